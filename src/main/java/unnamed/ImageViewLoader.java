/*
 * Shows an ad's first image URL in a fixed ImageView, through the Universal Image Loader singleton
 * with the SDK's display options.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageViewLoader extends AbstractAspectRatioHolder {
    private ImageView imageView;

    public ImageViewLoader(ImageView bannerView) {
        this.imageView = bannerView;
    }

    @Override
    public void apply(final NativeAdBase<?> adData) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783382L;
        // Nothing loads when no view was given or the ad has no URLs. Only the first URL is used,
        // so with three URLs the other two are ignored.
        if (this.imageView != null) {
            List<String> urls = adData.getImageUrls();
            if (urls != null && !urls.isEmpty()) {
                ImageLoader.getInstance().displayImage(urls.get(0), this.imageView, SdkInitializer2.getConfig());
            }
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }
}
