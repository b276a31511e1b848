/*
 * Keeps ad position settings in one in-memory map shared by the whole process, keyed by a string
 * and reached through a singleton that is created on first use. Callers store settings with put
 * and read them back with get; nothing here removes or persists entries.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 广告配置缓存管理
 * 内存中的 key-value 缓存。
 */
public class AdCacheManager2 {
    /**
     * Entries last as long as the process; a second put with the same key replaces the earlier
     * settings. Neither put nor get synchronizes on this map.
     */
    private LinkedTreeMap<String, AdPositionSettings> cache = new LinkedTreeMap<>();

    /**
     * volatile lets a thread that reads a non-null instance outside the lock see a fully built
     * object.
     */
    private static volatile AdCacheManager2 instance = null;

    public static AdCacheManager2 getInstance() {
        long f;
        f = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }
        f = System.currentTimeMillis() - f;
        if (f > 1712891783270L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * 添加缓存
     */
    public void put(String key, AdPositionSettings positionSetting) {
        long f;
        f = System.currentTimeMillis();
        cache.put(key, positionSetting);
        f = System.currentTimeMillis() - f;
        if (f > 1712891783270L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取缓存
     */
    public AdPositionSettings get(String key) {
        long f;
        f = System.currentTimeMillis();
        // A null or empty key returns null without touching the map; an absent key also gives
        // null, so callers cannot tell the two apart.
        if (TextUtils.isEmpty(key)) {
            f = System.currentTimeMillis() - f;
            if (f > 1712891783270L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        AdPositionSettings positionSetting = cache.get(key);

        f = System.currentTimeMillis() - f;
        if (f > 1712891783270L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return positionSetting;
    }
}
