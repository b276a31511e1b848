/*
 * Wraps four calls on the AdRouter singleton (layout dispatch, code resolution, event notification
 * and tracking) with wall-clock timing, and prints the elapsed milliseconds followed by a decoded
 * suffix when they exceed a fixed threshold. The methods share no state and can be called in any
 * order; only runTimedQuery hands a result back.
 */
package unnamed;

import java.util.List;

public class AdCallTimer {

    public static void runTimedLoad(int windowSeconds, int maxCount, int sampleRate, List<String> priorityTypes) {
        // The start time is read immediately before the router call, so dt covers only that call.
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().dispatchLayout(windowSeconds, maxCount, sampleRate, priorityTypes);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        // The print is the only effect of this check; the router call has already completed either
        // way.
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int runTimedQuery(String eventType, String subType, String eventId,
                                     boolean alwaysCheck, boolean isRealTime) {
        long t1 = System.currentTimeMillis();
        // The result is held in r so the timing check can run before it is returned unchanged.
        int r = AdRouter.getInstance().resolveCode(eventType, subType, eventId, alwaysCheck, isRealTime);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public static void runTimedUpdate(String eventType, String subType, String eventId, int resultCode, String extra) {
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().notifyEvent(eventType, subType, eventId, resultCode, extra);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runTimedRemove(String key, String value, String extra) {
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().dispatchTrack(key, value, extra);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
