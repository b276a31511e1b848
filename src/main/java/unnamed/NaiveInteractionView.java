/*
 * Renders an interstitial-style native ad from layout yg_sdk_interction_style_1, where each view
 * getter looks up one child by id in the inherited bannerContainer, and the logo and icon getters
 * return null. setupCloseButton installs an ImageContainerBinder as the renderer's listener; given
 * an ad, the binder fills either a row of up to three small images or the single big-image
 * container, depending on how many image URLs the ad has. Every method also times its own body and
 * prints the duration only when it exceeds a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class NaiveInteractionView extends BannerRenderer {

    /**
     * Upper bound on views in the image row; an ad with five URLs gets at most three image views.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public NaiveInteractionView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        
        // Each getter searches bannerContainer by id on every call without caching, and yields
        // null if the layout lacks that id.
        TextView retValue = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        
        // The subtitle text view of the layout serves as the headline view.
        TextView retValue = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        
        // The countdown text view of the layout serves as the renderer's text view.
        TextView retValue = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        
        // The ad-tag image of the layout serves as the renderer's image view.
        ImageView retValue = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        
        // The view handed out as root is the one found by id interction_title_img; @NonNull relies
        // on the layout always containing it.
        View retValue =  bannerContainer.findViewById(R.id.interction_title_img);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        
        // This layout has no logo view, so callers get null and must handle it.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        //图片容器
        ViewGroup retValue = bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        
        TextView retValue = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis();
        
        // Both containers are looked up now, so the layout's views must already be in
        // bannerContainer when this runs; a missing row gives a null imageContainer, which
        // bindImageRow tolerates.
        setListener(new ImageContainerBinder(
                getBannerContainer(),
                (LinearLayout) bannerContainer.findViewById(R.id.naive_interction_little_img_container)
        ));
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        
        View retValue =  bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        // Like getLogoView, there is no icon view here, so this returns null.
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        // The layout whose ids all the getters above look up.
        int retValue =  R.layout.yg_sdk_interction_style_1;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    /**
     * Binds an ad's images into the two containers captured at construction; display options are
     * fetched once per binder from SdkInitializer2.
     */
    public static class ImageContainerBinder extends AbstractAspectRatioHolder {

        private ViewGroup container;

        private LinearLayout imageContainer;

        private DisplayImageOptions imageOptions = SdkInitializer2.getConfig();

        public ImageContainerBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        @Override
        public void apply(NativeAdBase<?> bannerContainer) {
            long startTime = System.currentTimeMillis();
            
            // A null ad leaves both containers untouched.
            if (bannerContainer != null) {
                List<String> images = bannerContainer.getImageUrls();
                // More than one URL selects the row, e.g. two URLs give a two-image row; null,
                // empty or single-URL lists use the big image.
                if (images != null && images.size() > 1) {
                    //广告素材是多个图片
                    bindImageRow(bannerContainer);
                } else {
                    //广告素材不超过1个图片
                    bindBigImage(bannerContainer);
                }
            }long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }}

        private void bindBigImage(NativeAdBase<?> bannerContainer) {
            long startTime = System.currentTimeMillis();
            
            //绑定大图
            //获取插屏大图容器
            ImageBannerLoader wrapper = new ImageBannerLoader(container);
            // A fresh loader wraps the big-image container on each call; style 1 is set before
            // apply so the binding uses it.
            wrapper.setImageStyle(1);
            wrapper.apply(bannerContainer);
            // Only the big container is made visible; the image row is not hidden here, so it
            // keeps whatever state it had.
            ViewUtils.show(container);
            long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        }

        private void bindImageRow(NativeAdBase<?> bannerContainer) {
            long startTime = System.currentTimeMillis();
            
            // Returns quietly when the layout had no row container.
            if (imageContainer == null) {
            long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
                return;
            }
            // Clears views from an earlier bind so rebinding does not stack extra images.
            imageContainer.removeAllViews();
            //绑定一排图片
            List<String> images = bannerContainer.getImageUrls();
            int len = Math.min(images.size(), MAX_IMAGE_COUNT);
            ImageView img;
            LinearLayout.LayoutParams params;
            for (int i = 0; i < len; i++) {
                String url = images.get(i);
                // Empty URLs are skipped without a placeholder, so ["a","","c","d"] yields views
                // for "a" and "c" only, since index 3 is past the cap of three.
                if (!TextUtils.isEmpty(url)) {
                    img = new ImageView(imageContainer.getContext());
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    imageContainer.addView(img);
                    // Valid only after addView, which gives the child default
                    // LinearLayout.LayoutParams from the parent; read before that they would be
                    // null.
                    params = (LinearLayout.LayoutParams) img.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Each image is a fixed 104 dp wide and fills the row height, with 2.5 dp left
                    // and 2 dp right margins, converted to pixels by FloatConverter.
                    params.width = FloatConverter.dpToPx(104f);
                    params.setMargins(FloatConverter.dpToPx(2.5f), 0, FloatConverter.dpToPx(2f), 0);
                    img.setLayoutParams(params);
                    // Loading runs asynchronously through the shared Universal Image Loader
                    // instance with the binder's options.
                    ImageLoader.getInstance().displayImage(url, img, imageOptions);
                }
            }
            // The row is shown even if every URL was empty and no view was added.
            ViewUtils.show(imageContainer);
            long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783386L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        }
    }
}
