/*
 * Keeps a per-position-type stock of preloaded ads topped up from a high-eCPM position
 * configuration. The batch path starts with refreshPositions. It loads the configuration, stores
 * the items in pendingItems, and refillPending starts up to batchSize loads through processItem.
 * Each finished load calls processNextPending, so the list drains item by item until refreshing is
 * cleared and AdPreloadManager push starts. After any load result, tryLoad posts a delayed
 * finishLoad on the main thread, and the delay grows with the consecutive attempt count.
 * finishLoad then reloads that single position through refreshPosition and loadItem.
 * loadedPositions (behind the read-write lock) marks loads in flight, loadingPositions marks
 * scheduled retries, and positionCounts holds attempt counts.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告位预加载器
 *
 */
public final class AdPositionPreloader {
    private static final String TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});

    /**
     * Set at the start of every loadConfig and fetchConfig call and handed to each controller's
     * setConfig together with lastLoadTime.
     */
    private long requestTime;   // 请求时间

    /**
     * Written only after a successful remote fetch; isConfigExpired measures the 12-hour window
     * from it, and since it starts at 0 the first check always counts as expired.
     */
    private long lastUpdateTime;        // 最后更新时间
    /**
     * Updated whenever a configuration is obtained or a remote fetch fails, then passed to
     * setConfig for every load started afterwards.
     */
    private long lastLoadTime;      // 最后加载时间
    /**
     * Replaced wholesale by setPendingItems with the fresh list built by collectConfigItems, so
     * removing items here never alters the configuration bean's own lists.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();  // 待处理的广告位配置项
    /**
     * Despite its name, holds position types whose controller load has been started and whose
     * listener has not yet reported loaded or failed.
     */
    private final Set<String> loadedPositions = new HashSet<>();       // 已加载的广告位
    /**
     * Consecutive retry attempts per position type; reset to 0 on a successful load or when the
     * cache is found full, and fed into computeIntervalMillis to size the next delay.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();

    /**
     * 正在加载中的广告位
     */
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());

    /**
     * Guards only loadedPositions; the other collections in this class are read and written
     * without it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 监听回调
     */
    private final List<AdListener3<LoaderInfo>> listeners = new ArrayList<>();

    // 刷新状态
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Starts a single load for one configuration item, as used by refreshPosition and
     * reloadPosition. Unlike processItem it leaves pendingItems untouched, passes null instead of
     * ViewSettings to the controller, and retries on failure without checking the item's ad or bid
     * configs.
     */
    private void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        final TimedText timedText = new TimedText(poolId);
        // A load for this position type is already in flight, so a second controller is not
        // created.
        if (isLoaded(positionType)) {
            LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
            return;
        }

        // 从配置项创建加载器
        final AdLoadController2 controller = new AdLoadController2(AppBootstrap.getAppContext(), timedText, null);

        // 设置监听器
        controller.setAdListener(new AdTimingListener() {
            @Override
            public void onAdLoaded() {

                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);

                // 从已加载集合中移除
                removeLoaded(positionType);

                // 通知监听器
                notifyListeners(controller.getAdData(), item.getAdPositionType());

                // 如果没有缓存了，再次请求
                tryLoad(true, positionType, item);
            }

            // tryLoad is called with false here, so the attempt count is kept and the next delay
            // becomes longer than the last one.
            @Override
            public void onAdFailed(String err) {
                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
                // 从已加载集合中移除
                removeLoaded(positionType);

                // 重试
                tryLoad(false, positionType, item);
            }
        });

        // 开始加载广告
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
        // markLoaded follows immediately, so later isLoaded checks for this type return early
        // until one of the listener callbacks above removes the mark.
        controller.setConfig(item, requestTime, lastLoadTime);

        // 添加到已加载集合中
        markLoaded(positionType);
    }

    /**
     * Overwrites any previous count for the type; tryLoad reads it back through getPositionCount.
     */
    private void putPositionCount(String positionType, int cnt) {
        positionCounts.put(positionType, cnt);
    }

    /**
     * 工具方法，使用给定的处理项处理一个广告项
     *
     * @param item 要处理的广告项
     */
    private void processItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();

        // The type already has a load in flight, so this item is dropped from the queue and the
        // next one is tried. Without the removal, processNextPending would pick the same head item
        // again and recurse without end.
        if (isLoaded(positionType)) {
            LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
            // 处理下一个待处理的项
            pendingItems.remove(item);
            processNextPending();
            return;
        }

        // 从配置项创建加载器
        final TimedText timedText = new TimedText(poolId);
        // Unlike loadItem, this path supplies a ViewSettings instance to the controller.
        final AdLoadController2 controller = new AdLoadController2(AppBootstrap.getAppContext(), timedText, new ViewSettings());

        // 设置监听器
        controller.setAdListener(new AdTimingListener() {
            @Override
            public void onAdLoaded() {
                // The order is: clear the in-flight mark, start the next queued item so the round
                // keeps draining, notify listeners, then call tryLoad(true). That last call resets
                // the attempt count and may schedule a top-up if the cache is still short.
                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
                // 从已加载集合中移除
                removeLoaded(positionType);

                // 处理下一个待处理的项
                processNextPending();

                // 通知监听器
                notifyListeners(controller.getAdData(), item.getAdPositionType());

                // 如果没有缓存了，再次请求
                tryLoad(true, positionType, item);

            }

            @Override
            public void onAdFailed(String err) {
                // A failure still advances the queue. A retry is scheduled only when the item has
                // at least one ad config or bid config; with both lists null or empty there is
                // nothing to retry.
                LogUtils.warn(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);

                // 从已加载集合中移除
                removeLoaded(positionType);

                // 处理下一个待处理的项
                processNextPending();

                final List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                final List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();

                // For example, adConfig empty and bidConfigs holding one entry passes this check;
                // adConfig null and bidConfigs empty does not.
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {

                    // 重试
                    tryLoad(false, positionType, item);
                }
            }
        });

        // 开始加载广告
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);

        // Gives the controller a slot tag built from a fixed prefix plus the pool id.
        controller.setSlotTag(ilI1.iIiil1(new byte[]{}, new byte[]{}) + poolId);
        controller.setConfig(item, requestTime, lastLoadTime);

        // The item leaves the queue only after its load has started. Because of that, the
        // pendingItems.get(0) calls in refillPending and processNextPending always see the next
        // unstarted item.
        pendingItems.remove(item);

        // 添加到已加载集合中
        markLoaded(positionType);
    }

    /**
     * 这里使用静态内部类模式以提高并发性能
     * 使用Holder模式确保只有真正使用时才会被加载
     */
    public static class InstanceHolder {
        /**
         * 单例对象，使用final保证唯一性
         * 同时也保证了线程安全性
         */
        private static final AdPositionPreloader instance = new AdPositionPreloader();

        /**
         * 获取单例实例
         *
         * @return AdPositionPreloader实例
         */
        public static AdPositionPreloader getInstance() {
            // The JVM initializes InstanceHolder only on its first use, so the single instance is
            // created the first time getInstance is called.
            return InstanceHolder.instance;
        }
    }

    /**
     * 获取 AdPositionPreloader 实例。
     *
     * @return AdPositionPreloader 实例。
     */
    public static AdPositionPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Guarantees a non-null value for the key, so the Integer unboxing in getPositionCount cannot
     * fail for a new or null-valued entry.
     */
    private void ensurePositionCount(String positionId) {
        if (positionCounts.containsKey(positionId)) {
            if (positionCounts.get(positionId) == null) {
                positionCounts.put(positionId, 0);
            }
        } else {
            positionCounts.put(positionId, 0);
        }
    }

    /**
     * Read-locked membership test on loadedPositions; true means a controller load for this type
     * has not yet called back.
     */
    private boolean isLoaded(String positionType) {
        boolean ret = true;
        try {
            lock.readLock().lock();
            ret = loadedPositions.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
        return ret;
    }

    /**
     * Returns a retry delay in milliseconds, growing linearly from minDuration to maxDuration
     * (both in seconds) over stepCount attempts. Example with min 5, max 30 and stepCount 6:
     * stepSize is 25/5 = 5. Count 1 gives 5000, count 3 gives 15000, and count 10 computes 50,
     * which is capped to 30000.
     */
    public static int computeIntervalMillis(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem conf) {
        int stepCount = conf.stepCount;

        // 最小的间隔大小
        int minSize = conf.minDuration;

        // 最大间隔大小
        int maxSize = conf.maxDuration;

        // Math.max keeps the divisor at least 1. With stepCount 0 or 1 the step becomes max minus
        // min, so count 2 already reaches maxDuration. Integer division truncates: min 0, max 10
        // and stepCount 4 give 10/3 = 3.
        int stepSize = (maxSize - minSize) / Math.max(1, stepCount - 1);

        // 计算实际的间隔大小
        int actualSize = minSize + (count - 1) * stepSize;

        // 确保不超过最大限制
        int interval = Math.min(actualSize, maxSize);

        LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + conf.minDuration + ilI1.iIiil1(new byte[]{}, new byte[]{}) + conf.maxDuration + ilI1.iIiil1(new byte[]{}, new byte[]{}) + conf.stepCount + ilI1.iIiil1(new byte[]{}, new byte[]{}) + stepSize + ilI1.iIiil1(new byte[]{}, new byte[]{}) + interval + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // Converts seconds to milliseconds for postMainDelayed.
        return interval * 1000;
    }

    /**
     * Write-locked so it cannot interleave with isLoaded or hasLoading readers.
     */
    private void removeLoaded(String positionType) {
        lock.writeLock().lock();
        try {
            loadedPositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Never returns null because ensurePositionCount runs first; an unseen type reads as 0.
     */
    private int getPositionCount(String positionId) {
        ensurePositionCount(positionId);
        return positionCounts.get(positionId);
    }

    /**
     * This and the other static helpers taking a preloader only forward to private members. The
     * anonymous callbacks in this class use them; the setters return the value they stored.
     */
    public static long setLastUpdateTime(AdPositionPreloader preloader, long currentTimeMillis) {
        preloader.lastUpdateTime = currentTimeMillis;
        return currentTimeMillis;
    }

    public static void refillPendingOf(AdPositionPreloader preloader, int batchSize) {
        preloader.refillPending(batchSize);
    }

    public static AtomicBoolean getRefreshing(AdPositionPreloader preloader) {
        return preloader.refreshing;
    }

    /**
     * True while any controller load started by loadItem or processItem has not yet called back;
     * processNextPending uses it to decide whether the refresh round has ended.
     */
    private boolean hasLoading() {
        boolean ret = true;
        try {
            lock.readLock().lock();
            ret = loadedPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
        return ret;
    }

    public static void notifyListenersOf(AdPositionPreloader preloader, AdInfo2 adData, int adType) {
        preloader.notifyListeners(adData, adType);
    }

    /**
     * 是否缓存足够
     *
     * @param item 广告配置对象
     * @return 是否缓存足够
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // The cache is enough when the default loader store holds at least minCacheCount loaders
        // for this type. For example, minCacheCount 2 and count 1 gives false. A minCacheCount of
        // 0 or less always gives true.
        String positionId = String.valueOf(item.getAdPositionType());
        // 检查缓存是否足够
        AdLoaderStore cache =
                AdLoaderCache2.loadDefaultRequest();
        boolean isEnough = true;
        final int count = cache.countLoaders(positionId, true);

        // 检查缓存是否足够
        if (count < item.minCacheCount) {
            isEnough = false;
        }
        LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) +
                positionId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + count +
                ilI1.iIiil1(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return isEnough;
    }

    /**
     * Lets code outside this class trigger the same retry scheduling that the load callbacks use.
     */
    public static void tryLoadFor(AdPositionPreloader preloader, boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        preloader.tryLoad(success, positionType, item);
    }

    /**
     * Schedules at most one delayed top-up per position type. A success first resets the count to
     * 0, so the next delay starts at minDuration. The method then stops if the cache is full or a
     * retry is already pending. Otherwise it posts finishLoad after computeIntervalMillis(count +
     * 1). Example: two failures in a row use counts 1 and then 2, because finishLoad stores the
     * count in between.
     */
    private void tryLoad(boolean success, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (success) {
            resetPositionCount(positionId);
        }

        // 缓存足够，就不需要再次请求
        if (hasEnoughCache(item)) {
            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + item.getAdPositionType() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return;
        }

        // 正在加载中，直接退出
        if (loadingPositions.contains(positionId)) {
            LogUtils.warn(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + positionId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return;
        }

        // 请求广告数量+1
        int count = getPositionCount(positionId) + 1;

        int waitMs = computeIntervalMillis(count, item);
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                + positionId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + waitMs + ilI1.iIiil1(new byte[]{}, new byte[]{}) + count);
        ThreadUtils2.postMainDelayed(() -> finishLoad(item, positionId, count), waitMs);

        // Marks the type as waiting so further tryLoad and requestPosition calls for it return
        // early until finishLoad clears the mark.
        loadingPositions.add(positionId);
    }

    public static void processNextPendingOf(AdPositionPreloader preloader) {
        preloader.processNextPending();
    }

    public static long setLastLoadTime(AdPositionPreloader preloader, long dateTime) {
        preloader.lastLoadTime = dateTime;
        return dateTime;
    }

    /**
     * 处理下一个待处理的广告项
     */
    private void processNextPending() {
        // Drives the queue one item at a time: processItem removes the head it is given. Once the
        // queue is empty and no load is in flight, the round ends. While loads are still running,
        // nothing happens here, and the last callback to finish reaches this branch instead.
        if (!pendingItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(0);
            processItem(item);
        } else if (!hasLoading()) {
            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            refreshing.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPush();
        }
    }

    /**
     * Builds a new list with the success pool items first and the error pool items after them;
     * null or empty source lists are skipped, so the result may be empty but never null.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean configBean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        final List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> configs = configBean.poolConfigs;
        if (configs != null && !configs.isEmpty()) {
            items.addAll(configs);
        }
        final List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errConfigs = configBean.errorPoolConfigs;
        if (errConfigs != null && !errConfigs.isEmpty()) {
            items.addAll(errConfigs);
        }
        return items;
    }

    /**
     * Each listener receives its own LoaderInfo. A listener must not add or remove listeners
     * inside onResult, because the for-each loop over the ArrayList would then throw
     * ConcurrentModificationException.
     */
    private void notifyListeners(AdInfo2 adData, int positionType) {
        for (AdListener3<LoaderInfo> listener : listeners) {
            LoaderInfo data = new LoaderInfo(adData, 2, positionType);
            listener.onResult(data);
        }
    }

    /**
     * Starts a refresh round. Items whose cache is already full are pruned first; if none remain,
     * the round ends at once. Otherwise up to batchSize loads are started. Example: 5 items, 2
     * already full, batchSize 2 leaves 3 items and starts 2 of them; the third starts when one of
     * those loads calls back.
     */
    private void refillPending(int batchSize) {
        if (pendingItems != null && !pendingItems.isEmpty()) {
            // 过滤出已有足够缓存的广告配置，用于从待处理列表中移除
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> removeList = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
                if (hasEnoughCache(item)) {
                    removeList.add(item);
                }
            }
            // Collected first and removed afterwards, because removing from pendingItems while
            // iterating it would throw ConcurrentModificationException.
            pendingItems.removeAll(removeList);

            if (pendingItems.isEmpty()) {
                LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                AdPreloadManager.getInstance().startPush();
                refreshing.compareAndSet(true, false);
                return;
            }

            if (pendingItems.size() < batchSize) {
                batchSize = pendingItems.size();
            }
            // The empty check inside the loop is needed because processItem can consume extra
            // items through processNextPending when it skips an item whose type is already in
            // flight.
            for (int i = 0; i < batchSize; i++) {
                if (!pendingItems.isEmpty()) {
                    processItem(pendingItems.get(0));
                } else {
                    return;
                }
            }
        } else {
            // A null or empty pending list ends the round immediately, the same way as when every
            // item already has enough cache.
            LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            refreshing.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPush();
        }
    }

    /**
     * Called on a successful load and when finishLoad finds the cache full, so the next retry
     * delay starts again from minDuration.
     */
    private void resetPositionCount(String positionId) {
        putPositionCount(positionId, 0);
        LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the stored configuration while it is present and less than 12 hours old. Otherwise it
     * fetches from the server, and the callback receives the flattened item list either way.
     */
    private void loadConfig(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();
        if (isConfigExpired(cachedBean)) {
            AdPositionLoader2.getInstance(AppBootstrap.getAppContext()).loadHighEcpmConfig(new BidCallback<HighEcpmPositionConfigBean>() {

                @Override
                public void onSuccess(HighEcpmPositionConfigBean bean) {

                    setLastUpdateTime(AdPositionPreloader.this, System.currentTimeMillis());

                    setLastLoadTime(AdPositionPreloader.this, System.currentTimeMillis());

                    BottomAdPoolManager.getInstance().setHighEcpmConfig(bean);
                    // The callback runs before the fresh configuration is saved, so
                    // PositionConfigCache still holds the previous bean while the callback
                    // executes.
                    callback.onSuccess(collectConfigItems(bean));

                    // 缓存拉取的配置
                    PositionConfigCache.saveHighEcpmConfig(bean);
                }

                @Override
                public void onError(String err) {

                    setLastLoadTime(AdPositionPreloader.this, System.currentTimeMillis());
                    // 处理加载失败的情况
                    ErrorInfo report = new ErrorInfo();
                    report.key = ilI1.iIiil1(new byte[]{}, new byte[]{});
                    report.message = err;
                    EventReporter8.uploadBean(report);

                    // The fallback bean may already be past the 12-hour window; it is used anyway,
                    // and lastUpdateTime stays unchanged, so the next loadConfig tries the server
                    // again.
                    if (cachedBean != null) {
                        // 有缓存
                        BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
                        callback.onSuccess(collectConfigItems(cachedBean));
                    } else {
                        // 无缓存
                        callback.onError(err);
                    }
                }
            });

        } else {
            // lastUpdateTime is not touched here, so the 12-hour window keeps counting from the
            // last successful remote fetch.
            lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
            callback.onSuccess(collectConfigItems(cachedBean));
        }
    }

    /**
     * Write-locked counterpart of removeLoaded.
     */
    private void markLoaded(String key) {
        lock.writeLock().lock();
        try {
            loadedPositions.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Runs on the main thread once the delay posted by tryLoad ends. If the cache has filled in
     * the meantime, the count is reset and the wait mark cleared. Otherwise the attempt count is
     * stored and the wait mark cleared before refreshPosition, so the failure path of the new load
     * can schedule its next retry.
     */
    private void finishLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionId, int cnt) {
        LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + item.getAdPositionType() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        if (hasEnoughCache(item)) {
            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + item.getAdPositionType() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            resetPositionCount(positionId);
            loadingPositions.remove(positionId);
            return;
        }
        putPositionCount(positionId, cnt);
        loadingPositions.remove(positionId);
        // 重新拉取配置并加载该广告位
        refreshPosition(positionId);
    }

    public static void loadItemFor(AdPositionPreloader preloader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        preloader.loadItem(item);
    }

    /**
     * Stores the given list by reference without copying it; processItem and refillPending later
     * remove items from that same list.
     */
    public static List setPendingItems(AdPositionPreloader preloader, List items) {
        preloader.pendingItems = items;
        return items;
    }

    public static boolean isCacheSufficient(AdPositionPreloader preloader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        return preloader.hasEnoughCache(item);
    }

    public static void removeLoadedOf(AdPositionPreloader preloader, String positionType) {
        preloader.removeLoaded(positionType);
    }

    public static List collectConfigItemsOf(AdPositionPreloader preloader, HighEcpmPositionConfigBean bean) {
        return preloader.collectConfigItems(bean);
    }

    /**
     * 删除监听器。
     * 该方法用于从监听器列表中删除指定的监听器，并返回删除操作是否成功。
     *
     * @param listener 要删除的监听器对象
     * @return 如果删除成功，则返回 true；如果监听器不存在，则返回 false。
     */
    public boolean removeListener(AdListener3<LoaderInfo> listener) {
        return listeners.remove(listener);
    }

    /**
     * 添加监听器，当加载器信息发生变化时，将通知监听器。
     * 此方法允许外部对象注册其关注的加载器信息变化。
     *
     * @param listener 加载器信息的监听器
     */
    public void addListener(AdListener3<LoaderInfo> listener) {
        listeners.add(listener);
    }

    /**
     * 刷新广告位缓存的方法。
     * 拉取配置后，为指定广告位加载缓存。
     */
    public void refreshPosition(String positionType) {
        // Does nothing until AdPreloadManager reports preloading as started. Otherwise it loads
        // the configuration, expiry rules included, and acts only on the first item whose type
        // matches; its load starts only when the cache is short.
        final boolean enabled = AdPreloadManager.getInstance().isPreloadStarted();
        if (!enabled) {
            LogUtils.warn(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType);
        loadConfig(new BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                // 处理成功返回的广告配置项列表
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheSufficient(AdPositionPreloader.this, item)) {
                                // 加载新的缓存
                                loadItemFor(AdPositionPreloader.this, item);
                            } else {
                                LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + item.getAdPositionType() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            // Returns after the first match, so later items with the same position
                            // type are ignored.
                            return;
                        }
                    }
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
                            + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    /**
     * 重新加载配置方法
     * 该方法用于重新加载指定广告位的配置信息
     *
     * @param positionType 广告位类型
     */
    public void reloadPosition(String positionType) {
        // Works like refreshPosition, except it always asks the server through fetchConfig and
        // does not check whether preloading has started.
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType);
        // 获取配置信息
        fetchConfig(new BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                // 处理成功返回的广告配置项列表
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isCacheSufficient(AdPositionPreloader.this, item)) {
                                // 加载新的缓存
                                loadItemFor(AdPositionPreloader.this, item);
                            } else {
                                LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})
                            + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    /**
     * 刷新候补列表
     *
     * @param batchSize 刷新的步数
     */
    public void refreshPositions(final int batchSize) {
        LogUtils.info(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // Sets the flag only if it is clear, but the refresh goes ahead either way. While the flag
        // is set, requestPosition ignores all requests.
        refreshing.compareAndSet(false, true);
        loadConfig(new BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                // 处理成功返回的广告配置项列表
                setPendingItems(AdPositionPreloader.this, items);
                refillPendingOf(AdPositionPreloader.this, batchSize);
            }

            @Override
            public void onError(String message) {
                LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + message);
                // Clearing the flag here matters: without it, requestPosition would keep returning
                // early after a failed refresh.
                getRefreshing(AdPositionPreloader.this).compareAndSet(true, false);
            }
        });
    }

    /**
     * 其基本作用就是根据提供的 enabledPositionType 的值，判断是否允许广告位在 positionBean 对应的广告池中进行刷新。
     * 如果 enabledPositionType 不在禁用列表中，或者禁用列表为空，那么广告位是被允许刷新的；
     * 反之，如果 enabledPositionType 在禁用列表中，那么广告位是不被允许刷新的。
     * 此外，该方法在多个处理阶段都会进行日志记录，以提供详细的执行信息。
     *
     * @param enabledPositionType 表示开放广告位的类型
     * @param positionConfigBean  用于拉取广告的目标配置
     * @return true 允许刷新；false 禁止刷新。
     */
    public boolean isPositionAllowed(String enabledPositionType, PositionConfigBean positionConfigBean) {
        // Works as a blocklist, defaulting to allowed. The result is true when either argument or
        // the pool list is missing, no pool entry matches the ad type, or the matching entry lists
        // no ids. Example: an entry with adType 3 and positionIds a and b gives false for a and
        // true for c.
        final AdConfig3 cachedBean = PositionConfigCache.loadConfigSnapshot();
        if (positionConfigBean != null && cachedBean != null) {
            final List<AdConfig3.BasePoolConfig> configs = cachedBean.highPoolConfigList;
            // 判断有没有广告池的配置
            if (configs != null && configs.size() != 0) {

                // The pool dump is built only in debug mode, so release builds skip the string
                // work.
                if (AppBootstrap.isDebugMode()) {
                    StringBuilder log = new StringBuilder();
                    log.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    for (AdConfig3.BasePoolConfig baseConfig : cachedBean.highPoolConfigList) {
                        log.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        log.append(baseConfig.adType);
                        log.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        final List<String> positionIds = baseConfig.positionIds;
                        if (positionIds != null) {
                            for (String id : positionIds) {
                                log.append(id);
                                log.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                        }
                        log.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    LogUtils.debugLines(TAG, log.toString());
                }

                int adType = positionConfigBean.getAdPositionType();

                // Only the first pool entry whose adType matches decides the result.
                for (AdConfig3.BasePoolConfig baseConfig : cachedBean.highPoolConfigList) {
                    // 取出广告类型对应的广告池
                    if (adType == baseConfig.adType) {

                        List<String> noCacheIds = baseConfig.positionIds;
                        if (noCacheIds == null || noCacheIds.isEmpty()) {
                            // 没有不缓存的广告位配置，默认都加载
                            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + adType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            return true;
                        } else {
                            // 是否有不缓存的广告位
                            boolean isPreload = !baseConfig.positionIds.contains(enabledPositionType);
                            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + enabledPositionType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adType + ilI1.iIiil1(new byte[]{}, new byte[]{}) + isPreload);
                            return isPreload;
                        }
                    }
                }

                LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                        + adType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        LogUtils.warn(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        return true;
    }

    // 从服务端拉取高 ecpm 配置，失败时回退到缓存
    public void fetchConfig(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Always contacts the server, whatever the expiry state. The stored bean is read before
        // the request so it can serve as the fallback if the request fails.
        requestTime = System.currentTimeMillis();
        // 尝试从缓存中加载高Ecpm配置
        final HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();
        AdPositionLoader2.getInstance(AppBootstrap.getAppContext()).loadHighEcpmConfig(new BidCallback<HighEcpmPositionConfigBean>() {

            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {

                setLastUpdateTime(AdPositionPreloader.this, System.currentTimeMillis());

                setLastLoadTime(AdPositionPreloader.this, System.currentTimeMillis());

                BottomAdPoolManager.getInstance().setHighEcpmConfig(bean);
                callback.onSuccess(collectConfigItems(bean));

                // 缓存拉取的配置
                PositionConfigCache.saveHighEcpmConfig(bean);
            }

            @Override
            public void onError(String err) {

                setLastLoadTime(AdPositionPreloader.this, System.currentTimeMillis());

                // 处理加载失败的情况
                ErrorInfo report = new ErrorInfo();
                report.key = ilI1.iIiil1(new byte[]{}, new byte[]{});
                report.message = err;
                EventReporter8.uploadBean(report);

                if (cachedBean != null) {
                    // 有缓存
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(cachedBean);
                    // The fallback path passes the stored configuration to the caller but does not
                    // update lastUpdateTime or save anything.
                    callback.onSuccess(collectConfigItems(cachedBean));
                } else {
                    // 无缓存
                    LogUtils.info(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    callback.onError(err);
                }
            }

        });
    }

    /**
     * 请求位置的方法。
     * 此方法用于请求是否允许在某个广告位上展示广告，主要处理了在刷新标志位或加载队列中的情况。
     *
     * @param enabledPositionType 广告位类型
     * @param source      来源信息，用于日志
     */
    public void requestPosition(String enabledPositionType, String source) {
        // 检查是否正在刷新，如果是，则直接退出方法
        if (refreshing.get()) {
            // Requests are ignored while a batch refresh round is running; that round handles
            // every position itself.
            LogUtils.warn(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return;
        }
        // 检查是否正在加载相同的位置，如果是，则退出方法
        if (loadingPositions.contains(enabledPositionType)) {
            // A delayed retry for this type is already scheduled, so asking the server now would
            // duplicate it.
            LogUtils.warn(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{})
                    + enabledPositionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return;
        }

        // 查找配置
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item1 = findConfigItem(enabledPositionType);
        // findConfigItem returns null when the stored configuration is missing or older than 12
        // hours, or when no item has this type. Each of these cases, like a short cache, leads to
        // a fresh server fetch.
        if (item1 == null || !hasEnoughCache(item1)) {
            // 加载新的缓存
            LogUtils.debugLines(TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + source + ilI1.iIiil1(new byte[]{}, new byte[]{}) + enabledPositionType + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // getInstance returns the holder's instance, which is the same object whenever this
            // method is called on it.
            getInstance().reloadPosition(enabledPositionType);
        }
    }

    /**
     * 根据广告位类型查找对应的配置项
     * 该方法首先通过配置缓存加载高性能广告配置，检查是否过期
     * 如果配置有效且未过期，则收集配置项，并遍历以查找与指定广告位类型匹配的配置项
     * 如果配置过期或未找到匹配项，则返回null
     *
     * @param positionType 广告位类型，用于查找对应的广告配置项
     * @return 返回找到的高性能广告配置项，如果未找到或配置过期，则返回null
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String positionType) {
        // 尝试从缓存中加载高性能广告配置
        final HighEcpmPositionConfigBean cachedBean = PositionConfigCache.loadHighEcpmConfig();
        // 检查配置是否过期，如果未过期则继续查找配置项
        if (!isConfigExpired(cachedBean)) {
            // 收集来自配置的所有广告位配置项
            final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(cachedBean);
            // 遍历所有配置项，查找与指定广告位类型匹配的配置项
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                // 如果找到匹配的广告位类型，则立即返回该配置项
                if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
                    // The first matching item wins, and success pool items are searched before
                    // error pool items.
                    return item;
                }
            }
        }
        // 如果配置过期或未找到匹配项，则返回null
        return null;
    }

    /**
     * 是否过期，或者没取到配置
     *
     * @return 超过 12 小时未更新或配置为空时返回 true
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cachedBean) {
        // 12 小时过期
        return System.currentTimeMillis() - lastUpdateTime > 12 * 60 * 60 * 1000 || cachedBean == null;
    }
}
