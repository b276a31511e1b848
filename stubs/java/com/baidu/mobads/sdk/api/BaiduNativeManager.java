// Stand-in for the Baidu Mobads SDK's BaiduNativeManager: a feed or express request hands back one ad made
// from the request (on the main thread), or fails when the request names no ad place.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;
    private String appSid;
    private int served;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideoOnlyWifi) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * Unlike the real SDK, which fetches ads over the network, each request here is answered on
     * the main thread with one made-up ad, or onNativeFail when the place id is empty; onNoAd is
     * never called.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        AdStubs.post(() -> {
            if (!BaiduAds.canServe(adPlaceId)) {
                listener.onNativeFail(BaiduAds.NO_AD, BaiduAds.NO_AD_MESSAGE);
                return;
            }
            List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse(adPlaceId, ++served));
            listener.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdStubs.post(() -> {
            if (!BaiduAds.canServe(adPlaceId)) {
                listener.onNativeFail(BaiduAds.NO_AD, BaiduAds.NO_AD_MESSAGE);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId)));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
