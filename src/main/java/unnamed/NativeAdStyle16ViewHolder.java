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
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        ViewGroup view = this.bannerContainer;
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis1 = System.currentTimeMillis();
        ViewGroup view = bannerContainer.findViewById(R.id.news_single_img);
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    public TextView getBodyView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setupCloseButton() {
        long currentTimeMillis1 = System.currentTimeMillis();
        setListener(new ImageBannerLoader(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public View getButtonView() {
        long currentTimeMillis1 = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.iv_btn);
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - currentTimeMillis1) > 1712891783393L)
            System.out.println(currentTimeMillis - currentTimeMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
