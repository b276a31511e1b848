/*
 * Holds a doubly linked chain of ad loaders for one slot controller, built from a Settings2
 * controller, and decides which loader runs, which one wins and what events leave the queue.
 * Loaders join through appendLoader, moveToHead or resetChain, which leave the loader owned by
 * this queue and write to debugLog; removal goes through removeLoaderWithLog, which passes the
 * work to the owning queue when the loader belongs elsewhere. tryFill can replace the whole chain
 * with a cached or backup loader, and loadNextOrFail calls the subclass's requestLoad only on a
 * root queue whose chain passes validateChain. buildCandidates turns a price map into rule lookups
 * that reach the loaders, the slot and every queue up the parent link. Most methods time
 * themselves and print the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告源加载链
 */
public abstract class AdLoaderQueue {
    /**
     * Controller taken from the settings' anchor; putLoader, findLoaderByKey, findLoaderFromSlot
     * and tryFill's cache keys all go through it, and the constructor reads sourceName and logTag
     * from it, so a null anchor makes construction throw.
     */
    public final AdLoadController2 slot;
    public final Context context;

    /**
     * 日志tag.
     */
    public String logTag;

    /**
     * 广告位label.
     */
    public String adUnitId;

    /**
     * Prefix put in front of most log messages; the constructor does not assign it.
     */
    public String logPrefix;

    /**
     * 加载器
     */
    public List<AdLoader> loaders;


    /**
     * Copied once from AdConfigManager2.shouldSkipAds() at construction, so later config changes
     * do not reach it.
     */
    public boolean isEnabled;
    public final ViewSettings config;

    /**
     * Copied from controller.isEnabled() at construction.
     */
    public boolean isLazy;

    /**
     * Taken from controller.getCount(); passed as the first argument of RuleLookup.lookup in
     * buildCandidates.
     */
    public final int adFormat;

    /**
     * From controller.getName(); the key given to AdLoaderSelector in findLoader and findLoaders,
     * and the value getPlacementId returns, which buildCandidates reads on the parent queue when a
     * lookup fails.
     */
    public final String placementId;
    public final String adType;

    /**
     * From controller.getSize(); when it is 0, buildCandidates applies a rule to every loader of
     * this chain.
     */
    public final int level;

    /**
     * 广告元素返回分发事件
     */
    @Nullable
    public AdErrorCallback dispatcher;
    /**
     * 日志.
     */
    public StringBuffer debugLog;
    // 是否已销毁
    public boolean isDestroyed;
    /**
     * Request id of the slot, read once; tryFill uses it as the key when it hands a displaced
     * loader back to the slot.
     */
    public final String sourceName;
    /**
     * Copied from controller.isVisible() at construction.
     */
    public boolean useBidding;
    /**
     * Set by cancel and read back by isClosed.
     */
    public boolean isClosed;
    /**
     * Starts false and is only read back here through isFinished.
     */
    public boolean finished;
    /**
     * Set by tryFill when a cached or backup loader becomes the whole chain in the branches that
     * run with no current loader.
     */
    public boolean loaded;
    /**
     * Starts false and is what hasStarted returns.
     */
    public boolean started;

    /**
     * Decides whether startAndReport saves a bid record, and is the value isBidding returns.
     */
    public boolean reportEnabled;
    public int order;
    /**
     * From controller.getPageTitle(); used as the group key in RuleLookup.lookup and in
     * RuleLookup.Result.create.
     */
    @Nullable
    public final String groupKey;
    /**
     * Seeded by setOverTime with the same value as overTime and overwritten by setLastTime.
     */
    public long lastTime;
    /**
     * From controller.getLevel(); passed to RuleLookup.lookup in buildCandidates and returned by
     * getRetryLimit.
     */
    private final int retryLimit;
    public Settings2.Stats requestInfo;
    /**
     * 候选值映射
     */
    public Map<String, RuleLookup.Result> candidateMap;
    public boolean isReady;
    /**
     * Set through setBidController.
     */
    public AdLoadController4 bidController;
    /**
     * Written only by setOverTime, which also writes lastTime.
     */
    private int overTime;
    /**
     * 父链.
     */
    public AdLoaderQueue parent;
    /**
     * First loader of the chain; each loader links on through getNext and back through getPrev and
     * names its owning queue through getQueue. A null head means an empty chain, whatever tail
     * still holds.
     */
    public AdLoader head;
    /**
     * Last loader; appendLoader links new loaders after it, so it must be non-null whenever head
     * is.
     */
    public AdLoader tail;

