package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderProvider {

    @Override
    public AdLoader createLoader(Context context, BaseMessageNotifier bidMessage, PositionConfigBean.PositionConfigItem positionConfigInfo, AdListener5 topOnAdListener, ViewSettings viewSettings, String innerRequestId) {
        long s = System.currentTimeMillis();
        String bidMessageOrEmpty = bidMessage != null ? bidMessage.buildMessage() : "";
        int adType = positionConfigInfo != null ? positionConfigInfo.getAdType() : -1;
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + innerRequestId + StringDecoder2.decode(new byte[]{}, new byte[]{});
        LogUtils.info(
                tag,
                StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bidMessageOrEmpty
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + adType);
        // Only one bidding message is supported; anything else yields no loader.
        if (!bidMessageOrEmpty.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidMessageOrEmpty + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long e = System.currentTimeMillis();
            long exc = e - s;
            if (exc > 1712891782862L) {
                System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        BiddingAdLoader adLoader = null;
        String bidMsg = bidMessage != null ? bidMessage.buildMessage() : "";
        int adType2 = positionConfigInfo != null ? positionConfigInfo.getAdType() : -1;
        if (bidMsg.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {

                switch (adType2) {
                    case 1:
                        adLoader = new TouTiaoAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 2:
                        adLoader = new RewardVideoAdAdapter(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 4:
                        adLoader = new TTFeedAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 5:
                        adLoader = new FullScreenVideoAd2(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 6:
                        adLoader = new TtNativeAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 7:
                        adLoader = new SplashAdWrapper(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 8:
                        adLoader = new DrawFeedAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 12:
                        adLoader = new TimedAdShower(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);

                        break;
                    case 15:
                        adLoader = new ExpressFeedAd(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 16:
                        adLoader = new TtNativeExpressAdapter(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 17:
                        adLoader = new NativeExpressAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 20:
                        adLoader = new ExpressBannerAd(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 21:
                        adLoader = new TTNativeAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 22:
                        adLoader = new SplashAd2(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);

                        break;
                    case 23:
                        adLoader = new Type23AdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 25:
                        adLoader = new FullScreenVideoAdLoader(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 26:
                        adLoader = new FullScreenVideoAdapter2(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;
                    case 27:
                        adLoader = new TtFullScreenVideoAdapter(context, bidMessage, positionConfigInfo, topOnAdListener, viewSettings, innerRequestId);
                        break;

                }

        }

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
        return adLoader;
    }

}
