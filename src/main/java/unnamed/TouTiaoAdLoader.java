package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoAdLoader extends BiddingAdLoader {
    public TouTiaoAdLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener5, ViewSettings viewSettings, String str) {
        super(context, baseMessageNotifier, positionConfigItem, adListener5, viewSettings, str);
    }

    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891782883L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891782883L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891782883L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
