// Stand-in for the Baidu Mobads SDK's ExpressInterstitialAd: load() hands back an interstitial made from the
// request, its video had at once (or fails when it names no ad place); show() lays a placeholder over the
// activity, exposed at once; a tap on it is a click and closes it.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExpressInterstitialAd extends BaiduAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        super(adPlaceId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    void onNoAd() {
        listener.onNoAd(BaiduAds.NO_AD, BaiduAds.NO_AD_MESSAGE);
    }

    @Override
    void onLoaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return isLoaded();
    }

    public void show(Activity activity) {
        if (!take()) {
            return;
        }
        View view = AdStubs.cover(activity, "Baidu interstitial " + adPlaceId, BaiduAds.COLOR);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            AdStubs.remove(view);
            listener.onAdClose();
        });
        listener.onADExposed();
    }
}
