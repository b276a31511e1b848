package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdConfigManager2;
import unnamed.AdErrorCallback;
import unnamed.AdEvent;
import unnamed.AdListener;
import unnamed.AdListener5;
import unnamed.AdRenderer;
import unnamed.AdLoadController2;
import unnamed.AdLoaderQueue;
import unnamed.AdSlotInfo;
import unnamed.AdStatInfo;
import unnamed.AdStyleFactory;
import unnamed.AdView2;
import unnamed.BaseMessageNotifier;
import unnamed.LogUtils;
import unnamed.Book;
import unnamed.NativeAdBase;
import unnamed.RuleLookup;
import unnamed.TimedText;
import unnamed.ViewSettings;
import unnamed.ViewUtils;
import unnamed.WaterfallAdLoader;

/**
 * The base of every ad loader: one ad source (a network's ad unit from the position's config) at one position.
 * <p>
 * A queue starts it ({@link #onStartLoad()}), the network loader requests its ad ({@link #loadAd()}) and reports
 * to {@link #adListener}: the base takes {@code onAdLoaded}/{@code onAdFailed} as the load's result, hands the
 * loader back to its queue, and passes the other events on to the listener it was given. At show time the
 * queue calls {@link #show(Activity, int)}.
 * <p>
 * The loaders came to this base under several names for one member; where the callers use another name for
 * the same thing, the base answers to it too.
 */
public abstract class AdLoader {
    private static final int DEFAULT_EXPIRE_MINUTES = 30;

    public final Context context;
    public final Context application;
    public final Context appContext;
    public final BaseMessageNotifier notifier;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    /** The listener the loader was given (the position's). */
    public AdListener5 outerListener;
    /** The listener the network loader reports to: the load's result comes to this loader, the rest goes on. */
    public AdListener5 adListener;
    public AdListener5 listener;
    public AdListener5 adCallback;
    public ViewSettings viewSettings;
    /** The native ad a native loader got, shown in the position's style at show time. */
    public NativeAdBase<?> nativeAd;
    public ViewSettings bannerViewSettings;
    /** The app's ad position. */
    public final String positionId;
    /** The network's ad unit (code) id. */
    public final String adId;
    public final String codeId;
    public final String placementId;
    public final String slotId;
    public final String posId;
    public final String adPosId;
    public final String adPlaceId;
    public final String adapterId;
    public final int adType;
    public final String logTag;
    public final String TAG;
    public final String AD_TAG;
    public final String adTag;

    public volatile boolean loadStarted;
    public volatile boolean loadFinished;
    public volatile boolean loadSuccess;
    public volatile boolean ready;
    public volatile boolean hasAd;
    public boolean consumed;
    public boolean active;
    public boolean isBidding;
    public boolean bidPriceReady;
    public boolean priceAvailable;
    public boolean fallbackAllowed;
    public String cacheKey;
    public String sessionId;
    public int loadOrder;
    public int priority;
    public int priceRank;
    public long timeoutMillis;
    /** 0 before the show, 1 shown, 2 closed. */
    public int adStatus;

    private AdLoader next;
    private AdLoader prev;
    private AdLoaderQueue queue;
    private AdLoadController2 controller;
    private WaterfallAdLoader owner;
    private int index;
    private int position;
    private double ecpm;
    private TimedText timedText;
    private long timeout;
    private String scene;
    private int expireMinutes;
    private boolean showCountLimited;
    private long cacheTime;
    private long loadStartTime;
    private long loadedTime;
    private boolean starting;
    private boolean shown;
    private boolean failed;
    private boolean used;
    private boolean cached;
    private boolean preloaded;
    private boolean inUse;
    private int shareCount;
    private int bidRole;
    private int pairedBidRole;
    private boolean released;
    private String failReason;
    private final AdStatInfo statInfo = new AdStatInfo();
    /** What is reported about this loader (its statistics). */
    public final AdStatInfo adDataHolder = statInfo;
    private PositionConfigBean positionBean;
    private RuleLookup.Result rule;
    private Book.Metric metric;

