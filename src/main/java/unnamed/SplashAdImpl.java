/*
 * Reuses all of InterstitialExpressAd's behaviour for a splash position. The constructor hands
 * every argument to the superclass unchanged, and the only override reports AdSourceType.SPLASH,
 * so code that branches on the source type treats this ad as a splash ad.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdImpl extends InterstitialExpressAd {


    public SplashAdImpl(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, listener, viewSettings, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startMs = System.currentTimeMillis();
        AdSourceType result = AdSourceType.SPLASH;
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783091L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
