/*
 * Decides whether an ad a loader already fetched is still fresh enough to reuse, using a stamp
 * kept per loader cache key. updateConfig rebuilds a two-level index of rules, from position type
 * to platform name. getCacheLimit walks that index for a loader's position type and ad type name
 * and returns a limit in seconds, or null. recordLoadTime stamps a load, and isCacheValid compares
 * the stamp's age against that limit. All state lives in static maps shared by every caller.
 * isCacheValid can return true only after recordLoadTime has run for the same cache key.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCache {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Maps a loader cache key to SystemClock.elapsedRealtime() at load time; a reload overwrites
     * the entry, and the shown code never removes one.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Position type string to platform name to rule; filled only by updateConfig, which clears it
     * first, so a lookup sees only the latest config.
     */
    private static final Map<String, Map<String, AdConfig3.LimitedPlatformRule>> adConfigs = new HashMap<>();

    /**
     * True only when a matching rule exists, applies to this loader and has a non-null
     * limitedTime, since a null limitedTime makes getCacheLimit return null too.
     */
    public static boolean hasCacheLimit(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasLimit = getCacheLimit(loader, false) != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783251L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasLimit;
    }

    /**
     * Returns null in four cases: no config at all, no rules for the position type, no rule for
     * the ad type name, or a rule that excludes bidding and preload loaders; verbose only adds
     * debug logging of which case was hit.
     */
    public static Integer getCacheLimit(AdLoader loader, boolean verbose) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isConfigEmpty()) {
            if (verbose) {
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Keys were stored as strings, so the position type is converted to match, e.g. position
        // type 3 is looked up as "3".
        String positionType = String.valueOf(loader.getPositionType());
        String typeName = loader.getAdConfig().getAdTypeName();
        boolean limited = true;
        // Example: a rule with limitedBidding false and a loader whose isPreload() is true sets
        // limited to false below, so the method returns null.
        boolean biddingOrPreload = loader.isBidding() || loader.isPreload();
        Map<String, AdConfig3.LimitedPlatformRule> map = adConfigs.get(positionType);
        if (map == null || map.size() == 0) {
            if (verbose) {
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Inner keys come from each rule's limitedPlatform, so they must equal the ad type name
        // exactly.
        AdConfig3.LimitedPlatformRule limitedPlatformRule = map.get(typeName);
        if (limitedPlatformRule == null) {
            if (verbose) {
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Bidding or preloading loaders are only limited when the rule covers bidding
        if (!limitedPlatformRule.limitedBidding && biddingOrPreload) {
            limited = false;
        }
        if (!limited) {
            if (verbose) {
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!verbose) {
            Integer limitSeconds = limitedPlatformRule.limitedTime;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return limitSeconds;
        } else {
            LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + limitedPlatformRule.limitedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName());
            Integer limitSeconds = limitedPlatformRule.limitedTime;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return limitSeconds;
        }
    }

    /**
     * Also true after updateConfig received a null config or no impression limits.
     */
    private static boolean isConfigEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean empty = adConfigs.size() == 0;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783251L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * Age is now minus the recorded stamp, in elapsedRealtime milliseconds, and the ad is valid
     * when the age is at most the limit. Example: a limit of 30 gives 30000 ms, so a load 12000 ms
     * ago is valid and one 31000 ms ago is not. With no stamp the result is always false.
     */
    public static boolean isCacheValid(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Long loadTime = loadTimes.get(loader.getCacheKey());
        if (loadTime == null) {
            LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783251L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A null limit falls to 0 ms below, so the ad then counts as valid only when its age is 0.
        Integer limitSeconds = getCacheLimit(loader, true);
        // The configured limit is in seconds
        long limitMillis = limitSeconds != null ? limitSeconds.intValue() * 1000L : 0L;
        // elapsedRealtime is monotonic and is not moved by wall-clock changes; it matches the
        // clock recordLoadTime uses.
        long elapsedRealtime = SystemClock.elapsedRealtime() - loadTime.longValue();
        boolean valid = elapsedRealtime <= limitMillis;
        LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedRealtime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + limitMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}) + valid);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783251L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * Replaces any earlier stamp for the same cache key, so freshness is measured from the latest
     * load.
     */
    public static void recordLoadTime(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loadTimes.put(loader.getCacheKey(), Long.valueOf(SystemClock.elapsedRealtime()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783251L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config or a null limit list leaves the index empty, so every later getCacheLimit
     * returns null. Duplicate position types keep the later entry.
     */
    public static void updateConfig(AdConfig3 adConfig3) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adConfigs.clear();
        if (adConfig3 != null) {
            List<AdConfig3.ImpressionLimit> list = adConfig3.impressionLimits;
            if (list != null) {
                // Index the rules per position type, then per platform
                for (AdConfig3.ImpressionLimit impressionLimit : list) {
                    // Each position type gets its own map; a platform named twice in one entry
                    // keeps its later rule.
                    HashMap rulesByPlatform = new HashMap();
                    for (AdConfig3.LimitedPlatformRule limitedPlatformRule : impressionLimit.platformLimits) {
                        rulesByPlatform.put(limitedPlatformRule.limitedPlatform, limitedPlatformRule);
                    }
                    LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
                    adConfigs.put(impressionLimit.adPositionType, rulesByPlatform);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783251L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
