/*
 * Binds a banner-style native ad to one fixed layout by overriding NativeAdView's view lookups.
 * Each lookup searches the bannerContainer field from NativeAdView by resource id, so that
 * container must already hold this layout. The headline, image, icon, icon3 and subtitle getters
 * return null because the layout has no such slots. setupCloseButton hands the image area to an
 * ImageBannerLoader as the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends NativeAdView {
    /**
     * Both arguments go straight to NativeAdView, and nothing is inflated here.
     */
    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * The ids looked up below (image_container, title and close_btn) are searched for in
     * bannerContainer, so they must come from the layout placed there.
     */
    @Override
    public int getLayoutId() {
        int _result;
        long startTime = System.currentTimeMillis();
        try {
            _result = R.layout.yg_sdk_video_home_list_ad_item;
            return _result;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the image_container child, not bannerContainer itself. findViewById gives null if
     * that id is not in the hierarchy.
     */
    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup _result;
        long startTime = System.currentTimeMillis();
        try {
            _result = bannerContainer.findViewById(R.id.image_container);
            return _result;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The view is looked up again on each call and is never cached.
     */
    @Override
    public TextView getTitleView() {
        TextView _result;
        long startTime = System.currentTimeMillis();
        try {
            _result = bannerContainer.findViewById(R.id.title);
            return _result;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The layout has no headline view, so callers must handle null here and in the image, icon,
     * icon3 and subtitle getters below.
     */
    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ImageView getIconView3() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Each call builds a new ImageBannerLoader around the image container and registers it through
     * setListener. If image_container is missing, the loader receives null.
     */
    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        try {
            setListener(new ImageBannerLoader(getBannerContainer()));
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Looks up the close button by the close_btn id and returns null if the layout has none.
     */
    @Override
    public View getCloseView() {
        View _result;
        long startTime = System.currentTimeMillis();
        try {
            _result = bannerContainer.findViewById(R.id.close_btn);
            return _result;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        View _result;
        long startTime = System.currentTimeMillis();
        try {
            _result = bannerContainer;
            return _result;
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783399L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
