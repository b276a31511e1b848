/*
 * Static accessors over one named MMKV store obtained through MmkvHelper. They persist a message
 * together with the time it was saved, plus a token and a duration. Every call fetches the store
 * again instead of caching it.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    private static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String messageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String durationKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static long getTimestamp() {
        // Returns 0 until a message has been saved.
        return getStore().getLong(timestampKey, 0);
    }

    public static String getMessage() {
        return getStore().getString(messageKey, "");
    }

    public static void saveMessage(String s) {
        // The message and its timestamp are two separate writes. getTimestamp then reports, in
        // epoch milliseconds, when the message last changed.
        getStore().encode(messageKey, s);
        getStore().encode(timestampKey, System.currentTimeMillis());
    }


    public static String getToken() {
        return getStore().getString(tokenKey, "");
    }

    public static MMKV getStore() {
        return MmkvHelper.getStore(storeName);
    }

    public static void saveToken(String s) {
        getStore().encode(tokenKey, s);
    }

    public static void saveDuration(long d) {
        getStore().encode(durationKey, d);
    }

    public static long getDuration() {
        return getStore().getLong(durationKey, 0);
    }
}
