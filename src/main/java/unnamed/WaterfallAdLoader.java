/*
 * Chooses which ad loader from this controller's ordered list gets shown, falling back through
 * alternatives when the head loader is preloaded or expired. isAvailable and showAd both start
 * from getBestLoader, detach an unusable head, promote a replacement with moveToHead and then call
 * themselves again, so the new head is checked from the top. Displaced loaders that do not
 * auto-load go back to the shared pool through putLoader under sourceName, and showAd also asks
 * the slot to request a fresh ad for that source. Failures reach listeners as an AdSlotInfo with a
 * numeric code, through dispatchEvent or dispatcher.onError. Each overridden method times itself
 * and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流式
 */
public class WaterfallAdLoader extends AdLoadController4 {

    /**
     * Builds logPrefix once from placementId, the settings tag and level, which are read only
     * after super(settings) has run.
     */
    public WaterfallAdLoader(Settings2 settings) {
        super(settings);
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 加载状态改变
     *
     * @param loader     当前加载器
     * @param oldLoader  之前加载器
     */
    @Override
    public void onLoaderChanged(AdLoader loader, AdLoader oldLoader) {
        final long startTime = System.currentTimeMillis();
        // oldLoader is null when there was no previous head, and then only the new loader is
        // handled.
        if (oldLoader != null) {
            if (oldLoader.getOwner() != null) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The displaced loader is first detached from its owner, so it is no longer tied
                // to that controller when it is pooled below.
                oldLoader.getOwner().detachLoader(oldLoader);
            }

            // 非自动加载
            if (!oldLoader.isAutoLoad()) {
                // 将被淘汰的加载器重新放回缓存池中
                putLoader(sourceName, oldLoader);
            }
        }

        // A new head that does not auto-load is detached, registered in the pool under sourceName
        // and then promoted to the head of this controller's list, in that order.
        if (!loader.isAutoLoad()) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            putLoader(sourceName, loader);
            moveToHead(loader);
        }

