/*
 * Tracks one ad position's request and reports its outcome through a single mutable ResponseState
 * that every reporting call receives. Position and strategy data arrive through applyAutoConfig or
 * applyManualConfig and fillPositionInfo. A request runs from recordRequest through ensureLoaded
 * and reportAndLoad into loadAd, which fills timing and slot fields, picks an attempts value and
 * uploads the state. Outcomes arrive through onLoadResult or forceLoad, pass through
 * retryOnServerError, and end in saveAdAndReport, which walks the loader queue's parent chain for
 * a status value. Two atomic flags and the request id held in the state's host field gate these
 * steps, and reset clears the per-request fields between requests.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Most methods time themselves with System.currentTimeMillis and print the cost only above a fixed
 * threshold, so those blocks never change the method's result.
 */
public class AdLoadController3 {
    /**
     * Written to the state's index by applyManualConfig; refreshSession treats any mode other than
     * MODE_LOAD the same way.
     */
    public static final int MODE_NONE = 0;
    /**
     * Written to the index by applyAutoConfig, and passed by loadAd so that refreshSession may
     * call prepareAd.
     */
    public static final int MODE_LOAD = 1;

    /**
     * Tag shared by every LogUtils call in the class; it is computed once, when the class
     * initializes.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * Fixed at construction; copied into the state's token here and again in fillPositionInfo, and
     * included in logRequestTime's message.
     */
    private final String positionId;
    /**
     * One state object serves the controller's whole life: fields persist from one request to the
     * next until reset or a later setter overwrites them, and getState hands out this same
     * instance.
     */
    private final ResponseState state;
    /**
     * True once markLoaded has stored a request id; retryOnServerError clears it on its reporting
     * branch, so the next ensureLoaded creates a fresh id.
     */
    private final AtomicBoolean loaded;
    /**
     * Set only by loadAd, after both early exits, and cleared together with loaded in
     * retryOnServerError.
     */
    private final AtomicBoolean loading;
    /**
     * Boxed so that null can mean no request has been recorded yet; recordRequest sets it once,
     * reset clears it, and logRequestTime falls back to the current uptime while it is null.
     */
    private Long startUptime;

