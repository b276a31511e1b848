/*
 * Defines an ad slot that never fills or shows anything itself. tryFill and isAvailable return
 * false, isReadyToLoad returns true, and showAd does nothing. Its work happens in two places.
 * appendLoader rejects loaders that are not loadable before they reach the base class.
 * loadOrNotify registers each loader under sourceName before handing it to the base class. When an
 * observable exists, loadOrNotify also removes any earlier entry for the loader and moves it to
 * the head.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderTask extends AdSlotBase {
    public AdLoaderTask(Settings2 settings, PositionConfigBean bean) {
        super(settings, bean);
        // The prefix joins placementId, the settings tag and level. It is set after super() so
        // those base fields are already filled in, and the log calls below start every message
        // with it.
        this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783243L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void appendLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A loader that reports itself not loadable is only logged and dropped here, so the base
        // class never sees it.
        if (!adLoader.isLoadable()) {
            LogUtils.info(this.logTag, this.logPrefix + adLoader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783243L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only loadable loaders reach the base implementation.
        super.appendLoader(adLoader);
        long elapsedTime2 = System.currentTimeMillis() - startTime;
        if (elapsedTime2 > 1712891783243L) {
            System.out.println(elapsedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReadyToLoad() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783243L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783243L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int from) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783243L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadOrNotify(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.isReady);
        // With no observable, the loader is simply registered under sourceName. With one, the
        // order matters: the loader is removed first, then registered, then moved to the head.
        // Removing first means a loader that arrives again ends up with a single entry instead of
        // a duplicate.
        if (this.observable == null) {
            putLoader(this.sourceName, adLoader);
        } else {
            this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // false is passed straight through to removeLoaderWithLog; its effect is defined in
            // the base class.
            removeLoaderWithLog(adLoader, false);
            putLoader(this.sourceName, adLoader);
            moveToHead(adLoader);
        }
        // The base class runs only after the loader is registered, so any lookup by sourceName it
        // performs already finds this loader.
        super.loadOrNotify(adLoader);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783243L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
