// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: showing it plays the video at once: started, played
// to the end, reward verified, page closed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsBaseAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene, int index) {
        super(scene, index);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity and config are not used; with no listener set nothing happens and the ad stays
     * enabled, since play is never reached.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            play(listener::onVideoPlayStart, () -> {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            });
        }
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);
    }
}
