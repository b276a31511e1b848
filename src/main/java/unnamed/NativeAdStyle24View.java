/*
 * Native ad layout for style 24 that uses only an icon inside its container. The container doubles
 * as banner slot and root view. Every other view getter returns null, and there is no close button
 * to set up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle24View extends NativeAdView {
    public NativeAdStyle24View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        // The icon is the only child view this layout looks up by id.
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    public ImageView getTagView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The container itself is returned here and from getRootView, not a child view.
        return bannerContainer;
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return bannerContainer;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    /**
     * The body is empty because getCloseView returns null, leaving no close view to wire.
     */
    @Override
    public void setupCloseButton() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }
}
