// Stand-in for the Baidu Mobads SDK's SplashAd: load() hands back a splash made from the request (or fails
// when it names no ad place); show() lays a placeholder over the activity, a tap on it is a click, and it
// dismisses itself after five seconds.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class SplashAd extends BaiduAd {
    private final SplashInteractionListener listener;
    private View view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        super(adPlaceId);
        this.parameters = parameters;
        this.listener = listener;
    }

    @Override
    void onNoAd() {
        listener.onAdFailed(BaiduAds.NO_AD_MESSAGE);
    }

    @Override
    void onLoaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(Activity activity) {
        if (!take()) {
            return;
        }
        view = AdStubs.cover(activity, "Baidu splash " + adPlaceId, BaiduAds.COLOR);
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onAdPresent();
        AdStubs.postDelayed(this::dismiss, BaiduAds.SPLASH_MILLIS);
    }

    private void dismiss() {
        if (view != null) {
            destroy();
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        AdStubs.remove(view);
        view = null;
    }
}
