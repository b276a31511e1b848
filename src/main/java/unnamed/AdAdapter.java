/*
 * Adds to AdCacheBase's group storage the calls a per-position pool needs for loaders kept under a
 * group name: find, put, check, remove and create.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentSkipListSet;

/** The per-position pool's methods. */
public interface AdAdapter extends AdCacheBase {
    AdLoader findLoader(String groupName);

    void putLoader(String groupName, AdLoader loader);

    boolean hasLoader(String groupName);

    /**
     * Takes the sorted set itself rather than a key, so the caller picks which group's set is
     * pruned.
     */
    void removeExpired(ConcurrentSkipListSet<CachedAdLoader> set);

    void removeLoaders(String groupName);

    void addLoader(String groupName, AdLoader loader);

    /**
     * Overloads AdCacheBase's three-argument createLoader; this one takes the group and a caching
     * switch.
     */
    AdLoader createLoader(String groupName, boolean enableCache);

    AdLoader findAdapterLoader(String groupName, AdLoader loader, boolean preload, boolean cacheEnabled);

    AdLoader[] findAdapterLoaders(String groupName, AdLoader loader, boolean preload);
}
