/*
 * Renders a native interstitial-style ad on top of BannerRenderer, mapping the base class's view
 * slots to ids in its own layout. The constructor starts two endless animations: a slow spin on
 * the light background and a fast pulse on the action button. setNativeDate rewrites the
 * call-to-action text before showing it on that button. bindView registers a CountdownTextUpdater
 * that writes formatted seconds into the countdown view and hides it once the count goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BannerRenderer {

    /**
     * The same button serves as both the root view and the call-to-action view.
     */
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup sourceView) {
        super(context, sourceView);
        final View lightBgView = bannerContainer.findViewById(R.id.light_bg);
        if (lightBgView != null) {
            // Spins a full turn about the view's centre every 3000 ms at constant speed, forever.
            RotateAnimation rAnima = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rAnima.setDuration(3000);
            rAnima.setRepeatCount(RotateAnimation.INFINITE);
            rAnima.setInterpolator(new LinearInterpolator());
            lightBgView.startAnimation(rAnima);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Pulses about the centre between 70% and 105% size; reverse mode with 200 ms per leg
            // makes one grow-and-shrink cycle 400 ms.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        return bannerContainer.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.countdown_tv);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getRootView() {
        // The base class receives the action button here instead of the inflated layout.
        return adButton;
    }

    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The id is looked up inside the bannerContainer field, so this returns a nested view
        // rather than the field itself.
        return bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public void bindView() {
        // Ties the countdown updates to the view returned by getTextView.
        setListener(new CountdownTextUpdater(getTextView()));
    }

    @Override
    public TextView getCallToActionView() {
        return adButton;
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        super.setNativeDate(nativeAdBase);
        String callToAction = nativeAdBase.getCallToAction();
        // Text of two characters or fewer, such as "Go", is left as the base class set it and the
        // button text is not touched.
        if (adButton != null && callToAction != null && callToAction.length() > 2) {
            // The text is fetched again from the ad, and the decoded pattern is applied to it as a
            // regular expression.
            callToAction = nativeAdBase.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // drop a single trailing line break
            if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                // Only one trailing break is removed: "Open\n\n" becomes "Open\n".
                callToAction = callToAction.substring(0, callToAction.length() - 1);
            }
            adButton.setText(callToAction);
        }
    }

    /**
     * Countdown listener that formats each tick into the text view held by WeakTextViewHolder.
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {

        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int seconds) {
            TextView textView = getTextView();
            if (textView != null) {
                // The formatted string is parsed as HTML, so any markup in the decoded pattern is
                // rendered as styling around the seconds value.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), seconds)));
            }
            // Zero is still displayed; only a negative count hides the view.
            if (seconds < 0) {
                ViewUtils.hide(textView);
            }
        }
    }
}
