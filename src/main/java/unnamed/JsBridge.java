package unnamed;

import wendu.dsbridge.DWebView;

/** An object a page calls through the JS bridge, told when its web view takes it on and lets it go. */
public interface JsBridge {

    void onCreate(DWebView webView, QuanWebClient injectJSContainer);

    void onDestroy(DWebView webView);
}
