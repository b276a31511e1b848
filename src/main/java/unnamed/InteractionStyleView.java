/*
 * Renders an interstitial ad layout whose bottom button pulses with an endless scale animation,
 * supplying BannerRenderer with the views it binds ad content to. The constructor looks up the
 * button in the container held by the base class and starts the animation; the other getters
 * resolve their views by id from that same container on each call. getRootView and
 * getCallToActionView both return the cached button, getAdLogoView returns no view, getImageStyle
 * reports 1 and getLayoutId names the layout these ids come from.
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
 * 插屏样式 8：底部按钮带循环缩放动画
 */

public class InteractionStyleView extends BannerRenderer {

    /**
     * Cached once in the constructor because the animation is attached to it there;
     * getCallToActionView and getRootView return this same instance.
     */
    private final TextView bottomButton;

    public InteractionStyleView(Context context, ViewGroup bannerContainer) {
        // The lookup below reads the inherited bannerContainer field, so it can only happen after
        // the base constructor returns.
        super(context, bannerContainer);


        // If the layout lacks bottom_btn this is null and the setAnimation call below throws a
        // NullPointerException during construction.
        bottomButton = (TextView) this.bannerContainer.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% of the button's size around its centre (pivot 0.5 of its own
        // width and height), so it shrinks slightly below and grows slightly above its natural
        // size.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes each 200 ms pass alternate direction, 0.9 to 1.05
        // then 1.05 back to 0.9, so one full pulse takes 400 ms and never ends on its own.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);

        // Attaching the animation before start lets the view pick it up when it is next drawn.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        // Each getter times its own work and prints the elapsed milliseconds only when they exceed
        // the fixed threshold; the returned view does not depend on that check.
        long start = System.currentTimeMillis();
        TextView titleView = (TextView) bannerContainer.findViewById(R.id.title);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return titleView;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        // The headline slot is filled from the sub_title view, not from the title view.
        TextView titleView = (TextView) bannerContainer.findViewById(R.id.sub_title);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return titleView;
    }

    @Override
    public TextView getTextView() {
        long start = System.currentTimeMillis();
        // The body text slot maps to the countdown text view in this layout.
        TextView view = (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // The generic image slot is bound to the ad tag view.
        ImageView logo = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return logo;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the call-to-action button rather than a container, so callers treating this as
        // the root get the pulsing button.
        TextView bottomButton = getCallToActionView();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return bottomButton;
    }

    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // This style has no separate ad logo view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns the inner advanced_view_container, not the outer container passed to the
        // constructor.
        ViewGroup advanced_view_container = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return advanced_view_container;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return bottomButton;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View closeButton = bannerContainer.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView icon = (ImageView) bannerContainer.findViewById(R.id.icon);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return icon;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // Every id looked up in this class must exist in this layout; a replacement layout has to
        // keep them all.
        return R.layout.yg_sdk_interction_style_8;
    }
}
