/*
 * Holds the ad configuration for the process in one shared instance. It loads product-to-position
 * ID maps from a local cache, a bundled asset or the server, applies a fetched or cached AdConfig3
 * to its fields, and answers sampling, bidding and price queries from those fields or from the
 * cached snapshot. init starts the position maps, and loadFromCache or fetchRemoteConfig feed
 * applyConfigData, which copies config values into fields, refreshes ad source configs and posts a
 * ConfigAccessor event. Strategy data is fetched separately through requestRemoteConfig, and the
 * loading flag keeps that path to one request in flight. lastLoadTime and lastRemoteSyncTime hold
 * elapsedRealtime stamps that shouldShowAd checks to trigger refetches after twelve hours, while
 * cacheLock guards the two position maps, of which lookups read the remote one whenever it has
 * entries.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器，负责加载和管理广告策略配置、位置映射、竞价规则等
 *
 * <p>该类采用单例模式。
 */
public class AdConfigManager2 {

    // region 缓存与锁

    /** 读写锁，用于并发控制缓存访问 */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * 已记录的广告源ID集合，防止重复请求
     */
    private static final Set<String> loadedSources = new HashSet<>();
    // endregion

    // region 配置数据
    /** 远程位置ID映射表 */
    private final Map<String, String> remotePosMap = new HashMap<>();

    /** 本地位置ID映射表 */
    private final Map<String, String> assetPosMap = new HashMap<>();

    /** 直接放行的位置ID列表 */
    public List<String> priorityList;

    /** 竞价类型 */
    private Integer bidType;
    /** 广告源分组列表 */
    private List<String> groupList;

    /** 广告位类型映射表 */
    private final Map<Integer, AdConfig3.AdTypeConfig> slotById = new HashMap<>();

    /** 远程配置最后同步时间 */
    private long lastRemoteSyncTime = -1L;
    /** 上次加载策略数据的时间 */
    private long lastLoadTime = -1L;


    /** 数据采样百分比 */
    public int samplePercent = 100;

    /** 价格系数，默认为1 */
    private BigDecimal priceRatio;
    /** 价格上限，默认为1 */
    private BigDecimal priceCeiling;
    /** 客户端竞价标记 */
    private boolean skipNetwork;
    /** 项目ID */
    private String traceId;
    /** 最大重试次数 */
    public int maxRetries = 3;
    /** 是否强制跳过 */
    private boolean forceRefresh;

    // endregion

    private boolean pendingRefresh = false;

    // region 状态标记
    /** 策略数据加载状态标记 */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /** 远程配置获取状态 */
    private final AtomicBoolean fetchingRemote = new AtomicBoolean(false);
    // endregion

    // region 常量
    /** 远程配置刷新间隔：12小时 */
    private static final long REFRESH_INTERVAL_MS = 12 * 60 * 60 * 1000L;

    /** 最小间隔：5分钟 */
    private static final long MIN_RETRY_INTERVAL_MS = 5 * 60 * 1000L;
    // endregion


    /**
     * 单例持有者类，实现线程安全的单例模式
     */
    public static class Holder {
        /**
         * The instance is created when Holder is first initialized, which the JVM does once under
         * its class-initialization lock, so concurrent first callers all see the same object.
         */
        private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

        private Holder() {
        }

