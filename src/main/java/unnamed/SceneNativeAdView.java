/*
 * Native ad layout, R.layout.yg_sdk_interction_style_10, built on BannerRenderer. Its getters hand
 * the base class the views it fills from a NativeAdBase, each looked up by id inside
 * bannerContainer. The constructor starts an endless pulse on the bottom button, and setNativeDate
 * copies the call-to-action text onto that button after the base class binds its data. Each getter
 * also times itself and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 底部按钮循环缩放动效的交互样式view
 */

public class SceneNativeAdView extends BannerRenderer {
    /**
     * Looked up once and kept: it is the animated view, the view returned by getRootView, and the
     * target of the call-to-action text.
     */
    private final TextView bottomButton;

    public SceneNativeAdView(Context context, ViewGroup container) {
        super(context, container);
        // Relies on the superclass constructor having set bannerContainer. The layout must contain
        // bottom_btn, or the setAnimation call below fails on null.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales both axes from 90% to 105% around the view's centre (pivot 0.5 of its own size).
        // With REVERSE and INFINITE, each 200 ms pass grows 0.9→1.05 and the next shrinks back,
        // giving a 400 ms pulse that never stops.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation; start() is what makes it run once the view is
        // drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.ad_subtitle);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        // Returns the countdown text view from the layout, not a body-text view.
        TextView result = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the bottom button instead of the whole container, so whatever the base class
        // does with its root view applies only to that button.
        View result = bottomButton;
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        ImageView result = null;
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns the nested advanced_view_container, not the bannerContainer field itself.
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.default_btn);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View result = bannerContainer.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783387L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed image style 1; its meaning is defined by the base class that reads it.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.ad_icon);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_10;
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783386L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long start = System.currentTimeMillis();
        // Calls super first so the base class binds the ad. The call-to-action copy onto the
        // bottom button is skipped for a null ad, though null is still passed to super.
        super.setNativeDate(nativeAdBase);
        if (nativeAdBase != null) {
            bottomButton.setText(nativeAdBase.getCallToAction());
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783387L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
