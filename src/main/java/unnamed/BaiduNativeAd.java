/*
 * Adapts a Baidu NativeResponse to the NativeAdBase contract, so that its title, description,
 * images, icon and call-to-action text can be read through common getters. bindClickViews
 * registers views with the SDK and turns its click and exposure callbacks into postClicked and
 * postShown. On exposure it also records the impression on the same container. getMediaView lazily
 * builds one XNativeView from the stored Context and reuses it afterwards, so a context must be
 * set before the first call; the constructor does this.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdBase<NativeResponse> {
    private Context context;
    private XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener5 adListener) {
        super(nativeResponse, adListener);
        // The context is kept only for getMediaView, which needs it to build the video view.
        setContext(context);
    }

    @Override
    public String getIconUrl() {
        return adObject.getIconUrl();
    }

    @Override
    public String getAdvertiser() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public String getTitleText() {
        return adObject.getTitle();
    }

    @Override
    public String getDescription() {
        return adObject.getDesc();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached in the inherited names field. A single main image wins
        // over the multi-picture list, so an ad that has both yields exactly one URL.
        if (names == null) {
            names = new ArrayList<>();
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                names.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                names.addAll(adObject.getMultiPicUrls());
            }
        }
        return names;
    }

    public void onRelease() {
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup interactionView, @NonNull final List<View> clickViews) {
        // Nothing is registered when there are no click views. A null container is replaced by the
        // first click view if that view is a ViewGroup, otherwise by its parent, and stays null if
        // neither applies.
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            if (interactionView == null) {
                View first = clickViews.get(0);
                if (first instanceof ViewGroup){
                    interactionView = (ViewGroup) first;
                }else if (first.getParent() != null){
                    interactionView = (ViewGroup) first.getParent();
                }
            }
            // The anonymous listener can only capture a final variable, so the chosen container is
            // copied here for recordImpression.
            final ViewGroup finalInteractionView = interactionView;
            adObject.registerViewForInteraction(interactionView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onAdClick() {
                    LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    postClicked();
                }

                @Override
                public void onADExposed() {
                    LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the same container that was registered,
                    // before listeners are notified through postShown.
                    adObject.recordImpression(finalInteractionView);
                    postShown();
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                @Override
                public void onADStatusChanged() {
                    //广告可见性变化（主要针对沉浸式视频广告）
                }

                @Override
                public void onAdUnionClick() {
                    //用于联盟广告logo的点击
                }
            });
        }
    }
    @Override
    public void bindAdView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        // Only falls back to bindClickViews when the base class lacks the looked-up method
        boolean isFallback = true;
        try {
            // getDeclaredMethod looks only at methods NativeAdBase itself declares, not inherited
            // ones, with a ViewGroup and a List parameter.
            NativeAdBase.class.getDeclaredMethod(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            ViewGroup.class,
                            List.class);
            isFallback = false;
        } catch (NoSuchMethodException e) {
            // Reaching this branch is the case that triggers the fallback below; the exception is
            // only printed.
            e.printStackTrace();
        }
        if (isFallback) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The single click view is wrapped in a list so that both entry points share the one
            // registration path in bindClickViews.
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            bindClickViews(adContainer, clickViews);
        }
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getCallToAction() {
        // Download ads get the download label and all others get the detail label. The string is
        // read through the app-wide context, not the stored one.
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getAppContext().getResources().getString(resId);
    }

    public String getBrandName() {
        return adObject.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public boolean isDownloadAd() {
        // Action type 2 counts as a download ad, and this also selects the call-to-action label.
        return adObject.getAdActionType() == 2;
    }

    @Override
    public String getBody() {
        return adObject.getBaiduLogoUrl();
    }

    @Override
    public View getMediaView() {
        // Without a context no view can be created, so the call logs and returns null; callers
        // must handle a null media view.
        if (context == null) {
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // The view is created, styled and rendered only on the first call, and later calls return
        // that same instance bound to this ad.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            //配置视频进度条显示类型
            nativeView.setShowProgress(true);
            //配置视频进度条颜色
            nativeView.setProgressBarColor(Color.GRAY);
            //配置视频进度条背景色
            nativeView.setProgressBackgroundColor(Color.BLACK);
            //配置视频进度条高度
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adObject);
            nativeView.render();

        }
        return nativeView;
    }
}
