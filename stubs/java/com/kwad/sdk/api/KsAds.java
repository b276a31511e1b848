// Stand-in for the Kuaishou ad SDK's internals (com.kwad.sdk.api): what the stand-in ads share.
package com.kwad.sdk.api;

import android.graphics.Color;

final class KsAds {
    /** Error code of a request the stand-in cannot serve (no ad position). */
    static final int NO_AD = 40003;
    static final String NO_AD_MESSAGE = "no ad position";
    /** Milliseconds a shown splash stays before it ends by itself. */
    static final long SPLASH_MILLIS = 5000;
    static final int COLOR = Color.rgb(0xff, 0x50, 0x00);

    private KsAds() {
    }
}
