/*
 * Stores ad-position configuration and show-count statistics in MMKV as fastjson text, and keeps
 * two in-memory lookups beside them. Per-position configs live in one store keyed by position ID.
 * The config snapshot with its save timestamp, the three statistics objects, the high-eCPM config
 * and the ad-source list share a second store, and a string map has a store of its own. Most
 * loaders turn a parse failure into an uploaded ErrorInfo, the stats loaders rebuild empty
 * defaults, and the stats savers serialize inside a task posted to ThreadPoolManager. Every method
 * times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.convert.Convert;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All members are static, so the store names and both in-memory collections are shared by every
 * caller in the process.
 */
public class PositionConfigCache {

    // 存储键名
    private static final String storeId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Store shared by the snapshot, timestamp, statistics, high-eCPM and ad-source entries;
     * per-position configs go through storeId instead.
     */
    private static final String cacheStoreName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // 键名
    private static final String configListKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Written together with configListKey by saveConfigSnapshot and read back as a long by
     * loadLastUpdateTime.
     */
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Serves both as the MMKV store name and as the key inside that store for the string map;
     * saveSourceIdMap and loadStringMap must both keep using it in both roles to reach the same
     * entry.
     */
    private static final String sourceShowCountKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the text produced by Convert.decode in saveAdSourceConfigs, which loadAdSourceConfigs
     * parses as a JSON array.
     */
    private static final String adSourceConfigKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the serialized HighEcpmPositionConfigBean for saveHighEcpmConfig and
     * loadHighEcpmConfig.
     */
    private static final String highEcpmConfigKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // 状态键名
    private static final String globalStateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the serialized PositionShowStats, written by savePositionShowStats and read by
     * loadPositionShowStats.
     */
    private static final String typeStateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the serialized DailySourceStats, written by saveDailySourceStats and read by
     * loadDailySourceStats.
     */
    private static final String dailyStateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String serviceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // 已缓存的广告位ID集合
    private static final Set<String> cachedPositionIds = new HashSet<>();
    // 内存中的广告位配置
    private static final Map<String, PositionConfigBean> memoryConfigMap = new HashMap<>();

