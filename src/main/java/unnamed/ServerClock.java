/*
 * Keeps a server-aligned clock by pairing the last server time given to setServerTime with the
 * device's elapsed-realtime reading, so getServerTime can extrapolate without the wall clock.
 * isSameServerDay groups timestamps into days whose boundary sits at hour 16 of the epoch-based
 * day.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerClock {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Integer.MIN_VALUE marks both bases as unset until setServerTime runs; getServerTime checks
     * this before extrapolating.
     */
    private static long baseServerTime = Integer.MIN_VALUE;
    private static long baseElapsedRealtime = Integer.MIN_VALUE;

    /**
     * The server time and the realtime reading are stored as a pair for the same instant, and
     * later reads measure from it.
     */
    public static void setServerTime(long serverTime) {
        long startTime = System.currentTimeMillis();
        baseServerTime = serverTime;
        baseElapsedRealtime = SystemClock.elapsedRealtime();
        long consumer = System.currentTimeMillis() - startTime;
        if(consumer > 1712891783519L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isSameServerDay(long serverTimeMillis1, long serverTimeMillis2) {
        long startTime = System.currentTimeMillis();
        // Truncating to a multiple of 86,400,000 ms gives the epoch day start; e.g. 129,600,000
        // (day 1, 12:00) becomes 86,400,000.
        long dayTime1 = serverTimeMillis1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long dayTime2 = serverTimeMillis2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;

        // Times from hour 16 on count toward the next day
        long hourTime1 = serverTimeMillis1 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS;
        // E.g. 147,600,000 ms is day 1 hour 17, so it counts as day 2 and matches 176,400,000 (day
        // 2, hour 1).
        if (hourTime1 >= 16) {
            dayTime1 += ONE_DAY_MILLIS;
        }
        long hourTime2 = serverTimeMillis2 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS;
        if (hourTime2 >= 16) {
            dayTime2 += ONE_DAY_MILLIS;
        }
        boolean same = dayTime1 == dayTime2;
        long consumer = System.currentTimeMillis() - startTime;
        if(consumer > 1712891783519L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return same;
    }

    public static long getServerTime() {
        long startTime = System.currentTimeMillis();
        // Before any server time is set, the device wall clock is returned as is.
        if (baseServerTime == Integer.MIN_VALUE || baseElapsedRealtime == Integer.MIN_VALUE) {
            long elapsedServerTime = System.currentTimeMillis();
            long consumer = System.currentTimeMillis() - startTime;
            if(consumer > 1712891783519L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return elapsedServerTime;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic and counts through sleep, so wall-clock changes on the
        // device do not shift the result.
        long elapsed = currentTime - baseElapsedRealtime;
        long elapsedServerTime = baseServerTime + elapsed;
        long consumer = System.currentTimeMillis() - startTime;
        if(consumer > 1712891783519L) System.out.println(consumer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return elapsedServerTime;
    }
}
