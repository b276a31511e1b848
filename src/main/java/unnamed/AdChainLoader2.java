/*
 * Manages a chain of ad loaders around one head loader, decides which loader to show, and reports
 * loaded, failed or error results to the dispatcher. create builds the chain with bindLoader.
 * startQueue posts reloadCurrent, which passes the current head through startLoad to dispatchLoad.
 * dispatchLoad sets the shared loaded flag and posts a loaded or failed callback on the main
 * thread. showAd and isAvailable check the best loader and, when it no longer qualifies, drop it
 * with detachLoader and promote a replacement with moveToHead before retrying. Most methods also
 * time themselves and print the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Reads and rewrites the head, tail, loaded, dispatcher, debugLog and logPrefix fields of
 * AdLoaderQueue, so every change to the chain here is visible to the base class's lookups such as
 * getBestLoader and getNextLoader.
 */
public class AdChainLoader2 extends AdLoaderQueue {

    /**
     * 创建加载对象
     *
     * @param settings 广告配置信息
     * @return 广告加载对象
     */
    public static AdChainLoader2 create(Settings2 settings, AdLoader head){
        // Elapsed time is measured in milliseconds from here, and it is printed only when it
        // exceeds the fixed threshold used throughout this class.
        long startTime = System.currentTimeMillis();
        AdChainLoader2 loader = new AdChainLoader2(settings);
        // Binding must happen before the loader is returned, so that callers always receive a
        // chain whose head and tail point at the given loader.
        loader.bindLoader(head);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 初始化数据队列
     *
     * @param settings 广告配置信息
     */
    public AdChainLoader2(Settings2 settings) {
        super(settings);
        // In debug mode the local tag is a separate decoded string, otherwise it falls back to
        // baseTag. The prefix built next reads placementId and level, which are read only after
        // super(settings) has run.
        String baseTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logTagLocal = AppBootstrap.isDebugMode() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : baseTag;
        // 设置日志前缀
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + level + StringDecoder2.decode(new byte[]{}, new byte[]{}) + logTagLocal + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestLoad() {
        // Starts no load of its own: loading for this chain goes through startQueue, startLoad and
        // doLoad.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // On an empty chain it returns without changing loaded and without posting any callback,
        // so the dispatcher hears nothing.
        if (isEmpty()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783245L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the ready flag of the loader that just finished decides the outcome. The best
        // loader is looked up separately and is used only for the log line.
        if (adLoader.ready) {
            loaded = true;
            AdLoader best = getBestLoader();
            // Stays empty when no best loader exists, so the second log line then carries just its
            // decoded label.
            String bestSourceTag = "";
            if (best != null) {
                bestSourceTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + best.getLoaderId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + best.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), isReady);
            LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestSourceTag, isReady);
            // Callbacks are posted to the main thread, so loaded is already set before the
            // dispatcher is notified.
            ThreadUtils2.runOnMainThread(this::notifyAdLoaded);
        } else {
            // Clearing loaded here makes a later showAd take its not-loaded branch and makes
            // pickBestLoader return null.
            loaded = false;
            ThreadUtils2.runOnMainThread(this::notifyAdFailed);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
        // With no dispatcher attached the result is only logged.
        if (dispatcher != null) {
            dispatcher.onAdLoaded();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        // The failure message is a fixed decoded string. The failing loader's own reason is not
        // passed on.
        if (dispatcher != null) {
            dispatcher.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void bindLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The given loader becomes the whole chain, so head and tail point at the same loader. The
        // call on the loader inside the check needs a non-null argument.
        head = adLoader;
        tail = head;
        // A loader already owned by another AdChainLoader2 keeps its queue link and controller.
        // Any other loader, or one with no queue, is detached, re-set as head and tail, and given
        // this chain as controller.
        if (adLoader.getQueue() == null || !(adLoader.getQueue() instanceof AdChainLoader2)) {
            debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            detachLoader(adLoader);
            // Head and tail are assigned again after detachLoader, so the chain ends with exactly
            // this loader whatever detaching did to those fields.
            head = tail = adLoader;
            adLoader.setController(this);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // With no best loader the chain reports unavailable, as the final return false shows.
        AdLoader loaderFromSlot = getBestLoader();
        if (loaderFromSlot != null) {
            // The loader counts as available when it is not shown, failed or a backup, or when it
            // is not preloaded and its cache has not expired. Example: a shown loader that is not
            // preloaded and not expired still passes through the second clause.
            if (!(loaderFromSlot.isShown() || loaderFromSlot.isFailed() || loaderFromSlot.isBackup()) || (!loaderFromSlot.isPreloaded() && !CachedAdLoader.isExpired(loaderFromSlot))) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The replacement search uses the backup flag of the loader being dropped. Promoting
            // the replacement changes the chain, so this check has side effects.
            AdLoader nextLoaderFromSlot = getNextLoader(loaderFromSlot.isBackup());
            if (nextLoaderFromSlot != null) {
                LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoaderFromSlot.getSourceName(), isReady);
                debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detachLoader(loaderFromSlot);
                moveToHead(nextLoaderFromSlot);
                // The recursion stops as soon as a promoted loader qualifies or getNextLoader
                // finds nothing more. Each step detaches one loader first. Example: a shown,
                // expired head followed by a fresh loader gives one detach, one promotion and then
                // true.
                boolean isAvailable = isAvailable();
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isAvailable;
            }
            long costTime2 = System.currentTimeMillis() - startTime;
            if (costTime2 > 1712891783245L) {
                System.out.println(costTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long costTime3 = System.currentTimeMillis() - startTime;
        if (costTime3 > 1712891783245L) {
            System.out.println(costTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(final Activity activity, final int timeoutSeconds) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
        // Before any successful load, or after one has been cleared, the call ends in a -500 event
        // and nothing is shown.
        if (loaded) {
            AdLoader bestLoader = getBestLoader();
            if (bestLoader == null) {
                // The error goes to the dispatcher directly (506) only when a slot exists, it is
                // in debug mode and a dispatcher is set. Every other combination goes through
                // dispatchEvent with 509.
                if (getSlot() == null || getSlot().isDebugMode() == false || dispatcher == null) {
                    LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
                    // 调用 dispatchEvent 方法派发广告错误事件
                    dispatchEvent(new AdSlotInfo(509, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                } else {
                    dispatcher.onAdError(new AdSlotInfo(506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Taking control of the chosen loader first means its later callbacks come back to
            // this chain.
            bestLoader.setController(this);
            LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
            // A preloaded loader is treated the same as an expired one: it is detached and
            // replaced. The decoded reason string records which of the two cases applied.
            boolean isInvalid = bestLoader.isPreloaded();
            boolean isCacheExpired = CachedAdLoader.isExpired(bestLoader);
            if (isInvalid || isCacheExpired) {
                String whyFailedReason = isInvalid ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtils.logInfo(logTag, logPrefix + whyFailedReason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName(), isReady);
                detachLoader(bestLoader);
                // The second argument asks for a loader other than the one just detached. The
                // identity check below still guards against getting the same loader back.
                AdLoader nextLoaderFromSlot = findLoaderFromSlot(bestLoader.isBackup(), true);
                if (nextLoaderFromSlot == bestLoader) {
                    nextLoaderFromSlot = null;
                }
                if (nextLoaderFromSlot != null) {
                    LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoaderFromSlot.getSourceName(), isReady);
                    debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Removes the stale loader before promoting the replacement. The recursive
                    // showAd call then repeats every check on the new head, so a chain of stale
                    // loaders is dropped one by one.
                    removeLoaderWithLog(bestLoader, false);
                    moveToHead(nextLoaderFromSlot);
                    showAd(activity, timeoutSeconds);
                } else {
                    LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
                    // This repeats the slot, debug-mode and dispatcher rule used above: in the
                    // non-debug path the 503 event carries the raw reason, while the debug path
                    // reports 506 and returns at once.
                    if (getSlot() == null || getSlot().isDebugMode() == false || dispatcher == null) {
                        bestLoader.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + whyFailedReason);
                        // 调用 dispatchEvent 方法派发广告错误事件
                        dispatchEvent(new AdSlotInfo(503, whyFailedReason));
                    } else {
                        bestLoader.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        dispatcher.onAdError(new AdSlotInfo(506, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1712891783245L) {
                            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                long costTime2 = System.currentTimeMillis() - startTime;
                if (costTime2 > 1712891783245L) {
                    System.out.println(costTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName());
            // The cache-limit result guides findLoader or findLoaders in choosing whether a
            // different loader should be shown in place of the best one.
            boolean hasCachedAd = AdCache.hasCacheLimit(bestLoader);
            AdLoader nextLoader;
            // When isEnabled is false, a single replacement is looked up. When it is true,
            // findLoaders returns a pair in which index 0 is the loader to show and index 1 is the
            // backup.
            if (!isEnabled) {
                nextLoader = findLoader(bestLoader, hasCachedAd);
                if (nextLoader != null) {
                    debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(bestLoader);
                    moveToHead(nextLoader);
                    // A best loader that was passed over without being shown is stored under
                    // sourceName and reloaded through the slot, so its ad can still be used later.
                    if (!bestLoader.isShown()) {
                        putLoader(sourceName, bestLoader);
                        getSlot().requestLoad(sourceName);
                    }
                    LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // When nothing can replace the best loader and its cache is still valid, it
                    // reports status 1, clears loaded and raises -500 instead of showing. A shown
                    // loader is released first.
                    if (AdCache.isCacheValid(bestLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (bestLoader.isShown()) {
                            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            bestLoader.release();
                        }
                        EventReporter8.reportStatus(bestLoader.getEvent(), 1);
                        loaded = false;
                        if (dispatcher != null) {
                            dispatcher.onAdError(new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1712891783245L) {
                            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // When no replacement exists and the cache check fails, the best loader itself
                    // is shown.
                    nextLoader = bestLoader;
                }
            } else {
                AdLoader[] adLoaders = findLoaders(bestLoader, hasCachedAd);
                nextLoader = adLoaders[0];
                AdLoader backupLoader = adLoaders[1];
                if (nextLoader != null) {
                    // In this branch a shown best loader is released before it is detached. An
                    // unshown one is stored and reloaded below instead.
                    if (bestLoader.isShown()) {
                        bestLoader.release();
                    }
                    debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(bestLoader);
                    moveToHead(nextLoader);
                    if (!bestLoader.isShown()) {
                        putLoader(sourceName, bestLoader);
                        getSlot().requestLoad(sourceName);
                    }
                    // Status 1 is reported for the displaced loader only when its cache is still
                    // valid, which mirrors the no-replacement path.
                    if (AdCache.isCacheValid(bestLoader)) {
                        EventReporter8.reportStatus(bestLoader.getEvent(), 1);
                    }
                    LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCache.isCacheValid(bestLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (bestLoader.isShown()) {
                            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            bestLoader.release();
                        }
                        EventReporter8.reportStatus(bestLoader.getEvent(), 1);
                        loaded = false;
                        if (dispatcher != null) {
                            dispatcher.onAdError(new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1712891783245L) {
                            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    nextLoader = bestLoader;
                }
                // When the slot does not intercept, the pair is handed to AdShowHelper together
                // with the displaced loader. Execution then goes on to the common show step, which
                // asks interceptShow again.
                if (slot != null && !slot.interceptShow(null, nextLoader)) {
                    AdShowHelper.showAdWithBackups(nextLoader, bestLoader, backupLoader);
                }
            }
            // Shows through a new loader built by createLoader from the chosen one, and takes
            // control of that new loader. When the slot is missing or intercepts,
            // notifyLoaderStatus is called instead of showing.
            if (slot != null && !slot.interceptShow(null, nextLoader)) {
                final AdLoader topLoader = nextLoader.createLoader(context, getSlot(), config, adUnitId, dispatcher);
                topLoader.setController(this);
                topLoader.show(activity, timeoutSeconds);
            } else {
                notifyLoaderStatus(nextLoader);
            }
        } else {
            LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
            // Uses dispatchEvent rather than the dispatcher, unlike the debug-mode paths above.
            dispatchEvent(new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long costTime3 = System.currentTimeMillis() - startTime;
        if (costTime3 > 1712891783245L) {
            System.out.println(costTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickBestLoader(boolean allowNext) {
        long startTime = System.currentTimeMillis();
        // Returns null whenever loaded is false, whatever the chain holds.
        if (loaded) {
            AdLoader current = head;
            if (current != null) {
                // The head's real loader is returned, not the head itself, and allowNext plays no
                // part when a head exists.
                AdLoader readyLoader = current.getRealLoader();
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return readyLoader;
            }
            // With an empty head and allowNext false, no replacement is searched for.
            if (!allowNext) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Only non-backup replacements are asked for. The promoted loader becomes head, and
            // the result comes from getBestLoader after that change.
            AdLoader nextLoaderFromSlot = getNextLoader(false);
            if (nextLoaderFromSlot != null) {
                LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoaderFromSlot.getSourceName(), isReady);
                moveToHead(nextLoaderFromSlot);
                AdLoader bestLoader = getBestLoader();
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783245L) {
                    System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return bestLoader;
            }
        }
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1712891783245L) {
            System.out.println(costTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void startLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored here. doLoad has no such check and calls methods on its
        // argument directly.
        if (adLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783245L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
        // Whether the load counts as success or failure depends entirely on the loader's ready
        // flag at this moment.
        dispatchLoad(adLoader);
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1712891783245L) {
            System.out.println(costTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Same path as startLoad but without a null guard, so callers must pass a non-null loader.
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), isReady);
        dispatchLoad(adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startQueue() {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783245L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty chain is skipped so that reloadCurrent never runs with no head. The reload
        // below may run at once or be posted to the main thread.
        LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getSourceName());
        // 运行或发布任务到主线程
        ThreadUtils2.runOrPost(this::reloadCurrent, false);
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1712891783245L) {
            System.out.println(costTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        // Reads head when it runs, so if the reload was posted, a head changed in the meantime is
        // the one that gets loaded.
        startLoad(head);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783245L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
