/*
 * Puts a key-based interface over loader groups held by the base class. Each caller key becomes a
 * group name by prepending a decoded prefix, and the call is then handed to base-class methods
 * such as pollBestLoader, pollTwoLoaders, removeLoader and addLoader2. Lookups build an AdRequest2
 * whose flags differ by entry point. Stores go through replace, which readies the loader with
 * prepareForCache before adding it. Methods that call other methods of this class pass the raw
 * key, so the prefix is applied only once.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Group state lives in loaderGroups, which this class does not declare; every method here reads or
 * changes it by prefixed group name.
 */
public final class AdLoaderCache extends AdLoaderCache2 implements AdLoaderCache3 {

    /**
     * Appends a decoded suffix to the logTag left by the base constructor; the tagged constructor
     * at the end does not add it.
     */
    public AdLoaderCache() {
        super();
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds a request for the prefixed group with auto refresh and caching on, ad and slot ids
     * cleared, and exLoader and preload passed through. It then returns whatever pollTwoLoaders
     * gives back, unchanged.
     */
    @Override
    public AdLoader[] findConfigLoaders(final String key, @Nullable final AdLoader exLoader,
            final boolean preload) {
        long time = System.currentTimeMillis();
        AdLoader[] loaders = pollTwoLoaders(AdRequest2.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoRefresh(true)
                .setAdId(null)
                .setSlotId(null)
                .setLoader(exLoader)
                .setPreload(preload)
                .setCacheEnabled(true)
                .build());
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * A leaner request than findConfigLoaders: only auto refresh, exLoader and preload are set, so
     * adId, slotId and the cache flag keep the builder's defaults, and one loader comes from
     * pollBestLoader.
     */
    @Override
    public AdLoader findConfigLoader(final String key, @Nullable final AdLoader exLoader,
            final boolean preload) {
        long time = System.currentTimeMillis();
        AdLoader pollLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoRefresh(true)
                .setLoader(exLoader)
                .setPreload(preload)
                .build());
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    /**
     * Going by the code, put removes exLoader from the prefixed group through removeLoader and
     * adds nothing; loaders are added through storeLoader or replace.
     */
    @Override
    public void put(final String key, final AdLoader exLoader) {
        long time = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, exLoader);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates straight to pollLoader with the prefixed key, adUnitId and adType; no AdRequest2
     * is built on this path.
     */
    @Override
    public AdLoader createLoader(final String key, final String adUnitId, final int adType) {
        long time = System.currentTimeMillis();
        AdLoader pollLoader = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, adUnitId, adType);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    /**
     * Reads loaderGroups directly rather than through getGroup, so nothing is removed while
     * describing. With no group, the result is only the builder's initial text; otherwise a header
     * with the group name is added, then one ad type per cached loader.
     */
    @Override
    public String describeGroup(final String key) {
        long time = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder groupSb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(groupName);
        if (set != null) {
            groupSb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(groupName)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Iteration follows the set's sorted order and is weakly consistent: loaders added or
            // removed by other threads during the loop may or may not appear, and no
            // ConcurrentModificationException is thrown.
            for (CachedAdLoader cachedAdLoader : set) {
                groupSb.append(cachedAdLoader.loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb = groupSb.toString();
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb;
    }

    @Override
    public void storeLoader(final String key, final AdLoader loader) {
        long time = System.currentTimeMillis();
        // The raw key is passed because replace prefixes it; prefixing here too would store under
        // a doubly prefixed group.
        replace(key, loader);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoaders(final String key, final AdCacheBase loaders) {
        long time = System.currentTimeMillis();
        // The target group uses the prefixed key, but the source set is fetched from loaders with
        // the raw key, so any prefixing on that side is up to that object's getLoaderSet.
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loaders.getLoaderSet(key));
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled(final String key, final boolean includeAll) {
        long time = System.currentTimeMillis();
        // includeAll is passed through unchanged; what counts as valid is decided by
        // hasValidLoader.
        boolean validLoaders = hasValidLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, includeAll);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return validLoaders;
    }

    @Override
    public AdLoader findByRetry(final String key) {
        long time = System.currentTimeMillis();
        // Reuses findConfigLoader with no exLoader and preload off; the key stays raw because that
        // method adds the prefix.
        AdLoader loader = findConfigLoader(key, null, false);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public boolean isFilterEnabled() {
        long time = System.currentTimeMillis();
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed answer: every caller sees filtering as off, whatever the cache holds.
        return false;
    }

    @Override
    public int getCacheCount(final String key, final boolean includeAll) {
        long time = System.currentTimeMillis();
        // Counting is left to countLoaders2 on the prefixed group, with includeAll passed through.
        int countLoaders = countLoaders2(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, includeAll);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders;
    }

    @Override
    public AdLoader getBackupLoader(final String key) {
        long time = System.currentTimeMillis();
        // Unlike findConfigLoader, this request turns auto refresh off and sets neither a loader
        // nor preload before the best loader is polled from the prefixed group.
        AdLoader pollLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoRefresh(false)
                .build());
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pollLoader;
    }

    @Override
    public void clearKey(final String key) {
        long time = System.currentTimeMillis();
        // Only the prefixed group for this key is cleared; other groups stay as they are.
        clearGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<CachedAdLoader> getCachedLoaders(final String key, final boolean removeExpired) {
        long time = System.currentTimeMillis();
        // removeExpired is passed to getGroup, which decides whether expired entries are dropped
        // before the set is returned.
        Set<CachedAdLoader> group = getGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, removeExpired);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * adType is not used: whichever group emptied, the handler logs and then asks the
     * BottomAdPoolManager singleton to load its config again.
     */
    @Override
    public void onGroupEmpty(final int adType) {
        long time = System.currentTimeMillis();
        LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().loadConfig();
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long time = System.currentTimeMillis();
        // Returns the base class's group collection as is; the wildcard type lets callers read
        // each SortedSet but add no new groups through this reference.
        Collection<? extends SortedSet<CachedAdLoader>> allGroups = getAllGroups();
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allGroups;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(final String key) {
        long time = System.currentTimeMillis();
        Set<CachedAdLoader> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public void replace(final String key, final AdLoader loader) {
        long time = System.currentTimeMillis();
        // prepareForCache runs before addLoader2, so the loader is readied before it can be polled
        // from the group. A null loader throws NullPointerException here before anything is
        // stored.
        loader.prepareForCache();
        addLoader2(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783267L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes tag to the base constructor and leaves logTag without the suffix that the no-argument
     * constructor appends.
     */
    public AdLoaderCache(String tag) {
        super(tag);
    }
}
