/*
 * Keeps a last-sync timestamp in a PreferenceStore under a decoded key, with an in-memory copy in
 * lastSyncTime. setLastSyncTime updates both the store and the copy. getLastSyncTime refreshes the
 * copy from the store when it looks stale.
 */
package unnamed;

public class SyncTimestamp {
    private static final int TIMEOUT_MS = 30000;
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    private long lastSyncTime = 0;

    public long getTimeoutMillis() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783409L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return TIMEOUT_MS;
    }

    public long getLastSyncTime() {
        long startTime = System.currentTimeMillis();
        // The cached time itself is compared with now. Starting from 0, the store is always read.
        // After setLastSyncTime(now), reads within 30000 ms use the copy. A stored time older than
        // 30 s makes every call read the store again.
        if (System.currentTimeMillis() - lastSyncTime > 30000) {
            lastSyncTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long syncTime = lastSyncTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783409L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return syncTime;
    }

    public void setLastSyncTime(long time) {
        long startTime = System.currentTimeMillis();
        store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), time);
        lastSyncTime = time;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783409L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
