/*
 * Keeps a bottom-ad pool topped up as a process-wide singleton. Configuration arrives through
 * setHighEcpmConfig or setPoolConfig, and loadConfig or refreshPools then walks the configured
 * items one at a time. A load is issued only when the cached count for an item's position type is
 * below its configured minimum and fewer than that many requests of that type are in flight. Each
 * load callback resumes the walk with the same shared list, so requests run one after another
 * until the list is empty; refillPositions then either resets the failure counter or schedules a
 * reload 30 seconds later on the main thread, up to the retry cap in maxCacheCount. isAdAllowed is
 * a separate check that blocks combined position ids listed in a position-config snapshot.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理类 负责管理底部广告的加载、缓存和刷新
 */
public class BottomAdPoolManager {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int MIN_POOL_SIZE = 2;                        // 重试上限的初始值
    /**
     * Added to each position type's minimum cache count in setHighEcpmConfig; for example, a
     * minimum of 3 gives a candidate cap of 5.
     */
    private static final int DEFAULT_MIN_CACHE = 2;                        // 重试上限在最小缓存数之上的余量
    /**
     * Passed to scheduleReload by retryLoad, so each retry waits 30 seconds.
     */
    private static final int RETRY_INTERVAL_MS = 30 * 1000;                // 重试间隔（毫秒）

    // 状态标志
    private boolean inCooldown = false;                              // 是否处于冷却状态

    // 缓存相关
    private final AtomicInteger failureCount = new AtomicInteger(0); // 重试计数
    /**
     * Guards only requestCounts; the write lock is taken for increments and decrements and the
     * read lock for the limit check.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock(); // 读写锁保证线程安全

    private BottomAdPoolConfig poolConfig;                            // 底部广告池配置
    /**
     * Rebuilt from scratch by collectPositionTypes and filled only from the normal pool configs,
     * never from the error configs; duplicate types collapse to one entry.
     */
    private final Set<Integer> positionTypes = new HashSet<>(); // 广告位置类型集合
    /**
     * Starts at MIN_POOL_SIZE and is only ever raised, never lowered, so a later config with
     * smaller minimums keeps the old cap; setPoolConfig does not touch it.
     */
    private int maxCacheCount = MIN_POOL_SIZE;                        // 重试上限
    /**
     * Keys are String.valueOf of the position type, for example "7", so every pool item of the
     * same type shares one counter.
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();// 按广告位置类型统计进行中的请求数

    // 加载状态
    private final AtomicBoolean loading = new AtomicBoolean(false); // 加载状态

    // 单例实例
    private static final BottomAdPoolManager instance = new BottomAdPoolManager();

    // 私有构造函数
    private BottomAdPoolManager() {
    }

    /**
     * 获取管理器实例
     */
    public static BottomAdPoolManager getInstance() {
        // The instance is created eagerly when the class is initialised, so every caller shares
        // the same counters and flags.
        return instance;
    }

