// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.StandInAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** A banner: a placeholder strip; once loaded and put on screen it reports its exposure; a tap the click. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final StandInAD data;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> extra, String token) {
        super(activity);
        this.data = new StandInAD(posId, token) {
        };
        this.listener = listener;
        setBackgroundColor(Color.rgb(0x99, 0x33, 0x33));
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        StandInAD.post(() -> {
            if (data.hasNoAd()) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            loaded = true;
            TextView text = new TextView(getContext());
            text.setText(data.getTitle());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach of a loaded banner reports an exposure here, with no check that it is seen;
        // the SDK reports exposure only when the banner is actually shown on screen.
        if (loaded) {
            StandInAD.post(listener::onADExposure);
        }
    }

    public int getECPM() {
        return data.getECPM();
    }

    public String getECPMLevel() {
        return data.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return data.getExtraInfo();
    }

    /** The user closes the banner. */
    public void close() {
        listener.onADClosed();
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
        data.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        data.sendLossNotification(price, reason, winnerId);
    }
}
