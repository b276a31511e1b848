// Stand-in for the Kuaishou ad SDK's KsInterstitialAd: showing it lays a placeholder over the activity,
// shown at once; a tap on it is a click and closes it.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.app.Activity;
import android.view.View;

public class KsInterstitialAd extends KsBaseAd {
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        View view = AdStubs.cover(activity, word("interstitial"), KsAds.COLOR);
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            AdStubs.remove(view);
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        listener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
