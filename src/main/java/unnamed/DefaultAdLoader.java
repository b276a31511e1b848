package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The auto-strategy queue of a pool-filling load (the bidding mode of {@link AdChainLoader}): its loaders go to the
 * pools and it shows nothing itself.
 */
public class DefaultAdLoader extends AdRequestHandler {
    public DefaultAdLoader(Settings2 settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + settings.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + level + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        return false;
    }

    @Override
    public boolean isReadyToLoad() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
    }

    @Override
    public void loadOrNotify(AdLoader adLoader) {
        putLoader(sourceName, adLoader);
        super.loadOrNotify(adLoader);
    }
}
