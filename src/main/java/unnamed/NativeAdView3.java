/*
 * A native ad view variant that supplies layout yg_sdk_native_ad_style_22 and exposes only the
 * container, the close button and the icon from it. The title, description, image, ad image and
 * call-to-action getters return null in every case, and setupCloseButton does nothing, so this
 * variant offers no text or media views to whatever fills it. The two view lookups search the
 * subtree of the inherited bannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView3 extends NativeAdView {
    /**
     * Both arguments go to the base constructor; bannerContainer, which the later getters read, is
     * an inherited field.
     */
    public NativeAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Returns null, so this layout offers no title view to be filled.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Returns null; this variant offers no description view.
     */
    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Returns null; this variant offers no main image view.
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Returns null like the other media getters; unlike them, it is not an override.
     */
    public ImageView getAdImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Returns the same container as getRootView, so the root and the banner container are one view
     * here.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Overrides the inherited method with an empty body, so no close-button setup happens for this
     * variant.
     */
    @Override
    public void setupCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Searches only the bannerContainer subtree for close_btn, and returns null when the inflated
     * layout lacks that id.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * The icon is looked up by iv_ad_icon within the same container, and is null when that id is
     * absent.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * The returned layout resource must contain close_btn and iv_ad_icon under bannerContainer for
     * the close and icon lookups above to find views.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783395L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_native_ad_style_22;
    }
}
