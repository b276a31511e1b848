/*
 * Shows an ad for a cached ad manager and reports whether one is ready. dispatchShow takes the
 * manager's loaded loader, or else the first loader the slot selects. If that loader is preloaded
 * or expired, it switches to a replacement and calls showAd again. Otherwise it may swap in a
 * better merged loader from findLoader or findLoaders, then either shows through a fresh loader or
 * notifies status. With no loader it defers to the parent manager or sends an error to the
 * dispatcher. isAvailable makes the same preloaded-or-expired check, and showAd hands every
 * request to dispatchShow.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Routes showing and availability through the static dispatchShow, so the logic can run against
 * any CachedAdManager, including a parent manager.
 */
public class AdShowController extends CachedAdManager {

    /**
     * logPrefix is built only after super(configuration) returns, so that it can read the
     * inherited placementId and level fields alongside the configuration tag.
     */
    public AdShowController(Settings2 configuration) {
        super(configuration);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configuration.getTag() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + level + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Finds the highest-ranked loader in one linear pass and returns null for an empty list.
     * Higher priority wins; equal priority falls to higher weight; equal weight falls to the
     * larger timestamp. All comparisons are strict, so on a full tie the earlier element is kept.
     * Example: A(priority 2, weight 1) loses to B(priority 2, weight 3) on weight, and C(priority
     * 3, weight 0) then beats B on priority alone.
     */
    private static AdLoader selectBestLoader2(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();

        AdLoader bestCandidate = null;
        for (AdLoader candidate : loaders) {
            if (bestCandidate == null) {
                // 第一个数据直接作为比较标的
                bestCandidate = candidate;
            } else if (bestCandidate.getPriority() == candidate.getPriority()
                    ? (bestCandidate.getWeight() == candidate.getWeight()
                    ? bestCandidate.getTimestamp() < candidate.getTimestamp()
                    : bestCandidate.getWeight() < candidate.getWeight())
                    : bestCandidate.getPriority() < candidate.getPriority()) {
                // 当前数据优先级最高
                bestCandidate = candidate;
            }
        }

        // The elapsed time is printed only when it exceeds this fixed threshold; the same timing
        // block closes every other method here.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783247L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return bestCandidate;
    }

    /**
     * Runs one show request for adManager and ends in exactly one of these outcomes: a show call,
     * a status notification, a delegation to the parent or a recursive showAd, or an error sent to
     * the dispatcher when one is set.
     */
    public static void dispatchShow(CachedAdManager adManager, Activity activity, int orientation) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // May return null, which leads to the slot fallback below.
        AdLoader loader = adManager.pollLoadedAd(true);
        // The best candidate is computed from the manager's loader list before anything is removed
        // from it. It is used only as the replacement when the polled loader turns out to be
        // preloaded or expired.
        AdLoader currentLoader = selectBestLoader2(adManager.loaders);

        // A record for sourceName is counted in the slot on every call where the manager still
        // holds loaders, whatever happens afterwards.
        if (adManager.loaders.size() > 0) {
            AdLoadController2 loaderQueue = adManager.getSlot();
            loaderQueue.incrementRecord(adManager.sourceName);
        }

        if (loader == null) {
            // Only the first selected loader is used. Finding one marks the manager as loaded and
            // makes it the current loader, so later calls on the manager see it.
            AdLoader[] slotLoaders = AdLoaderSelector.selectLoaders(adManager.adUnitId, adManager.getSlot(), null, true, false);
            if (slotLoaders.length > 0) {
                loader = slotLoaders[0];
            }
            if (loader != null) {
                adManager.loaded = true;
                adManager.currentLoader = loader;
            } else {
                LogUtils.info(adManager.logTag, adManager.logPrefix +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        AdLoader mergedLoader;
        AdSlotInfo adSlotInfo;
        if (loader != null) {
            // The controller is attached before any branch runs, so every show path below is tied
            // to this manager.
            loader.setController(adManager);

            LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            boolean preloaded = loader.isPreloaded();
            boolean expired = CachedAdLoader.isExpired(loader);
            // A preloaded or expired loader is not shown here. The code looks for a replacement
            // and then returns early.
            if (preloaded || expired) {
                String loaderKey = preloaded ?
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : StringDecoder2.decode(new byte[]{}, new byte[]{});
                LogUtils.info(adManager.logTag, adManager.logPrefix + loaderKey +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                // Taking the best candidate out of the list stops it from being picked again on
                // the recursive showAd call below.
                if (currentLoader != null) {
                    // 从未使用的加载器中删除当前加载器
                    adManager.loaders.remove(currentLoader);
                    LogUtils.logInfo(adManager.logTag,
                            adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName(),
                            adManager.isReady);
                } else {
                    // With no candidate in the list, the stale loader is detached first and the
                    // slot is asked for another loader of the same backup kind.
                    adManager.detachLoader(loader);
                    // 查找下一个可用的广告加载器
                    currentLoader = adManager.findLoaderFromSlot(loader.isBackup(), true);
                    // Getting the same loader back counts as no replacement, so it is not shown
                    // again.
                    if (currentLoader == loader) {
                        currentLoader = null;
                    }
                    if (currentLoader != null) {
                        LogUtils.logInfo(adManager.logTag,
                                adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName(),
                                adManager.isReady);
                    }
                }
                // The stale loader is dropped and the replacement becomes current. showAd then
                // re-enters dispatchShow, because this class overrides showAd to do exactly that.
                if (currentLoader != null) {
                    LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                            currentLoader.getSourceName());
                    adManager.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.removeLoaderWithLog(loader, false);
                    adManager.currentLoader = currentLoader;
                    adManager.showAd(activity, orientation);
                } else {
                    // With no replacement, the failure is recorded on the loader and code 503 is
                    // sent, with loaderKey marking whether the loader was preloaded or expired.
                    LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loader.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderKey);
                    if (adManager.dispatcher != null) {
                        // 通知展示失败
                        adSlotInfo = new AdSlotInfo(503, loaderKey);
                        adManager.dispatcher.onError(adSlotInfo);
                    }
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712891783247L) {
                    System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.debugLines(adManager.logTag,
                    adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                            loader.getSourceName());
            // 记录原始加载器是否处于缓存状态
            boolean valid = AdCache.hasCacheLimit(loader);
            AdLoader[] loaders;

            // The non-lazy path calls findLoader, which returns one loader or null. The lazy path
            // calls findLoaders, which returns a pair.
            if (!adManager.isLazy) {
                mergedLoader = adManager.findLoader(loader, valid);
                // When a merged loader wins, the original is detached. If it was never shown, it
                // goes back under sourceName so it can be used later, and the slot record is
                // incremented to match.
                if (mergedLoader != null) {
                    adManager.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.detachLoader(loader);
                    adManager.currentLoader = mergedLoader;

                    if (!loader.isShown()) {
                        adManager.putLoader(adManager.sourceName, loader);
                        adManager.getSlot().incrementRecord(adManager.sourceName);
                    }

                    LogUtils.debugLines(adManager.logTag,
                            adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                    mergedLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                    loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 加载器的缓存是否还在有效期内
                    if (AdCache.isCacheValid(loader)){
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(adManager.logTag,
                                adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        EventReporter8.reportStatus(loader.getEvent(), 1);

                        if (!loader.isShown()) {
                            // 广告未展示过时重新放回队列
                            adManager.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.detachLoader(loader);
                            adManager.putLoader(adManager.sourceName, loader);
                            adManager.getSlot().incrementRecord(adManager.sourceName);
                        } else {
                            LogUtils.debugLines(adManager.logTag,
                                    adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            loader.release();
                        }

                        adManager.loaded = false;
                        if (adManager.dispatcher != null) {
                            adSlotInfo = new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.dispatcher.onError(adSlotInfo);
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1712891783247L) {
                            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }
                    LogUtils.debugLines(adManager.logTag,
                            adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // With no valid cache and no alternative, the original loader itself is shown.
                    mergedLoader = loader;
                }
            } else {
                // Index 0 holds the merged candidate and index 1 a primary loader for backup
                // showing, so the array must have at least two elements.
                loaders = adManager.findLoaders(loader, valid);
                mergedLoader = loaders[0];
                AdLoader primaryLoader = loaders[1];
                if (mergedLoader != null) {
                    // Unlike the non-lazy path, a shown original is released here before it is
                    // detached.
                    if (loader.isShown()) {
                        loader.release();
                    }
                    adManager.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.detachLoader(loader);
                    adManager.currentLoader = mergedLoader;

                    if (!loader.isShown()) {
                        adManager.putLoader(adManager.sourceName, loader);
                        adManager.getSlot().incrementRecord(adManager.sourceName);
                    }

                    // The cache-valid status is reported even when a merged loader replaces the
                    // original.
                    if (AdCache.isCacheValid(loader)) {
                        EventReporter8.reportStatus(loader.getEvent(), 1);
                    }
                    LogUtils.debugLines(adManager.logTag,
                            adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                    mergedLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                    loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 加载器的缓存是否还在有效期内
                    if (AdCache.isCacheValid(loader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(adManager.logTag,
                                adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        EventReporter8.reportStatus(loader.getEvent(), 1);

                        if (!loader.isShown()) {
                            // 广告未展示过时重新放回队列
                            adManager.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.detachLoader(loader);
                            adManager.putLoader(adManager.sourceName, loader);
                            adManager.getSlot().incrementRecord(adManager.sourceName);
                        } else {
                            LogUtils.debugLines(adManager.logTag,
                                    adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            loader.release();
                        }

                        adManager.loaded = false;
                        if (adManager.dispatcher != null) {
                            adSlotInfo = new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.dispatcher.onError(adSlotInfo);
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1712891783247L) {
                            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }
                    LogUtils.debugLines(adManager.logTag,
                            adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    mergedLoader = loader;
                }

                // When the slot does not intercept, the merged loader, the original and the
                // primary are passed together to the backup-aware show helper.
                if (adManager.getSlot() != null && !adManager.getSlot().interceptShow(null, mergedLoader)) {
                    AdShowHelper.showAdWithBackups(mergedLoader, loader, primaryLoader);
                }
            }

            // When the slot does not intercept, a new loader is created from the merged one with
            // the manager's context, slot, config, ad unit and dispatcher, and it shows the ad.
            // When the slot intercepts, or when getSlot() returns null, only the loader status is
            // notified.
            if (adManager.getSlot() != null && !adManager.getSlot().interceptShow(null, mergedLoader)) {
                // 队列不允许直接展示时，创建新的加载器来展示广告
                AdLoader newLoader = mergedLoader.createLoader(
                        adManager.context,
                        adManager.getSlot(),
                        adManager.config,
                        adManager.adUnitId,
                        adManager.dispatcher);
                newLoader.setController(adManager);
                newLoader.show(activity, orientation);
            } else {
                adManager.notifyLoaderStatus(mergedLoader);
            }
        } else {
            // With no loader at all, a parent manager takes the whole request through its own
            // showAd.
            if (adManager.parent != null) {
                // 当前管理器没有可用广告加载器，看看父级管理器
                LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adManager.parent.showAd(activity, orientation);
            } else {
                LogUtils.info(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adManager.loaded = false;

                int errorCode;
                String errorMessage;
                // The error code depends on whether the slot has the ad unit enabled: 509 if it
                // does, 500 if not. getSlot() is dereferenced here without a null check.
                if (adManager.getSlot().isEnabled(adManager.adUnitId)) {
                    errorCode = 509;
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    errorCode = 500;
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                if (adManager.dispatcher != null) {
                    adSlotInfo = new AdSlotInfo(errorCode, errorMessage);
                    adManager.dispatcher.onError(adSlotInfo);
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783247L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers true when a loaded ad exists and is usable. A loader that is shown, failed or
     * backup, and is also preloaded or expired, is replaced by the next loader and checked again.
     * With no loaded ad, the parent decides, and with no parent the answer is false.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoadedAd(true);
        if (loader != null) {
            if ((loader.isShown() || loader.isFailed() || loader.isBackup())
                    && (loader.isPreloaded() || CachedAdLoader.isExpired(loader))) {
                // The next loader is looked up by the stale loader's backup flag. If none exists,
                // the method answers false without falling back to the parent.
                AdLoader adLoader = getNextLoader(loader.isBackup());
                if (adLoader != null) {
                    LogUtils.logInfo(logTag,
                            logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(),
                            isReady);
                    debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detachLoader(loader);
                    currentLoader = adLoader;
                    // The recursion polls again with the new currentLoader. It ends only when a
                    // loader passes the check or getNextLoader returns null. For example, if the
                    // first next loader is also stale and no loader follows it, the second call
                    // returns false.
                    boolean available = isAvailable();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712891783247L) {
                        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return available;
                } else {
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1712891783247L) {
                        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783247L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // A loaded ad that is neither stale nor shown, failed or backup counts as available
            // right away.
            return true;
        }

        if (parent != null) {
            boolean available = parent.isAvailable();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783247L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return available;
        } else {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712891783247L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * All shows for this class go through dispatchShow with this manager. The replacement path
     * above therefore recurses into this method.
     */
    @Override
    public void showAd(final Activity activity, final int orientation) {
        long startTime = System.currentTimeMillis();

        dispatchShow(this, activity, orientation);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783247L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
