package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The worker of one ad position: it gets the position's config, has {@link AdLoadHelper#loadAdChain} build the
 * chain of queues, starts it, tells its listener when an ad is loaded or none came, and shows the ad through
 * the chain. The queues reach it as their "slot".
 */
public class AdLoadController2 {
    private static final long DEFAULT_TIMEOUT = 5000L;

    private final Context context;
    private final TimedText timedText;
    private final String positionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StringBuffer log = new StringBuffer();
    private final Map<String, Integer> records = new HashMap<>();
    private final List<AdLoader> readyLoaders = new ArrayList<>();
    private ViewSettings displayConfig;
    private AdErrorCallback adListener;
    private AdLoaderQueue chain;
    private AdLoader currentLoader;
    private PositionConfigBean positionConfig;
    private PositionConfigBean poolConfig;
    private String slotTag;
    private String requestId;
    private String sessionId;
    private long requestTime;
    private long lastLoadTime;
    private volatile boolean loading;
    private volatile boolean notified;
    private volatile boolean shown;
    private volatile boolean timedOut;
    private boolean preloadFlag;
    private int stateBits;
    private final AdErrorCallback relay = new AdErrorCallback() {
        @Override
        public void onAdLoaded() {
            finishLoad(true, null);
        }

        @Override
        public void onAdFailed(String msg) {
            finishLoad(false, msg);
        }

        @Override
        public void onAdError(AdSlotInfo info) {
            if (adListener != null) {
                adListener.onAdError(info);
            }
        }

        @Override
        public void onAdClicked() {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdShown() {
            if (adListener != null) {
                adListener.onAdShown();
            }
        }

        @Override
        public void onAdImpression() {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }

        @Override
        public void onAdClosed() {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        }

        @Override
        public void onAdCompleted() {
            if (adListener != null) {
                adListener.onAdCompleted();
            }
        }

        @Override
        public void onAdExpired() {
            if (adListener != null) {
                adListener.onAdExpired();
            }
        }

        @Override
        public void onAdEvent(AdEvent event) {
            if (adListener != null) {
                adListener.onAdEvent(event);
            }
        }
    };

    public AdLoadController2(Context context, TimedText positionId) {
        this(context, positionId, new ViewSettings());
    }

    public AdLoadController2(Context context, TimedText positionId, ViewSettings displayConfig) {
        this(context, positionId, displayConfig, null);
    }

    public AdLoadController2(Context context, TimedText positionId, ViewSettings displayConfig, AdErrorCallback listener) {
        this.context = context;
        this.timedText = positionId;
        this.positionId = positionId != null ? positionId.getText() : null;
        this.displayConfig = displayConfig;
        this.adListener = listener;
        this.requestId = UUID.randomUUID().toString();
        this.sessionId = requestId;
    }

    // ---- load ----------------------------------------------------------------------------------------------

    /** Loads the position: its config first, then the chain that config describes. */
    public void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        notified = false;
        timedOut = false;
        shown = false;
        requestTime = System.currentTimeMillis();
        requestId = UUID.randomUUID().toString();
        sessionId = requestId;
        appendLog("load " + positionId);
        if (poolConfig != null) {
            applyPositionConfig(poolConfig);
            return;
        }
        AdPositionLoader2.getInstance(context).loadPosition(Reading.newBuilder()
                .withUnit(positionId)
                .withActive(preloadFlag)
                .withAdCallback(new AdCallback6() {
                    @Override
                    public void onConfigLoaded(PositionConfigBean bean) {
                        applyPositionConfig(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        appendLog("config error " + code + " " + message);
                        finishLoad(false, code + " " + message);
                    }
                })
                .build());
    }

    /** Builds the chain for the position's config and starts it. */
    public void applyPositionConfig(PositionConfigBean bean) {
        positionConfig = bean;
        AdLoadHelper.LoadRequest request = new AdLoadHelper.LoadRequest();
        request.context = context;
        request.positionId = positionId;
        request.sceneKey = slotTag;
        request.listener = timedText;
        request.positionConfig = bean;
        request.timeoutMillis = DEFAULT_TIMEOUT;
        request.requestParams = this;
        request.useBidding = poolConfig != null; // a pool's own config loads only into its pool; a preload can show
        chain = bean == null || bean.isEmpty() ? null : AdLoadHelper.loadAdChain(request);
        if (chain == null) {
            finishLoad(false, "no ad source for " + positionId);
            return;
        }
        chain.startQueue();
    }

    /** The preload ({@link AdManager#prepareAd}): the same load, its loaded ad kept in the pools too. */
    public void clearCache() {
        preloadFlag = true;
        startLoading();
    }

    public void load(PositionConfigBean item) {
        setConfig(item, System.currentTimeMillis(), lastLoadTime);
    }

    /** Loads from a pool's config instead of the server's position config (the high-eCPM pool starts its load so). */
    public void setConfig(PositionConfigBean item, long requestTime, long lastLoadTime) {
        this.poolConfig = item;
        this.requestTime = requestTime;
        this.lastLoadTime = lastLoadTime;
        this.preloadFlag = true;
        startLoading();
    }

    public void scheduleRefresh() {
        loading = false;
        startLoading();
    }

    /**
     * A queue tells the position how it stands (a loader handed over may not have loaded yet): once an ad is ready the
     * listener hears it, once per load, and a pool-filling load keeps the best ad that came.
     */
    public void requestAd(String key) {
        appendLog("ready " + key);
        AdLoader best = getAvailableLoader();
        if (best == null || !best.ready) {
            return;
        }
        boolean keep = preloadFlag && !notified;
        finishLoad(true, null);
        if (keep) {
            keepInPool(best); // once the load is done: a pool takes a loader of a running load as held back
        }
    }

    public void requestAd(String key, AdLoader loader) {
        currentLoader = loader;
        if (loader != null && loader.ready && !readyLoaders.contains(loader)) {
            readyLoaders.add(loader);
        }
        requestAd(key);
    }

    /**
     * A pool-filling load keeps its loaded ad in its pool: the high-eCPM pool, the bottom pool, the position's own
     * cache, or the shared store, under the keys the pick at show time ({@link AdLoaderSelector}) reads.
     */
    private void keepInPool(AdLoader loader) {
        if (isPreloading()) {
            AdLoaderCache2.loadDefaultRequest().storeLoader(getHighEcpmPoolKey(), loader);
        } else if (isPushCaching()) {
            AdLoaderCache2.loadDefaultConfig().storeLoader(getBottomPoolKey(), loader);
        } else if (positionConfig != null && positionConfig.isEnableCache()) {
            AdLoaderCache2.loadDefaultAdapter().storeLoader(getSlotId(), loader);
        } else if (AdConfigManager2.isSwitchEnabled()) {
            AdLoaderCache2.loadDefaultStore().storeLoader(getStoreKey(), loader);
        }
    }

    /** A queue starts loading one of its sources. */
    public void requestLoad(String key) {
        incrementRecord(key);
    }

    /** The chain has run to its end: loaded if a queue holds a ready loader, else failed. */
    public void showAd(String adUnitId) {
        AdLoader best = getAvailableLoader();
        finishLoad(best != null && best.ready, "no fill " + adUnitId);
    }

    private void finishLoad(boolean success, String error) {
        if (notified) {
            return;
        }
        notified = true;
        loading = false;
        lastLoadTime = System.currentTimeMillis();
        final AdErrorCallback listener = adListener;
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            if (success) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    /** Whether the auto strategy has a rule for the position's group. */
    public void notifyLoadResult(String key, boolean found) {
        appendLog("rule found " + key + " " + found);
    }

    public void notifyResult(String key, RuleLookup.Result result) {
        appendLog("rule " + key + " " + result);
    }

    public void applyConfig(String key, RuleLookup.Result result) {
        notifyResult(key, result);
    }

    // ---- show ----------------------------------------------------------------------------------------------

    public void showAd(Activity activity) {
        showAd(activity, -1);
    }

    /** Shows the best loaded ad of the chain. */
    public void showAd(Activity activity, int from) {
        if (chain == null) {
            if (adListener != null) {
                adListener.onAdError(new AdSlotInfo(500, "not loaded " + positionId));
            }
            return;
        }
        shown = true;
        chain.showAd(activity, from);
    }

    public void loadWithActivity(Activity activity, ViewSettings settings) {
        if (settings != null) {
            displayConfig = settings;
        }
        showAd(activity);
    }

    public AdLoader getAvailableLoader() {
        if (chain == null) {
            return currentLoader;
        }
        AdLoader best = chain.getBestLoader();
        return best != null ? best : currentLoader;
    }

    public AdLoader getLoader() {
        return currentLoader;
    }

    public AdLoader getAdLoader() {
        return getAvailableLoader();
    }

    public void setCurrentLoader(AdLoader loader) {
        currentLoader = loader;
    }

    /** What the app may know of the ad that would show. */
    public AdInfo2 getAdData() {
        AdLoader loader = getAvailableLoader();
        if (loader == null) {
            return null;
        }
        AdInfo2 info = new AdInfo2();
        info.setAdCode(loader.getAdId());
        info.setSourceType(loader.getAdSourceType());
        info.setPrice(loader.getEcpm());
        info.setTitle(loader.getAdName());
        return info;
    }

    public void notifyAdClosed() {
        if (chain != null) {
            chain.release();
            chain = null;
        }
        loading = false;
    }

    public void destroyCurrentLoader() {
        AdLoader loader = currentLoader;
        currentLoader = null;
        if (loader != null) {
            loader.release();
        }
    }

    public void releaseCurrentLoader() {
        destroyCurrentLoader();
    }

    public void releaseLoader(String key, AdLoader loader) {
        if (loader == currentLoader) {
            currentLoader = null;
        }
        appendLog("release " + key);
    }

    public void resetAll() {
        notifyAdClosed();
        currentLoader = null;
        readyLoaders.clear();
        notified = false;
        shown = false;
    }

    public void showDebugMessage() {
        LogUtils.debugLines(getLogTag(), log.toString());
    }

    // ---- what the chain asks -------------------------------------------------------------------------------

    public AdLoaderQueue getConfig() {
        return chain;
    }

    public ViewSettings getDisplayConfig() {
        return displayConfig;
    }

    /** The listener the chain reports to: a load's result reaches the position's listener once. */
    public AdErrorCallback getDataSource() {
        return relay;
    }

    public void setAdListener(AdErrorCallback listener) {
        this.adListener = listener;
    }

    public void addListener(AdErrorCallback listener) {
        setAdListener(listener);
    }

    public String getPositionId() {
        return positionId;
    }

    public TimedText getTimedText() {
        return timedText;
    }

    public AdLoader createLoader(String key, String adUnitId, int adType) {
        return AdLoaderCache2.loadDefaultStore().createLoader(key, adUnitId, adType);
    }

    /** The best loader handed over that can still show (a backup only when backups are not filtered out). */
    public AdLoader nextLoader(boolean filterDelay, boolean fromPool) {
        AdLoader best = null;
        for (AdLoader loader : readyLoaders) {
            if (loader.isValid() && !loader.isShown() && !(filterDelay && loader.isBackup())
                    && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    public boolean containsUnit(String adUnitId) {
        for (AdLoaderQueue q = chain; q != null; q = q.getParent()) {
            if (adUnitId != null && adUnitId.equals(q.getAdUnitId())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the show of the loader is stopped here: it has no ad, or its ad was shown already. */
    public boolean interceptShow(Activity activity, AdLoader loader) {
        return loader == null || loader.isShown();
    }

    /** Whether no ad is there to show for the unit. */
    public boolean isEnabled(String adUnitId) {
        return isSlotEmpty(adUnitId);
    }

    public boolean isSlotEmpty(String key) {
        return getAvailableLoader() == null;
    }

    public void appendLog(String line) {
        log.append(line).append('\n');
    }

    public void incrementRecord(String key) {
        Integer n = records.get(key);
        records.put(key, n == null ? 1 : n + 1);
    }

    public void incrementLoadCount(String key) {
        incrementRecord(key);
    }

    public Double getEcpm() {
        AdLoader loader = getAvailableLoader();
        return loader != null ? loader.getEcpm() : null;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    /** The pools' keys: the position type for the shared store, the high-eCPM pool and the bottom pool. */
    public String getStoreKey() {
        return positionConfig != null ? String.valueOf(positionConfig.getAdPositionType()) : "";
    }

    public String getHighEcpmPoolKey() {
        return getStoreKey();
    }

    public String getBottomPoolKey() {
        return getStoreKey();
    }

    public String getSlotId() {
        return positionId;
    }

    public String getSourceTag() {
        return positionConfig != null ? positionConfig.getStgId() : null;
    }

    public void setSlotTag(String slotTag) {
        this.slotTag = slotTag;
    }

    public String getLogTag() {
        return "AdLoadController2 " + positionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionInfo() {
        return sessionId;
    }

    public int getStateBits() {
        return stateBits;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public boolean hasPreloadFlag() {
        return preloadFlag;
    }

    public boolean isPreloading() {
        return preloadFlag && poolConfig instanceof HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
    }

    public boolean isPushCaching() {
        return preloadFlag && poolConfig instanceof BottomAdPoolConfig.BottomAdPoolConfigItem;
    }

    public boolean isFillingPool() {
        return preloadFlag;
    }

    public boolean isAutoCaching() {
        return preloadFlag && poolConfig == null;
    }

    public boolean isRefreshing() {
        return loading && lastLoadTime > 0;
    }

    public boolean isBiddingLoading() {
        return loading && preloadFlag;
    }

    public boolean isBit256Set() {
        return isPreloading();
    }

    public boolean isBit1024Set() {
        return isPushCaching();
    }

    public boolean isBusy() {
        return loading;
    }

    public boolean isReady() {
        return getAvailableLoader() != null;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isDebugMode() {
        return AppBootstrap.isDebugMode();
    }

    /** A loader kept in a pool still belongs to this position while the position's load is not done. */
    public boolean isCacheValid(AdLoader loader) {
        return loader != null && loading && loader.getController() == this;
    }

    /** A pooled loader of this position may go to another position only once this one no longer needs it. */
    public boolean isLoaderAccepted(AdLoader loader) {
        return isCacheValid(loader);
    }

    public String getCacheKey() {
        return getSlotId();
    }

    public boolean isStopped() {
        return chain == null && !loading;
    }

    public boolean isFinished() {
        return notified && !loading;
    }

    /** The first place of a pool is kept for the loader paired with a bidding head. */
    public boolean isFirstSlotReserved() {
        return preloadFlag;
    }

    public String getDescription() {
        return getLogTag() + " " + requestId;
    }

    /** Hands a queue's rule result to the position's worker. */
    public static class AdLoaderCallbackProxy {
        private final AdLoadController2 slot;

        public AdLoaderCallbackProxy(AdLoadController2 slot) {
            this.slot = slot;
        }

        public void onEvent(RuleLookup.Result result) {
            if (slot != null) {
                slot.notifyResult(slot.getPositionId(), result);
            }
        }
    }

    /** What a bidding strategy may ask of and tell the position's worker. */
    public static class LoaderCallbackProxy {
        private final AdLoadController2 slot;

        public LoaderCallbackProxy(AdLoadController2 slot) {
            this.slot = slot;
        }

        public boolean canShowAd() {
            return slot != null && !slot.isShown() && slot.isReady();
        }

        public void updateEcpm(double ecpm, String platform, String positionId) {
            if (slot != null) {
                slot.appendLog("best " + platform + " " + ecpm + " " + positionId);
            }
        }

        public void onDestroy() {
            if (slot != null) {
                slot.timedOut = true;
            }
        }
    }
}
