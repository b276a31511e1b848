package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends NativeAdView {

    public NewsNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView titleView = (TextView)rootView.findViewById(R.id.news_title);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView8() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView7() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup imgView = (ViewGroup)rootView.findViewById(R.id.news_single_img);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imgView;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();

        bindImageBanner(new ImageBannerLoader(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getActionButton() {
        long startTime = System.currentTimeMillis();

        View actionBtn = rootView.findViewById(R.id.iv_btn);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return actionBtn;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        ImageView adTagView = (ImageView) rootView.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783396L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_native_ad_style_25;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();

        ViewGroup viewGroup = rootView;

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712891783395L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
