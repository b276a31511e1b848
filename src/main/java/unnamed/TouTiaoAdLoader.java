/*
 * Bidding loader backed by TTAdSdk. A load request logs an event and then hands off to loadNext
 * from the parent class. The bid token comes from the SDK's ad manager for the slot that
 * buildAdSlot describes. showAd does no display work here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoAdLoader extends BiddingAdLoader {
    public TouTiaoAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, listener, viewSettings, positionId);
    }

    /**
     * The event is logged before loadNext starts the load, so the log entry comes first.
     */
    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782883L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The slot from buildAdSlot is passed with the two further arguments as they stand; the token
     * goes back to the caller unchanged.
     */
    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782883L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Leaves the given activity untouched and shows nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782883L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
