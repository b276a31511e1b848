/*
 * Coordinates a chain of ad loaders that it inherits from AdLoaderQueue. Loaders report in through
 * startLoad(AdLoader) and doLoad. Both log the loader and pass it to handleLoader, which promotes
 * it to the head and loads it, stores it under sourceName, or hands it to prepareLoader. When
 * observers are registered through addObserver, requestLoad, startLoad, loadOrNotify and release
 * publish an EventRecord instead of acting locally. Queues nest through parent: release restarts
 * the parent's queue, and pickBestLoader and resolveLoaderState fall back to the parent. State
 * carries between calls through the flags isClosed, isFallback and reportEnabled, the shared
 * loaderState pair and the delayed loadAds posted on mainHandler; destroy cancels that pending
 * work and drops all observers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

// Every method times itself and prints the cost once it passes the threshold.
public abstract class CachedAdManager extends AdLoaderQueue {
    /**
     * Created lazily by addObserver. While it is null or has no observers, hasObservers is false
     * and every method takes its local path instead of publishing events.
     */
    public ObserverRegistry observable;
    /**
     * Shared pair whose candidate and selected fields updateChain fills. resolveLoaderState
     * returns it when no ancestor has a candidate, and startQueue resets selected to the head.
     */
    public final AdPair loaderState = new AdPair();
    /**
     * Bound to the main looper, so the delayed loadAds posted by scheduleLoad runs on the UI
     * thread. removeCallbacksAndMessages(null) in handleLoader, prepareLoader and destroy cancels
     * that pending load.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Best ready loader handleLoader has seen so far. prepareLoader may promote it later, and
     * updateChain prefers it as the selected loader.
     */
    public AdLoader currentLoader;
    /**
     * Set once a loader has been promoted through the canInsertBefore path, or after the root
     * releases. Once set, that early promotion path in handleLoader and prepareLoader stays
     * closed.
     */
    public boolean isFallback;
    public boolean hasAppendedLoader;
    public boolean isStarted;
    /**
     * -1 means no revenue recorded yet. startQueue stores the last loader's ecpm here, and release
     * publishes a score only when the value is zero or more.
     */
    public double lastRevenue = -1;
    public volatile boolean stopped = false;

    public CachedAdManager(Settings2 config) {
        super(config);
    }

    public boolean hasSlotLoaded() {
        return slot != null;
    }

    /**
     * True when the request mode lies in 1..level. For example, with level 3, mode 2 gives true,
     * while mode 0 or mode 4 gives false. startQueue uses this to decide whether to skip
     * scheduling the delayed loadAds.
     */
    private boolean isWithinTimeLimit() {
        long start = System.currentTimeMillis();
        boolean result = requestInfo.getMode() > 0 && requestInfo.getMode() <= level;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Posted to the main thread by startLoad when a best loader exists. It logs the loader's id
     * and then tells the dispatcher that an ad loaded.
     */
    private void reportLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix
                + StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + loader.getLoaderId() + StringDecoder2.decode(new byte[]{},
                new byte[]{}), isReady);
        // Reads the dispatcher into a local once, so the null check and the call see the same
        // reference.
        AdListener5 listener = dispatcher;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs from the delayed post in scheduleLoad. It picks the loader stored under sourceName, or
     * the slot's own loader when that loader's ad unit id matches. It promotes the choice to the
     * head and loads it. If nothing is found and this queue is the root, it searches up the config
     * chain instead.
     */
    private void loadAds() {
        long start = System.currentTimeMillis();
        // reportEnabled makes later handleLoader calls go through addLoader. isClosed stays false
        // until a loader is promoted below, and that drives the release check at the end.
        reportEnabled = true;
        isClosed = false;
        AdLoader loader = findLoaderByKey(sourceName, 0);
        AdLoader candidate = slot.getLoader();
        // A slot loader with the same ad unit id wins over the one found by sourceName.
        if (candidate != null && candidate.getAdUnitId().equals(adUnitId)) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            loader = candidate;
        }
        if (loader != null) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + loader.getLoaderId(), isReady);
            // The loader is moved to the head and isClosed is set before loading, so that
            // pollLoadedAd, which reads head only while closed, can return it.
            moveToHead(loader);
            isClosed = true;
            loadOrNotify(loader);
            LogUtils.debugLines(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            requestLoad();
        } else {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            // Only the root searches the config chain. A nested queue with no stored loader does
            // nothing here except possibly release.
            if (parent == null) {
                AdLoaderQueue config = getSlot().getConfig();
                // Walks from the slot's config up through its parents and stops at the first level
                // whose loader list yields a best loader. This queue's own pending list is cleared
                // before that loader is loaded.
                for (; config != null; config = config.getParent()) {
                    if (config.loaders.size() > 0) {
                        AdLoader best = selectBestLoader(config.loaders);
                        if (best != null) {
                            LogUtils.logInfo(logTag, logPrefix
                                    + StringDecoder2.decode(new byte[]{},
                                    new byte[]{})
                                    + best.getLoaderId(), isReady);
                            moveToHead(best);
                            isClosed = true;
                            loaders.clear();
                            loadOrNotify(best);
                            break;
                        }
                    }
                }
                LogUtils.debugLines(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                requestLoad();
            }
        }
        // Releases when no loader was promoted, or when the request version is still below order.
        // For example, with order 3 and version 1, it releases even though a loader is loaded.
        if (!isClosed || requestInfo.getVersion() < order) {
            release();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by loadOrNotify. When a slot exists, it writes the best loader's
     * name, this queue's level, the revenue, the slot's readiness and the loader id to the slot
     * log. It then logs, using an empty id if there is no best loader, and fires onAdLoaded.
     */
    private void reportLoadedAd() {
        long start = System.currentTimeMillis();
        if (slot != null) {
            AdLoader best = getBestLoader();
            if (best != null) {
                slot.appendLog(StringDecoder2.decode(new byte[]{},
                        new byte[]{})
                        + best.getName());
                slot.appendLog(StringDecoder2.decode(new byte[]{},
                        new byte[]{})
                        + level);
                slot.appendLog(StringDecoder2.decode(new byte[]{},
                        new byte[]{})
                        + best.getRevenue());
                slot.appendLog(StringDecoder2.decode(new byte[]{},
                        new byte[]{})
                        + slot.isReady());
                slot.appendLog(StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + best.getLoaderId());
            }
        }
        AdLoader best = getBestLoader();
        String id = best != null ? best.getLoaderId() : "";
        LogUtils.logInfo(logTag, logPrefix
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + id
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}), isReady);
        AdListener5 listener = dispatcher;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by startLoad when no best loader exists. It notes the failure in
     * the slot log when a slot is present and reports onAdFailed to the dispatcher.
     */
    private void reportLoadFailed() {
        long start = System.currentTimeMillis();
        AdLoadController2 controller = slot;
        if (controller != null) {
            controller.appendLog(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        LogUtils.logInfo(logTag, logPrefix
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}), isReady);
        AdListener5 listener = dispatcher;
        if (listener != null) {
            listener.onAdFailed(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * handleLoader takes this path when reportEnabled is set. A non-null loader is detached,
     * stored under sourceName, appended to the chain, added to the pending list, and the slot is
     * asked for an ad. A null loader is only logged.
     */
    public void addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + loader.getSourceName()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + loader.getLoaderId()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + loader.getLoaderId(), isReady);
            debugLog.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            detachLoader(loader);
            putLoader(sourceName, loader);
            debugLog.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            appendLoader(loader);
            hasAppendedLoader = true;
            loaders.add(loader);
            if (hasSlotLoaded()) {
                slot.requestAd(sourceName);
            }
        } else {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
        }
        // Runs for null and non-null loaders alike, so the queue always moves on after this call.
        loadNextOrFail();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Takes both timestamps back to back with no work between them. startLoad and loadOrNotify
     * call it at their end.
     */
    public void finishTiming() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the slot to show the ad for adUnitId. With observers, it only
     * publishes an event. With a ready loader, only the root shows. Otherwise the checks run in
     * order: a valid, unclosed chain shows at the root; under reportEnabled it shows if a best
     * loader exists at any level, or at the root; and finally any valid chain shows at any level.
     */
    @Override
    public void requestLoad() {
        long start = System.currentTimeMillis();
        if (hasObservers()) {
            EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            observable.notifyObservers(event);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (hasReadyLoader()) {
            if (parent == null) {
                getSlot().showAd(adUnitId);
            }
        } else {
            // An open chain that validates shows only at the root. A nested queue falls through to
            // the reportEnabled and final validateChain checks.
            if (validateChain() && !isClosed) {
                if (parent == null) {
                    getSlot().showAd(adUnitId);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // Under reportEnabled, a best loader triggers a show even from a nested queue, without
            // waiting for validateChain.
            if (reportEnabled) {
                if (getBestLoader() != null) {
                    getSlot().showAd(adUnitId);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712891783230L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (parent == null) {
                    getSlot().showAd(adUnitId);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712891783230L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
            // The last chance: a valid chain shows regardless of parent. If all checks fail,
            // nothing is shown.
            if (validateChain()) {
                getSlot().showAd(adUnitId);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posts loadAds on the main thread after lastTime milliseconds. Any
     * removeCallbacksAndMessages(null) on mainHandler before then cancels it.
     */
    public void scheduleLoad() {
        long start = System.currentTimeMillis();
        mainHandler.postDelayed(CachedAdManager.this::loadAds, lastTime);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Recurses to the outermost CachedAdManager ancestor first, so the highest pair with a
     * non-null candidate wins. For example, in child, parent and root, if the root's candidate is
     * null and the parent's is set, the parent's pair comes back. Otherwise this queue's own pair
     * is returned, even if its candidate is null.
     */
    public AdPair resolveLoaderState() {
        long start = System.currentTimeMillis();
        AdLoaderQueue node = parent;
        if (node != null && node instanceof CachedAdManager) {
            AdPair load = ((CachedAdManager) node).resolveLoaderState();
            if (load.candidate != null) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return load;
            }
        }
        AdPair pair = loaderState;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return pair;
    }

    /**
     * Central handler for a loader that has reported. An empty queue only keeps a ready, unexpired
     * loader. Otherwise the chain state is refreshed first, and a ready loader is either routed to
     * addLoader, promoted and loaded, or parked as a candidate. A loader that is not ready goes to
     * prepareLoader unless reportEnabled is set.
     */
    public void handleLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            // An expired or unready loader reaching an empty queue is dropped without being
            // stored.
            if (loader.ready && !loader.isExpired()) {
                detachLoader(loader);
                putLoader(sourceName, loader);
                if (hasSlotLoaded()) {
                    slot.requestAd(sourceName);
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Refreshes loaderState from the current chain before this loader changes it.
        updateChain();
        debugLog.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        debugLog.append(loader.getLoaderId());
        debugLog.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        debugLog.append(loader.getRevenue());
        debugLog.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        // A ready loader is recorded with the slot and bumps the request counter before any branch
        // runs, so checkRetry below sees the new version.
        if (loader.ready) {
            notifySlot(loader);
            requestInfo.increment();
            if (reportEnabled) {
                addLoader(loader);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // When the mode is set but differs from this level, the loader is made head and
            // current and the slot is asked for an ad. Unlike the next branch, this one does not
            // call loadOrNotify.
            if (isCountChanged()) {
                LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + order + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestInfo.getVersion());
                mainHandler.removeCallbacksAndMessages(null);
                isClosed = true;
                detachLoader(loader);
                putLoader(sourceName, loader);
                moveToHead(loader);
                currentLoader = loader;
                if (hasSlotLoaded()) {
                    slot.requestAd(sourceName);
                }
            } else if (!isFallback && canInsertBefore(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                isClosed = true;
                debugLog.append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                detachLoader(loader);
                putLoader(sourceName, loader);
                moveToHead(loader);
                LogUtils.logInfo(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getSourceName()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getLoaderId()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getLoaderId(), isReady);
                currentLoader = loader;
                loadOrNotify(loader);
                isFallback = true;
                requestInfo.setMode(level);
            } else {
                // The candidate is replaced only when the new loader's revenue is strictly higher.
                // For example, 1.5 versus 2.0 replaces it, and equal revenues keep the current
                // one.
                if (currentLoader == null || isHigherRevenue(currentLoader, loader)) {
                    currentLoader = loader;
                }
                LogUtils.logInfo(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getSourceName()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getLoaderId()
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loader.getLoaderId(), isReady);
                debugLog.append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                detachLoader(loader);
                putLoader(sourceName, loader);
            }
            // Every ready loader that does not go through addLoader ends with the retry check,
            // which may release.
            checkRetry(loader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getSourceName()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getLoaderId()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getLoaderId(), isReady);
        LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + order + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getLoaderId()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + requestInfo.getVersion());
        // Under reportEnabled, a loader that is not ready is only logged and left alone.
        if (reportEnabled) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        prepareLoader(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns a loader only while isClosed is set. With a head, it returns the head's fallback.
     * Without one, reset must be true: the next loader is promoted and the method recurses so the
     * new head goes through the head branch. In every other case it returns null.
     */
    public AdLoader pollLoadedAd(boolean reset) {
        long start = System.currentTimeMillis();
        if (isClosed) {
            if (head != null) {
                AdLoader nextLoader = head.getFallback();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return nextLoader;
            }
            if (!reset) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }
            AdLoader bestLoader = getNextLoader(false);
            if (bestLoader != null) {
                LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getLoaderId(), isReady);
                isClosed = true;
                moveToHead(bestLoader);
                AdLoader result = pollLoadedAd(reset);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712891783230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    /**
     * With observers and a recorded revenue, it first publishes a scored event. A nested queue
     * then clears its debug log and restarts its parent's queue. The root instead starts its own
     * load and closes the early-promotion path by setting isFallback.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        // With lastRevenue still at -1, no score event is sent, even if observers exist.
        if (hasObservers() && lastRevenue >= 0) {
            EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            event.score = lastRevenue;
            observable.notifyObservers(event);
        }
        if (parent != null) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            debugLog.setLength(0);
            parent.startQueue();
        } else {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            startLoad();
            isFallback = true;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Walks the chain from the head while loaders stay active. An empty candidate takes the first
     * loader. A later loader that has not failed replaces the candidate only while the candidate
     * is not ready. For example, with A not ready, B failed and C fine, the candidate ends as C.
     * The candidate carries over from earlier calls.
     */
    public void updateChain() {
        long start = System.currentTimeMillis();
        for (AdLoader loader = head; loader != null && loader.active; loader = loader.getNext()) {
            if (loaderState.candidate != null) {
                AdLoader candidate = loaderState.candidate;
                if (!candidate.ready && !loader.isFailed()) {
                    loaderState.candidate = loader;
                }
            } else {
                loaderState.candidate = loader;
            }
        }
        // selected prefers currentLoader, then the candidate's next loader, then the parent's
        // head. With no candidate, selected keeps its previous value.
        if (loaderState.candidate != null) {
            if (currentLoader != null) {
                loaderState.selected = currentLoader;
            } else {
                AdLoader candidate = loaderState.candidate.getNext();
                if (candidate != null) {
                    loaderState.selected = candidate;
                } else if (parent != null && parent.head != null) {
                    loaderState.selected = parent.head;
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * With observers, it only publishes an event. Otherwise, a successful tryFill(null) closes the
     * queue. The outcome then goes to the main thread: reportLoaded if a best loader exists,
     * reportLoadFailed if not. The slot is asked for an ad either way.
     */
    public void startLoad() {
        long start = System.currentTimeMillis();
        if (hasObservers()) {
            EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            observable.notifyObservers(event);
        } else {
            if (tryFill(null)) {
                isClosed = true;
            }
            AdLoader best = getBestLoader();
            if (best != null) {
                isStarted = true;
                isClosed = true;
                LogUtils.logInfo(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}), isReady);
                // best is captured by the lambda, so the loader that is reported is the one found
                // here, even if the chain changes before the post runs.
                ThreadUtils2.runOnMainThread(() -> reportLoaded(best));
            } else {
                LogUtils.logInfo(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}), isReady);
                ThreadUtils2.runOnMainThread(CachedAdManager.this::reportLoadFailed);
            }
            AdLoadController2 controller = slot;
            if (controller != null) {
                controller.requestAd(sourceName);
            }
        }
        finishTiming();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * True when a mode is set and differs from level. For example, with level 2, mode 0 or 2 gives
     * false and mode 3 gives true. handleLoader uses it to pick the promote-and-store branch.
     */
    public boolean isCountChanged() {
        long start = System.currentTimeMillis();
        boolean result = requestInfo.getMode() > 0 && requestInfo.getMode() != level;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live debugLog object itself, so callers see later appends and the setLength(0)
     * done in release.
     */
    public StringBuffer getLogBuffer() {
        long start = System.currentTimeMillis();
        StringBuffer buffer = debugLog;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return buffer;
    }

    /**
     * Tries this queue's polled loader first. If there is none, it asks the parent with the same
     * flag, and at the root it returns null.
     */
    @Override
    public AdLoader pickBestLoader(boolean fetch) {
        long start = System.currentTimeMillis();
        AdLoader loader = pollLoadedAd(fetch);
        if (loader != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return loader;
        }
        if (parent != null) {
            AdLoader delegateLoader = parent.pickBestLoader(fetch);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return delegateLoader;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    /**
     * Releases when the request version is still below order and the chain validates. For example,
     * with order 3, version 2 releases and version 3 only logs. With order 1 or less, it only
     * logs. validateChain may be evaluated up to three times.
     */
    public void checkRetry(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (requestInfo.getVersion() < order && validateChain()) {
            LogUtils.infoLines(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + requestInfo.getVersion() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + order
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            release();
        } else if (validateChain() && order > 1 && requestInfo.getVersion() >= order) {
            LogUtils.infoLines(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + requestInfo.getVersion() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + order
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        } else if (validateChain() && order <= 1) {
            LogUtils.info(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Same result as resolveLoaderState.
     */
    public AdPair getStrategy() {
        long start = System.currentTimeMillis();
        AdPair state = resolveLoaderState();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return state;
    }

    /**
     * Callers move their loader to the head beforehand. With observers, it publishes an event
     * whose extras is this manager, so observers can drive it. Otherwise it activates the best
     * loader, tries to fill with it (which may be null), posts reportLoadedAd to the main thread
     * and asks the slot for an ad.
     */
    public void loadOrNotify(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (hasObservers()) {
            if (order > 1) {
                LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + order + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestInfo.getVersion());
            }
            EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            event.extras = this;
            observable.notifyObservers(event);
        } else {
            AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                bestLoader.activate();
            }
            tryFill(bestLoader);
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            ThreadUtils2.runOnMainThread(CachedAdManager.this::reportLoadedAd);
            AdLoadController2 controller = slot;
            if (controller != null) {
                controller.requestAd(sourceName);
            }
        }
        finishTiming();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Called by handleLoader for a loader that is not ready. If a ready current loader is waiting
     * and promotion is still allowed, that loader is promoted and loaded instead. Otherwise, if a
     * ready loader exists with no current one, the queue reopens, clears its loaders and releases
     * unless reportEnabled is set.
     */
    public void prepareLoader(AdLoader newLoader) {
        long start = System.currentTimeMillis();
        if (currentLoader != null && !isFallback && canInsertBefore(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            isClosed = true;
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + currentLoader.getSourceName() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + currentLoader.getLoaderId()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + currentLoader.getLoaderId(), isReady);
            moveToHead(currentLoader);
            loadOrNotify(currentLoader);
            isFallback = true;
            requestInfo.setMode(level);
            // The retry check runs against the loader that triggered this call, after the mode has
            // been set to level.
            checkRetry(newLoader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (hasReadyLoader() && currentLoader == null) {
            // The delayed loadAds is cancelled and isClosed is reset, so pollLoadedAd returns null
            // until something is promoted again.
            mainHandler.removeCallbacksAndMessages(null);
            isClosed = false;
            stopTiming();
            clearLoaders(true);
            if (!reportEnabled) {
                LogUtils.logInfo(logTag, logPrefix
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}), isReady);
                release();
            }
        }
        loadNextOrFail();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Logs the loader and passes it to handleLoader. Unless reportEnabled is set, it then
     * publishes an event when the chain has no head, or calls requestLoad to try showing.
     */
    @Override
    public void startLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getSourceName()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getLoaderId()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getEcpm(), isReady);
        debugLog.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(loader.getLoaderType())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(loader.getLoaderId())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(loader.getRevenue())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        handleLoader(loader);
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                    observable.notifyObservers(event);
                }
            } else {
                requestLoad();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Cancels any delayed loadAds and removes every observer, after which hasObservers is false.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        ObserverRegistry registry = observable;
        if (registry != null) {
            registry.deleteObservers();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Takes both timestamps with no work between them. prepareLoader calls it before clearing
     * loaders.
     */
    public void stopTiming() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Creates the registry on first use, so a manager with no observers never allocates it.
     */
    @Override
    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        if (observable == null) {
            observable = new ObserverRegistry();
        }
        observable.addObserver(observer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Same sequence as startLoad(AdLoader): log, handleLoader, then either an empty-head event or
     * requestLoad.
     */
    @Override
    public void doLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfo(logTag, logPrefix + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getSourceName()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + loader.getLoaderId()
                + StringDecoder2.decode(new byte[]{},
                new byte[]{}), isReady);
        debugLog.append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(loader.getLoaderType())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(loader.getLoaderId())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .append(loader.getRevenue())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        handleLoader(loader);
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    EventRecord event = new EventRecord(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                    observable.notifyObservers(event);
                }
            } else {
                requestLoad();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Both null and an empty registry count as no observers. That choice decides between
     * publishing events and acting locally across the class.
     */
    public boolean hasObservers() {
        long start = System.currentTimeMillis();
        boolean result = observable != null && observable.countObservers() > 0;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * True only when the second loader's revenue is strictly greater than the first's.
     */
    public boolean isHigherRevenue(AdLoader first, AdLoader second) {
        long start = System.currentTimeMillis();
        boolean result = first.getRevenue() < second.getRevenue();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Reached through a child's release. It clears the pending list and, when the chain is empty,
     * releases further up. Otherwise it cancels every loader from the head, counts a load for each
     * with the slot and records the last loader's ecpm. For example, three loaders give three
     * cancels, three count increments and lastRevenue set to the third's ecpm.
     */
    @Override
    public void startQueue() {
        long start = System.currentTimeMillis();
        loaders.clear();
        if (isEmpty()) {
            release();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoader loader = head;
        while (loader != null) {
            LogUtils.logInfo(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + loader.getSourceName()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + loader.getLoaderId()
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + loader.getName() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isReady);
            debugLog.append(StringDecoder2.decode(new byte[]{},
                    new byte[]{})).append(getLevel())
                    .append(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            loader.cancel();
            getSlot().incrementLoadCount(adUnitId);
            AdLoader nextLoader = loader.getNext();
            if (nextLoader == null) {
                lastRevenue = loader.getEcpm();
            }
            loader = nextLoader;
        }
        // A mode within 1..level skips the delayed loadAds. Any other mode schedules it after
        // lastTime.
        if (isWithinTimeLimit()) {
            LogUtils.debugLines(logTag, logPrefix
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        } else {
            scheduleLoad();
        }
        loaderState.selected = head;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