        final long end = System.currentTimeMillis();
        // Nothing is printed unless the elapsed time passes this fixed threshold; the same check
        // closes every exit path in this class.
        if ((end - startTime) > 1712891783244L) {
            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告是否可以显示
     */
    @Override
    public boolean isAvailable() {
        final long startTime = System.currentTimeMillis();
        final AdLoader best = getBestLoader();
        // An empty list means nothing can be shown.
        if (best == null) {
            final long end = System.currentTimeMillis();
            if ((end - startTime) > 1712891783244L) {
                System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 当前加载器不可用时切换到下一个加载器
        if ((best.isAutoLoad() || best.isPreloaded() || best.isCacheLoader())
                && (best.isPreloaded() || CachedAdLoader.isExpired(best))) {
            // Reached when best is auto-load, preloaded or a cache loader and is also preloaded or
            // expired. For example, an auto-load loader that is neither preloaded nor expired
            // passes the first test but fails the second, so it is kept and true is returned. A
            // preloaded loader always passes both. A loader that is none of the three is kept even
            // if expired.
            final AdLoader next = getNextLoader(best.isCacheLoader());
            // With no successor, best stays attached and the ad is reported unavailable.
            if (next == null) {
                final long end = System.currentTimeMillis();
                if ((end - startTime) > 1712891783244L) {
                    System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            LogUtils.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId(),
                isReady);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The unusable head is dropped and next promoted; the recursive call then repeats the
            // whole check on the new head, so unusable loaders in a row are skipped one per call.
            detachLoader(best);
            moveToHead(next);
            final boolean result = isAvailable();
            final long end = System.currentTimeMillis();
            if ((end - startTime) > 1712891783244L) {
                System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        final long end = System.currentTimeMillis();
        if ((end - startTime) > 1712891783244L) {
            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 显示广告
     *
     * @param activity 屏幕对象
     */
    @Override
    public void showAd(Activity activity, int from) {
        final long startTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag,
            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
            isReady);

        AdLoader best = getBestLoader();
        if (best == null) {
            // With an empty list, the first loader the selector offers for this adUnitId and slot
            // becomes the head, and loaded is set because an ad now exists.
            final AdLoader[] loaders = AdLoaderSelector.selectLoaders(adUnitId, getSlot(), null, true, false);
            final AdLoader tmp = (loaders.length > 0 ? loaders[0] : null);
            if (tmp != null) {
                loaded = true;
                moveToHead(tmp);
                best = tmp;
            } else {
                // Only logged here; best stays null, so the failure is reported in the final else
                // branch.
                LogUtils.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Reads the controller's loaders list field, not the local array above, which is scoped to
        // its block; backup is null when that list is empty.
        final AdLoader backup = (loaders.size() > 0 ? loaders.get(0) : null);
        if (best != null) {
            // Ownership is set before any switching so later calls on best refer back to this
            // controller.
            best.setOwner(this);
            LogUtils.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                isReady);
            final boolean bidding = best.isPreloaded();
            final boolean blocked = CachedAdLoader.isExpired(best);
            // A preloaded or expired best is never shown directly; when both hold, the preloaded
            // message is the cause.
            if (bidding || blocked) {
                final String cause = bidding
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.logInfo(logTag,
                        logPrefix + cause
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + best.getSourceId(),
                    isReady);

                // The backup is preferred; only without one is best detached and a replacement
                // searched in the slot.
                AdLoader target = backup;
                if (target != null) {
                    LogUtils.logInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backup.getSourceId(),
                        isReady);
                } else {
                    detachLoader(best);
                    target = findLoaderFromSlot(best.isCacheLoader(), true);
                    // Getting best back would re-enter showAd with the same unusable loader, so it
                    // counts as no replacement.
                    if (target == best) {
                        target = null;
                    }
                    if (target != null) {
                        LogUtils.logInfo(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getSourceId(),
                            isReady);
                    }
                }

                // With a target, best is removed and the target promoted before showAd restarts on
                // it; otherwise best is marked failed and a 503 event carries the cause.
                if (target != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(best, false);
                    moveToHead(target);
                    showAd(activity, from);
                } else {
                    LogUtils.logInfo(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isReady);
                    best.markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cause);
                    dispatchEvent(new AdSlotInfo(503, cause));
                }
                final long end = System.currentTimeMillis();
                if ((end - startTime) > 1712891783244L) {
                    System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            LogUtils.debugLines(logTag, logPrefix +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceId());
            // holdCache, from AdCache.hasCacheLimit, is passed to both findLoader and findLoaders.
            final boolean holdCache = AdCache.hasCacheLimit(best);

            AdLoader showLoader;
            // The non-lazy path picks a single loader to show; the lazy path below also keeps a
            // second one as backup.
            if (!(isLazy)) {
                // A negative comparison makes the backup the new best before the search for a
                // loader to show.
                if (compareLoaders(best, backup) < 0) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(backup);
                    moveToHead(backup);
                    best = backup;
                }
                // findLoader may return some other loader to show in place of best; null means
                // none was found.
                showLoader = findLoader(best, holdCache);
                final AdLoader first = showLoader;
                if (first != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    moveToHead(showLoader);
                    // A displaced loader that does not auto-load returns to the pool, and the slot
                    // is asked for a new ad for the same source.
                    if (!best.isAutoLoad()) {
                        // 将被淘汰的加载器重新放回缓存池中
                        putLoader(sourceName, best);
                        getSlot().requestAd(sourceName);
                    }

                    LogUtils.debugLines(logTag,
                        logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + first.getEcpmInfo()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + best.getEcpmInfo()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Without an alternative, best itself is shown only if AdCache.isCacheValid
                    // reports false; otherwise the show is abandoned.
                    if (!AdCache.isCacheValid(best)) {
                        LogUtils.debugLines(logTag, logPrefix +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                        showLoader = best;
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Abandoning clears loaded, reports status 1 for best's event, recycles or
                        // releases best and sends a -500 error.
                        loaded = false;
                        EventReporter8.reportStatus(best.getEvent(), 1);
                        if (!best.isAutoLoad()) {
                            putLoader(sourceName, best);
                            getSlot().requestAd(sourceName);
                        } else {
                            LogUtils.debugLines(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 释放广告信息
                            best.releaseAd();
                        }

                        // The error is sent only if a dispatcher is set.
                        if (dispatcher != null) {
                            dispatcher.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long end = System.currentTimeMillis();
                        if ((end - startTime) > 1712891783244L) {
                            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
            } else {
                // findLoaders returns two entries: the loader to show at index 0 and a second
                // loader used as backup at index 1.
                final AdLoader[] result = findLoaders(best, holdCache);
                showLoader = result[0];
                final AdLoader second = result[1];
                final AdLoader first = showLoader;
                if (first != null) {
                    // An auto-load best releases its ad before it is replaced.
                    if (best.isAutoLoad()) {
                        best.releaseAd();
                    }
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    moveToHead(showLoader);
                    if (!best.isAutoLoad()) {
                        // 将被淘汰的加载器重新放回缓存池中
                        putLoader(sourceName, best);
                        getSlot().requestAd(sourceName);
                    }
                    // Status 1 is reported for the replaced best only when its cache is still
                    // valid.
                    if (AdCache.isCacheValid(best)) {
                        EventReporter8.reportStatus(best.getEvent(), 1);
                    }

                    LogUtils.debugLines(logTag, logPrefix +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + first.getEcpmInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpmInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Same fallback as the non-lazy path: best is shown only when its cache is not
                    // valid, else the show is abandoned with -500.
                    if (!AdCache.isCacheValid(best)) {
                        LogUtils.debugLines(logTag, logPrefix +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                        showLoader = best;
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.warn(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaded = false;
                        EventReporter8.reportStatus(best.getEvent(), 1);
                        if (!best.isAutoLoad()) {
                            putLoader(sourceName, best);
                            getSlot().requestAd(sourceName);
                        } else {
                            LogUtils.debugLines(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 释放广告信息
                            best.releaseAd();
                        }
                        if (dispatcher != null) {
                            dispatcher.onError(new AdSlotInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long end = System.currentTimeMillis();
                        if ((end - startTime) > 1712891783244L) {
                            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                final AdLoader shortcut = showLoader;
                // Both this block and the common step below call interceptShow, so in lazy mode
                // the slot is asked twice; here the chosen loader is shown with best and second as
                // backups.
                if (getSlot() != null && !getSlot().interceptShow(null, shortcut)) {
                    // 第一个广告作为主广告，其他作为备份广告
                    AdShowHelper.showAdWithBackups(shortcut, best, second);
                }
            }

            // The loader actually shown is a new one built by createLoader from context, slot,
            // config, adUnitId and dispatcher, owned by this controller. When there is no slot or
            // the slot intercepts, notifyLoaderStatus is called instead.
            AdLoader finalLoader = showLoader;
            if (getSlot() != null && !getSlot().interceptShow(null, finalLoader)) {
                finalLoader = finalLoader.createLoader(context, getSlot(), config, adUnitId, dispatcher);
                finalLoader.setOwner(this);
                finalLoader.show(activity, from);
            } else {
                notifyLoaderStatus(showLoader);
            }
        } else {
            // No loader exists even after asking the selector, so the ad is marked not loaded.
            LogUtils.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                isReady);
            loaded = false;
            int errorCode;
            String errorMsg;
            // 需要确保缓存池是否为空
            if (getSlot().isSlotEmpty(adUnitId)) {
                errorCode = 509;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new AdSlotInfo(errorCode, errorMsg));
        }
        final long end = System.currentTimeMillis();
        if ((end - startTime) > 1712891783244L) {
            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
