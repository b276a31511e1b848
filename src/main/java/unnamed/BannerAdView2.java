/*
 * Binds a native ad to one fixed layout by answering the parent class's view lookups with children
 * found by id inside the inherited bannerContainer. The title, headline, inner image container and
 * call-to-action button are looked up again on every call, not cached, and null is returned for
 * the image, icon and close views. The call-to-action button also serves as the root view.
 * setupCloseButton passes the inner container and a corner radius to an ImageBannerLoader, which
 * it sets as the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView2 extends NativeAdView {
    public BannerAdView2(Context context, ViewGroup viewGroup) {
        super(context,viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Searches only bannerContainer's hierarchy, so the result is null when no news_title
        // child is present.
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Same per-call lookup as getTitleView, here for the news_info text.
        TextView textView = bannerContainer.findViewById(R.id.news_info);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No image view is offered, so callers get null and must handle it.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The call-to-action button doubles as the root view, so this returns the same tv_btn
        // TextView as getCallToActionView.
        View buttonView = getCallToActionView();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getIconView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view is offered, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The result is the child group with id news_single_img inside bannerContainer, not
        // bannerContainer itself, and setupCloseButton relies on this inner group.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_btn);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Wraps the inner container with the yg_sdk_ad_style_15_corner dimension, converted to
        // whole pixels by getDimensionPixelSize, and installs it through setListener. It needs
        // bannerContainer to already contain news_single_img, or the loader receives null.
        setListener(new ImageBannerLoader(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No close view is offered, so null is returned.
        return null;
    }

    @Override
    public int getLayoutId() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The style 15 layout pairs with the style 15 corner dimension used in setupCloseButton.
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1712891783393L) {
            System.out.println(j + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
