/*
 * Counts ad impressions in a persisted MMKV counter read once at construction. Each setCallback
 * call increments the count under a write lock, passes the new value as a string to the callback's
 * onError, and writes it back to the store. The call is skipped when a registered UserService
 * reports a getTimeout time more than 24 hours in the past. load does nothing, and getId returns
 * the fixed id 10030.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 用于展示次数统计
 */
public class ImpressionCounter implements AdCallback2 {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String SHOW_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String COUNT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Guards the increment, callback and write so concurrent calls cannot lose counts.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV kvStore = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Starts from the stored value, or 0 when nothing is stored.
     */
    private int impressionCount = kvStore.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);



    /**
     * No work is done on load; counting happens in setCallback.
     */
    @Override
    public void load(AdLoader adLoader, AdCallback2.Callback2 callback2) {
        long s = System.currentTimeMillis();
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783311L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setCallback(AdCallback2.Callback2 callback2) {
        long s = System.currentTimeMillis();
        // Without a registered UserService the 24-hour check is skipped and the count always
        // increases.
        UserService lifecycleComponent = ModuleRegistry.getModule(UserService.class);
        if (lifecycleComponent != null) {
            long smallLimit = lifecycleComponent.getTimeout();
            if (System.currentTimeMillis() - smallLimit > 86400000L) {
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - s;
                if (time > 1712891783311L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        lock.writeLock().lock();
        try {
            impressionCount++;
            LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + impressionCount);
            // The new count is delivered through onError as a decimal string, e.g. "5" after the
            // fifth counted call.
            callback2.onError(String.valueOf(impressionCount));
            // Written while still holding the lock, so stored values follow the in-memory order.
            kvStore.encode(COUNT_KEY, impressionCount);
        } finally {
            lock.writeLock().unlock();
            long time = System.currentTimeMillis() - s;
            if (time > 1712891783311L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getId() {
        long s = System.currentTimeMillis();
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783311L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 10030;
    }
}
