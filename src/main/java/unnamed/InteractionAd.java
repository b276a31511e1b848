/*
 * Interstitial ad loader that delegates display to KsNativeAdLoader and reports its source type as
 * INTERACTION. Both overrides measure wall-clock time around their work with
 * System.currentTimeMillis and print the elapsed value only when it exceeds the fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告
 */
public class InteractionAd extends KsNativeAdLoader {

    public InteractionAd(Context context, BaseMessageNotifier baseMessageNotifier,
                         PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener,
                         ViewSettings adViewSettings, String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, adViewSettings, positionId);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the parent's showAd runs between the two timestamps, so elapsed covers exactly that
        // call.
        super.showAd(activity);
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The type is a constant, so the timing around it measures only this assignment.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