        public static AdConfigManager2 getInstance() {
            long startTimeMillis = System.currentTimeMillis();
            AdConfigManager2 instance = INSTANCE;
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783272L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdConfigManager2() {
    }

    /**
     * 获取AdConfigManager实例
     *
     * <p>使用内部类持有者模式实现线程安全的单例模式。
     *
     * @return AdConfigManager的单例实例
     */
    public static AdConfigManager2 getInstance() {
        // Delegates to Holder.getInstance, so callers reach the same object whether they go
        // through this class or through Holder.
        long startTimeMillis = System.currentTimeMillis();
        AdConfigManager2 instance = Holder.getInstance();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Falls back to 3 when maxRetries is below 1, for example after applyConfigData copied a
     * bidCacheLimit of 0; any value of 1 or more is returned as set.
     */
    public int getMaxRetries() {
        long startTimeMillis = System.currentTimeMillis();
        if (maxRetries < 1) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    /**
     * Does no work beyond its timing check; no state is read or changed.
     */
    public void onStart() {
        long startTimeMillis = System.currentTimeMillis();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 若有待处理的刷新，则异步加载产品ID到广告位ID的映射
     */
    public void refreshAsync() {
        // init sets pendingRefresh when preload is enabled but the app isn't initialized yet or
        // ads are disabled. This method clears the flag first, so a second call doesn't post the
        // load again, then posts loadProdPosMapping to the main thread through
        // runLoadProdPosMapping. When the flag is false the call does nothing.
        long startTimeMillis = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;

            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTimeMillis2 = System.currentTimeMillis();
                    runLoadProdPosMapping(AdConfigManager2.this);
                    long timeTrigger = System.currentTimeMillis();
                    long timeCost = timeTrigger - startTimeMillis2;
                    if (timeCost > 1712891783272L) {
                        System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }


        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从缓存加载配置的方法
     *
     * <p>从本地缓存加载配置，如果缓存不可用则从远程加载。
     */
    public void loadFromCache() {
        long startTimeMillis = System.currentTimeMillis();
        // fetchingRemote is true only while the cached snapshot is checked; both the cache-hit
        // path and the fallback path reset it before any config is applied or fetched.
        fetchingRemote.set(true);

        // 尝试从缓存加载
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        // In debug mode the cache is skipped entirely and each call goes to the remote fetch.
        if (config != null && !AppBootstrap.isDebugMode()) {
            long lastUpdateTime = PositionConfigCache.loadLastUpdateTime();

            // 如果缓存时间在有效期内，使用缓存
            if (lastUpdateTime > 0 && (System.currentTimeMillis() - lastUpdateTime) < 30 * 60 * 1000) {
                fetchingRemote.set(false);
                applyConfigData(config);
                // Stamping lastRemoteSyncTime here treats a fresh cache hit like a successful
                // sync, so shouldShowAd waits twelve hours of elapsedRealtime before its next
                // remote refetch.
                lastRemoteSyncTime = SystemClock.elapsedRealtime();
                LogUtils.debugLines(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis;
                if (timeCost > 1712891783273L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 缓存不可用或过期，从远程加载
        fetchingRemote.set(false);
        // Reached when there is no snapshot, in debug mode, or when the snapshot is stale. The
        // fetch is asynchronous, and its callbacks apply either the new config or the cached one.
        fetchRemoteConfig();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取价格系数
     *
     * @return 价格系数，默认为1
     */
    public BigDecimal getPriceFloor() {
        long startTimeMillis = System.currentTimeMillis();
        // Lazily defaults to 1 while no applyConfigData call has set priceRatio. The default is
        // stored, so later calls return the same object.
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1);

        }
        BigDecimal result = priceRatio;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取价格上限
     *
     * @return 价格上限，默认为1
     */
    public BigDecimal getPriceCeiling() {
        long startTimeMillis = System.currentTimeMillis();
        // Uses the same lazy default of 1 as getPriceFloor. If wiPrice fails to parse in
        // applyConfigData, priceCeiling is not assigned either, because both assignments share one
        // try block.
        if (priceCeiling == null) {
            priceCeiling = BigDecimal.valueOf(1);
        }
        BigDecimal result = priceCeiling;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getIpAddress() {
        long startTimeMillis = System.currentTimeMillis();
        // Reads the persisted snapshot on each call instead of a field, so it reflects the last
        // saved config even before applyConfigData has run. With no snapshot it returns an empty
        // string.
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        String ipAddress = config != null ? config.ipAddress : "";
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return ipAddress;
    }


    public String getKsMediaId() {
        long startTimeMillis = System.currentTimeMillis();
        // Uses the same snapshot read as getIpAddress and returns an empty string when nothing is
        // cached.
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        String ksMediaId = config != null ? config.ksMediaId : "";
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return ksMediaId;
    }

    // region 竞价

    /**
     * 检查是否跳过广告的方法
     *
     * @return 是否跳过广告
     */
    public boolean shouldSkipAds() {
        long startTimeMillis = System.currentTimeMillis();
        // Once forceRefresh() has set the flag, this returns true on every later call, ahead of
        // the cached bidCacheStatus. Nothing in this class sets the flag back to false.
        if (forceRefresh) {
            LogUtils.info(EventReporter8.logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Without the flag, the answer comes from the cached snapshot's
        // adReqFreqConfig.bidCacheStatus. It is false when the snapshot or that sub-config is
        // missing.
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        if (config != null && config.adReqFreqConfig != null) {
            boolean skip = config.adReqFreqConfig.bidCacheStatus;
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return skip;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 读取缓存配置中的合并开关
     *
     * @return 合并开关状态，无配置时为false
     */

    public boolean isRealtimeEnabled() {
        long startTimeMillis = System.currentTimeMillis();
        // Reads mergeStatus from the snapshot on each call rather than caching it in a field.
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        if (config != null && config.adReqFreqConfig != null) {
            boolean realtime = config.adReqFreqConfig.mergeStatus;
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return realtime;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 获取竞价类型的方法
     *
     * <p>获取当前应用的竞价类型配置。
     *
     * @return 竞价类型，未配置时为1
     */
    public int getBidType() {
        long startTimeMillis = System.currentTimeMillis();
        // bidType is loaded lazily from the ad source config. If that lookup finds nothing,
        // bidType stays null and a later call retries the lookup.
        if (bidType == null) {
            loadBidType();
        }

        // A null value after the lookup means no source config supplied one, so 1 is returned
        // without being stored.
        if (bidType == null) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        int result = bidType;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取缓存配置中的风控eCPM配置
     *
     * @return 风控eCPM配置，无配置时为null
     */
    public AdConfig3.RiskEcpmConfig getStrategy() {
        long startTimeMillis = System.currentTimeMillis();
        // Returns the snapshot's riskShowEcpm as it is, or null when no snapshot is cached.
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        AdConfig3.RiskEcpmConfig result = (config != null) ? config.riskShowEcpm : null;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取客户端竞价标记
     *
     * @return 客户端竞价标记
     */
    public boolean isKeepAlive() {
        long startTimeMillis = System.currentTimeMillis();
        // skipNetwork is copied from adReqFreqConfig.clientBid in applyConfigData, so this stays
        // false until a config carrying that sub-config has been applied.
        boolean result = skipNetwork;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // endregion

    // region 配置加载

    /**
     * 初始化：重新加载广告源配置与本地位置映射，并按需加载产品位置映射
     */
    public void init() {
        long t = System.currentTimeMillis();

        // Source configs are reloaded and the local position map is filled before any remote
        // mapping is requested. The map is filled synchronously from the cache or in the
        // background from the asset file.
        AdSourceConfigManager.reload();
        loadAssetPosMap();

        // The remote product mapping is only requested when preload is enabled. If preload is
        // enabled but the app isn't initialized yet or ads are disabled, the request is deferred
        // through pendingRefresh until refreshAsync is called.
        if (AppBootstrap.getConfig().isPreloadEnabled()) {

            if (AppBootstrap.isInitialized() && !AppBootstrap.getConfig().isAdsDisabled()) {
                // Posting with a 3000 ms delay lets the caller of init return before the mapping
                // request starts. The remote map takes over from the asset map only when its
                // callback succeeds with entries.
                ThreadUtils2.postMainDelayed(() -> {
                    loadProdPosMapping();

                }, 3000);
            } else {
                pendingRefresh = true;
            }
        }

        long elapsed2 = System.currentTimeMillis() - t;
        if (elapsed2 > 1712891783273L) {
            System.out.println(elapsed2 + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void loadProdPosMapping() {
        long startTimeMillis = System.currentTimeMillis();
        // reportInfo carries uptime start and end stamps and a result code to EventReporter8: 0
        // for a non-empty success and -1 on error. An empty success list sends no report.
        AdPositionSettings reportInfo = new AdPositionSettings();
        reportInfo.setStartTime(SystemClock.uptimeMillis());
        AdPositionLoader2.getInstance(AppBootstrap.getAppContext()).loadAdProdIdMapping(new BidCallback() {

            @Override
            public void onSuccess(Object data) {
                long startTimeMillis2 = System.currentTimeMillis();
                // The loader's payload is treated as the list of product-to-position beans.
                handleMappings((List<AdProdID2PosAdIDBean>) data);
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis2;
                if (timeCost > 1712891783272L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTimeMillis2 = System.currentTimeMillis();
                reportInfo.setMaxShow(-1);
                reportInfo.setTimestamp(SystemClock.uptimeMillis());
                EventReporter8.reportTimingOnly(reportInfo);
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis2;
                if (timeCost > 1712891783272L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            private void handleMappings(List<AdProdID2PosAdIDBean> mappings) {
                long startTimeMillis2 = System.currentTimeMillis();
                // An empty list leaves both maps untouched and sends no timing report, so the
                // asset map keeps serving lookups.
                if (mappings.isEmpty()) {
                    long timeTrigger = System.currentTimeMillis();
                    long timeCost = timeTrigger - startTimeMillis2;
                    if (timeCost > 1712891783272L) {
                        System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                reportInfo.setTimestamp(SystemClock.uptimeMillis());
                reportInfo.setMaxShow(0);
                EventReporter8.reportTimingOnly(reportInfo);
                try {
                    // The write lock keeps mapPosId and containsPosId out while the remote map is
                    // filled and the asset map cleared, so a reader sees either the old active map
                    // or the new one.
                    getCacheLock(AdConfigManager2.this).writeLock().lock();

                    for (int i = 0; i < mappings.size(); i++) {
                        AdProdID2PosAdIDBean bean = mappings.get(i);
                        // Entries are merged into any earlier remote mappings, and a repeated
                        // productID keeps the last positionId in the list.
                        getRemotePosMap(AdConfigManager2.this).put(bean.productID, bean.positionId);
                    }
                    // Once the remote map has entries, lookups read only that map, so the asset
                    // map is cleared and the remote map is persisted through saveSourceIdMap.
                    if (!getRemotePosMap(AdConfigManager2.this).isEmpty()) {
                        getAssetPosMap(AdConfigManager2.this).clear();
                        PositionConfigCache.saveSourceIdMap(getRemotePosMap(AdConfigManager2.this));
                    }
                } finally {
                    // Unlocking in finally releases the write lock even if a bean access or the
                    // persist call throws.
                    getCacheLock(AdConfigManager2.this).writeLock().unlock();
                    long timeTrigger = System.currentTimeMillis();
                    long timeCost = timeTrigger - startTimeMillis2;
                    if (timeCost > 1712891783272L) {
                        System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    private void loadAssetPosConfig() {
        long startTimeMillis = System.currentTimeMillis();
        // The asset file content is read as a string, and a null result skips parsing and leaves
        // assetPosMap unchanged.
        String json = ResourceUtils.readAssets2String(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> mappings = null;
            try {
                // A malformed JSON array is logged and leaves mappings null, so the map is not
                // touched at all.
                mappings = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mappings != null) {
                try {
                    // This runs on BackgroundExecutor, so the write lock keeps readers on other
                    // threads from seeing the map mid-update.
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < mappings.size(); i++) {
                        AdProdID2PosAdIDBean bean = mappings.get(i);
                        assetPosMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }

        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 远程获取配置的方法
     *
     * <p>从远程服务器获取远程配置信息。
     */
    public void fetchRemoteConfig() {
        long startTimeMillis = System.currentTimeMillis();
        // The request is asynchronous: this method returns at once, and the callbacks below apply
        // whichever config ends up in use.
        RemoteRepository.getInstance(AppBootstrap.getAppContext()).fetchConfig(new BidCallback() {
            @Override
            public void onSuccess(Object data) {
                long startTimeMillis2 = System.currentTimeMillis();
                handleConfig((AdConfig3) data);
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis2;
                if (timeCost > 1712891783272L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String error) {
                long startTimeMillis2 = System.currentTimeMillis();


                // On failure the persisted snapshot is applied instead, and it may be null. In
                // that case applyConfigData resets priorityList to an empty list and samplePercent
                // to 100.
                AdConfig3 cacheConfig = PositionConfigCache.loadConfigSnapshot();
                applyConfig(AdConfigManager2.this, cacheConfig);
                // Setting the sync stamp to 0 instead of leaving -1 arms shouldShowAd's 12-hour
                // check against time since boot. For example, 13 hours after boot, now minus 0 is
                // 46,800,000 ms, above 43,200,000, so the next shouldShowAd retries the fetch.
                setLastRemoteSyncTime(AdConfigManager2.this, 0);

                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis2;
                if (timeCost > 1712891783272L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            private void handleConfig(AdConfig3 config) {
                long startTimeMillis2 = System.currentTimeMillis();
                // The new config is applied to the fields, persisted as the snapshot that the
                // getters read, and stamped as the sync time for shouldShowAd's 12-hour check.
                applyConfig(AdConfigManager2.this, config);
                PositionConfigCache.saveConfigSnapshot(config);
                setLastRemoteSyncTime(AdConfigManager2.this, SystemClock.elapsedRealtime());

                AdConfig3.AdReqFreqConfig freq = config.adReqFreqConfig;
                if (freq != null) {
                    // When a frequency sub-config is present, its four frequency values are passed
                    // to AdCallTimer. Without one, no timed load is started.
                    AdCallTimer.runTimedLoad(freq.freqTime, freq.freqAdIdCeil, freq.fillSkipRate, freq.fillAudience);
                }
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis2;
                if (timeCost > 1712891783272L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void requestRemoteConfig() {
        long startTimeMillis = System.currentTimeMillis();
        // compareAndSet lets only the caller that flips loading from false to true start a
        // request. Other callers return without doing anything until a callback resets the flag.
        if (loading.compareAndSet(false, true)) {
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // Success goes to onRemoteConfigLoaded and failure to onLoadError. Each clears
            // loading, which is what allows the next request to start.
            AdAutoStrategyManager.getInstance().loadFromNetwork(
                    bundle -> onRemoteConfigLoaded(bundle),
                    e -> onLoadError(e));
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按需拉取策略数据：零点后10分钟内或距上次记录不足2小时时跳过
     */
    public void requestRemoteConfigIfNeeded() {
        long startTimeMillis = System.currentTimeMillis();
        // The time-based skips apply only after global state has been saved and outside debug
        // mode; otherwise the request goes straight to requestRemoteConfig.
        if (PositionConfigCache.isStateInitialized() && !AppBootstrap.isDebugMode()) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // From 00:00 to 00:10 local time, the fetch is skipped when the device setting allows
            // it. Stamping lastLoadTime to now also keeps refreshIfStale from requesting for the
            // next 12 hours.
            if (DeviceInfo.isMidnightSkipEnabled() && hour == 0 && minute >= 0 && minute <= 10) {
                LogUtils.debugLines(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                lastLoadTime = SystemClock.elapsedRealtime();
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis;
                if (timeCost > 1712891783273L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long lastRecordTime = MmkvHelper.getStore(ilI1.iIiil1(new byte[]{}, new byte[]{}))
                    .decodeLong(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // A stored record time less than 7,200,000 ms (two hours) old also skips the fetch.
            // For example, a record 90 minutes old gives 5,400,000 ms and no request, while a
            // stored 0 or a record over two hours old falls through.
            if (lastRecordTime > 0L && System.currentTimeMillis() - lastRecordTime < 7200000L) {
                LogUtils.debugLines(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                lastLoadTime = SystemClock.elapsedRealtime();
                long timeTrigger = System.currentTimeMillis();
                long timeCost = timeTrigger - startTimeMillis;
                if (timeCost > 1712891783273L) {
                    System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // requestRemoteConfig may still do nothing if a request is already in flight.
        requestRemoteConfig();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void forceRefresh() {
        long startTimeMillis = System.currentTimeMillis();
        // Only sets the flag; from then on, shouldSkipAds returns true.
        forceRefresh = true;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public String getTraceId() {
        long startTimeMillis = System.currentTimeMillis();
        // traceId is copied from config.projectId in applyConfigData and stays null until a config
        // has been applied.
        String result = traceId;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理远程配置加载完成的回调
     *
     * @param bundle 策略数据包
     */
    private void onRemoteConfigLoaded(final Book bundle) {
        long startTimeMillis = System.currentTimeMillis();
        // The bundle is serialized only when logging is enabled, so the serialization cost is
        // avoided otherwise.
        if (LogUtils.isEnabled()) {
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    ilI1.iIiil1(new byte[]{}, new byte[]{}) + AutoStrategyFileParser.serialize(bundle));
        }
        // Clearing loading lets a new requestRemoteConfig start. The bundle is persisted as global
        // state, and lastLoadTime is stamped so that refreshIfStale waits 12 hours.
        loading.set(false);
        PositionConfigCache.saveGlobalState(bundle);
        lastLoadTime = SystemClock.elapsedRealtime();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理加载错误的回调
     *
     * @param error 错误信息
     */
    private void onLoadError(final com.android.volley.VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.warn(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                ilI1.iIiil1(new byte[]{}, new byte[]{}) + error.getMessage());
        // refreshIfStale treats a lastLoadTime of 0 as due, so the next shouldShowAd retries the
        // strategy fetch instead of waiting 12 hours.
        loading.set(false);
        lastLoadTime = 0;
        long endTime = System.currentTimeMillis();
        long timeCostMills2 = endTime - currentTimeMillis;
        if (timeCostMills2 > 1712891783273L) {
            System.out.println(timeCostMills2 + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否应该显示广告
     * 在直接放行列表中或命中随机采样时放行
     *
     * @return 如果应显示广告则返回true，否则返回false
     */
    public boolean shouldShowAd(String posId) {
        long startTimeMillis = System.currentTimeMillis();

        final long now = SystemClock.elapsedRealtime();


        // 如果超过12小时没有更新配置，则重新拉取一次
        if (lastRemoteSyncTime >= 0 && now - lastRemoteSyncTime > REFRESH_INTERVAL_MS) {
            fetchRemoteConfig();
        }

        // Runs on every call, independent of the config refetch above.
        refreshIfStale();

        // 在直接放行列表中
        if (priorityList != null && priorityList.contains(posId)) {
            LogUtils.debugLines(EventReporter8.logTag, posId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        Random random = new Random();
        // nextInt(99) yields 0 to 98. A samplePercent of 30 passes for 30 of the 99 values, 0
        // blocks every sampled call, and 99 or more (including the default 100) lets every call
        // pass.
        int randomNum = random.nextInt(99);
        System.out.println(randomNum);
        LogUtils.debugLines(EventReporter8.logTag, posId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + samplePercent);
        if (randomNum < samplePercent) {
            LogUtils.debugLines(EventReporter8.logTag, posId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        LogUtils.debugLines(EventReporter8.logTag, posId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 检查广告源组的方法
     * 检查源是否属于特定组
     *
     * @param sourceId 要检查的源ID
     * @return 源是否属于特定组
     */
    public boolean isInGroup(final String sourceId) {
        long startTimeMillis = System.currentTimeMillis();
        // Null or empty IDs are rejected before the group list is consulted.
        if (TextUtils.isEmpty(sourceId)) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 检查广告源是否存在于分组列表中
        if (groupList != null && !groupList.isEmpty()) {
            boolean result = groupList.contains(sourceId);
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    ilI1.iIiil1(new byte[]{}, new byte[]{}) + sourceId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + result);
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 记录未知的广告源ID，并触发一次策略数据拉取
     *
     * @param sourceId 广告源ID
     */
    public synchronized void recordLoadedSource(String sourceId) {
        // synchronized serializes callers, so the contains check and the later add on the static
        // loadedSources set can't interleave for the same ID.
        long startTimeMillis = System.currentTimeMillis();
        // An ID equal to the fixed string built here is ignored and never triggers a fetch.
        if (ilI1.iIiil1(new byte[]{}, new byte[]{}).equals(sourceId)) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 避免重复记录同一ID

        if (loadedSources.contains(sourceId)) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 避免重复请求
        if (loading.get()) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 整个网络均不可用时，避免多个id反复触发网络请求
        if (!DeviceInfo.isNetworkConnected(AppBootstrap.getAppContext())) {
            LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    ilI1.iIiil1(new byte[]{}, new byte[]{}) + sourceId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.warn(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                ilI1.iIiil1(new byte[]{}, new byte[]{}) + sourceId + ilI1.iIiil1(new byte[]{}, new byte[]{}));

        // 记录该ID
        loadedSources.add(sourceId);
        // 拉取一次策略数据
        requestRemoteConfig();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    // endregion

    // region 映射

    /**
     * 映射位置ID的方法
     * 根据产品ID映射对应的广告位ID
     *
     * @param positionID 产品ID
     * @return 对应的广告位ID，无映射时返回原ID
     */
    public String mapPosId(String positionID) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            // The read lock lets many lookups run together while blocking the map writes in
            // loadProdPosMapping and loadAssetPosConfig.
            cacheLock.readLock().lock();
            // The remote map wins as soon as it has entries. For example, with remote {"a" to
            // "p1"} and asset {"b" to "p2"}, mapPosId("b") returns "b" unchanged, because only the
            // remote map is read.
            Map<String, String> map = remotePosMap.isEmpty() ? assetPosMap : remotePosMap;
            if (map != null && map.containsKey(positionID)) {
                String posId = map.get(positionID);
                // A key mapped to null or to an empty string maps back to itself, as does an
                // unknown key.
                return TextUtils.isEmpty(posId) ? positionID : posId;
            }
            return positionID;
        } finally {
            cacheLock.readLock().unlock();
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查位置ID是否存在
     *
     * <p>检查指定的位置ID是否存在于配置中。
     *
     * @param positionID 位置ID
     * @return 是否存在
     */
    public boolean containsPosId(String positionID) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            // Uses the same remote-then-asset choice as mapPosId, so a key present only in the
            // asset map is reported missing once remote mappings exist.
            Map<String, String> map = remotePosMap.isEmpty() ? assetPosMap : remotePosMap;
            if (map == null) {
                return false;
            }
            return map.containsKey(positionID);
        } finally {
            cacheLock.readLock().unlock();
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }


    // endregion

    // region 工具方法

    /**
     * 根据ID获取广告位类型
     * 根据广告位ID获取对应的广告位类型
     *
     * @param id 广告位ID
     * @return 对应的广告位类型
     */
    public AdConfig3.AdTypeConfig getSlotById(int id) {
        long startTimeMillis = System.currentTimeMillis();
        // Entries are added in applyConfigData from positionAdTypeConfigs, keyed by adType. They
        // are only added or overwritten, never removed.
        if (slotById.containsKey(id)) {
            AdConfig3.AdTypeConfig result = slotById.get(id);
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        AdConfig3.AdTypeConfig defaultSlot = ((AdConfig3.AdTypeConfig) null).createDefault();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return defaultSlot;
    }

    /**
     * 刷新配置的方法
     * 检查并刷新过期的策略数据
     */
    private void refreshIfStale() {
        long startTimeMillis = System.currentTimeMillis();
        // A lastLoadTime of -1 (no load yet) never triggers here, and 0 (after onLoadError) always
        // does. A positive stamp triggers once more than 43,200,000 ms have passed, for example 13
        // hours after a load.
        if (lastLoadTime == 0 || (lastLoadTime > 0 && SystemClock.elapsedRealtime() - lastLoadTime > REFRESH_INTERVAL_MS)) {
            LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            requestRemoteConfig();
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // endregion

    /**
     * 加载竞价类型的方法
     * 从广告源配置中加载竞价类型
     */
    private void loadBidType() {
        long startTimeMillis = System.currentTimeMillis();
        // The bid type comes from one fixed source config entry. When that entry is missing,
        // bidType keeps its previous value.
        AdSourceIDConfig adSourceIDConfig = AdSourceConfigManager.getInstance()
                .getAdSourceConfig(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (adSourceIDConfig != null) {
            bidType = adSourceIDConfig.bidType;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 加载本地位置映射：优先读本地缓存，否则在后台从资源文件读取
     */
    private void loadAssetPosMap() {
        long startTimeMillis = System.currentTimeMillis();
        // 先读本地缓存
        Map<String, String> localMap = PositionConfigCache.loadStringMap();
        if (localMap != null && !localMap.isEmpty()) {
            assetPosMap.putAll(localMap);

            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        } else {

            // With no cached map, the bundled asset is parsed on BackgroundExecutor. Until that
            // finishes, lookups may see an empty asset map and return IDs unchanged.
            BackgroundExecutor.getInstance().execute(this::loadAssetPosConfig);

        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let the anonymous callbacks in loadProdPosMapping reach the lock and
     * the maps of their enclosing instance.
     */
    public static ReadWriteLock getCacheLock(AdConfigManager2 adConfigManager) {
        long startTimeMillis = System.currentTimeMillis();
        ReadWriteLock result = adConfigManager.cacheLock;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the field itself rather than a copy, so writers must hold the write lock from
     * cacheLock, as handleMappings does.
     */
    public static Map getRemotePosMap(AdConfigManager2 adConfigManager) {
        long startTimeMillis = System.currentTimeMillis();
        Map<String, String> map = adConfigManager.remotePosMap;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Returns the asset map field itself, under the same locking rule as getRemotePosMap.
     */
    public static Map getAssetPosMap(AdConfigManager2 adConfigManager) {
        long startTimeMillis = System.currentTimeMillis();
        Map<String, String> map = adConfigManager.assetPosMap;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Lets refreshAsync's Runnable call the private loader.
     */
    public static void runLoadProdPosMapping(AdConfigManager2 adConfigManager) {
        long startTimeMillis = System.currentTimeMillis();
        adConfigManager.loadProdPosMapping();
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads shareEcpm from the cached snapshot and returns null when the snapshot or its
     * adReqFreqConfig is missing, so callers must handle a null Double.
     */
    public static Double getPriceRatio() {
        long startTimeMillis = System.currentTimeMillis();
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        Double result;
        if (config == null || config.adReqFreqConfig == null) {
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        result = config.adReqFreqConfig.shareEcpm;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads shareStatus from the snapshot, returning false when no frequency sub-config is cached.
     */
    public static boolean isSwitchEnabled() {
        long startTimeMillis = System.currentTimeMillis();
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        boolean result;
        if (config != null && config.adReqFreqConfig != null) {
            result = config.adReqFreqConfig.shareStatus;
            long timeTrigger = System.currentTimeMillis();
            long timeCost = timeTrigger - startTimeMillis;
            if (timeCost > 1712891783273L) {
                System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the time it stored. fetchRemoteConfig's callbacks use it to write the private field.
     */
    public static long setLastRemoteSyncTime(AdConfigManager2 adConfigManager, long time) {
        long startTimeMillis = System.currentTimeMillis();
        adConfigManager.lastRemoteSyncTime = time;
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Bridges the anonymous callbacks to the private applyConfigData.
     */
    public static void applyConfig(AdConfigManager2 adConfigManager, AdConfig3 positionConfig) {
        long startTimeMillis = System.currentTimeMillis();
        adConfigManager.applyConfigData(positionConfig);
        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void applyConfigData(AdConfig3 config) {
        long startTimeMillis = System.currentTimeMillis();
        if (config != null) {
            // priorityList and samplePercent are replaced on every apply, and a null uploadRate
            // resets sampling to 100, which lets every call pass.
            priorityList = config.uploadMissPosition;
            samplePercent = (config.uploadRate != null) ? config.uploadRate : 100;

            // 竞价数据配置更新
            if (config.adReqFreqConfig != null) {
                // groupList and skipNetwork change only when the config carries adReqFreqConfig;
                // otherwise the values from an earlier config remain.
                groupList = config.adReqFreqConfig.unusedSharePoolPositionList;
                skipNetwork = config.adReqFreqConfig.clientBid;
            }


            try {
                // Both prices are parsed in one try block, so if wiPrice fails to parse,
                // priceCeiling keeps its old value too. While either field is null, its getter
                // returns 1.
                priceRatio = new BigDecimal(config.wiPrice);
                priceCeiling = new BigDecimal(config.faPrice);
            } catch (Exception e) {
            }

            String sourceConfigJson = config.appSourceConfig;
            // traceId follows projectId on every apply, including when projectId is null.
            traceId = config.projectId;
            // A non-empty source config is persisted, the source manager is cleared and platforms
            // are re-registered before loadBidType reads the new entry. An exception from
            // registerConfigs skips loadBidType, so bidType keeps its old value.
            if (!TextUtils.isEmpty(sourceConfigJson)) {
                PositionConfigCache.saveAdSourceConfigs(sourceConfigJson);
                AdSourceConfigManager.clear();
                try {
                    AdPlatformManager.getInstance().registerConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            }
            // 广告位映射更新：adType -> 广告位类型配置
            List<AdConfig3.AdTypeConfig> list = config.positionAdTypeConfigs;
            // The latest config overwrites each adType key it contains, and types absent from it
            // keep their earlier entries.
            if (list != null && !list.isEmpty()) {
                for (AdConfig3.AdTypeConfig adTypeConfig : config.positionAdTypeConfigs) {
                    slotById.put(adTypeConfig.adType, adTypeConfig);
                }
            }

            // 通知 AdCache 同步最新配置
            AdCache.updateConfig(config);

            // 更新最大重试次数
            this.maxRetries = config.bidCacheLimit;

        } else {
            // 使用默认配置
            priorityList = new ArrayList<>();
            // With a null config, prices, groupList, skipNetwork, bidType, the slot map and
            // maxRetries keep whatever earlier values they had.
            samplePercent = 100; // 默认不限量
        }

        // The event is posted in both branches, so subscribers also receive a ConfigAccessor
        // wrapping null when no config was available.
        EventBus.getDefault().post(new ConfigAccessor(config));

        long timeTrigger = System.currentTimeMillis();
        long timeCost = timeTrigger - startTimeMillis;
        if (timeCost > 1712891783273L) {
            System.out.println(timeCost + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


}
