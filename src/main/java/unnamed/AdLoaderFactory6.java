package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the Kuaishou loader for a position's ad type (called by {@link AdLoaderFactory4} once the source is
 * Kuaishou). The numbers follow the Kuaishou table of {@link AdSourceMapper}: 1 reward video, 2 feed,
 * 3 interstitial, 4 native, 5 full-screen video, 6 splash, 7 native shown as an interstitial; 8 draw video
 * (CSJ's draw number) and 9 full-screen video reported as a reward video come after it.
 */
public class AdLoaderFactory6 {
    public static AdLoader createAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem config, AdListener5 listener, ViewSettings setting, String positionId) {
        int adType = config == null ? -1 : config.getAdType();
        switch (adType) {
            case 1:
                return new KsRewardAdAdapter(context, notifier, config, listener, setting, positionId);
            case 2:
                return new KsFeedAdLoader(context, notifier, config, listener, setting, positionId);
            case 3:
                return new KsInterstitialAdLoader(context, notifier, config, listener, setting, positionId);
            case 4:
                return new KsNativeAdLoader(context, notifier, config, listener, setting, positionId);
            case 5:
                return new FullScreenVideoAdAdapter(context, notifier, config, listener, setting, positionId);
            case 6:
                return new SplashAdAdapter(context, notifier, config, listener, setting, positionId);
            case 7:
                return new InteractionAd(context, notifier, config, listener, setting, positionId);
            case 8:
                return new KsDrawAdProvider(context, notifier, config, listener, setting, positionId);
            case 9:
                return new FullScreenVideoAdapter(context, notifier, config, listener, setting, positionId);
            default:
                return null;
        }
    }
}
