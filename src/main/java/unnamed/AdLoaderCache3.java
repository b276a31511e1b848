/*
 * Declares string-keyed operations over AdLoader objects, extending AdCacheBase: storing,
 * replacing and clearing loaders per key, finding one or several loaders for a key with a preload
 * flag, counting and enabling checks, and retry or backup lookups.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdCacheBase {

    String CACHE_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    AdLoader[] findConfigLoaders(String key, @Nullable AdLoader adLoader, boolean preload);

    AdLoader findConfigLoader(String key, @Nullable AdLoader adLoader, boolean preload);

    void put(String key, AdLoader adLoader);

    boolean isEnabled(String key, boolean includeAll);

    AdLoader findByRetry(String key);

    int getCacheCount(String key, boolean includeAll);

    AdLoader getBackupLoader(String key);

    void clearKey(String key);

    void replace(String key, AdLoader adLoader);
}
