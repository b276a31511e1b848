/*
 * Runs ad load requests one at a time on a single background thread and tracks per-placement state
 * so each placement has at most one preload and formal loads can reuse it. An enabled ad starts a
 * preload unless a formal load for its placement is pending or a preload already exists; a
 * non-enabled ad either attaches itself to the existing preload or registers its placement as
 * pending. Listeners attached to the ads clear that state when a load succeeds or fails. Both
 * adCache and pendingKeys are read and written from the executor thread and from those listener
 * callbacks.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告预加载管理器（支持串行加载和预加载缓存）
 * 使用单例模式，确保在整个应用生命周期内保持状态
 */
public class AdPreloadManager2 {

    // Key: placementId, Value: Map<预加载的AdHolder, 复用该预加载的AdHolder列表>
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdHolder, CopyOnWriteArrayList<AdHolder>>> adCache = new ConcurrentHashMap<>();
    // Value: 包含placementId的列表，记录正在正式加载的广告
    private final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();

    /**
     * A single thread means loadAd calls run in submission order and their check-then-put steps
     * never interleave with each other; the listener callbacks do not go through this executor.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Equality and hash delegate to the wrapped AdManager, so two holders for the same ad are one
     * map key; ad must be set before a holder is stored or compared.
     */
    public static class AdHolder {
        private AdManager ad;

        private AdHolder() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdHolder)) return false;
            AdHolder adHolder = (AdHolder) o;
            return ad.equals(adHolder.ad);
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }
    }

    public static class AdLoadListener extends AdTimingListener {
        public final AdManager ad;

        public AdLoadListener(AdManager ad) {
            this.ad = ad;
        }
    }

    public static class InstanceHolder {
        private static final AdPreloadManager2 instance = new AdPreloadManager2();

        private InstanceHolder() {
        }

        public static AdPreloadManager2 getInstance() {
            return instance;
        }
    }

    public static AdPreloadManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 加载广告或从缓存中获取广告
     */
    public void load(AdManager ad, Callback3<Boolean> callback) {
        // Returns at once; the callback is invoked later on the executor thread.
        executor.execute(() -> loadAd(ad, callback));
    }

    private void loadAd(AdManager ad, Callback3<Boolean> callback) {
        String placementId = ad.getPlacementId();
        if (TextUtils.isEmpty(placementId)) {
            callback.onResult(false);
            return;
        }

        AdHolder adHolder = new AdHolder();
        adHolder.ad = ad;
        // Enabled ads take the preload path; all others take the formal-load path below.
        if (ad.isEnabled()) {
            // 预加载
            // 判断placementId是否正在正式加载
            if (pendingKeys.contains(placementId)) {
                // 日志信息（未输出）
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                String message = ad.getPlacementId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                // A pending formal load for the placement blocks a new preload, and the caller
                // gets true.
                callback.onResult(true);
                return;
            }

            // 判断adCache是否有该placementId
            ConcurrentHashMap<AdHolder, CopyOnWriteArrayList<AdHolder>> map;
            if (adCache.containsKey(placementId)) {
                map = adCache.get(placementId);
                if (null == map) {
                    map = new ConcurrentHashMap<>();
                }
            } else {
                map = new ConcurrentHashMap<>();
                adCache.put(placementId, map);
            }

            // Any existing preload entry, loaded or not, counts as already preloaded, so only the
            // first enabled request per placement starts one.
            if (!map.isEmpty()) {
                // 已经有预加载的了就立即成功
                callback.onResult(true);
                return;
            }

            // 预加载
            map.put(adHolder, new CopyOnWriteArrayList<>());
            // Success and failure are handled the same way: every ad that attached to this preload
            // is paused and the whole placement entry is dropped, so the next enabled request
            // starts a fresh preload.
            adHolder.ad.addListener(new AdLoadListener(ad) {
                @Override
                public void onAdLoaded() {
                    // 日志信息（未输出）
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                    String message = ad.getPlacementId() + StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                    List<AdHolder> loadedAds = findCachedAds(ad);
                    if (null == loadedAds) {
                        return;
                    }
                    for (AdHolder loadedAd : loadedAds) {
                        loadedAd.ad.pauseAd();
                    }
                    adCache.remove(ad.getPlacementId());
                }

                @Override
                public void onAdFailed(String s) {
                    // 日志信息（未输出）
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                    String message = ad.getPlacementId() + StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                    List<AdHolder> loadedAds = findCachedAds(ad);
                    if (null == loadedAds) {
                        return;
                    }
                    for (AdHolder loadedAd : loadedAds) {
                        loadedAd.ad.pauseAd();
                    }
                    adCache.remove(ad.getPlacementId());
                }
            });

            // A newly started preload reports false, unlike the two early returns above.
            callback.onResult(false);

        } else {
            // 正式加载
            if (adCache.containsKey(placementId)) {
                // 该placementId已预加载
                ConcurrentHashMap<AdHolder, CopyOnWriteArrayList<AdHolder>> map = adCache.get(placementId);
                if (null != map && !map.isEmpty()) {
                    // Returns inside the loop, so the holder joins only the first preload entry
                    // found.
                    for (AdHolder ad2 : map.keySet()) {
                        CopyOnWriteArrayList<AdHolder> list = map.get(ad2);
                        if (null == list) {
                            list = new CopyOnWriteArrayList<>();
                            map.put(ad2, list);
                        }
                        list.add(adHolder);
                        callback.onResult(true);
                        return;
                    }
                }
            }


            // 加载结束后移除正在加载的记录
            adHolder.ad.addListener(new AdLoadListener(ad) {
                @Override
                public void onAdLoaded() {
                    pendingKeys.remove(placementId);
                }

                @Override
                public void onAdFailed(String s) {
                    pendingKeys.remove(placementId);
                }
            });
            pendingKeys.add(placementId);
            callback.onResult(false);
        }
    }

    /**
     * Returns the reuse list of the first preload entry whose list is non-null, or null when the
     * placement id is null, has no entry or has an empty map.
     */
    private List<AdHolder> findCachedAds(AdManager ad) {
        String placementId = ad.getPlacementId();
        if (null == placementId) {
            return null;
        }
        if (adCache.containsKey(placementId)) {
            // 该placementId已预加载
            ConcurrentHashMap<AdHolder, CopyOnWriteArrayList<AdHolder>> map = adCache.get(placementId);
            if (null == map || map.isEmpty()) {
                return null;
            }

            for (AdHolder ad2 : map.keySet()) {
                CopyOnWriteArrayList<AdHolder> list = map.get(ad2);
                if (null == list) {
                    continue;
                }
                return list;
            }
        }
        return null;
    }
}
