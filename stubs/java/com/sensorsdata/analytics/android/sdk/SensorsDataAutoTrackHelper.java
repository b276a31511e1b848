// Stand-in for Sensors Analytics' SensorsDataAutoTrackHelper (not served by a registry): the calls its build
// plugin puts after clicks and page loads. The analytics service is not rebuilt: it records nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    /** Called after WebView.loadUrl, to set up the page's analytics bridge; it loads nothing. */
    public static void loadUrl2(View webView, String url) {
    }

    /** Called after WebView.postUrl, to set up the page's analytics bridge; it posts nothing. */
    public static void postUrl2(View webView, String url, byte[] postData) {
    }
}
