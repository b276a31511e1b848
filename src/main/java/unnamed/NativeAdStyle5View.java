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
    public TextView getAdIconNameView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =rootView.findViewById(R.id.tv_ad_icon_name);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public TextView getAdTitleView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =rootView.findViewById(R.id.tv_ad_title);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public ImageView getTagImageView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView obj =rootView.findViewById(R.id.iv_tag);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @NonNull
    @Override
    public View getAdButtonView() {

        long currentTimeMillis = System.currentTimeMillis();


        View obj =rootView.findViewById(R.id.tv_ad_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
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


        ViewGroup obj =rootView.findViewById(R.id.fl_ad_img);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public TextView getAdButtonTextView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView obj =rootView.findViewById(R.id.tv_ad_btn);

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


        ViewGroup obj =rootView.findViewById(R.id.fl_shake_group);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public View getCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();


        View obj =rootView.findViewById(R.id.close_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public ImageView getIconView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView obj =rootView.findViewById(R.id.iv_ad_icon);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public int getLayoutResId() {

        long currentTimeMillis = System.currentTimeMillis();


        int obj =R.layout.yg_sdk_native_ad_style_5;

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

}
