/*
 * Tracks the ad loaders that are active in one channel, up to maxCount of them. addLoader turns a
 * loader away once the set already holds maxCount entries. Otherwise it passes the loader's
 * onStartLoad to the main thread, adds the loader under the write lock and logs the counts.
 * removeLoader drops a loader by equality, or else the first entry with the same ad id and name.
 * setMaxCount sets the cap, and logLoader lazily builds cacheKey, the log tag, from the first
 * loader it logs.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractAdLoaderPool implements AdChannel {
    /**
     * Membership here depends on AdLoader's equals and hashCode, which is why removal needs a
     * field-matching fallback.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Stays 0 until setMaxCount is called, and with 0 addLoader refuses every loader because 0 >=
     * 0.
     */
    public int maxCount;
    /**
     * Empty until the first logLoader call, which builds it from that loader's source name and
     * keeps it for every later message.
     */
    public String cacheKey;
    /**
     * Taken by getCount, removeLoader and addLoader; getLoaderCount and canLoad read the set
     * without it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Fallback for when the set has no equal entry, as with a different instance describing the
     * same ad. It matches on both getAdId and getName and removes only the first hit; removeLoader
     * calls it while holding the write lock.
     */
    private void removeMatchingLoader(AdLoader adLoader) {
        long instant = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader next = iterator.next();
            if (next.getAdId().equals(adLoader.getAdId()) && next.getName().equals(adLoader.getName())) {
                // Removing through the iterator rather than the set keeps the iteration valid, and
                // the break stops after one match.
                iterator.remove();
                break;
            }
        }
        long elapsedTime = System.currentTimeMillis() - instant;
        if (1712891783279L < elapsedTime) {
            System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad(AdLoader adLoader) {
        // With maxCount 3, this is true at 2 loaders and false at 3.
        return getLoaderCount() < maxCount;
    }

    @Override
    public int getCount() {
        long instant4 = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The finally block runs after the size is read, so the lock is released before the
            // caller gets the value.
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsedTime = System.currentTimeMillis() - instant4;
            if (1712891783279L < elapsedTime) {
                System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean stopLoad) {
        long instant5 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Equality is tried first, and only a miss falls back to id-and-name matching.
            if (!loaders.remove(adLoader)) {
                removeMatchingLoader(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsedTime2 = System.currentTimeMillis() - instant5;
            if (1712891783279L < elapsedTime2) {
                System.out.println("" + elapsedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean addLoader(AdLoader adLoader) {
        long instant6 = System.currentTimeMillis();
        // The count is read before the write lock is taken, and it is the count before this loader
        // is added. With maxCount 2 and one loader held, loaderCount is 1, the check passes, and 1
        // and 2 are logged.
        int loaderCount = getLoaderCount();
        if (loaderCount >= maxCount) {
            logLoader(adLoader, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - instant6;
            if (1712891783279L < elapsedTime) {
                System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The start callback is handed to the main thread before the loader enters the set.
        ThreadUtils2.runOnMainThread(adLoader::onStartLoad);
        lock.writeLock().lock();
        try {
            loaders.add(adLoader);
        } catch (Throwable th) {
            lock.writeLock().unlock();
            long elapsedTime3 = System.currentTimeMillis() - instant6;
            if (1712891783279L < elapsedTime3) {
                System.out.println("" + elapsedTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        lock.writeLock().unlock();
        logLoader(adLoader, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsedTime2 = System.currentTimeMillis() - instant6;
        if (1712891783279L < elapsedTime2) {
            System.out.println("" + elapsedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public int getLoaderCount() {
        long instant = System.currentTimeMillis();
        int size = loaders.size();
        long elapsedTime = System.currentTimeMillis() - instant;
        if (1712891783279L < elapsedTime) {
            System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    public void logLoader(AdLoader adLoader, String message) {
        long instant2 = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so either state triggers the one-time
        // setup.
        if (TextUtils.isEmpty(cacheKey)) {
            this.cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName();
        }
        LogUtils.debugLines(cacheKey, message);
        long elapsedTime = System.currentTimeMillis() - instant2;
        if (1712891783279L < elapsedTime) {
            System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMaxCount(int count) {
        long instant2 = System.currentTimeMillis();
        // There is no range check, so any value of 0 or less makes addLoader refuse every loader.
        this.maxCount = count;
        long elapsedTime = System.currentTimeMillis() - instant2;
        if (1712891783279L < elapsedTime) {
            System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
