/*
 * Stores a single configuration string in one MMKV instance obtained from MmkvManager, and reads
 * it back either raw or parsed with fastjson into AdDailyStats.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {
    private static final String MMKV_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CONFIG_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void saveConfigString(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        // When MmkvManager returns no instance, the value is dropped without any signal to the
        // caller.
        if (mmkv != null) {
            mmkv.encode(CONFIG_KEY, value);
        }
    }

    /**
     * Any exception while parsing becomes null, so callers must treat null as no usable config.
     */
    public static AdDailyStats loadConfig() {
        String rawConfig = readConfigString();
        try {
            return JSON.parseObject(rawConfig, AdDailyStats.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String readConfigString() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        // A missing instance and a missing key both give the empty string.
        return mmkv != null ? mmkv.decodeString(CONFIG_KEY, "") : "";
    }
}
