// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** What every stand-in ad holds: the slot it was made from, a title, and a plain placeholder view. */
abstract class StandInAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Context context;
    final AdSlot slot;
    final String title;
    TTAppDownloadListener downloadListener;
    View view;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.title = "CSJ ad " + slot.getCodeId();
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void postDelayed(Runnable runnable, long millis) {
        MAIN.postDelayed(runnable, millis);
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("code_id", slot.getCodeId());
        if (slot.getBidAdm() != null) {
            extra.put("adm", slot.getBidAdm());
        }
        return extra;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public int getInteractionType() {
        return 3;
    }

    /** A solid block with the ad's title: the stand-in draws nothing else. */
    View placeholder() {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
            view = text;
        }
        return view;
    }
}
