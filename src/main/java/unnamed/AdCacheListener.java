package unnamed;

import java.util.HashMap;

/** Told the cached ads that pass AdCacheManager4's filters, by position. */
public interface AdCacheListener {
    void onCacheUpdate(HashMap<Integer, CachedAdLoader> ads);
}
