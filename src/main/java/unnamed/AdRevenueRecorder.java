/*
 * Keeps a running count of ad shows and a running revenue total, stored as JSON in an MMKV store
 * so they survive restarts. load hands the loader's position id and eCPM to requestRevenue.
 * requestRevenue drops the event when more than a day has passed since the user service's timeout
 * value. Otherwise it lets RevenueTracker turn the eCPM into a BigDecimal amount, which is passed
 * to recordRevenue. recordRevenue updates the totals under a write lock, derives a scaled value
 * from the total, reports that value through the callback when it changed, and writes a fresh
 * snapshot back.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueRecorder implements AdCallback2 {
    private static final String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Guards showCount, totalRevenue and lastEcpm; only the write lock is ever taken, so updates
     * from different threads are applied one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    private int showCount = 0;
    /**
     * Sum of every amount passed to recordRevenue; stored under the accumulativeEcpm JSON name.
     */
    private BigDecimal totalRevenue;
    /**
     * Last value derived in recordRevenue, kept so that only a change is reported; stored under
     * the accumulativeARPU JSON name.
     */
    private BigDecimal lastEcpm;

    public AdRevenueRecorder() {
        // An empty or absent entry leaves the fields null, and the fallbacks below set them.
        String json = this.store.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(json)) {
            StatsSnapshot snapshot = JSON.parseObject(json, StatsSnapshot.class);
            if (snapshot != null) {
                this.showCount = snapshot.adShowCount;

                // The snapshot strings come from BigDecimal.toString in recordRevenue, so they
                // parse back into equal values.
                this.totalRevenue = new BigDecimal(snapshot.ecpm);
                this.lastEcpm = new BigDecimal(snapshot.arpu);
            }
        }
        // Falls back to zero when nothing was stored or parsing returned null, so later add and
        // compareTo calls always have a value.
        if (this.totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }
        if (this.lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    private void requestRevenue(final String adId, final double ecpm, final Callback2 callback) {
        long startTime = System.currentTimeMillis();
        UserService userService = ModuleRegistry.getModule(UserService.class);


        // Without a user service the time check is skipped and the event is always passed on for
        // recording.
        if (userService != null) {
            long loginTime = userService.getTimeout();
            // more than one day since login: nothing is recorded
            if (System.currentTimeMillis() - loginTime > 86400000L) {

                // The callback is not invoked on this path, so the caller gets no signal that the
                // event was dropped.
                LogUtils.debugLines(logTag,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783309L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }
        // RevenueTracker produces the BigDecimal amount; recordRevenue runs from its result,
        // carrying the same user service and caller callback.
        RevenueTracker.getInstance().dispatchRevenue(ecpm, bigDecimal -> recordRevenue(adId, userService, callback, bigDecimal));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783309L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void recordRevenue(String adId, UserService userService, Callback2 callback, BigDecimal revenue) {

        long startTime = System.currentTimeMillis();
        // Taken before reading the totals so that the increment, the derived value and the
        // persisted snapshot stay consistent with each other.
        this.lock.writeLock().lock();
        try {
            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);


            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + revenue);
            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.showCount);

            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.totalRevenue.toString());
            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.lastEcpm.toString());
            this.showCount++;
            this.totalRevenue = this.totalRevenue.add(revenue);

            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.showCount);

            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + this.totalRevenue.toString());
            // accumulated value * 100 / 1000, rounded up to 3 decimals
            BigDecimal ecpm =
                    this.totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            // Example: a total of 1.2345 gives 123.45 / 1000 = 0.12345, which RoundingMode.UP
            // turns into 0.124; a zero total gives 0.000.
            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + ecpm.toString());

            if (userService != null) {

                long loginTime = userService.getTimeout();

                // only reported within one day of login
                if (System.currentTimeMillis() - loginTime <= 86400000L) {

                    // compareTo ignores scale, so an initial 0 and a computed 0.000 count as equal
                    // and nothing is reported.
                    if (ecpm.compareTo(this.lastEcpm) != 0) {

                        LogUtils.debugLines(logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The value goes out as a string such as "0.124"; with a null callback the
                        // value is still stored but not reported.
                        if (callback != null) {
                            callback.onError(ecpm.toString());
                        }

                    }

                } else {
                    // Past the one-day window only a log line is written; the totals are still
                    // updated and saved below.
                    LogUtils.debugLines(logTag,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            LogUtils.debugLines(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Updated on every path, including when no report was made, so the next call compares
            // against the latest value.
            this.lastEcpm = ecpm;
            // Written while the lock is held, so snapshots reach the store in the same order as
            // the updates.
            this.store.encode(cacheKey, StatsSnapshot.toJsonString(this.showCount, this.totalRevenue.toString(), this.lastEcpm.toString()));
        } finally {
            // Released in finally so an exception from logging, the callback or the store does not
            // leave the lock held.
            this.lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783309L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        long startTime = System.currentTimeMillis();
        requestRevenue(loader.getPositionId(), loader.getEcpm(),
                callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783309L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setCallback(Callback2 callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783309L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783309L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }


    /**
     * JSON form of the persisted totals; the JSONField names set the keys in the stored string.
     */
    public static class StatsSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        private StatsSnapshot() {}

        /**
         * Sets the three fields on a new instance and serializes it with fastjson; ecpm and arpu
         * carry the running total and the last derived value as strings.
         */
        public static String toJsonString(int adShowCount, String ecpm, String arpu) {

            long startTime = System.currentTimeMillis();
            StatsSnapshot snapshot = new StatsSnapshot();
            snapshot.adShowCount = adShowCount;
            snapshot.ecpm = ecpm;
            snapshot.arpu = arpu;
            String json = JSON.toJSONString(snapshot);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783309L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }
}
