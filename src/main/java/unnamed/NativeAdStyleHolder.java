/*
 * Fills the view slots NativeAdView asks for in its style-28 layout, looking each one up by id
 * inside bannerContainer. The constructor finds the marquee view and, if it exists, sets its style
 * and two color arrays. setShowLogo also shows that marquee. getRootView and getCallToActionView
 * both return tv_ad_btn. getAdLogoView always returns null, setupCloseButton does nothing, and
 * getCloseView still exposes close_btn. Each accessor wraps its lookup in the same elapsed-time
 * print check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdStyleHolder extends NativeAdView { // 样式28

    /**
     * The field is kept as a plain View and cast to AdMarqueeView only in the constructor. It is
     * null when the layout lacks the id, and setShowLogo passes it to ViewUtils.show as is.
     */
    private final View adMarqueeView;

    public NativeAdStyleHolder(Context context, ViewGroup parentView) {
        // bannerContainer is a NativeAdView field, and it is read only after super(...) returns.
        super(context, parentView);
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The null check covers a layout without the marquee id. The cast assumes any view with
        // that id is an AdMarqueeView; otherwise it throws ClassCastException.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The other accessors rely on ids that exist in this layout.
        int layoutResId = R.layout.yg_sdk_native_ad_style_28;
        // elapsed-time check against a huge threshold, practically never true
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Each accessor runs findViewById again on every call. It returns null when the id is
        // missing from the inflated layout.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // This returns the same view object as getCallToActionView. The @NonNull promise holds
        // only while the layout contains tv_ad_btn.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The generic findViewById result is cast at this assignment. If the view with id
        // tv_ad_icon is not an ImageView, this line throws ClassCastException.
        ImageView view = bannerContainer.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This returns the inner fl_ad_img group, not the bannerContainer field itself. That field
        // is the root the lookups search.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view, so callers must handle null.
        return null;
    }

    @Override
    public void setShowLogo(boolean show) {
        long startTime = System.currentTimeMillis();
        // The parent runs first. Then the marquee is shown whatever the value of show.
        super.setShowLogo(show);
        ViewUtils.show(adMarqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The empty override replaces the parent's close-button setup for this style, while
     * getCloseView below still returns close_btn.
     */
    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
