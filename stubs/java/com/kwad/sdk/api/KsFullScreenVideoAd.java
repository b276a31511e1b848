// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd: showing it plays the video at once: started,
// played to the end, page closed. It carries no price of its own (ECPM 0).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsBaseAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene, int index) {
        super(scene, index);
    }

    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            play(listener::onVideoPlayStart, () -> {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            });
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
