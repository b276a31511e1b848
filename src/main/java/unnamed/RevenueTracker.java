/*
 * Keeps a running daily total of ad eCPM values and an ARPU figure derived from it, persisting
 * both as a JSON snapshot in MMKV storage. load hands the loader's ad unit id and eCPM to
 * reportRevenue, which goes through dispatchRevenue to recordRevenue. recordRevenue works under a
 * write lock and clears the counters when the last recorded date is not today. It then adds the
 * new value, derives the ARPU, may notify the callback, and saves the snapshot. One shared
 * instance is created through the holder, and its constructor restores the last saved snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益计算统计助手。
 */
public class RevenueTracker implements AdCallback2 {

    private static final String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String dateKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String lastDayKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String cacheKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Only the write lock is taken, inside recordRevenue, so concurrent ad callbacks update the
     * counters and the snapshot one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Dates are formatted with this pattern and compared as plain strings, so two timestamps count
     * as the same day only when their formatted text matches.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV storage =
            MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    private int showCount = 0;
    /**
     * Sum of every eCPM recorded since the last daily reset.
     */
    private BigDecimal accumulativeRevenue;
    /**
     * Holds the last ARPU computed from accumulativeRevenue, not a raw revenue amount.
     */
    private BigDecimal lastDayRevenue;

    /**
     * Formatted date of the last recorded value; a null or empty value makes isToday return false,
     * which forces a reset on the next record.
     */
    private String lastDate;

    /**
     * The instance is built when this holder class is first initialised, so the storage read in
     * the constructor happens on the first getInstance call.
     */
    public static class InstanceHolder {

        private static final RevenueTracker instance = new RevenueTracker();

        private InstanceHolder() {
        }

        public static RevenueTracker getInstance() {
            return instance;
        }
    }

    /**
     * A stored snapshot restores all four fields. Its two amount strings must be numeric, because
     * new BigDecimal(String) throws on null or malformed text.
     */
    private RevenueTracker() {
        String cache = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                null);
        if (!TextUtils.isEmpty(cache)) {
            CacheSnapshot snapshot = JSON.parseObject(cache, CacheSnapshot.class);
            if (snapshot != null) {
                showCount = snapshot.currentAdShowCount;
                accumulativeRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastDayRevenue = new BigDecimal(snapshot.accumulativeArpu);
                lastDate = snapshot.cacheDayArpu;
            }
        }
        // With no snapshot stored, both amounts start at zero so that add and compareTo in
        // recordRevenue never see null.
        if (accumulativeRevenue == null) {
            accumulativeRevenue = new BigDecimal(0);
        }
        if (lastDayRevenue == null) {
            lastDayRevenue = new BigDecimal(0);
        }
    }

    public static RevenueTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    private boolean isToday(String targetDate) {
        if (TextUtils.isEmpty(targetDate)) {
            return false;
        }
        String today = dateFormat.format(System.currentTimeMillis());
        return targetDate.equals(today);
    }

    /**
     * Stores today's date only when no date is stored yet, returning true. Later calls return true
     * only while the stored date equals today's formatted date.
     */
    private boolean isFirstRecordToday() {
        String cacheDate = storage.getString(lastDayKey, null);
        if (TextUtils.isEmpty(cacheDate)) {
            storage.putString(lastDayKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        String today = dateFormat.format(System.currentTimeMillis());
        return cacheDate.equals(
                today);
    }

    private void recordRevenue(String adUnitId, Callback2 callback, BigDecimal revenue) {
        lock.writeLock().lock();
        try {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + revenue);
            // On the first value of a new day, count and both amounts restart from zero before the
            // new value is added.
            if (!isToday(lastDate)) {
                showCount = 0;
                accumulativeRevenue = new BigDecimal(0);
                lastDayRevenue = new BigDecimal(0);
            }
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulativeRevenue.toString());
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastDayRevenue.toString());
            showCount++;
            accumulativeRevenue = accumulativeRevenue.add(revenue);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulativeRevenue.toString());
            // 累计 eCPM 折算为 ARPU：×100 / 1000，保留 3 位小数并向上取整
            BigDecimal arpu =
                    accumulativeRevenue.multiply(BigDecimal.valueOf(100L))
                            .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + arpu.toString());
            // The callback can fire only when isFirstRecordToday returns true and the new ARPU
            // differs from the previous one.
            if (isFirstRecordToday()) {
                LogUtils.debugLines(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // compareTo ignores scale, so 1.200 and 1.2 count as equal here, while equals
                // would not.
                if (arpu.compareTo(lastDayRevenue) != 0) {
                    LogUtils.debugLines(logTag,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    if (callback != null) {
                        callback.onError(arpu.toString());
                    }
                }
            } else {
                LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Worked example: an accumulated 12.3456 becomes 1234.56 after ×100, then 1.23456
            // after /1000, which rounds up at scale 3 to 1.235.
            lastDayRevenue = arpu;
            // The date is stamped after the reset check, so the next call on the same day keeps
            // adding to these totals.
            lastDate = dateFormat.format(System.currentTimeMillis());
            String snapshot = CacheSnapshot.toJson(showCount, accumulativeRevenue.toString(),
                    lastDayRevenue.toString(), lastDate);
            // The snapshot is written on every record, so a restart resumes from the latest
            // totals.
            storage.putString(cacheKey, snapshot);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void reportRevenue(String adUnitId, double revenue, Callback2 callback) {
        dispatchRevenue(revenue, revenue1 -> recordRevenue(adUnitId, callback, revenue1));
    }

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        // A null loader is ignored, so nothing is counted or stored.
        if (loader == null) {
            return;
        }
        reportRevenue(loader.getAdUnitId(), loader.getEcpm(), callback);
    }

    @Override
    public void setCallback(Callback2 callback) {

    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 arrives as 0.1 rather
     * than its full binary expansion. The callback runs on the caller's thread.
     */
    public void dispatchRevenue(double revenue, RevenueCallback callback) {
        callback.onRevenue(BigDecimal.valueOf(revenue));
    }

    @Override
    public int getId() {
        return 10;
    }

    /**
     * Returns the latest ARPU without taking the lock.
     */
    public BigDecimal getLastRevenue() {
        return lastDayRevenue;
    }

    public interface RevenueCallback {

        void onRevenue(BigDecimal maxTotalRevenue);
    }

    public static class CacheSnapshot {

        /**
         * These JSON names are the storage format read back by the constructor, so renaming them
         * stops older snapshots from being restored.
         */
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private CacheSnapshot() {
        }

        /**
         * The amounts are passed as BigDecimal text so the stored JSON keeps their exact decimal
         * digits.
         */
        public static String toJson(int showCount, String accumulativeRevenue, String arpu,
                                    String lastDate) {
            CacheSnapshot snapshot = new CacheSnapshot();
            snapshot.currentAdShowCount = showCount;
            snapshot.accumulativeEcpm = accumulativeRevenue;
            snapshot.accumulativeArpu = arpu;
            snapshot.cacheDayArpu = lastDate;
            return JSON.toJSONString(snapshot);
        }
    }
}
