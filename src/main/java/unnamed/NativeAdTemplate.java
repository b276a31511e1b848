/*
 * Concrete native ad view that binds NativeAdView to one layout resource and finds its parts by id
 * inside the inherited bannerContainer. The title, ad tag image, inner container, call-to-action
 * button and close button each come from findViewById, which gives null for an id missing from the
 * inflated view. The description and icon getters return null without any lookup. getRootView
 * returns the call-to-action button itself, and setupCloseButton installs an ImageBannerLoader
 * built on the inner container as the listener. Every method times itself and prints when the
 * interval exceeds a constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdTemplate extends NativeAdView {
    public NativeAdTemplate(Context context, ViewGroup viewGroup) {
        // Both arguments go straight to NativeAdView; bannerContainer, which every lookup below
        // searches, is a field inherited from it.
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource for this style; every id looked up below is searched in the view tree
        // held by bannerContainer.
        int i = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null if the title id is not present under bannerContainer.
        TextView textView = this.bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // No description view is looked up; callers get null and must handle it.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The image view comes from the ad tag id, not from a main media view.
        ImageView imageView = this.bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Although marked NonNull, this returns the call-to-action button, which is null if
        // default_btn is absent under bannerContainer.
        TextView defaultButton = getCallToActionView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The bannerContainer field and getBannerContainer differ: the getter returns the child
        // advanced_view_container found inside the field's view.
        ViewGroup viewGroup = this.bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = this.bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs again on each call, so every call builds a new ImageBannerLoader
        // on the inner container and passes it to setListener.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returned as a plain View, so the close button may be any view type in the layout.
        View findViewById = this.bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // No icon lookup takes place; the result is always null.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783385L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
