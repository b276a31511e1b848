package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAdView extends BaseInteractionView {

    public NewsBannerAdView(Context context, ViewGroup view) {
        super(context, view);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDetailView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = null ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis() ;
        ImageView adTagTextView = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagTextView;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis() ;
        TextView buttonView = getButtonView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getOptionalImageView() {
        long startTime = System.currentTimeMillis() ;
        ImageView optionalImagView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return optionalImagView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis() ;
        ViewGroup groupView = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return groupView;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis() ;
        TextView defaultBtn = rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis() ;
        int radius = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        ImageBannerLoader imageBannerLoader = new ImageBannerLoader(getBannerContainer(), radius, radius, 0, 0);
        imageBannerLoader.setImageStyle(1);
        setImageBannerLoader(imageBannerLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis() ;
        View viewById = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = null ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis() ;
        ImageView appIconView = rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis() ;
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
