/*
 * Wraps the loader cache inherited from AdLoaderCache2 behind the AdLoaderStore interface, so
 * callers can pool, poll, count and clear ad loaders by a short key. Most methods put the same
 * decoded prefix in front of the key before delegating, so groups written here live under prefixed
 * names in the shared group map that describeGroup reads directly. Lookups that choose a loader
 * are built as AdRequest2 objects, and their flags are passed to the inherited pollBestLoader or
 * pollTwoLoaders. Each interface method times its own call and prints the elapsed milliseconds
 * only when they pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Final, so the key prefixing and timing in these overrides cannot be changed by a subclass;
 * logTag and loaderGroups come from the superclass.
 */
public final class AdLoaderStoreImpl extends AdLoaderCache2 implements AdLoaderStore {
    /**
     * Passes the suffix straight to the superclass; unlike the no-argument constructor, it does
     * not append the decoded suffix to logTag.
     */
    public AdLoaderStoreImpl(String tagSuffix) {
        super(tagSuffix);
    }

    @Override
    public AdLoader createLoader(String key, String adUnitId, int adType) {
        // Start time for the elapsed check; the same measure-and-print pattern closes every
        // overridden method in this class.
        long currentTimeMillis = System.currentTimeMillis();
        // Calls the inherited three-argument pollLoader, not the one-argument override below, and
        // passes the unit id and ad type through unchanged.
        AdLoader loader = pollLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, adUnitId, adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public String describeGroup(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // The prefixed key is built once so that the map lookup and the printed header use the
        // same value.
        String groupKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited group map directly; when the prefixed key has no group, the result
        // is only the builder's opening text.
        ConcurrentSkipListSet<CachedAdLoader> concurrentSkipListSet = loaderGroups.get(groupKey);
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(groupKey);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The skip-list set iterates in its sort order, and its iterator is weakly consistent,
            // so loaders added or removed concurrently never throw ConcurrentModificationException
            // and may or may not appear.
            Iterator<CachedAdLoader> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.describe());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String description = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public void clearLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears the whole prefixed group, not a single loader.
        clearGroup(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the raw key because addLoader adds the prefix and calls prepareForCache itself;
        // prefixing here would put the prefix on twice.
        addLoader(key, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoaders(String key, AdCacheBase adCacheBase) {
        long currentTimeMillis = System.currentTimeMillis();
        // The other cache is queried with the raw key, while its set is stored under the prefixed
        // key here; the set returned by getLoaderSet goes to putLoaders as is.
        putLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, adCacheBase.getLoaderSet(key));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] findRequestLoaders(String key, @Nullable AdLoader adLoader, boolean preload) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ad and slot ids are cleared, and caching and auto refresh are always on; only the
        // caller's loader and preload flag vary, and the result is an array from pollTwoLoaders
        // rather than one loader.
        AdLoader[] pollTwoLoaders = pollTwoLoaders(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key).setAutoRefresh(true).setAdId(null).setSlotId(null).setLoader(adLoader).setPreload(preload).setCacheEnabled(true).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollTwoLoaders;
    }

    @Override
    public int countLoaders(String key, boolean includeAll) {
        long currentTimeMillis = System.currentTimeMillis();
        // includeAll is forwarded unchanged to the inherited counter.
        int countLoaders2 = countLoaders2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, includeAll);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders2;
    }

    @Override
    public void replaceLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only removes adLoader from the prefixed group; nothing is stored in its place, so a
        // caller that wants a replacement must add the new loader separately.
        removeLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // prepareForCache runs before the loader enters the concurrent group, so it is already
        // prepared by the time another thread can poll it.
        adLoader.prepareForCache();
        addLoader2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findByLoadCount(String key, boolean cacheEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // No loader is given and preload is off; only the cache flag comes from the caller, with
        // auto refresh always on.
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key).setAutoRefresh(true).setLoader(null).setPreload(false).setCacheEnabled(cacheEnabled).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public Set<CachedAdLoader> getCachedLoaders(String key, boolean removeExpired) {
        long currentTimeMillis = System.currentTimeMillis();
        // removeExpired is passed through unchanged to the inherited getGroup.
        Set<CachedAdLoader> group = getGroup(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key, removeExpired);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public AdLoader pollLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Auto refresh is off here, and setCacheEnabled is never called, so the cache flag keeps
        // the builder's default; the other single-loader lookups set both flags.
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key).setAutoRefresh(false).setLoader(null).setPreload(false).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public void onGroupEmpty(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ad types of zero or below neither log nor request a preload.
        if (adType > 0) {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Request a new preload for the emptied position
            AdPositionPreloader.getInstance().requestPosition(String.valueOf(adType), "");
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783268L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        // getAllGroups is held in a raw Collection, so it reaches the generic return type through
        // an unchecked conversion.
        Collection allGroups = getAllGroups();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allGroups;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Prefixed like the other lookups; storeLoaders on a store calls this on its source cache
        // with the raw key.
        Set<CachedAdLoader> loaders = getLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader findRequestLoader(String key, @Nullable AdLoader adLoader, boolean preload, boolean cacheEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike findRequestLoaders, ad and slot ids are left as the builder sets them, and
        // caching follows the caller's flag.
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key).setAutoRefresh(true).setLoader(adLoader).setPreload(preload).setCacheEnabled(cacheEnabled).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public boolean hasLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Answers for the prefixed group, the same key that addLoader writes to.
        boolean hasAvailableLoader = hasAvailableLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasAvailableLoader;
    }

    public AdLoaderStoreImpl() {
        // The implicit super() runs first, so logTag already holds its inherited value when the
        // decoded suffix is appended.
        this.logTag += StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
