package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView2 extends BaseInteractionView {


    public NativeInteractionView2(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.native_interction_ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.title);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.des);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdLogoView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.little_icon);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getActionButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long time = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container_inner);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionText() {
        long time = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getImageStyle() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutRes() {
        long time = System.currentTimeMillis();
        int type = R.layout.yg_sdk_interction_style_2;
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
