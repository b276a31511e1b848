/*
 * Runs one round of position-config loading for a strategy. It gathers the best prices of the
 * strategy's loaded or cached ad loaders, sends them with the config request, and posts a 5000 ms
 * timeout on the strategy's message handler. A request starts through load, cancel or the retry
 * task, and the atomic running flag lets a start through only while it is still false. The config
 * reply arrives in onConfigLoaded, and failures and the timeout arrive in onError. Both end in
 * onFinish, which either starts the delegate's queue or marks the strategy loaded and moves it on.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Requests the position config for a loading strategy, guards the request with a timeout
 * and hands the result back to the strategy.
 */
public class AdLoadScheduler implements AdScheduleListener, AdCallback6 {
    /**
     * Strategy whose flags, loader chain, message handler and delegate the methods below read and
     * write.
     */
    private final AdLoadController4 context;
    private final String logTag;
    /**
     * The strategy's ad controller, taken at construction; price reports and error events go
     * through it, and onError reports nothing when it is null or busy.
     */
    private final AdLoadController2 bidTask;
    /**
     * Flipped from false to true by the first cancel call that gets through; while it stays true,
     * later cancel calls return without sending a request.
     */
    private final AtomicBoolean running;
    /**
     * Set only when a usable config reached an AdSlotBase delegate; onFinish uses it to choose
     * between starting the delegate queue and the fallback path. It is volatile, so a write made
     * on one thread is seen by readers on another.
     */
    private volatile boolean bidReceived;
    /**
     * Set after the timeout has reported its error; once true, onConfigLoaded and onError return
     * early, so a late reply neither finishes nor reports a second time.
     */
    private volatile boolean timeoutFired;
    /**
     * Built once so the same instance can be posted and later removed, because
     * Handler.removeCallbacks matches the Runnable instance.
     */
    private final Runnable timeoutTask;
    /**
     * Uptime-clock value stamped just before the request is handed over; the slot delay and the
     * error event's start time are measured from it, so it must stay on SystemClock.uptimeMillis
     * like its readers.
     */
    private long requestStartTime;
    /**
     * Copied from the strategy in shouldLoad; log lines written before that show null.
     */
    private String logPrefix;
    /**
     * Milliseconds between sending a request and the timeout task running.
     */
    public static final int timeoutMillis = 5000;

    /**
     * Initializes the scheduler.
     * 
     * @param strategy Strategy that owns the load state.
     */
    public AdLoadScheduler(AdLoadController4 strategy) {
        context = strategy;
        logTag = strategy.logTag;
        bidTask = strategy.adController;
        running = new AtomicBoolean(false);
        timeoutFired = false;
        timeoutTask = () -> onTimeout();
    }

