// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.comm.pi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * What every stand-in ad holds: its placement id and the server bid's token, if any. It has no price of its own
 * (the ECPM of an ad without a bid price is -1); the bidding win and loss notices are kept for a reader.
 */
public abstract class StandInAD implements IBidding, AdData {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String posId;
    protected final String token;
    private Integer winPrice;
    private String lossNotice;

    protected StandInAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long millis) {
        MAIN.postDelayed(runnable, millis);
    }

    /** The plain block a full-screen ad (splash, interstitial) shows: its title on the SDK's colour. */
    protected TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText(getTitle());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x99, 0x33, 0x33));
        return view;
    }

    /** A placement id is needed to have an ad. */
    public boolean hasNoAd() {
        return TextUtils.isEmpty(posId);
    }

    public String getTitle() {
        return "GDT ad " + posId;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("pos_id", posId);
        if (token != null) {
            extra.put("token", token);
        }
        return extra;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        lossNotice = price + "," + reason + "," + winnerId;
    }

    /** The price of the win notice, or null when none came. */
    public Integer getWinPrice() {
        return winPrice;
    }

    /** "price,reason,winner" of the loss notice, or null when none came. */
    public String getLossNotice() {
        return lossNotice;
    }
}
