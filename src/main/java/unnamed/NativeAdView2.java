/*
 * Binds the NativeAdView template to the yg_sdk_native_ad_style_20 layout. The inherited
 * bannerContainer serves as the root, and the image area, close button and ad icon are found
 * inside it by id. The title, description, image, call-to-action and ad-image getters all return
 * null, so this template offers none of those views. setupCloseButton passes an ImageBannerLoader,
 * built on the image area with a corner radius from resources, to setListener. Because it reads
 * bannerContainer, that field must already be assigned or the lookup throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生模板view
 */
public class NativeAdView2 extends NativeAdView {
    public NativeAdView2(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }


    /**
     * Always null; callers must cope with a missing title view.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null, so there is no description view to fill.
     */
    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null; the image area is exposed through getBannerContainer instead.
     */
    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always null, like the other content getters here.
     */
    public ImageView getAdImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Unlike getRootView, this returns the news_single_img child inside bannerContainer.
     * findViewById gives null when the inflated layout lacks that id.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always null, so no call-to-action view is offered.
     */
    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupCloseButton() {
        long start = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels for the current
        // density. The loader gets the news_single_img child, not the root.
        setListener(new ImageBannerLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // Null when the layout has no close_btn id.
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // Null when the layout has no iv_ad_icon id.
        ImageView findViewById = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_20;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783394L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
