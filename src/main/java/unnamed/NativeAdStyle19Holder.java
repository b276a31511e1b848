/*
 * Maps the style-19 native ad layout onto the view slots that NativeAdView asks for. Each getter
 * looks up its view by id inside bannerContainer, a superclass field, so the lookups only succeed
 * once that container holds this layout. This style supplies a title, a tag image and an image
 * frame. The headline, icon, cover, call-to-action and media slots always return null, so callers
 * must cope with missing slots. setupCloseButton attaches an ImageBannerLoader to the image frame,
 * using this style's corner radius.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19Holder extends NativeAdView {
    public NativeAdStyle19Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // Resource id of this style's layout. The ids looked up by the getters below are expected
        // to exist in it.
        int v = R.layout.yg_sdk_native_ad_style_19;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @Override
    public TextView getTitleView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // findViewById returns null if the container has no tv_ad_title, so the title can still be
        // null.
        TextView v = this.bannerContainer.findViewById(R.id.tv_ad_title);
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @Override
    public TextView getHeadlineView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // This style has no headline slot.
        TextView v = null;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @Override
    public ImageView getImageView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // The image slot maps to the iv_tag view, which is separate from the fl_ad_img frame
        // returned by getBannerContainer.
        ImageView v = this.bannerContainer.findViewById(R.id.iv_tag);
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @NonNull
    @Override
    public View getRootView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // The root is the whole container field itself, not a child found by id. The NonNull
        // contract therefore holds only while bannerContainer is set.
        ViewGroup v = this.bannerContainer;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @Override
    public ImageView getIconView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return null;
    }

    /**
     * Returns null because this style exposes no cover image.
     */
    public ImageView getCoverImageView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // Despite the name, this returns the fl_ad_img child of the bannerContainer field, not the
        // field itself; getRootView returns the field.
        ViewGroup v = this.bannerContainer.findViewById(R.id.fl_ad_img);
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return v;
    }

    @Override
    public TextView getCallToActionView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return null;
    }

    @Override
    public View getMediaView() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return null;
    }

    @Override
    public void setupCloseButton() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783394L;
        // getBannerContainer is called here, so the loader receives the fl_ad_img frame rather
        // than the root. getDimensionPixelSize converts the corner dimension resource to whole
        // pixels.
        setListener(new ImageBannerLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }
}
