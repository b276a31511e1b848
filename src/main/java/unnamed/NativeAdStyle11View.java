/*
 * Native ad layout for style 11, binding child views from bannerContainer by id. Many lookups
 * return null, so callers must treat title, image and button as the only populated slots. The
 * constructor configures an optional AdMarqueeView by style number and hides it. setShowLogo later
 * makes it visible. Close handling is wired through an ImageBannerLoader built on the image frame.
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
 * 样式11的广告布局
 */
public class NativeAdStyle11View extends NativeAdView {

    /**
     * Null when the inflated layout has no adMarqueeView id; it is typed as View and cast to
     * AdMarqueeView where style calls are made.
     */
    private final View adMarqueeView;

    public NativeAdStyle11View(Context context, ViewGroup parent, int adMarqueeViewStyle) {
        super(context, parent);
        // bannerContainer is inherited and must already be populated by the super constructor for
        // this lookup to find anything.
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
            // Only styles 2 and 3 set colors: 2 gives a two-entry palette, and 3 gives two
            // three-entry arrays. Any other style keeps the view's own colors.
            if (adMarqueeViewStyle == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{-13312, -13312});
            } else if (adMarqueeViewStyle == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-40033, -569857, -7048707},
                        new int[]{-5966677, -786638, -22433});
            }
            // Stays hidden after construction until setShowLogo runs.
            ViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public TextView getDescriptionView() {
        // Returning null here, as with the logo and icon getters, tells callers this layout has no
        // such view.
        return null;
    }

    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The banner slot is the inner fl_ad_img frame, not bannerContainer itself.
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void setupCloseButton() {
        // The close listener comes from an ImageBannerLoader wrapping the fl_ad_img frame returned
        // by getBannerContainer.
        setListener(
                new ImageBannerLoader(getBannerContainer()));
    }

    @Override
    public void setShowLogo(boolean showedLogo) {
        super.setShowLogo(showedLogo);
        // The marquee is shown on every call, whether showedLogo is true or false.
        ViewUtils.show(adMarqueeView);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The root is the tv_ad_btn button, the same view that getCallToActionView returns.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }
}
