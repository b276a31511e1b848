/*
 * Supplies a news-feed native ad layout to the NativeAdView base class. It names the layout
 * resource and looks up the title, image container and ad tag views by id inside the inherited
 * bannerContainer. It returns null for the call-to-action, close, description and icon slots. Each
 * lookup uses findViewById, so it returns null unless bannerContainer already holds a view with
 * that id. setupCloseButton does not use a close view; it installs an ImageBannerLoader, built on
 * the image container, as the listener.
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
 * 新闻流广告布局
 */
public class NativeNewsAdView extends NativeAdView {

    public NativeNewsAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getCallToActionView() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no call-to-action view, so callers receive null.
        return null;
    }

    @Override
    public void setupCloseButton() {
        long begin = System.currentTimeMillis();
        // The loader wraps the news_single_img child returned by getBannerContainer rather than
        // the whole layout; if that id is absent, the loader is constructed with null.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no close view here; closing is handled through the listener set in
        // setupCloseButton.
        return null;
    }

    @Override
    public int getLayoutId() {
        long begin = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_native_ad_style_27;
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getTitleView() {
        long begin = System.currentTimeMillis();
        // The title lookup searches the whole inherited container, not the image child that
        // getBannerContainer returns.
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long begin = System.currentTimeMillis();
        // Returns the whole inherited container, unlike getBannerContainer, which returns a child.
        // The NonNull contract therefore depends on bannerContainer being set before this is
        // called.
        ViewGroup vg = bannerContainer;
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        // This override returns the news_single_img child instead of the field itself. Callers of
        // this method get only the image area, while the field still refers to the full layout.
        ViewGroup vg = bannerContainer.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }

    @Override
    public ImageView getImageView() {
        long begin = System.currentTimeMillis();
        // The view returned as the image view is the one with id ad_tag.
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783396L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
