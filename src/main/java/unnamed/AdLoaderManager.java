/*
 * Exposes the AdAdapter operations on top of the loader cache inherited from AdLoaderCache2. Each
 * public method delegates to a base-class routine, measures its wall-clock time with
 * System.currentTimeMillis, and prints the elapsed milliseconds plus a decoded suffix only when
 * that time exceeds a fixed long constant. The lookup methods build an AdRequest2 with auto
 * refresh on and pass it to pollBestLoader or pollTwoLoaders. storeLoaders is the one method with
 * its own logic: it prunes a group's entries against a price threshold from AdConfigManager2, then
 * passes both the surviving and the removed entries to mergeLoaders. logTag and paused are fields
 * of the base class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends AdLoaderCache2 implements AdAdapter {

    /**
     * Appends a decoded suffix to the inherited logTag; the two tagged constructors below leave
     * the tag as the base class sets it.
     */
    public AdLoaderManager() {
        super();

        // 设置日志标签后缀。
        logTag += StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public AdLoader findLoader(String groupName) {
        long startTime = System.currentTimeMillis();
        AdLoader result = findAdapterLoader(groupName, null, false, false);
        long elapsed = System.currentTimeMillis() - startTime;
        // The diagnostic line prints only when elapsed milliseconds exceed this constant; every
        // delegating method below repeats the same check.
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader createLoader(String groupName, String slotId, int type) {
        long startTime = System.currentTimeMillis();
        // Looks up by group, slot and type through the base-class pollLoader; unlike the other
        // createLoader overload, it builds no AdRequest2.
        AdLoader result = pollLoader(groupName, slotId, type);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String groupName, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Calls this class's storeLoader override, which itself times a call to addLoader2, so one
        // store can produce two timing checks.
        storeLoader(groupName, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves busy loaders and ready loaders whose price reaches the configured threshold
     * out of the group; the ready ones go to the default store keyed by loader type.
     */
    @Override
    public void storeLoaders(String groupName, AdCacheBase strategy) {
        long startTime = System.currentTimeMillis();
        // The group comes from the given strategy rather than from this cache, and removals below
        // are applied to the set object the strategy returns.
        Set<CachedAdLoader> entries = strategy.getLoaderSet(groupName);
        // A null or empty group is only logged, and mergeLoaders is skipped in that case.
        if (entries == null || entries.isEmpty()) {
            LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + groupName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // Stays empty when the switch is off or no ratio is configured, so mergeLoaders then
            // receives the group with nothing removed.
            Set<CachedAdLoader> removed = new HashSet<>();
            if (AdConfigManager2.isSwitchEnabled()) {
                Double priceRatio = AdConfigManager2.getPriceRatio();
                // A null ratio means no threshold is configured, so no entry is filtered.
                if (priceRatio != null) {
                    double threshold = priceRatio;
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + threshold);
                    for (CachedAdLoader entry : entries) {
                        AdLoader loader = entry.loader;
                        // Busy loaders leave the group but are not moved to the default store.
                        if (loader.isBusy()) {
                            removed.add(entry);
                        } else {
                            int loaderType = loader.getLoaderType();
                            // Example: with threshold 1.5, a ready loader priced 2.0 moves to the
                            // default store, while one priced 1.0 stays in the group. A loader
                            // that is not ready is only logged and stays.
                            if (loader.isReady() && loader.getPrice() >= threshold) {
                                LogUtils.debugLines(logTag, loader.getSourceName() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPrice() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + threshold);
                                // The default store is keyed by the loader type as a string, for
                                // example "3" for type 3, rather than by groupName.
                                AdLoaderCache2.loadDefaultStore().storeLoader(String.valueOf(loaderType), entry.loader);
                                removed.add(entry);
                            } else if (!loader.isReady()) {
                                LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getStatus() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // removeAll returns false when it changed nothing; in that case the loop calls
                    // remove for each collected entry one at a time.
                    if (!removed.isEmpty() && !entries.removeAll(removed)) {
                        for (CachedAdLoader entry : removed) {
                            entries.remove(entry);
                        }
                    }
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + entries.size() + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                } else {
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Runs for every non-empty group, even when filtering was skipped, and receives both
            // the surviving entries and the removed ones.
            mergeLoaders(groupName, entries, removed);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String groupName) {
        long startTime = System.currentTimeMillis();
        boolean result = hasAvailableLoader(groupName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeExpired(ConcurrentSkipListSet<CachedAdLoader> set) {
        long startTime = System.currentTimeMillis();
        // Calls the base implementation through super, because an unqualified call here would
        // recurse into this override.
        super.removeExpired(set);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoaders(String groupName) {
        long startTime = System.currentTimeMillis();
        clearGroup(groupName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String groupName, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(groupName, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String groupName, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Both storeLoader and putLoader end in addLoader2.
        addLoader2(groupName, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<CachedAdLoader> getCachedLoaders(String key, boolean removeExpired) {
        long startTime = System.currentTimeMillis();
        // Passes the caller's expiry flag through to getGroup unchanged.
        Set<CachedAdLoader> result = getGroup(key, removeExpired);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader findAdapterLoader(String id, @Nullable AdLoader loader, boolean preload, boolean cacheEnabled) {
        long startTime = System.currentTimeMillis();
        // The request always has auto refresh on; the given loader, preload and cache flags go
        // into it unchanged, and pollBestLoader chooses the result.
        AdRequest2 request = AdRequest2.Builder.create(id)
                .setAutoRefresh(true)
                .setLoader(loader)
                .setPreload(preload)
                .setCacheEnabled(cacheEnabled)
                .build();
        AdLoader result = pollBestLoader(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader createLoader(String groupId, boolean enableCache) {
        long startTime = System.currentTimeMillis();
        // Matches findAdapterLoader with no loader and preload off; only the cache flag is chosen
        // by the caller.
        AdRequest2 request = AdRequest2.Builder.create(groupId)
                .setAutoRefresh(true)
                .setLoader(null)
                .setPreload(false)
                .setCacheEnabled(enableCache)
                .build();
        AdLoader result = pollBestLoader(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<CachedAdLoader>> result = getAllGroups();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String adId) {
        long startTime = System.currentTimeMillis();
        Set<CachedAdLoader> result = getLoaders(adId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader[] findAdapterLoaders(String id, @Nullable AdLoader loader, boolean preload) {
        long startTime = System.currentTimeMillis();
        // Unlike the single-loader lookups, this request sets the ad and slot ids to null
        // explicitly and forces caching on; pollTwoLoaders returns an array of loaders.
        AdRequest2 request = AdRequest2.Builder.create(id)
                .setAutoRefresh(true)
                .setAdId(null)
                .setSlotId(null)
                .setLoader(loader)
                .setPreload(preload)
                .setCacheEnabled(true)
                .build();
        AdLoader[] result = pollTwoLoaders(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783263L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes the tag to the base constructor and skips the logTag suffix that the no-argument
     * constructor adds.
     */
    public AdLoaderManager(String tag) {
        super(tag);
    }

    public AdLoaderManager(String tag, boolean paused) {
        super(tag);
        // Sets the inherited paused flag after base construction; the other constructors leave it
        // at the base-class value.
        this.paused = paused;
    }
}
