/*
 * Drives ad preloading through one process-wide instance. startPreload fetches a PreLoadBean once
 * through AdPositionLoader2; handlePreloadBean then starts up to adLoadQueueSize position loads
 * from its list, and each load callback pulls the next remaining config until the list drains.
 * Position ids with a load in flight are tracked in a lock-guarded set that preloadQueue also uses
 * when it loads single queues on demand, while started bidding configs wait in pendingConfigs.
 * When a forced run finds pendingConfigs empty, requestPositionPreload hands off to
 * AdPositionPreloader one time only. tryReplace swaps a controller's ad for a cached loader when
 * its position config allows bidding replacement.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器，负责管理和控制广告的预加载和推送流程。
 * 通过单例持有类提供共享实例，线程安全地处理广告加载和推送请求。
 */
public class AdPreloadManager {
    private static final String logTag = TimedText.decode(new byte[]{}, new byte[]{});
    /**
     * Position ids with a load in flight. An id is added before a load starts and removed by that
     * load's success or failure callback. This is a plain HashSet, so every access goes through
     * lock.
     */
    private final Set<String> loadingPositions = new HashSet<>();

    /**
     * Configs started by loadConfig and not yet finished. A callback removes its own bean, and
     * checkBiddingFinished treats an empty list as the end of the bidding round. The copy-on-write
     * list lets callback threads add, remove, size and print it without extra locking.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();

    /**
     * Holder class whose static field creates the single manager when the holder is first
     * initialized. JVM class initialization runs that only once, even with concurrent callers.
     */
    public static class SingletonHolder {
        private static final AdPreloadManager instance = new AdPreloadManager();

        private SingletonHolder() {
        }

