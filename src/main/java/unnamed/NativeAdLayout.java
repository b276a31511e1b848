/*
 * Maps the view slots of NativeAdView onto child views looked up by id inside the inherited
 * bannerContainer, and names R.layout.yg_sdk_native_ad_style_7 as the layout through getLayoutId.
 * Each getter runs a fresh findViewById instead of caching, so it reflects what the container
 * holds at call time and yields null when the id is absent. getRootView and getCallToActionView
 * both resolve R.id.tv_ad_btn, so one view fills both roles, and getAdImageView always returns
 * null. setupCloseButton builds an ImageBannerLoader on the view returned by getBannerContainer.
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

/**
 * Native ad layout backed by yg_sdk_native_ad_style_7.
 */
public class NativeAdLayout extends NativeAdView {

    /**
     * Passes both arguments straight to NativeAdView; bannerContainer, read by every getter below,
     * is inherited, so it must be non-null before any getter runs.
     */
    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getHeadlineView() {
        long _t0 = System.currentTimeMillis();
        // The headline comes from R.id.tv_ad_icon_name, a different id from the R.id.tv_ad_title
        // that getTitleView reads.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long _t1 = System.currentTimeMillis();
        // The print runs only when elapsed milliseconds exceed this fixed constant; every method
        // in this class repeats the check.
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long _t0 = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long _t0 = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_tag);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long _t0 = System.currentTimeMillis();
        // Resolves the call-to-action id rather than a container, so getRootView returns the same
        // view as getCallToActionView.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public ImageView getAdImageView() {
        long _t0 = System.currentTimeMillis();
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No view is looked up at all; callers must handle a null image view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _t0 = System.currentTimeMillis();
        // Returns the child R.id.fl_ad_img, not the bannerContainer field itself, which changes
        // what setupCloseButton receives.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_ad_img);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long _t0 = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long _t0 = System.currentTimeMillis();
        // getBannerContainer runs first, so the loader is given the fl_ad_img child; setListener
        // is inherited from NativeAdView.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long _t0 = System.currentTimeMillis();
        // Null when the inflated layout has no fl_shake_group, as the @Nullable annotation allows.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_shake_group);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseView() {
        long _t0 = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long _t0 = System.currentTimeMillis();
        // Only returns the resource id; nothing is inflated in this class.
        int yg_sdk_native_ad_style_7 = R.layout.yg_sdk_native_ad_style_7;
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_7;
    }

    @Override
    public ImageView getIconView() {
        long _t0 = System.currentTimeMillis();
        // Icon view comes from R.id.iv_ad_icon, distinct from the R.id.iv_tag that getImageView
        // returns.
        ImageView imageView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
}