    public AdLoadController3(String positionId) {
        this.positionId = positionId;
        this.state = new ResponseState();
        // The token holds the position id from the start, so the state identifies the position
        // before any config is applied.
        this.state.setToken(positionId);
        this.loaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Reads the two flags separately and acts whenever either is false. With loaded false it first
     * stores a new request id, which means loadAd's compareAndSet later finds loaded already true
     * and skips a second markLoaded. With loaded true and loading false it goes straight to
     * reportAndLoad. When both flags are true no load starts.
     */
    private void ensureLoaded(AdLoadController2 adLoadController) {
        long start = System.currentTimeMillis();
        boolean loadedFlag = loaded.get();
        boolean loadingFlag = loading.get();
        if (!loadedFlag || !loadingFlag) {
            String script;
            if (!loadedFlag) {
                script = StringDecoder.decode(new byte[0], new byte[0]);
                LogUtils.debugLines(LOG_TAG, script);
                markLoaded();
            } else {
                script = StringDecoder.decode(new byte[0], new byte[0]);
                LogUtils.debugLines(LOG_TAG, script);
            }
            reportAndLoad(adLoadController);
        }
        // Timing trace; the threshold is far beyond any real duration
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Replaces the queue with its delegate only when the level is 0 and the queue is an
     * AdLoadController4; in every other case the argument comes back unchanged. The delegate may
     * be null, and both callers return -2 in that case.
     */
    private AdLoaderQueue unwrapAd(AdLoaderQueue adQueue) {
        long start = System.currentTimeMillis();
        if (adQueue.getLevel() == 0) {
            if (adQueue instanceof AdLoadController4) {
                AdLoadController4 adCache = (AdLoadController4) adQueue;
                adQueue = adCache.getDelegate();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
        return adQueue;
    }

    /**
     * Every call stores a fresh id from RequestIdFactory in the host field, replacing any earlier
     * one. The id is written before the loaded flag is set.
     */
    private void markLoaded() {
        long start = System.currentTimeMillis();
        String requestId = RequestIdFactory.create();
        state.setHost(requestId);
        String logMsg = StringDecoder.decode(new byte[0], new byte[0]) + state.getHost();
        LogUtils.debugLines(LOG_TAG, logMsg);
        loaded.set(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Does nothing unless a config exists and the SDK has started. Then it sets wifiOnly, the
     * switch checked by recordRequest, prepareAd, onLoadResult and forceLoad. In MODE_LOAD it also
     * calls prepareAd when no request id exists, which stamps the start time and creates the id.
     * MODE_NONE only sets the switch, and the label is ignored.
     */
    private void refreshSession(int mode, String label) {
        long start = System.currentTimeMillis();
        AdConfig2 adConfig = AppBootstrap.getConfig();
        if (adConfig != null) {
            boolean initialized = AppBootstrap.isSdkStarted();
            if (initialized) {
                adConfig.setWifiOnly(true);
                if (mode == MODE_LOAD) {
                    boolean missingClientId = TextUtils.isEmpty(state.getHost());
                    if (missingClientId) {
                        prepareAd(label);
                    }
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Returns the display config's title, or null when there is no display config; prepareAd skips
     * setSummary for a null or empty value.
     */
    private String extractRequestId(ViewSettings displayConfig) {
        long start = System.currentTimeMillis();
        String requestId = null;
        if (displayConfig != null) {
            requestId = displayConfig.getTitle();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
        return requestId;
    }

    /**
     * Called after a result has been written into the state. A status of 500 with a non-empty
     * path, the placement id from fillPositionInfo, looks up that slot. An inactive slot is
     * switched to verbose and reporting is held back for this result. On every path the offset is
     * set from resolveAdResult first.
     */
    private void retryOnServerError(AdLoadController2 adLoadController) {
        long start = System.currentTimeMillis();
        // Stays true unless the failed slot is re-enabled for a retry
        boolean shouldReport = true;
        int statusCode = state.getStatusCode();
        // forceLoad always writes 200 just before calling here, so only onLoadResult can reach
        // this branch.
        boolean hasError = (statusCode == 500);
        if (hasError) {
            String token = state.getPath();
            boolean hasToken = !TextUtils.isEmpty(token);
            if (hasToken) {
                AdLoader715 adLoader = adLoadController.getOrCreateSlot(token);
                boolean active = adLoader.isActive();
                if (!active) {
                    adLoader.setVerbose(true);
                    shouldReport = false;
                }
            }
        }
        AdLoaderQueue adQueue = adLoadController.getConfig();
        int result = resolveAdResult(adQueue);
        // Written before the branch, so even a held-back result keeps the resolved queue value in
        // the state.
        state.setOffset(result);
        if (shouldReport) {
            // Clearing both flags makes the next recordRequest go through ensureLoaded's
            // not-loaded path, which creates a new request id.
            loading.set(false);
            loaded.set(false);
            saveAdAndReport(adLoadController.getConfig());
        } else {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Its only caller is ensureLoaded; it logs and then runs the full loadAd sequence.
     */
    private void reportAndLoad(AdLoadController2 adLoadController) {
        long start = System.currentTimeMillis();
        String script = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, script);
        loadAd(adLoadController);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Walks from the unwrapped queue up through getParent until a rule settles the value. It
     * returns -1 for a null argument and -2 when unwrapping yields null. The default ret of -2 is
     * kept when a loaded node or a valid root ends the walk.
     */
    private int resolveAdResult(AdLoaderQueue adQueue) {
        long start = System.currentTimeMillis();
        String script;
        // Used only for a null argument and for climbing past the root; ret is what the method
        // returns otherwise.
        int result = -1;
        script = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.verbose(LOG_TAG, script);
        if (adQueue == null) {
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.verbose(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return result;
        }
        AdLoaderQueue queue = unwrapAd(adQueue);
        int ret = -2;
        if (queue == null) {
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.verbose(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return ret;
        }
        while (true) {
            int level = queue.getLevel();
            script = StringDecoder.decode(new byte[0], new byte[0]) + level;
            LogUtils.verbose(LOG_TAG, script);
            boolean loadedFlag = queue.isLoaded();
            // A bidding node always climbs. From a root it sets result to -2, the node becomes
            // null, and the check at the bottom copies that -2 into ret.
            boolean hasNext = queue.isBidding();
            // A loaded node stops the walk without changing ret.
            if (loadedFlag) {
                level = queue.getLevel();
                script = StringDecoder.decode(new byte[0], new byte[0]) + level;
                LogUtils.verbose(LOG_TAG, script);
                break;
            }
            if (hasNext) {
                AdLoaderQueue parent = queue.getParent();
                boolean root = parent == null;
                if (root) {
                    script = StringDecoder.decode(new byte[0], new byte[0]);
                    LogUtils.debugLines(LOG_TAG, script);
                    result = -2;
                }
                queue = queue.getParent();
            } else {
                boolean invalid = !queue.validateChain();
                boolean empty = queue.isEmpty();
                if (empty) {
                    // Reads isFinished on the original argument, not on the current node;
                    // AdSlotBase nodes settle as 0 without that check.
                    boolean finished = adQueue.isFinished();
                    boolean topLevel = queue instanceof AdSlotBase;
                    boolean cond = finished || topLevel;
                    if (cond) {
                        ret = 0;
                        level = ret;
                        script = StringDecoder.decode(new byte[0], new byte[0]) + level;
                        LogUtils.verbose(LOG_TAG, script);
                        break;
                    }
                }
                // A node whose chain fails validateChain settles here. A finished node takes the
                // first available loader's I11IIl value, keeping -2 when none is found. An
                // unfinished node returns its own level; for example, level 3, not bidding, not
                // empty and invalid gives 3.
                if (invalid) {
                    boolean isDone = queue.isFinished();
                    if (isDone) {
                        AdLoader loader = queue.findFirstAvailable();
                        if (loader != null) {
                            ret = loader.I11IIl();
                        }
                        level = ret;
                        script = StringDecoder.decode(new byte[0], new byte[0]) + level;
                        LogUtils.verbose(LOG_TAG, script);
                        break;
                    } else {
                        level = queue.getLevel();
                        ret = level;
                        script = StringDecoder.decode(new byte[0], new byte[0]) + level;
                        LogUtils.verbose(LOG_TAG, script);
                        break;
                    }
                } else {
                    // A valid chain climbs to the parent. A valid root ends the walk with ret
                    // unchanged.
                    AdLoaderQueue parent = queue.getParent();
                    boolean root = parent == null;
                    if (root) {
                        script = StringDecoder.decode(new byte[0], new byte[0]);
                        LogUtils.debugLines(LOG_TAG, script);
                        break;
                    } else {
                        AdLoaderQueue next = queue.getParent();
                        queue = next;
                    }
                }
            }
            // Reached only after a climb past the root, so ret takes result, which is -2 at that
            // point.
            if (queue == null) {
                ret = result;
                break;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
        return ret;
    }

    /**
     * Stores queryAdStatus's value as the state's version before EventReporter8.reportResult reads
     * the state; the loaded and loading flags are not touched here.
     */
    private void saveAdAndReport(AdLoaderQueue adQueue) {
        long start = System.currentTimeMillis();
        int localConfigVersion = queryAdStatus(adQueue);
        state.setVersion(localConfigVersion);
        String script = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, script);
        EventReporter8.reportResult(state);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Marks the state with MODE_LOAD and copies the auto strategy id and type. It then sets
     * retryCount to 1 when the ad config list has entries, or 2 when it is null or empty. loadAd
     * reads that code when the slot has no alias.
     */
    public void applyAutoConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        state.setIndex(MODE_LOAD);
        String strategyId = config.getAutoStrategyId();
        state.setEndpoint(strategyId);
        int strategyType = config.getAutoStrategyType();
        state.setCount(strategyType);
        List<PositionConfigBean.PositionConfigItem> adConfig = config.getAdConfig();
        // A null list and an empty list are treated the same way.
        boolean hasAdConfig = (adConfig != null && adConfig.size() > 0);
        if (hasAdConfig) {
            setConfigAvailable();
        } else {
            setConfigEmpty();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Stored in the state's sequence field; reset sets it back to 0.
     */
    public void setExpireTime(long expireTime) {
        long start = System.currentTimeMillis();
        state.setSequence(expireTime);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Reports directly without touching the flags or the offset, unlike the retryOnServerError
     * path.
     */
    public void onAdResult(AdLoaderQueue adQueue) {
        long start = System.currentTimeMillis();
        String msg = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, msg);
        saveAdAndReport(adQueue);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Same as applyAutoConfig except the index is MODE_NONE; it reads the same getAutoStrategyId
     * and getAutoStrategyType fields.
     */
    public void applyManualConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        state.setIndex(MODE_NONE);
        String strategyId = config.getAutoStrategyId();
        state.setEndpoint(strategyId);
        int strategyType = config.getAutoStrategyType();
        state.setCount(strategyType);
        List<PositionConfigBean.PositionConfigItem> adConfig = config.getAdConfig();
        boolean hasAdConfig = (adConfig != null && adConfig.size() > 0);
        if (hasAdConfig) {
            setConfigAvailable();
        } else {
            setConfigEmpty();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Expects AppBootstrap.getConfig to be non-null, since it is dereferenced without a check.
     * Nothing happens until wifiOnly is set. Each call runs ensureLoaded, and only the first call
     * after construction or reset records startUptime; later calls log the current uptime next to
     * the stored one.
     */
    public void recordRequest(AdLoadController2 adLoadController, String variantId, String adCreativeId) {
        long start = System.currentTimeMillis();
        AdConfig2 adConfig = AppBootstrap.getConfig();
        boolean wifiOnly = adConfig.isWifiOnly();
        if (!wifiOnly) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return;
        }
        ensureLoaded(adLoadController);
        if (startUptime == null) {
            long uptime = SystemClock.uptimeMillis();
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            script = script + variantId + StringDecoder.decode(new byte[0], new byte[0]);
            script = script + adCreativeId + StringDecoder.decode(new byte[0], new byte[0]);
            script = script + uptime;
            LogUtils.debugLines(LOG_TAG, script);
            startUptime = uptime;
        } else {
            long uptime = SystemClock.uptimeMillis();
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            script = script + variantId + StringDecoder.decode(new byte[0], new byte[0]);
            script = script + adCreativeId + StringDecoder.decode(new byte[0], new byte[0]);
            script = script + uptime + StringDecoder.decode(new byte[0], new byte[0]) + startUptime;
            LogUtils.debugLines(LOG_TAG, script);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * Runs refreshSession in MODE_NONE, which can only set wifiOnly; the raw tokens are passed
     * along but MODE_NONE never uses them.
     */
    public void onLoadFailed(String adTokensRaw) {
        long start = System.currentTimeMillis();
        refreshSession(MODE_NONE, adTokensRaw);
        String script = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, script);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Code 701 returns at once, with no logging and no state change. Otherwise the result is
     * recorded only when a request id exists and wifiOnly is set. The state is marked not ready,
     * the error code, or 0 with no error info, goes through mapCodeToLevel, and the error message,
     * possibly null, is stored before retryOnServerError.
     */
    public void onLoadResult(AdLoadController2 adLoadController, AdLoader adLoader, AdSlotInfo errorInfo) {
        long start = System.currentTimeMillis();
        boolean skipLog = (errorInfo != null && errorInfo.getCode() == 701);
        if (skipLog) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return;
        }
        String clientId = state.getHost();
        // Only null is checked here, so an empty request id still takes the recording path.
        if (clientId != null && AppBootstrap.getConfig().isWifiOnly()) {
            if (adLoader != null) {
                // The two doubles come from the loader's ii1lI object and are copied into score
                // and weight; without a loader, the earlier values stay in place.
                double matchScore = adLoader.ii1lI().ll111();
                state.setScore(matchScore);
                double bidPrice = adLoader.ii1lI().i1Illliii();
                state.setWeight(bidPrice);
            }
            state.setReady(false);
            int statusCode = errorInfo != null ? errorInfo.getCode() : 0;
            state.mapCodeToLevel(statusCode);
            String msg = errorInfo != null ? errorInfo.getMessage() : null;
            state.setMessage(msg);
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            retryOnServerError(adLoadController);
        } else {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Replaces the endpoint, which holds the strategy id, only when the result has a non-empty key
     * that differs from the current one. For example, with "A" stored, key "B" is written, key "A"
     * changes nothing, and a null result or empty key returns early.
     */
    public void updateRequestKey(RuleLookup.Result result) {
        long start = System.currentTimeMillis();
        String code = null;
        if (result != null) {
            code = result.key;
        }
        boolean empty = TextUtils.isEmpty(code);
        if (empty) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return;
        }
        String existingCode = state.getEndpoint();
        boolean needUpdate = TextUtils.isEmpty(existingCode) || !code.equals(existingCode);
        if (needUpdate) {
            state.setEndpoint(code);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Copies the position's descriptive fields into the state and resets the token to positionId.
     * The placement id becomes the path, which retryOnServerError uses as the slot key.
     */
    public void fillPositionInfo(PositionConfigBean item, String placementId) {
        long start = System.currentTimeMillis();
        state.setToken(positionId);
        String adName = item.getAdPosName();
        state.setDetail(adName);
        String adType = item.getAdPositionType();
        state.setPriority(adType);
        String adTypeName = item.getAdPositionTypeName();
        state.setReason(adTypeName);
        String fixAdPosId = item.getVAdPosId();
        state.setVAdPosId(fixAdPosId);
        String fixAdPosName = item.getVadPosName();
        state.setMethod(fixAdPosName);
        String growId = item.getStgId();
        state.setLabel(growId);
        String growName = item.getStgName();
        state.setBody(growName);
        String crowdId = item.getCrowdId();
        state.setDescription(crowdId);
        state.setPath(placementId);
        PositionConfigBean.PositionConfigItem temp = null;
        List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
        boolean hasConfig = (adConfig != null && adConfig.size() > 0);
        if (hasConfig) {
            // The limit comes from the last entry only. For example, with three entries, index 2's
            // priorityS is used; a null or empty list leaves the limit at 0.
            int lastIndex = item.getAdConfig().size() - 1;
            temp = (PositionConfigBean.PositionConfigItem) item.getAdConfig().get(lastIndex);
        }
        int limit = 0;
        if (temp != null) {
            int priority = temp.getPriorityS();
            limit = priority;
        }
        state.setLimit(limit);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * The success counterpart of onLoadResult, with the same request id and wifiOnly requirement.
     * It writes ready true, level 0, status 200 and an empty message, so retryOnServerError always
     * reports and clears both flags.
     */
    public void forceLoad(AdLoadController2 adLoadController, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String clientId = state.getHost();
        if (clientId != null && AppBootstrap.getConfig().isWifiOnly()) {
            if (adLoader != null) {
                double matchScore = adLoader.ii1lI().ll111();
                state.setScore(matchScore);
                double bidPrice = adLoader.ii1lI().i1Illliii();
                state.setWeight(bidPrice);
            }
            state.setReady(true);
            state.setLevel(0);
            state.setStatusCode(200);
            state.setMessage("");
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            retryOnServerError(adLoadController);
        } else {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Walks from the unwrapped queue up through getParent. It returns -1 for a null argument, -2
     * when unwrapping yields null, and -1 for an AdChainLoader2.
     */
    public int queryAdStatus(AdLoaderQueue adQueue) {
        long start = System.currentTimeMillis();
        String script;
        int ret = -1;
        script = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.verbose(LOG_TAG, script);
        if (adQueue == null) {
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.verbose(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return ret;
        }
        AdLoaderQueue queue = unwrapAd(adQueue);
        if (queue == null) {
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.verbose(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return -2;
        }
        if (queue instanceof AdChainLoader2) {
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.verbose(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String msg = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + msg);
            }
            return -1;
        }
        do {
            int level = queue.getLevel();
            String script2 = StringDecoder.decode(new byte[0], new byte[0]) + level;
            LogUtils.verbose(LOG_TAG, script2);
            boolean done = queue.isClosed();
            // A closed node returns its level. This check comes before the orphan check, so a
            // closed root still returns its level and not -1.
            if (done) {
                ret = queue.getLevel();
                String script3 = StringDecoder.decode(new byte[0], new byte[0]) + ret;
                LogUtils.verbose(LOG_TAG, script3);
                break;
            }
            AdLoaderQueue parent = queue.getParent();
            boolean orphan = parent == null;
            boolean started = queue.hasStarted();
            // A root that has already started returns -1. A root that has not started falls
            // through to the loaded check.
            if (orphan && started) {
                String script4 = StringDecoder.decode(new byte[0], new byte[0]);
                LogUtils.verbose(LOG_TAG, script4);
                ret = -1;
                break;
            }
            boolean loaded = queue.isLoaded();
            if (loaded) {
                ret = queue.getLevel();
                String script5 = StringDecoder.decode(new byte[0], new byte[0]) + ret;
                LogUtils.verbose(LOG_TAG, script5);
                break;
            }
            // Climbing past the root leaves ret at -1. For example, a level-2 node that is not
            // loaded, under a closed level-1 parent, returns 1.
            queue = queue.getParent();
        } while (queue != null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script6 = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script6);
        }
        return ret;
    }

    /**
     * Returns the recorded start uptime, or the current uptime when none is recorded. The fallback
     * is not stored, so calls made before recordRequest return different values.
     */
    public long logRequestTime(String tag) {
        long start = System.currentTimeMillis();
        long ret = 0;
        Long startTime = startUptime;
        if (startTime != null) {
            ret = startTime;
        } else {
            long uptime = SystemClock.uptimeMillis();
            ret = uptime;
        }
        String script = StringDecoder.decode(new byte[0], new byte[0]);
        script = script + positionId + StringDecoder.decode(new byte[0], new byte[0]);
        script = script + tag + StringDecoder.decode(new byte[0], new byte[0]);
        script = script + ret;
        LogUtils.debugLines(LOG_TAG, script);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script2 = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script2);
        }
        return ret;
    }

    /**
     * refreshSession may create the request id first, so the host check comes after it. Both early
     * exits leave loading false. After them, the method stamps times, copies slot settings or
     * defaults, picks an attempts value, and stores a request id if none exists.
     * EventReporter8.uploadTask then receives the state.
     */
    public void loadAd(AdLoadController2 adLoadController) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = adLoadController.getAvailableLoader();
        ViewSettings displayConfig = adLoadController.getDisplayConfig();
        AdLoaderQueue config = adLoadController.getConfig();
        // Stays empty when there is no config, which takes the empty-config exit below.
        String configId = "";
        if (config != null) {
            configId = adLoadController.getConfig().getAdUnitId();
        }
        int startedMode = MODE_LOAD;
        String requestId = extractRequestId(displayConfig);
        refreshSession(startedMode, requestId);
        String clientId = state.getHost();
        // Only null stops the load here; an empty request id continues.
        if (clientId == null) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String script2 = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + script2);
            }
            return;
        }

        boolean empty = TextUtils.isEmpty(configId);
        if (empty) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String script2 = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + script2);
            }
            return;
        }
        loading.set(true);
        long uptime = SystemClock.uptimeMillis();
        state.setEndTime(uptime);
        Long ts = state.getTimestamp();
        // Only the first load since construction or reset stamps the timestamp; later loads keep
        // it.
        if (ts == null) {
            state.setTimestamp(uptime);
        }
        // The start time comes from prepareAd and may belong to an earlier call when prepareAd did
        // not run this time.
        long dt = state.getEndTime() - state.getStartTime();
        long et = state.getElapsed();
        String script = StringDecoder.decode(new byte[0], new byte[0]);
        script = script + dt + StringDecoder.decode(new byte[0], new byte[0]);
        script = script + et;
        LogUtils.debugLines(LOG_TAG, script);
        AdLoader715 slot = adLoadController.getOrCreateSlot(configId);
        AdPositionSettings params = slot.getCallback();
        // A slot callback with a non-empty alias supplies score, weight, delay, query and header.
        if (params != null && !TextUtils.isEmpty(params.getAlias())) {
            double weight3 = params.getWeight3();
            state.setScore(weight3);
            double weight = params.getWeight();
            state.setWeight(weight);
            double ratio = params.getRatio();
            state.setDelay(ratio);
            String placementId = params.getAlias();
            state.setQuery(placementId);
            String bundleId = params.getDescription3();
            state.setHeader(bundleId);
        } else {
            // With no alias, retryCount 1 (config available) sets delay to -1 and blanks query and
            // header; any other code sets only delay to 0 and keeps the previous query and header.
            int level = state.getRetryCount();
            if (level == 1) {
                state.setDelay(-1.0);
                state.setQuery("");
                state.setHeader("");
            } else {
                state.setDelay(0.0);
            }
        }
        state.setActive(false);
        AdLoadController2.LoaderCallbackProxy callback = new AdLoadController2.LoaderCallbackProxy(adLoadController);
        boolean showing = callback.canShowAd();
        // When the ad can be shown, retryCount becomes 4 with a loader (which also sets active) or
        // 3 without one, and attempts is -2. Otherwise attempts comes from walking the queue, and
        // the walk's duration is logged.
        if (showing) {
            if (adLoader != null) {
                state.setActive(true);
                state.setRetryCount(4);
            } else {
                state.setRetryCount(3);
            }
            state.setAttempts(-2);
        } else {
            long st = System.currentTimeMillis();
            AdLoaderQueue adQueue = adLoadController.getConfig();
            int isUse = resolveAdResult(adQueue);
            state.setAttempts(isUse);
            long lt = System.currentTimeMillis() - st;
            script = StringDecoder.decode(new byte[0], new byte[0]);
            script = script + state.getAttempts() + StringDecoder.decode(new byte[0], new byte[0]);
            script = script + lt + StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
        }
        // True when enabled is unset. It is filled once from active and kept until reset clears
        // it, so later loads do not change it.
        boolean enabled = state.getEnabled() == null;
        if (enabled) {
            state.setEnabled(state.isActive());
        }
        // The compare-and-set lets only one caller that finds loaded false go on to create a new
        // request id.
        boolean checked = loaded.compareAndSet(false, true);
        if (checked) {
            String script3 = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script3);
            markLoaded();
        }
        String script4 = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, script4);
        EventReporter8.uploadTask(state);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script5 = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script5);
        }
    }

    /**
     * Clears the per-request fields: sequence, start uptime, timestamp, enabled, offset, score,
     * weight, delay, query, header and retryCount. The index becomes 2, which has no named
     * constant. The flags, request id, token, endpoint and position fields are kept. With
     * retryCount 0, a later loadAd with no slot alias sets delay to 0 unless a config is applied
     * again first.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        long ttl = 0L;
        state.setSequence(ttl);
        startUptime = null;
        int mode = 2;
        state.setIndex(mode);
        state.setEnabled(null);
        state.setTimestamp(null);
        int offset = -1;
        state.setOffset(offset);
        double score = 0.0;
        state.setScore(score);
        double weight = 0.0;
        state.setWeight(weight);
        double delay = -1.0;
        state.setDelay(delay);
        state.setHeader("");
        state.setQuery("");
        int retry = 0;
        state.setRetryCount(retry);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * retryCount 1 marks a non-empty ad config; loadAd overwrites it with 3 or 4 when the ad can
     * be shown.
     */
    public void setConfigAvailable() {
        long ms = System.currentTimeMillis();
        state.setRetryCount(1);
        long cost = System.currentTimeMillis() - ms;
        if (cost > 1712891783292L) {
            String msg = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + msg);
        }
    }

    /**
     * Stores a non-empty ad type as the summary even when it then stops because wifiOnly is not
     * set. Otherwise it stamps the start time, always replaces the request id, and sends the state
     * to reportSessionState.
     */
    public void prepareAd(String adTypeRaw) {
        long start = System.currentTimeMillis();
        boolean adTypeIsEmpty = TextUtils.isEmpty(adTypeRaw);
        if (!adTypeIsEmpty) {
            state.setSummary(adTypeRaw);
        }
        AdConfig2 config = AppBootstrap.getConfig();
        boolean wifiOnly = config.isWifiOnly();
        if (!wifiOnly) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            LogUtils.debugLines(LOG_TAG, script);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712891783292L) {
                String script2 = StringDecoder.decode(new byte[0], new byte[0]);
                System.out.println(cost + script2);
            }
            return;
        }
        long uptime = SystemClock.uptimeMillis();
        state.setStartTime(uptime);
        String script3 = StringDecoder.decode(new byte[0], new byte[0]);
        LogUtils.debugLines(LOG_TAG, script3);
        markLoaded();
        EventReporter8.reportSessionState(state);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script4 = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script4);
        }
    }

    /**
     * retryCount 2 marks a missing or empty ad config list.
     */
    public void setConfigEmpty() {
        long start = System.currentTimeMillis();
        state.setRetryCount(2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
    }

    /**
     * The host field, which holds null until the first markLoaded.
     */
    public String getRequestId() {
        long start = System.currentTimeMillis();
        String requestId = state.getHost();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
        return requestId;
    }

    /**
     * Returns the live state object, so callers see later changes, and their own writes reach
     * later reports.
     */
    public ResponseState getState() {
        long start = System.currentTimeMillis();
        ResponseState responseState = state;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712891783292L) {
            String script = StringDecoder.decode(new byte[0], new byte[0]);
            System.out.println(cost + script);
        }
        return responseState;
    }
}
