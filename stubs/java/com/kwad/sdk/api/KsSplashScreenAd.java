// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: its view is a placeholder; on screen it starts, a tap
// is a click, and it ends by itself after five seconds.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsBaseAd {
    KsSplashScreenAd(KsScene scene, int index) {
        super(scene, index);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = AdStubs.placeholder(context, word("splash"), KsAds.COLOR);
        view.setOnClickListener(v -> listener.onAdClicked());
        AdStubs.onAttached(view, () -> {
            listener.onAdShowStart();
            AdStubs.postDelayed(listener::onAdShowEnd, KsAds.SPLASH_MILLIS);
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
