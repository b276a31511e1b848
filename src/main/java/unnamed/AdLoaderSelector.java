/*
 * Picks an ad loader for a position by querying up to four cache pools (adapter, request, config
 * and store), each behind its own gate, then weighing the best candidate against the caller's
 * current loader by price and, on a price tie, by a status rank. selectLoader reduces the pool
 * results with nested pickBetterLoader calls and returns one winner or null. selectLoaders puts
 * every loader the pools return into a TreeSet of AdLoaderEntry and also reports a runner-up.
 * collectLoaderItems gathers every cached loader from the allowed pools into one list sorted by
 * ItemComparator. The class holds no fields, so calls share no state; a winner is marked used only
 * when isPic is false.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * AdLoader选择器
 * 从各个缓存池中获取广告加载器，并选择最优的加载器
 */
public class AdLoaderSelector {

    /**
     * 为AdLoader计算优先级评分
     * 评分规则：
     * 1. 未加载（10分）
     * 2. 已加载且未锁定、未过期、未消耗（9分）
     * 3. 已锁定（8分）
     * 4. 已过期（7分）
     * 5. 已消耗（6分）
     * 其余情况为0分
     *
     * @param loader AdLoader实例
     * @return 优先级评分，loader为null时返回-1
     */
    private static int rankLoader(@Nullable AdLoader loader) {
        long enterTime = System.currentTimeMillis();
        // A null loader scores -1, below every status score. In selectLoader and selectLoaders
        // this means a missing current loader never wins a rank tie, so the log lines that
        // dereference adLoader after a tie are not reached with null.
        if (loader == null) {
            long exitTime = System.currentTimeMillis();
            if ((exitTime - enterTime) > 1712891783259L) {
                System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        // All four flags are read before any branch so that isUsable can combine them. Each status
        // getter is called once here.
        boolean isLocked = loader.isLocked();
        boolean isExpired = loader.isExpired();
        boolean isConsumed = loader.isConsumed();
        boolean isLoaded = loader.isLoaded();
        
        // 是否可用：已加载 且 未锁定 且 未过期 且 未消耗
        boolean isUsable = isLoaded && !isLocked && !isExpired && !isConsumed;
        
        // The branch order decides overlapping states. For example, a loaded loader that is both
        // locked and consumed scores 8, because the locked test runs before the consumed test. A
        // loaded loader that is expired but not locked scores 7.
        int ret;
        if (!loader.isLoaded()) {
            ret = 10;
        } else if (isUsable) {
            ret = 9;
        } else if (isLocked) {
            ret = 8;
        } else if (isExpired) {
            ret = 7;
        } else if (isConsumed) {
            ret = 6;
        } else {
            ret = 0;
        }
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 从已有AdLoader和新AdLoader中选择出价更高的
     * 
     * 选择规则：
     * 1. 如果new为null，选择old
     * 2. 如果old为null，选择new
     * 3. 如果old的出价不低于new，选择old，否则选择new
     *
     * @param oldAdLoader 已有AdLoader，可能为null
     * @param newAdLoader 新AdLoader，可能为null
     * @return 选择出价更高的AdLoader
     */
    private static AdLoader pickBetterLoader(AdLoader oldAdLoader, AdLoader newAdLoader) {
        long enterTime = System.currentTimeMillis();
        AdLoader adLoader;
        // A null argument on either side simply yields the other one, and two nulls yield null. On
        // equal prices the first argument is kept because the test is >=. For example, old 5.0
        // against new 5.0 returns old.
        if (newAdLoader != null) {
            if (oldAdLoader != null) {
                if (oldAdLoader.getPrice() >= newAdLoader.getPrice()) {
                    adLoader = oldAdLoader;
                } else {
                    adLoader = newAdLoader;
                }
            } else {
                adLoader = newAdLoader;
            }
        } else {
            adLoader = oldAdLoader;
        }
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * 将缓存的广告加载器添加到广告加载器列表中
     * 
     * @param loaders 广告加载器列表
     * @param cache 缓存的广告加载器
     */
    private static void appendLoaderItems(List<LoaderInfo> loaders, Set<CachedAdLoader> cache) {
        long enterTime = System.currentTimeMillis();
        // A null or empty set adds nothing. Otherwise each cached entry's loader is wrapped in a
        // LoaderInfo in the set's iteration order; the caller sorts the list afterwards, so that
        // order does not matter here.
        if (cache != null && cache.size() != 0) {
            for (CachedAdLoader cadLoader : cache) {
                loaders.add(new LoaderInfo(cadLoader.loader));
            }
            long exitTime = System.currentTimeMillis();
            if ((exitTime - enterTime) > 1712891783259L) {
                System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long exitTime = System.currentTimeMillis();
            if ((exitTime - enterTime) > 1712891783259L) {
                System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将广告加载器添加到广告加载器集合中，跳过null
     * 
     * @param entries 广告加载器集合
     * @param loader 广告加载器
     */
    private static void addLoaders(Collection<AdLoaderEntry> entries, AdLoader... loader) {
        long enterTime = System.currentTimeMillis();
        // Varargs lets callers pass either a pool's result array or the single current loader. A
        // null array, such as a pool that was gated off, adds nothing, and null slots inside the
        // array are skipped.
        if (loader != null) {
            for (AdLoader item : loader) {
                if (item != null) {
                    entries.add(new AdLoaderEntry(item));
                }
            }
        }
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从各个缓存池中获取AdLoader并选择出价最高的
     * 
     * @param positionId 广告位ID
     * @param adLoadController2 广告加载控制器
     * @param adLoader 当前AdLoader，可能为null
     * @param save 为true且当前AdLoader有效时，不再与当前AdLoader比较
     * @param isPic 为false时标记选中的AdLoader
     * @return 选中的AdLoader，与当前AdLoader相同或不优于当前AdLoader时返回null
     */
    public static AdLoader selectLoader(String positionId, AdLoadController2 adLoadController2, AdLoader adLoader, boolean save, boolean isPic) {
        long enterTime = System.currentTimeMillis();
        double oldPrice;
        // With no current loader the old price becomes -1, so any candidate priced -1 or higher
        // passes the later price check.
        if (adLoader != null) {
            oldPrice = adLoader.getPrice();
        } else {
            oldPrice = -1;
        }
        // 提取常用变量
        PositionConfigBean positionConfig = PositionConfigCache.findPositionConfig(positionId);
        // Pool keys and the log tag are read once from the controller. positionConfig may be null:
        // the adapter gate checks for that itself, while the request and config gates receive it
        // unchanged.
        String slotId = adLoadController2.getSlotId();
        String highEcpmPoolKey = adLoadController2.getHighEcpmPoolKey();
        String storeKey = adLoadController2.getStoreKey();
        String bottomPoolKey = adLoadController2.getBottomPoolKey();
        String logTag = adLoadController2.getLogTag();

        // Each stays null when its pool is gated off or finds nothing, and pickBetterLoader treats
        // null as absent.
        AdLoader adLoaderFromRequest = null;
        AdLoader adLoaderFromStore = null;
        AdLoader adLoaderFromAdapter = null;
        AdLoader adLoaderFromConfig = null;

        // 从Request缓存池获取
        if (AdPositionPreloader.getInstance().isPositionAllowed(positionId, positionConfig)) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The request pool is searched by the high-eCPM key, with the current loader and save
            // passed through to the lookup.
            adLoaderFromRequest = AdLoaderCache2.loadDefaultRequest().findRequestLoader(highEcpmPoolKey, adLoader, save, true);
            if (adLoaderFromRequest != null) {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromRequest.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromRequest.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Store缓存池获取
        if (AdConfigManager2.isSwitchEnabled()) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The store pool lookup is keyed by storeKey and also receives the position id and the
            // controller's source tag.
            adLoaderFromStore = AdLoaderCache2.loadDefaultStore().findStoreLoader(storeKey, positionId, adLoadController2.getSourceTag(), adLoader, save, true);
            if (adLoaderFromStore != null) {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromStore.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromStore.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Adapter缓存池获取
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The adapter pool is searched only when a position config exists and enables caching,
            // and it is keyed by slot id.
            adLoaderFromAdapter = AdLoaderCache2.loadDefaultAdapter().findAdapterLoader(slotId, adLoader, save, true);
            if (adLoaderFromAdapter != null) {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromAdapter.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromAdapter.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Config缓存池获取
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The config pool lookup takes the bottom pool key and, unlike the other three
            // lookups, has no trailing boolean argument.
            adLoaderFromConfig = AdLoaderCache2.loadDefaultConfig().findConfigLoader(bottomPoolKey, adLoader, save);
            if (adLoaderFromConfig != null) {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 选择出价最高的，出价相同时按Adapter、Request、Config、Store的顺序优先
        AdLoader newAdLoader = pickBetterLoader(adLoaderFromAdapter, pickBetterLoader(adLoaderFromRequest, pickBetterLoader(adLoaderFromConfig, adLoaderFromStore)));

        // Worked example of the reduction: adapter 3.0, request 5.0, config 5.0, store 4.0. Config
        // beats store, request ties with config and is kept as the first argument, and adapter
        // loses to request, so the request loader at 5.0 is chosen.
        if (newAdLoader != null) {
            // 选择的AdLoader如果和当前AdLoader一致，不需要更新
            if (newAdLoader == adLoader) {
                // This is a reference comparison, so it only matches when a pool handed back the
                // very instance the caller already holds. The null returned here is the same value
                // returned when no candidate exists.
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if ((exitTime - enterTime) > 1712891783259L) {
                    System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            double newPrice = newAdLoader.getPrice();
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newAdLoader.getCacheSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newAdLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newPrice);
            // 当前广告有效，且存在OldAdLoader
            if (save && adLoader != null && AdCache.isCacheValid(adLoader)) {
                // On this path the price and rank checks are skipped entirely, so a candidate
                // cheaper than the valid current loader is still returned. For example, current
                // 8.0 and candidate 2.0 with save true gives the 2.0 loader.
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newPrice);
            } else {
                // 出价不如OldAdLoader
                if (newPrice < oldPrice) {
                    // Example: current 8.0 and candidate 6.5 returns null, so the caller keeps its
                    // loader.
                    LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long exitTime = System.currentTimeMillis();
                    if ((exitTime - enterTime) > 1712891783259L) {
                        System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // 出价和OldAdLoader一致，比较优先级
                if (newPrice == oldPrice) {
                    // Prices are doubles compared with ==. On a tie the candidate wins only with a
                    // strictly higher rank. For example, a usable current loader (9) loses to an
                    // unloaded candidate (10), but equal ranks keep the current loader.
                    int newRank = rankLoader(newAdLoader);
                    if (rankLoader(adLoader) >= newRank) {
                        LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + newAdLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long exitTime = System.currentTimeMillis();
                        if ((exitTime - enterTime) > 1712891783259L) {
                            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }
            // 标记选中的AdLoader
            if (!isPic) {
                // Marking happens only on the path that returns a winner. Rejected candidates and
                // identity matches are left unmarked.
                newAdLoader.markUsed();
            }
            long exitTime = System.currentTimeMillis();
            if ((exitTime - enterTime) > 1712891783259L) {
                System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newAdLoader;
        }
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No pool produced a candidate, or every pool was gated off.
        return null;
    }

    /**
     * 从各个缓存池中获取AdLoader并选择最优的
     * 中间的处理和selectLoader相同，只是返回两个AdLoader
     *
     * @param positionId 广告位ID
     * @param adLoadController2 广告加载控制器
     * @param adLoader 当前AdLoader，可能为null
     * @param save 为true且当前AdLoader有效时，不再与当前AdLoader比较
     * @param isPic 为false时标记选中的AdLoader
     * @return 长度为2的数组：[0]为选中的AdLoader（可能为null），[1]为次优的AdLoader，出价不如当前AdLoader时为最优的AdLoader
     */
    public static AdLoader[] selectLoaders(String positionId, AdLoadController2 adLoadController2, AdLoader adLoader, boolean save, boolean isPic) {
        long enterTime = System.currentTimeMillis();
        // As in selectLoader, -1 stands for no current loader in the price comparisons below.
        double oldPrice;
        if (adLoader != null) {
            oldPrice = adLoader.getPrice();
        } else {
            oldPrice = -1;
        }
        // 提取常用变量
        PositionConfigBean positionConfig = PositionConfigCache.findPositionConfig(positionId);
        String slotId = adLoadController2.getSlotId();
        String highEcpmPoolKey = adLoadController2.getHighEcpmPoolKey();
        String storeKey = adLoadController2.getStoreKey();
        String bottomPoolKey = adLoadController2.getBottomPoolKey();
        String logTag = adLoadController2.getLogTag();

        // Slot 0 holds the accepted winner, or null. Slot 1 holds a fallback: the entry after the
        // best one, or the best one itself when it loses on price.
        AdLoader[] adLoaders = new AdLoader[2];

        // Each pool returns an array; only its first element is logged, and a null array or null
        // first element is logged as empty. Every non-null element is used later.
        AdLoader[] loadRequest = null;
        AdLoader[] loadStore = null;
        AdLoader[] loadAdapter = null;
        AdLoader[] loadConfig = null;

        // 从Request缓存池获取
        if (AdPositionPreloader.getInstance().isPositionAllowed(positionId, positionConfig)) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadRequest = AdLoaderCache2.loadDefaultRequest().findRequestLoaders(highEcpmPoolKey, adLoader, save);
            if (loadRequest != null && loadRequest[0] != null) {
                AdLoader adLoaderFromRequest = loadRequest[0];
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromRequest.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromRequest.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Store缓存池获取
        if (AdConfigManager2.isSwitchEnabled()) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadStore = AdLoaderCache2.loadDefaultStore().findStoreLoaders(storeKey, positionId, adLoadController2.getSourceTag(), adLoader, save);
            if (loadStore != null && loadStore[0] != null) {
                AdLoader adLoaderFromStore = loadStore[0];
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromStore.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromStore.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Adapter缓存池获取
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadAdapter = AdLoaderCache2.loadDefaultAdapter().findAdapterLoaders(slotId, adLoader, save);
            if (loadAdapter != null && loadAdapter[0] != null) {
                AdLoader adLoaderFromAdapter = loadAdapter[0];
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromAdapter.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromAdapter.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从Config缓存池获取
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadConfig = AdLoaderCache2.loadDefaultConfig().findConfigLoaders(bottomPoolKey, adLoader, save);
            if (loadConfig != null && loadConfig[0] != null) {
                AdLoader adLoaderFromConfig = loadConfig[0];
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getSourceInfo());
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getPrice());
            } else {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // maxLoader is the first entry of the sorted set; newAdLoader is the entry right after it
        // once the current loader has been added.
        AdLoader maxLoader = null;
        AdLoader newAdLoader = null;
        // 将各缓存池的AdLoader放入有序集合
        NavigableSet<AdLoaderEntry> sortedList = new TreeSet<>();
        // The set's order comes from AdLoaderEntry's comparison, not from insertion order. When
        // two entries compare equal, TreeSet keeps the one added first, so this adapter, request,
        // config, store call order decides which of them survives.
        addLoaders(sortedList, loadAdapter);
        addLoaders(sortedList, loadRequest);
        addLoaders(sortedList, loadConfig);
        addLoaders(sortedList, loadStore);

        // 获取排在最前的广告
        AdLoaderEntry maxItem = sortedList.isEmpty() ? null : sortedList.first();
        // The first entry is taken before the current loader is added. As a result, maxLoader can
        // only equal adLoader if a pool itself returned that instance.
        maxLoader = maxItem == null ? null : maxItem.adLoader;

        // 加入当前AdLoader后，获取排在其后的广告
        addLoaders(sortedList, adLoader);
        // higher returns the next entry strictly after maxItem, or null when maxItem is last.
        // Example: pools give A and B with A first, and the current loader C sorts between them,
        // so slot 1 gets C.
        AdLoaderEntry newItem = (maxItem == null || sortedList.isEmpty()) ? null : sortedList.higher(maxItem);
        newAdLoader = newItem == null ? null : newItem.adLoader;

        // These defaults are returned as-is by the identity and rank-tie exits, so those paths
        // report no winner but still carry the runner-up.
        adLoaders[0] = null;
        adLoaders[1] = newAdLoader;
        if (maxLoader != null) {
            // 选择的AdLoader如果和当前AdLoader一致，不需要更新
            if (maxLoader == adLoader) {
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if ((exitTime - enterTime) > 1712891783259L) {
                    System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoaders;
            }
            double maxPrice = maxLoader.getPrice();
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoader.getCacheSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice);
            // 当前广告有效，且存在OldAdLoader
            if (save && adLoader != null && AdCache.isCacheValid(adLoader)) {
                // As in selectLoader, this path skips the price and rank checks, so maxLoader is
                // accepted even when it is cheaper than the current loader.
                LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice);
            } else {
                // 出价不如OldAdLoader
                if (maxPrice < oldPrice) {
                    LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // On a price loss the best pool loader replaces the runner-up as the fallback.
                    // Example: current 8.0 and best 6.5 gives slot 0 null and the 6.5 loader in
                    // slot 1.
                    adLoaders[1] = maxLoader;
                    long exitTime = System.currentTimeMillis();
                    if ((exitTime - enterTime) > 1712891783259L) {
                        System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoaders;
                }
                // 出价和OldAdLoader一致，比较优先级
                if (maxPrice == oldPrice) {
                    int maxRank = rankLoader(maxLoader);
                    // A rank-tie loss, unlike the price loss above, leaves slot 1 as the following
                    // entry rather than maxLoader.
                    if (rankLoader(adLoader) >= maxRank) {
                        LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long exitTime = System.currentTimeMillis();
                        if ((exitTime - enterTime) > 1712891783259L) {
                            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return adLoaders;
                    }
                }
            }
            // 标记选中的AdLoader
            if (!isPic) {
                maxLoader.markUsed();
            }
            // This is the only place slot 0 is filled, after the winner passes every check.
            adLoaders[0] = maxLoader;
        }
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;

    }

    /**
     * 从允许的各个缓存池中获取所有缓存的广告加载器，排序后返回
     *
     * @param positionId 广告位ID
     * @param positionType 作为Request、Config、Store缓存池查询键的数值
     * @return 排序后的广告加载器列表
     */
    public static List<LoaderInfo> collectLoaderItems(@NonNull String positionId, int positionType) {
        long enterTime = System.currentTimeMillis();
        PositionConfigBean adConfig = PositionConfigCache.findPositionConfig(positionId);

        // 提取常用变量
        String vAdPosId = adConfig != null ? adConfig.getVAdPosId() : null;

        // TextUtils.isEmpty covers both a missing config (null) and an empty id, and falls back to
        // positionId as the adapter pool key.
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = positionId;
        }

        // The request, config and store pools all share one key built from the number, for example
        // 3 becomes "3". Only the adapter pool is keyed by the ad position id.
        String storeKey = String.valueOf(positionType);
        String highEcpmPoolKey = String.valueOf(positionType);
        String bottomPoolKey = String.valueOf(positionType);

        List<LoaderInfo> loadsInfo = new ArrayList<>();
        // All four gates are evaluated up front, in the same way selectLoader gates its lookups.
        boolean isAllow = AdPositionPreloader.getInstance().isPositionAllowed(positionId, adConfig);
        boolean isStore = AdConfigManager2.isSwitchEnabled();
        boolean isAdapter = (adConfig != null && adConfig.isEnableCache());
        boolean isConfig = BottomAdPoolManager.getInstance().isAdAllowed(positionId, adConfig);
        // Pools are appended in the order adapter, request, config, store, and no deduplication is
        // done, so a loader cached in two pools appears twice.
        if (isAdapter) {
            appendLoaderItems(loadsInfo, AdLoaderCache2.loadDefaultAdapter().getCachedLoaders(vAdPosId, true));
        }
        if (isAllow) {
            appendLoaderItems(loadsInfo, AdLoaderCache2.loadDefaultRequest().getCachedLoaders(highEcpmPoolKey, true));
        }
        if (isConfig) {
            appendLoaderItems(loadsInfo, AdLoaderCache2.loadDefaultConfig().getCachedLoaders(bottomPoolKey, true));
        }
        if(isStore){
            appendLoaderItems(loadsInfo, AdLoaderCache2.loadDefaultStore().getCachedLoaders(storeKey, true));
        }
        // Collections.sort is stable, so items that ItemComparator rates equal keep the pool order
        // above. An empty list is returned when every gate is off.
        Collections.sort(loadsInfo, new ItemComparator());
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadsInfo;
    }

    /**
     * 从各个缓存池中获取AdLoader并选择最优的，选中时标记该AdLoader
     * 
     * @param positionId 广告位ID
     * @param adLoadController2 广告加载控制器
     * @param adLoader 当前AdLoader，可能为null
     * @param save 为true且当前AdLoader有效时，不再与当前AdLoader比较
     * @return 选中的AdLoader
     */
    public static AdLoader selectLoaderWithoutSave(String positionId, AdLoadController2 adLoadController2, AdLoader adLoader, boolean save) {
        long enterTime = System.currentTimeMillis();
        // isPic is fixed to false, so any winner returned is marked used; save is forwarded
        // unchanged.
        AdLoader selected = selectLoader(positionId, adLoadController2, adLoader, save, false);
        long exitTime = System.currentTimeMillis();
        if ((exitTime - enterTime) > 1712891783259L) {
            System.out.println((exitTime - enterTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

}
