/*
 * Keeps a newest-first list of AdInfo4 records, stored as a single JSON array string in an MMKV
 * store. addRecord hands the work to BackgroundExecutor. There, the whole list is read, the record
 * is put in front and the list is written back. Reading and writing both go through MmkvManager
 * with the same store key and value key.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史缓存
 */
public class HistoryCache {

    private static final String storeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 加载历史数据
     */
    private static List<AdInfo4> loadHistory() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            try {
                // An empty default and the catch below make a missing, empty or unparsable value
                // count as no history.
                String data = mmkv.decodeString(valueKey, "");
                if (!TextUtils.isEmpty(data)) {
                    return JSON.parseArray(data, AdInfo4.class);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 添加数据
     */
    private static void addFirst(AdInfo4 adInfo) {
        List<AdInfo4> history = loadHistory();
        // With no stored history, a new list is started, so the first record creates the value.
        if (history == null) {
            history = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest record first; for example, stored [B, A] plus C
        // becomes [C, B, A].
        history.add(0, adInfo);
        saveHistory(history);
    }

    /**
     * 保存数据
     */
    private static void saveHistory(List<AdInfo4> history) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeKey);
        // If the store cannot be opened, the record is dropped without any error.
        if (mmkv == null) {
            return;
        }
        mmkv.encode(valueKey, JSON.toJSONString(history));
    }

    public static HistoryCache getInstance() {
        return HistoryCache.SingletonHolder.getInstance();
    }

    /**
     * 添加记录
     */
    public void addRecord(AdInfo4 adInfo) {
        // The write happens later on the executor, not before addRecord returns.
        BackgroundExecutor.getInstance().execute(() -> {
            addFirst(adInfo);
        });
    }


    public static class SingletonHolder {
        private static final HistoryCache instance = new HistoryCache();

        private SingletonHolder() {
        }

        public static HistoryCache getInstance() {
            return instance;
        }
    }

    private HistoryCache() {

        // The constructor opens a store through MmkvManager and discards the result.
        MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }
}