    /**
     * Reports a timeout error and ignores any config that arrives later.
     */
    private void onTimeout() {
        long startTimeMillis = System.currentTimeMillis();
        // The error is reported before the flag is set, because onError returns early once
        // timeoutFired is true; swapping these two lines would drop the timeout event and its
        // onFinish call.
        onError(500, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        timeoutFired = true;
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sets the strategy's fallback and attached flags.
     */
    private void markLoaded() {
        long startTimeMillis = System.currentTimeMillis();
        context.fallbackAllowed = true;
        context.attached = true;
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Pauses the strategy and loads the config again.
     */
    private void markExpired() {
        long startTimeMillis = System.currentTimeMillis();
        context.paused = true;
        LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // This sends a fresh request only if the running flag is still false; otherwise it just
        // pauses the strategy and logs.
        cancel();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds the price map used for cached platform bidding.
     * 
     * @return Map keyed by platform id.
     */
    private Map<String, Double> collectPrices() {
        long startTimeMillis = System.currentTimeMillis();
        Map<String, Double> loaderPrices = new HashMap<>();
        // Starts at 0.0, so the best price is picked only from loaders priced above zero; if there
        // are none, 0.0 and the default platform string are reported.
        double floorPrice = 0.0d;
        String floorPlatform = StringDecoder2.decode(new byte[] {}, new byte[] {});
        // Loaders form a singly linked chain that starts at firstLoader and is walked through
        // getNextLoader until null.
        AdLoader adLoader = context.firstLoader;
        while (adLoader != null) {
            if (adLoader.isSuccess() || adLoader.isCache()) {
                String platformId = adLoader.getSource().getSourceType();
                // A loader with no bid price counts as -1, which loses to any real price for the
                // same platform.
                double currentPrice = (adLoader.isBiddingMode() || adLoader.bidPriceReady) ? adLoader.getEcpm() : -1.0d;
                // Duplicate platforms keep their highest price: two loaders of one platform priced
                // -1 and then 3.2 leave 3.2 in the map, and a null entry counts as -1.
                if (!loaderPrices.containsKey(platformId)) {
                    loaderPrices.put(platformId, currentPrice);
                } else {
                    Double existingPrice = loaderPrices.get(platformId);
                    double safeExistingPrice = (existingPrice != null) ? existingPrice : -1.0d;
                    if (currentPrice > safeExistingPrice) {
                        loaderPrices.put(platformId, currentPrice);
                    }
                }
                // Example: with entries of 3.2 and 5.0 on two platforms, 5.0 and its platform are
                // reported as the best.
                if (currentPrice > floorPrice) {
                    floorPrice = currentPrice;
                    floorPlatform = platformId;
                }
            }
            adLoader = adLoader.getNextLoader();
        }
        // The best price goes to the controller before the map is returned, so the controller has
        // it before the request is built.
        reportBestPrice(floorPrice, floorPlatform, context.positionId);
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return loaderPrices;
    }

    /**
     * Serializes bid prices to JSON for debug logs.
     *
     * @param mapPrices Price map.
     * @return JSON string or empty string when disabled.
     */
    private String toJsonString(Map<?, ?> mapPrices) {
        long startTimeMillis = System.currentTimeMillis();
        String jsonString;
        // Serialization is skipped when logging is off, so the JSON cost is paid only when the
        // line will print.
        if (mapPrices == null || !LogUtils.isEnabled()) {
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
            }
            return "";
        }
        jsonString = JSON.toJSONString(mapPrices);
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return jsonString;
    }

    /**
     * Updates the bid proxy with the highest cached CPM metadata.
     * 
     * @param maxPrice Largest available CPM.
     * @param maxPlatform Platform whose loader provided the price.
     * @param positionId Placement identifier.
     */
    private void reportBestPrice(double maxPrice, String maxPlatform, String positionId) {
        long startTimeMillis = System.currentTimeMillis();
        // A new proxy is wrapped around the controller for each report, and the price, platform
        // and position id are passed through unchanged.
        new AdLoadController2.LoaderCallbackProxy(bidTask).updateEcpm(maxPrice, maxPlatform, positionId);
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns whether a bid response has already been processed.
     * 
     * @return {@code true} when bid data has arrived.
     */
    private boolean isBidReceived() {
        long startTimeMillis = System.currentTimeMillis();
        boolean receivedBid = bidReceived;
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return receivedBid;
    }

    @Override
    public void onConfigLoaded(PositionConfigBean positionConfig) {
        long startTimeMillis = System.currentTimeMillis();
        LogUtils.debugLines(logTag,
                logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // The pending timeout is removed first, so it cannot fire while this reply is being
        // handled.
        context.messageHandler.removeCallbacks(timeoutTask);
        // A reply after the timeout is logged and dropped, because the timeout has already
        // reported and finished.
        if (timeoutFired) {
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // A null config, a null ad-config list or an empty one is handled as error -500.
        if (positionConfig == null || positionConfig.getAdConfig() == null
                || positionConfig.getAdConfig().size() == 0) {
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            onError(-500, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else if (!(context.delegate instanceof AdSlotBase)) {
            LogUtils.debugLines(logTag,
                    logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            onError(-500, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else {
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // bidReceived is set before onFinish so that onFinish takes the delegate path.
            bidReceived = true;
            // Example: a request stamped at uptime 10000 and a reply at 10350 give the slot a
            // delay of 350 ms.
            long elapsedTimeMillis = SystemClock.uptimeMillis() - requestStartTime;
            AdSlotBase slot = (AdSlotBase) context.delegate;
            slot.setDelay(elapsedTimeMillis);
            slot.setPositionConfig(positionConfig);
            onFinish();
        }
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void load() {
        long startTimeMillis = System.currentTimeMillis();
        // While the strategy's loadTriggered flag stays true, later load calls do nothing.
        if (!context.loadTriggered) {
            context.loadTriggered = true;
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            cancel();
        }
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override

    public void cancel() {
        long startTimeMillis = System.currentTimeMillis();
        // compareAndSet lets exactly one caller pass while the flag is false, even when callers
        // race.
        if (!running.compareAndSet(false, true)) {
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(
                        elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Prices are collected and reported first, then onDestroy is called on a proxy of the same
        // controller.
        Map<String, Double> mapPrices = collectPrices();
        (new AdLoadController2.LoaderCallbackProxy(context.adController)).onDestroy();
        // The timeout is posted before the request is sent, so a reply delivered synchronously
        // inside sendRequest still finds it and removes it; posting it after would leave a timeout
        // firing after an answered request.
        context.messageHandler.postDelayed(timeoutTask, timeoutMillis);
        sendRequest(mapPrices, this);
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override

    public void onError(int errorCode, String errorMessage) {
        long startTimeMillis = System.currentTimeMillis();
        LogUtils.debugLines(logTag,
                logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}) + errorCode
                        + StringDecoder2.decode(new byte[] {}, new byte[] {}) + errorMessage);
        // Any pending timeout is removed, so an error received first stops the timeout from
        // reporting again.
        context.messageHandler.removeCallbacks(timeoutTask);
        // Nothing is reported after a timeout, without a controller, or while the controller says
        // it is busy, and in those cases onFinish is not called here either.
        if (timeoutFired || bidTask == null || bidTask.isBusy()) {
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(
                        elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // The event spans requestStartTime to now on the uptime clock; the controller's hash code,
        // session id and state bits identify the attempt, and priority is fixed at 4.
        long failTimeMillis = SystemClock.uptimeMillis();
        AdPositionSettings settings = new AdPositionSettings();
        settings.setOffset(bidTask.hashCode());
        settings.setVAdPosId(context.positionId);
        settings.setTrackId(bidTask.getSessionId());
        settings.setStartTime(requestStartTime);
        settings.setEndTime(failTimeMillis);
        settings.setTag(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        settings.setErrorCode(errorCode);
        settings.setDescription(errorMessage);
        settings.setAdSource(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        settings.setDepth(bidTask.getStateBits());
        settings.setPriority(4);
        EventReporter8.report(settings);
        onFinish();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override

    public boolean shouldLoad() {
        long startTimeMillis = System.currentTimeMillis();
        logPrefix = context.logPrefix;
        // With no delegate the strategy is marked loaded at once, yet the skip check below still
        // runs.
        if (context.delegate == null) {
            markLoaded();
        }
        LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Returns true to go on loading unless the strategy asks to skip. A skip marks it loaded
        // and finishes through onFinish, which takes the fallback path when no bid has been
        // received.
        if (!context.shouldSkipLoad()) {
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(elapsedTimeMillis
                        + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        LogUtils.info(logTag,
                logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        markLoaded();
        onFinish();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    @Override
    public Runnable getRetryTask() {
        long startTimeMillis = System.currentTimeMillis();
        // Each call returns a new Runnable, so a caller that posts it must keep that instance to
        // remove it later.
        Runnable expiredTask = () -> markExpired();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return expiredTask;
    }

    public void sendRequest(Map<String, Double> biddingMap, AdCallback6 listener) {
        long startTimeMillis = System.currentTimeMillis();
        // The JSON of the price map is built only in debug mode, and through toJsonString only
        // when logging is on.
        if (AppBootstrap.isDebugMode()) {
            LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {})
                    + toJsonString(biddingMap));
        }
        // The request carries the strategy's tag, extra params and position id, the controller's
        // eCPM and state bits, the price map and the listener to call back, which is this
        // scheduler when called from cancel.
        Reading mergeData = Reading.newBuilder().withTag(context.requestParams.getTag())
                .withName(context.extraParams)
                .withUnit(context.positionId)
                .withScore(context.adController.getEcpm())
                .withCount(context.adController.getStateBits())
                .withValues(1).withKind(biddingMap)
                .withAdCallback(listener)
                .build();
        // Stamped after the request is built and just before loadPosition, so the measured delay
        // leaves out the building time.
        requestStartTime = SystemClock.uptimeMillis();
        AdPositionLoader2.getInstance(context.appContext).loadPosition(mergeData);
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override

    public void onFinish() {
        long startTimeMillis = System.currentTimeMillis();
        // The fallback runs when there is no delegate or no bid, and the inner check only picks
        // which message is logged.
        if (context.delegate == null || !isBidReceived()) {
            if (!isBidReceived()) {
                LogUtils.info(logTag,
                        logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            } else {
                LogUtils.info(logTag,
                        logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            // failure path resets the loader flag, then lets the strategy go on.
            context.hasBestLoader = false;
            markLoaded();
            // With prefetch on, the strategy prepares asynchronously; otherwise it schedules its
            // next ad.
            if (context.prefetchEnabled) {
                context.prepareAsync();
            } else {
                context.scheduleNextAd();
            }
            long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedTimeMillis > 1712891783252L) {
                System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Has valid bid data, hand over to the delegate.
        LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Reached only with a non-null delegate and a received bid.
        context.delegate.startQueue();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override

    public void updateLoaderState() {
        long startTimeMillis = System.currentTimeMillis();
        // hasBestLoader follows whether findBestLoader returns a loader. When it returns none, the
        // loaders are cleared with true first, and prepareAsync runs in both cases.
        AdLoader bestLoader = context.findBestLoader();
        context.hasBestLoader = bestLoader != null;
        // No usable loader left: clear the loaders before preparing again.
        if (!context.hasBestLoader) {
            context.clearLoaders(true);
        }
        context.prepareAsync();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1712891783252L) {
            System.out.println(elapsedTimeMillis + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }
}
