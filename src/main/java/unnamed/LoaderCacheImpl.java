package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderCacheImpl extends AdLoaderCache2 implements AdLoaderManager2 {

    {
        var decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        logTag += decode;
    }

    
    @Override
    public boolean isAdReady(String str, String activityClassName) {
        long startTime = System.currentTimeMillis();
        try {
            if (activityClassName == null) {
                return false;
            }
            var _tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            _tag += activityClassName;
            boolean containsTag = loaderGroups.containsKey(_tag);
            if (containsTag) {
                var listSet = loaderGroups.get(_tag);
                var dst = (Set<?>) listSet;
                if (dst != null && !listSet.isEmpty()) {
                    removeExpired(listSet);
                }
                if (AppBootstrap.isDebugMode()) {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    message += _tag;
                    var decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    message += decode;
                    message += listSet.toString();
                    LogUtils.info(logTag, message);
                }


                Set<CachedAdLoader> set = new HashSet<>();
                if (isFilterEnabled()) {
                    for (CachedAdLoader cached : listSet) {
                        if (isReadyToUse(cached.loader)) {
                        } else {
                            set.add(cached);
                        }
                    }
                } else {
                    set = listSet;
                }
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    var notifyResult = ((CachedAdLoader) it.next()).loader.notifyResult();
                    if (notifyResult != null && notifyResult.getSlotId().equals(str)) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public AdLoader createLoader(String str, String adUnitId, int adType) {
        long startTime = System.currentTimeMillis();
        try {
            var makeSomeCall = StringDecoder2.decode(new byte[]{}, new byte[]{});
            return pollLoader(((makeSomeCall + str)),  adUnitId, adType);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }

    
    @Override
    public String describeGroup(String str) {
        long startTime = System.currentTimeMillis();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            var appendTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var readableKey = appendTag + str;
            ConcurrentSkipListSet<CachedAdLoader> listSet = loaderGroups.get(readableKey);
            if (listSet != null) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(readableKey);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                for (CachedAdLoader cached : listSet) {
                    sb.append(cached.loader.isRequesting());
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return sb.toString();
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + msg);
            }
        }
    }


    
    @Override
    public void cacheAd(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            adLoader.markCached();
            String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            addLoader2(str2 + str, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1712891783264L) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public void storeLoader(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            cacheAd(str, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public void storeLoaders(String str, AdCacheBase cacheBase) {
        long startTime = System.currentTimeMillis();
        try {
            var cc = StringDecoder2.decode(new byte[]{}, new byte[]{});
            putLoaders(cc + str, cacheBase.getLoaderSet(str));
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public AdLoader takeLoader(String adType, @Nullable String adUnitId, @Nullable String slotId) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var request = AdRequest2.Builder.create(ctx0 + adType)
                    .setAutoRefresh(false)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .build();
            var bestLoader = pollBestLoader(request);
            return bestLoader;
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }


    
    @Override
    public AdLoader findStoreLoader(String adType, @Nullable String adUnitId, @Nullable String slotId, @Nullable AdLoader adLoader, boolean callBackRespNull, boolean callBackError) {
        long startTime = System.currentTimeMillis();
        try {
            var str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var request = AdRequest2.Builder.create(str2 + adType)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setLoader(adLoader)
                    .setPreload(callBackRespNull)
                    .setCacheEnabled(callBackError)
                    .build();

            return pollBestLoader(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str);
            }
        }
    }


    
    @Override
    public AdLoader peekLoader(String adType, @Nullable String adUnitId, @Nullable String slotId, boolean cleanPollutedCache) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var request = AdRequest2.Builder.create(ctx + adType)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setCacheEnabled(cleanPollutedCache)
                    .build();
            return pollBestLoader(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public AdLoader[] findStoreLoaders(String str, @Nullable String adUnitId, @Nullable String slotId, @Nullable AdLoader adLoader, boolean callBackRespNull) {
        long startTime = System.currentTimeMillis();
        try {
            var str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var combinedKey = str2 + str;
            var request = AdRequest2.Builder
                    .create(combinedKey)
                    .setAutoRefresh(true)
                    .setAdId(adUnitId)
                    .setSlotId(slotId)
                    .setLoader(adLoader)
                    .setPreload(callBackRespNull)
                    .setCacheEnabled(true)
                    .build();
            return pollTwoLoaders(request);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public Set<CachedAdLoader> getCachedLoaders(String key, boolean clearExpiredCache) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var realKey = ctx + key;
            return getGroup(realKey, clearExpiredCache);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str);
            }
        }
    }
    
    @Override
    public boolean hasAd(String adType, @Nullable String adUnitId, @Nullable String slotId) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            var realKey = ctx + adType;
            return hasLoaderForKeys(realKey, adUnitId, slotId);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str);
            }
        }
    }


    
    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long startTime = System.currentTimeMillis();
        try {
            return getAllGroups();
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public Set<CachedAdLoader> getLoaderSet(String str) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            return getLoaders(ctx + str);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var str2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + str2);
            }
        }
    }

    
    @Override
    public void addAd(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            removeLoader(ctx + str, adLoader);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + ctx);
            }
        }
    }

    
    @Override
    public void removeAd(String str) {
        long startTime = System.currentTimeMillis();
        try {
            var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
            clearGroup(ctx + str);
        } finally {
            var elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783264L) {
                var ctx = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println(elapsed + ctx);
            }
        }
    }
}
