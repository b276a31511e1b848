/*
 * Maps the views of a news-style banner ad layout onto the BannerRenderer base, looking each one
 * up by id in the inherited bannerContainer with news-specific ids for the title, headline, icon
 * and button. The banner container is a child group found by id rather than bannerContainer
 * itself. setupCloseButton attaches an ImageBannerLoader to that group, with corner radii taken
 * from a dimension resource. The detail, description and optional image views are always null, and
 * each method is wrapped in the same elapsed-time check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAdView extends BannerRenderer {

    public NewsBannerAdView(Context context, ViewGroup view) {
        super(context, view);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        // Measures wall-clock time around the lookup and prints it with a decoded suffix only past
        // the fixed threshold; the returned view is unaffected.
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = bannerContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * This style has no detail text view, so null is always returned.
     */
    public TextView getDetailView() {
        long startTime = System.currentTimeMillis() ;
        TextView textView = null ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis() ;
        ImageView adTagTextView = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagTextView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis() ;
        // Hands back the call-to-action button from R.id.default_btn as the root view, not a
        // container.
        TextView buttonView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    public ImageView getOptionalImageView() {
        long startTime = System.currentTimeMillis() ;
        ImageView optionalImagView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return optionalImagView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis() ;
        // Returns the R.id.news_single_img group inside bannerContainer, not bannerContainer
        // itself. setupCloseButton passes this group to the image loader, so if the layout lacks
        // that id, the loader receives null.
        ViewGroup groupView = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return groupView;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis() ;
        TextView defaultBtn = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void setupCloseButton() {
        long startTime = System.currentTimeMillis() ;
        // Reads the radius from a dimension resource, already converted to whole pixels by
        // getDimensionPixelSize.
        int radius = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // The radius goes to the first two numeric arguments and zero to the last two.
        // getBannerContainer is called again here, so the group is looked up afresh rather than
        // cached.
        ImageBannerLoader imageBannerLoader = new ImageBannerLoader(getBannerContainer(), radius, radius, 0, 0);
        // The style value is interpreted by ImageBannerLoader, and the loader is then registered
        // through the inherited setListener; this method never touches the close view itself.
        imageBannerLoader.setImageStyle(1);
        setListener(imageBannerLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis() ;
        // Looks up the close control by R.id.close_btn, which is null if the layout lacks it.
        View viewById = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis() ;
        // There is no description text in this style, so null is always returned.
        TextView textView = null ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis() ;
        // The app icon uses R.id.iv_ad_icon here, not R.id.icon as in NativeAdNoBannerView.
        ImageView appIconView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis() ;
        // Layout inflated for this style; every id looked up above is expected to exist in it.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783388L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
