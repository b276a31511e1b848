/*
 * Supplies the view bindings for one banner ad layout: getLayoutId names the layout, and each
 * getter looks up a child of the inherited bannerContainer by id. The constructor hides the
 * marquee child, and setShowLogo later shows or hides it along with the base-class logo state. The
 * description and icon getters return null, so this template offers no views for those slots.
 * setupCloseButton passes the image group from getBannerContainer to an ImageBannerLoader, which
 * it sets as the listener. Each method times itself and prints a trace only when the elapsed
 * milliseconds exceed a fixed constant, and the returned value never depends on that trace.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * Banner广告-模版样式
 */
public class BannerAdTemplate extends NativeAdView {
    /**
     * Looked up once in the constructor and may be null when the layout has no adMarqueeView
     * child, in which case the constructor skips hiding it.
     */
    private final View marqueeView;

    public BannerAdTemplate(Context context, ViewGroup container) {
        super(context, container);
        // bannerContainer is inherited, so it is read only after the super constructor has run.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            // Starts hidden, and only setShowLogo(true) makes it visible again.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This template has no description view, so callers always get null here.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the same tv_ad_btn view that getCallToActionView returns, not the outer
        // container.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setShowLogo(boolean showLogo) {
        long start = System.currentTimeMillis();
        // The base logo state is applied first, then the marquee follows the same flag: true shows
        // it and false hides it.
        super.setShowLogo(showLogo);
        if (showLogo) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ImageView getIconView2() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, just like getIconView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The image frame fl_ad_img serves as the banner container, and setupCloseButton wraps
        // this same group.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupCloseButton() {
        long start = System.currentTimeMillis();
        // The listener is built from whatever group getBannerContainer returns at the moment this
        // is called.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        // May be null, as the @Nullable marks, when the layout has no fl_shake_group child.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        // The headline slot is bound to the discount_tag view rather than to the title.
        TextView view = bannerContainer.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view exists in this template, so callers always get null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // All the id lookups in the getters above are ids from this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_8;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
