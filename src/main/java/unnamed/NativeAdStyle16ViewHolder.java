/*
 * Maps one native ad layout onto the view accessors that NativeAdView asks for, finding each view
 * by id inside the inherited bannerContainer. getLayoutId names the layout resource. The getters
 * return child views of bannerContainer, or null for slots this layout does not fill: headline,
 * icon and body. setupCloseButton wraps the image container from getBannerContainer in an
 * ImageBannerLoader with a corner radius and passes it to setListener. Every method reads
 * System.currentTimeMillis twice around its work and prints only when the gap exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle16ViewHolder extends NativeAdView {

    public NativeAdStyle16ViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getHeadlineView() {
        // This layout has no headline view, so the method returns null. The two clock readings
        // enclose no work, so their difference is normally zero.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // The print runs only when the elapsed time exceeds this fixed threshold. A gap of zero or
        // a few milliseconds never does.
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The lookup is scoped to bannerContainer, so the result is null if the inflated layout
        // has no news_title id.
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The image slot is filled by the view with id ad_tag, not by a separate content image.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is the container itself rather than a child view, so the @NonNull contract
        // depends on bannerContainer having been set.
        ViewGroup view = this.bannerContainer;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This returns the inner child news_single_img, not the bannerContainer field, despite the
        // method name. setupCloseButton relies on getting this inner view.
        ViewGroup view = bannerContainer.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs first, so the loader wraps the inner image view.
        // getDimensionPixelSize turns the corner dimension into a whole number of pixels.
        setListener(new ImageBannerLoader(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This is not an override. It returns the view with id iv_btn, or null if the layout lacks it.
     */
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.iv_btn);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712891783393L)
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
