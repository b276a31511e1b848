// Stand-in for the Kuaishou ad SDK's KsFeedAd: its view is a placeholder; on screen it is shown, a tap is a click.
package com.kwad.sdk.api;

import adstubs.AdStubs;
import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsBaseAd {
    private AdInteractionListener listener;
    private View view;
    boolean videoSoundEnable = true;

    KsFeedAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setVideoSoundEnable(boolean enabled) {
        videoSoundEnable = enabled;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (view != null) {
            return view;
        }
        view = AdStubs.placeholder(context, word("feed"), KsAds.COLOR);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        AdStubs.onAttached(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
