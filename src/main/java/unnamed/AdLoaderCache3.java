package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdCacheBase {

    String CACHE_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    AdLoader[] getLoaders(String key, @Nullable AdLoader adLoader, boolean flag);

    AdLoader getOrPut(String key, @Nullable AdLoader adLoader, boolean flag);

    void put(String key, AdLoader adLoader);

    boolean isEnabled(String key, boolean flag);

    AdLoader get(String key);

    int getCount(String key, boolean flag);

    AdLoader remove(String key);

    void clearKey(String key);

    void replace(String key, AdLoader adLoader);
}
