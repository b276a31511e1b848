// Stand-in for the Kuaishou ad SDK's KsDrawAd (a full-screen video in a vertical feed): its view is a
// placeholder; on screen it is shown and its video starts, a tap is a click.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsBaseAd {
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view != null) {
            return view;
        }
        view = AdStubs.placeholder(context, word("draw video"), KsAds.COLOR);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        AdStubs.onAttached(view, () -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
