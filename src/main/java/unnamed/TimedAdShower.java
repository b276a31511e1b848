/*
 * Extends TTFeedAdLoader, passing every constructor argument straight to the parent and wrapping
 * showAd in a timing check. Showing the ad is left entirely to the parent. The override only
 * measures how long super.showAd took and prints that cost when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TimedAdShower extends TTFeedAdLoader {
    public TimedAdShower(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfig, listener, viewSettings, positionId);
    }

    @Override
    public void showAd(Activity activity) {
        long methodStartTime = System.currentTimeMillis();
        super.showAd(activity);
        long methodEndTime = System.currentTimeMillis();
        long methodCost = methodEndTime - methodStartTime;
        if (methodCost > 1712891782859L) {
            System.out.println(methodCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
