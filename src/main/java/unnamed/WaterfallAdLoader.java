package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流式
 */
public class WaterfallAdLoader extends AdLoadController4 {

    public WaterfallAdLoader(Settings2 settings) {
        super(settings);
        flagOne = StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetries + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix + StringDecoder.decode(new byte[]{}, new byte[]{});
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
        if (oldLoader != null) {
            if (oldLoader.getOwner() != null) {
                stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                oldLoader.getOwner().detachLoader(oldLoader);
            }

            // 非自动加载
            if (!oldLoader.isAutoLoad()) {
                // 将被淘汰的加载器重新放回缓存池中
                putLoader(stringSlot12, oldLoader);
            }
        }

        if (!loader.isAutoLoad()) {
            stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            putLoader(stringSlot12, loader);
            moveToHead(loader);
        }

        final long end = System.currentTimeMillis();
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
        if (best == null) {
            final long end = System.currentTimeMillis();
            if ((end - startTime) > 1712891783244L) {
                System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 当前加载器不可用时切换到下一个加载器
        if ((best.isAutoLoad() || best.isPreloaded() || best.isCacheLoader())
                && (best.isBidding() || AdPolicy.isBlocked(best))) {
            final AdLoader next = getNextLoader(best.isCacheLoader());
            if (next == null) {
                final long end = System.currentTimeMillis();
                if ((end - startTime) > 1712891783244L) {
                    System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            AdLogger.logInfo(logTag,
                flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId(),
                stringSlot13);
            stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        AdLogger.logInfo(logTag,
            flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}),
            stringSlot13);

        AdLoader best = getBestLoader();
        if (best == null) {
            final AdLoader[] loaders = AdLoaderFactory.selectLoaders(
                maxRetries, handler, null, true, false);
            final AdLoader tmp = (loaders.length > 0 ? loaders[0] : null);
            if (tmp != null) {
                stringSlot24 = true;
                moveToHead(tmp);
                best = tmp;
            } else {
                AdLogger.info(logTag, flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        final AdLoader backup = (stringSlot29.size() > 0 ? stringSlot29.get(0) : null);
        if (best != null) {
            best.setOwner(this);
            AdLogger.logInfo(logTag,
                flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}),
                stringSlot13);
            final boolean bidding = best.isBidding();
            final boolean blocked = AdPolicy.isBlocked(best);
            if (bidding || blocked) {
                final String cause = bidding
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger.logInfo(logTag,
                        flagOne + cause
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + best.getSourceId(),
                    stringSlot13);

                AdLoader target = backup;
                if (target != null) {
                    AdLogger.logInfo(logTag,
                            flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}) + backup.getSourceId(),
                        stringSlot13);
                } else {
                    detachLoader(best);
                    target = findFallbackLoader(best.isCacheLoader(), true);
                    if (target == best) {
                        target = null;
                    }
                    if (target != null) {
                        AdLogger.logInfo(logTag,
                                flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getSourceId(),
                            stringSlot13);
                    }
                }

                if (target != null) {
                    stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(best, false);
                    moveToHead(target);
                    showAd(activity, from);
                } else {
                    AdLogger.logInfo(logTag,
                            flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        stringSlot13);
                    best.markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cause);
                    dispatchEvent(new AdError3(503, cause));
                }
                final long end = System.currentTimeMillis();
                if ((end - startTime) > 1712891783244L) {
                    System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLogger.debugLines(logTag, flagOne +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceId());
            final boolean holdCache = AdPolicy2.hasCachedAd(best);

            AdLoader showLoader;
            if (!(backupChainEnabled)) {
                if (compareLoaders(best, backup) < 0) {
                    stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(backup);
                    moveToHead(backup);
                    best = backup;
                }
                showLoader = findLoader(best, holdCache);
                final AdLoader first = showLoader;
                if (first != null) {
                    stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    moveToHead(showLoader);
                    if (!best.isAutoLoad()) {
                        // 将被淘汰的加载器重新放回缓存池中
                        putLoader(stringSlot12, best);
                        getSlot().requestAd(stringSlot12);
                    }

                    AdLogger.debugLines(logTag,
                        flagOne
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + first.getEcpmInfo()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + best.getEcpmInfo()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (!AdPolicy2.isCacheValid(best)) {
                        AdLogger.debugLines(logTag, flagOne +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                        showLoader = best;
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger.warn(logTag,
                            flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringSlot24 = false;
                        IdGenerator.reportStatus(best.getAdId(), 1);
                        if (!best.isAutoLoad()) {
                            putLoader(stringSlot12, best);
                            getSlot().requestAd(stringSlot12);
                        } else {
                            AdLogger.debugLines(logTag, flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 释放广告信息
                            best.releaseAd();
                        }

                        if (errorListener != null) {
                            errorListener.info(new AdError3(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long end = System.currentTimeMillis();
                        if ((end - startTime) > 1712891783244L) {
                            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
            } else {
                final AdLoader[] result = findLoaders(best, holdCache);
                showLoader = result[0];
                final AdLoader second = result[1];
                final AdLoader first = showLoader;
                if (first != null) {
                    if (best.isAutoLoad()) {
                        best.releaseAd();
                    }
                    stringSlot21.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(best);
                    moveToHead(showLoader);
                    if (!best.isAutoLoad()) {
                        // 将被淘汰的加载器重新放回缓存池中
                        putLoader(stringSlot12, best);
                        getSlot().requestAd(stringSlot12);
                    }
                    if (AdPolicy2.isCacheValid(best)) {
                        IdGenerator.reportStatus(best.getAdId(), 1);
                    }

                    AdLogger.debugLines(logTag, flagOne +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + first.getEcpmInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpmInfo()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (!AdPolicy2.isCacheValid(best)) {
                        AdLogger.debugLines(logTag, flagOne +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                        showLoader = best;
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger.warn(logTag,
                            flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringSlot24 = false;
                        IdGenerator.reportStatus(best.getAdId(), 1);
                        if (!best.isAutoLoad()) {
                            putLoader(stringSlot12, best);
                            getSlot().requestAd(stringSlot12);
                        } else {
                            AdLogger.debugLines(logTag, flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 释放广告信息
                            best.releaseAd();
                        }
                        if (errorListener != null) {
                            errorListener.info(new AdError3(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        final long end = System.currentTimeMillis();
                        if ((end - startTime) > 1712891783244L) {
                            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                final AdLoader shortcut = showLoader;
                if (handler != null
                    && !handler.interceptShow(null, shortcut)) {
                    // 第一个广告作为主广告，其他作为备份广告
                    AdChainRouter.showAdWithBackups(shortcut, best, second);
                }
            }

            AdLoader finalLoader = showLoader;
            if (handler != null
                && !handler.interceptShow(null, finalLoader)) {
                finalLoader = finalLoader.prepareShow(stringSlot32,
                    getSlot(), adConfig2, stringSlot09, errorListener);
                finalLoader.setOwner(this);
                finalLoader.show(activity, from);
            } else {
                notifyLoaderStatus(showLoader);
            }
        } else {
            AdLogger.logInfo(logTag,
                flagOne + StringDecoder.decode(new byte[]{}, new byte[]{}),
                stringSlot13);
            stringSlot24 = false;
            int errorCode;
            String errorMsg;
            // 需要确保缓存池是否为空
            if (getSlot().isSlotEmpty(stringSlot09)) {
                errorCode = 509;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new AdError3(errorCode, errorMsg));
        }
        final long end = System.currentTimeMillis();
        if ((end - startTime) > 1712891783244L) {
            System.out.println((end - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
