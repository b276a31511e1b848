/*
 * Drives the loading of one ad placement through the ad chain. Before a load, shouldSkipLoad calls
 * tryAsyncLoad; on level 1, if not yet loaded, that either runs handleLoad at once or registers a
 * listener with AdAutoStrategyManager and skips the load until the listener answers. handleLoad
 * tells the slot the RuleLookup outcome, seeds a zero-valued map with one entry per platform,
 * builds candidates from it and sets loaded, so later calls do not repeat the setup. adResult is
 * filled on the skip path and pushed to the slot by resetLoadState.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdRequestHandler extends AbstractAdChain {
    /**
     * 当前广告结果
     */
    public RuleLookup.Result adResult;
    /**
     * 广告位配置
     */
    public final PositionConfigBean positionConfig;
    /**
     * Field initializers run after the superclass constructor returns, so this concatenation sees
     * the placementId that super(...) set.
     */
    public final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;

    public AdRequestHandler(Settings2 settings2, PositionConfigBean positionConfig) {
        super(settings2, positionConfig);
        // positionKey must be assigned before it is passed to chainManager on the next line.
        this.positionKey = StringDecoder2.decode(new byte[]{},new byte[]{});
        this.positionConfig = positionConfig;
        chainManager.setRequestId(positionKey);
        // Created last because it receives this and positionConfig. isReadyToLoad() is evaluated
        // once here, and only its value at construction is passed.
        loadStrategy = new TimedAdLoader2(this, positionConfig, settings2, isReadyToLoad());
    }

    /**
     * 每个广告平台的初始值为0
     */
    private Map<String, Double> createPlatformMap() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> platformMap = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfig.getAdConfig()) {
                platformMap.put(positionConfigItem.getAdPlatform(), 0.0);
            }
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return platformMap;
    }

    /**
     * Does nothing when no slot is attached.
     */
    private void dispatchResult(boolean b) {
        long startTime = System.currentTimeMillis();
        if (getSlot() != null) {
            getSlot().notifyLoadResult(adUnitId, b);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Runs only on the listener path. It forwards the answer to handleLoad and then starts the
     * queue, which the direct path in tryAsyncLoad does not do.
     */
    private void resolveCallback(Callback3<Boolean> loadCallback, Boolean aBoolean) {
        long startTime = System.currentTimeMillis();
        loadCallback.onResult(aBoolean);
        startQueue();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private void handleLoad(Boolean aBoolean) {
        long startTime = System.currentTimeMillis();
        dispatchResult(RuleLookup.containsEntry(adFormat, groupKey, getRetryLimit()));
        Map<String, Double> platformMap = createPlatformMap();
        buildCandidates(platformMap, this);
        loaded = true;
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String cacheKey1 = cacheKey;
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783232L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return cacheKey1;
    }

    @Override
    public boolean shouldSkipLoad() {
        long startTime = System.currentTimeMillis();
        if (tryAsyncLoad()) {
            adResult = RuleLookup.Result.create(groupKey, 0.0, 0.0, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712891783232L) {
                System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }
        boolean b = super.shouldSkipLoad();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783232L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    @Override
    public void resetLoadState() {
        long startTime = System.currentTimeMillis();
        if (getSlot() != null) {
            getSlot().notifyResult(adUnitId, adResult);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783232L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean hasPendingLoaders() {
        long startTime = System.currentTimeMillis();
        Map<String, RuleLookup.Result> map = candidateMap;
        if (map == null || map.size() == 0) {
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712891783232L) {
                System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }
        boolean anyResult = false;
        for (RuleLookup.Result result : candidateMap.values()) {
            if (result != null) {
                anyResult = true;
                break;
            }
        }
        boolean pending = !anyResult;
        if (pending) {
            LogUtils.warn(logTag, StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783232L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return pending;
    }

    /**
     * Returns true only when a listener was registered and the caller must wait. In every other
     * case, including stopped, level other than 1, or already loaded, it returns false.
     */
    public boolean tryAsyncLoad() {
        long startTime = System.currentTimeMillis();
        if (!stopped) {
            if (level == 1 && !loaded) {
                LogUtils.debugLines(logTag, (logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{})));
                Callback3<Boolean> loadCallback = (aBoolean) -> handleLoad(aBoolean);
                Book loadGlobalStateRecord = PositionConfigCache.loadGlobalStateRecord();
                // The wait is needed only when neither a cached global state record nor a loaded
                // strategy manager is available. Otherwise handleLoad runs at once with whether
                // the record exists.
                if (loadGlobalStateRecord == null && !AdAutoStrategyManager.getInstance().isLoaded()) {
                    Callback3<Boolean> okCallback = (b) -> resolveCallback(loadCallback, b);
                    OnceCallback<Boolean> defaultCallback = new OnceCallback<>(okCallback);
                    // The callback chain is DelayedCallback with 60 and Boolean.FALSE, wrapping
                    // OnceCallback, wrapping resolveCallback, wrapping handleLoad.
                    DelayedCallback<Boolean> callback = new DelayedCallback<>(defaultCallback, 60, Boolean.FALSE);
                    // 超时后移除监听
                    callback.setFinishAction(() -> {
                        long startTime1 = System.currentTimeMillis();
                        AdAutoStrategyManager.getInstance().removeListener(callback);
                        long loadTime = System.currentTimeMillis() - startTime1;
                        if (loadTime > 1712891783233L) {
                            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        }
                    });
                    // The finish action is set before registration, so the listener can always
                    // remove itself from the manager.
                    AdAutoStrategyManager.getInstance().addListener(callback);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712891783232L) {
                        System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    }
                    return true;
                }
                loadCallback.onResult(loadGlobalStateRecord != null);
            }
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783233L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void startQueue() {
        long startTime = System.currentTimeMillis();
        super.startQueue();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783232L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
