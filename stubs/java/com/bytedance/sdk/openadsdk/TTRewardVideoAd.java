// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Showing plays nothing: it reports the show, the video's end, the reward and the close in turn. */
public class TTRewardVideoAd extends StandInAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private RewardAdInteractionListener listener;
    private final long expirationTimestamp = System.currentTimeMillis() + 60 * 60 * 1000L;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    /**
     * The activity is not used here, whereas the SDK opens its video player from it; the reward
     * reported is always an amount of one named by the title.
     */
    public void showRewardVideoAd(Activity activity) {
        post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, title, 0, "");
            Bundle extra = new Bundle();
            extra.putInt("reward_amount", 1);
            extra.putString("reward_name", title);
            listener.onRewardArrived(true, 0, extra);
            listener.onAdClose();
        });
    }

    /** A tap on the video's bar. */
    public void performClick() {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }
}
