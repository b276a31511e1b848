/*
 * Supplies the view parts of one native ad style to the NativeAdView base class, each found inside
 * the inherited bannerContainer. It provides a layout id, the root, a title, an image container
 * and a close button. It returns null for description, icon, image and call-to-action.
 * setupCloseButton reads the image container through getBannerContainer, so it depends on the
 * layout holding that child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView2 extends NativeAdView {
    public NewsAdView2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * This style offers no description view, so null is returned. The icon, image and
     * call-to-action getters below do the same, and anything calling them must accept null.
     */
    @Override
    public TextView getDescriptionView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // findViewById returns null if the hierarchy lacks news_title, so a layout change must
        // keep that id.
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }



    @Override
    public ViewGroup getBannerContainer() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Unlike getRootView, this returns the news_single_img child inside bannerContainer, not
        // bannerContainer itself. The result is null if the layout lacks that id.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupCloseButton() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The listener is built on the image child from getBannerContainer, not on the root, with
        // true as its second argument. If that child is missing, ImageBannerLoader receives null.
        setListener(new ImageBannerLoader(getBannerContainer(), true));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public View getCloseView() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Searches the whole root, so close_btn may sit anywhere in the layout; the result is null
        // if it is absent.
        View viewFindViewById = bannerContainer.findViewById(R.id.close_btn);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewFindViewById;
    }

    @Override
    public int getLayoutId() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Any layout that backs bannerContainer needs the ids news_title, news_single_img and
        // close_btn for the getters above to return views.
        int i = R.layout.yg_sdk_native_ad_style_23;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783395L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
