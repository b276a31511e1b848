package unnamed;

public class SyncTimestamp {
    private static final int TIMEOUT_MS = 30000;
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    private long lastSyncTime = 0;

    public long getTimeoutMillis() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783409L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 30000;
    }

    public long getLastSyncTime() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() - lastSyncTime > 30000) {
            lastSyncTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long j = lastSyncTime;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783409L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public void setLastSyncTime(long j) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), j);
        lastSyncTime = j;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783409L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
