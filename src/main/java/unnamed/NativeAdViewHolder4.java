/*
 * Describes one native ad style on top of NativeAdView, using layout yg_sdk_native_ad_style_26 and
 * the inherited bannerContainer view tree. Only three things are supplied: the root view, an image
 * container found as news_single_img inside bannerContainer, and the layout id. Every text, icon,
 * image, advertiser and media getter returns null, so this style provides none of those views.
 * setupCloseButton hands the image container to an ImageBannerLoader, together with a pixel size
 * read from the yg_sdk_ad_style_15_corner dimension.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder4 extends NativeAdView {

    public NativeAdViewHolder4(Context context, ViewGroup adView) {
        super(context, adView);
    }

    /**
     * No title view is provided here; the headline, icon, image, advertiser and media getters
     * below likewise return null, so any code that uses them must handle null.
     */
    @Override
    public TextView getTitleView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public TextView getHeadlineView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ImageView getIconView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * The root is the whole bannerContainer, not the news_single_img child that getBannerContainer
     * returns.
     */
    @NonNull
    @Override
    public View getRootView() {
        final long stopTime = System.currentTimeMillis();
        ViewGroup container = this.bannerContainer;
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return container;
    }

    @Override
    public ImageView getImageView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long stopTime = System.currentTimeMillis();
        // Returns a child looked up by id inside bannerContainer, not the field itself;
        // findViewById yields null when the tree does not contain news_single_img.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return viewGroup;
    }

    public TextView getAdvertiserView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public void setupCloseButton() {
        final long stopTime = System.currentTimeMillis();
        // getBannerContainer runs a fresh lookup on each call, so bannerContainer must already
        // hold its views before this runs; getDimensionPixelSize converts the dimension to whole
        // pixels.
        setListener(new ImageBannerLoader(
                getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
        ));
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public View getMediaView() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public int getLayoutId() {
        final long stopTime = System.currentTimeMillis();
        // This is the style-specific layout resource; the news_single_img id searched in
        // getBannerContainer is expected to come from it.
        int layout = R.layout.yg_sdk_native_ad_style_26;
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783396L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return layout;
    }

}
