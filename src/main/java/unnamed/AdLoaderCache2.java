/*
 * Caches ad loaders in named groups and hands them back to callers that request ads. Each group is
 * a string key mapped to a ConcurrentSkipListSet of CachedAdLoader wrappers, kept in the wrappers'
 * natural order. Loaders enter through addLoader2 or mergeLoaders/putLoaders, which may shrink the
 * group with trimLoaders; addLoader2 then renumbers positions with setPositions. pollBestLoader
 * and pollTwoLoaders read a group for an AdRequest2: they first sweep timed-out and consumed
 * entries through removeExpired, then rank same-level peers in selectBestLoader by ad id, slot id
 * and creation time. Each removal goes to EventReporter8 through reportLoaderStatus, and
 * onGroupEmpty runs when a sweep leaves a group empty.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base holding the shared group map; the static factories and the nested Defaults holder
 * return instances of the other cache types. onGroupEmpty is the only method left open as a hook,
 * and it is public and non-final so a subclass can override it.
 */
public abstract class AdLoaderCache2 {
    /**
     * Per-instance log tag used by every log call in this class; the suffix constructor appends to
     * this initial value, because field initializers run before a constructor body.
     */
    public String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * When true, trimLoaders returns at once, so groups can grow past the configured cap. Adding,
     * polling and sweeping still work while it is set.
     */
    public boolean paused = false;
    /**
     * Key-to-group map shared by every method. ConcurrentHashMap rejects null keys and never
     * stores null values, so a null key throws at containsKey/get, and a null group can only
     * appear if the key was removed between containsKey and get. addLoader2 and mergeLoaders
     * create groups on demand, and replaceGroupWithout swaps in a whole new set object.
     */
    public final Map<String, ConcurrentSkipListSet<CachedAdLoader>> loaderGroups = new ConcurrentHashMap<>();

    /**
     * Leaves logTag at its initial value with no suffix.
     */
    public AdLoaderCache2() {}

