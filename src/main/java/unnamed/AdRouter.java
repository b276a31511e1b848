/*
 * Routes ad event calls through a fixed chain of two handlers, a FrequencyLimiter followed by an
 * EventDeduper, behind one lazily created shared instance. resolveCode asks each handler in order
 * and stops at the first positive code. notifyEvent and dispatchTrack send the call to both
 * handlers. dispatchLayout pushes settings to each handler according to its concrete type, and
 * putPreference only logs the pair. Each method times itself and prints the elapsed time when it
 * exceeds its threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRouter {
    /**
     * volatile lets a thread that reads this outside the lock in getInstance see a fully
     * constructed router.
     */
    private static volatile AdRouter instance;

    public static AdRouter getInstance() {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        // Double-checked locking. The unsynchronized check skips the lock once the instance
        // exists. The second check inside the lock stops two threads that both saw null from each
        // building a router.
        if (instance == null) {
            synchronized (AdRouter.class) {
                try {
                    if (instance == null) {
                        instance = new AdRouter();
                    }
                } catch (Throwable e) {
                    // A failure during construction is timed and then rethrown unchanged. The
                    // assignment never happened, so instance stays null and a later call tries
                    // again.
                    long tDur = System.currentTimeMillis() - tStart;
                    if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
                    throw e;
                }
            }
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return instance;
    }

    /**
     * Order matters here. resolveCode consults the handlers in insertion order, so a positive code
     * from the limiter means the deduper is never asked.
     */
    private ArrayList<Logger> handlers = new ArrayList<>();

    /**
     * Every router, the shared one or any other built through this public constructor, gets its
     * own fresh pair of handlers.
     */
    public AdRouter() {
        this.handlers.add(new FrequencyLimiter());
        this.handlers.add(new EventDeduper());
    }

    /**
     * Returns the first positive code in list order. Zero and negative codes fall through, and 0
     * is returned when no handler gives a positive value. For example, if the limiter returns 0
     * and the deduper returns 2, the result is 2. If the limiter returns 1, the deduper is never
     * called.
     */
    public int resolveCode(String eventType, String subType, String eventId, boolean alwaysCheck, boolean isRealTime) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        for (Logger handler : handlers) {
            int result = handler.submit(eventType, subType, eventId, alwaysCheck, isRealTime);
            if (result > 0) {
                long tDur = System.currentTimeMillis() - tStart;
                if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
                return result;
            }
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
        return 0;
    }

    public void notifyEvent(String eventType, String subType, String eventId, int resultCode, String extra) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        // Every handler is told the outcome, whichever one produced resultCode.
        for (Logger handler : handlers) {
            handler.logDetail(eventType, subType, eventId, resultCode, extra);
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    public void dispatchTrack(String key, String value, String extra) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        for (Logger handler : handlers) {
            handler.logEvent(key, value, extra);
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    public void dispatchLayout(int windowSeconds, int maxCount, int sampleRate, List<String> priorityTypes) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        for (Logger handler : handlers) {
            // Dispatch by concrete type. The limiter takes the window and count, and the deduper
            // takes the sample rate and priority list. A handler of any other type would be left
            // unconfigured.
            if (handler instanceof FrequencyLimiter) {
                ((FrequencyLimiter) handler).configure(windowSeconds, maxCount);
            } else if (handler instanceof EventDeduper) {
                ((EventDeduper) handler).configure(sampleRate, priorityTypes);
            }
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }

    public void putPreference(String key, String value) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783222L;
        // Only logs the key and value; this method stores nothing.
        LogUtils.info(StringDecoder2.decode(new byte[]{},new byte[]{}) + key, value);
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }
}