    /**
     * Copies everything from the Settings2 controller once; the final fields never change
     * afterwards, started and finished begin false and the chain begins empty.
     */
    public AdLoaderQueue(Settings2 controller) {
        slot = controller.getAnchor();
        adUnitId = controller.getLabel();
        level = controller.getSize();
        placementId = controller.getName();
        adType = controller.getUrl();
        sourceName = slot.getRequestId();
        dispatcher = controller.getListener();
        config = controller.getOptions();
        context = controller.getContext();
        retryLimit = controller.getLevel();
        requestInfo = controller.getStats();
        order = controller.getIndex();
        started = false;
        // The log tag extends the slot's own tag with a fixed suffix.
        logTag = slot.getLogTag() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        loaders = new ArrayList<>();
        isEnabled = AdConfigManager2.getInstance().shouldSkipAds();
        debugLog = new StringBuffer();
        useBidding = controller.isVisible();
        isLazy = controller.isEnabled();
        groupKey = controller.getPageTitle();
        adFormat = controller.getCount();
        finished = false;
    }

    /**
     * Forwards the event to the dispatcher; once markDestroyed has cleared the dispatcher, events
     * are dropped without error.
     */
    public void dispatchEvent(AdSlotInfo data) {
        long startTime = System.currentTimeMillis();

        if (dispatcher == null) {
            // 界面有可能已经销毁了。
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dispatcher.dispatch(data);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位id
     */
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();

        String result = adUnitId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public abstract boolean isAvailable();

    public abstract void release();

    public abstract void showAd(Activity activity, int id);

    /**
     * 从预加载缓存里面获取当前广告位可用的loader
     *
     * @param loader 当前的广告源，可为空
     * @return 是否已经获取loader
     */
    public boolean tryFill(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Without a slot there is no cache key, so the method falls through to false.
        if (slot != null) {
            // Only slots flagged for preload may take from the cache or the bottom pool.
            if (!slot.hasPreloadFlag()) {
                LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Peeks without removing, so the later takeLoader calls decide who really receives the
            // cached loader.
            AdLoader cachedLoader = AdLoaderCache2.loadDefaultStore().peekLoader(slot.getStoreKey(), slot.getPositionId(), slot.getSourceTag(), false);
            if (cachedLoader != null) {
                // A cached loader already owned by this slot is left where it is and the method
                // ends with false.
                if (cachedLoader.getController() == slot) {
                    LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // No current loader: the cached one is taken, becomes the whole chain, and
                    // loaded is set.
                    if (loader == null) {
                        AdLoader preloaded = AdLoaderCache2.loadDefaultStore().takeLoader(slot.getStoreKey(), slot.getPositionId(), slot.getSourceTag());
                        if (preloaded != null) {
                            LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            resetChain(preloaded);
                            loaded = true;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891783231L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } else if (loader.getPriority() < cachedLoader.getPriority()) {
                        LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        AdLoader preloaded = AdLoaderCache2.loadDefaultStore().takeLoader(slot.getStoreKey(), slot.getPositionId(), slot.getSourceTag());
                        if (preloaded != null) {
                            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            // The displaced loader is unlinked with its state reset, handed to the
                            // slot under sourceName and released from its own controller before
                            // the chain is rebuilt around the preloaded one; this branch leaves
                            // loaded as it was.
                            detachLoader(loader);

                            putLoader(this.sourceName, loader);
                            if (loader.getController() != null) {
                                loader.getController().releaseLoader(loader.getCacheKey(), loader);
                            }
                            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            resetChain(preloaded);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891783231L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            } else {
                // Nothing cached: the bottom pool is consulted, but only when its manager allows
                // this position.
                LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                boolean allowed = BottomAdPoolManager.getInstance().isAdAllowed(slot.getPositionId(), PositionConfigCache.findPositionConfig(slot.getPositionId()));
                // A backup loader is used only when there is no current loader; with a current
                // loader and an allowed position the method returns false.
                if (loader == null && allowed) {
                    LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Same outcome as taking a cached loader: the backup becomes the whole chain
                    // and loaded is set.
                    AdLoader backupLoader = AdLoaderCache2.loadDefaultConfig().getBackupLoader(slot.getBottomPoolKey());
                    if (backupLoader != null) {
                        LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + backupLoader.getPlatform() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + backupLoader.getAdPositionId());
                        debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        resetChain(backupLoader);
                        loaded = true;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891783231L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!allowed) {
                    LogUtils.debugLines(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + slot.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 比较两个 AdLoader 的大小
     *
     * @param first 第一个广告源
     * @param second 第二个广告源
     * @return 负数代表 first 小
     */
    public int compareLoaders(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();

        // A null loader ranks below a non-null one and two nulls compare as 0.
        if (first == null || second == null) {
            if (first != null && second == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return 1;
            }

            if (first == null && second != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return -1;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Orders by priority, then weight, then ecpm; a tie on all three still returns -1, so two
        // non-null loaders never compare as 0. Example: priorities 2 and 2 with weights 5 and 3
        // give 1.
        if (first.getPriority() == second.getPriority()) {
            if (first.getWeight() == second.getWeight()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return first.getEcpm() > second.getEcpm() ? 1 : -1;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return first.getWeight() > second.getWeight() ? 1 : -1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return first.getPriority() > second.getPriority() ? 1 : -1;
    }

    public AdLoadController2 getSlot() {
        long startTime = System.currentTimeMillis();

        AdLoadController2 result = slot;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFinished() {
        long startTime = System.currentTimeMillis();

        boolean result = finished;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes each loader's platform into debugLog from first through last inclusive; stopping at
     * last keeps the walk finite when the chain loops back, and if last is never met the walk runs
     * to the chain's end.
     */
    public void appendLoaderRange(AdLoader first, AdLoader last) {
        long startTime = System.currentTimeMillis();

        AdLoader currentLoader = first;
        while (currentLoader != null) {
            debugLog.append(currentLoader.getPlatform());
            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (currentLoader == last) {
                currentLoader = null;
            } else {
                currentLoader = currentLoader.getNext();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告源
     *
     * @param loader 广告源
     */
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        debugLog
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getPlatform()) // 广告平台
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getEcpm()) // 平台价值
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // An empty chain takes the loader as head; otherwise it hangs after tail and points back
        // to it. The loader's own next link is left as it was.
        if (head == null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrev(tail);
        }
        tail = loader;
        loader.setQueue(this);
        // indexOf runs after linking, so the stored index is the new position: appending to a
        // chain of two loaders stores 2.
        loader.setIndex(indexOf(loader));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清理请求队列
     *
     * @param notify true 时通知链头的广告源
     */
    public void clearLoaders(boolean notify) {
        long startTime = System.currentTimeMillis();

        AdLoader loader = head;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // releaseAll is called on the head alone.
        if (notify) {
            loader.releaseAll();
        }
        // Only head is cleared; tail keeps its old loader, which appendLoader tolerates because it
        // tests head first and then overwrites tail.
        head = null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找适合当前广告源的加载器
     *
     * @param loader             参考广告源
     * @param allowFetchFromPool 是否允许从池中获取
     * @return 实例
     */
    public AdLoader findLoader(AdLoader loader, boolean allowFetchFromPool) {
        long startTime = System.currentTimeMillis();

        // Delegates to AdLoaderSelector with this queue's placementId and slot; findLoaders is the
        // form that returns an array.
        AdLoader result = AdLoaderSelector.selectLoaderWithoutSave(placementId,
                slot,
                loader,
                allowFetchFromPool);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isBestLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Asks the subclass with ready false, where getBestLoader passes true, and compares by
        // identity; a null best makes the answer false.
        AdLoader bestLoader = pickBestLoader(false);
        boolean isBest;
        if (bestLoader != null && bestLoader == loader) {
            isBest = true;
        } else {
            isBest = false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return isBest;
    }

    /**
     * 从列表中选出已加载成功的最优广告源
     *
     * @param loaders 广告源列表
     * @return 最大的那个
     */
    public AdLoader selectBestLoader(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();

        // A null or empty list gives null, as does a list in which no loader has loadSuccess.
        if (loaders == null || loaders.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader result = null;
        for (AdLoader loader : loaders) {
            if (!loader.loadSuccess) {
                continue;
            }
            // A successful loader replaces the current pick only when strictly better by priority,
            // then weight, then ecpm, so the earliest of equal loaders stays. Example: (priority
            // 2, weight 1, ecpm 5.0) then (2, 1, 7.0) picks the second; a later (2, 3, 1.0) wins
            // on weight.
            boolean shouldUpdate;
            if (result == null) {
                shouldUpdate = true;
            } else if (result.getPriority() < loader.getPriority()) {
                shouldUpdate = true;
            } else if (result.getPriority() == loader.getPriority()
                    && result.getWeight() < loader.getWeight()) {
                shouldUpdate = true;
            } else if (result.getPriority() == loader.getPriority()
                    && result.getWeight() == loader.getWeight()
                    && result.getEcpm() < loader.getEcpm()) {
                shouldUpdate = true;
            } else {
                shouldUpdate = false;
            }
            if (shouldUpdate) {
                result = loader;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();

        String result = placementId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void notifySlot(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Counts one record for this queue's adUnitId on the slot; hasRecord later checks the same
        // unit through containsUnit.
        getSlot()
                .incrementRecord(adUnitId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查找第一个尚未加载完成的广告源
     */
    public AdLoader findFirstAvailable() {
        long startTime = System.currentTimeMillis();

        // Skips loaders whose loadFinished is set; returns null for an empty chain or when every
        // loader has finished.
        AdLoader result = head;
        while (result != null && result.loadFinished) {
            result = result.getNext();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 移除该实例。
     *
     * @param loader 广告源
     */
    public void detachLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Removal with state reset and a log entry first; tryFill and resetChain both rely on it.
        removeLoaderWithLog(loader, true);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位的下一个可用广告源
     */
    public AdLoader getNextLoader(boolean filterDelay) {
        long startTime = System.currentTimeMillis();

        // Always asks the slot with the second flag false; a caller needing it true calls
        // findLoaderFromSlot directly.
        AdLoader result = findLoaderFromSlot(
                filterDelay,
                false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建候选集合
     *
     * @param prices 策略的 keys
     * @param parentNode   父链
     */
    public void buildCandidates(Map<String, Double> prices, AdLoaderQueue parentNode) {
        long startTime = System.currentTimeMillis();

        // These defaults hold when prices is empty: maxPrice and averagePrice stay 0, candidateMap
        // becomes null, and the fallback result built at the end goes to the slot and the
        // ancestors.
        RuleLookup.Result bestCandidate = null;
        String bestSourceKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
        double averagePrice = 0f;
        double maxPrice = 0f;
        Map<String, RuleLookup.Result> candidates = null;
        // Listener proxy bound to the slot; each non-null lookup result is passed to it.
        AdLoadController2.AdLoaderCallbackProxy adLoaderListener = new AdLoadController2.AdLoaderCallbackProxy(slot);
        if (prices.size() > 0) {
            int validCount = 0;
            candidates = new HashMap<>();

            // The first pass keeps only prices of 0 or more: it counts them, sums them and
            // remembers the key of the strictly highest. Example: {a=2.0, b=-1.0, c=4.0} gives a
            // count of 2, maxPrice 4.0 from c and a sum of 6.0.
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                double price = entry.getValue();
                String sourceKey = entry.getKey();
                if (price < 0) {
                    continue;
                }
                validCount++;
                if (maxPrice < price) {
                    maxPrice = price;
                    bestSourceKey = sourceKey;
                }
                averagePrice += price;
            }

            // Divides only when the sum is positive, so a map with no valid price never divides by
            // zero; the example gives averagePrice 3.0.
            if (averagePrice > 0) {
                averagePrice = averagePrice / validCount; // 平均值
            }

            // The average is written back into the caller's map under a fixed key before the
            // second pass, so that entry also gets a lookup and a place in candidates.
            prices.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), averagePrice);

            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String sourceKey = entry.getKey();
                // One fixed key is swapped for another only in the local name used for logging;
                // lookups and the candidates map keep the entry's own key.
                if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(sourceKey)) {
                    sourceKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
                }
                // candidate 候选值
                RuleLookup.Result candidate = null;
                // Lookups happen only with a parent queue; without one every key maps to null in
                // candidates.
                if (parentNode != null) {
                    double price = entry.getValue();
                    boolean usedMaxPrice = false;
                    // A negative price is looked up as maxPrice and marked, so in the example b is
                    // looked up with 4.0 and its result gets code c.
                    if (price < 0) {
                        price = maxPrice;
                        usedMaxPrice = true;
                    }
                    LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + groupKey
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceKey
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    candidate = RuleLookup.lookup(adFormat,
                            this.groupKey,
                            retryLimit,
                            price,
                            entry.getKey());
                    // Takes each result until one is non-null, and is always replaced by the
                    // top-price key's result, even a null one; a null left at the end is covered
                    // by the fallback below.
                    if (bestCandidate == null || entry.getKey().equals(bestSourceKey)) {
                        bestCandidate = candidate;
                    }
                    // A failed lookup is logged and recorded against the parent queue's
                    // placementId.
                    if (candidate == null) {
                        LogUtils.warn(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + groupKey
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceKey
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        AdConfigManager2.getInstance().recordLoadedSource(parentNode.getPlacementId());
                    } else {
                        // Every result carries the round's maxPrice as start, averagePrice as end
                        // and the top-price key as variant.
                        candidate.start = maxPrice;
                        candidate.end = averagePrice;
                        candidate.variant = bestSourceKey;
                        if (usedMaxPrice) {
                            candidate.code = bestSourceKey;
                        }
                        LogUtils.info(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + groupKey
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceKey
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + candidate.buildKey());
                        adLoaderListener.onEvent(candidate);
                    }
                }

                // 这里获取的是候选值
                candidates.put(entry.getKey(), candidate);
            }

            // On a level 0 queue each loader gets the result stored for its source key, or a fresh
            // result from groupKey, maxPrice, averagePrice and the top key when none exists.
            if (this.level == 0) {
                AdLoader nodeTerminal = head;
                while (nodeTerminal != null) {
                    RuleLookup.Result rule = candidates.get(nodeTerminal.getSource().getSourceKey());
                    if (rule == null) {
                        rule = RuleLookup.Result.create(groupKey, maxPrice, averagePrice, bestSourceKey);
                    }
                    nodeTerminal.applyRule(rule, null);
                    nodeTerminal = nodeTerminal.getNext();
                }
            }
        }

        // Stored even when null, which happens when prices was empty.
        this.candidateMap = candidates;

        // Falls back to a result built from the same round values so the slot and the ancestors
        // always receive a non-null one.
        if (bestCandidate == null) {
            bestCandidate = RuleLookup.Result.create(groupKey, maxPrice, averagePrice, bestSourceKey);
        }

        // The walk starts at parentNode, not this queue: parentNode and every queue above it share
        // the candidates map, while adResult is set only on queues above parentNode that are
        // AdRequestHandler, since the type check runs after stepping up.
        AdLoaderQueue thisNode = parentNode;
        if (getSlot() != null) {
            getSlot().applyConfig(adUnitId, bestCandidate);
        }
        while (thisNode != null) {
            // 覆盖所有父链的
            thisNode.candidateMap = candidates;

            thisNode = thisNode.parent;
            if (thisNode instanceof AdRequestHandler) {
                ((AdRequestHandler) thisNode).adResult = bestCandidate;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否已经开始
     */
    public boolean hasStarted() {
        long startTime = System.currentTimeMillis();

        boolean result = started;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载下一项
     */
    public void loadNextOrFail() {
        long startTime = System.currentTimeMillis();

        // Only a root queue loads; validateChain runs first, so an invalid loader stops the load,
        // while a looped chain is cut and still loads.
        if (parent == null && validateChain()) {
            LogUtils.debugLines(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            requestLoad();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public int getLevel() {
        long startTime = System.currentTimeMillis();

        int result = level;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取最佳广告源
     */
    public AdLoader getBestLoader() {
        long startTime = System.currentTimeMillis();

        // Same selection as isBestLoader but with ready true.
        AdLoader result = pickBestLoader(true);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据请求创建 loader
     *
     * @return 加载器
     */
    public AdLoader findLoaderByKey(String key, int adType) {
        long startTime = System.currentTimeMillis();

        // The slot builds the loader from the key, this queue's adUnitId and the given type.
        AdLoader result = slot.createLoader(key, adUnitId, adType);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();

        boolean result = head == null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 所有广告源都已加载完成且均未成功时返回 true
     */
    public boolean hasReadyLoader() {
        long startTime = System.currentTimeMillis();

        // Any unfinished loader or any successful one gives false; an empty chain gives true.
        // Example: three loaders all finished and failed give true, but if the second had
        // succeeded the answer is false.
        AdLoader current = head;
        while (current != null) {
            if (current.loadFinished) {
                if (current.loadSuccess) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783231L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                current = current.getNext();
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 用已访问集合判断链表是否有环，有环时斩断
     *
     * @return 是否有效
     */
    public boolean validateChain() {
        long startTime = System.currentTimeMillis();

        // Stops with false at the first loader whose isValid is false; a loop is found by
        // membership in visitedNodes.
        AdLoader current = head;
        Set<AdLoader> visitedNodes = new HashSet<>();

        while (current != null) {
            // 判断每个实例是否有效
            if (!isLoaderValid(current)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // 如果当前节点已经访问过，说明列表中存在环
            if (visitedNodes.contains(current)) {
                // On a repeat, the log gets the loaders from head up to the repeated one, the
                // repeated loader's previous loader loses its next link, the whole debugLog is
                // reported and the walk ends with true.
                debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                appendLoaderRange(head, current);

                debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                AdLoader cycleTail = current.getPrev();
                if (cycleTail != null) {
                    // 通过上一个节点斩断
                    cycleTail.setNext(null);
                }
                EventReporter8.reportPair(1, debugLog.toString());
                current = null;
                continue;
            } else {
                // 标记当前节点为已访问
                visitedNodes.add(current);
            }

            // 移动到下一个节点
            current = current.getNext();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 查找该加载器的索引位置
     *
     * @param loader 加载器
     * @return 索引，链为空时 -1，找不到时为链长度
     */
    public int indexOf(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdLoader current = head;
        if (current == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // Example: for A, B, C, indexOf(B) is 1 and a loader outside the chain gives 3.
        int count = 0;
        while (current != null) {
            if (current == loader) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
            current = current.getNext();

            count++;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 交给广告位控制器
     *
     * @param key       标识
     * @param loader    广告源
     */
    public void putLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The slot's requestAd receives the loader under the key; tryFill uses this to return a
        // displaced loader under sourceName.
        slot.requestAd(key, loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryLimit() {
        long startTime = System.currentTimeMillis();

        int result = retryLimit;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public abstract void requestLoad();

    /**
     * 获取当前广告源中的最佳广告源
     */
    public abstract AdLoader pickBestLoader(boolean ready);

    public abstract void startLoad(AdLoader loader);

    /**
     * 启动广告源实例
     *
     * @param adLoader 广告源
     */
    public void startLoaderAsync(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // The start runs inside the lambda given to ThreadUtils2.runOrPost; startLoader then
        // ignores loaders already started.
        ThreadUtils2.runOrPost(() -> startLoader(adLoader), false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void doLoad(AdLoader loader);

    public boolean canInsertBefore(AdLoader target) {
        long startTime = System.currentTimeMillis();

        // Walks from head toward target; a target that is the head gives true at once. Any earlier
        // loader still unfinished, or finished with loadSuccess but not consumed, gives false. The
        // walk also ends with true as soon as the next loader's ecpm is above target's or the
        // chain ends. Example: head finished and failed, next loader at ecpm 8.0 against target's
        // 5.0, so the answer is true without reaching target.
        AdLoader current = head;
        while (current != target) {
            if (!current.loadFinished) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783231L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (current.loadFinished) {
                if (current.loadSuccess && !current.consumed) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783231L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                current = current.getNext();

                if (current == null) {
                    break;
                }
                if (current.getEcpm() > target.getEcpm()) {
                    break;
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isBidding() {
        long startTime = System.currentTimeMillis();

        // Returns reportEnabled, the flag that makes startAndReport save a bid record.
        boolean result = reportEnabled;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setParent(AdLoaderQueue parent) {
        long startTime = System.currentTimeMillis();

        // A null parent throws NullPointerException from getClass before the check; setNext writes
        // the same field without this check.
        if (parent.getClass() != this.getClass()) { // 同类之间才具有上下级关系
            IllegalArgumentException exception = new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        this.parent = parent;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告源数量
     *
     * @return 数量
     */
    public int getLoaderCount() {
        long startTime = System.currentTimeMillis();

        // Counts by following getNext from head, so an empty chain gives 0 and the count equals
        // indexOf's not-found value.
        AdLoader current = head;
        int count = 0;
        while (current != null) {
            current = current.getNext();
            count++;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 记录日志后移除实例。
     *
     * @param loader 广告源
     * @param backup true 时重置广告源状态
     */
    public void removeLoaderWithLog(AdLoader loader, boolean backup) {
        long startTime = System.currentTimeMillis();

        // Logs platform and ecpm before removal, so the entry is written before any state reset.
        debugLog
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getPlatform()) // 广告平台
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getEcpm()) // 平台价值
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        removeLoader(loader, backup);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除广告源
     *
     * @param loader 广告源
     * @param backup true 时重置广告源状态
     */
    private void removeLoader(AdLoader loader, boolean backup) {
        long startTime = System.currentTimeMillis();

        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Ownership decides the path: a loader of this queue is unlinked here, one owned by
        // another queue is removed by that queue, and an ownerless loader that still has links
        // only leaves a note in debugLog.
        AdLoaderQueue container = loader.getQueue();

        if (container == this) {
            // 当前链
            AdLoader current = head;
            // For a loader other than head the chain is searched; if it is not found current ends
            // null and no links change, though backup still resets the loader.
            if (loader != current) {
                while (current != null && current != loader) {
                    current = current.getNext();
                }
                if (current == head) {
                    current = null;
                }
            }

            if (current != null) {
                // Three cases: a head is replaced by its next loader, a tail is replaced by its
                // previous loader which loses its next link, and a middle loader's neighbours are
                // joined to each other.
                if (current == head) {
                    // 如果要删除的节点是头节点
                    head = current.getNext();
                } else if (current == tail) {
                    // 如果要删除的节点是尾节点
                    tail = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    // 如果要删除的节点在中间
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                // The removed loader's own links are cleared in every case so it can be linked
                // again elsewhere.
                current.setPrev(null); // 移除
                current.setNext(null); // 移除
            }

            // backup resets the loader whether or not it was found in this chain.
            if (backup) {
                loader.resetState();
            }
        } else if (container != null) {
            // 其他链上
            container.removeLoader(loader, backup);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // 非法的链表
            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断该实例是否有效
     */
    public boolean isLoaderValid(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // validateChain calls this for every loader before any load is requested.
        boolean result = loader.isValid();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 启动广告源实例
     *
     * @param adLoader 广告源
     */
    public void startLoaderAsyncWithReport(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Same as startLoaderAsync, but the lambda runs startAndReport, which goes through
        // startLoad and may save a bid record.
        ThreadUtils2.runOrPost(() -> startAndReport(adLoader), false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // loadStarted makes a second start of the same loader a no-op; it is set after onStartLoad
        // and before doLoad, so a doLoad that starts the same loader again returns at once.
        if (loader.loadStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return; // 已经启动了
        }
        loader.onStartLoad();
        loader.loadStarted = true;
        doLoad(loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void startAndReport(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (loader.loadStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return; // 已经启动了
        }
        loader.onStartLoad();

        loader.loadStarted = true;
        startLoad(loader);
        // The bid record is saved after startLoad only when reportEnabled, with the source's
        // position, session, source id, platform, type, price level, bidding type and the current
        // time.
        if (reportEnabled) {
            BidRecordCache.getInstance().saveBid(false,
                    loader.getSourceInfo().getPositionId(),
                    loader.getSessionId(),
                    loader.getSourceInfo().getSourceId(),
                    loader.getPlatform(),
                    loader.getAdType(),
                    loader.getSourceInfo().getPriceLevel(),
                    loader.getSourceInfo().getBiddingType(),
                    false,
                    System.currentTimeMillis());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以该广告源重置链
     */
    public void resetChain(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Head and tail are set before and again after detaching, so whatever detaching does to
        // this queue's ends, the chain finally holds only this loader; loaders of the old chain
        // are neither released nor unlinked here.
        head = loader;
        tail = loader;
        // A loader owned by another queue, or by none, is detached from its owner and then
        // claimed; a loader already owned here keeps its own prev and next links.
        if (loader.getQueue() != this) {
            debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            head = loader;
            tail = loader;
            loader.setQueue(this);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findLoaderFromSlot(boolean filterDelay, boolean flag) {
        long startTime = System.currentTimeMillis();

        AdLoader result = slot.nextLoader(filterDelay, flag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public LoadRecord getLoadRecord() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setLastTime(long lastTime) {
        long startTime = System.currentTimeMillis();

        this.lastTime = lastTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public long getLastTime() {
        long startTime = System.currentTimeMillis();

        long result = lastTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader[] findLoaders(AdLoader loader, boolean allowFetchFromPool) {
        long startTime = System.currentTimeMillis();

        // Array form of findLoader; the last argument to selectLoaders is always false.
        AdLoader[] result = AdLoaderSelector.selectLoaders(placementId, slot, loader, allowFetchFromPool, false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 把广告源移到链头
     */
    public void moveToHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        debugLog
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getPlatform())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getEcpm())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // A loader already at head only leaves its log entry.
        if (loader == head) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Removed without resetting state, so its load progress survives the move; this also
        // covers a loader owned by another queue.
        removeLoaderWithLog(loader, false);
        AdLoader oldHead = head;
        // Links in front of the old head, which becomes tail when it has no next; with an empty
        // chain the loader becomes both ends.
        if (oldHead != null) {
            oldHead.setPrev(loader);
            loader.setNext(head);
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            tail = loader;
        }
        head = loader;
        loader.setQueue(this);
        // indexOf runs with the loader already at head, so the stored index is 0.
        loader.setIndex(indexOf(loader));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderQueue getParent() {
        long startTime = System.currentTimeMillis();

        AdLoaderQueue result = parent;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isClosed() {
        long startTime = System.currentTimeMillis();

        boolean result = isClosed;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasRecord() {
        long startTime = System.currentTimeMillis();

        // False when there is no slot; otherwise the slot says whether it holds adUnitId, the unit
        // notifySlot counts.
        boolean result = getSlot() != null && getSlot().containsUnit(adUnitId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();

        boolean result = loaded;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记为已销毁，并向父链传递
     */
    public void markDestroyed() {
        long startTime = System.currentTimeMillis();

        // Clearing dispatcher makes every later dispatchEvent a no-op; the call then repeats up
        // the parent link to the root.
        isDestroyed = true;
        dispatcher = null;
        AdLoaderQueue parent = this.parent;
        if (parent != null) {
            parent.markDestroyed();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void notifyLoaderStatus(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The event with code 515 is dispatched even when loader is null; only the error report
        // needs the loader's source info, and it carries the slot's session info when a slot
        // exists.
        AdSlotInfo info = new AdSlotInfo();
        info.setCode(515);
        info.setMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        dispatchEvent(info);
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783231L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdStatInfo sourceInfo = loader.getSourceInfo();
        AdLoadController2 controller = this.slot;
        EventReporter8.reportLoadError(sourceInfo, controller != null ? controller.getSessionInfo() : null, 515,
                StringCipher.decrypt(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783231L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void destroy();

    /** Starts the queue's loaders. */
    public abstract void startQueue();

    /** Links the queue of the next priority behind this one. */
    public void setNext(AdLoaderQueue next) {
        // Stores the queue in parent, the link getParent, markDestroyed, loadNextOrFail and
        // buildCandidates follow; no class check is made here, unlike setParent.
        this.parent = next;
    }

    /** The bidding layer beside this waterfall queue. */
    public void setBidController(AdLoadController4 bidController) {
        this.bidController = bidController;
    }

    /** The position type's timeout: a waterfall queue waits it before it settles on what loaded (scheduleLoad). */
    public void setOverTime(int overTime) {
        // Both fields get the value, so getLastTime returns it until setLastTime changes lastTime.
        this.overTime = overTime;
        this.lastTime = overTime;
    }

    public int getOverTime() {
        return overTime;
    }

    /** The bidding layer ahead of this queue is done. */
    public void onChildFinished() {
        // Calls requestLoad directly, without the root and chain checks that loadNextOrFail
        // applies.
        requestLoad();
    }

    /** No more loaders of this queue are started. */
    public void cancel() {
        // This method only sets the flag read by isClosed and stops nothing itself.
        isClosed = true;
    }

}
