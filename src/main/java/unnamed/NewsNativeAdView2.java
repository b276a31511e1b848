/*
 * Binds native ad data to a layout held in bannerContainer that has a headline, a title, a close
 * button and an optional row of image slots. Each view getter looks its view up by id inside
 * bannerContainer, which comes from the base class, and returns null where this layout offers no
 * such view. setNativeDate lets the base class bind first and then fills the image row from the
 * ad's image URLs. It shows only as many slots as there are both URLs and child views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class NewsNativeAdView2 extends NativeAdView {

    public NewsNativeAdView2(Context context, ViewGroup parent) {
        super(context, parent);

    }

    @Override
    public TextView getHeadlineView() {

        long startTime = System.currentTimeMillis();
        // The view is looked up by id on every call rather than cached, so the result follows
        // whatever bannerContainer holds at that moment.
        TextView headlineView = bannerContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return headlineView;
    }

    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();
        // Uses the same lookup pattern as the headline, against the separate title id;
        // findViewById gives null if the container lacks that id.
        TextView titleView = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // There is no icon view for this layout, so callers of getIconView receive null and must
        // cope with it.
        return null;
    }

    @Override
    public ImageView getImageView() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // There is no single image view here; images are shown only through the multi-image row
        // filled in fillImageViews.
        return null;
    }

    public TextView getBodyView() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout has no body text view.
        return null;
    }

    @Override
    public View getCloseView() {

        long startTime = System.currentTimeMillis();
        // Gives null if the container has no view with the close_btn id.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    /**
     * This empty override replaces the base implementation, so no close-button setup runs in this
     * step.
     */
    @Override
    public void setupCloseButton() {
    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getRootView() {

        long startTime = System.currentTimeMillis();
        // The root view and the banner container are the same object, so getRootView and
        // getBannerContainer return the same view.
        View containerView = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return containerView;
    }

    /**
     * 填充图片列表
     */
    private void fillImageViews(LinearLayout container, List<String> imageUrls) {

        long startTime = System.currentTimeMillis();
        // A null or empty URL list hides the whole row instead of leaving empty slots on screen.
        if (imageUrls == null || imageUrls.isEmpty()) {
            ViewUtils.hide(container);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783397L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        int viewSize = imageUrls.size();
        int containerSize = container.getChildCount();
        // Only min(URLs, child views) slots get images. With 2 URLs and 3 children, slots 0 and 1
        // load and slot 2 is blanked. With 5 URLs and 3 children, the last 2 URLs are ignored.
        int minSize = Math.min(viewSize, containerSize);

        // 加载实际图片
        for (int j = 0; j < containerSize; j++) {
            // Every child of the row must be an ImageView, or this cast throws ClassCastException.
            ImageView imgView = (ImageView) container.getChildAt(j);
            if (j < minSize) {
                ViewUtils.show(imgView);
                ImageLoader.getInstance().displayImage(imageUrls.get(j), imgView, SdkInitializer2.getConfig());
            } else {
                // INVISIBLE keeps the unused slot's space in the row, so the filled slots do not
                // shift into it.
                imgView.setVisibility(View.INVISIBLE);
            }
        }


        // The row is shown after filling, so a row hidden by an earlier call with no URLs becomes
        // visible again.
        ViewUtils.show(container);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(NativeAdBase<?> adData) {

        long startTime = System.currentTimeMillis();
        // The base class binds its part of the ad first; the image row is handled only after that.
        super.setNativeDate(adData);

        LinearLayout multiImgContainer = bannerContainer.findViewById(R.id.multiple_img_container);

        // If the container has no multiple_img_container view, the image row step is skipped
        // completely.
        if (multiImgContainer != null) {
            fillImageViews(multiImgContainer, adData.getImageUrls());
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783397L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
