/*
 * Finishes one group's ad loading for a task. It walks the task's chain of loaders to record the
 * best price for each source type. Once the strategy state is initialized, either at once or
 * through a listener on AdAutoStrategyManager, it hands results to a background thread that
 * notifies the slot, delivers bidding results to the delegate, and then ends the group on the main
 * thread. The atomic started flag lets load set this chain up at most once per instance, although
 * cancel, shouldLoad and the retry task all call load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class LoadController implements AdScheduleListener {
    private final AdLoadController4 task;
    /**
     * Flipped from false to true by the first load call that gets past the compareAndSet; later
     * calls return early.
     */
    private final AtomicBoolean started;
    /** 打印日志使用 */
    private final String tag;
    private final String logSuffix;

    public LoadController(AdLoadController4 task) {
        this.task = task;
        started = new AtomicBoolean(false);
        tag = task.logTag;
        logSuffix = task.logSuffix;
    }

    /**
     * 在后台线程分发各组的结果
     */
    private void onLoaded(Map loaderMap, Boolean stateInitSuccess) {

        LogUtils.info(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Dispatch runs off the calling thread, and its last step moves back to the main thread
        // for onFinish.
        ThreadUtils2.runOnBackgroundThread(() -> {
            dispatchResults(loaderMap);
        });
    }

    /**
     * 正式开始加载
     */
    private void startLoading() {
        // Marks the task as started before load runs; if this instance already dispatched, load
        // returns early and only this flag changes.
        task.loadStarted = true;
        LogUtils.info(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        load();
    }

    /**
     * 通知调用者当前的处理状态
     */
    private void notifyState(boolean foundLoader) {
        // With no slot attached, the load-result notification is skipped.
        if (task.getSlot() != null) {
            task.getSlot().notifyLoadResult(task.adUnitId, foundLoader);
        }
    }


    /**
     * 从当前所有完成或进行中的AdLoader中选出每组中最优的
     */
    private Map<String, Double> collectBestPrices() {

        Map<String, Double> map = new HashMap<>();

        // Walks the singly linked chain from firstLoader until getNextLoader returns null,
        // skipping loaders that are neither finished nor loading.
        AdLoader loader = task.firstLoader;
        while (loader != null) {
            if (loader.isFinished() || loader.isLoading()) {
                String groupId = loader.getSource().getSourceType();
                boolean isSuccess = loader.isSuccess();
                // A loader's ecpm counts only if it succeeded or its price is available, otherwise
                // it counts as -1; for example, one failed loader and one succeeded at 3.5 in the
                // same group leave 3.5.
                double price = isSuccess || loader.priceAvailable ? loader.getEcpm() : -1;
                if (!map.containsKey(groupId)) {
                    map.put(groupId, price);
                } else {
                    Double curr = map.get(groupId);
                    // Only a strictly higher price replaces the stored one, so among equal prices
                    // the first in the chain wins.
                    if (price > (curr != null ? curr : -1)) {
                        map.put(groupId, price);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        return map;
    }

    /**
     * 分发各组的竞价结果
     */
    private void dispatchResults(Map loadersMap) {

        // 1.通知宿主广告处理状态
        notifyState(RuleLookup.containsEntry(task.adFormat, task.groupKey, task.getRetryLimit()));

        // 2.将所有竞价结果回调给业务方
        task.deliverBiddingResults(loadersMap, task.delegate);

        // 3.销毁回调代理
        new AdLoadController2.LoaderCallbackProxy(task.getSlot()).onDestroy();

        // 4.在主线程结束当前组的加载
        ThreadUtils2.runOnMainThread(this::onFinish);
    }

    @Override
    public void cancel() {
        // The stopped flag makes cancel act once; the load call then dispatches whatever prices
        // were collected so far.
        if (!task.stopped) {
            task.stopped = true;
            LogUtils.debugLines(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            load();
        }
    }

    @Override
    public void load() {
        // 1.收集每组的最优价格
        Map loaderMap = collectBestPrices();
        // 2.避免重复执行
        if (!started.compareAndSet(false, true)) {
            return;
        }
        // 3.分发各组加载后的竞价结果
        Callback3<Boolean> callback = b -> {
            onLoaded(loaderMap, b);
        };
        OnceCallback onceCallback = new OnceCallback<>(callback);

        DelayedCallback delayedCallback = new DelayedCallback<>(onceCallback, 60, false);
        // When already initialized the callback fires with true right away; otherwise it waits as
        // a listener, and the finish action unregisters it so the manager stops holding it.
        if (PositionConfigCache.isStateInitialized()) { // 已初始化
            delayedCallback.onResult(true);
        } else { // 未初始化
            delayedCallback.setFinishAction(() -> {
                // 移除策略初始化状态管理器中的回调
                AdAutoStrategyManager.getInstance().removeListener(delayedCallback);
            });
            // 添加一个异步的回调
            AdAutoStrategyManager.getInstance().addListener(delayedCallback);
        }
    }

    /**
     * @return 当前组尚未完成时返回true
     */
    @Override
    public boolean shouldLoad() {
        // A task without a delegate marks itself attached with fallback allowed; one with a
        // delegate only logs.
        if (task.delegate == null) {
            task.fallbackAllowed = true;
            task.attached = true;
        } else {
            LogUtils.debugLines(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 当前组已完成时直接分发结果
        if (task.isGroupFinished()) {
            LogUtils.info(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            load();
            return false;
        }
        return true;
    }

    @Override
    public Runnable getRetryTask() {
        return () -> startLoading();
    }

    /**
     * 结束当前组的加载
     */
    @Override
    public void onFinish() {

        // A top-level task resets loaded and either prepares async loading or schedules the next
        // group, while a child task reports completion to its delegate.
        if (task.delegate == null) {
            LogUtils.info(tag, logSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            task.loaded = false;
            if (task.asyncMode) {
                task.prepareAsync();
            } else {
                // 启动下一组
                task.scheduleNextAd();
            }
        } else {
            task.delegate.onChildFinished();
        }
    }

    @Override
    public void updateLoaderState() {

        AdLoader bestLoader = task.findBestLoader();
        // Loaded reflects whether any best loader exists; prepareAsync runs in both cases, after
        // the loaders are cleared when none exists.
        task.loaded = bestLoader != null;
        if (!task.loaded) {
            task.clearLoaders(true);
        }

        task.prepareAsync();
    }
}
