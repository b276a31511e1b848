package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * The parallel (bidding) layer of a position's chain: its loaders all load at once; when the group is done or its
 * time is up, its strategy ({@link AdScheduleListener}) chooses the best price, puts it at the head and hands on to
 * the waterfall queues behind it ({@link #delegate}).
 */
public abstract class AdLoadController4 extends AdLoaderQueue {
    public AdLoader firstLoader;
    public AdLoaderQueue delegate;
    public final AdLoadController2 adController;
    public final Handler messageHandler = new Handler(Looper.getMainLooper());
    public final Context appContext;
    public final String positionId;
    public final String adPositionId;
    public final String logSuffix;
    public final boolean logToFile;
    public final Settings2 requestParams;
    public String extraParams;
    public volatile boolean loadStarted;
    public volatile boolean paused;
    public volatile boolean stopped;
    public boolean enabled;
    public boolean loadTriggered;
    public boolean fallbackAllowed;
    public boolean attached;
    public boolean hasBestLoader;
    public boolean prefetchEnabled;
    public boolean asyncMode;
    private AdScheduleListener strategy;
    private boolean delegateStarted;

    public AdLoadController4(Settings2 settings) {
        super(settings);
        this.adController = slot;
        this.appContext = context;
        this.positionId = adUnitId;
        this.adPositionId = placementId;
        this.logSuffix = logPrefix != null ? logPrefix : "";
        this.logToFile = isReady;
        this.requestParams = settings;
        this.enabled = settings.isEnabled();
        this.asyncMode = settings.isVisible();
    }

    /** Called when the head loader changes: the one that lost goes back to a pool. */
    public abstract void onLoaderChanged(AdLoader loader, AdLoader oldLoader);

    public void setDelegate(AdLoaderQueue delegate) {
        this.delegate = delegate;
    }

    public AdLoaderQueue getDelegate() {
        return delegate;
    }

    public void setStrategy(AdScheduleListener strategy) {
        this.strategy = strategy;
    }

    public AdLoadController2 getStateListener() {
        return slot;
    }

    /** Adds a bidding loader to the group. */
    public void addLoader(AdLoader loader) {
        appendLoader(loader);
        firstLoader = head;
    }

    /** Starts all loaders of the group at once and the group's timer. */
    @Override
    public void startQueue() {
        started = true;
        loadStarted = true;
        if (head == null) {
            scheduleNextAd();
            return;
        }
        if (strategy != null) {
            messageHandler.postDelayed(strategy.getRetryTask(), getOverTime() > 0 ? getOverTime() : 5000L);
        }
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            startLoaderAsync(loader);
        }
    }

    @Override
    public void startLoad(AdLoader loader) {
        startLoaderAsync(loader);
    }

    /** A loader of the group is done; when all are, the group ends before its time. */
    @Override
    public void doLoad(AdLoader loader) {
        if (loader.ready) {
            findBestLoader();
        }
        if (stopped || !isGroupFinished()) {
            return;
        }
        if (strategy == null) {
            findBestLoader();
            scheduleNextAd();
        } else if (strategy.shouldLoad()) {
            messageHandler.removeCallbacksAndMessages(null);
            strategy.getRetryTask().run();
        }
    }

    /**
     * The best loaded loader of the group by price goes to the head. A loader's load state is read from its fields:
     * the CSJ loaders answer isReady() true whatever their load came to (BiddingAdLoader).
     */
    public AdLoader findBestLoader() {
        AdLoader best = null;
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.ready && !loader.consumed && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        AdLoader oldHead = head;
        if (best != null && best != oldHead) {
            moveToHead(best);
            onLoaderChanged(best, oldHead != null && oldHead.ready && !oldHead.consumed ? oldHead : null);
        }
        hasBestLoader = best != null;
        return best;
    }

    /** The group's best, else the best of the waterfall behind it (as a waterfall queue asks the one after it). */
    @Override
    public AdLoader pickBestLoader(boolean ready) {
        AdLoader best = findBestLoader();
        return best != null || delegate == null ? best : delegate.pickBestLoader(ready);
    }

    public boolean hasAvailableLoader() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.ready && !loader.consumed) {
                return true;
            }
        }
        return false;
    }

    public boolean isGroupFinished() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    public boolean isLoading() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the waterfall behind the group is already loading. */
    public boolean isDelegateStarted() {
        return delegateStarted;
    }

    public boolean shouldSkipLoad() {
        return stopped;
    }

    /** Starts the waterfall behind the group alongside it, and tells the position when the group has an ad. */
    public void prepareAsync() {
        if (loaded && slot != null) {
            slot.requestAd(sourceName);
        }
        startDelegate();
    }

    /** The group is done: its best ad, if any, is the position's; else the waterfall behind it goes on. */
    public void scheduleNextAd() {
        boolean strategyTold = finished;
        finished = true;
        if (loaded || hasAvailableLoader()) {
            loaded = true;
            if (slot != null) {
                slot.requestAd(sourceName);
            }
        }
        if (strategy != null && !strategyTold) {
            strategy.onFinish();
        }
        if (!startDelegate() && !loaded && slot != null) {
            slot.showAd(adUnitId);
        }
    }

    private boolean startDelegate() {
        if (delegate == null || delegateStarted) {
            return delegateStarted;
        }
        delegateStarted = true;
        delegate.startQueue();
        return true;
    }

    /** Hands the group's prices to the waterfall behind it. */
    public void deliverBiddingResults(Map<String, Double> prices, AdLoaderQueue target) {
        if (target != null) {
            target.buildCandidates(prices, this);
        }
    }

    @Override
    public void requestLoad() {
        if (slot != null) {
            slot.showAd(adUnitId);
        }
    }

    @Override
    public void release() {
        messageHandler.removeCallbacksAndMessages(null);
        stopped = true;
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void destroy() {
        release();
        clearLoaders(false);
    }
}
