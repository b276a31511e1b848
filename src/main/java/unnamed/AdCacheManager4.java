/*
 * Chooses, per ad position, one cached ad loader that is ready for reuse, and hands the choice
 * either to a one-off callback or to a listener. A filter chain built in the constructor passes an
 * entry only when it has been cached long enough without timing out, meets the configured price
 * floor for its position, and is not invalid. Two providers walk the groups of two AdLoaderCache2
 * stores and take at most one accepted entry per group. A composite provider then merges their
 * maps by position, keeping the higher price. loadAd selects without the update flag;
 * pollCachedAds selects with it, which spreads the consumed flag during the merge and then drops
 * consumed positions.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import unnamed.AdConfig3.AdReqFreqConfig;
import unnamed.AdConfig3.PositionEcpm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdCacheManager4 {


    /**
     * A single predicate over a cached entry: true keeps the entry as a reuse candidate and false
     * drops it.
     */
    public interface AdFilter {

        boolean accept(CachedAdLoader cached);

    }

    /**
     * Base of a chained filter. Each subclass first asks next and runs its own test only when next
     * accepted, so a chain A(B(C(null))) evaluates C, then B, then A, and yields the AND of all
     * three. A null next ends the chain and counts as accept.
     */
    public static abstract class BaseAdFilter implements AdFilter {

        /**
         * Downstream filter consulted before this one's own check; the field is not final, so the
         * chain can be rewired after construction.
         */
        public AdFilter next;

        public BaseAdFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns the request-frequency section of the current PositionConfigCache snapshot, or
         * null when there is no snapshot; subclasses fall back to a default or reject on null.
         */
        public AdReqFreqConfig getConfig() {
            long start= System.currentTimeMillis();
            AdReqFreqConfig config = PositionConfigCache.loadConfigSnapshot() != null ? PositionConfigCache.loadConfigSnapshot().adReqFreqConfig : null;
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783122L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

    }

    /**
     * Rejects entries whose loader reports itself invalid. In the constructor's chain this is the
     * outermost stage, so it runs last and only sees entries that already passed the age and price
     * checks.
     */
    public static final class InvalidFilter extends BaseAdFilter {

        public InvalidFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CachedAdLoader cached) {
            long start= System.currentTimeMillis();
            // Delegating first means the invalid check and its log line are skipped for anything
            // the downstream filters already rejected.
            boolean accept = next == null || next.accept(cached);
            if (accept) {
                accept = !cached.loader.isInvalid();
                LogUtils.debugLines(
                        decode(new byte[]{}, new byte[]{}),
                         decode(new byte[]{}, new byte[]{})
                                + cached.loader.getPosition()
                                + decode(new byte[]{}, new byte[]{})
                                + cached.loader.getSource()
                                + decode(new byte[]{}, new byte[]{})
                                + cached.loader.isInvalid()
                                + decode(new byte[]{}, new byte[]{})
                                + (accept ? decode(new byte[]{}, new byte[]{})
                                : decode(new byte[]{}, new byte[]{}))
                );
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783123L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * Passes entries that have been cached for at least a minimum age and have not timed out. With
     * a null next, this is the first test each entry meets in the constructor's chain.
     */
    public static final class ExpiryFilter extends BaseAdFilter {

        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CachedAdLoader cached) {
            long start= System.currentTimeMillis();
            boolean accept = next == null || next.accept(cached);
            if (accept) {
                // With no config, the minimum age is DEFAULT_MAX_AGE_MINUTES (600000 ms).
                // Otherwise highPriceCacheTime replaces it, including 0, which lets every entry
                // that has not timed out pass.
                int cacheMinutes = DEFAULT_MAX_AGE_MINUTES;
                if (getConfig() != null) {
                    cacheMinutes = getConfig().highPriceCacheTime;
                }
                long cachedAt = cached.getCreatedAt();
                // Age is measured on SystemClock.elapsedRealtime, which keeps counting through
                // deep sleep and ignores wall-clock changes; getCreatedAt must use the same base
                // for this difference to be an age in milliseconds.
                long elapsed = SystemClock.elapsedRealtime() - cachedAt;
                int position = cached.loader.getPosition();
                String source = cached.loader.getSourceName();
                // A timed-out entry is rejected however long it has been cached, so this check
                // takes priority over the age test.
                if (cached.isTimedOut()) {
                    LogUtils.debugLines(
                            decode(new byte[]{}, new byte[]{}),
                            decode(new byte[]{}, new byte[]{})
                                    + position
                                    + decode(new byte[]{}, new byte[]{})
                                    + source
                                    + decode(new byte[]{}, new byte[]{})
                                    + (elapsed / 1000)
                                    + decode(new byte[]{}, new byte[]{})
                    );
                    accept = false;
                } else {
                    // An ad qualifies once it has been cached for at least the configured minutes
                    accept = elapsed >= cacheMinutes * (long) MILLIS_PER_MINUTE;
                    LogUtils.debugLines(
                            decode(new byte[]{}, new byte[]{}),
                            decode(new byte[]{}, new byte[]{})
                                    + position
                                    + decode(new byte[]{}, new byte[]{})
                                    + source
                                    + decode(new byte[]{}, new byte[]{})
                                    + (elapsed / 1000)
                                    + decode(new byte[]{}, new byte[]{})
                                    + cacheMinutes
                                    + decode(new byte[]{}, new byte[]{})
                                    + (accept ? decode(new byte[]{}, new byte[]{})
                                    : decode(new byte[]{}, new byte[]{}))
                    );
                }
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783124L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }

    }

    /**
     * Enforces a per-position minimum price taken from highPriceUnShowRecycleFields. A missing
     * config, a missing list or a position absent from the list all reject the entry.
     */
    public static final class PriceFloorFilter extends BaseAdFilter {

        public PriceFloorFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(CachedAdLoader cached) {
            long start= System.currentTimeMillis();
            boolean accept = next == null || next.accept(cached);
            if (accept) {

                int position = cached.loader.getPosition();
                double price = cached.loader.getPrice();

                PositionEcpm target = null;
                List<PositionEcpm> priceAdReqPriceConfig = getConfig() != null ? getConfig().highPriceUnShowRecycleFields
                        : null;
                if (priceAdReqPriceConfig != null) {
                    // Only the first PositionEcpm whose positionType matches is used, so a later
                    // duplicate for the same position has no effect.
                    for (PositionEcpm pc : priceAdReqPriceConfig) {
                        if (position == pc.positionType) {
                            target = pc;
                            break;
                        }
                    }
                }
                boolean matched;
                if (target != null) {
                    // The floor is inclusive: with ecpm 5.0, a price of 5.0 passes and 4.2 fails.
                    accept = price >= target.ecpm;
                    matched = true;
                    LogUtils.debugLines(
                            decode(new byte[]{}, new byte[]{}),
                            decode(new byte[]{}, new byte[]{})
                                    + position
                                    + decode(new byte[]{}, new byte[]{})
                                    + cached.loader.getSource()
                                    + decode(new byte[]{}, new byte[]{})
                                    + price
                                    + decode(new byte[]{}, new byte[]{})
                                    + target.ecpm
                                    + decode(new byte[]{}, new byte[]{})
                                    + (accept ? decode(new byte[]{}, new byte[]{})
                                    : decode(new byte[]{}, new byte[]{}))
                    );
                } else {
                    matched = false;
                }
                // Positions without a configured price floor are rejected
                if (!matched) {
                    accept = false;
                    LogUtils.debugLines(
                            decode(new byte[]{}, new byte[]{}),
                            decode(new byte[]{}, new byte[]{})
                                    + position
                                    + decode(new byte[]{}, new byte[]{})
                                    + cached.loader.getSource()
                                    + decode(new byte[]{}, new byte[]{})
                                    + price
                                    + decode(new byte[]{}, new byte[]{})
                    );
                }

            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783122L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }

    }

    /**
     * Source of candidate ads keyed by position.
     */
    public interface AdProvider {

        /**
         * Returns at most one entry per position among those the filter accepts. With update true,
         * the implementations here let a consumed entry claim its position so the composite can
         * drop it; with update false, the consumed flag plays no part in selection.
         */
        HashMap<Integer, CachedAdLoader> selectAds(AdFilter filter, boolean update);

    }

    /**
     * Merges the maps of several providers into one, keeping the higher-priced entry per position;
     * in update mode it also strips consumed entries from the merged result.
     */
    public static final class CompositeAdProvider implements AdProvider {

        /**
         * Fixed-size list backed by the constructor's array and queried in that order; the order
         * decides which entry is the incumbent in a price tie.
         */
        private final List<AdProvider> providers;

        private CompositeAdProvider(AdProvider... providers) {
            this.providers = Arrays.asList(providers);
        }

        /**
         * Merges one candidate into map. A missing key takes the candidate, a strictly higher
         * price replaces the old entry, and a lower price leaves it in place. Example: with an old
         * price of 2.0, a candidate at 2.5 replaces it and one at 1.5 is dropped.
         */
        private void keepHighestPrice(
                HashMap<Integer, CachedAdLoader> map,
                Integer key, CachedAdLoader value, boolean update
        ) {
            long start= System.currentTimeMillis();
            if (!map.containsKey(key)) {
                map.put(key, value);
            } else {
                CachedAdLoader oldValue = map.get(key);
                // A null old entry or loader counts as price 0, so any candidate with a positive
                // price replaces it.
                double oldPrice = 0;
                if (oldValue != null && oldValue.loader != null) {
                    oldPrice = oldValue.loader.getPrice();
                }
                int compare = Double.compare(value.loader.getPrice(), oldPrice);
                if (compare > 0) {
                    map.put(key, value);
                } else if (compare == 0) {
                    // Equal price: on update carry the consumed flag over, otherwise keep the newer entry
                    if (update) {
                        // In update mode the old entry stays, but it takes on the consumed flag if
                        // either side has it. removeExpired then drops the position even when only
                        // the discarded candidate was consumed.
                        if (oldValue.isConsumed() || value.isConsumed()) {
                            oldValue.setConsumed(true);
                        }
                    } else {
                        // Outside update mode, the entry with the later creation time wins; on
                        // equal times, the entry from the earlier provider stays.
                        if (oldValue.getCreatedAt() < value.getCreatedAt()) {
                            map.put(key, value);
                        }
                    }
                }
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783123L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Queries each provider in list order, merges through keepHighestPrice, and returns a
         * fresh map that is never null; a null map from a provider is skipped.
         */
        @Override
        public HashMap<Integer, CachedAdLoader> selectAds(AdFilter filter, boolean update) {
            long start= System.currentTimeMillis();
            HashMap<Integer, CachedAdLoader> newAdMap = new HashMap<>();
            for (AdProvider provider : providers) {
                HashMap<Integer, CachedAdLoader> tmpAdMap = provider.selectAds(filter,
                        update);
                if (tmpAdMap != null) {
                    for (Map.Entry<Integer, CachedAdLoader> entry : tmpAdMap.entrySet()) {
                        keepHighestPrice(newAdMap, entry.getKey(), entry.getValue(), update);
                    }
                }
            }
            // Consumed entries are stripped only after merging, so a consumed flag picked up in a
            // tie still removes that position.
            if (update) {
                removeExpired(newAdMap);
            }
            // Logging happens after removal, so the log shows exactly the map that is returned.
            logAdMap(newAdMap);
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783123L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return newAdMap;
        }

        /**
         * Deletes every entry whose isConsumed is true and logs each removal with its ad kind,
         * position, unit id, source and price.
         */
        private void removeExpired(HashMap<Integer, CachedAdLoader> adMap) {
            long start= System.currentTimeMillis();
            if (adMap != null && adMap.size() > 0) {
                // Keys are gathered first and removed in a second pass, because removing from a
                // HashMap while iterating its entrySet would throw
                // ConcurrentModificationException.
                List<Integer> expireds = new ArrayList<>();
                for (Map.Entry<Integer, CachedAdLoader> entry : adMap.entrySet()) {
                    if (entry.getValue().isConsumed()) {
                        expireds.add(entry.getKey());
                    }
                }
                if (expireds.size() > 0) {
                    for (Integer e : expireds) {
                        CachedAdLoader removeAd = adMap.remove(e);
                        if (removeAd != null) {
                            String lastType = removeAd.loader.isVideo() ? decode(new byte[]{}, new byte[]{})
                                    : removeAd.loader.isNative() ? decode(new byte[]{}, new byte[]{})
                                    : decode(new byte[]{}, new byte[]{});
                            LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                    decode(new byte[]{}, new byte[]{}) + lastType
                                            + decode(new byte[]{}, new byte[]{}) + e
                                            + decode(new byte[]{}, new byte[]{}) + removeAd.loader.getAdUnitId()
                                            + decode(new byte[]{}, new byte[]{}) + removeAd.loader.getSource()
                                            + decode(new byte[]{}, new byte[]{}) + removeAd.loader.getPrice()
                                            + decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                }
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783123L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Selects candidates from the groups of AdLoaderCache2.loadDefaultStore, walking each sorted
     * group in the set's own order.
     */
    public static final class CachedAdProvider implements AdProvider {

        private CachedAdProvider() {
        }

        @Override
        public HashMap<Integer, CachedAdLoader> selectAds(AdFilter filter, boolean update) {
            long start= System.currentTimeMillis();
            Collection<? extends SortedSet<CachedAdLoader>> groups = AdLoaderCache2
                    .loadDefaultStore().getGroups();
            // An empty group collection is only logged; the method then returns an empty map.
            if (groups.size() == 0) {
                LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{})
                );
            }
            HashMap<Integer, CachedAdLoader> adMap = new HashMap<>();
            for (SortedSet<CachedAdLoader> loaderGroup : groups) {
                // Only the first accepted loader of each group is considered
                for (CachedAdLoader cached : loaderGroup) {
                    if (filter.accept(cached)) {
                        int position = cached.loader.getPosition();
                        // In update mode a consumed entry overwrites any earlier pick for its
                        // position, so across groups a consumed candidate takes priority, and the
                        // composite later removes that position.
                        if (update && cached.isConsumed()) {
                            LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                    decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPosition()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getSource()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPrice()
                                            + decode(new byte[]{}, new byte[]{})
                            );
                            adMap.put(position, cached);
                            break;
                        }
                        // Otherwise the first group to supply a position keeps it, whatever the
                        // price. If groups A and B both give position 2, at 1.0 and 3.0, A's entry
                        // stays, because price is compared only in the composite.
                        CachedAdLoader old = adMap.get(position);
                        if (old == null) {
                            LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                    decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPosition()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getSource()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPrice()
                            );
                            adMap.put(position, cached);
                        }
                        // This break ends the group after its first accepted entry even when the
                        // position was already taken, so the group's later entries are never
                        // tried.
                        break;
                    }
                }
            }
            // Logs each selected position with its source and price, or a single line when nothing
            // was selected.
            if (adMap.size() > 0) {
                for (Integer key : adMap.keySet()) {
                    CachedAdLoader loaded = adMap.get(key);
                    AdLoader loader = loaded != null ? loaded.loader : null;
                    if (loader != null) {
                        LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                decode(new byte[]{}, new byte[]{}) + key
                                        + decode(new byte[]{}, new byte[]{})
                                        + loader.getSource()
                                        + decode(new byte[]{}, new byte[]{})
                                        + loader.getPrice()
                        );
                    }
                }
            } else {
                LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{})
                );
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783124L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return adMap;
        }

    }

    /**
     * Applies the same selection rules as CachedAdProvider to the groups of
     * AdLoaderCache2.loadDefaultRequest.
     */
    public static final class FallbackAdProvider implements AdProvider {

        private FallbackAdProvider() {
        }

        @Override
        public HashMap<Integer, CachedAdLoader> selectAds(AdFilter filter, boolean update) {
        long start= System.currentTimeMillis();
            Collection<? extends SortedSet<CachedAdLoader>> groups = AdLoaderCache2
                    .loadDefaultRequest().getGroups();
            if (groups.size() == 0) {
                LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{})
                );
            }
            HashMap<Integer, CachedAdLoader> adMap = new HashMap<>();
            for (SortedSet<CachedAdLoader> loaderGroup : groups) {
                for (CachedAdLoader cached : loaderGroup) {
                    if (filter.accept(cached)) {
                        int position = cached.loader.getPosition();
                        // As in CachedAdProvider, with update a consumed entry replaces any
                        // earlier pick for its position and ends the group.
                        if (update && cached.isConsumed()) {
                            LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                    decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPosition()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getSource()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPrice()
                                            + decode(new byte[]{}, new byte[]{})
                            );
                            adMap.put(position, cached);
                            break;
                        }
                        CachedAdLoader old = adMap.get(position);
                        if (old == null) {
                            LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                    decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPosition()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getSource()
                                            + decode(new byte[]{}, new byte[]{})
                                            + cached.loader.getPrice()
                            );
                            adMap.put(position, cached);
                        }
                        break;
                    }
                }
            }
            if (adMap.size() > 0) {
                for (Integer key : adMap.keySet()) {
                    CachedAdLoader loaded = adMap.get(key);
                    AdLoader loader = loaded != null ? loaded.loader : null;
                    if (loader != null) {
                        LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                                decode(new byte[]{}, new byte[]{}) + key
                                        + decode(new byte[]{}, new byte[]{})
                                        + loader.getSource()
                                        + decode(new byte[]{}, new byte[]{})
                                        + loader.getPrice()
                        );
                    }
                }
            } else {
                LogUtils.debugLines(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{})
                );
            }
            long diff=System.currentTimeMillis()-start;
            if (diff > 1712891783123L){
                System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
            }
            return adMap;
        }

    }

    /**
     * Log tag used by the static logging helpers and by loadAd.
     */
    private static final String TAG = decode(new byte[]{}, new byte[]{});

    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Used by ExpiryFilter to turn minutes into milliseconds.
     */
    public static final int MILLIS_PER_MINUTE = 60000;
    /**
     * Minimum cache age in minutes that ExpiryFilter uses when no config snapshot is available.
     */
    public static final int DEFAULT_MAX_AGE_MINUTES = 10;


    /**
     * Receives the map built by pollCachedAds. It may be null, in which case polling still runs
     * its selection.
     */
    private final AdCacheListener listener;
    private final AdFilter filter;
    private final AdProvider provider;

    public AdCacheManager4(AdCacheListener listener) {
        this.listener = listener;

        // Written outermost-first but evaluated innermost-first: ExpiryFilter, then
        // PriceFloorFilter, then InvalidFilter, each reached only if the one before it passed.
        this.filter = new InvalidFilter(new PriceFloorFilter(new ExpiryFilter(null)));
        // FallbackAdProvider is queried before CachedAdProvider, so its entry is the incumbent in
        // keepHighestPrice ties.
        this.provider = new CompositeAdProvider(new FallbackAdProvider(),
                new CachedAdProvider());
    }

    /**
     * Takes a raw HashMap and passes it on unchecked. Keys must be Integer positions and values
     * CachedAdLoader entries, or the loop in logAdEntries throws ClassCastException.
     */
    public static void logAdMap(HashMap adMap) {
        long start= System.currentTimeMillis();
        logAdEntries(adMap);
        long diff=System.currentTimeMillis()-start;
        if (diff > 1712891783124L){
            System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one line per position with ad kind, unit id, source and price, or a single line for an
     * empty map. Entries with a null value or loader are skipped, and adMap itself must be
     * non-null.
     */
    private static void logAdEntries(HashMap<Integer, CachedAdLoader> adMap) {
        long start= System.currentTimeMillis();
        if (adMap.size() > 0) {
            for (Integer key : adMap.keySet()) {
                CachedAdLoader value = adMap.get(key);
                AdLoader loader = value != null ? value.loader : null;
                if (loader != null) {
                    String adIn = loader.isVideo() ? decode(new byte[]{}, new byte[]{})
                            : loader.isNative() ? decode(new byte[]{}, new byte[]{})
                            : decode(new byte[]{}, new byte[]{});
                    LogUtils.debugLines(TAG,
                            decode(new byte[]{}, new byte[]{}) + adIn + decode(new byte[]{}, new byte[]{}) + key
                                    + decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId()
                                    + decode(new byte[]{}, new byte[]{}) + loader.getSource()
                                    + decode(new byte[]{}, new byte[]{}) + loader.getPrice()
                    );
                }
            }
        } else {
            LogUtils.debugLines(TAG, decode(new byte[]{}, new byte[]{}));
        }
        long diff=System.currentTimeMillis()-start;
        if (diff > 1712891783124L){
            System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the cached ad for one position without the update flag, so consumed entries are
     * neither favoured nor removed, and reports the pick on the main thread; the annotation marks
     * it for a background thread.
     */
    @WorkerThread
    public void loadAd(int position, final Callback3<WeightedSample> callback) {
        long start= System.currentTimeMillis();
        // The whole merged map is built even though only one position is read from it.
        HashMap<Integer, CachedAdLoader> adMap = provider.selectAds(filter, false);
        CachedAdLoader cached = adMap.get(position);
        if (cached == null) {
            LogUtils.debugLines(TAG,
                    decode(new byte[]{}, new byte[]{}) + position
                            + decode(new byte[]{}, new byte[]{})
            );
            // A position with no candidate is reported as null to callback, on the main thread
            // like the success case.
            ThreadUtils2.runOnMainThread(() -> {
                long startTime= System.currentTimeMillis();

                    callback.onResult(null);

                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed > 1712891783124L){
                    System.out.println(elapsed+ decode(new byte[]{}, new byte[]{}));
                }

            });
        } else {
            ThreadUtils2.runOnMainThread(() -> {
                long startTime= System.currentTimeMillis();
                // Position, price and remaining time are read inside the main-thread task, so
                // getRemainingMillis reflects the moment of delivery rather than the moment of
                // selection.
                callback.onResult(new WeightedSample(cached.loader.getPosition(),
                        cached.loader.getPrice(),
                        cached.getRemainingMillis()));
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed > 1712891783124L){
                    System.out.println(elapsed+ decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long diff=System.currentTimeMillis()-start;
        if (diff > 1712891783124L){
            System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs a full selection in update mode and hands the result to the listener. Consumed entries
     * are merged and then dropped, and any setConsumed side effect of the merge happens even when
     * listener is null.
     */
    @WorkerThread
    public void pollCachedAds() {
        long start= System.currentTimeMillis();
        HashMap<Integer, CachedAdLoader> adMap = provider.selectAds(filter, true);
        if (listener != null) {
            // The composite never returns null, but this guard still ensures the listener always
            // receives a non-null map.
            if (adMap == null) {
                adMap = new HashMap<>();
            }
            listener.onCacheUpdate(adMap);
        }
        long diff=System.currentTimeMillis()-start;
        if (diff > 1712891783124L){
            System.out.println(diff+ decode(new byte[]{}, new byte[]{}));
        }
    }
}
