/*
 * Chooses and constructs an ad loader for one position from its config item's ad type code. Every
 * loader constructor gets the same context, notifier, listener, view settings and position id. A
 * loader is built only when the notifier's built message equals a decoded string and the type code
 * is one of 2 through 15. Otherwise the method returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item, AdListener5 adListener, ViewSettings settings, String positionId) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A null notifier yields an empty message instead of a NullPointerException, so the
        // comparison below still runs and decides the outcome.
        String message = (notifier != null ? notifier.buildMessage() : "");
        // A null item maps to -1, which matches no case, so item == null always leads to a null
        // result.
        int adType = item != null ? item.getAdType() : -1;
        AdLoader targetAdLoader = null;
        message.hashCode();
        if (message.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            // Each case creates a distinct loader class for its code. A code outside 2 to 15, such
            // as 1 or 16, falls through this switch, which has no default, and leaves the loader
            // null.
            switch (adType) {
                case 2:
                    targetAdLoader = new TypeTwoAdLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 3:
                    targetAdLoader = new BaiduFeedAdLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 4:
                    targetAdLoader = new BaiduFeedAd2(context, notifier, item, adListener, settings, positionId);
                    break;
                case 5:
                    targetAdLoader = new BaiduFeedAd3(context, notifier, item, adListener, settings, positionId);
                    break;
                case 6:
                    targetAdLoader = new RewardVideoAdLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 7:
                    targetAdLoader = new BaiduAdLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 8:
                    targetAdLoader = new BaiduFeedAd(context, notifier, item, adListener, settings, positionId);
                    break;
                case 9:
                    targetAdLoader = new BaiduExpressAd(context, notifier, item, adListener, settings, positionId);
                    break;
                case 10:
                    targetAdLoader = new InterstitialExpressAd(context, notifier, item, adListener, settings, positionId);
                    break;
                case 11:
                    targetAdLoader = new BaiduRewardVideoAd(context, notifier, item, adListener, settings, positionId);
                    break;
                case 12:
                    targetAdLoader = new BaiduNativeFeedLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 13:
                    targetAdLoader = new TypeThirteenAdLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 14:
                    targetAdLoader = new FullScreenVideoLoader(context, notifier, item, adListener, settings, positionId);
                    break;
                case 15:
                    targetAdLoader = new SplashAdImpl(context, notifier, item, adListener, settings, positionId);
                    break;
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783090L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must handle a null result, which covers an unmatched message, a null item and an
        // unknown type code.
        return targetAdLoader;
    }
}