        public static AdPreloadManager get() {
            long start = System.currentTimeMillis();
            AdPreloadManager adPreloadManager = instance;
            long end = System.currentTimeMillis();
            if (end - start > 1712891783248L) {
                System.out.println((end - start) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return adPreloadManager;
        }
    }

    /**
     * Returns the holder's instance, so repeated calls share the same flags, loading set and
     * pending list.
     */
    public static AdPreloadManager getInstance() {
        long start = System.currentTimeMillis();
        AdPreloadManager instance = SingletonHolder.get();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783249L) {
            System.out.println((end - start) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The static helpers from here through getPendingConfigs let the anonymous callbacks below
     * reach private members. Each one only delegates or returns the field.
     */
    public static void releaseLoading(AdPreloadManager manager, String positionId) {
        long t = System.currentTimeMillis();
        manager.removeLoading(positionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live flag itself, which lets the error callback reset it.
     */
    public static AtomicBoolean getPreloadStartedFlag(AdPreloadManager manager) {
        long t = System.currentTimeMillis();
        AtomicBoolean flag = manager.preloadStarted;
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static void dispatchPreloadBean(AdPreloadManager manager, PreLoadBean bean, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        manager.handlePreloadBean(bean, isForceUpdate);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchLoadNext(AdPreloadManager manager, List beans, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        manager.loadNext(beans, isForceUpdate);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchFinishCheck(AdPreloadManager manager, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        manager.checkBiddingFinished(isForceUpdate);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live list, not a copy, so removals by callers change the manager's own pending
     * state.
     */
    public static List getPendingConfigs(AdPreloadManager manager) {
        long t = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> list = manager.pendingConfigs;
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Guards loadingPositions only: addLoading and removeLoading take the write lock, and
     * isLoading takes the read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Set once by requestPositionPreload and never cleared in this class, so
     * AdPositionPreloader.refreshPositions runs at most once per process.
     */
    private final AtomicBoolean loadRequested = new AtomicBoolean(false);
    /**
     * 预加载是否已开始的标志位，使用原子布尔类型
     */
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    /**
     * 标志位，用于指示推送是否已经开始
     */
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);

    /**
     * How many configs handlePreloadBean starts at once. It is 3 until a PreLoadBean arrives and
     * overwrites it, and whatever value it holds is what requestPositionPreload passes on.
     */
    private int loadQueueSize = 3;


    /**
     * Same as startPreload(true). The forced flag later lets checkBiddingFinished request position
     * preloading once all bidding configs finish.
     */
    public void startForcedPreload() {
        long t = System.currentTimeMillis();
        this.startPreload(true);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 开始预加载过程。
     * 该方法会尝试启动预加载流程，如果还未开始预加载，则会通过AdPositionLoader2获取加载配置，
     * 并根据配置信息开始加载广告。获取失败时会重置预加载标志位。
     */
    public void startPreload(boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        // 尝试将预加载状态从未开始设置为已开始，确保预加载过程只开始一次
        if (this.preloadStarted.compareAndSet(false, true)) {
            AdLogger.reportStart();
            // 获取加载配置并触发广告加载
            AdPositionLoader2.getInstance(AppBootstrap.getAppContext()).preload(new BidCallback() {
                // Forwards to handlePreloadBean with the same force flag that startPreload
                // received.
                public void handleBean(PreLoadBean bean) {
                    long t = System.currentTimeMillis();
                    dispatchPreloadBean(AdPreloadManager.this, bean, isForceUpdate);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String error) {
                    long t = System.currentTimeMillis();
                    // Clearing the flag on error lets a later startPreload call retry the fetch.
                    // After a success the flag stays set, so further calls only log a warning.
                    getPreloadStartedFlag(AdPreloadManager.this).set(false);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long t = System.currentTimeMillis();
                    // Relies on the loader delivering a PreLoadBean, since the cast is unchecked.
                    handleBean((PreLoadBean) o);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // A second call while the flag is set only warns, and the force flag of that call is
            // not applied to the run already under way.
            LogUtils.warn(AdPreloadManager.logTag, TimedText.decode(new byte[]{}, new byte[]{}));
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 启动BottomAdPoolManager的推送任务。
     * 此方法使用原子布尔标志确保推送任务只被触发一次。
     */
    public void startPush() {
        long t = System.currentTimeMillis();
        // 检查并设置标志位，确保推送任务只被触发一次
        if (this.pushStarted.compareAndSet(false, true)) {
            LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
            // pushStarted is never reset here, so BottomAdPoolManager.loadConfig is reached at
            // most once per process.
            BottomAdPoolManager.getInstance().loadConfig();
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stays true after a successful fetch and returns to false only when the fetch reports an
     * error.
     */
    public boolean isPreloadStarted() {
        long t = System.currentTimeMillis();
        boolean z = this.preloadStarted.get();
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 根据bean中的信息支持竞价的广告位发起竞价请求
     */
    private void handlePreloadBean(PreLoadBean bean, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        // Until the SDK reports started, the bean is ignored and nothing is queued for later.
        // preloadStarted stays true, so startPreload will not fetch again.
        if (!AppBootstrap.isSdkStarted()) {
            LogUtils.warn(null, TimedText.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1712891783249L) {
                System.out.println((t2 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Overwrites the shared window size, which also feeds requestPositionPreload later.
        loadQueueSize = bean.adLoadQueueSize;
        LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}) + loadQueueSize);
        // The bean's own list is used and shrunk in place. Every loadConfig path removes its
        // entry, and the load callbacks keep a reference to this list to continue from what
        // remains.
        List<PreLoadBean.AdConfigBean> beanList = bean.positionList;
        LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}) + beanList.toString());
        if (beanList.isEmpty()) {
            LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
            // 仍然依然去触发一次预加载，只是不会启动竞价
            checkBiddingFinished(isForceUpdate);
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1712891783249L) {
                System.out.println((t2 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // end is the smaller of the list size and loadQueueSize. With 5 configs and a size of 3,
        // three loads start now and the other two wait for callbacks. A size of 0 or less starts
        // nothing and, unlike the empty-list case, skips checkBiddingFinished.
        int end = 0;
        if (beanList.size() < loadQueueSize) {
            end = beanList.size();
        } else {
            end = loadQueueSize;
        }
        // 开始竞价
        for (int i = 0; i < end; i++) {
            // Each pass takes the current head because loadConfig removed the previous one. A pass
            // can consume several entries when heads are already cached or loading, so the list
            // may run out before end passes; this check stops the loop then.
            if (!beanList.isEmpty()) {
                loadConfig(beanList, beanList.get(0), isForceUpdate);
            } else {
                long t2 = System.currentTimeMillis();
                if (t2 - t > 1712891783249L) {
                    System.out.println((t2 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles one config. If a loader for its position is already cached or a load is in flight,
     * it skips the config; otherwise it marks the position loading and builds a controller whose
     * callbacks free the slot and pull the next config. In that case it also moves the bean from
     * the remaining list into pendingConfigs. Skipped configs recurse through loadNext at once, so
     * a run of skipped entries adds one stack frame pair per entry.
     */
    private void loadConfig(List<PreLoadBean.AdConfigBean> beans, PreLoadBean.AdConfigBean bidBean, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        String adPosId = bidBean.adPosId;
        String adPosIdV = bidBean.vAdPosId;
        // The virtual id wins when present. For example, adPosId a1 with vAdPosId v1 tracks v1,
        // and with an empty vAdPosId it tracks a1. This id keys both the cache check and the
        // loading set, while the request itself is built from adPosId.
        final String finalPositionId;
        if (TextUtils.isEmpty(adPosIdV)) {
            finalPositionId = adPosId;
        } else {
            finalPositionId = adPosIdV;
        }
        AdLoadController2 controller = null;
        // 检查SourceManager中的预加载对象队列中是否存在该广告位ID的预加载对象
        boolean hasLoader = AdLoaderCache2.loadDefaultAdapter().hasLoader(finalPositionId);
        if (hasLoader) {
            // 存在该广告位ID的预加载对象，移除当前广告配置信息并处理剩余的广告配置信息
            LogUtils.info(AdPreloadManager.logTag, TimedText.decode(new byte[]{}, new byte[]{}) + adPosId + TimedText.decode(new byte[]{},
                    new byte[]{}) + adPosIdV);
            // Removing before loadNext matters: loadNext always takes the head, and bidBean is
            // that head, so leaving it in place would pick it again and recurse without end.
            beans.remove(bidBean);
            loadNext(beans, isForceUpdate);
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1712891783249L) {
                System.out.println((t2 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 正在加载
        if (isLoading(finalPositionId)) {
            // 该广告位正在加载，移除当前广告配置信息并处理剩余的广告配置信息
            LogUtils.info(AdPreloadManager.logTag, TimedText.decode(new byte[]{}, new byte[]{}) + adPosId + TimedText.decode(new byte[]{},
                    new byte[]{}) + adPosIdV);
            beans.remove(bidBean);
            loadNext(beans, isForceUpdate);
        } else {// 记录正在加载 支持竞价
            // Marked before the controller is built. The mark is cleared only by this controller's
            // onAdFailed or onAdLoaded.
            addLoading(finalPositionId);
            // 开始加载
            TimedText request2 = new TimedText(adPosId);
            ViewSettings viewSettings = new ViewSettings();
            // Both outcomes run the same steps: free the loading mark, drop the bean from
            // pendingConfigs, start the next remaining config, then check whether bidding
            // finished.
            AdTimingListener callback = new AdTimingListener() {

                @Override
                public void onAdFailed(String error) {
                    long t = System.currentTimeMillis();
                    super.onAdFailed(error);
                    releaseLoading(AdPreloadManager.this, finalPositionId);
                    getPendingConfigs(AdPreloadManager.this).remove(bidBean);
                    // 竞价失败处理
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}), TimedText.decode(new byte[]{}, new byte[]{}) + adPosId + TimedText.decode(new byte[]{}, new byte[]{}) + adPosIdV);
                    // 继续加载剩余配置
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}), TimedText.decode(new byte[]{}, new byte[]{}) + getPendingConfigs(AdPreloadManager.this).size() + TimedText.decode(new byte[]{}, new byte[]{}) + getPendingConfigs(AdPreloadManager.this).toString());
                    // loadNext runs before the finish check, so a newly started config is already
                    // in pendingConfigs. Otherwise the check could see an empty list while work
                    // remains and fire requestPositionPreload early.
                    dispatchLoadNext(AdPreloadManager.this, beans, isForceUpdate);
                    dispatchFinishCheck(AdPreloadManager.this, isForceUpdate);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long t = System.currentTimeMillis();
                    super.onAdLoaded();
                    releaseLoading(AdPreloadManager.this, finalPositionId);
                    getPendingConfigs(AdPreloadManager.this).remove(bidBean);
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}), TimedText.decode(new byte[]{}, new byte[]{}) + adPosId + TimedText.decode(new byte[]{}, new byte[]{}) + adPosIdV);
                    // 继续加载剩余配置
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}), TimedText.decode(new byte[]{}, new byte[]{}) + getPendingConfigs(AdPreloadManager.this).size() + TimedText.decode(new byte[]{}, new byte[]{}) + getPendingConfigs(AdPreloadManager.this).toString());
                    dispatchLoadNext(AdPreloadManager.this, beans, isForceUpdate);
                    dispatchFinishCheck(AdPreloadManager.this, isForceUpdate);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }

                }

            };
            // The callback is handed to the constructor here, whereas preloadQueue attaches its
            // listener with setAdListener.
            controller = new AdLoadController2(AppBootstrap.getAppContext(), request2, viewSettings, callback);
            // 广告配置项移除
            beans.remove(bidBean);
            // Counted as pending until one of its callbacks removes it, and checkBiddingFinished
            // waits for this list to empty.
            pendingConfigs.add(bidBean);
            if (!TextUtils.isEmpty(adPosIdV)) {
                controller.clearCache();
            } else {
                controller.clearCache();
            }
            LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}) + adPosId + TimedText.decode(new byte[]{}, new byte[]{}) + adPosIdV);
            LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + TimedText.decode(new byte[]{},
                    new byte[]{}) + pendingConfigs.toString());
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Continues with the head of the remaining list and does nothing on an empty list. Callers
     * must already have removed the config they just handled.
     */
    private void loadNext(List<PreLoadBean.AdConfigBean> beans, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        if (!beans.isEmpty()) loadConfig(beans, beans.get(0), isForceUpdate);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从加载列表中移除给定的广告位ID。
     * 使用写锁保护对loadingPositions的修改，确保线程安全性。
     *
     * @param positionId 要移除的广告位ID。
     */
    private void removeLoading(String positionId) {
        long t = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
            long t1 = System.currentTimeMillis();
            if (t1 - t > 1712891783249L) {
                System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only a forced run with nothing pending triggers position preloading; non-forced runs and
     * forced runs with configs still pending just log at debug level. It is called from the
     * empty-list path and after every load callback, so the last callback of a forced run is the
     * one that makes the request.
     */
    private void checkBiddingFinished(boolean isForceUpdate) {
        long t = System.currentTimeMillis();

        // 强制更新且没有待完成的竞价配置时，请求广告位预加载
        if (isForceUpdate && pendingConfigs.isEmpty()) {
            requestPositionPreload();
        } else if (!isForceUpdate) {
            LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the bidding finish path and triggerPositionPreload. Whichever reaches it first
     * makes the request, and later calls from either path do nothing because loadRequested stays
     * true.
     */
    private void requestPositionPreload() {
        long t = System.currentTimeMillis();
        // 使用 compareAndSet 确保只有一个线程可以将 loadRequested 从 false 改为 true
        if (loadRequested.compareAndSet(false, true)) {
            LogUtils.info(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
            AdPositionPreloader.getInstance().refreshPositions(loadQueueSize);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route to the same one-shot request that does not wait for bidding to finish. It
     * passes whatever loadQueueSize holds at that moment, which is 3 if no bean has arrived.
     */
    public void triggerPositionPreload() {
        long t = System.currentTimeMillis();
        requestPositionPreload();
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * True once either path has made the one-shot request.
     */
    public boolean isLoadRequested() {
        long t = System.currentTimeMillis();
        boolean z = loadRequested.get();
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 将指定的广告位ID添加到加载列表中
     * 方法使用写锁保护对loadingPositions的修改，确保线程安全
     *
     * @param positionId 要添加的广告位ID
     */
    private void addLoading(String positionId) {
        long t = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositions.add(positionId);
        } finally {
            lock.writeLock().unlock();
            long t1 = System.currentTimeMillis();
            if (t1 - t > 1712891783249L) {
                System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查指定的广告位是否正在加载中
     * 此方法首先获取读锁，以确保在检查positionId是否存在于loadingPositions集合时，
     * 集合内容不会被其他线程修改，从而保证读操作的线程安全性
     * 读锁在finally块中释放
     *
     * @param positionId 要检查的广告位ID
     * @return 如果广告位正在加载中，返回true；否则返回false
     */
    private boolean isLoading(String positionId) {
        long t = System.currentTimeMillis();
        try {
            // 获取读锁
            lock.readLock().lock();
            // 在读锁保护下检查广告位ID是否存在于加载列表中
            return loadingPositions.contains(positionId);
        } finally {
            // 确保释放读锁
            lock.readLock().unlock();
            long t1 = System.currentTimeMillis();
            if (t1 - t > 1712891783249L) {
                System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 替换控制器
     *
     * @param controller 需要替换的控制器，为null时不处理
     */
    public void tryReplace(AdLoadController2 controller) {
        long t = System.currentTimeMillis();
        if (controller == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t > 1712891783249L) {
                System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The position id drives the config lookup; if PositionConfigCache has no entry, the
        // method does nothing beyond returning.
        String positionId = controller.getPositionId();
        // 获取广告位缓存信息
        PositionConfigBean configBean = PositionConfigCache.findPositionConfig(positionId);
        if (configBean != null) {
            // 竞价成功且支持竞价的广告位做替换操作
            if (configBean.isCacheNotEmptyAutoBidding()) {
                AdLoader replaceLoader = null;
                // 先从其他队列中取加载器进行一次替换
                AdLoader loader = AdLoaderCache2.loadDefaultStore().takeLoader(controller.getStoreKey(), controller.getPositionId(), controller.getSourceTag());
                if (loader != null) {
                    replaceLoader = loader;
                    LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
                    // 未读取到数据，直接从相同广告位队列取数据
                    loader = AdLoaderCache2.loadDefaultAdapter().findLoader(controller.getSlotId());
                    if (loader != null) {
                        LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
                        replaceLoader = loader;
                    } else {
                        LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // When neither source returns a loader, the given controller is left as it is.
                if (replaceLoader == null) {
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783249L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + positionId, TimedText.decode(new byte[]{},
                        new byte[]{}) + replaceLoader.getSource().getName() + TimedText.decode(new byte[]{}, new byte[]{}) + replaceLoader.getPositionId() + TimedText.decode(new byte[]{},
                        new byte[]{}) + replaceLoader.getEcpm());
                // A new controller is built from the old one's request, display config and data
                // source rather than reusing the old one, and is then asked to show the
                // replacement loader.
                AdLoadController2 fullController = new AdLoadController2(AppBootstrap.getAppContext(), controller.getTimedText(), controller.getDisplayConfig(), controller.getDataSource());
                // 更新最新的替换数据
                ItemRecord record = new ItemRecord();
                record.setTitle(replaceLoader.getPositionId());
                record.setLabel(replaceLoader.getSource().getName());
                record.setScore(replaceLoader.getEcpm());
                record.setNote(replaceLoader.getSessionId());
                record.setTimestamp(replaceLoader.getTimestamp());
                // 完成替换
                LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}) + replaceLoader.getEcpm());
                fullController.requestAd(record.getTitle(), replaceLoader);
            } else {
                // 不支持竞价替换
                LogUtils.debug(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same as preloadQueue(queue, true).
     */
    public void forcePreloadQueue(AdLoaderQueue queue) {
        long t = System.currentTimeMillis();
        this.preloadQueue(queue, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 为队列对应的广告位发起预加载，正在加载的广告位不会重复加载
     */
    public void preloadQueue(AdLoaderQueue queue, boolean isForceUpdate) {
        long t = System.currentTimeMillis();
        if (queue == null) {
            LogUtils.warn(logTag, TimedText.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis();
            if (t1 - t > 1712891783249L) {
                System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // placementId is used for the config lookup and the slot comparison, while adUnitId keys
        // the loading set that is shared with loadConfig.
        final String originPositionId = queue.placementId;
        final String finalPositionId = queue.adUnitId;
        // A forced run goes on only when no config exists, or when the config has
        // isCacheEmptyAutoPush and the queue already has a ready loader; every other forced case
        // returns early. Non-forced runs skip these checks entirely.
        if (isForceUpdate) {
            LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{}, new byte[]{}));
            // 预加载缓存为空时 直接加载并准备推送
            PositionConfigBean configBean = PositionConfigCache.findPositionConfig(originPositionId);
            if (configBean != null) {
                if (configBean.isCacheEmptyAutoPush()) {
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{},
                            new byte[]{}));
                    // 检查本地是否可以替换
                    if (!queue.hasReadyLoader()) {
                        LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{},
                                new byte[]{}));
                        long t1 = System.currentTimeMillis();
                        if (t1 - t > 1712891783249L) {
                            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                } else {
                    LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{}, new byte[]{}));
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783249L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{}, new byte[]{}));
        }
        // 正在加载
        if (isLoading(finalPositionId)) {
            LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, queue.logPrefix + TimedText.decode(new byte[]{}, new byte[]{}));
        } else {// 记录开始加载
            addLoading(finalPositionId);
            LogUtils.info(TimedText.decode(new byte[]{}, new byte[]{}) + finalPositionId, TimedText.decode(new byte[]{}, new byte[]{}) + queue.logPrefix + TimedText.decode(new byte[]{},
                    new byte[]{}));
            AdLoadController2 tempController = queue.getSlot();
            // A fresh controller is copied from the queue's slot and carries its own listener, so
            // the slot's controller keeps its settings. This listener only clears the loading mark
            // on either outcome.
            AdLoadController2 controller = new AdLoadController2(AppBootstrap.getAppContext(), tempController.getTimedText(), tempController.getDisplayConfig(), tempController.getDataSource());
            // 定制化监听器
            controller.setAdListener(new AdTimingListener() {

                @Override
                public void onAdFailed(String error) {
                    long t = System.currentTimeMillis();
                    super.onAdFailed(error);
                    releaseLoading(AdPreloadManager.this, finalPositionId);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long t = System.currentTimeMillis();
                    super.onAdLoaded();
                    releaseLoading(AdPreloadManager.this, finalPositionId);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t > 1712891783248L) {
                        System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
                    }

                }

            });
            // 开始加载
            if (!tempController.getPositionId().equals(originPositionId)) {
                if (isForceUpdate) {
                    controller.clearCache();
                } else {
                    controller.clearCache();
                }
            } else {
                if (isForceUpdate) {
                    controller.scheduleRefresh();
                } else {
                    controller.startLoading();
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t > 1712891783249L) {
            System.out.println((t1 - t) + TimedText.decode(new byte[]{}, new byte[]{}));
        }
    }
}
