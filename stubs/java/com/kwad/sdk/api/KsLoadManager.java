// Stand-in for the Kuaishou ad SDK's KsLoadManager: every load hands back ads made from the scene (as many as
// it asks for, on the main thread), or fails when the scene names no ad position. A bid token is made from
// the scene too.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Context context;
    private int served;

    KsLoadManager(Context context) {
        this.context = context;
    }

    /**
     * The token here is only the position id with a prefix, or empty for an id of 0 or below,
     * where the SDK returns an encoded token for the bid request.
     */
    public String getBidRequestToken(KsScene scene) {
        return scene.posId > 0 ? "ks-token-" + scene.posId : "";
    }

    private interface Maker<T> {
        T make(KsScene scene, int index);
    }

    private <T> void load(KsScene scene, ErrorListener listener, Maker<T> maker, ResultListener<T> result) {
        // Nothing is fetched: the ads are made on a later main-thread turn, and a position id of 0
        // or below is the only failure this stub gives.
        AdStubs.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(KsAds.NO_AD, KsAds.NO_AD_MESSAGE);
                return;
            }
            List<T> ads = new ArrayList<>();
            // Exactly max(1, adNum) ads come back, so an adNum of 0 or below still yields one;
            // each gets the next number of served, which counts across all loads of this manager.
            for (int i = 0; i < Math.max(1, scene.adNum); i++) {
                ads.add(maker.make(scene, ++served));
            }
            result.onResult(ads);
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private interface ResultListener<T> {
        void onResult(List<T> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        load(scene, listener::onError, KsRewardVideoAd::new, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        load(scene, listener::onError, KsFullScreenVideoAd::new, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        load(scene, listener::onError, KsInterstitialAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        load(scene, listener::onError, KsNativeAd::new, listener::onNativeAdLoad);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        load(scene, listener::onError, KsFeedAd::new, listener::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        load(scene, listener::onError, KsDrawAd::new, listener::onDrawAdLoad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        load(scene, listener::onError, KsSplashScreenAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onSplashScreenAdLoad(ads.get(0));
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int count);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
