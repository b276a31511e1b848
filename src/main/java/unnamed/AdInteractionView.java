/*
 * Builds an interstitial-style banner on top of BannerRenderer. The constructor finds an optional
 * light background and the ad button in bannerContainer and starts endless animations on each one
 * it finds. The getters map the renderer's slots to view ids in this layout, and some return null
 * where the layout has no such view. bindView wraps the countdown text view in a CountdownText and
 * passes it to setListener, so later updateCount calls write the remaining seconds into that view
 * and hide it once the count drops below zero.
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

public class AdInteractionView extends BannerRenderer {

    private TextView adButton;

    public AdInteractionView(Context context, ViewGroup container) {
        super(context, container);
        // The light background is optional; if the layout has no light_bg, no rotation is started.
        View lightView = bannerContainer.findViewById(R.id.light_bg);
        // Pivot at the view's own centre (0.5, 0.5) so it spins in place; 0 to 360 degrees over
        // 3000 ms gives one full turn every three seconds, repeated forever at constant speed.
        if (lightView != null) {
            //设置对象
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //设置旋转时长
            rotateAnimation.setDuration(3000);
            //设置无限次旋转
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            //匀速
            rotateAnimation.setInterpolator(new LinearInterpolator());
            //开始动画
            lightView.startAnimation(rotateAnimation);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (null != adButton) {
            // Scales from 70% to 105% around the centre; with REVERSE repeat each 200 ms leg
            // alternates growing and shrinking, so the button pulses through a full cycle every
            // 400 ms.
            Animation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //往返
            animation.setRepeatMode(Animation.REVERSE);
            //循环
            animation.setRepeatCount(Animation.INFINITE);
            //先加速后减速
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            //动画时间
            animation.setDuration(200);
            // setAnimation only attaches the animation to the view, which is why the explicit
            // start call follows.
            adButton.setAnimation(animation);
            //开始动画
            animation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        // This layout has no title view, so callers get null.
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
        // The ad button, not bannerContainer itself, is handed out as the root view.
        return adButton;
    }

    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.banner_container);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public void bindView() {
        // countdown_tv is looked up again on each call and given to a new CountdownText, which
        // keeps it through WeakTextViewHolder.
        CountdownText wCountdownTextView = new CountdownText(getTextView());
        setListener(wCountdownTextView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_7;
    }

    public TextView getExtraTextView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    /**
     * Updates the held countdown text with the remaining seconds and hides it once the countdown
     * passes zero.
     */
    public static class CountdownText extends WeakTextViewHolder {

        public CountdownText(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCount(int secondsLeft) {
            TextView textView = getTextView();
            // The holder may no longer have a text view, in which case the text update is skipped.
            if (null != textView) {
                textView.setText(Html.fromHtml(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), secondsLeft)));
            }
            // Only negative counts hide the view: at 0 the text is still shown, and at -1 it is
            // hidden.
            if (secondsLeft < 0) {
                ViewUtils.hide(textView);
            }
        }
    }
}
