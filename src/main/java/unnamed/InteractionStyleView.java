package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏样式 8：底部按钮带循环缩放动画
 */

public class InteractionStyleView extends BannerRenderer {

    private final TextView bottomButton;

    public InteractionStyleView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);


        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);

        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);

        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return titleView;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = (TextView) rootView.findViewById(R.id.sub_title);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return titleView;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView logo = (ImageView) rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return logo;
    }

    @NonNull
    @Override
    public View getContentView() {
        long start = System.currentTimeMillis();
        TextView bottomButton = getBottomButton();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return bottomButton;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup advanced_view_container = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return advanced_view_container;
    }

    @Override
    public TextView getBottomButton() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return bottomButton;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return icon;
    }

    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end-start > 1712891783390L){
            System.out.println((end-start)+StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return R.layout.yg_sdk_interction_style_8;
    }
}
