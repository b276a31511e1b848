/*
 * Keeps a process-wide map from string keys to the wall-clock time each key was last recorded,
 * reached through a lazily created singleton. recordTime stores the current milliseconds under a
 * key. getTime reads the value back, returning 0 for a null or unknown key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTimestamps {
    /**
     * Volatile, so the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RequestTimestamps instance;

    /**
     * ConcurrentHashMap lets recording and reading run at the same time without locking. It
     * rejects null keys, which is why both methods check for null first.
     */
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static RequestTimestamps getInstance() {
        long startTs = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (RequestTimestamps.class) {
                    if (instance == null) {
                        instance = new RequestTimestamps();
                    }
                }
            } catch (Throwable t) {
                long costMs = System.currentTimeMillis() - startTs;
                if (costMs > 1712891783127L) {
                    System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw t;
            }
        }
        RequestTimestamps result = instance;
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1712891783127L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void recordTime(String key) {
        long startTs = System.currentTimeMillis();
        // A null key is ignored, and a repeated key overwrites its earlier time.
        if (key != null) {
            timestamps.put(key, System.currentTimeMillis());
        }
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1712891783127L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTime(String key) {
        long startTs = System.currentTimeMillis();
        if (key == null) {
            long costMs = System.currentTimeMillis() - startTs;
            if (costMs > 1712891783127L) {
                System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        Long time = timestamps.get(key);
        long costMs = System.currentTimeMillis() - startTs;
        if (costMs > 1712891783127L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (time != null) {
            return time;
        }
        // A returned 0 means the key was null or was never recorded.
        return 0;
    }
}
