/*
 * Loads a single Baidu feed ad through a BaiduNativeManager, keeps the first NativeResponse it
 * returns, and wraps it in a native ad object that showAd later binds to an Activity. loadAd must
 * run and succeed before showAd, notifyBiddingFail or loadAdObject can use the response, because
 * each of them reads the nativeResponse field that only the load callback sets. For bidding
 * positions, the response's ECPM level sets this loader's ecpm on load. It is reported as a win
 * when the ad is shown, and as a loss, with the winner's details, otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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

public class BaiduNativeFeedLoader extends BaseAdLoader {


    /**
     * Built once in the constructor with the inherited adId and reused for each load.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first ad of the last successful load. It stays null until onNativeLoad delivers a
     * non-empty list, and the later bidding reports check it for null first.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeFeedLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem adConfig, AdListener5 listener, ViewSettings settings, String tag) {
        super(context, baseMessageNotifier, adConfig, listener, settings, tag);
        baiduNativeManager = new BaiduNativeManager(context, adId);

    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from the global config and is set on every call, just before the
        // request goes out.
        baiduNativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onNativeFail(int code, String message) {
                // The failure text becomes the numeric code, then a separator, then the SDK
                // message, so the stored error keeps both parts; onNoAd builds it the same way.
                message = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMessage(message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> adList) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load rather than a success with nothing
                // to show.
                if (adList != null && adList.size() != 0) {
                    nativeResponse = adList.get(0);
                    // Only bidding ads take their price from the response; parseEcpm turns the
                    // SDK's ECPM level string into the number passed to setEcpm.
                    if (isBiddingAd()) {
                        double remoteEcpm = parseEcpm(nativeResponse.getECPMLevel());
                        setEcpm(remoteEcpm);
                    }
                    // Style type 37 gets the Baidu-specific wrapper, whose context is replaced by
                    // the Activity at show time, and starts preloading its video material. Every
                    // other style uses the generic wrapper.
                    if (nativeResponse.getStyleType() == 37) {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        nativeAd = new BaiduNativeAd(context, nativeResponse, listener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        nativeAd = new NativeAdWrapper(nativeResponse, listener);
                    }
                    // The listener may be null; in that case the loaded ad is kept without any
                    // notification.
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                }

            }

            @Override
            public void onNoAd(int code, String message) {
                message = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMessage(message);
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
            if (nativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAd).setContext(activity);
            }
            // The chained callback forwards events to the loader's listener through the super
            // calls, and on each onAdShow it adds the bidding win report using the response's own
            // ECPM level.
            nativeAd.setCallback(new AdListenerChain(listener, null) {

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (isBiddingAd()) {
                        // 竞胜上报
                        if (nativeResponse != null) {
                            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdName()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + nativeResponse.getECPMLevel());
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                }
            });
        }
        // The status assignment and afterShow run whether or not an ad was loaded, because they
        // sit outside the null check.
        adStatus = 2;
        afterShow();
    }

    @Override
    public void notifyBiddingFail(AdLoader winnerLoader) {
        // The base class does its own loss handling first. The SDK report below is skipped if no
        // response was ever loaded.
        super.notifyBiddingFail(winnerLoader);
        if (nativeResponse != null) {
            String price = getPriceLevel();
            HashMap extrasMap = buildEcpmMap(winnerLoader);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + extrasMap.toString());
            nativeResponse.biddingFail(price, extrasMap);

        }
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Reads one field of the stored response by reflection; any reflection failure propagates
        // through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

}
