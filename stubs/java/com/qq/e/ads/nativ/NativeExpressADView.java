// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.StandInAD;

import java.util.Map;

/** An ad the SDK draws itself: a placeholder block; render reports success, a tap the click. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final StandInAD data;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, String token, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.data = new StandInAD(posId, token) {
        };
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText(data.getTitle());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x99, 0x33, 0x33));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    /**
     * The bound data has no bid price here: its ECPM is always -1.
     */
    public AdData getBoundData() {
        return data;
    }

    public Map<String, Object> getExtraInfo() {
        return data.getExtraInfo();
    }

    /**
     * Render always succeeds here and reports the exposure straight after it, even off screen; the
     * SDK's exposure waits until the view is shown.
     */
    public void render() {
        StandInAD.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    /** The user closes the ad. */
    public void close() {
        listener.onADClosed(this);
    }

    public void destroy() {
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

    public Integer getWinPrice() {
        return data.getWinPrice();
    }

    public String getLossNotice() {
        return data.getLossNotice();
    }
}
