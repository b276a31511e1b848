/*
 * Maps the style-6 native ad layout onto the view roles NativeAdView asks for, with each getter
 * looking up one child of bannerContainer by resource id. Title, description, tag image, image
 * frame, call-to-action button, close button and icon all come from the layout; only the logo is
 * absent. getRootView returns the call-to-action button rather than the whole container.
 * setupCloseButton registers an ImageBannerLoader for the image frame through setListener.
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
 * 自渲染广告布局 holder
 */
public class NativeAdStyle6Holder extends NativeAdView {

    public NativeAdStyle6Holder(Context context, ViewGroup adContainerView) {
        super(context, adContainerView);
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // Null if ad_title is missing from the inflated layout, as with every findViewById lookup
        // here.
        TextView textView = bannerContainer.findViewById(R.id.ad_title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        final long startTime = System.currentTimeMillis();
        // The description lives in des_tv, a view separate from the call-to-action button.
        TextView textView = bannerContainer.findViewById(R.id.des_tv);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();
        // The ad tag image comes from ad_tag.
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long startTime = System.currentTimeMillis();
        // Returns the call-to-action button, not bannerContainer, so the non-null result depends
        // on btn existing in the layout.
        View textView = getCallToActionView();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        // This layout has no logo view; the result is always null.
        ImageView imageView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // Only the fl_ad_img child is returned, while the bannerContainer field keeps the whole ad
        // view.
        ViewGroup imageView = bannerContainer.findViewById(R.id.fl_ad_img);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public TextView getCallToActionView() {
        final long startTime = System.currentTimeMillis();
        // The button found here is also what getRootView returns, so the two roles share one view.
        TextView textView = bannerContainer.findViewById(R.id.btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public void setupCloseButton() {
        final long startTime = System.currentTimeMillis();
        //SDK渲染 - 背景图
        setListener(new ImageBannerLoader(getBannerContainer()));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseView() {
        final long startTime = System.currentTimeMillis();
        // This style does have a close button, found under close_btn.
        View textView = bannerContainer.findViewById(R.id.close_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        // The icon comes from icon_img, unlike styles that return null for it.
        ImageView imageView = bannerContainer.findViewById(R.id.icon_img);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // The layout must contain every id looked up above, or the matching getter returns null.
        int defaultLayoutId = R.layout.yg_sdk_native_ad_style_6;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783398L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return defaultLayoutId;
    }
}
