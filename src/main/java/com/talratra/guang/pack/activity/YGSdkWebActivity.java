package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The SDK's web page, opened by an ad's deep link (JsonWebUrlHandler). The link hands its fields under hidden
 * (here empty) keys, which no page can tell apart; the page shows the address that comes as the intent's data.
 */
public class YGSdkWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getDataString();
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
