// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A bid token that names the slot and the ad type asked for. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "csj-token:" + slot.getCodeId() + ":" + adType + (express ? ":express" : "");
    }
}
