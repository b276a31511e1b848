/*
 * Binds the views of the style-18 native ad layout to the roles NativeAdView asks for. Each getter
 * looks up one child of bannerContainer by resource id, so it returns null until that layout is
 * present in bannerContainer. The title, description, tag image and image frame come from the
 * layout. The description view doubles as the call-to-action, and the whole container is returned
 * as the root view. Logo, close and icon views are not in this style and come back null.
 * setupCloseButton hands the image frame to an ImageBannerLoader and registers it through
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 自渲染广告布局 holder
 */
public class NativeAdStyle18Holder extends NativeAdView {

    public NativeAdStyle18Holder(Context context, ViewGroup adContainerView) {
        super(context, adContainerView);
    }

    /**
     * 标题
     */
    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // findViewById searches the container's descendants, so an id missing from the inflated
        // layout yields null rather than an exception; the same holds for every lookup below.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    /**
     * 详情描述
     */
    @Override
    public TextView getHeadlineView() {
        final long startTime = System.currentTimeMillis();
        // The description text lives in tv_ad_title, while the title above comes from
        // tv_ad_icon_name.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    /**
     * 广告标签,如:广告
     */
    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_tag);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    /**
     * 用于广告点击的视图
     */
    @NonNull
    @Override
    public View getRootView() {
        final long startTime = System.currentTimeMillis();
        // Unlike the other getters, no lookup happens here, so the result is non-null whenever
        // bannerContainer is.
        ViewGroup textView = bannerContainer;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    /**
     * 广告平台Logo,未收入当前样式中，可根据需要添加对应的View进行处理
     */
    
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        // Always null in this style; any caller binding a logo must handle its absence.
        ImageView imageView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    /**
     * 背景图容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // The bannerContainer field is the whole ad view, while this method returns only its
        // fl_ad_img child, so the two are not interchangeable.
        ViewGroup imageView = bannerContainer.findViewById(R.id.fl_ad_img);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    /**
     * 交互按钮,当前样式中复用详情描述视图
     */
    @Override
    public TextView getCallToActionView() {
        final long startTime = System.currentTimeMillis();
        // Delegates to getHeadlineView, so the call-to-action and the description are one
        // TextView, and any text or click binding applied to one lands on the other.
        TextView textView = getHeadlineView();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public void setupCloseButton() {
        final long startTime = System.currentTimeMillis();
        //SDK渲染 - 背景图
        setListener(new ImageBannerLoader(getBannerContainer()));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 关闭按钮,未收入当前样式中
     */
    @Override
    public View getCloseView() {
        final long startTime = System.currentTimeMillis();
        // Null because this style has no close button.
        View textView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    /**
     * 图标,未收入当前样式中，可根据需要添加对应的View进行处理
     */
    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        // Always null; this layout holds no icon view.
        ImageView imageView = null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // 布局文件
        int defaultLayoutId = R.layout.yg_sdk_native_ad_style_18;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783394L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return defaultLayoutId;
    }

}
