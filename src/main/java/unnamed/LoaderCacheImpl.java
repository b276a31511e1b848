/*
 * Exposes a keyed cache of ad loaders through the AdLoaderManager2 interface by delegating to the
 * group storage inherited from AdLoaderCache2, whose loaderGroups map holds a
 * ConcurrentSkipListSet of CachedAdLoader per key. Every keyed method first prepends a decoded
 * prefix to the caller's key, so callers pass bare keys and the inherited methods see prefixed
 * ones; getGroups is the only call that takes no key. Each public method runs inside a try/finally
 * that measures wall-clock time and prints it only when the elapsed milliseconds exceed
 * 1712891783264.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderCacheImpl extends AdLoaderCache2 implements AdLoaderManager2 {

    {
        // Runs once per instance, appending a decoded suffix to the inherited logTag that
        // isAdReady later passes to LogUtils.info.
        var decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        logTag += decode;
    }

    
    /**
     * Answers whether the group for a given activity holds a loader whose last result belongs to
     * slotId; a null activityClassName returns false at once, before any map lookup.
     */
    @Override
    public boolean isAdReady(String slotId, String activityClassName) {
        long startTime = System.currentTimeMillis();
        try {
            if (activityClassName == null) {
                return false;
            }
            // The group key is a decoded prefix followed by the activity class name, so each
            // activity class gets its own group in loaderGroups.
            var _tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            _tag += activityClassName;
            boolean containsTag = loaderGroups.containsKey(_tag);
            if (containsTag) {
                var listSet = loaderGroups.get(_tag);
                if (listSet != null && !listSet.isEmpty()) {
                    // Expired entries are pruned first so they cannot satisfy the slot match
                    // below; the call is skipped for a missing or empty set.
                    removeExpired(listSet);
                }
                if (AppBootstrap.isDebugMode()) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    message += _tag;
                    var decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    message += decode;
                    message += listSet.toString();
                    LogUtils.info(logTag, message);
                }


                // With filtering on, the scan works on a new HashSet holding only entries for
                // which isReadyToUse returns false; with it off, the live concurrent set is
                // scanned directly.
                Set<CachedAdLoader> set = new HashSet<>();
                if (isFilterEnabled()) {
                    for (CachedAdLoader cached : listSet) {
                        if (isReadyToUse(cached.loader)) {
                        } else {
                            set.add(cached);
                        }
                    }
                } else {
                    set = listSet;
                }
                Iterator<CachedAdLoader> it = set.iterator();
                while (it.hasNext()) {
                    // A null notifyResult skips the entry, and the first entry whose result slot
                    // id equals slotId ends the scan with true. Example: for entries whose results
                    // carry slots A and B, slotId B returns true while slotId C falls through to
                    // false.
                    var notifyResult = it.next().loader.notifyResult();
                    if (notifyResult != null && notifyResult.getSlotId().equals(slotId)) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            // Runs on every exit, including early returns and exceptions; the elapsed time is
            // printed only past the 1712891783264 ms threshold, and the same pattern closes every
            // method below.
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    /**
     * Hands the prefixed key, unit id and type to the inherited pollLoader and returns whatever
     * loader it yields.
     */
    @Override
    public AdLoader createLoader(String key, String adUnitId, int adType) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            return pollLoader(keyPrefix + key,  adUnitId, adType);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public String describeGroup(String key) {
        long startTime = System.currentTimeMillis();
        try {
            // Builds a text dump: a decoded header, then, only if the group exists, the prefixed
            // key and each loader's isRequesting flag followed by a decoded separator; a missing
            // group leaves just the header.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            var appendTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var readableKey = appendTag + key;
            ConcurrentSkipListSet<CachedAdLoader> listSet = loaderGroups.get(readableKey);
            if (listSet != null) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(readableKey);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                for (CachedAdLoader cached : listSet) {
                    sb.append(cached.loader.isRequesting());
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return sb.toString();
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }


    
    @Override
    public void cacheAd(String key, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            // The loader is flagged as cached before it is added, so the mark is already in place
            // once it becomes reachable through the group.
            adLoader.markCached();
            String keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            addLoader2(keyPrefix + key, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1712891783264L) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            // Passes the bare key on; cacheAd adds the prefix itself, so prefixing here as well
            // would file the loader under a doubly prefixed key.
            cacheAd(key, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public void storeLoaders(String key, AdCacheBase cacheBase) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Only the destination key is prefixed; the source cacheBase is queried with the
            // caller's bare key, and its loader set is handed whole to putLoaders.
            putLoaders(keyPrefix + key, cacheBase.getLoaderSet(key));
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public AdLoader takeLoader(String adType, @Nullable String adUnitId, @Nullable String slotId) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Builds a one-shot request with auto refresh off and without setting loader, preload
            // or cache options, then takes the best match through pollBestLoader.
            var request = AdRequest2.Builder.create(keyPrefix + adType)
                    .setAutoRefresh(false)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .build();
            return pollBestLoader(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }


    
    @Override
    public AdLoader findStoreLoader(String adType, @Nullable String adUnitId, @Nullable String slotId, @Nullable AdLoader adLoader, boolean callBackRespNull, boolean callBackError) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Unlike takeLoader this enables auto refresh and passes the given loader;
            // callBackRespNull feeds setPreload and callBackError feeds setCacheEnabled, so the
            // flags map by position, not by name.
            var request = AdRequest2.Builder.create(keyPrefix + adType)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setLoader(adLoader)
                    .setPreload(callBackRespNull)
                    .setCacheEnabled(callBackError)
                    .build();

            return pollBestLoader(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }


    
    @Override
    public AdLoader peekLoader(String adType, @Nullable String adUnitId, @Nullable String slotId, boolean cleanPollutedCache) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // cleanPollutedCache is forwarded as the request's cache-enabled option; no loader or
            // preload option is set, and auto refresh is on.
            var request = AdRequest2.Builder.create(keyPrefix + adType)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setCacheEnabled(cleanPollutedCache)
                    .build();
            return pollBestLoader(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public AdLoader[] findStoreLoaders(String key, @Nullable String adUnitId, @Nullable String slotId, @Nullable AdLoader adLoader, boolean callBackRespNull) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var combinedKey = keyPrefix + key;
            // Same request shape as findStoreLoader except that the cache option is fixed to true;
            // pollTwoLoaders returns an array instead of a single loader.
            var request = AdRequest2.Builder
                    .create(combinedKey)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setLoader(adLoader)
                    .setPreload(callBackRespNull)
                    .setCacheEnabled(true)
                    .build();
            return pollTwoLoaders(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public Set<CachedAdLoader> getCachedLoaders(String key, boolean clearExpiredCache) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var realKey = keyPrefix + key;
            // clearExpiredCache is passed unchanged to getGroup along with the prefixed key, and
            // the set it returns goes straight back to the caller.
            return getGroup(realKey, clearExpiredCache);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }
    
    @Override
    public boolean hasAd(String adType, @Nullable String adUnitId, @Nullable String slotId) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var realKey = keyPrefix + adType;
            // Null unit or slot ids are passed through unchanged, so how they match is left to
            // hasLoaderForKeys.
            return hasLoaderForKeys(realKey, adUnitId, slotId);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }


    
    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long startTime = System.currentTimeMillis();
        try {
            // Takes no key, so no prefix is applied; the result is whatever getAllGroups returns
            // across the store.
            return getAllGroups();
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public Set<CachedAdLoader> getLoaderSet(String key) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Looks up the prefixed key through getLoaders; callers pass the bare key.
            return getLoaders(keyPrefix + key);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public void addAd(String key, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Forwards the prefixed key and loader to removeLoader, not to addLoader2 as cacheAd
            // does.
            removeLoader(keyPrefix + key, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public void removeAd(String key) {
        long startTime = System.currentTimeMillis();
        try {
            var keyPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Acts through clearGroup on the prefixed key; no loader is named, so the call targets
            // the group rather than a single entry.
            clearGroup(keyPrefix + key);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }
}
