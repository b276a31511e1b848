/*
 * Sets up Android WebViews for hybrid pages and moves URLs and script text between native code and
 * the page. configureWebView and initWebView apply two settings profiles; only initWebView also
 * registers the view in the weak registry that registerWebView and setNetworkImageBlocking share
 * under the class lock. The inject methods hand decoded script to the private evaluateJavascript,
 * which uses evaluateJavascript on KITKAT and later and loadUrl below it. normalizeUrl, encodeUrl
 * and matchesPattern rewrite URLs, while openUrlExternally and isInternalUrl decide whether a URL
 * is sent to another app through an Intent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    // Registered web views, held weakly so they can be collected
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * Returned by encodeUrl when URLEncoder rejects the decoded charset name.
     */
    public static final String fallbackUrl = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * The pattern is compiled again on every call, and matches() requires the whole trimmed url to
     * fit it, not just a substring; a null url throws from trim().
     */
    public static boolean matchesPattern(String url) {
        boolean matches;
        matches = Pattern.compile(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                .trim()).matcher(url.trim()).matches();
        if (matches) {
            matches = true;
        }
        return matches;
    }

    /**
     * Builds a new JSON body with two numeric fields set to 0 and the caller's params under a
     * third key, then posts it as UTF-8 bytes. If a put throws, the trace is printed and the keys
     * added so far are still sent. The analytics helper receives the same url and bytes after
     * postUrl.
     */
    public static void postJson(WebView view, String url, JSONObject params) {
        final JSONObject requestBody = new JSONObject();
        try {
            requestBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            requestBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            requestBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final byte[] postData = requestBody.toString().getBytes(StandardCharsets.UTF_8);
        view.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(view, url, postData);
    }

    /**
     * A null view is ignored. The view is taken out of its parent and emptied before destroy(),
     * because a WebView cannot be used after destroy().
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (android.os.Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * A null view leaves everything unchanged. If getSettings() returns null, only overscroll,
     * debugging and the chrome client have been applied. Unlike initWebView, this profile turns
     * file access, the database and geolocation off, does not register the view, and installs a
     * WebViewClient that defers to the listener.
     */
    @TargetApi(19)
    public static void configureWebView(final DWebView webView, boolean shouldDebug,
            final WebViewListener webViewListener) {
        if (webView == null) {
            return;
        }

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(shouldDebug);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Only acts below API 17; see removeJavascriptInterfaces.
        removeJavascriptInterfaces(webView);

        // The user agent is read only after the settings above are applied and is handed to
        // DeviceInfo3.setChannelId.
        String useragent = settings.getUserAgentString();
        DeviceInfo3.setChannelId(useragent);

        settings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewListener != null) {
                    webViewListener.onPageFinished2(view, url);
                }
                // The listener runs before the default onPageFinished.
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A listener returning true consumes the navigation. Otherwise the default
                // handling returns false, and the WebView loads the URL itself. A null listener
                // always takes the default path.
                if (webViewListener != null) {
                    if (webViewListener.shouldOverrideUrl(view, url)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Returns false without navigating when the history has no earlier entry, so the caller can
     * handle the back action itself.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Each inject method passes its decoded script to evaluateJavascript unchanged; no formatting
     * is applied, and the prefix is added there.
     */
    public static void injectNativeScript(DWebView webView) {
        String script = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        evaluateJavascript(webView, script);
    }

    public static void injectBridgeScript(DWebView webView) {
        String scriptFormat = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        evaluateJavascript(webView, scriptFormat);
    }

    public static void injectDefaultScript(DWebView webView) {
        String defaultFormat = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        evaluateJavascript(webView, defaultFormat);
    }

    /**
     * Chooses one of two decoded scripts based on whether the page has finished loading.
     */
    public static void injectToggleScript(DWebView webView, boolean isPageFinished) {
        String script = isPageFinished
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{});
        evaluateJavascript(webView, script);
    }

    /**
     * Needs a non-null context for the database directory. This profile enables file access, the
     * database and geolocation, registers the view so setNetworkImageBlocking reaches it, and
     * turns on analytics tracking. A null view or null settings stops the setup early, the latter
     * before registration.
     */
    @TargetApi(19)
    public static void initWebView(Context context, DWebView webView, boolean debugMode) {
        if (webView == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debugMode);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir with MODE_PRIVATE returns an app-private directory, creating it if it is missing.
        settings.setDatabasePath(
                context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
                        .getPath());
        settings.setGeolocationEnabled(true);
        // A view that is already registered is not added again.
        WebViewUtils.registerWebView(webView);

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeJavascriptInterfaces(webView);

        SensorsAnalyticsHelper.enableWebViewTracking(webView);

        String useragent = settings.getUserAgentString();
        DeviceInfo3.setChannelId(useragent);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        // Only runs below JELLY_BEAN_MR1 and only for a non-null view; on newer releases the
        // view's interfaces are left as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && webView != null) {
            webView.removeJavascriptInterface(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null url counts as internal. Otherwise the url is internal when it begins with any one of
     * four decoded prefixes.
     */
    private static boolean isInternalUrl(String url) {
        if (url == null) {
            return true;
        }
        if (
                url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder2
                        .decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}))
        ) {
            return true;
        }
        return false;
    }

    /**
     * Uses contains(), so either decoded marker may appear anywhere in the url, not only at its
     * start; null yields false.
     */
    public static boolean isExternalScheme(String url) {
        return url != null && (url.contains(
                StringDecoder2.decode(new byte[]{}, new byte[]{})) || url
                .contains(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * A url that starts with neither decoded prefix is handled in the first branch. Internal urls
     * return true without launching anything; any other url gets an Intent, and true is returned
     * whether or not startActivity threw. A url that starts with one of the prefixes is launched
     * only if it ends with the decoded suffix, and the result is true only when startActivity did
     * not throw. A null url throws.
     */
    public static boolean openUrlExternally(Context context, String url) {
        boolean handled = false;
        if (!url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                && !url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            if (isInternalUrl(url)) {
                return true;
            }
            try {
                context.startActivity(new Intent(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {
                // no activity can handle the URL
            }
            return true;
        }
        if (url.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            try {
                context.startActivity(new Intent(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), Uri.parse(url)));
                handled = true;
            } catch (Exception e) {
                // no activity can handle the URL
            }
        }
        return handled;
    }

    /**
     * Both paths put a decoded prefix before the message. On KITKAT and later the result callback
     * is null, so the value the script returns is discarded. Older releases load the script as a
     * URL and report that load to the analytics helper.
     */
    private static void evaluateJavascript(DWebView webView, String jsMessage) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsMessage, null);
        } else {
            String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsMessage;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    /**
     * Form-encodes the whole url and appends it to a decoded prefix; for example "a b&c" is
     * encoded as "a+b%26c". If the charset name is rejected, fallbackUrl is returned.
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder
                    .encode(url, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return fallbackUrl;
        }
    }

    /**
     * A url with the decoded leading prefix first gets another decoded string prepended. The
     * result is returned as is only if matchesPattern accepts it; otherwise it is fully encoded
     * through encodeUrl, so an unmatched url is never returned raw.
     */
    public static String normalizeUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (matchesPattern(url)) {
            return url;
        }
        return encodeUrl(url);
    }

    /**
     * The list is created lazily on first use, and the prune and append happen under the same
     * class lock as setNetworkImageBlocking. A single pass collects cleared references and detects
     * whether the view is already registered.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList();
            }
            ArrayList<WeakReference<DWebView>> invalidViews = new ArrayList<>();
            for (WeakReference<DWebView> value : webViews) {
                if (value == null) {
                    invalidViews.add(value);
                } else if (value.get() == null) {
                    invalidViews.add(value);
                } else if (value.get() == webView) {
                    // Returning here skips the prune, so cleared references stay until a later
                    // call reaches the end.
                    return;
                }
            }
            webViews.removeAll(invalidViews);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * A null view, or a null or whitespace-only script, is ignored. The script is passed without
     * the prefix that the private evaluateJavascript adds, and any exception is printed rather
     * than thrown.
     */
    public static void evaluateJavascriptSafely(BaseWebView webView, String jsMessage) {
        try {
            if (webView == null) {
                return;
            }
            if (jsMessage == null) {
                return;
            }
            if (TextUtils.isEmpty(jsMessage.trim())) {
                return;
            }
            webView.evaluateJavascript(jsMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reaches only views registered through registerWebView, for example those set up by
     * initWebView, and does nothing before the first registration. Cleared references found during
     * the pass are removed afterwards, because removing them during the for-each would throw
     * ConcurrentModificationException.
     */
    public static void setNetworkImageBlocking(boolean isBlock) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> invalidViews = new ArrayList<>();
            for (WeakReference<DWebView> value : webViews) {
                if (value == null) {
                    invalidViews.add(value);
                } else {
                    DWebView webView = value.get();
                    if (webView == null) {
                        invalidViews.add(value);
                    } else {
                        WebSettings webSettings = webView.getSettings();
                        if (webSettings != null) {
                            webSettings.setBlockNetworkImage(isBlock);
                        }
                    }
                }
            }
            webViews.removeAll(invalidViews);
        }
    }

    /**
     * Callbacks used only by the WebViewClient that configureWebView installs; initWebView never
     * calls them.
     */
    public interface WebViewListener {

        void onPageFinished2(WebView webView, String url);

        boolean shouldOverrideUrl(WebView webView, String url);
    }
}
