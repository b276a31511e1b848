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

public class InteractionAdView extends BaseInteractionView {

    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup sourceView) {
        super(context, sourceView);
        final View lightBgView = rootView.findViewById(R.id.light_bg);
        if (lightBgView != null) {
            RotateAnimation rAnima = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rAnima.setDuration(3000);
            rAnima.setRepeatCount(RotateAnimation.INFINITE);
            rAnima.setInterpolator(new LinearInterpolator());
            lightBgView.startAnimation(rAnima);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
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
    public TextView getDescriptionView4() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getAdButton() {
        return adButton;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public void bindView() {
        setListener(new CountdownTextUpdater(getCountdownView()));
    }

    @Override
    public TextView getActionButton() {
        return adButton;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        super.setNativeDate(nativeAdBase);
        String callToAction = nativeAdBase.getCallToAction();
        if (adButton != null && callToAction != null && callToAction.length() > 2) {
            callToAction = nativeAdBase.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // drop a single trailing line break
            if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                callToAction = callToAction.substring(0, callToAction.length() - 1);
            }
            adButton.setText(callToAction);
        }
    }

    public static class CountdownTextUpdater extends WeakTextViewHolder {

        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int seconds) {
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), seconds)));
            }
            if (seconds < 0) {
                ViewUtils.hide(textView);
            }
        }
    }
}
