package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, BaseMessageNotifier adRequest, PositionConfigBean.PositionConfigItem adResponse, AdListener5 adListener, ViewSettings rootViewInfoCallback, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String strBuildMessage = (adRequest != null ? adRequest.buildMessage() : "");
        int adType = adResponse != null ? adResponse.getAdType() : -1;
        AdLoader targetAdLoader = null;
        strBuildMessage.hashCode();
        if (strBuildMessage.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    targetAdLoader = new TypeTwoAdLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 3:
                    targetAdLoader = new BaiduFeedAdLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 4:
                    targetAdLoader = new BaiduFeedAd2(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 5:
                    targetAdLoader = new BaiduFeedAd3(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 6:
                    targetAdLoader = new RewardVideoAdLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 7:
                    targetAdLoader = new BaiduAdLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 8:
                    targetAdLoader = new BaiduFeedAd(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 9:
                    targetAdLoader = new BaiduExpressAd(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 10:
                    targetAdLoader = new InterstitialExpressAd(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 11:
                    targetAdLoader = new BaiduRewardVideoAd(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 12:
                    targetAdLoader = new BaiduNativeFeedLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 13:
                    targetAdLoader = new TypeThirteenAdLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 14:
                    targetAdLoader = new FullScreenVideoLoader(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
                case 15:
                    targetAdLoader = new SplashAdImpl(context, adRequest, adResponse, adListener, rootViewInfoCallback, str);
                    break;
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783090L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return targetAdLoader;
    }
}
