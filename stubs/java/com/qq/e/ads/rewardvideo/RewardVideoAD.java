// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.pi.StandInAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/** Showing plays nothing: it reports the show, the exposure, the video's end, the reward and the close. */
public class RewardVideoAD extends StandInAD {
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private ServerSideVerificationOptions verificationOptions;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    /**
     * The context and volumeOn are ignored in this stub.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        post(() -> {
            if (hasNoAd()) {
                listener.onError(AdError.noAd());
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        // No video plays here: the reward comes at once, unlike the SDK, which grants it only
        // after the video has been watched.
        post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            if (verificationOptions != null) {
                reward.put("userId", verificationOptions.getUserId());
            }
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    /** A tap on the ad. */
    public void performClick() {
        listener.onADClick();
    }
}
