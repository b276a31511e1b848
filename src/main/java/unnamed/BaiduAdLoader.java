/*
 * Ad loader kept only for compatibility: it never requests an ad. startLoad reports a failure with
 * code -100 and passes control straight to the next loader. showAd only makes the configured
 * container visible, and isExpired always reports false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduAdLoader extends AdLoader {

    private AdView adView;
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaiduAdLoader(Context context, BaseMessageNotifier adRequest, PositionConfigBean.PositionConfigItem requestPosition, AdListener5 adListener, ViewSettings viewSettings, String tag) {
        super(context, adRequest, requestPosition, adListener, viewSettings, tag);
    }

    @Override
    public void startLoad() {
        // this loader no longer loads; report failure and move on to the next one
        onAdFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The failure is reported before loadNext runs, so listeners see this loader's error
        // before the next loader starts.
        loadNext();
    }

    private void attachAdView() {
        viewSettings.getContainer().setVisibility(View.GONE);
        viewSettings.getContainer().addView(adView, -1, -1);
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is ignored; showing consists solely of revealing the container.
        viewSettings.getContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public boolean isExpired() {
        // Age never invalidates this loader, since it holds no loaded ad.
        return false;
    }
}
