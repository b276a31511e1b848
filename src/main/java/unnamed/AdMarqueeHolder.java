/*
 * Binds a native ad to layout style 10 by handing the base NativeAdView the child views it finds
 * by resource id inside bannerContainer. bannerContainer is used right after super(...), so the
 * base constructor must already have set it. The constructor styles an optional AdMarqueeView and
 * hides it. setShowLogo makes it visible again. Description, icon and ad-logo getters return null.
 * getRootView and getCallToActionView resolve the same button id. setupCloseButton builds its
 * listener from the image frame that getBannerContainer returns.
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
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 广告跑马灯视图持有者类（10号布局）
 * 负责管理跑马灯广告的UI元素和交互
 */
public class AdMarqueeHolder extends NativeAdView {
    /**
     * May be null when the layout lacks the adMarqueeView id. The constructor guards against null,
     * but setShowLogo passes the field on unchecked.
     */
    private final View adMarqueeView; // 跑马灯视图

    public AdMarqueeHolder(Context context, ViewGroup parent, int style) {
        super(context, parent);
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The cast assumes the view under this id is an AdMarqueeView. Any other view type throws
        // ClassCastException.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(style);
            // Style 2 sets one colour pair and style 3 sets two triples through setMultiColors.
            // Any other style keeps whatever setAdMarqueeViewStyle left in place.
            if (style == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{-25423, -25423});
            } else if (style == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{-12919553, -569857, -11927743},
                        new int[]{-42663, -786638, -11796484}
                );
            }
            // The view stays hidden from construction until setShowLogo runs.
            ViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        // 耗时检查：阈值极大，实际不会输出
        long t = System.currentTimeMillis();
        // Every id looked up in this class must exist in this layout, or findViewById returns null
        // for it.
        int layoutId = R.layout.yg_sdk_native_ad_style_10;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    @NonNull
    public View getRootView() {
        long t = System.currentTimeMillis();
        // The root reported to the base is the action button itself, not the whole layout. It is
        // the same view that getCallToActionView returns.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setShowLogo(boolean showLogo) {
        long t = System.currentTimeMillis();
        // The superclass applies the logo setting first, and only then is the marquee shown.
        super.setShowLogo(showLogo);
        ViewUtils.show(adMarqueeView);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // Returns the image frame, not bannerContainer itself. setupCloseButton builds its
        // listener from this result.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This layout offers no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public ImageView getAdLogoView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseView() {
        long t = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupCloseButton() {
        long t = System.currentTimeMillis();
        // Registers an ImageBannerLoader around the image frame. getCloseView is not consulted
        // here.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long t = System.currentTimeMillis();
        // Null when the layout has no fl_shake_group, as the annotation allows.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long t = System.currentTimeMillis();
        // Returns the tag image iv_tag, not the ad picture frame from getBannerContainer.
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783392L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
