/*
 * Holds back ad loaders that are ready and pass a price check under the active AdSettings model,
 * instead of handing them on to the inherited AdLoadController4 slot handling. The constructor
 * builds logPrefix once, and every log line reuses it. notifySlot and putLoader gate each loader
 * through isLoaderReady2 and then checkPrice, and delegate to super only when that gate fails.
 * onLoaderChanged applies the same price check to an outgoing loader. tryFill and isAvailable
 * report false, and showAd only times itself.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CacheAdStrategy extends AdLoadController4 {

    /**
     * Runs super(settings) first so that placementId and level are already set when they are
     * concatenated into logPrefix below.
     */
    public CacheAdStrategy(Settings2 settings) {
        super(settings);
        String logStr = StringDecoder2.decode(new byte[]{}
                ,new byte[]{});

        String modelInfo = "";
        // The model flags are tested in a fixed order and only the first true one picks modelInfo.
        // Only the price-cap branch also replaces logStr, so every other model keeps the base
        // label.
        if (AdSettings.isStandardModel()) {
            modelInfo = StringDecoder2.decode(new byte[]{}
                    ,new byte[]{});
        } else if (AdSettings.isThresholdModel()) {
            modelInfo = StringDecoder2.decode(new byte[]{}
                    ,new byte[]{});
        } else if (AdSettings.isAltModel()) {
            modelInfo = StringDecoder2.decode(new byte[]{}
                    ,new byte[]{});
        } else if (AdSettings.isPriceCapModel()) {
            modelInfo = StringDecoder2.decode(new byte[]{}
                    ,new byte[]{});
            logStr = StringDecoder2.decode(new byte[]{}
                    ,new byte[]{});
        }
        // logPrefix is built once here, so placement, tag, level and model stay frozen for this
        // instance even if AdSettings changes later.
        logPrefix = logStr + StringDecoder2.decode(new byte[]{}
                ,new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}
                ,new byte[]{}) + settings.getTag() + StringDecoder2.decode(new byte[]{}
                ,new byte[]{}) + level + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}) + modelInfo + StringDecoder2.decode(new byte[]{}
                ,new byte[]{});
    }

    /**
     * Returns true when the loader's price is acceptable under the threshold or price-cap model.
     * Callers treat true as "keep this loader here instead of passing it to the parent
     * controller".
     */
    private boolean checkPrice(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        double price = adLoader.getPrice();
        LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}) + price);
        if (AdSettings.isThresholdModel()) {
            // A missing threshold is read as 0, so only prices of 0 or below pass. With a
            // threshold of 1.5, a price of 1.2 passes and a price of 1.6 fails.
            Double threshold = 0d;
            if (AdSettings.getThreshold() != null) {
                threshold = AdSettings.getThreshold();
            }
            LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}) + threshold);
            boolean ret = price <= threshold;
            long costTime = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this fixed limit. The same
            // measure-and-compare block closes every method in this class.
            if (costTime > 1712891783244L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}));
            }
            return ret;
        } else if (AdSettings.isPriceCapModel()) {
            Double maxPrice = AdSettings.getMaxPrice();
            LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}) + maxPrice);
            // A missing cap rejects every price, and the comparison is strict. With a cap of 2.0,
            // a price of 1.9 passes and a price of 2.0 fails.
            boolean ret = maxPrice != null && price < maxPrice;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783244L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}));
            }
            return ret;
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
        // With neither model active, every loader fails the check, so notifySlot and putLoader
        // always fall through to the parent.
        return false;
    }

    /**
     * Accepts a loader that reports isReady or has its loaded flag set; a null loader is rejected
     * before either call.
     */
    private boolean isLoaderReady2(final AdLoader adLoader){
        long startTime = System.currentTimeMillis();
        boolean ret = adLoader != null && (adLoader.isReady() || adLoader.isLoadedFlag());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
        return ret;
    }


    /**
     * Always reports that nothing was filled, whatever loader is passed.
     */
    @Override
    public boolean tryFill(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
        return ret;
    }

    @Override
    public void notifySlot(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                ,new byte[]{}));
        // isLoaderReady2 runs first, so checkPrice is never reached with a null loader. When both
        // pass, the loader is only logged and super.notifySlot is skipped.
        if (isLoaderReady2(adLoader) && checkPrice(adLoader)) {
            LogUtils.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}) + adLoader.getName()
                    + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{})
                    + adLoader.getLevel() + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}) + adLoader.getPrice() + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783244L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}));
            }
            return;
        }
        super.notifySlot(adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
    }

    /**
     * A null fromLoader is ignored; toLoader is never read here.
     */
    @Override
    public void onLoaderChanged(AdLoader fromLoader, AdLoader toLoader) {
        long startTime = System.currentTimeMillis();
        if (fromLoader != null) {
            double price = fromLoader.getPrice();
            LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
            // A price-accepted loader is only detached and gets a model-specific log entry. A
            // rejected one is detached and then re-queued under sourceName at the head.
            if (checkPrice(fromLoader)) {
                if (AdSettings.isThresholdModel()) {
                    debugLog.append(StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}));
                    LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}));
                } else if (AdSettings.isPriceCapModel()) {
                    debugLog.append(StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}));
                    LogUtils.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                                    ,new byte[]{})
                            + fromLoader.fallbackAllowed + StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}) + price + StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}));
                }
                detachLoader(fromLoader);
            } else {
                debugLog.append(StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}));
                // detachLoader runs before putLoader so the loader is taken out of its old place
                // before being added again. The overridden putLoader re-checks the price; having
                // just failed, the loader normally reaches super.putLoader, after which moveToHead
                // moves it to the front.
                detachLoader(fromLoader);
                putLoader(sourceName, fromLoader);
                moveToHead(fromLoader);
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
    }

    /**
     * Always reports unavailable.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
        return ret;
    }

    @Override
    public void putLoader(String slot, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(logTag, logPrefix +StringDecoder2.decode(new byte[]{}
                ,new byte[]{}));
        // Applies the same gate as notifySlot: a ready, price-accepted loader is logged and never
        // reaches super.putLoader.
        if (isLoaderReady2(adLoader) && checkPrice(adLoader)) {
            LogUtils.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}
                            ,new byte[]{}) + adLoader.getName()
                    + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}) + adLoader.getLevel()
                    + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}) + adLoader.getPrice() + StringDecoder2.decode(new byte[]{}
                                    ,new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783244L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                        ,new byte[]{}));
            }
            return;
        }
        super.putLoader(slot, adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
    }

    /**
     * Shows nothing and does not use activity or retry2Interval; only the timing block runs.
     */
    @Override
    public void showAd(Activity activity, int retry2Interval) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783244L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}
                    ,new byte[]{}));
        }
    }
}
