// Stand-in for the Baidu Mobads SDK: what its single-ad objects (splash, reward and full-screen video,
// interstitial) share: a load that hands back the ad made from the request, or fails when it names no place.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;

abstract class BaiduAd extends BaiduBidAd {
    final String adPlaceId;
    String appSid;
    RequestParameters parameters;
    private boolean loaded;

    BaiduAd(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        AdStubs.post(() -> {
            if (!BaiduAds.canServe(adPlaceId)) {
                onNoAd();
                return;
            }
            loaded = true;
            onLoaded();
        });
    }

    boolean isLoaded() {
        return loaded;
    }

    /** Takes the loaded ad to show it: true once for each load. */
    boolean take() {
        boolean was = loaded;
        loaded = false;
        return was;
    }

    /** Plays the loaded video at once (once a load): its start now, the rest after it on the main thread. */
    void play(Runnable start, Runnable rest) {
        if (take()) {
            start.run();
            AdStubs.post(rest);
        }
    }

    abstract void onNoAd();

    abstract void onLoaded();
}
