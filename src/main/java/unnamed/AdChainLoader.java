/*
 * Decides whether this placement has a showable ad by walking a chain of ad loaders kept by
 * AdRequestHandler, and hands display off to AdShowController. isAvailable looks at the head
 * loader from pollLoadedAd(true). A loader that is not cached, preloaded or backup counts as
 * available at once, while one of those kinds must also be unused and not expired. A stale head is
 * detached, its successor is moved to the head, and the check runs again. With no loader at all,
 * the answer comes from the parent handler if one is set.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends AdRequestHandler {
    /**
     * logPrefix is built from placementId and level, which the superclass constructor has already
     * set, plus the config's tag.
     */
    public AdChainLoader(Settings2 adConfig, PositionConfigBean positionConfigBean) {
        super(adConfig, positionConfigBean);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adConfig.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + level + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isReadyToLoad() {
        final long start = System.currentTimeMillis();
        // Nothing changes this before the return, so this handler always reports that it is not
        // ready to load.
        boolean result = false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783242L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        final long start = System.currentTimeMillis();
        // Only the current head is examined here; later loaders are reached only through the
        // detach-and-advance step below.
        AdLoader loader = pollLoadedAd(true);
        boolean result = false;
        if (loader != null) {
            // Only these kinds are checked for use and expiry; any other loader takes the else
            // branch and is reported available as it is.
            if (loader.isCached() || loader.isPreloaded() || loader.isBackup()) {
                // A loader passes only if it was never used and CachedAdLoader.isExpired says it
                // is still fresh.
                if (!loader.isUsed() && !CachedAdLoader.isExpired(loader)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891783242L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                } else {
                    // This loader can no longer be shown, so move on to the next one in the chain
                    AdLoader next = getNextLoader(loader.isBackup());
                    // getNextLoader is told whether the stale loader was a backup, so the
                    // successor it picks can depend on that.
                    if (next != null) {
                        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + next.getDescription(), isReady);
                        debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The stale loader is detached and the successor moved to the head before
                        // recursing, so the recursive call sees the new head. For a chain A
                        // (expired) then B (cached, fresh), the first call drops A, promotes B,
                        // and the second call returns true. Recursion depth is bounded by how many
                        // loaders the chain holds.
                        detachLoader(loader);
                        moveToHead(next);
                        boolean available = isAvailable();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783242L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return available;
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891783242L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // A stale head with no successor gives false directly; the parent is not
                    // consulted on this path.
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783242L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (parent != null) {
            boolean parentAvailable = parent.isAvailable();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783242L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parentAvailable;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783242L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int from) {
        final long start = System.currentTimeMillis();
        // Showing is delegated entirely, passing this handler so the controller can read its
        // loaders.
        AdShowController.dispatchShow(this, activity, from);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783242L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
