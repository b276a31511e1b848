// Stand-in for the Kuaishou ad SDK's KsFeedAd: its view is a placeholder; on screen it is shown, a tap is a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsBaseAd {
    private AdInteractionListener listener;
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
        return view(context, "feed", () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
