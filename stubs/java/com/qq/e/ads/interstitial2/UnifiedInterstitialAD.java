// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.StandInAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** An interstitial: a load reports it received and rendered; a show reports it opened and exposed. */
public class UnifiedInterstitialAD extends StandInAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        post(() -> {
            if (hasNoAd()) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** A tap on the ad. */
    public void performClick() {
        listener.onADClicked();
    }

    /** The user closes the ad. */
    public void close() {
        listener.onADClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
