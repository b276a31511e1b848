/*
 * Decides whether ad positions, identified by string tags, may be shown, and builds a
 * PositionConfigHolder for them from a position config loaded in the background. init installs a
 * newly constructed AdPositionConfigs at once, then replaces it with whatever
 * PresetStrategyLoader.loadStrategy returns. Every lookup reads the shared volatile config field.
 * A tag is first resolved to a numeric position type, using PositionConfigCache before the tag
 * lists of the configured items, with 0 when nothing matches. isAllowed, evaluatePosition and
 * resolveResult then check that type against config.positions when config.isEnabled. Type 5 also
 * depends on an MMKV "shown" flag that markShown sets and needsFirstShow reads.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdPositionManager implements AdDecisionService {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily by getInstance on its first call and returned unchanged after that.
     */
    private static AdDecisionService instance;

    public static final boolean ENABLED = true;
    /**
     * Source of the config object that loadConfig installs in place of the placeholder.
     */
    private final PresetStrategyLoader configFetcher = new PresetStrategyLoader();
    /**
     * Volatile so that the assignment made on the background thread in loadConfig is seen by
     * callers on other threads. It stays null until init runs, and every reader checks for null
     * before use.
     */
    private volatile AdPositionConfigs config;

    /**
     * Key of the boolean in the MMKV store that records a type-5 position as shown. markShown
     * writes it and needsFirstShow reads it.
     */
    private static final String SHOWN_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});


    @Override
    public void init(Context context) {
        long start = System.currentTimeMillis();
        long requestTime = System.currentTimeMillis();
        // Lookups made before the background load finishes use this placeholder instead of null.
        config = new AdPositionConfigs();
        // requestTime is captured before posting, so the time logged in loadConfig includes the
        // wait for the background thread.
        ThreadUtils2.runOnBackgroundThread(() -> loadConfig(context, requestTime));
        long duration = System.currentTimeMillis() - start;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold. Every
        // method below ends with the same check.
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 在后台线程加载配置，并记录自 init 调用起的耗时
    private void loadConfig(Context context, long requestTime) {
        long startTime = System.currentTimeMillis();
        // Replaces the whole config in one assignment. If loadStrategy returns null, every later
        // lookup treats the manager as disabled, because each one checks config != null.
        config = configFetcher.loadStrategy(context);
        LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - requestTime));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a refreshRuleId of 5 has an effect: it stores the shown flag. After that,
     * needsFirstShow returns false, so evaluatePosition stops building type-5 holders.
     */
    @Override
    public void markShown(String tag, int refreshRuleId) {
        long startTime = System.currentTimeMillis();

        // 类型为 5 时标记已展示
        if (refreshRuleId == 5) {
            MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                      .putBoolean(SHOWN_KEY, true);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves the tag to a type, then requires an enabled config that lists that type. An unknown
     * tag resolves to 0, so it is allowed only if some configured item has adPositionType 0.
     */
    @Override
    public boolean isAllowed(String tag) {
        long startTime = System.currentTimeMillis();
        boolean result = isPositionActive(getAdPositionType(tag));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    /**
     * Resolves a tag in a fixed order: the PositionConfigCache entry first, then the first config
     * item whose tags contain the tag, and otherwise 0.
     */
    private int getAdPositionType(String tag) {
        long startTime = System.currentTimeMillis();

        // 首先尝试从 PositionConfigCache 加载配置
        PositionConfigBean cachedConfig = PositionConfigCache.loadPositionConfig(tag);
        // A cache hit wins even when config is null or disabled, because this branch never reads
        // config.
        if (cachedConfig != null) {
            int adPositionType = cachedConfig.getAdPositionType();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783137L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }

        // 如果 PositionConfigCache 没有配置，且内部 config 不为 null 且启用，则从 config 中查找
        if (config != null && config.isEnabled) {
            for (AdPositionConfigs.AdPositionItem item : config.positions) {
                // Items with null tag lists are skipped. Matching uses case-sensitive equals, so
                // "Banner" and "banner" are different tags.
                if (item.tags != null) {
                    for (String t : item.tags) {
                        if (t.equals(tag)) {
                            int result = item.adPositionType;
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712891783137L) {
                                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Returns true only while CacheTimeTracker.resetPending is set and the shown flag has not been
     * stored.
     */
    private boolean needsFirstShow(String tag) {
        long startTime = System.currentTimeMillis();
        MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean shown = store.getBoolean(SHOWN_KEY, false);
        boolean result = false;
        // For example, with resetPending true and no stored flag this returns true. After
        // markShown(tag, 5) it returns false, whatever resetPending is.
        if (CacheTimeTracker.resetPending && !shown) {
            result = true;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public PositionConfigHolder evaluatePosition(String rawRequest, boolean support) {
        long startTime = System.currentTimeMillis();
        PositionConfigHolder holder = new PositionConfigHolder();
        holder.usePresetCache = false;

        // When support is false, the tag is never resolved; the call logs the request and returns
        // the default holder.
        if (!support) {
            LogUtils.debugLines(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + rawRequest + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783137L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        }

        int positionType = getAdPositionType(rawRequest);
        boolean typeFive = positionType == 5;
        boolean firstShow = needsFirstShow(rawRequest);
        boolean active = isPositionActive(positionType);
        // For example, a tag that maps to 5, with resetPending set, no shown flag and 5 listed in
        // config, gives use true. A tag that maps to 3 always returns the default holder.
        boolean use = typeFive && firstShow && active;

        if (use) {
            holder = findRule(positionType).buildRequest(true);
        }

        // 打印调试信息
        LogUtils.debugLines(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeFive + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstShow + StringDecoder2.decode(new byte[]{}, new byte[]{}) + active
        );

        LogUtils.debugLines(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                (use
                        ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : StringDecoder2.decode(new byte[]{}, new byte[]{})
                ) + StringDecoder2.decode(new byte[]{}, new byte[]{})
        );

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    // 查找对应类型的配置项，找不到时返回空配置项
    private AdPositionConfigs.AdPositionItem findRule(int positionType) {
        long startTime = System.currentTimeMillis();
        AdPositionConfigs.AdPositionItem rule = null;
        if (config != null && config.isEnabled) {
            for (AdPositionConfigs.AdPositionItem item : config.positions) {
                if (positionType == item.adPositionType) {
                    rule = item;
                    break;
                }
            }
        }
        if (rule == null) {
            rule = new AdPositionConfigs.AdPositionItem();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rule;
    }

    @NonNull
    @Override
    public PositionConfigHolder resolveResult(String rawRequest, int positionType) {
        long startTime = System.currentTimeMillis();
        // A positionType of 0 means "resolve from the tag". For example, resolveResult("x", 0)
        // where "x" maps to 3 in config uses type 3, so it returns item 3's buildRequest(true).
        if (positionType == 0) {
            positionType = getAdPositionType(rawRequest);
        }
        if (containsPosition(positionType)) {
            PositionConfigHolder holder = findRule(positionType).buildRequest(true);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783137L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        } else {
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.usePresetCache = false;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783137L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        }
    }

    /**
     * The null and enabled checks repeat the ones in containsPosition, so the result always equals
     * containsPosition(type).
     */
    private boolean isPositionActive(int type) {
        long startTime = System.currentTimeMillis();
        boolean result = config != null && config.isEnabled && containsPosition(type);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Linear scan of config.positions that stops at the first item with a matching type. It
     * returns false when config is null or disabled.
     */
    private boolean containsPosition(int adPositionType) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (config != null && config.isEnabled) {
            for (AdPositionConfigs.AdPositionItem item : config.positions) {
                if (adPositionType == item.adPositionType) {
                    result = true;
                    break;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the same instance on every call after the first.
     */
    public static AdDecisionService getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdPositionManager();
        }
        AdDecisionService service = instance;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783137L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }

}
