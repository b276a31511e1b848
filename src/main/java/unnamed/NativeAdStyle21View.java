/*
 * Supplies the views for one native ad style built on layout yg_sdk_native_ad_style_21. The title,
 * the call-to-action button and the news_single_img container are found by id inside the inherited
 * bannerContainer. The description, image, logo, spacer and close views are returned as null. Each
 * lookup reads bannerContainer, so that field must already hold the inflated layout when these
 * getters run. setupCloseButton attaches an ImageBannerLoader built on the image container.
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
 * 大图（一大图+标题+广告按钮）
 */
public class NativeAdStyle21View extends NativeAdView {
    /**
     * Passes both arguments straight to NativeAdView; no views are looked up here.
     */
    public NativeAdStyle21View(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public TextView getDescriptionView() {
        // Returns null, so any caller that uses the description view must check for null.
        long methodStartTime = System.currentTimeMillis();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long methodStartTime = System.currentTimeMillis();
        // Resolved by id on every call rather than cached; findViewById gives null if the
        // container holds no view with that id.
        TextView rootViewFindViewById = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rootViewFindViewById;
    }

    @Override
    public ImageView getImageView() {
        // No ImageView is exposed; the only image-related view this class hands out is the
        // news_single_img container.
        long methodStartTime = System.currentTimeMillis();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long methodStartTime = System.currentTimeMillis();
        // The ids searched in the other getters must exist in this layout, or those lookups return
        // null.
        int ygSdkNativeAdStyle21 = R.layout.yg_sdk_native_ad_style_21;
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ygSdkNativeAdStyle21;
    }

    @NonNull
    @Override
    public View getRootView() {
        long methodStartTime = System.currentTimeMillis();
        // The root handed out is the default_btn TextView itself, not the container, and @NonNull
        // holds only if that id is found.
        TextView actionButton = getCallToActionView();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    }

    public ImageView getLogoView() {
        long methodStartTime = System.currentTimeMillis();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long methodStartTime = System.currentTimeMillis();
        // Searched inside bannerContainer, so the result is a descendant of it or null, never
        // bannerContainer itself.
        ViewGroup rootViewFindViewById = bannerContainer.findViewById(R.id.news_single_img);
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rootViewFindViewById;
    }

    @Override
    public TextView getCallToActionView() {
        long methodStartTime = System.currentTimeMillis();
        // Looked up again on each call; getRootView reuses this same lookup.
        TextView rootViewFindViewById = bannerContainer.findViewById(R.id.default_btn);
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rootViewFindViewById;
    }

    @Override
    public void setupCloseButton() {
        long methodStartTime = System.currentTimeMillis();
        // Calls getBannerContainer first, so a missing news_single_img gives ImageBannerLoader a
        // null container.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getSpacerView() {
        // Returns null; no spacer view is provided.
        long methodStartTime = System.currentTimeMillis();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCloseView() {
        // Returns null; setupCloseButton works on the image container and does not use a close
        // view.
        long methodStartTime = System.currentTimeMillis();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783395L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
