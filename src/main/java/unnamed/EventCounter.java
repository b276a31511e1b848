/*
 * Keeps daily show counters for ad positions, loader type IDs and notifier messages, each held in
 * a stats object that PositionConfigCache loads on first use and saves after every change. Three
 * private getters own the lazy load and the reset when ServerClock reports a new server day, and
 * every public read or write goes through one of them, so no caller sees counts from a previous
 * day. increment feeds the per-position map, and recordLoad feeds the per-type maps plus, when the
 * loader has a notifier, the per-message map. Absent keys read back as 0, and one shared instance
 * is reached through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public class EventCounter {
    /**
     * Per-position stats, null until getStringCounts first loads them; increment saves this field
     * directly, so it must call getStringCounts first to be sure the field is set and current.
     */
    private PositionConfigCache.PositionShowStats dailyData = null;

    /**
     * Per-type stats shared by the getCountById family and recordLoad; only its two daily maps are
     * cleared on a new day, while totalTypeShowCountMap keeps growing across days.
     */
    private PositionConfigCache.TypeShowStats sessionData;
    /**
     * Returns the cached object itself rather than a copy, so callers change the shared maps in
     * place and later saves persist those changes; on a new server day only the creation time and
     * the two daily maps are replaced.
     */
    private PositionConfigCache.TypeShowStats getSessionData() {
        long currentTimeMillis = System.currentTimeMillis();
        if (sessionData == null) sessionData = PositionConfigCache.loadTypeShowStats();
        long timestamp = sessionData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            sessionData.creationTime = System.currentTimeMillis();
            sessionData.todayTypeShowCountMap = new ConcurrentHashMap<>();
            sessionData.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats typeShowStats = sessionData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowStats;
    }

    /**
     * Per-message stats keyed by the notifier's built message, loaded on first use by
     * getCountsData and saved by recordLoad.
     */
    private PositionConfigCache.DailySourceStats countsData;
    /**
     * Same load-and-reset pattern as getSessionData, but only todaySourcesShowCountMap is emptied
     * on a new day.
     */
    private PositionConfigCache.DailySourceStats getCountsData() {
        long currentTimeMillis = System.currentTimeMillis();
        if (countsData == null) countsData = PositionConfigCache.loadDailySourceStats();
        long timestamp = countsData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            countsData.creationTime = System.currentTimeMillis();
            countsData.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.DailySourceStats dailySourceStats = countsData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dailySourceStats;
    }

    /**
     * Returns the live per-position map, never null: after the daily reset it also replaces a null
     * map from storage, so callers can call isEmpty and containsKey without checks.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long currentTimeMillis = System.currentTimeMillis();
        if (dailyData == null) dailyData = PositionConfigCache.loadPositionShowStats();
        long timestamp = dailyData.creationTime;
        // Counters are reset once the stored day has passed
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), timestamp)) {
            dailyData.creationTime = System.currentTimeMillis();
            dailyData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.PositionShowStats positionShowStats = dailyData;
        // A stored object without this map would otherwise make getCount and increment throw on
        // isEmpty; the new map becomes part of dailyData and is saved by the next increment.
        if (positionShowStats.adPositionCurrentShowCountMap == null) {
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = dailyData.adPositionCurrentShowCountMap;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }

    /**
     * Delegates to InstanceHolder, whose class initialisation creates the single instance the
     * first time it is reached, and the JVM runs that initialisation only once even across
     * threads.
     */
    public static EventCounter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        EventCounter instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, not when EventCounter loads.
         */
        private static final EventCounter INSTANCE = new EventCounter();

        public static EventCounter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            EventCounter eventCounter = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783250L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return eventCounter;
        }

        private InstanceHolder() {
        }
    }


    /**
     * Private so that the holder's INSTANCE is the only instance and all callers share one set of
     * cached stats.
     */
    private EventCounter() {
    }

    /**
     * Writes one entry per position key: the key, a decoded separator, the count and two newlines.
     * Keys whose value has become null are skipped, and an empty map gives an empty string.
     * Iteration follows ConcurrentHashMap's key order, which is not insertion order.
     */
    public String dump() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        for (String str : ((AbstractMap<String, Integer>) stringCounts).keySet()) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                sb.append(str);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(num);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Today's show count for one position. Going through getStringCounts first means a count
     * stored yesterday reads as 0 today. Example: a map of {"a"=4} gives 4 for "a" and 0 for "b".
     */
    public int getCount(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        if (!stringCounts.isEmpty() && stringCounts.containsKey(positionId)) {
            Integer num = stringCounts.get(positionId);
            if (num != null) {
                int intValue = num;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783250L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count for a loader type ID from todayTypeShowCountMap, which recordLoad increments
     * on every call; 0 when the ID has not been recorded since the last daily reset.
     */
    public int getCountById(int typeId) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().todayTypeShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(typeId)) {
            Integer num = concurrentHashMap.get(typeId);
            if (num != null) {
                int intValue = num;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783250L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Count from totalTypeShowCountMap, which getSessionData never clears, so this keeps growing
     * across days, unlike getCountById.
     */
    public int getExtraCountById(int typeId) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().totalTypeShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(typeId)) {
            Integer num = concurrentHashMap.get(typeId);
            if (num != null) {
                int intValue = num;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783250L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Adds one to today's count for a position and persists it. A null ID returns at once without
     * touching the map or storage.
     */
    public void increment(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionId == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783250L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        // A missing key starts at 1. Example: a stored 5 becomes 6. The read and the put are
        // separate steps, so two threads incrementing the same key together can both write the
        // same value.
        int count = 1;
        if (!stringCounts.isEmpty() && stringCounts.containsKey(positionId)) {
            Integer num = stringCounts.get(positionId);
            if (num != null) {
                count = 1 + num;
            }
        }
        stringCounts.put(positionId, count);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + count);
        // Saves the whole per-position stats object, including the reset time and any map replaced
        // by getStringCounts.
        PositionConfigCache.savePositionShowStats(dailyData);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for getNamedCount with a fixed decoded key; it reads the per-message map and so is
     * reset daily the same way.
     */
    public int getDefaultCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int namedCount = getNamedCount(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return namedCount;
    }

    /**
     * Reads todayTypeShowCountMapExcludeBingomobi, which recordLoad increments only when the check
     * on the loader's notifier passes, so this can be lower than getCountById for the same ID.
     */
    public int getAltCountById(int typeId) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getSessionData().todayTypeShowCountMapExcludeBingomobi;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(typeId)) {
            Integer num = concurrentHashMap.get(typeId);
            if (num != null) {
                int intValue = num;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783250L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count for one notifier message or fixed key in todaySourcesShowCountMap, 0 when
     * absent or after the daily reset.
     */
    public int getNamedCount(String sourceName) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> concurrentHashMap = getCountsData().todaySourcesShowCountMap;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(sourceName)) {
            Integer num = concurrentHashMap.get(sourceName);
            if (num != null) {
                int intValue = num;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783250L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Counts one event for the loader's type ID in up to three per-type maps and saves them. Then,
     * if the loader has a notifier, it counts the event under that notifier's message and under a
     * fixed key in the per-message map, and saves that too.
     */
    public void recordLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int id = adLoader.getId();
        PositionConfigCache.TypeShowStats sessionData2 = getSessionData();
        ConcurrentHashMap<Integer, Integer> todayTypeCounts = sessionData2.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludingBingomobi = sessionData2.todayTypeShowCountMapExcludeBingomobi;
        // Same start-at-1 rule as increment. Example: {7=2} with ID 7 gives todayCount 3.
        int todayCount = 1;
        if (!todayTypeCounts.isEmpty() && todayTypeCounts.containsKey(id)) {
            Integer num = todayTypeCounts.get(id);
            if (num != null) {
                todayCount = 1 + num;
            }
        }
        todayTypeCounts.put(id, todayCount);
        // The filtered map is updated when there is no notifier or its message differs from a
        // fixed decoded string, so events from notifiers with that message are left out of it.
        if (adLoader.getNotifier() == null || !StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adLoader.getNotifier().buildMessage())) {
            int todayCountExcludingBingomobi = 1;
            if (!todayTypeCountsExcludingBingomobi.isEmpty() && todayTypeCountsExcludingBingomobi.containsKey(id)) {
                Integer num2 = todayTypeCountsExcludingBingomobi.get(id);
                if (num2 != null) {
                    todayCountExcludingBingomobi = 1 + num2.intValue();
                }
            }
            todayTypeCountsExcludingBingomobi.put(id, todayCountExcludingBingomobi);
        }
        // The running total uses the same map object in every session, and daily resets never
        // replace it, so it is the only per-type count that keeps earlier days.
        ConcurrentHashMap<Integer, Integer> totalTypeCounts = sessionData2.totalTypeShowCountMap;
        int totalTypeCount = 1;
        if (!totalTypeCounts.isEmpty() && totalTypeCounts.containsKey(id)) {
            Integer num3 = totalTypeCounts.get(id);
            if (num3 != null) {
                totalTypeCount = 1 + num3.intValue();
            }
        }
        totalTypeCounts.put(id, totalTypeCount);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}) + todayCount);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalTypeCount);
        // One save after all per-type maps change, so the stored object holds the daily and total
        // counts together.
        PositionConfigCache.saveTypeShowStats(sessionData2);
        BaseMessageNotifier notifier = adLoader.getNotifier();
        if (notifier != null) {
            // The built message is the key for this notifier's counts. buildMessage is called
            // again here rather than reusing the result from the earlier check.
            String buildMessage = notifier.buildMessage();
            PositionConfigCache.DailySourceStats countsData2 = getCountsData();
            ConcurrentHashMap<String, Integer> sourceCounts = countsData2.todaySourcesShowCountMap;
            int totalCount = 1;
            int sourceCount = 1;
            // With an empty map both counters stay 1. Otherwise each adds one to its stored value.
            // Example: {msg=3, fixed=10} gives sourceCount 4 and totalCount 11.
            if (!sourceCounts.isEmpty()) {
                Integer num5;
                sourceCount = (!sourceCounts.containsKey(buildMessage) || (num5 = sourceCounts.get(buildMessage)) == null) ? 1 : 1 + num5;
                if (sourceCounts.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    Integer num4 = sourceCounts.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (num4 != null) {
                        totalCount = 1 + num4.intValue();
                    }
                }
            }
            // The fixed-key running total is written before the message's own count.
            sourceCounts.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), totalCount);
            sourceCounts.put(buildMessage, sourceCount);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalCount);
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceCount);
            // Saves the per-message stats, including a daily reset made by getCountsData in this
            // call.
            PositionConfigCache.saveDailySourceStats(countsData2);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783250L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