    /**
     * 设置高ECPM配置
     */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean configBean) {
        if (configBean == null) return;
        // Replaces any earlier pool config with one built from the bean's normal and error
        // bottom-pool lists.
        poolConfig = new BottomAdPoolConfig(configBean.bottomAdPoolConfigs, configBean.errorBottomAdPoolConfigs);
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 收集所有配置中的广告位置类型
        collectPositionTypes(poolConfig);
        // 更新重试上限
        for (int type : positionTypes) {
            // Example: types with minimum caches 1 and 4 give candidates 3 and 6, so the cap
            // becomes max(2, 3, 6) = 6.
            int targetCount = getMinCacheAdCount(type) + DEFAULT_MIN_CACHE;
            maxCacheCount = Math.max(maxCacheCount, targetCount);
        }
    }

    /**
     * 设置池配置
     */
    public void setPoolConfig(BottomAdPoolConfig poolConfig) {
        if (poolConfig == null) return;
        // Unlike setHighEcpmConfig, this leaves the retry cap unchanged.
        this.poolConfig = poolConfig;
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 收集所有配置中的广告位置类型
        collectPositionTypes(poolConfig);
    }

    /**
     * 刷新广告池
     */
    public void refreshPools() {
        // The three guards run in this order; any one of them ends the call without touching the
        // loading flag.
        if (poolConfig == null) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isLoading()) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isCoolingDown()) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 收集所有需要加载的广告配置
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> adConfigs = collectConfigItems(poolConfig);
        if (!adConfigs.isEmpty()) {
            // The list is freshly built here, so the walk can remove items from it without
            // affecting poolConfig.
            startLoading(adConfigs);
        } else {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否允许加载广告
     *
     * @param mixPositionId 组合广告位置id
     * @param bean          广告位配置
     * @return 如果允许返回true，否则返回false
     */
    public boolean isAdAllowed(String mixPositionId, PositionConfigBean bean) {
        AdConfig3 adSnapshot = PositionConfigCache.loadConfigSnapshot(); // 获取配置
        // Missing or empty configuration is permissive: the ad is allowed.
        if (bean == null || adSnapshot == null || adSnapshot.basePoolConfigList == null || adSnapshot.basePoolConfigList.size() == 0) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Builds a one-line dump of each base pool config's type and position ids, only in debug
        // mode.
        if (AppBootstrap.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (AdConfig3.BasePoolConfig config : adSnapshot.basePoolConfigList) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(config.adType);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // 构造positionIds
                if (config.positionIds != null) {
                    for (String id : config.positionIds) {
                        sb.append(id);
                        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.debugLines(logTag, sb.toString());
        }
        int currentAdType = bean.getAdPositionType();
        // Only the first config whose adType matches decides; later configs with the same type are
        // ignored.
        for (AdConfig3.BasePoolConfig config : adSnapshot.basePoolConfigList) {
            if (currentAdType == config.adType) {
                if (config.positionIds == null || config.positionIds.isEmpty()) {
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                // positionIds acts as a block list. Example: type 5 with ids ["a","b"] returns
                // false for "b" and true for "c".
                boolean isAllowed = !config.positionIds.contains(mixPositionId);
                LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + mixPositionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isAllowed);
                return isAllowed;
            }
        }
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true; // 如果没有找到配置，则允许加载
    }

    /**
     * 加载配置
     */
    public void loadConfig() {
        // When the stored high-ECPM config is reported expired, a fresh fetch is started and the
        // pools are refreshed after it finishes, whether it succeeds or fails; otherwise the
        // refresh happens at once.
        if (checkHighEcpmConfig()) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdPositionPreloader.getInstance().fetchConfig(new BidCallback() {
                public void onConfigLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems) {
                    refreshPools();
                }

                @Override
                public void onError(String message) {
                    // 处理错误
                    refreshPools();
                }

                @Override
                public void onSuccess(Object o) {
                    // Delegates to onConfigLoaded, so a successful fetch also ends in
                    // refreshPools.
                    onConfigLoaded((List) o);
                }
            });
        } else {
            refreshPools();
        }
    }

    /**
     * 检查高ECPM配置
     */
    private boolean checkHighEcpmConfig() {
        return AdPositionPreloader.getInstance().isConfigExpired(PositionConfigCache.loadHighEcpmConfig());
    }

    /**
     * 开始加载广告
     */
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolConfigList) {
        // The empty list marks the end of a walk: the loading flag is cleared before
        // refillPositions so a scheduled or later refresh can start again.
        if (adPoolConfigList == null || adPoolConfigList.isEmpty()) {
            loading.set(false);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            refillPositions();
            return;
        }
        loading.set(true);
        loadBottomAds(adPoolConfigList);
    }

    /**
     * 加载底部广告
     */
    private void loadBottomAds(List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolConfigList) {
        // Works on the head of the list; the list is shared with the listener below and is
        // consumed by one item per step.
        BottomAdPoolConfig.BottomAdPoolConfigItem adPoolConfig = adPoolConfigList.get(0);
        int currentAdType = adPoolConfig.getAdPositionType();
        String currentTargetId = adPoolConfig.getAdPoolId(); // 组合广告id
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentTargetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType);
        final String mixPositionId = String.valueOf(currentAdType); // 请求计数的键：广告位置类型
        // Needs-more and the in-flight limit both use getMinCacheAdCount, so a type found only
        // among the error configs gets 0 and is always skipped.
        boolean needsMore = needsMoreAds(currentAdType);

        if (needsMore && !isRequestLimitReached(mixPositionId, currentAdType)) {
            // Counted before the load is issued and decremented in both listener callbacks, so
            // each request is released once it reports back.
            incrementRequestCount(mixPositionId);

            TimedText liteSdkRequestInfo = new TimedText(currentTargetId);
            AdLoadController2 loadController = new AdLoadController2(AppBootstrap.getAppContext(), liteSdkRequestInfo, new ViewSettings(), new AdTimingListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    decrementRequestCountOf(BottomAdPoolManager.this, mixPositionId);
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentTargetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType);

                    // The next item is started only from a callback, so at most one load from this
                    // walk is outstanding at a time.
                    continueLoading(BottomAdPoolManager.this, adPoolConfigList);
                }

                @Override
                public void onAdFailed(String s) {
                    super.onAdFailed(s);
                    decrementRequestCountOf(BottomAdPoolManager.this, mixPositionId);
                    LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentTargetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType);
                    continueLoading(BottomAdPoolManager.this, adPoolConfigList);
                }
            });
            BottomAdPoolConfig.BottomAdPoolConfigItem itemInfo = adPoolConfig;
            loadController.load(itemInfo);
            // The item is removed after the load is issued, not from inside the callbacks.
            adPoolConfigList.remove(adPoolConfig);
            LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentTargetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType);
        } else {
            String reason = !needsMore ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentTargetId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentAdType);
            adPoolConfigList.remove(adPoolConfig);
            // Skipped items are handled by a direct recursive call, so a long run of skipped items
            // recurses once per item.
            startLoading(adPoolConfigList);
        }
    }

    /**
     * 继续加载剩余广告
     */
    public static void continueLoading(BottomAdPoolManager bottomAdPoolManager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> adPoolConfigList) {
        bottomAdPoolManager.startLoading(adPoolConfigList);
    }

    /**
     * 减少请求计数
     */
    public static void decrementRequestCountOf(BottomAdPoolManager bottomAdPoolManager, String mixId) {
        // Static wrapper over decrementRequestCount, used by the listener in the same way.
        bottomAdPoolManager.decrementRequestCount(mixId);
    }

    /**
     * 收集所有配置项
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig poolConfig) {
        // Normal items come first and error items after them, which fixes the order of the walk.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = new LinkedList<>();

        // 添加普通配置项
        if (poolConfig.poolConfigs != null && !poolConfig.poolConfigs.isEmpty()) {
            configItems.addAll(poolConfig.poolConfigs);
        }

        // 添加错误配置项
        if (poolConfig.errorPoolConfigs != null && !poolConfig.errorPoolConfigs.isEmpty()) {
            configItems.addAll(poolConfig.errorPoolConfigs);
        }

        return configItems;
    }

    /**
     * 增加请求计数
     */
    private void incrementRequestCount(String mixId) {
        cacheLock.writeLock().lock();
        try {
            // An absent key starts at 1.
            int count = requestCounts.get(mixId) != null ? requestCounts.get(mixId) + 1 : 1;
            requestCounts.put(mixId, count);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * 减少请求计数
     */
    private void decrementRequestCount(String mixId) {
        cacheLock.writeLock().lock();
        try {
            // The result is floored at 0, so extra decrements cannot make the count negative.
            int count = Math.max(0, requestCounts.get(mixId) - 1);
            requestCounts.put(mixId, count);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * 获取缓存广告数量
     */
    private int getCachedAdCount(int adPositionType) {
        // Looks up the cache by the type as a string, the same key form used for requestCounts.
        return AdLoaderCache2.loadDefaultConfig().getCacheCount(String.valueOf(adPositionType), false);
    }

    private boolean isRequestLimitReached(String mixId, int position) {
        cacheLock.readLock().lock();
        try {
            Integer count = requestCounts.get(mixId);
            int currentCount = count != null ? count : 0;
            int maxCount = getMinCacheAdCount(position);
            // With a minimum of 0 this is always true; with a minimum of 2, two requests in flight
            // block a third.
            return currentCount >= maxCount;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * 检查是否需要加载更多广告
     */
    private boolean needsMoreAds(int adPositionType) {
        int cachedCount = getCachedAdCount(adPositionType);
        int minCachedCount = getMinCacheAdCount(adPositionType);

        // Example: 1 cached ad against a minimum of 2 gives true; 2 cached against 2 gives false.
        boolean needMore = cachedCount < minCachedCount;
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minCachedCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needMore);
        return needMore;
    }

    /**
     * 获取最小缓存数量
     */
    private int getMinCacheAdCount(int adPositionType) {
        // Normal configs are searched first, so a type that also appears among the error configs
        // takes its minimum from the normal entry.
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem config : poolConfig.poolConfigs) {
                if (adPositionType == config.getAdPositionType()) {
                    int m = config.minCacheAdCount;
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + m);
                    return m;
                }
            }
        }
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem configItem : poolConfig.errorPoolConfigs) {
                if (adPositionType == configItem.getAdPositionType()) {
                    LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPoolId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.errorMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // An error entry for the type yields a minimum of 0, which disables loading
                    // for it.
                    return 0;
                }
            }
        }
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 0; // 未找到配置时返回0
    }

    /**
     * 收集所有广告位置类型
     */
    private void collectPositionTypes(BottomAdPoolConfig poolConfig) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = poolConfig.poolConfigs;
        // Cleared first so types dropped from a new config stop being checked by refillPositions
        // and setHighEcpmConfig.
        positionTypes.clear();
        if (poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem configItem : poolConfigs) {
                int adPositionType = configItem.getAdPositionType();
                positionTypes.add(adPositionType);
                LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }
    }

    /**
     * 重新填充位置
     */
    private void refillPositions() {
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean needsRefill = false;
        // Every type is checked, not just up to the first one that falls short, so each type's
        // counts are logged.
        for (int type : positionTypes) {
            if (needsMoreAds(type)) {
                needsRefill = true;
            }
        }

        // A single short type is enough to trigger a retry round.
        if (needsRefill) {
            retryLoad();
        } else {
            LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            failureCount.set(0);
        }
    }

    /**
     * 重试加载
     */
    private void retryLoad() {
        int failures = failureCount.incrementAndGet();
        // With the default cap of 2, the first failed round schedules a reload and the second
        // gives up and resets the counter.
        if (failures >= maxCacheCount) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxCacheCount + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            failureCount.set(0);
        } else {
            scheduleReload(RETRY_INTERVAL_MS);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + failures + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxCacheCount);
        }
    }

    /**
     * 调度重新加载
     */
    private void scheduleReload(long delayMs) {
        inCooldown = true;
        // The reload runs on the main thread after the delay; until then the cooldown flag blocks
        // refreshPools.
        ThreadUtils2.postMainDelayed(() -> reloadConfig(), delayMs);
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + delayMs / 1000 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 重新加载配置
     */
    private void reloadConfig() {
        // Cleared before loadConfig so the refresh it triggers is not rejected by the cooldown
        // check.
        inCooldown = false;
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadConfig();
    }

    /**
     * 检查是否处于冷却状态
     */
    private boolean isCoolingDown() {
        return inCooldown;
    }

    /**
     * 检查是否正在加载
     */
    private boolean isLoading() {
        // Read by refreshPools so that a second call does not start another walk while one is
        // running.
        return loading.get();
    }
}
