/*
 * Style 12 native ad layout. It tells its NativeAdView base which views inside the layout serve as
 * title, headline, image, banner container and close button. Each lookup searches the base's
 * bannerContainer view by id on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 样式34：新闻流广告，标题、描述与单张大图
 */
public class NewsAdView extends NativeAdView {

    public NewsAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_12;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getHeadlineView() {
        return bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getImageView() {
        // The view with id ad_tag is what the base gets as the image view.
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public void setupCloseButton() {
        // The banner container is looked up at this moment, so the layout must already be in
        // bannerContainer when the close button is set up.
        setListener(new ImageBannerLoader(getBannerContainer()));
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }
}