    /**
     * 按天的广告源展示次数缓存
     */
    public static class DailySourceStats {
        /**
         * 当天各广告源的展示次数
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;

        /**
         * Set to the load time only when loadDailySourceStats builds a fresh object; a parsed
         * record keeps its stored value, and nothing in this class compares it with the current
         * day.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 广告类型展示次数
     */
    public static class TypeShowStats {
        /**
         * 当天各广告类型的展示次数
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        /**
         * 各广告类型的总展示次数
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;

        /**
         * Third per-type count map; loadTypeShowStats fills it with an empty map on its own, so
         * stored JSON that lacks this field still loads non-null.
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi ;

        /**
         * As with DailySourceStats, only a freshly built object gets the current time here; parsed
         * records keep theirs.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

    }

    /**
     * 各广告位当前的展示次数
     */
    public static class PositionShowStats{
        /**
         * Keyed by position ID; loadPositionShowStats guarantees this map is non-null.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 保存策略项到缓存
     *
     * @param positionConfigBean 策略项
     */
    public static void saveGlobalStateRecord(Book.Chapter positionConfigBean) {
        long startTime = System.currentTimeMillis();

        // Passes the single chapter to CacheStore.saveItem on the calling thread;
        // saveGlobalStateRecordCopy passes one to updateItem instead.
        CacheStore.saveItem(positionConfigBean);

        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed constant; the same
        // check follows every timed step in the class and nothing else depends on it.
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存字符串映射到本地缓存
     *
     * @param soureTypeBean 字符串映射
     */
    public static void saveSourceIdMap(Map<String, String> soureTypeBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV kv = MmkvHelper.getStore(sourceShowCountKey);
            // Runs on the calling thread; a null map is written as the text null, which
            // loadStringMap reads back as null. Exceptions are dropped here without an ErrorInfo.
            String json = JSON.toJSONString(soureTypeBean);
            kv.encode(sourceShowCountKey, json);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialization happens inside the posted task, so the JSON reflects typeShowStats as it is
     * when the task runs, including changes made after this call; the caller does not wait for the
     * write.
     */
    public static void saveTypeShowStats(TypeShowStats  typeShowStats){
        long startTime = System.currentTimeMillis();
        ThreadPoolManager.post(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvHelper.getStore(cacheStoreName);
                String json = JSON.toJSONString(typeShowStats);
                // Failures inside the task are dropped without an ErrorInfo, unlike
                // loadTypeShowStats.
                kv.encode(typeStateKey, json);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1712891783269L) {
                System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same deferred pattern as saveTypeShowStats, under dailyStateKey; a loadDailySourceStats call
     * right after this may still see the previous value.
     */
    public static void saveDailySourceStats(DailySourceStats  dailySourceStats){
        long startTime = System.currentTimeMillis();
        ThreadPoolManager.post(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvHelper.getStore(cacheStoreName);
                String json = JSON.toJSONString(dailySourceStats);
                kv.encode(dailyStateKey, json);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1712891783269L) {
                System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever CacheStore.getCache yields, with no default added here; isStateInitialized
     * asks CacheStore.hasCache separately.
     */
    public static Book loadGlobalStateRecord(){
        long startTime = System.currentTimeMillis();
        Book AdPlatformConfigDatas = CacheStore.getCache();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return AdPlatformConfigDatas;
    }

    /**
     * 从本地缓存加载高ECPM广告位配置
     *
     * @return 高ECPM配置实体
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean productConfig = null;
        String json = null;
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            // With the null default, a missing entry gives null text, and fastjson returns null
            // for it without throwing, so callers get null and nothing is reported; only malformed
            // text reaches the catch.
            json = kv.decodeString(highEcpmConfigKey, null);
            productConfig = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            // The report carries the raw stored text so the bad entry can be inspected;
            // productConfig stays null and is returned.
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return productConfig;
    }

    /**
     * 保存高ECPM广告位配置到本地缓存
     *
     * @param adPlatformConfigData 高ECPM配置实体
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean adPlatformConfigData) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            // Runs on the calling thread; a null bean is stored as the text null and loads back as
            // null.
            String json = JSON.toJSONString(adPlatformConfigData);
            kv.encode(highEcpmConfigKey, json);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存广告源配置到本地缓存
     *
     * @param adPlatformConfigData 广告源配置文本
     */
    public static void saveAdSourceConfigs(String adPlatformConfigData) {
        long startTime = System.currentTimeMillis();
        // Null or empty input skips the write, so the previously stored source config stays in
        // place.
        if (!TextUtils.isEmpty(adPlatformConfigData)) {
            try {
                MMKV kv = MmkvHelper.getStore(cacheStoreName);
                // The stored value is the output of Convert.decode, not the argument itself;
                // loadAdSourceConfigs expects that output to be a JSON array of AdSourceIDConfig.
                String decoded = Convert.decode(adPlatformConfigData);
                kv.encode(adSourceConfigKey, decoded);
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从本地缓存加载广告源配置
     *
     * @return 平台名（大写）到广告源配置实体的映射
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        // Created up front so the method returns an empty map, never null, when nothing is stored
        // or parsing fails; failures here are not reported.
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            String json = kv.decodeString(adSourceConfigKey);
            // A missing entry gives null text, which fastjson turns into a null list, and the null
            // check below handles that.
            List<AdSourceIDConfig> list = JSON.parseArray(json, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    String platform = config.platform;
                    if(platform != null) {
                        // Keys are upper-cased, so platforms that differ only in case merge and
                        // the later list entry wins; entries "abc" then "Abc" leave only the "Abc"
                        // config under "ABC". Entries with a null platform are dropped.
                        configMap.put(platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configMap;
    }

    /**
     * Hands the whole Book to CacheStore.putCache on the calling thread, whereas
     * saveGlobalStateRecord and saveGlobalStateRecordCopy pass a single Book.Chapter.
     */
    public static void saveGlobalState(Book  adPlatformConfigData) {
        long  startTime = System.currentTimeMillis();
        CacheStore.putCache(adPlatformConfigData);
        long   elapsed =System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes into the same storeId entry that loadPositionConfig reads, but on ThreadUtils2's
     * background thread; unlike savePositionConfigWithKey it logs nothing and calls back
     * afterwards.
     */
    public static void savePositionConfigAsync(String positionId,PositionConfigBean positionConfigBean,Runnable  callback){
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOnBackgroundThread(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvHelper.getStore(storeId);
                String json = JSON.toJSONString(positionConfigBean);
                kv.encode(positionId, json);
            } catch (Exception e) {
            } finally {
                // Sits in finally, so the callback is handed to the main thread whether or not
                // serialization or the write threw; the callback cannot tell success from failure.
                ThreadUtils2.runOnMainThread(callback);
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1712891783269L) {
                    System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新缓存中的策略项
     *
     * @param grandSdkConfigBean 策略项
     */
    public static void saveGlobalStateRecordCopy(Book.Chapter grandSdkConfigBean) {
        long startTime = System.currentTimeMillis();

        CacheStore.updateItem(grandSdkConfigBean);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否已存在策略缓存
     */
    public static boolean isStateInitialized() {
        long startTime = System.currentTimeMillis();

        boolean hasCache = CacheStore.hasCache();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    /**
     * 保存配置列表到本地缓存，同时记录保存时间
     *
     * @param configSnapshot 配置列表实体
     */
    public static void saveConfigSnapshot(AdConfig3 configSnapshot) {
        long startTime = System.currentTimeMillis();
        // A null snapshot, a null list or an empty list skips both writes, leaving the previous
        // snapshot and its timestamp as they were.
        if (configSnapshot != null
            && configSnapshot.positionAdTypeConfigs != null
            && !configSnapshot.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV kv = MmkvHelper.getStore(cacheStoreName);
                String json = JSON.toJSONString(configSnapshot);
                kv.encode(configListKey, json);
                // Written after the JSON inside the same try, so a throwing JSON write leaves the
                // old time; the value records when the snapshot was saved, not any time inside the
                // config.
                kv.encode(timestampKey, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从本地缓存加载配置列表
     *
     * @return 配置列表实体
     */
    public static AdConfig3 loadConfigSnapshot() {
        long startTime = System.currentTimeMillis();
        String json = null;
        AdConfig3 snapshot = null;
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            json = kv.decodeString(configListKey, null);
            // As in loadHighEcpmConfig, a missing entry yields null with no report, while
            // malformed text is reported and also yields null.
            snapshot = JSON.parseObject(json, AdConfig3.class);
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return snapshot;
    }

    // 时间戳管理
    /**
     * 从本地缓存加载上次更新时间
     *
     * @return 上次更新时间的时间戳
     */
    public static long loadLastUpdateTime() {
        long startTime = System.currentTimeMillis();

        MMKV kv = MmkvHelper.getStore(cacheStoreName);
        // MMKV returns 0 for a key never written, so 0 means no snapshot has been saved yet; there
        // is no try here, so a failing store call reaches the caller.
        long lastUpdateTime = kv.decodeLong(timestampKey);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return lastUpdateTime;
    }

    /**
     * Never returns null: a missing entry, unparsable text or JSON without the map all end with a
     * usable empty map.
     */
    @NonNull
    public static DailySourceStats loadDailySourceStats() {
        long startTime = System.currentTimeMillis();
        String json = null;
        DailySourceStats stats = null;
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            json = kv.decodeString(dailyStateKey);
            stats = JSON.parseObject(json, DailySourceStats.class);
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        // A first call at time T returns creationTime T and an empty map; nothing is written back
        // until saveDailySourceStats is called.
        if (stats == null) {
            stats = new DailySourceStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        // Covers stored JSON such as {"creationTime":5}: the record keeps creationTime 5 and gains
        // an empty map.
        if (stats.todaySourcesShowCountMap == null) {
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    @NonNull
    public static PositionShowStats loadPositionShowStats() {
        long startTime = System.currentTimeMillis();
        String json = null;
        PositionShowStats stats = null;
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            json = kv.decodeString(globalStateKey);
            // Empty text skips the parser and falls through to the default below.
            if (!TextUtils.isEmpty(json)) {
                stats = JSON.parseObject(json, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        // Same fresh default as loadDailySourceStats: current time and an empty map, not persisted
        // until savePositionShowStats is called.
        if (stats == null) {
            stats = new PositionShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.adPositionCurrentShowCountMap == null) {
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    public static TypeShowStats loadTypeShowStats() {
        long startTime = System.currentTimeMillis();
        String json = null;
        TypeShowStats stats = null;
        try {
            MMKV kv = MmkvHelper.getStore(cacheStoreName);
            json = kv.decodeString(typeStateKey);
            stats = JSON.parseObject(json, TypeShowStats.class);
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        // A fresh object gets all three maps at once; the checks after it repair parsed records
        // field by field.
        if (stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        // Each map is filled separately, so a stored record missing only one map keeps the other
        // two as parsed.
        if (stats.todayTypeShowCountMap == null) {
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.totalTypeShowCountMap == null) {
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountMapExcludeBingomobi == null) {
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Unlike the stats loaders, returns null when nothing is stored or the text cannot be parsed,
     * so callers must check.
     */
    public static Map<String, String> loadStringMap() {
        long startTime = System.currentTimeMillis();
        String json = null;
        Map<String, String> map = null;
        try {
            MMKV kv = MmkvHelper.getStore(sourceShowCountKey);
            json = kv.decodeString(sourceShowCountKey, null);
            // The anonymous TypeReference carries the generic HashMap<String, String> type to
            // fastjson at runtime, which a plain class argument could not.
            map = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;

    }

    /**
     * 保存单个广告位配置到本地缓存
     *
     * @param positionId 广告位ID
     * @param configBean 广告位配置实体
     */
    public static void savePositionConfigWithKey(String positionId, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV kv = MmkvHelper.getStore(storeId);
            String json = JSON.toJSONString(configBean);
            // The serialized config is logged through LogUtils.debugLines before the write, so the
            // log shows what was attempted even if encode then throws.
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
            kv.encode(positionId, json);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从本地缓存加载广告位配置
     *
     * @param positionId 广告位ID
     * @return 广告位配置实体，不存在时返回null
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        String json = null;
        PositionConfigBean config = null;
        try  {
            MMKV kv = MmkvHelper.getStore(storeId);
            json = kv.decodeString(positionId, null);
            // A missing entry returns null at once with no report; only text that fails to parse
            // is reported, with the position ID as key.
            if (json == null) {
                long elapsed =System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783269L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            config = JSON.parseObject(json, PositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorBean = new ErrorInfo();
            errorBean.key = positionId;
            errorBean.data = json;
            errorBean.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter8.uploadBean(errorBean);
        }
        // Marks configs that came from this store; findPositionConfig does not set the flag on
        // configs taken from the memory map.
        if(config != null){
            config.setConfigFromCache(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 检查缓存中是否包含广告位ID
     *
     * @param positionId 广告位ID
     * @return 是否包含
     */
    public static boolean containsPositionId(String positionId) {
        long startTime = System.currentTimeMillis();
        // Reflects only IDs passed to addCachedPositionId in this process; the set is never loaded
        // from or written to MMKV and is independent of what loadPositionConfig finds.
        boolean contains = cachedPositionIds.contains(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * 添加广告位ID到缓存集合
     *
     * @param positionId 广告位ID
     */
    public static void addCachedPositionId(String positionId) {
        long startTime = System.currentTimeMillis();
        // Adding an ID that is already present leaves the set unchanged.
        cachedPositionIds.add(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 从缓存加载配置信息，优先使用本地缓存的广告位配置
     *
     * @param positionId 广告位ID
     * @return 广告位配置实体，不存在时返回null
     */
    public static PositionConfigBean findPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        // The persisted config wins: when both the store and memoryConfigMap hold one for
        // positionId, the memory entry is not consulted. A parse failure in loadPositionConfig
        // also falls through to memory.
        PositionConfigBean config = loadPositionConfig(positionId);
        if (config != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783269L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        // 从内存缓存获取
        config = memoryConfigMap.get(positionId);
        if (config != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783269L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Reaching here means both lookups gave null, so this returns null.
        return config;
    }

    /**
     * Same deferred pattern as the other stats savers, under globalStateKey; the JSON reflects
     * positionShowStats when the posted task runs.
     */
    public static void  savePositionShowStats(PositionShowStats positionShowStats){
        long startTime = System.currentTimeMillis();
        ThreadPoolManager.post(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV kv = MmkvHelper.getStore(cacheStoreName);
                String json = JSON.toJSONString(positionShowStats);
                kv.encode(globalStateKey, json);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1712891783269L) {
                System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将广告位配置添加到内存缓存
     * @param positionId 广告位id
     * @param config 配置
     */
    public static void putMemoryConfig(String positionId, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // Memory only: the entry is not persisted, replaces any earlier one for the same ID, and
        // is consulted by findPositionConfig only after the store misses.
        memoryConfigMap.put(positionId, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks only at the persisted config, not memoryConfigMap, so a position known only through
     * putMemoryConfig yields null.
     */
    public static String getStrategyIdForPosition(String adPositionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = loadPositionConfig(adPositionId);
        if (positionConfig != null) {
            // 未设置 limitStg 时返回 stgId
            if (TextUtils.isEmpty(positionConfig.getLimitStg())) {
                // With limitStg null or "" and stgId "s1" this returns "s1"; with limitStg "x" the
                // method returns null whatever stgId holds.
                String strategyName = positionConfig.getStgId();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783269L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return strategyName;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783269L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when no persisted config exists or when limitStg is set.
        return null;
    }




}
