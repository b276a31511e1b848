/*
 * Supplies BannerRenderer with one ad layout resource and the child views inside it. getLayoutId
 * names the layout, and each other getter looks up one view by id inside the inherited
 * bannerContainer, so a lookup finds its view only once that layout's content is in the container.
 * getAdLogoView returns null, and getImageStyle returns a fixed value. Each getter measures the
 * time its own body takes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView2 extends BannerRenderer {


    /**
     * Hands context and container to BannerRenderer, which owns the bannerContainer that all
     * lookups search.
     */
    public NativeInteractionView2(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        // findViewById returns null if the id is not present in the container's current content.
        ImageView imageView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.title);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long time = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.des);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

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
        ImageView imageView = bannerContainer.findViewById(R.id.little_icon);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long time = System.currentTimeMillis();
        // Looks up the same btn id as getCallToActionView, so both methods return the same view.
        View view = bannerContainer.findViewById(R.id.btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long time = System.currentTimeMillis();
        // The countdown text view, looked up by its own id in the same container.
        TextView textView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        // The close control is typed only as View, so any view type with this id is accepted.
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // The inner container is a child found inside bannerContainer, not bannerContainer itself.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.banner_container_inner);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long time = System.currentTimeMillis();
        // The generic findViewById result is cast to TextView on assignment, so the btn view must
        // be a TextView or a ClassCastException is thrown.
        TextView textView = bannerContainer.findViewById(R.id.btn);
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
        // Always returns image style 1, whatever the ad content is.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // The layout resource whose views the other getters look up by id.
        int type = R.layout.yg_sdk_interction_style_2;
        time = System.currentTimeMillis() - time;
        if (time > 1712891783388L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
