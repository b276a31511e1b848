/*
 * Holds one process-wide delay setting and one stored integer, both backed by an MMKV instance
 * that MmkvManager provides. updateConfig parses a JSON array of DualAdLoader.AdConfig, sets the
 * in-memory delay from the first matching user group, and then saves the raw JSON on a background
 * executor. getDelayMillis re-reads that saved JSON only while no delay has been applied, and
 * falls back to 12000 ms. The stored integer is loaded from MMKV on its first read and written
 * through on every set.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ConfigCache {

    /**
     * Returned, as 12 seconds, when no config entry has a user group that matches.
     */
    private static final int DEFAULT_DELAY_MILLIS = 12000;
    private static final String fallbackKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String storedValueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means "not resolved yet". Both checks in getDelayMillis rely on it, and a match
     * overwrites it.
     */
    private int delayMillis = -1;
    private final MMKV store;
    // 首次读取时从 MMKV 加载
    private Integer storedValue;

    private ConfigCache() {
        this.store = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static ConfigCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder's class is initialized on the first getInstance call, and class initialization
     * runs once, so concurrent first callers get the same instance.
     */
    private static final class SingletonHolder {
        private static final ConfigCache INSTANCE = new ConfigCache();

        private SingletonHolder() {
        }

        public static ConfigCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * In each config, the first group accepted by CheckCodeUtil.matchesCurrentDigit sets the delay
     * to timeout seconds times 1000, so timeout 5 gives 5000. The break leaves only the inner
     * loop, so a later matching config overrides an earlier one. With no match the value stays
     * unchanged.
     */
    private void applyConfigs(List<DualAdLoader.AdConfig> configs) {
        for (DualAdLoader.AdConfig config : configs) {
            for (String group : config.getUserGroups()) {
                if (CheckCodeUtil.matchesCurrentDigit(group)) {
                    delayMillis = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    /**
     * Write errors are swallowed, so the persisted copy can stay older than the in-memory delay.
     */
    private void saveConfig(String jsonString) {
        try {
            this.store.encode(configKey, jsonString);
        } catch (Exception exception2) {
        }
    }

    public int getStoredValue() {
        // Loaded once, with -1 when the key is absent. Later calls return the cached value without
        // re-reading MMKV.
        if (storedValue == null) {
            storedValue = this.store.decodeInt(storedValueKey, -1);
        }
        return storedValue;
    }

    public void setStoredValue(int value) {
        this.storedValue = value;
        this.store.encode(storedValueKey, value);
    }

    public void updateConfig(String jsonString) {
        List<DualAdLoader.AdConfig> configs;
        // Null or empty input returns early, so it neither changes the delay nor overwrites the
        // saved JSON.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            configs = JSON.parseArray(jsonString, DualAdLoader.AdConfig.class);
            if (configs != null) {
                applyConfigs(configs);
            }
        } catch (Exception exception) {
        }
        // The save runs even when parsing threw or no group matched, so the next cold start sees
        // the same JSON.
        BackgroundExecutor.getInstance().execute(() -> {
            saveConfig(jsonString);
        });
    }

    public int getDelayMillis() {
        // MMKV is read only while unresolved. If the saved JSON matches no group, it is parsed
        // again on every call.
        if (delayMillis == -1) {
            String jsonString = store.decodeString(configKey, "");
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    List<DualAdLoader.AdConfig> configs = JSON.parseArray(jsonString, DualAdLoader.AdConfig.class);
                    if (configs != null) {
                        applyConfigs(configs);
                    }
                } catch (Exception exception) {
                }
            }
        }
        if (delayMillis == -1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // 未匹配到配置时使用默认延迟
            return DEFAULT_DELAY_MILLIS;
        } else {
            // A resolved value from either updateConfig or the saved JSON is returned as-is,
            // including 0 when a matching timeout is 0.
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + delayMillis
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
            return delayMillis;
        }
    }
}
