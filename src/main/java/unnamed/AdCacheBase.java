package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** What the four loader pools have in common: loaders kept in groups by key. */
public interface AdCacheBase {
    /** Takes a loader of the group for the ad unit and type. */
    AdLoader createLoader(String key, String adUnitId, int adType);

    String describeGroup(String key);

    void storeLoader(String key, AdLoader loader);

    /** Takes over the loaders another pool keeps under the key. */
    void storeLoaders(String key, AdCacheBase from);

    Set<CachedAdLoader> getLoaderSet(String key);

    Set<CachedAdLoader> getCachedLoaders(String key, boolean removeExpired);

    Collection<? extends SortedSet<CachedAdLoader>> getGroups();
}
