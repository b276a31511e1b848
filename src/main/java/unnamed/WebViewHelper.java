/*
 * Static helpers for Android WebViews: they configure a WebView, build small JavaScript call
 * strings, open or post URLs, and forward page events onto the default EventBus. initWebView
 * applies a fixed set of settings and then registers the view through addWebView. Registered views
 * live in a shared list of weak references guarded by the class lock, and setImagesBlocked later
 * walks that list. Both addWebView and setImagesBlocked prune cleared references as they walk, so
 * the list does not keep destroyed views alive. openUrl relies on isSchemeUrl to decide which URLs
 * leave the WebView for an external activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    /**
     * Wraps the code and payload in a WebEventMessage and posts it on the default EventBus. A null
     * eventData is dropped, so subscribers never see a null payload.
     */
    public static void postEvent(int eventCode, String eventData) {
        long start = System.currentTimeMillis();
        if (eventData == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783332L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            EventBus.getDefault().post(new WebEventMessage(eventCode, eventData));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783332L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Applies setBlockNetworkImage(blocked) to every registered WebView that is still reachable.
     * Before the first addWebView the list is null and the call does nothing.
     */
    public static void setImagesBlocked(boolean blocked) {
        long start = System.currentTimeMillis();
        try {
            synchronized (WebViewHelper.class) {
                if (webViews != null) {
                    // Dead entries are collected here and removed only after the loop. Removing
                    // them inside the for-each iterator would throw
                    // ConcurrentModificationException.
                    ArrayList<WeakReference<WebView>> staleReferences = new ArrayList<>();
                    Iterator<WeakReference<WebView>> it = webViews.iterator();
                    while (it.hasNext()) {
                        WeakReference<WebView> reference = it.next();
                        if (reference == null) {
                            staleReferences.add(reference);
                        } else {
                            WebView webView = reference.get();
                            if (webView == null) {
                                staleReferences.add(reference);
                            } else {
                                WebSettings settings = webView.getSettings();
                                if (settings != null) {
                                    settings.setBlockNetworkImage(blocked);
                                }
                            }
                        }
                    }
                    // This is what keeps the list from growing with views that have already been
                    // garbage collected.
                    webViews.removeAll(staleReferences);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Registry for setImagesBlocked. It is created on first use by addWebView and holds
     * WeakReferences, so registering a view does not keep it from being collected. Every read and
     * write happens under the WebViewHelper.class lock.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Registers a WebView once, matching by identity (==) rather than equals. A null view is
     * ignored.
     */
    public static void addWebView(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            try {
                synchronized (WebViewHelper.class) {
                    if (webViews == null) {
                        webViews = new ArrayList<>();
                    }
                    ArrayList<WeakReference<WebView>> staleReferences = new ArrayList<>();
                    Iterator<WeakReference<WebView>> it = webViews.iterator();
                    while (it.hasNext()) {
                        // A null reference slot and a cleared reference are treated alike: both
                        // are marked for removal.
                        WeakReference<WebView> weakReference = it.next();
                        if (weakReference == null) {
                            staleReferences.add(weakReference);
                        } else if (weakReference.get() == null) {
                            staleReferences.add(weakReference);
                        } else if (weakReference.get() == webView) {
                            // already registered
                            return;
                        }
                    }
                    webViews.removeAll(staleReferences);
                    // New views are appended, so setImagesBlocked visits them in registration
                    // order.
                    webViews.add(new WeakReference<>(webView));
                }
            } finally {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783331L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Configures a WebView for the app's pages: JavaScript and DOM storage on, zoom gestures
     * without on-screen controls, and file URLs barred from cross-origin access. It then registers
     * the view for later image blocking. A null context or view leaves the WebView untouched.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, WebView webView, boolean isDebug) {
        long start = System.currentTimeMillis();
        if (webView == null || context == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Switching to the application context before calling getDir keeps the database
            // directory tied to the app, not to the calling component.
            context = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This switch is static and applies to every WebView in the process, not only to
                // this one.
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }
            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            // When getSettings returns null, the method stops here, so the view is neither
            // registered nor stripped of JavaScript interfaces.
            if (settings == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783331L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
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
                settings.setLoadsImagesAutomatically(true);
                settings.setCacheMode(-1);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
                settings.setGeolocationEnabled(true);
                // A text zoom of 100 keeps page text at its authored size, whatever the system
                // font scale.
                settings.setTextZoom(100);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowFileAccessFromFileURLs(false);

                // Registration happens only after the settings are applied, so a later
                // setImagesBlocked call acts on a fully configured view.
                addWebView(webView);
                // 从 5.0 开始 WebView 默认不允许混合模式,https 当中不能加载 http 资源,保持不允许
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                // Runs last. It has an effect only below API 17, where it removes the named
                // interfaces from the view.
                removeJavascriptInterfaces(webView);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783331L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Inserts every non-null argument just after the first occurrence of a marker in format.
     * String arguments are wrapped in a prefix and suffix, and the arguments are joined with a
     * separator. A null, blank or marker-free format, or a null args array, is returned unchanged.
     */
    public static String fillPlaceholders(String format, Object... args) {
        String result;
        long start = System.currentTimeMillis();
        if (format == null || TextUtils.isEmpty(format.trim())) {
            result = format;
        } else if (args == null) {
            result = format;
        } else {
            int indexOf = format.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (indexOf == -1) {
                result = format;
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                // The text is split one character past the marker's start. If the marker is found
                // at index 3, characters 0 to 3 are kept here, and the tail from index 4 is
                // appended at the end.
                stringBuffer.append(format.substring(0, indexOf + 1));
                // Counts only the arguments actually appended, so skipped nulls never cause a
                // leading or doubled separator. If every argument is null or args is empty, the
                // result equals format.
                int count = 0;
                for (Object obj : args) {
                    if (obj != null) {
                        if (obj instanceof String) {
                            obj = StringDecoder.decode(new byte[]{}, new byte[]{}) + obj
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        if (count == 0) {
                            stringBuffer.append(obj);
                        } else {
                            stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            stringBuffer.append(obj);
                        }
                        count++;
                    }
                }
                result = stringBuffer.append(format.substring(indexOf + 1, format.length())).toString();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true for a null URL or for one that starts with any of four fixed prefixes. openUrl
     * treats true as "do not launch an external activity".
     */
    private static boolean isSchemeUrl(String url) {
        long start = System.currentTimeMillis();
        if (url == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean startsWith = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startsWith;
    }

    /**
     * Only acts below API 17 (JELLY_BEAN_MR1). On later versions the method is a no-op even for a
     * non-null view.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-argument form of fillPlaceholders. It uses the same marker, the same split one
     * character past its start, and the same wrapping of String values. A null argument returns
     * format unchanged, with nothing inserted.
     */
    public static String insertArgument(String format, Object argument) {
        String result;
        long start = System.currentTimeMillis();
        if (format == null || TextUtils.isEmpty(format.trim())) {
            result = format;
        } else if (argument == null) {
            result = format;
        } else {
            int indexOf = format.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (indexOf == -1) {
                result = format;
            } else {
                Object obj = argument;
                if (argument instanceof String) {
                    obj = StringDecoder.decode(new byte[]{}, new byte[]{}) + argument
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                result = format.substring(0, indexOf + 1) + obj + format.substring(indexOf + 1, format.length());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tears down a WebView: it detaches it from its parent, then destroys it. After this call the
     * view must not be used. The view is not removed from the registry; its weak reference is
     * pruned once it is collected.
     */
    public static void destroyWebView(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // getParent returns a ViewParent, and this cast assumes it is a ViewGroup whenever
                // it is non-null.
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
            }
            // Child views are removed before destroy, so destroy runs on a view with no parent and
            // no children.
            webView.removeAllViews();
            webView.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the script through the dsbridge DWebView's single-argument evaluateJavascript. Null,
     * empty or whitespace-only scripts are skipped, and any exception is printed rather than
     * thrown.
     */
    public static void evaluateScript(DWebView webView, String script) {
        long start = System.currentTimeMillis();
        if (webView != null && script != null) {
            try {
                if (!TextUtils.isEmpty(script.trim())) {
                    webView.evaluateJavascript(script);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether the WebView should keep a URL. It returns false for two fixed prefixes, so
     * the WebView loads those itself, and true for everything else. url must be non-null, since
     * startsWith is called on it before any check.
     */
    public static boolean openUrl(Context context, String url) {
        long start = System.currentTimeMillis();
        boolean handled;
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            handled = false;
        } else {
            // Scheme URLs are reported as handled without launching anything.
            if (isSchemeUrl(url)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783331L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                try {
                    // Other URLs go to an activity built from a fixed action and the parsed Uri.
                    // If no activity can take it, the exception is swallowed and true is still
                    // returned.
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                } catch (Exception ignored) {
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783331L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Sends a POST to url. The body is a JSON object with two fields set to 0 and a third holding
     * params. The same URL and bytes are then passed to the analytics helper. webView must be
     * non-null.
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject params) {
        long start = System.currentTimeMillis();

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] postData = body.toString().getBytes();
        webView.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the page whether a condition on objectValue holds and reports the answer through
     * valueCallback. An empty value reports false at once. Below KitKat, or when evaluation
     * throws, it reports true.
     */
    public static void checkJsCondition(WebView webView, String objectValue, ValueCallback<Boolean> valueCallback) {
        long start = System.currentTimeMillis();

        // This early exit needs a non-null callback. An empty value with a null callback falls
        // through and is still evaluated.
        if (TextUtils.isEmpty(objectValue) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Two regex patterns are stripped from the value before it is placed, twice, into
                // the script template.
                String sanitized = objectValue.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // The result arrives asynchronously on the UI thread, after this method has
                // returned. The callback receives true only when the returned string exactly
                // equals one fixed string, and false for anything else, including null.
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sanitized, sanitized),
                        result -> {
                    long callbackStart = System.currentTimeMillis();
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), result));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712891783332L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } catch (Exception e) {
                // A null objectValue reaches this block by throwing inside the try. When
                // valueCallback is null, the exception is swallowed with no report.
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                }
            }
        } else if (valueCallback != null) {
            valueCallback.onReceiveValue(true);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