    public AdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig,
                    AdListener5 listener, ViewSettings viewSettings, String positionId) {
        this.context = context;
        this.application = context != null ? context.getApplicationContext() : null;
        this.appContext = application;
        this.notifier = notifier;
        this.positionConfig = positionConfig;
        this.outerListener = listener;
        this.adListener = new ResultListener();
        this.listener = adListener;
        this.adCallback = adListener;
        this.viewSettings = viewSettings;
        this.bannerViewSettings = viewSettings;
        this.positionId = positionId;
        String unit = positionConfig != null ? positionConfig.getAdId() : null;
        this.adId = unit;
        this.codeId = unit;
        this.placementId = unit;
        this.slotId = unit;
        this.posId = unit;
        this.adPosId = unit;
        this.adPlaceId = unit;
        this.adapterId = unit;
        this.adType = positionConfig != null ? positionConfig.getAdType() : 0;
        this.logTag = getClass().getSimpleName() + " " + positionId + " " + unit;
        this.TAG = logTag;
        this.AD_TAG = logTag;
        this.adTag = logTag;
        if (positionConfig != null) {
            this.priority = positionConfig.getPriorityS();
            Double third = positionConfig.getThirdEcpm();
            this.ecpm = third != null ? third : positionConfig.getEcpmPrice();
        }
        statInfo.setPositionId(positionId);
        statInfo.setSourceId(unit);
        statInfo.setSourceName(getSourceName());
        statInfo.setPlatformName(getPlatform());
        statInfo.setAdType(adType);
    }

    // ---- hooks that the network loaders override -------------------------------------------------------

    /** Asks the network for the ad; the result comes back through {@link #adListener}. */
    public void loadAd() {
        startLoad();
    }

    public void startLoad() {
    }

    /** Shows the loaded ad. */
    public void showAd(Activity activity) {
        showAd();
    }

    public void showAd() {
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void load() {
        reportLoadStart();
    }

    public void reportLoadStart() {
        onLoadRequested();
    }

    public void onLoadRequested() {
        loadAd();
    }

    /** Writes a step of the load to the log. */
    public void logEvent(String event) {
        LogUtils.info(logTag, event);
    }

    /** Lets a subclass wrap the style view of its native ad. */
    public AdView2 wrapCallback(AdView2 view) {
        return view;
    }

    /** Lets a subclass put the style view into a view of its own. */
    public AdView2 createAdView(AdView2 view) {
        return view;
    }

    /** Lets a subclass wrap the interstitial style view of its native ad. */
    public AdListener wrapListener(AdListener listener) {
        return listener;
    }

    /** Shows the native ad ({@link #nativeAd}) in the container in the position's style. */
    public void refreshAdView() {
        ViewGroup container = viewSettings != null ? viewSettings.getContainer() : null;
        if (nativeAd == null || container == null) {
            return;
        }
        int style = positionConfig != null ? positionConfig.getAdStyle() : 0;
        Context ctx = container.getContext();
        ViewSettings.RenderCallback render = viewSettings.getCallback();
        if (render != null) {
            AdRenderer own = render.render(style, ctx, container, nativeAd);
            if (own != null && own.getView() != null) {
                container.removeAllViews();
                container.addView(own.getView());
                nativeAd.bindAndExpose(container, own.getView());
                return;
            }
        }
        AdView2 view;
        boolean interstitial = getAdSourceType() == AdSourceType.INTERACTION;
        if (interstitial) {
            AdListener interaction = AdStyleFactory.createStyle(style, ctx, container, nativeAd);
            view = interaction != null ? wrapListener(interaction) : null;
        } else {
            view = AdStyleFactory.createLegacyStyle(style, ctx, container, nativeAd);
        }
        if (view == null) {
            return;
        }
        view = createAdView(wrapCallback(view));
        View root = view.getBannerContainer2();
        if (root != null && root.getParent() == null) {
            container.removeAllViews();
            container.addView(root);
        }
        view.setShowLogo(true); // the marquee styles show their running light only once told so
        view.setNativeDate(nativeAd);
        View close = view.getCloseView();
        if (interstitial && close != null) {
            // an interstitial style leaves its close to what shows it; it closes as a feed style's close does
            NativeAdBase<?> ad = nativeAd;
            close.setOnClickListener(v -> {
                ViewUtils.remove(root);
                AdListener5 callback = ad.getCallback();
                if (callback != null) callback.onAdClosed();
            });
        }
    }

    public AdSourceType getAdSourceType() {
        return getSourceType();
    }

    public AdSourceType getSourceType() {
        return AdSourceType.OTHER;
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isBiddingSupported() {
        return isSupported();
    }

    public void reportAdInfo() {
    }

    /** A bid loader's start: the networks that bid from their server ask for the bid here; the rest load. */
    public void startBidding() {
        load();
    }

    /** This loader lost to {@code lower} (the winner, whose price the loss reports): the networks' loss hook. */
    public void onLowerLoaderReady(AdLoader lower) {
        notifyBiddingFail(lower);
    }

    public void onHigherLoaderReady(AdLoader higher) {
    }

    public Object getAdInfo() {
        return null;
    }

    public Object getExtraInfo() throws Throwable {
        return null;
    }

    public void destroy() {
    }

    /** A loader of the same group finished loading. */
    public void onLoadFinished(AdLoader loader) {
    }

    /** This loader lost the bidding to the winner. */
    public void notifyBiddingFail(AdLoader winner) {
    }

    // ---- the load's life ---------------------------------------------------------------------------------

    /** Called by the queue when it starts this loader. */
    public void onStartLoad() {
        loadStartTime = SystemClock.elapsedRealtime();
        starting = true;
        try {
            if (isBidLoader()) {
                startBidding();
            } else {
                load();
            }
        } catch (Throwable t) {
            onLoadFailed(String.valueOf(t));
        } finally {
            starting = false;
        }
    }

    /** The ad came: the loader is ready to show. */
    public void onLoadSuccess() {
        if (loadFinished && loadSuccess) {
            return;
        }
        loadedTime = System.currentTimeMillis();
        if (cacheTime == 0L) {
            // on the pools' clock (CachedAdLoader)
            cacheTime = SystemClock.elapsedRealtime();
        }
        loadSuccess = true;
        ready = true;
        hasAd = true;
        loadFinished = true;
        handBack();
    }

    /** No ad: the reason is kept and the loader goes back to its queue, which tries the next. */
    public void onLoadFailed(String reason) {
        if (loadFinished) {
            return;
        }
        failReason = reason;
        failed = true;
        loadSuccess = false;
        ready = false;
        loadFinished = true;
        handBack();
    }

    private void handBack() {
        if (!starting && queue != null) {
            queue.doLoad(this);
        }
    }

    public void onLoadFailed() {
        onLoadFailed(failReason);
    }

    public void onAdFailed(int code, String msg) {
        onLoadFailed(code + " " + msg);
    }

    /** Its callers (the GDT and Kuaishou loaders, the placeholder loader) end a load that brought no ad. */
    public void finishLoad() {
        onLoadFailed(failReason);
    }

    public void finishLoad(String msg) {
        onLoadFailed(msg);
    }

    /** Its callers end a load that brought no ad, after they say why. */
    public void finish() {
        onLoadFailed(failReason);
    }

    public void finishLoading() {
        finishLoad();
    }

    public void markLoadFinished() {
        onLoadSuccess();
    }

    public void onLoadSucceed() {
        onLoadSuccess();
    }

    public void loadNext() {
        if (!loadFinished) {
            onLoadFailed(failReason);
        }
    }

    public void loadNextAd() {
        loadNext();
    }

    public void notifyLoadFailed(String msg) {
        onLoadFailed(msg);
    }

    public void notifyLoadFailed() {
        onLoadFailed();
    }

    public void notifyLoadFailure() {
        onLoadFailed();
    }

    /** Its callers end the load right after, with the reason. */
    public void markLoadFailed() {
        failed = true;
    }

    public void handleLoadFailure() {
        onLoadFailed();
    }

    public void handleFailure() {
        onLoadFailed();
    }

    public void handleFailure(String msg) {
        onLoadFailed(msg);
    }

    public void loadFailed() {
        onLoadFailed();
    }

    public void reportFailure() {
        onLoadFailed();
    }

    public void onLoadError(String msg) {
        onLoadFailed(msg);
    }

    public void reportLoadError(String msg) {
        onLoadFailed(msg);
    }

    public void recordLoadError(String msg) {
        onLoadFailed(msg);
    }

    public void recordLoadFailure(String msg) {
        onLoadFailed(msg);
    }

    public void recordFailure(String msg) {
        onLoadFailed(msg);
    }

    public void recordError(String msg) {
        onLoadFailed(msg);
    }

    public void notifyError(String msg) {
        onLoadFailed(msg);
    }

    public void reportError(String msg) {
        onLoadFailed(msg);
    }

    public void logFailure(String msg) {
        onLoadFailed(msg);
    }

    public void discard(String msg) {
        onLoadFailed(msg);
    }

    /** Keeps why the load failed, before the failure is reported. */
    public void setFailReason(String reason) {
        failReason = reason;
    }

    public void setErrorMessage(String msg) {
        setFailReason(msg);
    }

    public void setLoadFailMessage(String msg) {
        setFailReason(msg);
    }

    public void setLoadError(String msg) {
        setFailReason(msg);
    }

    public void setMessage(String msg) {
        setFailReason(msg);
    }

    public String getFailReason() {
        return failReason;
    }

    // ---- show ----------------------------------------------------------------------------------------------

    /** Shows the ad if it is loaded; else reports the failure to the position's listener. */
    public void show(Activity activity, int from) {
        if (!ready) {
            markShowFailed(failReason);
            return;
        }
        consumed = true;
        used = true;
        show(activity);
        if (nativeAd != null) {
            refreshAdView();
        }
    }

    public void markShowFailed(String msg) {
        failReason = msg;
        if (outerListener instanceof AdErrorCallback) {
            ((AdErrorCallback) outerListener).onAdError(new AdSlotInfo(503, msg));
        } else if (outerListener != null) {
            outerListener.onAdFailed(msg);
        }
    }

    public void notifyShowFailed(String msg) {
        markShowFailed(msg);
    }

    public void setShowError(String msg) {
        markShowFailed(msg);
    }

    public void markShown() {
        shown = true;
        adStatus = 1;
    }

    public void afterShow() {
        markShown();
    }

    public void notifyShown() {
        markShown();
    }

    public void markUsed() {
        used = true;
        consumed = true;
    }

    public void markCached() {
        cached = true;
    }

    public void prepareForCache() {
        cached = true;
        queue = null;
        next = null;
        prev = null;
    }

    public void markShared() {
        shareCount++;
    }

    public void addShareCount() {
        shareCount++;
    }

    public void activate() {
        active = true;
    }

    /** A waterfall queue starts this loader: the result goes back to the queue when it comes. */
    public void cancel() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        onStartLoad();
        if (loadFinished && queue != null) {
            queue.doLoad(this);
        }
    }

    /** Clears the load's bookkeeping (started, finished, failure); a loaded ad stays ready. */
    public void resetState() {
        loadStarted = false;
        loadFinished = false;
        failed = false;
        failReason = null;
    }

    public void release() {
        ready = false;
        released = true;
        destroy();
    }

    /** Released, or taken for another position's show. */
    public boolean isAbandoned() {
        return released;
    }

    /** The role of this loader in a bidding pair (4 lower, 8 higher) and of its pair. */
    public void setBidRole(int role) {
        this.bidRole = role;
    }

    public void setPairedBidRole(int role) {
        this.pairedBidRole = role;
    }

    public int getBidRole() {
        return bidRole;
    }

    public int getPairedBidRole() {
        return pairedBidRole;
    }

    /** The request to the network goes out. */
    public void reportRequest() {
        statInfo.setOverTime(getTimeout());
    }

    public void setRequestEndTime() {
        statInfo.setLoadedTime(System.currentTimeMillis());
    }

    public void releaseAd() {
        release();
    }

    public void releaseAll() {
        release();
    }

    public void onControllerTimedOut() {
        controller = null;
    }

    public void onControllerStopped() {
        controller = null;
    }

    public void onControllerFlagged() {
        preloaded = true;
    }

    /** The auto strategy's rule and price range for this loader's source. */
    public void setStrategy(RuleLookup.Result rule, Book.Metric metric) {
        this.rule = rule;
        this.metric = metric;
    }

    /** Takes the price the rule for this loader's source gives. */
    public void applyRule(RuleLookup.Result rule, Object extra) {
    }

    // ---- setup from the chain ------------------------------------------------------------------------------

    public void setListener(TimedText timedText) {
        this.timedText = timedText;
    }

    public TimedText getTimedText() {
        return timedText;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
        this.timeoutMillis = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setRequestParams(AdLoadController2 controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
        statInfo.setSessionId(sessionId);
    }

    public void setScene(String scene) {
        this.scene = scene;
        statInfo.setScene(scene);
    }

    public String getScene() {
        return scene;
    }

    public void setExpireTime(int minutes) {
        this.expireMinutes = minutes;
    }

    public void setShowCountLimited(boolean limited) {
        this.showCountLimited = limited;
    }

    public boolean isShowCountLimited() {
        return showCountLimited;
    }

    public void setBidding(boolean bidding) {
        this.isBidding = bidding;
    }

    public void setCacheTime(long time) {
        this.cacheTime = time;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** How long a loaded ad stays good, in minutes (the position type's expiry time, 30 when it gives none). */
    public int getCacheTimeoutMinutes() {
        return expireMinutes > 0 ? expireMinutes : DEFAULT_EXPIRE_MINUTES;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setEcpm(Double value) {
        if (value != null) {
            ecpm = value;
            priceAvailable = true;
            bidPriceReady = true;
        }
    }

    public void setPrice(Double value) {
        setEcpm(value);
    }

    public void setPrice(double value) {
        setEcpm(value);
    }

    public void updateEcpm(Double value) {
        setEcpm(value);
    }

    public void setEcpmLevel(Double value) {
        setEcpm(value);
    }

    public void reportEcpm(double value) {
        setEcpm(value);
    }

    // ---- the chain -----------------------------------------------------------------------------------------

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    /** The loader to show in this one's place: itself. */
    public AdLoader getFallback() {
        return getRealLoader();
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoaderQueue getQueue() {
        return queue;
    }

    public void setQueue(AdLoaderQueue queue) {
        this.queue = queue;
    }

    public void setController(AdLoaderQueue queue) {
        setQueue(queue);
    }

    public AdLoadController2 getController() {
        return controller;
    }

    public AdLoadController2 getParentController() {
        return controller;
    }

    public void setController(AdLoadController2 controller) {
        this.controller = controller;
    }

    public WaterfallAdLoader getOwner() {
        return owner;
    }

    public void setOwner(WaterfallAdLoader owner) {
        this.owner = owner;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOrderIndex() {
        return index;
    }

    /** The loader this one was paired with in a bidding layer. */
    public AdLoader getHeaderLoader() {
        return prev;
    }

    public AdLoadController2 getSlot() {
        return controller;
    }

    public AdLoadController2 notifyResult() {
        return controller;
    }

    /** Puts this loaded ad to work for another position: its worker, display options and listener. */
    public AdLoader createLoader(Context context, AdLoadController2 slot, ViewSettings settings, String positionId,
                                 AdErrorCallback listener) {
        this.controller = slot;
        this.viewSettings = settings;
        this.bannerViewSettings = settings;
        this.outerListener = listener;
        return this;
    }

    public AdLoader getRealLoader() {
        return this;
    }

    public AdLoader getCacheLoader() {
        return this;
    }

    // ---- ranking -------------------------------------------------------------------------------------------

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return getEcpm();
    }

    public double getRevenue() {
        return getEcpm();
    }

    public double getEcpmValue() {
        return getEcpm();
    }

    public double getCurrentPrice() {
        return getEcpm();
    }

    public double getPriorityLevel() {
        return getEcpm();
    }

    public String getEcpmInfo() {
        return String.valueOf(getEcpm());
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return positionConfig != null ? positionConfig.getWeightL() : 0;
    }

    public long getTimestamp() {
        return loadedTime;
    }

    public double getEcpmLimit() {
        return positionConfig != null ? positionConfig.getEcpmLimit() : 0;
    }

    public int getMaxShowCount() {
        return positionConfig != null ? positionConfig.getMaxShowCount() : 0;
    }

    /** 0 for a waterfall loader, 1 for a bidding one. */
    public int getBidType() {
        return isBidLoader() ? 1 : 0;
    }

    /** 5 for a source of the position's bid list (the GDT loaders' SOURCE_BIDDING), else the config's ad type. */
    public int getPriceMode() {
        return isBidLoader() ? 5 : adType;
    }

    /** A source of the position's bid list (AdLoadHelper marks it); its ad type is the ad's kind, not its price's. */
    public boolean isBidLoader() {
        return isBidding;
    }

    public boolean isBidding() {
        return isBidLoader();
    }

    public boolean isBiddingMode() {
        return isBidLoader();
    }

    public boolean isBiddingEnabled() {
        return isBidLoader();
    }

    public boolean isClientBidding() {
        return isBidLoader() && !isServerBidding();
    }

    /** A bid loader whose price comes from the server's bid: the ad-source list's bidding type 1. */
    public boolean isServerBidding() {
        return isBidLoader() && AdConfigManager2.getInstance().getBidType() == 1;
    }

    public boolean isBidSettled() {
        return bidPriceReady;
    }

    // ---- identity ------------------------------------------------------------------------------------------

    public BaseMessageNotifier getNotifier() {
        return notifier;
    }

    public BaseMessageNotifier getConfig() {
        return notifier;
    }

    public BaseMessageNotifier getAdSource() {
        return notifier;
    }

    public BaseMessageNotifier getRequest() {
        return notifier;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfig;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfig;
    }

    public PositionConfigBean.PositionConfigItem getPositionItem() {
        return positionConfig;
    }

    public AdStatInfo getStatInfo() {
        return statInfo;
    }

    public AdStatInfo getStatistics() {
        return statInfo;
    }

    public AdStatInfo getEvent() {
        return statInfo;
    }

    public AdStatInfo getSourceInfo() {
        return statInfo;
    }

    public AdStatInfo getSource() {
        return statInfo;
    }

    /** The whole config of the position this loader belongs to. */
    public void setPositionConfig(PositionConfigBean positionBean) {
        this.positionBean = positionBean;
    }

    public PositionConfigBean getPositionBean() {
        return positionBean;
    }

    public AdStatInfo getPositionInfo() {
        return statInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPosition() {
        return positionId;
    }

    public String getAdPositionId() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdUnitId() {
        return adId;
    }

    public String getUnitId() {
        return adId;
    }

    public String getSlotId() {
        return adId;
    }

    public String getPlacementId() {
        return adId;
    }

    public String getSourceId() {
        return adId;
    }

    public String getPosId() {
        return adId;
    }

    public String getPlatform() {
        return positionConfig != null ? positionConfig.getAdPlatform() : null;
    }

    public String getSourceName() {
        return notifier != null ? notifier.buildMessage() : getPlatform();
    }

    public int getAdType() {
        return adType;
    }

    public int getId() {
        return adType;
    }

    public AdStatInfo getRevenueSource() {
        return statInfo;
    }

    public boolean isKindOne() {
        return !isBidLoader();
    }

    public boolean isKindTwo() {
        return isClientBidding();
    }

    public boolean isKindThree() {
        return isServerBidding();
    }

    public int getLoaderType() {
        return adType;
    }

    public String getAdName() {
        return positionConfig != null ? positionConfig.getAdName() : null;
    }

    public String getName() {
        return getSourceName() + "-" + adId;
    }

    public String getLoaderId() {
        return getName();
    }

    public String getLoaderName() {
        return getName();
    }

    public String getDescription() {
        return getName() + " ecpm " + getEcpm();
    }

    public String getLoaderInfo() {
        return getDescription();
    }

    public String describe() {
        return getDescription();
    }

    public String getKey() {
        return getSourceName() + adId + adType;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The position type of the source, else of the position config it was loaded for (the key of the pools). */
    public int getPositionType() {
        if (positionConfig != null && positionConfig.getAdPositionType() > 0) {
            return positionConfig.getAdPositionType();
        }
        return controller != null && controller.getPositionConfig() != null ? controller.getPositionConfig().getAdPositionType() : 0;
    }

    public int getPosType() {
        return getPositionType();
    }

    public int getLevel() {
        return priority;
    }

    public int getRetainCount() {
        return shareCount;
    }

    public String getStatus() {
        return getStatusText();
    }

    public String getStatusText() {
        if (!loadStarted) {
            return "idle";
        }
        if (!loadFinished) {
            return "loading";
        }
        return ready ? "ready" : "failed " + failReason;
    }

    // ---- checks --------------------------------------------------------------------------------------------

    /** A loaded ad that was not shown and is older than its expiry time. */
    public boolean isExpired() {
        return ready && SystemClock.elapsedRealtime() - cacheTime > getCacheTimeoutMinutes() * 60_000L;
    }

    public boolean isReady() {
        return ready && !consumed;
    }

    public boolean isLoaded() {
        return loadSuccess;
    }

    public boolean isLoadedFlag() {
        return loadSuccess;
    }

    public boolean isSuccess() {
        return loadSuccess;
    }

    public boolean isLoading() {
        return loadStarted && !loadFinished;
    }

    public boolean isRequesting() {
        return isLoading();
    }

    public boolean isBusy() {
        return isLoading() || inUse;
    }

    public boolean isFinished() {
        return loadFinished;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isLoadable() {
        return !loadStarted && isAvailable();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isDisplayed() {
        return shown;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isValid() {
        return ready && !consumed && !isExpired();
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCache() {
        return cached;
    }

    public boolean isCacheLoader() {
        return cached;
    }

    public String getCacheSource() {
        return cached ? getCacheKey() : null;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isPreload() {
        return preloaded;
    }

    public boolean isAutoLoad() {
        return preloaded;
    }

    public boolean isBackup() {
        return fallbackAllowed;
    }

    public boolean isBlocked() {
        return showCountLimited;
    }

    public boolean isLocked() {
        return inUse;
    }

    public boolean isTrimmable() {
        return !inUse;
    }

    public boolean isRewardType() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public boolean isFullVideoType() {
        return getAdSourceType() == AdSourceType.FULL_VIDEO;
    }

    public boolean isVideo() {
        return isRewardType() || isFullVideoType();
    }

    public boolean isNative() {
        return getAdSourceType() == AdSourceType.FEED;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    /** Between the network and this loader: the load's result stays here, the rest goes to the position. */
    private class ResultListener implements AdErrorCallback {
        private AdErrorCallback errorCallback() {
            return outerListener instanceof AdErrorCallback ? (AdErrorCallback) outerListener : null;
        }

        @Override
        public void onAdLoaded() {
            onLoadSuccess();
        }

        @Override
        public void onAdFailed(String msg) {
            if (!loadFinished) {
                onLoadFailed(msg);
            } else if (outerListener != null) {
                outerListener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdError(AdSlotInfo info) {
            if (!loadFinished) {
                onLoadFailed(info != null ? info.getMessage() : null);
            } else if (errorCallback() != null) {
                errorCallback().onAdError(info);
            }
        }

        @Override
        public void onAdClicked() {
            if (outerListener != null) {
                outerListener.onAdClicked();
            }
        }

        @Override
        public void onAdShown() {
            markShown();
            if (outerListener != null) {
                outerListener.onAdShown();
            }
        }

        @Override
        public void onAdImpression() {
            if (outerListener != null) {
                outerListener.onAdImpression();
            }
        }

        @Override
        public void onAdClosed() {
            if (outerListener != null) {
                outerListener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (outerListener != null) {
                outerListener.onSkippedVideo();
            }
        }

        @Override
        public void onAdCompleted() {
            if (outerListener != null) {
                outerListener.onAdCompleted();
            }
        }

        @Override
        public void onAdExpired() {
            if (outerListener != null) {
                outerListener.onAdExpired();
            }
        }

        @Override
        public void onAdEvent(AdEvent event) {
            if (errorCallback() != null) {
                errorCallback().onAdEvent(event);
            }
        }

        /** The network's reward (onRewardVerify, Baidu's onRewardFinish) reaches the position as its reward event. */
        @Override
        public void onRewardVerify() {
            onAdEvent(new AdEvent());
        }

        @Override
        public void onRewardFinish() {
            onRewardVerify();
        }
    }
}
