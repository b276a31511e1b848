/*
 * Keeps one shared map from source key to AdSourceIDConfig, filled from
 * PositionConfigCache.loadAdSourceConfigs(). init must run before getInstance, which throws
 * IllegalStateException until an instance exists. reload re-runs init with a null Context, and
 * clear empties the current map before reloading. Each method times itself with
 * System.currentTimeMillis and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 广告平台管理
 */

public class AdSourceConfigManager {


    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Replaced as a whole on every init with whatever loadAdSourceConfigs returns, so the getters
     * still check it for null.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    /**
     * Created only inside init; getInstance never creates it.
     */
    private static AdSourceConfigManager instance;

    private AdSourceConfigManager() {
    }

    public static AdSourceConfigManager getInstance() {
        long start = System.currentTimeMillis();
        // No lazy creation here: every call made before init throws instead of returning null.
        if (instance == null) {
            IllegalStateException result = new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1712891783220L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw result;
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Deprecated
    public static void init(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        instance.adSourceConfigs = PositionConfigCache.loadAdSourceConfigs();
        LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + instance.adSourceConfigs.toString());
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clear() {
        long start = System.currentTimeMillis();
        // The null check lets clear run before init. The old map is emptied in place, so callers
        // still holding the map from getAdSourceConfigs see it empty, even though reload then
        // assigns a new map.
        if (instance != null) {
            instance.adSourceConfigs.clear();
        }
        reload();
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reload() {
        long start = System.currentTimeMillis();
        // Reload is exactly init(null), so it also creates the instance when none exists yet.
        init(null);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        long start = System.currentTimeMillis();
        // Returns a new empty map rather than null, so callers can iterate without a check. The
        // map is not stored, so writes to it are lost. Otherwise the live map itself is returned.
        if (adSourceConfigs == null) {
            Map<String, AdSourceIDConfig> result = new HashMap<>();
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1712891783220L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceConfigs;
    }

    public AdSourceIDConfig getAdSourceConfig(String source) {
        long start = System.currentTimeMillis();
        if (adSourceConfigs == null) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1712891783220L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Null comes back both when the key is absent and when the map is missing, so callers
        // cannot tell the two cases apart.
        if (!adSourceConfigs.containsKey(source)) {
            long end = System.currentTimeMillis();
            long useTime = end - start;
            if (useTime > 1712891783220L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = adSourceConfigs.get(source);
        long end = System.currentTimeMillis();
        long useTime = end - start;
        if (useTime > 1712891783220L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }


}
