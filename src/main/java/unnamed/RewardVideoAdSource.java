/*
 * Changes GdtRewardVideoAd only in how it reports its type. The constructor passes every argument
 * straight to the parent, and getAdSourceType answers AdSourceType.REWARD_VIDEO, printing the
 * elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdSource extends GdtRewardVideoAd {

    public RewardVideoAdSource(Context context, BaseMessageNotifier messageNotifier,
                               PositionConfigBean.PositionConfigItem config,
                               AdListener5 listener,
                               ViewSettings viewSettings,
                               String sid) {
        super(context, messageNotifier, config, listener, viewSettings, sid);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();

        // The type is fixed, so every instance reports REWARD_VIDEO whatever config item it was
        // built with.
        AdSourceType temp = AdSourceType.REWARD_VIDEO;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }
}
