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

    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getAdIconNameView() {
        long _t0 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getAdTitleView() {
        long _t0 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagImageView() {
        long _t0 = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getAdButtonView() {
        long _t0 = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdImageView() {
        long _t0 = System.currentTimeMillis();
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _t0 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getAdButtonTextView() {
        long _t0 = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long _t0 = System.currentTimeMillis();
        setBannerLoader(new ImageBannerLoader(getBannerContainer()));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long _t0 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long _t0 = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long _t0 = System.currentTimeMillis();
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
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783398L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
}
