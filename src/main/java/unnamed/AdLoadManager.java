/*
 * Runs priority-ordered, round-based loading of ad candidates for a host CachedAdManager. Requests
 * go through requestLoad, which lets one round at a time run on a background thread. That round
 * picks a priority window with pickLoadRange and starts each eligible candidate in it through
 * loadRange, arming a timeout per loader. Load notices and timeouts come back as messages on a
 * main-looper Handler and turn into further requestLoad calls. dispatchNext rescans the list after
 * a failure or timeout; once it finds an in-flight bidding loader with an ad, it sets the stopped
 * flag and prunes the host's idle loaders.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the AdDispatcher for one host. It keeps the loop's state in the fields below, and those
 * fields are read from both the main looper and the background thread that runs doLoad.
 */
public class AdLoadManager implements AdDispatcher {
    /**
     * The what-codes understood by the handler. MSG_LOAD follows a startLoad call, MSG_RETRY asks
     * for another round, and MSG_TIMEOUT carries an AdLoader whose delay from scheduleTimeout has
     * run out.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_RETRY = 3;
    private static final int MSG_TIMEOUT = 4;

    /**
     * Values placed in arg1 of MSG_LOAD. startLoad uses LEVEL_INFO for a concurrent load and
     * LEVEL_DEBUG otherwise, and the handler treats only LEVEL_INFO as carrying a usable loadOrder
     * in arg2.
     */
    private static final int LEVEL_DEBUG = 1;
    private static final int LEVEL_INFO = 2;

    /**
     * Sentinel for "no priority". findNextIndex returns it when it finds no match, and requestLoad
     * and findCandidate read it as "no upper bound" because their checks require a value above
     * zero.
     */
    private static final int NO_INDEX = -1;
    /**
     * Maps each loader to the AdChannel that decides whether it may load now and that receives it
     * in startLoad.
     */
    private final AdSourceResolver channelFactory;
    /**
     * Owner of the loaders. It supplies the linked list walked by dispatchNext, the destroyed flag
     * checked before retries, and the timeout delay.
     */
    private final CachedAdManager host;

    /**
     * Set through setRequestId and read only by the log line dispatchNext writes when it picks a
     * winner.
     */
    private String requestId;

    /**
     * These three tags are assigned only in init. Every log call here reads them, so they stay
     * null until init runs.
     */
    private String debugTag;
    private String logTag;
    private String logPrefix;

    /**
     * Candidates in the order they are scanned. dispatchNext groups neighbouring entries with
     * equal priority, and pickLoadRange treats the last entry's priority as the upper cap. destroy
     * sets this to null.
     */
    public List<AdCandidate> loaders;

    /**
     * True while a doLoad round is queued or running. requestLoad sets it by compare-and-set and
     * doLoad clears it in finally, so at most one round runs at a time.
     */
    private final AtomicBoolean busy;

    /**
     * Once true, no new rounds start and MSG_LOAD stops turning into retries. It is set by stop()
     * and by dispatchNext when a winner is found, and nothing in this class clears it.
     */
    private final AtomicBoolean stopped;

