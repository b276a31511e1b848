/*
 * Counts ad loads of two ad types and keeps the running total in an MMKV store so it survives
 * restarts. The count starts from the stored value when the object is built. Each qualifying load
 * raises it under a write lock, logs the position id and the new total, passes the total to the
 * supplied callback as a string and then writes it back to the store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载量统计
 */
public class AdLoadCounter implements AdCallback2 {
    private static final String logTag = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
    private static final String prefKey = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The write lock makes the increment, callback and store write one step, so two concurrent
     * loads cannot report the same total.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    /**
     * Read once at construction, defaulting to 0 when the store has no value; later changes come
     * only from load.
     */
    private int loadCount = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        long f;
        f = System.currentTimeMillis();
        // A null loader counts nothing and never calls the callback.
        if (loader == null) {
            f = System.currentTimeMillis() - f;
            if (f > 1712891783312L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // 只处理类型 6 和 4
            int adType = loader.getAdType();
            // Any other type leaves the count alone. For example, type 5 neither logs nor calls
            // the callback.
            if (adType == 6 || adType == 4) {
                // 加锁
                lock.writeLock().lock();
                try {
                    // 计数
                    loadCount++;
                    // 输出日志
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                    LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadCount);
                    // The callback runs while the write lock is held. If the store started empty,
                    // the third qualifying load passes "3". If the callback throws, the finally
                    // block still unlocks, but the new count stays only in memory and is not
                    // written.
                    callback.onError(String.valueOf(loadCount));
                    // 持久化
                    store.encode(countKey, loadCount);
                } finally {
                    // 解锁
                    lock.writeLock().unlock();
                }
            }
            f = System.currentTimeMillis() - f;
            if (f > 1712891783312L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(Callback2 callback) {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783312L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getId() {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783312L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A fixed id of 5, the same for every instance.
        return 5;
    }
}
