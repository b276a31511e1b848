package unnamed;

/** The listener of a web page's ad, which WebViewReference holds beside the page's WebView (nothing calls it yet). */
public interface NativeAdListener {
}
