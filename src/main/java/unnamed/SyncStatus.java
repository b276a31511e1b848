package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the configs the server's algorithm strategy answered; config requests report the count as their
 * operation count.
 */
public final class SyncStatus {
    private static final SyncStatus INSTANCE = new SyncStatus();
    private final AtomicLong counter = new AtomicLong();

    public static SyncStatus getInstance() {
        return INSTANCE;
    }

    public long getCounter() {
        return counter.get();
    }

    public void syncRemote() {
        counter.incrementAndGet();
    }
}
