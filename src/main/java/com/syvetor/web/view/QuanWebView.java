package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.JsBridge;
import unnamed.QuanWebClient;
import unnamed.QuanWebConfig;

/**
 * A page container: the web view (a {@link BaseWebView} child given in the layout, or one made here) with the
 * views the layout puts under and over it, and the page's JS bridge object.
 */
public class QuanWebView extends FrameLayout {

    /** The bridge object the page calls. */
    protected JsBridge jsBridge;
    /** The view the page fills. */
    protected View pageView;

    private BaseWebView webView;
    private QuanWebClient webClient;

    public QuanWebView(Context context) {
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && webView == null; i++) {
            if (getChildAt(i) instanceof BaseWebView) {
                webView = (BaseWebView) getChildAt(i);
                pageView = webView;
            }
        }
    }

    public BaseWebView getWebView() {
        if (webView == null) {
            webView = new BaseWebView(getContext());
            pageView = webView;
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return webView;
    }

    /** The bridge object this page registers; none by default. */
    protected JsBridge createJsBridge() {
        return null;
    }

    /** Registers the page's bridge object, hooks the client and loads the page. */
    public void attachJsBridge(QuanWebConfig config, QuanWebClient client) {
        BaseWebView view = getWebView();
        webClient = client != null ? client : new QuanWebClient();
        webClient.setHost(this);
        view.setWebViewClient(webClient);
        jsBridge = createJsBridge();
        if (jsBridge != null) {
            view.addJavascriptObject(jsBridge, null);
            jsBridge.onCreate(view, webClient);
        }
        if (config != null && config.getUrl() != null && !config.getUrl().isEmpty()) {
            view.loadUrl(config.getUrl());
        }
    }

    /** The page has loaded. */
    public void onPageReady() {
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onDetach() {
        if (webView == null) {
            return;
        }
        if (jsBridge != null) {
            jsBridge.onDestroy(webView);
            webView.removeJavascriptObject(null);
            jsBridge = null;
        }
        removeView(webView);
        webView.destroy();
    }
}
