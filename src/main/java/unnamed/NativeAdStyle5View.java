package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle5View extends NativeAdView {

    public NativeAdStyle5View(Context context, ViewGroup adRootView) {
        super(context, adRootView);
    }

    @Override
    public TextView getHeadlineView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =bannerContainer.findViewById(R.id.tv_ad_icon_name);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public TextView getTitleView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =bannerContainer.findViewById(R.id.tv_ad_title);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public ImageView getImageView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView obj =bannerContainer.findViewById(R.id.iv_tag);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @NonNull
    @Override
    public View getRootView() {

        long currentTimeMillis = System.currentTimeMillis();


        View obj =bannerContainer.findViewById(R.id.tv_ad_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    public ImageView getAdImageView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView obj =null;

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long currentTimeMillis = System.currentTimeMillis();


        ViewGroup obj =bannerContainer.findViewById(R.id.fl_ad_img);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public TextView getCallToActionView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =bannerContainer.findViewById(R.id.tv_ad_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public void setupCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();


        setListener(new ImageBannerLoader(getBannerContainer()));

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {

        long currentTimeMillis = System.currentTimeMillis();


        ViewGroup obj =bannerContainer.findViewById(R.id.fl_shake_group);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public View getCloseView() {

        long currentTimeMillis = System.currentTimeMillis();


        View obj =bannerContainer.findViewById(R.id.close_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public ImageView getIconView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView obj =bannerContainer.findViewById(R.id.iv_ad_icon);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public int getLayoutId() {

        long currentTimeMillis = System.currentTimeMillis();


        int obj =R.layout.yg_sdk_native_ad_style_5;

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

}
