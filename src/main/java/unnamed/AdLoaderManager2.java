/*
 * Declares the operations an ad cache must offer over AdLoader instances keyed by ad id: caching,
 * adding, removing, taking, peeking, finding and readiness checks, several of them also taking an
 * optional parent id or ad source. It extends AdCacheBase and holds no logic of its own, so every
 * behaviour comes from implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager2 extends AdCacheBase {
    /**
     * Interface field, so it is implicitly static and final and shared by all implementers.
     */
    public static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    boolean isAdReady(String ad, String adSource);

    public void cacheAd(String adId, AdLoader ad);

    public AdLoader takeLoader(String adId, @Nullable String parentAdId, @Nullable String adSource);

    public AdLoader findStoreLoader(String adId, @Nullable String parentAdId, @Nullable String adSource, @Nullable AdLoader ad,
                                       boolean asyn, boolean needStrategy);

    public AdLoader peekLoader(String adId, @Nullable String adSource, @Nullable String loadFail, boolean cacheIfFail);

    public AdLoader[] findStoreLoaders(String adId, @Nullable String adSource, @Nullable String loadFail, @Nullable AdLoader ad, boolean cacheIfFail);

    boolean hasAd(String adId, @Nullable String parentAdId, @Nullable String adSource);

    public void addAd(String adId, AdLoader loader);

    public void removeAd(String adId);
}
