/*
 * Native ad template style six: supplies its layout and hands BannerRenderer the child views to
 * fill by looking each id up inside the inherited bannerContainer. The image view and ad logo
 * slots return null, and setupCloseButton adds no behaviour of its own. setNativeDate first lets
 * the superclass bind the ad, then copies the icon, title and description into a second set of
 * views in the same layout. Every getter searches the view tree again on each call instead of
 * caching the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

/**
 * 原生广告模板六
 */
public class NativeInteractionStyle6View extends BannerRenderer {

    /**
     * Only forwards to BannerRenderer; bannerContainer, which every getter below searches, is
     * inherited from it.
     */
    public NativeInteractionStyle6View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the id is absent from the inflated layout, so each getter
        // returns null if the layout loses that id.
        TextView textView = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The text slot for this template is the view with id sceneAdSdk_count_down_close, not a
        // body text view.
        TextView textView = bannerContainer.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This template has no main image slot, so callers receive null.
        return null;
    }

    @Override
    public
    @NonNull
    View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root reported is the bottom_container child, not the whole inflated layout.
        View view = bannerContainer.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Not an override; returns null because this template shows no ad logo.
     */
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports fl_empty_ad_container as the banner container rather than bannerContainer
        // itself.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close control is the iv_close view.
        View findViewById = bannerContainer.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout resource that defines every id looked up in this class.
        int native_ad_style_6 = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return native_ad_style_6;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long currentTimeMillis = System.currentTimeMillis();
        // Base binding runs first so the extra views below are filled after the superclass has
        // used the same ad data.
        super.setNativeDate(nativeAdBase);
        // With null data the second icon, title and description keep whatever the layout defines.
        if (nativeAdBase != null) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            // ImageLoader is a process-wide singleton; it loads the icon URL into
            // iv_app_icon_small using the display options from SdkInitializer2.getConfig().
            imageLoader.displayImage(nativeAdBase.getIconUrl(),
                    (ImageView) bannerContainer.findViewById(R.id.iv_app_icon_small), SdkInitializer2.getConfig());
            // The layout must contain title_2 and sub_title_2, since both lookups are used without
            // a null check.
            TextView titleView = bannerContainer.findViewById(R.id.title_2);
            titleView.setText(nativeAdBase.getTitleText());
            TextView descriptionView = bannerContainer.findViewById(R.id.sub_title_2);
            descriptionView.setText(nativeAdBase.getDescription());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
