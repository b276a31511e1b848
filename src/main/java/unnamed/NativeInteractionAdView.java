/*
 * Binds a fixed interstitial-style layout to the roles that BannerRenderer asks for, such as
 * title, subtitle, icon, call-to-action, close button and clickable root. Each getter looks up its
 * view by id inside the inherited bannerContainer, so it returns null when that id is not in the
 * current view tree. The description and badge roles are never filled here and return null. The
 * getters time their own work, but the result does not depend on the timing. setupCloseButton
 * extends the base setup by sizing a status-bar spacer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView extends BannerRenderer {
    /**
     * Context and container go straight to BannerRenderer, which provides bannerContainer and
     * getContext() to the methods below.
     */
    public NativeInteractionAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // The elapsed time only controls whether a line is printed when it exceeds the constant;
        // the returned view is the same either way.
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        // The headline role is filled by the subtitle view of this layout.
        TextView view = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // This style has no description view, so callers must handle null for this role.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The image role returns the ad-tag view of this layout.
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root handed to the base class is the click button, not the whole container.
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    public ImageView getAdBadgeView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // No badge view exists in this layout; this method always returns null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container returned is a child looked up inside bannerContainer, not the
        // bannerContainer field itself.
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_action_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        // The base setup runs first, and then the status-bar spacer is resized.
        super.setupCloseButton();
        // Setting the spacer's height to the system status bar height keeps the content below it
        // clear of the status bar; findViewById must find tv_status_bar, or this line fails.
        bannerContainer.findViewById(R.id.tv_status_bar).getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this.getContext().getResources());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // This is a constant style code that the base class reads; it is always 1 for this view.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This is the layout whose ids the getters above look up.
        int layoutId = R.layout.yg_sdk_interction_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }
}
