// Stand-in for the Baidu Mobads SDK's FullScreenVideoAd: load() hands back a video made from the request (or
// fails when it names no ad place); show() plays it at once: shown, played to the end, closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends BaiduAd {
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener,
                             boolean useSurfaceView) {
        super(adPlaceId);
        this.listener = listener;
    }

    @Override
    void onNoAd() {
        listener.onAdFailed(BaiduAds.NO_AD_MESSAGE);
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        play(listener::onAdShow, () -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
