/*
 * Supplies a NativeAdView with the views of one banner layout and styles its call-to-action
 * button. The parent class keeps bannerContainer, and each view getter looks its child up there by
 * resource ID, so those getters only find views once that container holds the layout named by
 * getLayoutId. The two setters can change the gradient and text color at any time. The new values
 * take effect the next time getCallToActionView runs, because that getter reapplies the style on
 * every call. setupCloseButton hands the inner ad container and the fixed image style to a new
 * ImageBannerLoader and registers it as the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class AdBannerView extends NativeAdView {

    /**
     * Default pair of ARGB colors for the call-to-action gradient. The setter only ever replaces
     * it with an array of two or more entries.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read as a color, and
     * this initializer runs during construction, so a bad value makes construction of the view
     * fail.
     */
    private int textColor = Color.parseColor(StringDecoder2.decode(
            new byte[] {},
            new byte[] {}));

    public AdBannerView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Always returns style 2. setupCloseButton passes this value to ImageBannerLoader, so a
     * subclass that overrides it changes how that loader is configured.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title, description, tag, icon, click and container getters all search
        // bannerContainer by ID, so each one returns null if the inflated layout lacks its ID.
        TextView view = bannerContainer.findViewById(R.id.ad_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Returns the clickable child found by ID rather than bannerContainer itself.
        View view = bannerContainer.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    /**
     * Returns null without looking up any view, so callers must handle a missing logo.
     */
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner ad container found by ID, not bannerContainer itself. setupCloseButton
        // builds its loader around this group.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.ad_view_container);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return viewGroup;
    }

    /**
     * A null or empty array leaves the current colors in place. An array of two or more is kept by
     * reference, so later changes to the caller's array also change the button gradient on the
     * next getCallToActionView call.
     */
    public void setGradientColors(int[] colors) {
        long startTime = System.currentTimeMillis();
        if (colors != null && colors.length > 1) {
            gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            // a single color becomes a flat gradient
            gradientColors = new int[]{colors[0], colors[0]};
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        // The layout must contain ad_btn, because the result is used below without a null check.
        TextView view = bannerContainer.findViewById(R.id.ad_btn);
        int[] colors = gradientColors;
        if (colors != null && colors.length > 1) {
            // BL_TR runs the colors from the bottom-left corner to the top-right, with the first
            // array entry at the bottom-left.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    gradientColors
            );
            gradientDrawable.setCornerRadius(FloatConverter.dpToPx(22f));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(gradientDrawable);
        }
        // A stored 0 counts as unset and leaves the layout's own text color. For example, after
        // setTextColor(0) this step is skipped, so a fully transparent text color can never be
        // applied here.
        int color = textColor;
        if (color != 0) {
            view.setTextColor(color);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        // A new loader is built on each call, around the inner container that getBannerContainer
        // returns.
        ImageBannerLoader imageBannerLoader = new ImageBannerLoader(getBannerContainer());
        imageBannerLoader.setImageStyle(getImageStyle());
        setListener(imageBannerLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * The color is only stored here. The button picks it up the next time getCallToActionView
     * runs, and a value of zero is skipped there.
     */
    public void setTextColor(int color) {
        long startTime = System.currentTimeMillis();
        this.textColor = color;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The getters above look for ad_title, ad_des, ad_tag, click_view, ad_view_container,
        // ad_btn and ad_icon inside the view inflated from this layout.
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783401L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return layoutId;
    }

}
