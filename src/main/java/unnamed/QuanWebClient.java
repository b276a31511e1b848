package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvetor.web.view.QuanWebView;

/** The page's web client: tells its container when the page has loaded. */
public class QuanWebClient extends WebViewClient {

    private QuanWebView host;

    public void setHost(QuanWebView host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (host != null) {
            host.onPageReady();
        }
    }
}
