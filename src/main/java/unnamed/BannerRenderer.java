/*
 * Base for native ad banners that forwards carousel index changes to one IndicatorListener. At
 * construction, a countdown listener wraps the style's TextView if there is one. setupCloseButton
 * later replaces it with an image loader over the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerRenderer extends NativeAdBanner implements AdListener {

    private IndicatorListener listener2;

    /**
     * bindView runs inside this constructor, so a subclass's getTextView override executes before
     * that subclass's own fields are initialized.
     */
    public BannerRenderer(Context context, ViewGroup parent) {
        super(context, parent);
        bindView();
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(IndicatorListener listener) {

        this.listener2 = listener;
    }


    /**
     * The countdown view, if the style has one.
     */
    @Override
    public TextView getTextView() {
        return null;
    }

    /**
     * Bind view.
     */
    public void bindView() {

        TextView textView = getTextView();
        if (textView != null) {
            setListener(new CountdownTextView(textView));
        }
    }


    @Override
    public void setClickable(boolean b) {

    }

    @Override
    public void setupCloseButton() {

        ImageBannerLoader imageBannerLoader2 = new ImageBannerLoader(getBannerContainer());
        int i = getImageStyle();
        // 0 keeps the loader's default style
        if (i != 0) {
            imageBannerLoader2.setImageStyle(i);
        }

        // This replaces any countdown listener set by bindView, so later index changes reach only
        // the image loader.
        setListener(imageBannerLoader2);

    }

    @Override
    public void setNativeDate(NativeAdBase<?> ad) {

        super.setNativeDate(ad);
    }


    public @ImageStyle
    int getImageStyle() {

        return 0;
    }

    @Override
    public void onIndexChanged(int index) {

        // With no listener set, index changes are dropped.
        if (listener2 != null) {
            listener2.updateCount(index);
        }

    }

}
