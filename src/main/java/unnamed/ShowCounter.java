/*
 * Counts how often each type string is shown, both for the current server day and in total, and
 * keeps the counts as fastjson text in one MMKV store. The counts live in one cached
 * ShowCountData. getData loads it on first use and clears today's counts whenever the server day
 * has moved on from creationTime. recordShow raises both counters and queues a save of the whole
 * object on a single background thread. The two getters only read from the cache and give 0 for
 * unknown types.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShowCounter {

    private static final String storeName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String keyPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static class ShowCountData {
        /**
         * The JSON names are fixed here, so the Java fields can be renamed freely, but changing
         * these strings stops earlier saved data from filling the fields.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayShowCounts;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalShowCounts;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    private static final String dataKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Any read or parse exception, or a null parse result, yields fresh data stamped with the
     * current time. Maps missing from stored JSON are filled in, so callers never see a null map.
     */
    private ShowCountData loadData() {
        ShowCountData data = null;
        try {
            String dataJson = MmkvManager.getInstance().getMmkv(keyPrefix).decodeString(dataKey);
            data = JSON.parseObject(dataJson, ShowCountData.class);
        } catch (Exception e) {
            // 加载失败则返回新数据
        }

        if (data == null) {
            data = new ShowCountData();
            data.creationTime = System.currentTimeMillis();
            data.todayShowCounts = new ConcurrentHashMap<>();
            data.totalShowCounts = new ConcurrentHashMap<>();
        }

        if (data.todayShowCounts == null) {
            data.todayShowCounts = new ConcurrentHashMap<>();
        }

        if (data.totalShowCounts == null) {
            data.totalShowCounts = new ConcurrentHashMap<>();
        }

        return data;
    }

    /**
     * Filled by the first getData call and reused after that; on a new day the same object is kept
     * and only its today map is swapped out.
     */
    private ShowCountData cachedData;

    private ShowCountData getData() {
        if (cachedData == null) {
            cachedData = loadData();
        }

        // The reset replaces only the today map and moves creationTime to now, so totals survive.
        // The reset is written to storage only by the next recordShow save.
        long creationTime = cachedData.creationTime;
        // 跨天后重置今日计数
        if (!ServerClock.isSameServerDay(System.currentTimeMillis(), creationTime)) {
            cachedData.creationTime = System.currentTimeMillis();
            cachedData.todayShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return cachedData;
    }

    /**
     * Runs on one worker thread, so saves run one at a time in the order they were queued, and the
     * last queued save is the one left in storage.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    private void saveData(final ShowCountData data) {
        saveExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Write failures are swallowed; the counts stay in memory and are written
                    // again with the next save.
                    MmkvManager.getInstance().getMmkv(keyPrefix).encode(dataKey, JSON.toJSONString(data));
                } catch (Exception e) {
                }
            }
        });
    }

    private ShowCounter() {
    }

    /**
     * The instance is built when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        private static final ShowCounter instance = new ShowCounter();

        private SingletonHolder() {
        }

        public static ShowCounter getInstance() {
            return instance;
        }
    }

    public static ShowCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 记录指定类型的展示次数
     *
     * @param type 展示类型
     */
    public void recordShow(final String type) {
        // Example: with today's count for "banner" at 2 and its total at 5, this stores 3 and 6; a
        // type never seen before starts at 1 in each map. A null type throws NullPointerException,
        // because ConcurrentHashMap rejects null keys.
        ShowCountData data = getData();

        ConcurrentHashMap<String, Integer> todayMap = data.todayShowCounts;
        int todayCount;
        // The empty and containsKey checks only choose the starting value. The null check below
        // also covers a key that is removed between containsKey and get.
        if (todayMap.isEmpty() || !todayMap.containsKey(type)) {
            todayCount = 1;
        } else {
            Integer currentTodayCount = todayMap.get(type);
            todayCount = currentTodayCount != null ? currentTodayCount + 1 : 1;
        }
        todayMap.put(type, todayCount);

        ConcurrentHashMap<String, Integer> totalMap = data.totalShowCounts;
        int totalCount;
        if (totalMap.isEmpty() || !totalMap.containsKey(type)) {
            totalCount = 1;
        } else {
            Integer currentTotalCount = totalMap.get(type);
            totalCount = currentTotalCount != null ? currentTotalCount + 1 : 1;
        }
        totalMap.put(type, totalCount);

        String todayLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount;
        String totalLog = StringDecoder.decode(new byte[]{},
                new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount;

        // The whole object, with both maps, is handed to the save thread after both updates.
        saveData(data);
    }

    /**
     * 获取指定类型的今日展示次数
     *
     * @param type 展示类型
     * @return 今日展示次数
     */
    public int getTodayShowCount(String type) {
        // Reading through getData means the first call on a new server day sees an empty today map
        // and returns 0.
        ConcurrentHashMap<String, Integer> todayMap = getData().todayShowCounts;
        if (todayMap.isEmpty() || !todayMap.containsKey(type)) {
            return 0;
        }
        Integer count = todayMap.get(type);
        return count != null ? count : 0;
    }

    /**
     * 获取指定类型的累计展示次数
     *
     * @param type 展示类型
     * @return 累计展示次数
     */
    public int getTotalShowCount(String type) {
        // The day check never clears totals, so this count keeps growing across days.
        ConcurrentHashMap<String, Integer> totalMap = getData().totalShowCounts;
        if (totalMap.isEmpty() || !totalMap.containsKey(type)) {
            return 0;
        }
        Integer count = totalMap.get(type);
        return count != null ? count : 0;
    }

}
