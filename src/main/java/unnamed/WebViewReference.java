/*
 * Holds a WebView and an ad listener through weak references, so this object alone does not keep
 * either from being collected; the Context is held strongly until release. The getters return null
 * once a referent has been collected or after release. release marks the object destroyed and
 * drops all three references.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public WeakReference<WebView> webView;
    public WeakReference<NativeAdListener> listener;
    public Context context;
    public boolean destroyed = false;

    public WebViewReference(Context context, WebView webView, NativeAdListener nativeAdListener) {
        this.context = context;
        this.webView = new WeakReference<>(webView);
        this.listener = new WeakReference<>(nativeAdListener);
    }

    public WebView getWebView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Checks the reference itself for null because release sets the field to null.
        WebView webView = this.webView != null ? this.webView.get() : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return webView;
    }

    public NativeAdListener getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdListener nativeAdListener = this.listener != null ? this.listener.get() : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdListener;
    }

    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        this.destroyed = true;
        if (this.webView != null) {
            // Clears before dropping the field, so any other holder of this public WeakReference
            // also sees null.
            this.webView.clear();
            this.webView = null;
        }
        if (this.listener != null) {
            this.listener.clear();
            this.listener = null;
        }
        // The Context is the only strong reference here, so clearing it stops this object from
        // keeping it alive.
        this.context = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
