/*
 * Loads one Baidu feed ad through a single BaiduNativeManager and shows it through a
 * BaiduNativeAd2 wrapper, reporting bidding results back on the stored response. loadAd must run
 * first, because its success callback is what sets nativeResponse and nativeAd; showAd,
 * notifyBiddingFail and loadAdObject read them afterwards. Every failure path, whether an SDK
 * error, no ad or an empty list, calls recordLoadFailure before handleLoadFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * @description 百度联盟信息流加载器
 */
public class BaiduFeedAdLoader extends BaseAdLoader {
    /**
     * Holds the first element of the last successful load; it stays null until onNativeLoad
     * assigns it, so the bidding paths check it before use.
     */
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionItem, AdListener5 listener, ViewSettings viewSettings, String sdkType) {
        super(context, baseMessageNotifier, positionItem, listener, viewSettings, sdkType);
        // Built once per loader from the base class's adId; each loadAd call reuses this manager.
        nativeManager = new BaiduNativeManager(context, adId);
    }

    /**
     * Reads one internal field of the stored response by reflection, so a response must already be
     * loaded for there to be an object to read.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        // 通过反射读取百度NativeResponse的内部字段
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[] {}, new byte[] {})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // 返回信息流广告类型
        return AdSourceType.FEED;
    }

    @Override
    public void notifyBiddingFail(AdLoader nextAdLoader) {
        // The base handling runs first; the Baidu loss report below is sent only when a response
        // was actually loaded.
        super.notifyBiddingFail(nextAdLoader);
        // 广告失败处理
        if (nativeResponse != null) {
            // The same price level that is logged here is passed to biddingFail, together with the
            // ECPM map built from the winning loader.
            final String bidding = getPriceLevel();
            HashMap<String, Object> adResultEcpmInfo = buildEcpmMap(nextAdLoader);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + getKey() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder2.decode(new byte[] {}, new byte[] {}) + bidding + StringDecoder2.decode(new byte[] {}, new byte[] {}) + adResultEcpmInfo.toString());
            nativeResponse.biddingFail(bidding, adResultEcpmInfo);
        }
    }

    @Override
    public boolean isSupported() {
        // Adds no Baidu-specific check and keeps the base class's result.
        return super.isSupported();
    }

    @Override
    public void loadAd() {
        // 构造请求参数
        RequestParameters parameters = buildRequestParameters().build();
        // 设置应用ID
        nativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        // The outcome is decided inside these callbacks, not by the return of this call.
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errCode, String msg) {
                // 广告返回失败
                String errMsg = errCode + StringDecoder2.decode(new byte[] {}, new byte[] {}) + msg;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + errMsg);
                // The message is recorded before the failure is handled, so it is in place when
                // the failure handling runs.
                recordLoadFailure(errMsg);
                handleLoadFailure();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // 广告加载
                LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                // 没广告或者空广告
                if (list == null || list.size() == 0) {
                    // A null or empty list is handled like an SDK failure, even though the load
                    // callback fired.
                    recordLoadFailure(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    handleLoadFailure();
                } else {
                    // 获取到response
                    nativeResponse = list.get(0);
                    // 如果有竞价
                    if (isBiddingAd()) {
                        // 解析价格等级
                        double bidPrice = parseEcpm(nativeResponse.getECPMLevel());
                        // Only bidding ads parse and report a price; other ads skip straight to
                        // wrapping the response.
                        reportEcpm(bidPrice);
                    }
                    // This wrapper is the object showAd later displays.
                    nativeAd = new BaiduNativeAd2(context, nativeResponse, listener);
                    // The listener may be null, so the load is completed silently in that case.
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(int errCode, String msg) {
                // 没获取到广告
                String errMsg = errCode + StringDecoder2.decode(new byte[] {}, new byte[] {}) + msg;
                LogUtils.error(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + errMsg);
                recordLoadFailure(errMsg);
                handleLoadFailure();
            }

            // Video download results are only logged and do not change the load state.
            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败
                LogUtils.error(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载成功
                LogUtils.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            // Nothing is done when the user comes back from the landing page.
            @Override
            public void onLpClosed() {
                // 当用户打开二级落地页后回到当前页面时的回调
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAd != null) {
            // The Activity passed here replaces the loader's context for display, but only on the
            // Baidu wrapper type.
            if (nativeAd instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) nativeAd).setContext(activity);
            }
            // AdListenerChain wraps the original listener, so super.onAdShow keeps the normal show
            // notification.
            nativeAd.setCallback(new AdListenerChain(listener, null) {

                @Override
                public void onAdShow() {
                    super.onAdShow();

                    if (isBiddingAd() && nativeResponse != null) {
                        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + getKey() + StringDecoder2.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder2.decode(new byte[] {}, new byte[] {}) + nativeResponse.getECPMLevel());

                        // A win is reported at show time with the response's own ECPM level, and
                        // only for bidding ads.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());

                    }
                }
            });
        }
        // Runs even when no ad was loaded, because it sits outside the null check.
        notifyShown();
    }
}
