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


    private BaiduNativeManager baiduNativeManager;
    private NativeResponse nativeResponse;

    public BaiduNativeFeedLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem adConfig, AdListener5 listener, ViewSettings settings, String tag) {
        super(context, baseMessageNotifier, adConfig, listener, settings, tag);
        baiduNativeManager = new BaiduNativeManager(context, stringSlot41);

    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        baiduNativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onNativeFail(int code, String message) {
                message = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMessage(message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> adList) {
                LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (adList != null && adList.size() != 0) {
                    nativeResponse = adList.get(0);
                    if (isBiddingAd()) {
                        double remoteEcpm = parseEcpm(nativeResponse.getECPMLevel());
                        setEcpm(remoteEcpm);
                    }
                    if (nativeResponse.getStyleType() == 37) {
                        LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        stringSlot43 = new BaiduNativeAd(stringSlot44, nativeResponse, listener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        stringSlot43 = new NativeAdWrapper(nativeResponse, listener);
                    }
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
                LogUtils.error(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMessage(message);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (stringSlot43 != null) {
            if (stringSlot43 instanceof BaiduNativeAd) {
                ((BaiduNativeAd) stringSlot43).setContext(activity);
            }
            stringSlot43.setCallback(new AdListenerChain(listener, null) {

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (isBiddingAd()) {
                        // 竞胜上报
                        if (nativeResponse != null) {
                            LogUtils.debugLines(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdConfig().getName()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + stringSlot41 + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + nativeResponse.getECPMLevel());
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                }
            });
        }
        showState = 2;
        startShow();
    }

    @Override
    public void reportBiddingFail(AdLoader winnerLoader) {
        super.reportBiddingFail(winnerLoader);
        if (nativeResponse != null) {
            String price = getPriceLevel();
            HashMap extrasMap = buildEcpmMap(winnerLoader);
            LogUtils.debugLines(stringSlot37, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdConfig().getName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + stringSlot41 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{})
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
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

}
