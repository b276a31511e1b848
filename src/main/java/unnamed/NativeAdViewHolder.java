/*
 * Binds a native ad to the views of layout yg_sdk_native_ad_style_17 by looking up each element by
 * id inside bannerContainer, the root view kept by NativeAdView. Each accessor calls findViewById
 * again rather than caching the view, so it returns null whenever the layout lacks that id. The
 * layout supplies a title, a subtitle used as the headline, an ad tag image, an inner container
 * and an optional shake group. The main image, description, logo and icon accessors return null,
 * so callers get no view for those. setupCloseButton attaches an ImageBannerLoader built on the
 * inner container.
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

public class NativeAdViewHolder extends NativeAdView {
    /**
     * Passes context and rootView unchanged to NativeAdView; this subclass keeps no state of its
     * own.
     */
    public NativeAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }
    @Override
    public TextView getTitleView() {
        long startMs = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getHeadlineView() {
        long startMs = System.currentTimeMillis();
        // The subtitle view serves as the headline, so title and headline read two different
        // views.
        TextView result = bannerContainer.findViewById(R.id.ad_subtitle);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This layout has no main image view, and null tells callers so.
     */
    public ImageView getMainImageView() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMs = System.currentTimeMillis();
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public View getLogoView() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupCloseButton() {
        long startMs = System.currentTimeMillis();
        setListener(new ImageBannerLoader(getBannerContainer()));
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startMs = System.currentTimeMillis();
        ViewGroup result = bannerContainer.findViewById(R.id.fl_shake_group);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startMs = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startMs = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startMs = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_17;
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783393L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
