/*
 * Picks the ad loader for a position from its configured ad type and returns it, or null. Loaders
 * are built only when the notifier's message equals a decoded string. Each listed type maps to one
 * loader class, and every loader gets the same six arguments. A null config, a non-matching
 * message or an unlisted type all give null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * <p>
 * 描述：
 * 工厂创建加载器
 * </p>
 */
public class AdLoaderFactory2 {

    /**
     * Example: when the gate passes and the config's ad type is 3, the result is a BannerAdLoader.
     * With type 6 it is an InterstitialAdAdapter2, and with type 4 it is null. Callers must handle
     * a null result.
     */
    public static AdLoader createAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        // A null config becomes -1, which matches no case, so the result is null rather than a
        // NullPointerException.
        int adType = positionConfig == null ? -1 : positionConfig.getAdType();
        // A null notifier is turned into an empty string, so the equals call below always has a
        // non-null receiver.
        String message = notifier == null ? "" : notifier.buildMessage();
        // All loader creation sits behind this equality check; any other message skips the switch
        // entirely.
        if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 3:
                    adLoader = new BannerAdLoader(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 22:
                    adLoader = new GdtRewardVideoAd(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 23:
                    adLoader = new InterstitialAdAdapter(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 6:
                    adLoader = new InterstitialAdAdapter2(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 7:
                    adLoader = new NativeExpressAdLoader2(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 8:
                    adLoader = new GdtNativeAd2(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 9:
                    adLoader = new SplashAdSource(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 10:
                    adLoader = new GdtNativeAd(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 11:
                    adLoader = new RewardVideoAdSource(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 12:
                    adLoader = new SplashAdWrapper2(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                case 13:
                    adLoader = new UnifiedInterstitialAdapter(context, notifier, positionConfig, adListener, viewSettings, positionId);
                    break;
                // Covers every type not listed above, including the -1 used for a missing config.
                default:
                    adLoader = null;
                    break;
            }
        } else {
            adLoader = null;
        }

        // The elapsed milliseconds are printed only when they exceed the fixed threshold; this
        // does not change the returned loader.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
