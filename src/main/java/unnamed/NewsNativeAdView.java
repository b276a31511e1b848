/*
 * Binds a native ad to the yg_sdk_native_ad_style_25 layout by overriding NativeAdView's view
 * getters, each looking up its child in the inherited bannerContainer by resource id.
 * bannerContainer must be non-null and hold that layout before any getter runs; otherwise a lookup
 * throws or returns null. The headline, description and icon getters return null, so this style
 * supplies only a title, an image area, an action button, an ad tag and the root. setupCloseButton
 * builds an ImageBannerLoader from the image area and a dimension in pixels and passes it to
 * setListener. Every method times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends NativeAdView {

    public NewsNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // findViewById returns null when the layout has no news_title view.
        TextView titleView = bannerContainer.findViewById(R.id.news_title);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // findViewById casts to the declared type, so news_single_img must be a ViewGroup in the
        // layout or this throws ClassCastException.
        ViewGroup imgView = bannerContainer.findViewById(R.id.news_single_img);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imgView;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();

        // Calls getBannerContainer, so the image area is looked up again here;
        // getDimensionPixelSize rounds the dimension to whole pixels.
        setListener(new ImageBannerLoader(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getActionButton() {
        long startTime = System.currentTimeMillis();

        // Typed as a plain View, so iv_btn can be any view type in the layout.
        View actionBtn = bannerContainer.findViewById(R.id.iv_btn);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return actionBtn;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        // Returns the ad_tag view, not the main image area, which getBannerContainer provides.
        ImageView adTagView = bannerContainer.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_native_ad_style_25;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();

        // Returns the container itself; the @NonNull promise holds only if bannerContainer is set.
        ViewGroup viewGroup = bannerContainer;

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
