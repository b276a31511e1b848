// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.pi.StandInAD;
import com.qq.e.comm.util.AdError;

/**
 * A splash ad: showing puts a placeholder into the container; a tap reports the click; it dismisses itself when
 * its countdown (five seconds) ends, as the SDK's splash does; close() is the user's skip.
 */
public class SplashAD extends StandInAD {
    private final Context context;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;
    private boolean dismissed;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        super(posId, token);
        this.context = context;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        post(() -> {
            if (hasNoAd()) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        TextView view = placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onADClicked());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(fetchDelay);
        });
        postDelayed(this::close, 5000);
    }

    /** The user skips or the countdown ends. */
    public void close() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        listener.onADDismissed();
    }
}
