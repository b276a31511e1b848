/*
 * Chooses and constructs an ad loader for a placement from two inputs: the message built by the
 * notifier and the ad type in the placement's configuration. The message must match a fixed value,
 * checked once ignoring case as a gate and again exactly before the type switch; a mismatch at the
 * gate logs an error and returns null at once. The type code then selects one loader class, each
 * built with the same six arguments, and an unmatched code leaves the result null with a warning.
 * Callers must therefore handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderProvider {

    @Override
    public AdLoader createLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigInfo, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        long s = System.currentTimeMillis();
        // A missing notifier becomes an empty message and a missing config becomes type -1; -1
        // matches no case below, so a null config always ends with a null loader.
        String message = notifier != null ? notifier.buildMessage() : "";
        int adType = positionConfigInfo != null ? positionConfigInfo.getAdType() : -1;
        // The tag wraps the placement id so every log line from this call can be traced to its
        // placement.
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtils.info(
                tag,
                StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + message
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + adType);
        // Only one bidding message is supported; anything else yields no loader.
        if (!message.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long e = System.currentTimeMillis();
            long exc = e - s;
            if (exc > 1712891782862L) {
                System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Returns before any loader is built, so no loader constructor runs for a rejected
            // message.
            return null;
        }

        BiddingAdLoader adLoader = null;
        // The message and type are read again rather than reused; buildMessage runs a second time,
        // and this check uses case-sensitive equals where the gate above ignored case.
        String bidMsg = notifier != null ? notifier.buildMessage() : "";
        int adType2 = positionConfigInfo != null ? positionConfigInfo.getAdType() : -1;
        if (bidMsg.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {

                // Each case maps one type code to one loader class; for example a config with type
                // 5 builds a FullScreenVideoAd2, while type 3, 9 or any code not listed falls
                // through with adLoader still null. Every class here is assignable to
                // BiddingAdLoader, which the method returns as an AdLoader.
                switch (adType2) {
                    case 1:
                        adLoader = new TouTiaoAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 2:
                        adLoader = new RewardVideoAdAdapter(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 4:
                        adLoader = new TTFeedAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 5:
                        adLoader = new FullScreenVideoAd2(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 6:
                        adLoader = new TtNativeAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 7:
                        adLoader = new SplashAdWrapper(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 8:
                        adLoader = new DrawFeedAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 12:
                        adLoader = new TimedAdShower(context, notifier, positionConfigInfo, listener, viewSettings, positionId);

                        break;
                    case 15:
                        adLoader = new ExpressFeedAd(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 16:
                        adLoader = new TtNativeExpressAdapter(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 17:
                        adLoader = new NativeExpressAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 20:
                        adLoader = new ExpressBannerAd(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 21:
                        adLoader = new TTNativeAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 22:
                        adLoader = new SplashAd2(context, notifier, positionConfigInfo, listener, viewSettings, positionId);

                        break;
                    case 23:
                        adLoader = new Type23AdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 25:
                        adLoader = new FullScreenVideoAdLoader(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 26:
                        adLoader = new FullScreenVideoAdapter2(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;
                    case 27:
                        adLoader = new TtFullScreenVideoAdapter(context, notifier, positionConfigInfo, listener, viewSettings, positionId);
                        break;

                }

        }

        // On success the chosen class's simple name is logged; on failure the warning carries the
        // type code read at the start.
        if (adLoader != null) {
            LogUtils.info(
                    tag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.warn(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        {
            long e = System.currentTimeMillis();
            long exc = e - s;
            if (exc > 1712891782862L) {
                System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Null when the message gate passes but the exact check or the type switch finds no match.
        return adLoader;
    }

}
