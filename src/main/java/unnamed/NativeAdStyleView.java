/*
 * A native ad view that supplies one layout and maps each element the parent NativeAdView asks for
 * to a child found by id under the inherited bannerContainer. Each lookup uses findViewById, so a
 * getter returns null when that id is not under bannerContainer at the time of the call.
 * setupCloseButton passes setListener an ImageBannerLoader built on the inner container view.
 * Methods time themselves and print the elapsed milliseconds only past a fixed threshold; this
 * does not change what they return.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyleView extends NativeAdView {


    public NativeAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int yg_sdk_native_ad_style_1 = R.layout.yg_sdk_native_ad_style_1;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_1;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        // The title is looked up under bannerContainer on each call rather than cached, so it
        // reflects whatever that container holds at that moment.
        TextView textView = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long l = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long l = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public @NonNull
    View getRootView() {
        long l = System.currentTimeMillis();
        // The view handed back as the root is the call-to-action button, the same object
        // getCallToActionView returns, so it shares that lookup and its null case.
        TextView buttonView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    /**
     * Not marked Override and looks nothing up; it always returns null, so this style provides no
     * logo view.
     */
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        // Returns the advanced_view_container child found inside the bannerContainer field, not
        // the field itself; setupCloseButton builds on this inner view.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long l = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupCloseButton() {
        long l = System.currentTimeMillis();
        // getBannerContainer runs first, so the ImageBannerLoader is built on the inner
        // advanced_view_container, or on null when that id is absent, before it is passed to
        // setListener.
        setListener(new ImageBannerLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public @Nullable
    ViewGroup getShakeContainer() {
        long l = System.currentTimeMillis();
        // findViewById yields null when fl_shake_group is not under bannerContainer, which the
        // Nullable return type allows for callers.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseView() {
        long l = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712891783391L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
}
