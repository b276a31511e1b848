// Stand-in for the Baidu Mobads SDK's internals (com.baidu.mobads.sdk.api): what the stand-in ads share.
package com.baidu.mobads.sdk.api;

import android.graphics.Color;
import android.text.TextUtils;

final class BaiduAds {
    /** Error code of a request the stand-in cannot serve (no ad place id). */
    static final int NO_AD = 40200;
    static final String NO_AD_MESSAGE = "no ad place id";
    /** Milliseconds a shown splash stays before it dismisses itself. */
    static final long SPLASH_MILLIS = 5000;
    static final int COLOR = Color.rgb(0x29, 0x62, 0xff);

    private BaiduAds() {
    }

    static boolean canServe(String adPlaceId) {
        return !TextUtils.isEmpty(adPlaceId);
    }
}
