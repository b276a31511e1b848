package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderStoreImpl extends AdLoaderCache2 implements AdLoaderStore {
    public AdLoaderStoreImpl(String str) {
        super(str);
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = pollLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public String describeGroup(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + str;
        StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedAdLoader> concurrentSkipListSet = loaderGroups.get(str2);
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(str2);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Iterator<CachedAdLoader> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.describe());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    @Override
    public void clearLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        clearGroup(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        addLoader(str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoaders(String str, AdCacheBase adCacheBase) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, adCacheBase.getLoaderSet(str));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] findRequestLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] pollTwoLoaders = pollTwoLoaders(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).setAutoRefresh(true).setAdId(null).setSlotId(null).setLoader(adLoader).setPreload(z).setCacheEnabled(true).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollTwoLoaders;
    }

    @Override
    public int countLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        int countLoaders2 = countLoaders2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, z);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders2;
    }

    @Override
    public void replaceLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.prepareForCache();
        addLoader2(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findByLoadCount(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).setAutoRefresh(true).setLoader(null).setPreload(false).setCacheEnabled(z).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public Set<CachedAdLoader> getCachedLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<CachedAdLoader> group = getGroup(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str, z);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public AdLoader pollLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).setAutoRefresh(false).setLoader(null).setPreload(false).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public void onGroupEmpty(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i > 0) {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Request a new preload for the emptied position
            AdPositionPreloader.getInstance().requestPosition(String.valueOf(i), "");
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783268L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection allGroups = getAllGroups();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allGroups;
    }

    @Override
    public Set<CachedAdLoader> getLoaderSet(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<CachedAdLoader> loaders = getLoaders(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader findRequestLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollBestLoader = pollBestLoader(AdRequest2.Builder.create(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str).setAutoRefresh(true).setLoader(adLoader).setPreload(z).setCacheEnabled(z2).build());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pollBestLoader;
    }

    @Override
    public boolean hasLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasAvailableLoader = hasAvailableLoader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783267L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasAvailableLoader;
    }

    public AdLoaderStoreImpl() {
        this.logTag += StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
