/*
 * Binds an ad into a RatioLayout container by first setting the container's ratio from aspectRatio
 * and then handing off to ImageBannerLoader's binding.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

/**
 * 可定制比例的视图
 */
public class RatioLayoutBinder extends ImageBannerLoader {
    public RatioLayoutBinder(RatioLayout container) {
        super(container);
    }

    @Override
    public void apply(NativeAdBase<?> ad) {
        long currentTimeMillis = System.currentTimeMillis();

        // The ratio is applied before super.apply; an aspectRatio of zero or less leaves the
        // layout's ratio as it was.
        if (aspectRatio > 0 && container instanceof RatioLayout) {
            ((RatioLayout) container).setRatio(aspectRatio);
        }
        super.apply(ad);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
