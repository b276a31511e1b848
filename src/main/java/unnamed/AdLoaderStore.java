/*
 * Declares storage of ad loaders keyed by a slot key or tag, extending AdCacheBase: adding,
 * replacing, polling and clearing loaders, counting them, checking presence, and looking them up
 * with an optional loader to exclude plus preload and cache flags.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends AdCacheBase {

    String LOG_TAG = StringDecoder2.decode(new byte[]{},new byte[]{});

    void clearLoader(String slotKey);

    AdLoader[] findRequestLoaders(String slotKey, @Nullable AdLoader exclude, boolean preload);

    int countLoaders(String slotKey, boolean includeAll);

    void replaceLoader(String slotKey, AdLoader loader);

    void addLoader(String slotKey, AdLoader loader);

    AdLoader findByLoadCount(String tag, boolean cacheEnabled);

    AdLoader pollLoader(String slotKey);

    AdLoader findRequestLoader(String slotKey, @Nullable AdLoader loader, boolean preload, boolean cacheEnabled);

    boolean hasLoader(String tag);

}
