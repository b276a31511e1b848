/*
 * Supplies the views of a native ad layout without a banner image to the NativeAdView base,
 * looking each one up by id inside the inherited bannerContainer. getLayoutId names the layout,
 * and the getters resolve the title, headline, ad tag, icon, button and close views from it, so
 * they return non-null views only once bannerContainer holds that layout. The optional image is
 * always null, and the root view handed back is the call-to-action button. Every method wraps its
 * work in the same timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdNoBannerView extends NativeAdView {

    public NativeAdNoBannerView(Context context, ViewGroup view) {
        super(context,view);
    }

    @Override
    public TextView getTitleView() {
        // Times the lookup with the wall clock and prints the elapsed milliseconds plus a decoded
        // suffix only when the time exceeds the fixed threshold. The same pattern repeats in every
        // method below and never changes the returned value.
        long startTime = System.currentTimeMillis() ;
        // findViewById searches bannerContainer and its descendants and returns null if no view
        // has this id, so a layout without R.id.title yields a null title view.
        TextView textView = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }


    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis() ;
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }


    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis() ;
        // Returns the R.id.btn button found through getCallToActionView rather than the container
        // itself.
        TextView buttonView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    public ImageView getOptionalImageView() {
        long startTime = System.currentTimeMillis() ;
        // This style has no optional image, so the method always returns null, and callers must
        // handle that.
        ImageView imageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis() ;
        // Unlike the other getters, this returns bannerContainer itself without any lookup.
        ViewGroup imageView = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis() ;
        TextView defaultBtn = bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis() ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis() ;
        View viewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis() ;
        ImageView iconView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis() ;
        // Layout resource for this style; the ids looked up by the getters above are expected to
        // exist in it.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long startTime = System.currentTimeMillis() ;
        // Only delegates to the base implementation inside the timing check, so binding the ad
        // data is left entirely to the base class.
        super.setNativeDate(nativeAdBase);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783399L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