    /**
     * Rebuilds a group without the entry whose wrapped AdLoader is the very same object as
     * target's, matching by reference identity rather than by CachedAdLoader equality.
     * removeLoader calls it when set.remove with a freshly built wrapper returned false, so an
     * entry can still be dropped when the two wrappers do not compare equal. A null target leaves
     * the group untouched.
     */
    private void replaceGroupWithout(String key, ConcurrentSkipListSet<CachedAdLoader> group, CachedAdLoader target) {
        long currentTimeMillis = System.currentTimeMillis();
        if (target == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + target.loader.getAdPosition());
        // Works on a copy so the match and removal happen on a plain list before a new set is
        // built.
        List<CachedAdLoader> list = new ArrayList<>(group);
        CachedAdLoader found = null;
        for (CachedAdLoader cached : list) {
            // Identity check on the wrapped loader, so only the first wrapper around this exact
            // AdLoader instance is removed; other wrappers around equal-looking loaders stay.
            if (cached.loader == target.loader) {
                found = cached;
                break;
            }
        }
        if (found != null) {
            list.remove(found);
        }
        // Stores a new set object under the key instead of editing the old one, so a caller still
        // holding the previous set (such as removeLoader's local variable) keeps seeing the old
        // contents. The new set takes CachedAdLoader's natural ordering again.
        loaderGroups.put(key, new ConcurrentSkipListSet<>(list));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives each loader in the set a consecutive position in iteration order, starting at the
     * given value. For example, a start of 1 over three loaders assigns 1, 2 and 3; a start of 0
     * assigns 0, 1 and 2. A null set is left alone.
     */
    private void setPositions(ConcurrentSkipListSet<CachedAdLoader> set, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        if (set == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (CachedAdLoader cached : set) {
            cached.loader.setPosition(position);
            position++;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdLoaderStoreImpl whose tag is a fixed string followed by tagSuffix; each call
     * returns a separate instance, unlike loadDefaultRequest.
     */
    public static AdLoaderStoreImpl newPrefixedCache(String tagSuffix) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderStoreImpl cache = new AdLoaderStoreImpl(StringDecoder2.decode(new byte[]{}, new byte[]{}) + tagSuffix);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Returns the single AdLoaderCache held in Defaults, so every call sees the same instance and
     * its groups.
     */
    public static AdLoaderCache loadDefaultConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCache cache = Defaults.getTaggedCache();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Writes one info line describing a ranked candidate list: a header with prefix, ad id and
     * slot id, then per loader its ad id, slot id, position, source name, ecpm and creation time.
     * selectBestLoader calls it after sorting, so the line shows the final ranking order.
     */
    private void logLoaderList(List<CachedAdLoader> list, String prefix, String adId, String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(prefix);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(adId);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(slotId);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        // Every loader in the list is dereferenced for its source, so each entry must carry a
        // non-null loader and source.
        for (CachedAdLoader cached : list) {
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.loader.getAdId());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.loader.getSlotId());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.loader.getAdPosition());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.loader.getSource().getName());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.loader.getEcpm());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(cached.getCreatedAt());
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(logTag, builder.toString());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the single AdLoaderManager held in Defaults, shared by all callers.
     */
    public static AdLoaderManager loadDefaultAdapter() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderManager cache = Defaults.getFlaggedCache();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Chooses which loader to hand out, starting from cached, which the caller found first. Only
     * when the request has an ad id or a slot id does it look at other loaders: it gathers cached
     * plus the other usable loaders of the same priority level, sorts them, and returns the head.
     * With neither id, or with no usable peer, cached itself is returned. The set is only read
     * here; removal and marking as used stay with the caller.
     */
    private CachedAdLoader selectBestLoader(AdRequest2 query, CachedAdLoader cached, ConcurrentSkipListSet<CachedAdLoader> set) {
        CachedAdLoader best = cached;
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = query.getPrefix();
        String adId = query.getAdId();
        String slotId = query.getSlotId();
        boolean isCacheEnabled = query.isCacheEnabled();
        boolean isPreload = query.isPreload();
        // Both ids empty means there is nothing to rank by, so the method returns cached
        // unchanged.
        if (!TextUtils.isEmpty(adId) || !TextUtils.isEmpty(slotId)) {
            List<CachedAdLoader> list = new ArrayList<>();
            // The scan below walks the whole set from its start, not from cached's place, so if
            // the first usable loader sits at another level the loop stops at once and cached is
            // returned alone.
            double level = cached.loader.getPriorityLevel();
            Iterator<CachedAdLoader> iterator = set.iterator();
            while (iterator.hasNext()) {
                CachedAdLoader other = iterator.next();
                AdLoader otherLoader = other.loader;
                // Skips entries that cannot be served: a missing loader, an expired wrapper, a
                // consumed loader, or cached itself, which is added separately below so it appears
                // only once.
                if (otherLoader == null || other.isTimedOut() || otherLoader.isConsumed() || other == cached) {
                    continue;
                }
                // With the request's cache flag off and isFilterEnabled true, loaders that pass
                // isReadyToUse are left out of the ranking, the same rule pollBestLoader applies
                // before calling here.
                if (!isCacheEnabled && isFilterEnabled() && isReadyToUse(otherLoader)) {
                    LogUtils.info(this.logTag,
                            new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(otherLoader.getAdPosition())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(otherLoader.getController() == null ? "" : otherLoader.getController().getSlotId())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .toString());
                    continue;
                }
                // On a preload request, loaders that AdCache still reports as valid are left for
                // later and not offered as the pick.
                if (isPreload && AdCache.isCacheValid(otherLoader)) {
                    continue;
                }
                // the set is ordered, so grouping stops at the first loader of another level
                if (level != otherLoader.getPriorityLevel()) {
                    break;
                }
                // cached is put in only once at least one peer qualifies, so the list is either
                // empty or holds cached plus its peers.
                if (list.size() == 0) {
                    list.add(cached);
                }
                list.add(other);
            }
            if (list.size() > 0) {
                // Ranking order: a loader whose ad id equals the request's ad id comes first;
                // among those, the earlier getCreatedAt wins. Next come slot-id matches, again
                // oldest first, and then the rest, oldest first. For example, A matching the ad id
                // and created at 500 beats B matching only the slot id and created at 100. Each
                // candidate's getAdId is dereferenced without a null check, so every candidate
                // must carry a non-null ad id.
                Collections.sort(list, (first, second) -> {
                    long startMillis = System.currentTimeMillis();
                    boolean firstAdMatch = first.loader.getAdId().equals(adId);
                    boolean secondAdMatch = second.loader.getAdId().equals(adId);
                    String firstSlot = first.loader.getSlotId();
                    boolean secondSlotMatch = false;
                    int result = 1;
                    boolean firstSlotMatch;
                    // Slot ids are null-checked before comparing, so a loader without a slot id
                    // simply counts as a non-match.
                    if (firstSlot != null && first.loader.getSlotId().equals(slotId)) {
                        firstSlotMatch = true;
                    } else {
                        firstSlotMatch = false;
                    }
                    if (second.loader.getSlotId() != null && second.loader.getSlotId().equals(slotId)) {
                        secondSlotMatch = true;
                    }
                    if (firstAdMatch && secondAdMatch) {
                        if (first.getCreatedAt() < second.getCreatedAt()) {
                            result = -1;
                        }
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (firstAdMatch) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (secondAdMatch) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (firstSlotMatch && secondSlotMatch) {
                        if (first.getCreatedAt() < second.getCreatedAt()) {
                            result = -1;
                        }
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (firstSlotMatch) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (secondSlotMatch) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (first.getCreatedAt() < second.getCreatedAt()) {
                        result = -1;
                    }
                    long lambdaElapsed = System.currentTimeMillis() - startMillis;
                    if (lambdaElapsed > 1712891783266L) {
                        System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                });
                // The ranking is logged before the head is taken, so the log shows every tied
                // candidate, not just the winner.
                logLoaderList(list, prefix, adId, slotId);
                // The head of the sorted list becomes the result; this can be cached itself when
                // it ranks first.
                best = list.get(0);
                LogUtils.info(this.logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + best.loader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + best.loader.getAdPosition());
            } else {
                // No same-level peer qualified, so cached is kept and only its position is logged.
                LogUtils.info(this.logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.loader.getAdPosition());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Reports whether a group still holds any loader with a bid type above zero after expired and
     * consumed entries are swept out. A null or unknown key gives false, and so does a group made
     * up only of bid-type-zero loaders.
     */
    private boolean hasLoaders(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderGroups.containsKey(key)) {
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
            if (set != null && !set.isEmpty()) {
                // The sweep runs first so an expired or consumed bidding loader cannot make the
                // answer true.
                removeExpired(set);
            }
            List<CachedAdLoader> list = new ArrayList<>();
            if (set != null) {
                for (CachedAdLoader cached : set) {
                    AdLoader cachedLoader = cached.loader;
                    if (cachedLoader != null && cachedLoader.getBidType() > 0) {
                        list.add(cached);
                    }
                }
            }
            boolean hasAny = !list.isEmpty();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return hasAny;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the single AdLoaderStoreImpl held in Defaults; newPrefixedCache builds a fresh one
     * instead.
     */
    public static AdLoaderStoreImpl loadDefaultRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderStoreImpl cache = Defaults.getPrefixedCache();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Returns the single LoaderCacheImpl held in Defaults.
     */
    public static LoaderCacheImpl loadDefaultStore() {
        long currentTimeMillis = System.currentTimeMillis();
        LoaderCacheImpl cache = Defaults.getSharedCache();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Returns the loader with the higher ecpm; on a tie the first argument wins. For example, ecpm
     * 2.0 against 3.5 returns the second loader, and 3.5 against 3.5 returns the first. If only
     * one argument is non-null, that one is returned; with both null, the result is null.
     */
    private AdLoader higherPriced(AdLoader loader, AdLoader loader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        if (loader2 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // Written as a negated >= so that an ecpm comparison that is not true in either direction
        // (such as NaN) also falls to the second loader.
        if (!(loader.getEcpm() >= loader2.getEcpm())) {
            loader = loader2;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Builds a new AdLoaderManager with the given suffix and its boolean argument set to true;
     * each call yields a separate instance.
     */
    public static AdLoaderManager newFlaggedCache(String tagSuffix) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderManager cache = new AdLoaderManager(tagSuffix, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Handles a loader that is leaving a group, with fallback as the loader to pass along. When
     * AdConfigManager2's shouldSkipAds is false it only writes two debug lines. Otherwise, for a
     * bid-type-zero loader with a controller, it calls AdShowHelper.showAd with the loader and the
     * fallback. Callers pass the group's first loader (trimLoaders), the result of
     * findFallbackLoader (removeExpired), or null (the polling methods).
     */
    private void reportLoaderEnd(AdLoader loader, AdLoader fallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is dereferenced on this path without a null check, so callers must pass a
        // non-null loader.
        if (!AdConfigManager2.getInstance().shouldSkipAds()) {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loader.getAdId() + " " + loader.getAdPosition() + " " + loader.getPriorityLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdPosition()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loader != null && loader.getBidType() == 0) {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdPosition()
                    + " " + loader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Without a controller no show call is made; only a warning is logged.
            if (loader.getController() != null) {
                AdShowHelper.showAd(loader, fallback);
            } else {
                LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdPosition()
                    + " " + loader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdPosition() + " "
                + loader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one removal event for a loader being dropped from a group. Callers pass reason 1 when
     * the wrapper has timed out and 2 when the loader was already consumed. When the loader's
     * controller yields a non-empty cache key, the event's stat info first gets describeGroup's
     * summary of that key's group. A null loader sends nothing.
     */
    private void reportLoaderStatus(AdLoader loader, int reason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdStatInfo statInfo = loader.getStatInfo();
        String cacheKey;
        // Without a controller the cache key stays null; it is passed on as null and the group
        // summary is skipped.
        if (loader.getController() != null) {
            cacheKey = loader.getController().getCacheKey();
        } else {
            cacheKey = null;
        }
        if (!TextUtils.isEmpty(cacheKey)) {
            statInfo.setGroupInfo(describeGroup(cacheKey));
        }
        EventReporter8.reportRemoval(statInfo, cacheKey, reason, loader.getAdPosition());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for the highest-ecpm loader among the heads of up to three related groups: keys built
     * from the controller's store key and high-ecpm pool key (each behind a fixed string prefix)
     * and the controller's slot id. Only each group's first element is compared, so a better
     * loader deeper in a group is not seen. The result can be cached itself when its own group is
     * one of the matches. Null means no matching group was non-empty.
     */
    private CachedAdLoader findFallbackLoader(CachedAdLoader cached) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadController2 controller = cached.loader.getController();
        String slotKey = "";
        // Without a controller all three keys are empty strings, so only a group stored under the
        // empty key could match.
        String requestKey = controller != null
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.loader.getController().getStoreKey()
                : "";
        String loadKey = cached.loader.getController() != null
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.loader.getController().getHighEcpmPoolKey()
                : "";
        if (cached.loader.getController() != null) {
            slotKey = cached.loader.getController().getSlotId();
        }
        CachedAdLoader best = null;
        try {
            for (String key : loaderGroups.keySet()) {
                // Map keys are never null in a ConcurrentHashMap, so calling equals on key is
                // always possible here.
                if (!key.equals(requestKey) && !key.equals(loadKey) && !key.equals(slotKey)) {
                    continue;
                }
                ConcurrentSkipListSet<CachedAdLoader> group = loaderGroups.get(key);
                if (group != null && group.size() != 0) {
                    if (best == null) {
                        // The first non-empty matching group seeds the pick; later groups replace
                        // it only with a strictly higher ecpm, so on equal ecpm the group met
                        // first in key order wins.
                        best = group.first();
                        continue;
                    }
                    if (best.loader.getEcpm() < group.first().loader.getEcpm()) {
                        best = group.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // a group can be emptied concurrently between the size check and first()
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Builds a new AdLoaderCache whose tag is a fixed string followed by tagSuffix;
     * loadDefaultConfig returns the shared one instead.
     */
    public static AdLoaderCache newTaggedCache(String tagSuffix) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCache cache = new AdLoaderCache(StringDecoder2.decode(new byte[]{}, new byte[]{}) + tagSuffix);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Keeps a group within the size cap read from AdConfigManager2's getMaxRetries. Nothing
     * happens when paused is true, the set is null or empty, or the set holds no more than the
     * cap. Otherwise timed-out trimmable entries are removed, and bid-type-zero unconsumed
     * trimmable entries compete for the cap by ecpm, with the losers removed unless something
     * still holds them. loader serves as the reference whose controller may claim a loser; when it
     * is null, the group's first loader is used.
     */
    private void trimLoaders(ConcurrentSkipListSet<CachedAdLoader> set, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (paused) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (set != null && set.size() >= 1) {
            AdLoader reference;
            if (loader == null) {
                reference = set.first().loader;
            } else {
                reference = loader;
            }
            // The same cap is used twice: the group must exceed it before any trimming starts, and
            // only candidates beyond that count can be dropped. For example, with a cap of 3, a
            // group of 3 is untouched however its loaders look.
            int limit = AdConfigManager2.getInstance().getMaxRetries();
            if (set.size() > limit) {
                ConcurrentSkipListSet<CachedAdLoader> kept = new ConcurrentSkipListSet<>();
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.size());
                // The head is captured before any removal and passed as the fallback to every
                // reportLoaderEnd call in this pass, even if the head itself is removed later.
                CachedAdLoader first = set.first();
                List<CachedAdLoader> candidates = new ArrayList<>();
                for (CachedAdLoader cached : set) {
                    AdLoader cachedLoader = cached.loader;
                    // Loaders that are not trimmable are always kept, whatever their age or price.
                    if (!cachedLoader.isTrimmable()) {
                        kept.add(cached);
                        continue;
                    }
                    // Expired trimmable entries are taken out of the live set at once, and
                    // reportLoaderEnd is called for each.
                    if (cached.isTimedOut()) {
                        boolean remove = set.remove(cached);
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + cachedLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + cachedLoader.getAdPosition() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPriorityLevel()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + remove + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cached.hashCode()));
                        reportLoaderEnd(cachedLoader, first.loader);
                    } else if (cachedLoader.getBidType() == 0 && !cachedLoader.isConsumed()) {
                        candidates.add(cached);
                    } else {
                        kept.add(cached);
                    }
                }
                // Sorts candidates by ecpm from highest to lowest; on equal ecpm the entry with
                // the larger getCreatedAt goes first. For example, ecpm values 9, 7 (created at
                // 10), 7 (created at 20) and 5 sort as 9, 7@20, 7@10, 5.
                Collections.sort(candidates, (left, right) -> {
                    long startMillis = System.currentTimeMillis();
                    double leftEcpm = left.loader.getEcpm();
                    double rightEcpm = right.loader.getEcpm();
                    int result = -1;
                    if (leftEcpm > rightEcpm) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (left.loader.getEcpm() < right.loader.getEcpm()) {
                        long lambdaElapsed = System.currentTimeMillis() - startMillis;
                        if (lambdaElapsed > 1712891783266L) {
                            System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (left.getCreatedAt() <= right.getCreatedAt()) {
                        result = 1;
                    }
                    long lambdaElapsed = System.currentTimeMillis() - startMillis;
                    if (lambdaElapsed > 1712891783266L) {
                        System.out.println(lambdaElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                });
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidates.size());
                // When candidates fit within the cap they are all kept. Otherwise the first cap
                // entries in ecpm order stay and each later one is checked for removal.
                if (candidates.size() > limit) {
                    int count = 0;
                    for (CachedAdLoader cached : candidates) {
                        if (++count <= limit) {
                            kept.add(cached);
                        } else {
                            AdLoader cachedLoader = cached.loader;
                            // A loser survives if the reference loader's controller accepts it, if
                            // its own parent controller accepts it, or if its retain count is
                            // above zero.
                            boolean acceptedByReference = reference.getController() != null && reference.getController().isLoaderAccepted(cachedLoader);
                            boolean acceptedByParent = cachedLoader.getParentController() != null && cachedLoader.getParentController().isLoaderAccepted(cachedLoader);
                            if (!acceptedByReference && !acceptedByParent && cachedLoader.getRetainCount() <= 0) {
                                // Removed straight from the live set, with reportLoaderEnd called
                                // for the dropped loader.
                                boolean remove = set.remove(cached);
                                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + cachedLoader.getAdPosition() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + cachedLoader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + remove
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(cached.hashCode()));
                                reportLoaderEnd(cachedLoader, first.loader);
                            } else {
                                kept.add(cached);
                                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + cachedLoader.getAdPosition() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + cachedLoader.getPriorityLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(cached.hashCode()));
                            }
                        }
                    }
                } else {
                    kept.addAll(candidates);
                }
                // The removals above were already applied to set itself, so kept normally matches
                // what is left. The clear-and-refill only runs when the sizes disagree, and never
                // when kept is empty, so this step cannot wipe a group.
                if (kept.size() > 0 && kept.size() != set.size()) {
                    set.clear();
                    set.addAll(kept);
                }
                // Debug-only dump of the surviving entries. The age column subtracts getCreatedAt
                // from SystemClock.elapsedRealtime and divides by 1000 to print whole seconds.
                if (AppBootstrap.isDebugMode()) {
                    for (CachedAdLoader cached : set) {
                        AdLoader cachedLoader = cached.loader;
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                new StringBuilder()
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(cachedLoader.getAdId())
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getAdPosition())
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(Integer.toHexString(cached.hashCode()))
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getBidType() == 0)
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append((SystemClock.elapsedRealtime() - cached.getCreatedAt()) / 1000L)
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getEcpm())
                                .toString());
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Matches a loader against a request type. Type 1 accepts only loaders that are reward or
     * full-video. Every other type accepts only loaders that are neither. For example, a reward
     * loader is usable for type 1 and rejected for type 0 or 2.
     */
    private boolean isLoaderUsable(AdLoader loader, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean usable = false;
        if (type == 1) {
            if (loader.isRewardType() || loader.isFullVideoType()) {
                usable = true;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return usable;
        }
        if (!loader.isRewardType() && !loader.isFullVideoType()) {
            usable = true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return usable;
    }

    /**
     * Answers whether the group under prefix can currently serve a request. Expired and consumed
     * entries are swept first. If the prefix starts with a fixed string and AdConfigManager2 lists
     * adId in its group, a loader must match adId or slotId; without includeAll, loaders passing
     * isReadyToUse do not count. Otherwise includeAll makes any non-empty group enough, and
     * without it some loader must have a bid type above zero. A null prefix, unknown key or empty
     * group gives false.
     */
    public boolean containsLoader(String prefix, String adId, String slotId, boolean includeAll) {
        long currentTimeMillis = System.currentTimeMillis();
        if (prefix == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderGroups.containsKey(prefix)) {
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(prefix);
            // The sweep may empty the group, which is why emptiness is checked again right after.
            if (set != null && !set.isEmpty()) {
                removeExpired(set);
            }
            if (set != null && !set.isEmpty()) {
                if (prefix.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager2.getInstance().isInGroup(adId)) {
                    for (CachedAdLoader cached : set) {
                        AdLoader cachedLoader = cached.loader;
                        // Parsed as (ad id non-empty and equal) or (slot id non-empty and equal),
                        // because && binds tighter than ||; empty ids on the loader never match.
                        boolean matches = !TextUtils.isEmpty(cachedLoader.getAdId()) && cachedLoader.getAdId().equals(adId)
                                || !TextUtils.isEmpty(cachedLoader.getSlotId()) && cachedLoader.getSlotId().equals(slotId);
                        // Parsed as (not includeAll and ready-to-use) or not matching: such
                        // entries are skipped and the scan moves on to the next one.
                        if (!includeAll && isReadyToUse(cachedLoader) || !matches) {
                            continue;
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783265L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else {
                    // Outside the id-matching path with includeAll set, a non-empty group is
                    // enough, whatever its loaders' bid types.
                    if (includeAll) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783265L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (CachedAdLoader cached : set) {
                        if (cached.loader.getBidType() > 0) {
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712891783265L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Empties the group under key but keeps the key mapped to the now-empty set, so containsKey
     * stays true and later adds reuse the same set object. A null or unknown key changes nothing.
     */
    public void clearGroup(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(logTag,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loaderGroups.containsKey(key)) {
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
            if (set != null) {
                set.clear();
                if (AppBootstrap.isDebugMode()) {
                    LogUtils.info(logTag,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.toString());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first loader in the group's order that has not timed out, is not consumed, has a
     * source id equal to sourceId, and suits the request type per isLoaderUsable. The loader stays
     * in the group and is not marked used, so repeated calls can return the same one. A null
     * sourceId, unknown key or no match gives null; a null key throws, since ConcurrentHashMap
     * rejects null keys.
     */
    public AdLoader pollLoader(String key, String sourceId, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sourceId == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderGroups.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
        if (set == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (CachedAdLoader cached : set) {
            if (!cached.isTimedOut()) {
                AdLoader cachedLoader = cached.loader;
                if (cachedLoader != null && !cachedLoader.isConsumed() && sourceId.equals(cachedLoader.getSourceId())
                        && isLoaderUsable(cachedLoader, type)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783265L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return cachedLoader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a one-line summary of a group: a fixed header, the key, and each loader's position in
     * set order, each followed by a separator. For an unknown key only the header is returned.
     * reportLoaderStatus attaches this text to removal events.
     */
    public String describeGroup(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
        if (set != null) {
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (CachedAdLoader cached : set) {
                builder.append(cached.loader.getAdPosition());
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String description = builder.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Counts a group's loaders after sweeping expired and consumed ones. With includeAll every
     * non-null loader counts; without it, loaders passing isReadyToUse are left out. For example,
     * three loaders of which one is bid type zero and not settled give 3 with includeAll and 2
     * without. A null or unknown key gives 0.
     */
    public int countLoaders2(String key, boolean includeAll) {
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (loaderGroups.containsKey(key)) {
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
            if (set != null && !set.isEmpty()) {
                removeExpired(set);
            }
            List<CachedAdLoader> list = new ArrayList<>();
            if (set != null) {
                for (CachedAdLoader cached : set) {
                    AdLoader cachedLoader = cached.loader;
                    if (cachedLoader != null) {
                        if (includeAll) {
                            list.add(cached);
                            continue;
                        }
                        if (isReadyToUse(cachedLoader)) {
                            continue;
                        }
                        list.add(cached);
                    }
                }
            }
            int size = list.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Adds a loaded, unconsumed loader to the group under key, creating the group if needed.
     * Loaders that are null, not loaded or already consumed are turned away without changing any
     * group. The entry stored is the loader's getRealLoader wrapped with the current time, not the
     * given object. After adding, the group may be trimmed, and its positions are always
     * renumbered.
     */
    public void addLoader2(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean loaded = loader.isLoaded();
        String emptySlot = "";
        if (!loaded) {
            if (AppBootstrap.isDebugMode()) {
                LogUtils.info(logTag,
                        new StringBuilder()
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getAdPosition())
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getController() != null ? loader.getController().getSlotId() : emptySlot)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.isConsumed()) {
            if (AppBootstrap.isDebugMode()) {
                LogUtils.info(logTag,
                        new StringBuilder()
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getAdPosition())
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getController() != null ? loader.getController().getSlotId() : emptySlot)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The controller's state decides whether trimming follows. No controller: trim. Controller
        // stopped or finished: onControllerStopped, then trim. Running but timed out:
        // onControllerTimedOut, no trim. Running with its 1024 bit set: onControllerFlagged, no
        // trim. Running otherwise: trim.
        AdLoadController2 controller = loader.getController();
        boolean shouldTrim;
        if (controller != null) {
            if (!controller.isStopped() && !controller.isFinished()) {
                if (controller.isTimedOut()) {
                    loader.onControllerTimedOut();
                    shouldTrim = false;
                } else if (!controller.isBit1024Set()) {
                    shouldTrim = true;
                } else {
                    loader.onControllerFlagged();
                    shouldTrim = false;
                }
            } else {
                loader.onControllerStopped();
                shouldTrim = true;
            }
        } else {
            shouldTrim = true;
        }
        AdLoader realLoader = loader.getRealLoader();
        ConcurrentSkipListSet<CachedAdLoader> set;
        if (loaderGroups.containsKey(key)) {
            set = loaderGroups.get(key);
            // Only reachable if the key vanished between containsKey and get; the fresh set is
            // registered by the put further down.
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            loaderGroups.put(key, set);
        }
        // The wrapper is built around realLoader, so later identity checks such as
        // replaceGroupWithout must look for the real loader, not the one passed in.
        set.add(CachedAdLoader.createNow(realLoader));
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(logTag,
                    new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(key)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(realLoader.getAdPosition())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(realLoader.getPriorityLevel())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(realLoader.getController() != null ? realLoader.getController().getSlotId() : emptySlot)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .toString());
        }
        if (shouldTrim) {
            // The given loader, not realLoader, is passed as the reference whose controller may
            // keep otherwise-trimmed candidates.
            trimLoaders(set, loader);
        }
        // Positions restart from 1 when the controller reserves the first slot and the loader has
        // a header loader, and from 0 otherwise. For example, three entries become 1, 2, 3 in the
        // first case and 0, 1, 2 in the second. Renumbering runs even when trimming was skipped.
        setPositions(set, controller != null && controller.isFirstSlotReserved() && loader.getHeaderLoader() != null ? 1 : 0);
        // Stores the set again so that a set created on the fallback path above ends up in the
        // map; for an existing set this just maps the same object again.
        loaderGroups.put(key, set);
        if (AppBootstrap.isDebugMode()) {
            LogUtils.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + set.toString());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live group, not a copy, so changes by the caller or by other threads show
     * through both ways. A null or unknown key gives null. With removeExpired true, a non-empty
     * group is swept first.
     */
    public Set<CachedAdLoader> getGroup(String key, boolean removeExpired) {
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderGroups.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783266L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
        if (removeExpired && set != null && set.size() > 0) {
            removeExpired(set);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Removes timed-out and consumed entries from a group in place, which the set's weakly
     * consistent iterator allows during the loop. For a timed-out entry: report reason 1, look up
     * a fallback, remove it, then call reportLoaderEnd with that fallback. For a consumed entry:
     * report reason 2 and remove, with no end call. When anything was removed and the set ends
     * empty, onGroupEmpty receives the last scanned loader's pos type.
     */
    public void removeExpired(ConcurrentSkipListSet<CachedAdLoader> set) {
        long currentTimeMillis = System.currentTimeMillis();
        if (set == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean removed = false;
        int adType = -1;
        for (CachedAdLoader cached : set) {
            AdLoader cachedLoader = cached.loader;
            // Overwritten on every pass, so the value handed to onGroupEmpty belongs to the last
            // entry visited.
            adType = cachedLoader.getPosType();
            if (cached.isTimedOut()) {
                reportLoaderStatus(cachedLoader, 1);
                // The fallback is searched before the removal, so the expired entry can still be
                // chosen when it heads its own group.
                CachedAdLoader fallback = findFallbackLoader(cached);
                boolean remove = set.remove(cached);
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdPosition()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPriorityLevel()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + remove);
                AdLoader fallbackLoader = fallback != null ? fallback.loader : null;
                reportLoaderEnd(cached.loader, fallbackLoader);
            } else {
                if (!cachedLoader.isConsumed()) {
                    // Live, unconsumed entries are left alone and do not set the removed flag.
                    continue;
                }
                reportLoaderStatus(cachedLoader, 2);
                set.remove(cached);
            }
            removed = true;
        }
        if (removed && set.size() == 0) {
            onGroupEmpty(adType);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view, so groups added or replaced later show up while the
     * caller iterates.
     */
    public Collection<? extends SortedSet<CachedAdLoader>> getAllGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<CachedAdLoader>> collection = loaderGroups.values();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    /**
     * True when AdConfigManager2's shouldSkipAds is true. Together with a disabled cache flag on
     * the request, this makes the polling methods skip loaders that pass isReadyToUse.
     */
    public boolean isFilterEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = AdConfigManager2.getInstance().shouldSkipAds();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Calls containsLoader without ids. If the prefix takes the id-matching path, no loader can
     * equal a null id, so the answer there is false.
     */
    public boolean hasValidLoader(String prefix, boolean includeAll) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean contains = containsLoader(prefix, null, null, includeAll);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Dumps, one block per group, every group whose key starts with a fixed string: the key, a
     * separator, the set's toString and two newlines.
     */
    public String describePrefixedGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderGroups.keySet()) {
            if (key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String description = buffer.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Like hasValidLoader, but includeAll is the opposite of isFilterEnabled, so with filtering
     * on, ready-to-use loaders no longer count.
     */
    public boolean hasAvailableLoader(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean contains = containsLoader(prefix, null, null, !isFilterEnabled());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Takes one loader out of the group under key. It first tries set.remove with a new wrapper
     * created now; if that finds nothing, it falls back to replaceGroupWithout, which matches by
     * loader identity and stores a new set under the key. A null key, unknown key or empty group
     * changes nothing.
     */
    public void removeLoader(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(logTag,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
        if (key == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderGroups.containsKey(key)) {
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
            if (AppBootstrap.isDebugMode()) {
                LogUtils.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // An empty group skips both removal attempts, so no replacement set is built for it.
            if (!set.isEmpty()) {
                CachedAdLoader cached = CachedAdLoader.createNow(loader);
                boolean remove = set.remove(cached);
                LogUtils.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + remove);
                if (remove) {
                    LogUtils.info(logTag,
                            new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(key)
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getAdPosition())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getController() == null ? "" : loader.getController().getSlotId())
                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                    if (AppBootstrap.isDebugMode()) {
                        LogUtils.info(logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                } else {
                    // After this call loaderGroups holds a new set, so the debug line reads the
                    // group back from the map instead of using the stale local set.
                    replaceGroupWithout(key, set, cached);
                    if (AppBootstrap.isDebugMode()) {
                        LogUtils.info(logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + loaderGroups.get(key).toString());
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves one loader for a request from the group under its prefix. After a sweep it walks the
     * group in order, looking only at entries that match the request's ids when the id-matching
     * rule applies. Expired matches are reported and removed, consumed ones are removed, and the
     * first live unconsumed match is passed through selectBestLoader, whose pick is returned. The
     * returned loader stays in the group; unless the request is auto-refresh it is marked used.
     * Null means no usable loader.
     */
    public AdLoader pollBestLoader(AdRequest2 query) {
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = query.getPrefix();
        boolean isAutoRefresh = query.isAutoRefresh();
        String adId = query.getAdId();
        String slotId = query.getSlotId();
        AdLoader loader = query.getLoader();
        boolean isPreload = query.isPreload();
        boolean isCacheEnabled = query.isCacheEnabled();
        // An unknown prefix gives null at once; a null prefix throws, because ConcurrentHashMap
        // rejects null keys.
        if (!this.loaderGroups.containsKey(prefix)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> set = this.loaderGroups.get(prefix);
        if (set != null && !set.isEmpty()) {
            removeExpired(set);
            if (set.isEmpty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783265L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Id matching applies only when the prefix starts with a fixed string and
            // AdConfigManager2 lists the request's ad id in its group; otherwise every entry is
            // eligible.
            boolean matchKeys;
            if (prefix.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isInGroup(adId)) {
                matchKeys = true;
            } else {
                matchKeys = false;
            }
            Iterator<CachedAdLoader> iterator = set.iterator();
            int adType = -1;
            boolean removed = false;
            boolean requestedLoaderSkipped = false;
            while (iterator.hasNext()) {
                CachedAdLoader cached = iterator.next();
                AdLoader cachedLoader = cached.loader;
                adType = cachedLoader.getPosType();
                // Entries failing the id match are skipped without being touched or counted as
                // removed.
                if (!matchKeys || (!TextUtils.isEmpty(cachedLoader.getAdId()) && cachedLoader.getAdId().equals(adId)
                        || !TextUtils.isEmpty(cachedLoader.getSlotId()) && cachedLoader.getSlotId().equals(slotId))) {
                    boolean timedOut = cached.isTimedOut();
                    String slot = "";
                    if (timedOut) {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoRefresh) {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (cachedLoader.getController() != null) {
                                    slot = cachedLoader.getController().getSlotId();
                                }
                                LogUtils.info(this.logTag,
                                        builder.append(slot)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (cachedLoader.getController() != null) {
                                    slot = cachedLoader.getController().getSlotId();
                                }
                                LogUtils.info(this.logTag,
                                        builder.append(slot)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        // Reported with reason 1 and removed from the set, then reportLoaderEnd is
                        // called with no fallback.
                        reportLoaderStatus(cachedLoader, 1);
                        iterator.remove();
                        reportLoaderEnd(cachedLoader, null);
                    } else {
                        if (!cachedLoader.isConsumed()) {
                            LogUtils.info(this.logTag,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotId);
                            // This entry stays in the set, but the scan moves on, so a later entry
                            // may be served instead.
                            if (!isCacheEnabled && isFilterEnabled() && isReadyToUse(cachedLoader)) {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getPriorityLevel())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (cachedLoader.getController() != null) {
                                    slot = cachedLoader.getController().getSlotId();
                                }
                                LogUtils.info(this.logTag,
                                        builder.append(slot)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                                continue;
                            }
                            // The entry found here is only the starting point; the pick may be
                            // another same-level loader that fits the ad id or slot id better.
                            AdLoader best = selectBestLoader(query, cached, set).loader;
                            // A preload request does not take a loader that AdCache still holds as
                            // valid; the scan continues with the next entry, which may lead to a
                            // different pick.
                            if (isPreload && AdCache.isCacheValid(best)) {
                                LogUtils.debugLines(this.logTag,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + best.getAdPosition()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + best.getAdType()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + best.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                // When the skipped pick is the caller's own loader, no status is
                                // reported now; the flag defers that until a different loader is
                                // actually returned.
                                if (loader != null && best == loader) {
                                    requestedLoaderSkipped = true;
                                    continue;
                                }
                                EventReporter8.reportStatus(best.getStatInfo(), 1);
                                continue;
                            }
                            // The flag is only set when loader was non-null, so reporting on
                            // loader here cannot hit a null.
                            if (requestedLoaderSkipped && best != loader) {
                                EventReporter8.reportStatus(loader.getStatInfo(), 1);
                            }
                            if (AppBootstrap.isDebugMode()) {
                                if (isAutoRefresh) {
                                    LogUtils.info(this.logTag,
                                            new StringBuilder()
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(best.getAdPosition())
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(best.getController() != null ? best.getController().getSlotId() : slot)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                                } else {
                                    LogUtils.info(this.logTag,
                                            new StringBuilder()
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(best.getAdPosition())
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .append(best.getController() != null ? best.getController().getSlotId() : slot)
                                            .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                                }
                            }
                            if (AppBootstrap.isDebugMode()) {
                                LogUtils.info(this.logTag,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.toString());
                            }
                            // Auto-refresh requests leave the loader unmarked.
                            if (!isAutoRefresh) {
                                best.markUsed();
                            }
                            // Always applied to the returned loader's stat info, whether or not it
                            // was marked used.
                            best.getStatInfo().setLimit(-1.0);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712891783265L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return best;
                        }
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoRefresh) {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (cachedLoader.getController() != null) {
                                    slot = cachedLoader.getController().getSlotId();
                                }
                                LogUtils.info(this.logTag,
                                        builder.append(slot)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (cachedLoader.getController() != null) {
                                    slot = cachedLoader.getController().getSlotId();
                                }
                                LogUtils.info(this.logTag,
                                        builder.append(slot)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        // An unconsumed entry was handled above and either skipped or returned, so
                        // reaching here means the loader was consumed: reported with reason 2 and
                        // removed.
                        reportLoaderStatus(cachedLoader, 2);
                        iterator.remove();
                    }
                    // Only the timed-out and consumed paths get here; the continue and return
                    // paths above jump past this line.
                    removed = true;
                }
            }
            if (removed && set.size() == 0) {
                onGroupEmpty(adType);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Same check as containsLoader with the request's ids, with includeAll set to the opposite of
     * isFilterEnabled.
     */
    public boolean hasLoaderForKeys(String prefix, String adId, String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean contains = containsLoader(prefix, adId, slotId, !isFilterEnabled());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Merges with no consumed filter, so every wrapper in loaders goes into the group; the
     * caller's set is cleared afterwards.
     */
    public void putLoaders(String key, Set<CachedAdLoader> loaders) {
        long currentTimeMillis = System.currentTimeMillis();
        mergeLoaders(key, loaders, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dumps every group whose key does not start with a fixed string, in the same key, separator,
     * toString and two-newline layout as describePrefixedGroups.
     */
    public String describeOtherGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderGroups.keySet()) {
            if (key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(key);
            if (set != null) {
                buffer.append(key);
                buffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                buffer.append(set.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        String description = buffer.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Runs after removeExpired or pollBestLoader empties a group, with the pos type of the last
     * loader scanned (or -1). The body here does nothing; subclasses can override it.
     */
    public void onGroupEmpty(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as getGroup without sweeping: the live set, or null for a null or unknown key.
     */
    public Set<CachedAdLoader> getLoaders(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<CachedAdLoader> set = getGroup(key, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Moves a batch of wrappers into the group under key, creating the group if missing. Consumed
     * loaders from the batch are first added to the consumed set when one is given, and wrappers
     * found in that set are left out with a warning. The merged group is then trimmed, and finally
     * the caller's set is emptied, so it must be mutable. A null or empty batch only logs.
     */
    public void mergeLoaders(String key, Set<CachedAdLoader> loaders, Set<CachedAdLoader> consumed) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(logTag,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loaders != null && !loaders.isEmpty()) {
            for (CachedAdLoader cached : loaders) {
                // Each wrapper's loader is dereferenced here, so every non-null entry in loaders
                // must wrap a non-null loader.
                if (cached != null && cached.loader.isConsumed() && consumed != null) {
                    consumed.add(cached);
                }
            }
            LogUtils.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loaders.toString());
            ConcurrentSkipListSet<CachedAdLoader> group = loaderGroups.get(key);
            if (group == null) {
                group = new ConcurrentSkipListSet<>();
                loaderGroups.put(key, group);
            }
            // consumed may already hold entries from the caller; those are filtered out too, not
            // only the ones collected just above.
            if (consumed != null && consumed.size() != 0) {
                for (CachedAdLoader cached : loaders) {
                    if (!consumed.contains(cached)) {
                        group.add(cached);
                        continue;
                    }
                    LogUtils.warn(logTag,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + cached.loader.getAdPosition()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                group.addAll(loaders);
            }
            // The batch's first wrapper in iteration order supplies the trim reference loader; the
            // batch was checked to be non-empty, so next() always has an element.
            trimLoaders(group, loaders.iterator().next().loader);
            LogUtils.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + group.toString());
            loaders.clear();
            LogUtils.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + loaders.toString());
        } else {
            LogUtils.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783266L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves up to two loaders for a request, returned in a two-slot array where empty slots stay
     * null. The scan works like pollBestLoader's, taking the first two live, unconsumed, matching
     * entries in group order, and selectBestLoader may then reorder or replace them. Both picks
     * stay in the group; unless the request is auto-refresh, each one is marked used. Expired
     * matches are removed and reportLoaderEnd is called with no fallback; unlike pollBestLoader,
     * no status event is sent for them.
     */
    public AdLoader[] pollTwoLoaders(AdRequest2 query) {
        long currentTimeMillis = System.currentTimeMillis();
        String prefix = query.getPrefix();
        boolean isAutoRefresh = query.isAutoRefresh();
        String adId = query.getAdId();
        String slotId = query.getSlotId();
        AdLoader loader = query.getLoader();
        boolean isPreload = query.isPreload();
        AdLoader[] loaders = new AdLoader[2];
        // An unknown prefix gives two null slots; a null prefix throws, because ConcurrentHashMap
        // rejects null keys.
        if (!loaderGroups.containsKey(prefix)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loaders;
        }
        ConcurrentSkipListSet<CachedAdLoader> set = loaderGroups.get(prefix);
        CachedAdLoader lastPicked;
        int count;
        if (set != null && !set.isEmpty()) {
            removeExpired(set);
            if (set.isEmpty()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783265L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return loaders;
            }
            Iterator<CachedAdLoader> iterator = set.iterator();
            LogUtils.info(this.logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            boolean matchKeys;
            if (prefix.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager2.getInstance().isInGroup(adId)) {
                matchKeys = true;
            } else {
                matchKeys = false;
            }
            int index = 0;
            count = 0;
            lastPicked = null;
            // index counts only picks, so removed and skipped entries do not use up a slot; the
            // loop ends after two picks or at the end of the set.
            while (iterator.hasNext() && index < 2) {
                LogUtils.info(this.logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + index);
                CachedAdLoader cached = iterator.next();
                AdLoader cachedLoader = cached.loader;
                if (!matchKeys || (!TextUtils.isEmpty(cachedLoader.getAdId()) && cachedLoader.getAdId().equals(adId)
                        || !TextUtils.isEmpty(cachedLoader.getSlotId()) && cachedLoader.getSlotId().equals(slotId))) {
                    if (cached.isTimedOut()) {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoRefresh) {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        iterator.remove();
                        reportLoaderEnd(cachedLoader, null);
                    } else if (cachedLoader.isConsumed()) {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoRefresh) {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        iterator.remove();
                    } else if (isPreload && AdCache.isCacheValid(cachedLoader)) {
                        LogUtils.debugLines(this.logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdPosition()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdType()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (loader != null && cachedLoader == loader) {
                            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + cachedLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdPosition()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter8.reportStatus(cachedLoader.getStatInfo(), 1);
                        }
                    } else {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoRefresh) {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                LogUtils.info(this.logTag,
                                        new StringBuilder()
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(prefix)
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getAdPosition())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .append(cachedLoader.getController() == null ? "" : cachedLoader.getController().getSlotId())
                                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        if (AppBootstrap.isDebugMode()) {
                            LogUtils.info(this.logTag,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + prefix
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + set.toString());
                        }
                        // The limit is set when the loader is picked, so it applies even if the
                        // loader is later replaced by selectBestLoader's choice.
                        cachedLoader.getStatInfo().setLimit(-1.0);
                        count = index + 1;
                        loaders[index] = cachedLoader;
                        index = count;
                        lastPicked = cached;
                    }
                }
            }
        } else {
            count = 0;
            lastPicked = null;
        }
        // count is only non-zero after the scan branch ran, so set is non-null here. Ranking
        // starts from the last picked entry.
        if (count > 0 && (!TextUtils.isEmpty(adId) || !TextUtils.isEmpty(slotId))) {
            AdLoader best = selectBestLoader(query, lastPicked, set).loader;
            // With two picks: if the best loader is neither and both picks share a level, the
            // result becomes [best, first] and the second pick is dropped; at different levels it
            // becomes [first, best]. If the best loader is the second pick at the same level, the
            // two are swapped. For example, picks A and B at level 2 with best C give [C, A]; A at
            // 2, B at 1 and best C give [A, C].
            if (count == 2) {
                AdLoader first = loaders[0];
                AdLoader second = loaders[1];
                if (best != first && best != second) {
                    if (first.getPriorityLevel() == second.getPriorityLevel()) {
                        loaders[0] = best;
                        loaders[1] = first;
                    } else {
                        loaders[1] = best;
                    }
                } else if (first.getPriorityLevel() == second.getPriorityLevel() && second == best) {
                    AdLoader swap = loaders[0];
                    loaders[0] = loaders[1];
                    loaders[1] = swap;
                }
            } else {
                // With one pick, the best loader takes slot 0, which may replace the picked
                // loader.
                loaders[0] = best;
            }
        }
        // Marking happens after reordering, so the loaders actually returned are the ones marked,
        // including a replacement chosen by selectBestLoader.
        if (!isAutoRefresh) {
            for (int i = 0; i < 2; i++) {
                AdLoader picked = loaders[i];
                if (picked != null) {
                    picked.markUsed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * True only for a non-null loader with bid type zero whose isBidSettled is false. Callers use
     * this test to leave such loaders out of counts, matches and polls when the request's cache
     * flag is off and isFilterEnabled is true.
     */
    public boolean isReadyToUse(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = loader != null && loader.getBidType() == 0 && !loader.isBidSettled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783265L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Appends a fixed separator and tagSuffix to logTag's initial value, so instances built with
     * different suffixes log under different tags.
     */
    public AdLoaderCache2(String tagSuffix) {
        logTag = logTag
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + tagSuffix;
    }

    /**
     * Holds one instance of each of four cache types, built when this holder class is first
     * initialized; the JVM runs that initialization once. Each getter returns the same object on
     * every call, and the outer class's loadDefault* methods expose them.
     */
    public static class Defaults {
        private static final AdLoaderStoreImpl prefixedCache = new AdLoaderStoreImpl();
        private static final AdLoaderManager flaggedCache = new AdLoaderManager();
        private static final LoaderCacheImpl sharedCache = new LoaderCacheImpl();
        private static final AdLoaderCache taggedCache = new AdLoaderCache();

        /**
         * Private so the holder is never instantiated; it is used only through its static getters.
         */
        private Defaults() {}

        /**
         * Returns the shared LoaderCacheImpl behind loadDefaultStore.
         */
        public static LoaderCacheImpl getSharedCache() {
            long currentTimeMillis = System.currentTimeMillis();
            LoaderCacheImpl cache = sharedCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cache;
        }

        /**
         * Returns the shared AdLoaderStoreImpl behind loadDefaultRequest.
         */
        public static AdLoaderStoreImpl getPrefixedCache() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderStoreImpl cache = prefixedCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cache;
        }

        /**
         * Returns the shared AdLoaderManager behind loadDefaultAdapter.
         */
        public static AdLoaderManager getFlaggedCache() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderManager cache = flaggedCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cache;
        }

        /**
         * Returns the shared AdLoaderCache behind loadDefaultConfig.
         */
        public static AdLoaderCache getTaggedCache() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderCache cache = taggedCache;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783265L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cache;
        }
    }
}
