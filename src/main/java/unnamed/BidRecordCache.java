/*
 * Keeps one bid record per ad type in a sorted concurrent map and saves the whole map as JSON in
 * an MMKV store, so the records survive restarts. The single instance is built on first
 * getInstance call, and its constructor loads the saved map before any other method can run.
 * saveBid replaces a record when it is new, stale, from another session or beaten on ecpm.
 * getBidInfo turns a live record into string parameters and drops a stale one. markShowed flags a
 * record in place. Every change schedules a background rewrite of the full map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价记录缓存
 */
public class BidRecordCache {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String PREFIX_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    /**
     * Keyed by adType. ConcurrentSkipListMap iterators do not throw
     * ConcurrentModificationException, so the background JSON write can read the map while callers
     * change it.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();

    /**
     * Store opened once in the constructor; it holds the serialized map under CACHE_KEY.
     */
    private final MMKV kvStore;

    /**
     * True when AdLoaderFactory5 returns a provider for the decoded name.
     */
    private boolean hasCachedConfig() {
        long s = System.currentTimeMillis();
        boolean z = AdLoaderFactory5.findProvider(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null;
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return z;
    }


    /**
     * Returns the holder's instance; the first call triggers construction and the synchronous load
     * from storage.
     */
    public static BidRecordCache getInstance() {
        long s = System.currentTimeMillis();
        BidRecordCache bidRecordCache = InstanceHolder.get();
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return bidRecordCache;
    }


    /**
     * Serializes the full map, not just the changed entry, and overwrites the stored string, so
     * the last write wins.
     */
    private void saveRecords() {
        long s = System.currentTimeMillis();
        String json = JSON.toJSONString(this.bidRecords);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
        kvStore.encode(CACHE_KEY, json);
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only called from the constructor, so putAll fills an empty map; a missing key yields the
     * empty default and leaves the map empty.
     */
    private void loadRecords() {
        long s = System.currentTimeMillis();
        String json = this.kvStore.decodeString(CACHE_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
            // The TypeReference keeps Integer keys and BidRecordBean values when parsing instead
            // of plain JSON objects.
            Map map = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (map != null && !map.isEmpty()) {
                this.bidRecords.putAll(map);
            }
        }
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Every mutation goes through here so disk writes never block the calling thread.
     */
    private void scheduleSave() {
        long s = System.currentTimeMillis();
        ThreadUtils2.runOnBackgroundThread(() -> saveRecords());
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A record lives 24 hours (86,400,000 ms) from its requestTime; with requestTime 1000, it is
     * still live at 86,401,000 and expired at 86,401,001.
     */
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long s = System.currentTimeMillis();
        boolean expired = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000;
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return expired;
    }

    /**
     * Private so only InstanceHolder creates it; the load must finish before the instance is
     * published.
     */
    private BidRecordCache() {
        this.kvStore = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadRecords();
    }

    /**
     * The JVM initializes this class once, on first get, so instance creation is thread-safe
     * without locks.
     */
    public static final class InstanceHolder {
        private static final BidRecordCache instance = new BidRecordCache();

        public static BidRecordCache get() {
            long s = System.currentTimeMillis();
            BidRecordCache bidRecordCache = instance;
            long time = System.currentTimeMillis() - s;
            if (time > 1712891783316L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return bidRecordCache;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Stores the incoming bid for adType if it should win over the current record; z is only
     * logged.
     */
    public void saveBid(boolean z, String sessionId, String sourceSessionId, String sourceId, String sourceType, int adType, double ecpm, String biddingType, boolean isShowed, long requestTime) {
        long s = System.currentTimeMillis();
        String tag = TAG;
        LogUtils.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + biddingType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + z + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isShowed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestTime);
        // Bids without a source session or source type are ignored and nothing is stored.
        if (sourceSessionId == null || sourceType == null) {
            long time = System.currentTimeMillis() - s;
            if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The old record is logged as JSON only when logging is on, to avoid serializing it
        // otherwise.
        BidRecordBean bidRecordBean = this.bidRecords.get(adType);
        if (bidRecordBean != null && LogUtils.isEnabled()) {
            LogUtils.verbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bidRecordBean));
        }
        // 无缓存、过期、会话变化或 ecpm 较高时更新缓存
        if (bidRecordBean == null || isExpired(bidRecordBean) || !sessionId.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < ecpm) {
            // Reached when there is no record, it is past 24 hours, the sessionId differs or the
            // new ecpm is higher; a lower or equal ecpm in the same live session keeps the old
            // record. sessionId is dereferenced here whenever a live record exists, so callers
            // pass a non-null one.
            this.bidRecords.put(adType, new BidRecordBean(sessionId, sourceSessionId, sourceId, sourceType, adType, ecpm, biddingType, isShowed, requestTime));
            scheduleSave();
        }

        long time2 = System.currentTimeMillis() - s;
        if (time2 > 1712891783317L) System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when adType has no record or its record has expired; otherwise a fresh map of
     * string parameters.
     */
    public ArrayMap<String, String> getBidInfo(int adType, boolean isBidding) {
        long s = System.currentTimeMillis();
        ArrayMap arrayMap = null;
        BidRecordBean bidRecordBean = this.bidRecords.get(adType);
        if (bidRecordBean != null && !isExpired(bidRecordBean)) {
            arrayMap = new ArrayMap();
            // The source type selects one of four fixed key/value pairs, with a fallback pair for
            // any other type.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Price is (ecpm + price ceiling) × 100, cut to an int: ecpm 1.2 and ceiling 0.5 give
            // 170.
            arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "" + ((int) ((bidRecordBean.ecpm + AdConfigManager2.getInstance().getPriceCeiling().doubleValue()) * 100)));
            arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isBidding ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), bidRecordBean.isShowed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (bidRecordBean != null) {
            // A stale record is removed on read, so the next saveBid for this type always stores
            // its bid.
            this.bidRecords.remove(Integer.valueOf(adType));
            scheduleSave();
        }
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return arrayMap;
    }

    /**
     * sessionId is only logged; matching uses sourceSessionId alone.
     */
    public void markShowed(String sessionId, String sourceSessionId, int adType) {
        long s = System.currentTimeMillis();
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionId);
        BidRecordBean bidRecordBean = this.bidRecords.get(adType);
        // Only the record from the same source session is flagged, so a newer bid that replaced it
        // is not marked; a null sourceSessionId changes nothing.
        if (bidRecordBean != null && sourceSessionId != null && sourceSessionId.equals(bidRecordBean.sourceSessionId)) {
            bidRecordBean.isShowed = true;
            scheduleSave();
        }
        long time = System.currentTimeMillis() - s;
        if (time > 1712891783317L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

}
