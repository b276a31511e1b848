/*
 * Loads one native feed ad through the Baidu mobile ads SDK for a placement, wraps the response in
 * a renderer picked by its style type, and reports load, show and bidding outcomes through the
 * base loader. The load callback sets the shared state, nativeResponse and nativeAd, so showAd and
 * loadAdObject only have an ad to act on after a successful loadAd. In bidding mode the response's
 * ECPM level drives pricing. It is reported as a parsed number on load, confirmed as the winning
 * price when the ad shows, and sent back as a loss together with the competitor's price map in
 * notifyBiddingFail.
 */
package unnamed;

import static java.util.Optional.ofNullable;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度联盟 - FEED广告
 */
public class BaiduFeedAd2 extends BaseAdLoader {
    /**
     * Holds the first response of the latest successful load and stays null until then; the
     * bidding reports below are skipped while it is null.
     */
    private NativeResponse nativeResponse;
    private BaiduNativeManager baiduManager;

    public BaiduFeedAd2(Context context,
                        BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewSettings viewSettings, String extra) {
        super(context, notifier, item, listener, viewSettings, extra);
        // One manager per loader, built with the placement id from the base class and reused by
        // every loadAd call.
        baiduManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters();
        // A null viewSettings or container gives 0, and a container that has not been laid out
        // also reports 0, so only a measured width such as 720 is passed on; otherwise the builder
        // keeps its default width.
        int width = viewSettings == null ? 0 : ofNullable(viewSettings.getContainer())
                .map(ViewGroup::getWidth)
                .orElse(0);
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid comes from global config and is set again before every request.
        baiduManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        baiduManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int code, String msg) {
                // Joins the code and the message so that the recorded error keeps both.
                String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                recordLoadError(error);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> response) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list takes the same failure path as onNoAd, so listeners never
                // see onAdLoaded without an ad.
                if (response == null || response.size() == 0) {
                    recordLoadError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }
                // Only the first response is used; any further ones are dropped.
                nativeResponse = response.get(0);
                if (isBiddingAd()) {
                    // The ECPM level arrives as a string and is turned into a number by parseEcpm
                    // before it is reported.
                    reportEcpm(parseEcpm(nativeResponse.getECPMLevel()));
                }
                // Style type 37 gets the Baidu renderer and has its video material preloaded
                if (nativeResponse.getStyleType() == 37) {
                    LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    nativeAd = new BaiduNativeAd(context, nativeResponse, listener);
                    // The cast requires that style-37 responses are XAdNativeResponse instances,
                    // which expose the video preload call.
                    XAdNativeResponse bv = (XAdNativeResponse) nativeResponse;
                    bv.preloadVideoMaterial();
                } else {
                    LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    nativeAd = new NativeAdWrapper(nativeResponse, listener);
                }
                // The listener is optional, so success is only announced when one was supplied.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                recordLoadError(error);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAd != null) {
            // The Baidu renderer is given the showing Activity in place of the context the loader
            // was built with.
            if (nativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAd).setContext(activity);
            }
            // Extends the original listener so its callbacks still run through super, and adds the
            // bid-win report when the ad is shown.
            nativeAd.setCallback(new AdListenerChain(listener, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (BaiduFeedAd2.this.isBiddingAd() && nativeResponse != null) {
                        LogUtils.debugLines(BaiduFeedAd2.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd2.this.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd2.this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The win is confirmed at the same ECPM level the response quoted, on each
                        // onAdShow call.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // Runs even when no ad was loaded, so the base class is told about the show attempt either
        // way.
        notifyShown();
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Reads a field of the loaded response by reflection, so the result depends on the SDK's
        // internal class layout.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void notifyBiddingFail(AdLoader callbackAd) {
        super.notifyBiddingFail(callbackAd);
        if (nativeResponse != null) {
            String priceLevel = getPriceLevel();
            // The map is built from the winning loader, and together with this loader's price
            // level it tells the SDK why the bid was lost.
            HashMap escapeMap = buildEcpmMap(callbackAd);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + escapeMap.toString());
            nativeResponse.biddingFail(priceLevel, escapeMap);
        }
    }
}
