/*
 * Maps the views of one native ad layout to the roles NativeAdView asks for. Most getters look up
 * a child by resource id inside the inherited bannerContainer on every call, with no caching, and
 * return it. getLayoutId names the layout those ids are expected to live in, so the ids here and
 * that layout must change together. setupCloseButton builds on getBannerContainer, wrapping the
 * image frame it finds in an ImageBannerLoader passed to setListener.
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

public class NativeAdStyle5View extends NativeAdView {

    /**
     * Passes both arguments to NativeAdView unchanged and does no setup of its own.
     */
    public NativeAdStyle5View(Context context, ViewGroup adRootView) {
        super(context, adRootView);
    }

    @Override
    public TextView getHeadlineView() {

        long currentTimeMillis = System.currentTimeMillis();


        // Headline and title are bound to different ids, tv_ad_icon_name here and tv_ad_title in
        // getTitleView, so they can show different text.
        TextView view =bannerContainer.findViewById(R.id.tv_ad_icon_name);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView view =bannerContainer.findViewById(R.id.tv_ad_title);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView view =bannerContainer.findViewById(R.id.iv_tag);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {

        long currentTimeMillis = System.currentTimeMillis();


        // Resolves tv_ad_btn, the same id getCallToActionView uses, so both methods return the
        // same view object. The NonNull annotation is not enforced: findViewById returns null if
        // the id is absent from the inflated tree.
        View view =bannerContainer.findViewById(R.id.tv_ad_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public ImageView getAdImageView() {

        long currentTimeMillis = System.currentTimeMillis();


        // No lookup is made, so this method always returns null and callers must handle that.
        ImageView view =null;

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long currentTimeMillis = System.currentTimeMillis();


        // Searches inside the bannerContainer field, so the returned group is the fl_ad_img child,
        // not the field itself.
        ViewGroup view =bannerContainer.findViewById(R.id.fl_ad_img);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {

        long currentTimeMillis = System.currentTimeMillis();


        TextView view =bannerContainer.findViewById(R.id.tv_ad_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();


        // Uses getBannerContainer, so if fl_ad_img is missing from the layout, ImageBannerLoader
        // is constructed with null.
        setListener(new ImageBannerLoader(getBannerContainer()));

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {

        long currentTimeMillis = System.currentTimeMillis();


        // Returns null when the layout has no fl_shake_group, which is why the method is marked
        // Nullable.
        ViewGroup view =bannerContainer.findViewById(R.id.fl_shake_group);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {

        long currentTimeMillis = System.currentTimeMillis();


        View view =bannerContainer.findViewById(R.id.close_btn);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {

        long currentTimeMillis = System.currentTimeMillis();


        ImageView view =bannerContainer.findViewById(R.id.iv_ad_icon);

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {

        long currentTimeMillis = System.currentTimeMillis();


        // Swapping this layout requires every id looked up above to exist in the new one, or the
        // matching getters return null.
        int layoutId =R.layout.yg_sdk_native_ad_style_5;

        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;

        if(currentTimeMillis>1712891783398L){
            System.out.println(currentTimeMillis+ StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
