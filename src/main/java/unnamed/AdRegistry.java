/*
 * Resolves an ad platform name to an AdInfo2 holding a numeric code and a display name.
 * adVersionMap is filled once in the static block and gates every lookup: a name absent from it
 * yields null from loadAdInfo and an empty AdInfo2 from getAdInfo. loadAdInfo builds its result
 * from the AdPlatformManager entry and keeps it in adInfoCache, which preloadAll fills ahead of
 * time by visiting every registered name. getAdInfo skips the cache and reads the code and name
 * from the AdVersion constant, so the two lookups can return different values for the same name.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {

    public static final String appIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String slotIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Registered platform names, keyed by the strings put in the static block; a later put with an
     * equal key replaces the earlier one.
     */
    public static final Map<String, AdVersion> adVersionMap = new HashMap<String, AdVersion>();

    /**
     * Holds only successful loadAdInfo results, keyed by ad name; entries are never removed, so
     * each stays as first built.
     */
    public static final Map<String, AdInfo2> adInfoCache = new HashMap<String, AdInfo2>();

    static {
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        adVersionMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Returns the cached or newly built info for a registered name, or null. The registration
     * check runs before the cache is consulted, so an unregistered name returns null even if the
     * cache holds it.
     */
    public static AdInfo2 loadAdInfo(String adName) {
        long t_int = System.currentTimeMillis();
        AdVersion adVersion = adVersionMap.get(adName);
        if (adVersion == null) {
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;  // unknown ad name
        }

        if (adInfoCache.containsKey(adName)) {
            AdInfo2 adInfo = adInfoCache.get(adName);
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        }

        // The platform entry, not the AdVersion found above, supplies the code and name; a null
        // entry is not cached, so later calls for that name repeat this lookup.
        AdClassInfo adClassInfo = AdPlatformManager.getEntry(adName);
        if (adClassInfo == null) {
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;  // no platform entry for this ad name
        }

        AdInfo2 adInfo = new AdInfo2();
        adInfo.targetCode = adClassInfo.id;
        adInfo.targetName = adClassInfo.description;
        // Once cached, later calls for this name return this same instance, so changes callers
        // make to its public fields are seen by later callers.
        adInfoCache.put(adName, adInfo);

        long t_int2 = System.currentTimeMillis();
        if (t_int2 - t_int > 1712891783249l) {
            System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Visits every registered name and discards the results; the effect is to fill adInfoCache
     * before use, leaving names without a platform entry uncached.
     */
    public static void preloadAll() {
        long t_int = System.currentTimeMillis();
        for (String adName : adVersionMap.keySet()) {
            loadAdInfo(adName);
        }
        long t_int2 = System.currentTimeMillis();
        if (t_int2 - t_int > 1712891783249l) {
            System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Always returns a new instance and never reads or fills the cache. For an unregistered name
     * the result keeps the field defaults, targetCode 0 and targetName null, so callers must not
     * read 0 as a real code.
     */
    @NonNull
    public static AdInfo2 getAdInfo(String adName) {
        long t_int = System.currentTimeMillis();
        AdInfo2 adInfo2 = new AdInfo2();
        AdVersion adVersion = adVersionMap.get(adName);
        if (adVersion == null) {
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo2;
        }
        adInfo2.targetCode = adVersion.getTargetCode();
        adInfo2.targetName = adVersion.getTargetName();
        long t_int2 = System.currentTimeMillis();
        if (t_int2 - t_int > 1712891783249l) {
            System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo2;
    }

    /**
     * Plain holder whose public fields AdRegistry sets directly; the getters return them
     * unchanged.
     */
    public static final class AdInfo2 {
        public int targetCode;
        public String targetName;

        public String getTargetName() {
            long t_int = System.currentTimeMillis();
            String var_int2 = targetName;
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return var_int2;
        }

        public int getTargetCode() {
            long t_int = System.currentTimeMillis();
            int var_int2 = targetCode;
            long t_int2 = System.currentTimeMillis();
            if (t_int2 - t_int > 1712891783249l) {
                System.out.println(t_int2 - t_int + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return var_int2;
        }
    }
}
