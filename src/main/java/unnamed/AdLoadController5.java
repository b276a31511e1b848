/*
 * An ad slot whose availability check walks a chain of loaders: it polls the current ad, accepts
 * it when one of two state tests passes, and otherwise swaps the next loader to the head and
 * repeats the check recursively. When no ad is polled, the answer comes from the parent queue, or
 * is false if there is none. isReadyToLoad reports false in every case, and showing is handed to
 * AdShowController with this slot as the source.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController5 extends AdSlotBase {
    public AdLoadController5(Settings2 adConfig, PositionConfigBean bean) {
        super(adConfig, bean);
        // The prefix joins placementId, the config tag and level with separator strings from
        // StringDecoder2, and it starts each info log that isAvailable writes when it switches
        // loaders.
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adConfig.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false unconditionally, whatever state the slot or its loaders are in.
     */
    @Override
    public boolean isReadyToLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783243L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollLoadedAd = pollLoadedAd(true);
        if (pollLoadedAd != null) {
            // Because && binds tighter than ||, the ad counts as usable when either it is not
            // loaded, not expired and not blocked, or it is not displayed and CachedAdLoader does
            // not report it expired; for example, a loaded, undisplayed, unexpired ad passes
            // through the second half.
            if (!pollLoadedAd.isLoaded() && !pollLoadedAd.isExpired() && !pollLoadedAd.isBlocked()
                    || !pollLoadedAd.isDisplayed() && !CachedAdLoader.isExpired(pollLoadedAd)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783243L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Current ad cannot be used; swap in the next loader and check again
            AdLoader nextLoader = getNextLoader(pollLoadedAd.isBlocked());
            if (nextLoader != null) {
                LogUtils.logInfo(this.logTag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName(), this.isReady);
                this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The rejected loader is detached and the next one moved to the head before the
                // recursive call, so that call repeats the whole check with the changed order;
                // each swap adds one level of recursion until a usable ad is found or
                // getNextLoader returns null.
                detachLoader(pollLoadedAd);
                moveToHead(nextLoader);
                boolean isAvailable = isAvailable();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783243L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isAvailable;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783243L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Nothing was polled, so the decision is delegated to the enclosing queue; a null parent
        // yields false.
        AdLoaderQueue adLoaderQueue = this.parent;
        if (adLoaderQueue != null) {
            boolean isAvailable2 = adLoaderQueue.isAvailable();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783243L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isAvailable2;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783243L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Does no work of its own: the slot, activity and from value are passed unchanged to
     * AdShowController.dispatchShow.
     */
    @Override
    public void showAd(Activity activity, int from) {
        long currentTimeMillis = System.currentTimeMillis();
        AdShowController.dispatchShow(this, activity, from);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783243L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
