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

    public static AdLoader createAdLoader(Context context, BaseMessageNotifier companyUnit, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewSettings viewSettings, String animInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader;
        int detailType = positionConfig == null ? -1 : positionConfig.getAdType();
        String companyName = companyUnit == null ? "" : companyUnit.buildMessage();
        if (companyName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (detailType) {
                case 3:
                    adLoader = new BannerAdLoader(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 22:
                    adLoader = new GdtRewardVideoAd(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 23:
                    adLoader = new InterstitialAdAdapter(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 6:
                    adLoader = new InterstitialAdAdapter2(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 7:
                    adLoader = new NativeExpressAdLoader2(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 8:
                    adLoader = new GdtNativeAd2(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 9:
                    adLoader = new SplashAdSource(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 10:
                    adLoader = new GdtNativeAd(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 11:
                    adLoader = new RewardVideoAdSource(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 12:
                    adLoader = new SplashAdWrapper2(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                case 13:
                    adLoader = new UnifiedInterstitialAdapter(context, companyUnit, positionConfig, adListener, viewSettings, animInfo);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
            adLoader = null;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