    /**
     * Records that requestLoad was called while a round was busy. Any number of such calls
     * collapse into this one flag, and their requestId and maxOrder are dropped.
     */
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false);

    /**
     * Keys of loaders already passed to startLoad, which posts at most one MSG_LOAD per key until
     * clearAll or destroy empties the set.
     */
    public final Set<String> requestedKeys;

    /**
     * Bound to the main looper, so every message below is handled on the main thread, whichever
     * thread sent it.
     */
    public final Handler handler;

    public AdLoadManager(CachedAdManager host) {
        this.host = host;
        busy = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
        requestedKeys = new HashSet<>();
        channelFactory = new AdSourceResolver();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Each method takes its own start time and prints the elapsed time only when it
                // exceeds the constant in the closing check. That check never changes a result or
                // the control flow.
                long START = System.currentTimeMillis();
                switch (msg.what) {
                    case MSG_LOAD:
                        // For a concurrent load, arg1 is LEVEL_INFO (2) and arg2 holds the
                        // loader's loadOrder. For example, loadOrder 3 produces a retry capped at
                        // 3, while a non-concurrent load produces a retry with NO_INDEX, meaning
                        // no cap.
                        boolean success = msg.arg1 == LEVEL_INFO;
                        int order = success ? msg.arg2 : NO_INDEX;
                        // startLoad fills obj with the loader's unit id, and that string is passed
                        // on as the requestId of the retry.
                        String msgRequestId = (String) msg.obj;
                        // After stopping, the handler does not start a new round. It hands over to
                        // finishRound, which asks the host to load only if the host already has a
                        // ready loader.
                        if (stopped.get()) {
                            String logMsg = KetCenterV3.decode(new byte[]{}, new byte[]{})
                                    + msgRequestId
                                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                    + (success
                                    ? KetCenterV3.decode(new byte[]{-56, -110, -97, -35, -68, -77, -42, -69, -91, -44, -89, -84}, new byte[]{})
                                    : KetCenterV3.decode(new byte[]{-56, -110, -97, -35, -68, -77, -43, -105, -124, -39, -103, -106}, new byte[]{}));

                            LogUtils.info(
                                    logTag,
                                    logPrefix
                                            + logMsg
                                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            );
                            finishRound();
                        } else {
                            // The retry goes back through the handler instead of calling
                            // requestLoad here. The host-destroyed check in MSG_RETRY therefore
                            // applies to this path as well.
                            Message retryMsg = obtainMessage(MSG_RETRY, order, 0, msgRequestId);
                            retryMsg.sendToTarget();
                        }
                        break;
                    case MSG_RETRY:
                        int index = msg.arg1;
                        // doLoad's replay posts MSG_RETRY with obj null and arg1 NO_INDEX, so both
                        // a null requestId and "no cap" must be accepted here.
                        String requestId = msg.obj == null ? null : (String) msg.obj;

                        // Once the host is destroyed, retries are dropped silently instead of
                        // starting a background round against it.
                        if (!host.isDestroyed) {
                            requestLoad(requestId, index);
                        }
                        break;
                    case MSG_TIMEOUT:
                        // obj is the same AdLoader instance passed to scheduleTimeout.
                        // cancelTimeout removes this message by matching that instance.
                        AdLoader timeoutLoader = (AdLoader) msg.obj;
                        executeLoad(timeoutLoader);
                        break;
                }
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Handles a loader whose timeout fired. It releases the loader, starts it again as a
     * non-concurrent load, lets dispatchNext decide whether a winner already exists, and finally
     * hands the loader back to the host for preparation.
     */
    private void executeLoad(AdLoader target) {
        long START = System.currentTimeMillis();
        LogUtils.warn(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                + target.getUnitId()
                + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        target.release();
        // Passing false makes the MSG_LOAD that follows request an uncapped retry. startLoad does
        // nothing if this loader's key is already in requestedKeys.
        startLoad(target, false);

        // dispatchNext may set stopped and remove the host's idle loaders before prepareLoader
        // runs on the line below.
        dispatchNext(target);

        LogUtils.debugLines(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        host.prepareLoader(target);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void init(String logTag, String logPrefix, String debugTag) {
        long START = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms the per-loader timeout. The host's requestInfo value is used as the delay in
     * milliseconds, and the timeout only takes effect if onLoadFailed does not cancel it first.
     */
    private void scheduleTimeout(AdLoader target) {
        long START = System.currentTimeMillis();
        Handler handler = getHandler();
        Message timeoutMsg = handler.obtainMessage(MSG_TIMEOUT, target);
        handler.sendMessageDelayed(timeoutMsg, host.requestInfo.getTimestamp());
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long START = System.currentTimeMillis();
        Handler result = this.handler;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the priority of the first candidate, in list order, whose loader has an ad, is
     * bidding and reports isValid() false. If none matches it returns NO_INDEX. pickLoadRange uses
     * the result as the upper end of its window.
     */
    private int findNextIndex() {
        long START = System.currentTimeMillis();
        String logMessage;

        for (AdCandidate holder : loaders) {
            AdLoader loader = holder.loader;
            // A candidate is skipped unless all three conditions hold: hasAd is true, isBidding is
            // true and isValid() is false.
            if (!loader.hasAd || !loader.isBidding || loader.isValid()) {
                continue;
            }

            logMessage = logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + holder.loader.getSourceName()
                    + KetCenterV3.decode(new byte[]{}, new byte[]{}) + holder.priority
                    + KetCenterV3.decode(new byte[]{}, new byte[]{});
            LogUtils.debugLines(logTag, logMessage);
            int value = holder.priority;
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return NO_INDEX;
    }

    /**
     * Checks the loader's key, not its identity. Two loader objects that share a key count as one
     * request.
     */
    public boolean isRequested(AdLoader loader) {
        long START = System.currentTimeMillis();
        boolean result = this.requestedKeys.contains(loader.getKey());
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts every candidate whose priority lies in the inclusive range. For example, for the
     * range 2 to 4, candidates with priority 1 or 5 are skipped, in-flight ones are only logged,
     * and the rest are started if their channel allows it.
     */
    public void loadRange(int minInclusive, int maxInclusive) {
        long START = System.currentTimeMillis();
        String status;
        String msg;

        for (AdCandidate bean : this.loaders) {
            int loadOrder = bean.priority;
            if (loadOrder < minInclusive || loadOrder > maxInclusive) {
                continue;
            }
            // A candidate already in flight is never started twice by this method, and its
            // inFlight flag is not cleared anywhere in this class.
            if (bean.inFlight.get()) {
                if (LogUtils.isEnabled()) {
                    status = getStatus(bean.loader);
                    msg = logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.loader.getUnitId()
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.priority
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + status
                            + KetCenterV3.decode(new byte[]{}, new byte[]{});
                    LogUtils.debugLines(debugTag, msg);
                }
            } else {
                AdChannel channel = getChannel(bean.loader);
                // A refused candidate stays not-in-flight, so findCandidate can return it again
                // and a later round will retry it.
                if (channel.canLoad(bean.loader)) {
                    host.getSlot().requestLoad(host.adUnitId);
                    host.startLoaderAsyncWithReport(bean.loader);
                    // inFlight is set before the timeout is armed and after the async start. From
                    // here on, dispatchNext and findCandidate treat this candidate as started.
                    bean.inFlight.set(true);
                    scheduleTimeout(bean.loader);
                    LogUtils.info(logTag, logPrefix
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.loader.getUnitId()
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.priority
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + channel.getChannelName()
                            + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debugLines(logTag, logPrefix
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.loader.getUnitId()
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + bean.priority + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + channel.getChannelName()
                            + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The host is asked to load again only when it reports a ready loader. Otherwise the call does
     * nothing.
     */
    public void finishRound() {
        long START = System.currentTimeMillis();
        if (host.hasReadyLoader()) {
            LogUtils.debugLines(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            host.requestLoad();
        }
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Implementation of AdDispatcher interface
    @Override
    public boolean dispatchNext(AdLoader current) {
        // Scans the candidates for a finished winner. It returns true when the list is null or
        // empty, when loading has stopped, or when a winner is found, and false only when the scan
        // stops without one. current is used only for logging, and a null current is allowed.
        long START = System.currentTimeMillis();
        String loaderKey = current != null ? current.getUnitId() : "";
        String msg;
        if (isLogEnabled()) {
            msg = logPrefix
                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + loaderKey
                    + KetCenterV3.decode(new byte[]{}, new byte[]{});
            LogUtils.debugLines(debugTag, msg);
        }

        // This early return sets nothing. A list nulled by destroy or an earlier stop ends the
        // scan here, and the caller sees true.
        if (this.loaders == null || this.loaders.size() == 0 || this.stopped.get()) {
            if (isLogEnabled()) {
                msg = logPrefix
                        + KetCenterV3.decode(new byte[]{}, new byte[]{})
                        + loaderKey
                        + KetCenterV3.decode(new byte[]{}, new byte[]{});
                LogUtils.debugLines(debugTag, msg);
            }
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // matched is set once a candidate is found that is not yet in flight, or in flight without
        // an ad. The scan then runs to the end of that candidate's priority group. For example,
        // with priorities [1, 1, 2], if the first entry has no ad yet, a bidding ad in the second
        // entry still wins, but one in the third is never reached.
        boolean matched = false;
        int lastOrder = 0;
        AdCandidate bestHolder = null;

        for (AdCandidate holder : this.loaders) {
            int order = holder.priority;
            if (matched) {
                if (isLogEnabled()) {
                    msg = logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + lastOrder + KetCenterV3.decode(new byte[]{}, new byte[]{});
                    LogUtils.debugLines(debugTag, msg);
                }
                // The break happens only when the priority changes after a match. That is why
                // entries of equal priority must sit next to each other in the list.
                if (lastOrder != order) {
                    if (isLogEnabled()) {
                        LogUtils.debugLines(
                                debugTag,
                                logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                        + lastOrder + KetCenterV3.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    break;
                }
            }

            if (holder.inFlight.get()) {

                // An in-flight loader with an ad that is not bidding is skipped without setting
                // matched, so it does not end the scan.
                if (holder.loader.hasAd) {
                    if (holder.loader.isBidding) {
                        // The first in-flight, bidding loader with an ad wins right away, even
                        // when a pending candidate of the same priority appears earlier in the
                        // list.
                        bestHolder = holder;
                        if (isLogEnabled()) {
                            String status = getStatus(bestHolder.loader);
                            LogUtils.debugLines(debugTag,
                                    logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                            + holder.loader.getUnitId()
                                            + KetCenterV3.decode(new byte[]{}, new byte[]{}) + order
                                            + KetCenterV3.decode(new byte[]{}, new byte[]{}) + status
                                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            );
                        }
                        break;
                    } else if (isLogEnabled()) {
                        String status = getStatus(holder.loader);
                        LogUtils.debugLines(debugTag,
                                logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                        + holder.loader.getUnitId()
                                        + KetCenterV3.decode(new byte[]{}, new byte[]{}) + order
                                        + KetCenterV3.decode(new byte[]{}, new byte[]{}) + status);
                    }
                } else {
                    if (isLogEnabled()) {
                        LogUtils.debugLines(
                                debugTag,
                                logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                        + holder.loader.getUnitId()
                                        + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                        + order + KetCenterV3.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    matched = true;
                }
            } else {
                if (isLogEnabled()) {
                    LogUtils.debugLines(
                            debugTag,
                            logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                    + holder.loader.getUnitId()
                                    + KetCenterV3.decode(new byte[]{}, new byte[]{}) + order
                                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    );
                }
                // A candidate that has not started also counts as pending, so a lower-priority
                // winner further down the list cannot be chosen while it waits.
                matched = true;
            }
            lastOrder = order;
        }
        if (bestHolder != null) {
            AdLoader item = bestHolder.loader;

            // Setting stopped before pruning makes later MSG_LOAD messages and doLoad rounds stand
            // down instead of starting more loaders.
            this.stopped.set(true);
            LogUtils.debugLines(this.logTag, this.logPrefix
                    + this.requestId
                    + KetCenterV3.decode(new byte[]{}, new byte[]{}) + item.getUnitId()
                    + KetCenterV3.decode(new byte[]{}, new byte[]{}) + item.loadOrder
                    + KetCenterV3.decode(new byte[]{}, new byte[]{}) + item.getSourceName()
                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
            );

            AdLoader node = this.host.head;

            while (node != null) {
                // The next node is read before removal, so unlinking the current node does not cut
                // the walk short.
                AdLoader nextNode = node.getNext();
                // Every host loader that is not loading at the time of the walk is removed.
                // Loaders still loading are kept.
                if (!node.isLoading()) {
                    this.host.removeLoaderWithLog(node, true);
                    if (isLogEnabled()) {
                        LogUtils.debugLines(
                                debugTag,
                                logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                                        + node.getUnitId()
                                        + KetCenterV3.decode(new byte[]{}, new byte[]{}) + node.loadOrder
                                        + KetCenterV3.decode(new byte[]{}, new byte[]{})
                        );
                    }
                }
                node = nextNode;
            }
        }

        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return bestHolder != null;
    }

    /**
     * Only sets the flag. Queued messages, the running round and armed timeouts are left alone,
     * and each of them checks the flag itself where shown above.
     */
    @Override
    public void stop() {
        long START = System.currentTimeMillis();
        stopped.set(true);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 内部辅助方法
    private void cancelTimeout(AdLoader target) {
        long START = System.currentTimeMillis();
        // Removes only the MSG_TIMEOUT whose obj is this exact loader instance. Other loaders'
        // timeouts stay queued.
        getHandler().removeMessages(MSG_TIMEOUT, target);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only writes a warning log. Neither the loader nor count changes any state.
     */
    @Override
    public void onLoadStarted(AdLoader loader, int count) {
        long START = System.currentTimeMillis();
        boolean hasAd = loader.hasAd;
        String msg = logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{});
        LogUtils.warnLines(logTag, msg);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancelling first keeps the failed loader's timeout from firing later and running executeLoad
     * on it. The rescan can then pick a winner from the other candidates.
     */
    @Override
    public void onLoadFailed(AdLoader loader, boolean isClearAll) {
        long START = System.currentTimeMillis();
        cancelTimeout(loader);
        dispatchNext(loader);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when loader ranks after existingLoader. A higher loadOrder wins; if the
     * loadOrder values are equal, the later position in loaders wins. For example, if both have
     * loadOrder 2 and sit at positions 3 and 1, the result is 3 > 1, which is true.
     */
    @Override
    public boolean comparePriority(AdLoader loader, AdLoader existingLoader) {
        long START = System.currentTimeMillis();
        if (loader.loadOrder == existingLoader.loadOrder) {
            int index = 0;
            int index2 = 0;
            int index3 = 0;
            // Positions are counted from 1, so 0 means "not found". A loader missing from the list
            // therefore compares as earlier than one that is present.
            for (AdCandidate holder : this.loaders) {
                index++;
                AdLoader loader2 = holder.loader;
                if (loader2 == loader) {
                    index2 = index;
                } else if (loader2 == existingLoader) {
                    index3 = index;
                }
                if (index2 > 0 && index3 > 0) {
                    break;
                }
            }
            boolean result = index2 > index3;
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = loader.loadOrder > existingLoader.loadOrder;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a label for logs. It adds a prefix when isValid() is true, then picks one state from
     * hasAd with isBidding, hasAd with isShown, hasAd alone, isLoading, or none of these, checked
     * in that order.
     */
    @Override
    public String getStatus(AdLoader loader) {
        long START = System.currentTimeMillis();
        String status = (loader.isValid()
                ? KetCenterV3.decode(new byte[]{}, new byte[]{}) : "") + (loader.hasAd
                ? loader.isBidding
                ? KetCenterV3.decode(new byte[]{}, new byte[]{})
                : loader.isShown()
                ? KetCenterV3.decode(new byte[]{}, new byte[]{})
                : KetCenterV3.decode(new byte[]{}, new byte[]{})
                : loader.isLoading()
                ? KetCenterV3.decode(new byte[]{}, new byte[]{})
                : KetCenterV3.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Ends this manager. Afterwards, loadRange, findCandidate, findNextIndex and comparePriority
     * must not be called, because they iterate loaders without a null check. dispatchNext does
     * handle the null list.
     */
    @Override
    public void destroy() {
        long START = System.currentTimeMillis();

        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending message and callback, including all armed
            // timeouts and queued retries.
            handler.removeCallbacksAndMessages(null);
        }
        this.requestedKeys.clear();
        this.loaders = null;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the id without checking it. A null value only shows up in dispatchNext's log.
     */
    @Override
    public void setRequestId(String requestId) {
        long START = System.currentTimeMillis();
        this.requestId = requestId;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike destroy, this keeps loaders and the stopped flag. After it, startLoad can post
     * MSG_LOAD again for keys it has seen before.
     */
    @Override
    public void clearAll() {
        long START = System.currentTimeMillis();
        this.requestedKeys.clear();
        this.handler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the inclusive priority window for one round, or returns null when nothing needs
     * starting. It runs on the background thread inside doLoad.
     */
    @WorkerThread
    public int[] pickLoadRange() {
        long START = System.currentTimeMillis();
        int[] range = new int[2];
        // The first bidding-but-not-valid loader's priority, if one exists, becomes the upper end
        // of the window.
        int nextOrder = findNextIndex();
        AdCandidate holder = findCandidate(nextOrder);

        // null means every candidate is in flight with an ad, or findCandidate stopped at the cap.
        // doLoad then ends the round without starting anything.
        if (holder == null) {
            if (LogUtils.isEnabled()) {
                String msg;
                int finalNextOrder = nextOrder != NO_INDEX
                        ? nextOrder
                        : this.loaders.get(this.loaders.size()
                        - 1).priority;
                if (nextOrder > 0) {
                    msg = KetCenterV3.decode(new byte[]{}, new byte[]{}) + finalNextOrder
                            + KetCenterV3.decode(new byte[]{}, new byte[]{});
                } else {
                    msg = KetCenterV3.decode(new byte[]{}, new byte[]{});
                }
                LogUtils.warn(logTag, logPrefix + msg + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Window from the first pending candidate up to the bidding loader. For example, a pending
        // candidate at priority 1 and a bidding loader at priority 4 give the window 1 to 4. A
        // nextOrder of 0 is not above zero, so it falls through to the stepped window.
        if (nextOrder > 0) {
            range[0] = holder.priority;
            range[1] = nextOrder;
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        }

        int startOrder = holder.priority;
        AdConfig3 config = PositionConfigCache.loadConfigSnapshot();
        int step;
        if (config != null) {
            // The step comes from the cached position config when one is present; otherwise it
            // defaults to 3.
            step = config.previousReadyCount;
        } else {
            step = 3;
        }

        int endOrder = startOrder + step;
        // For example, start 2 with step 3 gives end 5. If the last candidate's priority is 4, the
        // window becomes 2 to 4, so it never reaches past the last entry's priority.
        int lastOrder = Math.min(this.loaders.get(this.loaders.size()
                                                          - 1).priority, endOrder
        );

        if (LogUtils.isEnabled()) {
            String msg = logPrefix
                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + holder.loader.getUnitId()
                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + holder.loader.getSourceName()
                    + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + startOrder + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + step + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + startOrder + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + lastOrder + KetCenterV3.decode(new byte[]{}, new byte[]{});
            LogUtils.debugLines(logTag, msg);
        }
        range[0] = startOrder;
        range[1] = lastOrder;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return range;
    }

    @Override
    public boolean isStopped() {
        long START = System.currentTimeMillis();
        boolean stoppedValue = stopped.get();
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return stoppedValue;
    }

    /**
     * Returns the first candidate that has not started, or that is in flight without an ad. These
     * are the loaders a round still needs to handle.
     */
    public AdCandidate findCandidate(int maxOrder) {
        long START = System.currentTimeMillis();

        for (AdCandidate holder : this.loaders) {
            if (!holder.inFlight.get()) {
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                return holder;
            } else if (!holder.loader.hasAd) {
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                return holder;
            } else if (maxOrder > 0 && holder.priority > maxOrder) {
                LogUtils.info(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Entry point for a round. Both handler retries and reload() arrive here, with maxOrder above
     * zero acting as a priority cap and NO_INDEX or 0 meaning none.
     */
    public void requestLoad(String requestId, int maxOrder) {
        long START = System.currentTimeMillis();
        // The expression evaluates to true, so this compare-and-set claims the busy flag. Only the
        // caller that changes it from false starts a round.
        if (this.busy.compareAndSet(false, LEVEL_DEBUG == 1)) {
            String msg;
            if (LogUtils.isEnabled()) {
                if (!TextUtils.isEmpty(requestId)) {
                    if (maxOrder > 0) {
                        msg = KetCenterV3.decode(new byte[]{}, new byte[]{}) + maxOrder
                                + KetCenterV3.decode(new byte[]{}, new byte[]{});
                    } else {
                        msg = KetCenterV3.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtils.info(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + requestId + KetCenterV3.decode(new byte[]{}, new byte[]{}) + msg);
                }
            }
            // The round runs off the main thread. busy stays true until doLoad's finally clears
            // it.
            ThreadUtils2.runOnBackgroundThread(() -> doLoad(requestId, maxOrder));
        } else {
            String msg;
            if (LogUtils.isEnabled()) {
                if (!TextUtils.isEmpty(requestId)) {
                    if (maxOrder > 0) {
                        msg = KetCenterV3.decode(new byte[]{}, new byte[]{}) + maxOrder
                                + KetCenterV3.decode(new byte[]{}, new byte[]{});
                    } else {
                        msg = KetCenterV3.decode(new byte[]{}, new byte[]{});
                    }

                    LogUtils.info(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + requestId + KetCenterV3.decode(new byte[]{}, new byte[]{}) + msg);
                }
            }
            // A concurrent request is not queued with its own arguments. It only marks that one
            // more uncapped round is wanted after the current one.
            this.pendingRetry.set(true);
        }

        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers a loader once per key, hands it to its channel and posts MSG_LOAD. The handler
     * turns that message into a retry round, or into finishRound if loading has stopped.
     */
    public void startLoad(AdLoader loader, boolean isConcurrent) {
        long START = System.currentTimeMillis();
        // A repeated key returns without touching the channel or posting a message, so duplicate
        // calls do not start duplicate rounds.
        if (isRequested(loader)) {
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            requestedKeys.add(loader.getKey());

            getChannel(loader).addLoader(loader);
            int type;
            if (isConcurrent) {
                type = LEVEL_INFO;
            } else {
                type = LEVEL_DEBUG;
            }
            // arg2 carries loadOrder, but the handler reads it only when arg1 is LEVEL_INFO,
            // meaning the load was concurrent.
            Message msg = handler.obtainMessage(MSG_LOAD, type, loader.loadOrder, loader.getUnitId());
            msg.sendToTarget();
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Body of one round on the background thread. It checks stopped, picks a window, starts
     * candidates in that window, releases busy, and then replays at most one pending request.
     */
    private void doLoad(String requestId, int maxOrder) {
        long START = System.currentTimeMillis();

        try {
            // This return happens inside try. The finally still clears busy, but the replay
            // further down is skipped, and pendingRetry stays set until the end of a later round.
            if (this.stopped.get()) {
                String logMsg;
                if (LogUtils.isEnabled()) {
                    logMsg = KetCenterV3.decode(new byte[]{}, new byte[]{}) + requestId
                            + KetCenterV3.decode(new byte[]{}, new byte[]{})
                            + (maxOrder > 0
                            ? KetCenterV3.decode(new byte[]{}, new byte[]{})
                            : KetCenterV3.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(logTag, logPrefix + logMsg + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A null window also returns from inside try, so this path likewise frees busy without
            // replaying a pending request.
            int[] range = pickLoadRange();
            if (range == null) {
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            loadRange(range[0], range[1]);
            LogUtils.info(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{})
                    + requestId + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - START;
            if (elapsed > 1712891783256L) {
                System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            }
            // A failure is rethrown after finally clears busy, so later requestLoad calls can
            // still start new rounds.
            throw e;
        } finally {
            // The expression evaluates to false. Clearing busy here, before the replay check, lets
            // the replayed request's requestLoad claim the flag again.
            busy.compareAndSet(true, LEVEL_INFO == 1);
        }

        // A request that arrived while this round was running is replayed once it completes
        if (pendingRetry.compareAndSet(true, LEVEL_INFO == 1)) {
            // The stopped check is repeated here because dispatchNext or stop() may have set the
            // flag while the round was running.
            if (this.stopped.get()) {
                long elapsed = System.currentTimeMillis() - START;
                if (elapsed > 1712891783256L) {
                    System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            LogUtils.info(logTag, logPrefix + KetCenterV3.decode(new byte[]{}, new byte[]{}));
            // The replay uses NO_INDEX and a null id, so it runs as an uncapped round. It goes
            // through the handler so that the host-destroyed check applies to it.
            Message msg = handler.obtainMessage(MSG_RETRY, NO_INDEX, 0, null);
            msg.sendToTarget();
        }
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps LogUtils.isEnabled so that dispatchNext builds its log strings only when logging is
     * on.
     */
    private boolean isLogEnabled() {
        long START = System.currentTimeMillis();
        boolean enabled = LogUtils.isEnabled();
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Delegates every lookup to the resolver, so canLoad checks and addLoader registration go to
     * whatever channel it returns for that loader.
     */
    public AdChannel getChannel(AdLoader loader) {
        long START = System.currentTimeMillis();
        AdChannel channel = channelFactory.resolve(loader);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Same as startLoad, including skipping any loader whose key has already been requested.
     */
    @Override
    public void load(AdLoader loader, boolean isConcurrent) {
        long START = System.currentTimeMillis();
        startLoad(loader, isConcurrent);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it are seen by
     * every scan here. A null list is accepted, but only dispatchNext tolerates it.
     */
    @Override
    public void setLoaders(List<AdCandidate> list) {
        long START = System.currentTimeMillis();
        loaders = list;
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests an uncapped round with no id. It is merged into pendingRetry if a round is already
     * running.
     */
    @Override
    public void reload() {
        long START = System.currentTimeMillis();
        requestLoad(null, NO_INDEX);
        long elapsed = System.currentTimeMillis() - START;
        if (elapsed > 1712891783256L) {
            System.out.println(elapsed + KetCenterV3.decode(new byte[]{}, new byte[]{}));
        }
    }

}
