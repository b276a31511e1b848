/*
 * Keeps time stamps, a flag, a counter and an interval in PreferenceStore instances, and works out
 * day changes, elapsed hours and a default interval from them. Most methods open a new
 * PreferenceStore, named by a StringDecoder2.decode result, and read or write one value. Each
 * method then measures its own run time and prints it only when it passes a fixed threshold.
 * checkDailyReset reads the last time stamp and may call refreshRecord, which stores a boolean and
 * then the current time through recordTimestamp. The counter helpers are built on getCounter and
 * setCounter. initOnce sets the static resetPending flag when it finds no positive time stamp.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 缓存时间管理器
 *
 *
 */
public class CacheTimeTracker {

    // Set when no timestamp had been stored yet
    public static boolean resetPending = false;

    /**
     * Stores the given flag and then stamps the current time through recordTimestamp.
     * checkDailyReset calls this with false when no time stamp exists or the formatted day has
     * changed.
     */
    public static void refreshRecord(Context context, boolean flag) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
        recordTimestamp(context);

        // The elapsed time is printed only when it is above the fixed threshold, and every method
        // here ends with the same check.
        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes System.currentTimeMillis() as a long. recordTimestamp and markNow are written the
     * same way, so the decoded store name and key decide which record each of them touches.
     */
    public static void recordCurrentTime(Context context) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the long exactly as PreferenceStore.getLong gives it, with no clamping.
     * getSafeTimestamp is the variant that raises negative values to 0.
     */
    public static long loadTimestamp(Context context) {
        long startTime = System.currentTimeMillis();

        long result = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * refreshRecord calls this after it stores its flag, so the flag is always written before the
     * new time stamp.
     */
    public static void recordTimestamp(Context context) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * checkDailyReset reads this value and treats a result of 0 or less as "no time stamp".
     */
    public static long getLastTimestamp(Context context) {
        long startTime = System.currentTimeMillis();

        long result = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void markNow(Context context) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both decrementCounter and isCounterEmpty read the counter through this method.
     */
    public static int getCounter(Context context) {
        long startTime = System.currentTimeMillis();

        int result = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Formats the last time stamp and the current time with the same SimpleDateFormat pattern, and
     * refreshes the record with a false flag when the two strings differ.
     */
    public static void checkDailyReset(Context context) {
        long startTime = System.currentTimeMillis();

        long lastTime = getLastTimestamp(context);
        // A missing or non-positive time stamp is handled like a changed day, so the first call
        // always stores a fresh time stamp.
        if (lastTime <= 0) {
            refreshRecord(context, false);
        } else {
            // Any exception from building the format or formatting the values is swallowed, and
            // the record stays unchanged.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String lastDay = sdf.format(lastTime);
                String currentDay = sdf.format(System.currentTimeMillis());
                // When the strings are equal nothing is written, so the stored time stamp keeps
                // its older value for the rest of that formatted period.
                if (!lastDay.equals(currentDay)) {
                    refreshRecord(context, false);
                }
            } catch (Exception ignored) { }
        }

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void decrementCounter(Context context) {
        long startTime = System.currentTimeMillis();

        // This is a plain read and write with no lower bound, so a counter at 0 becomes -1, and
        // isCounterEmpty still reports it as empty.
        setCounter(context, getCounter(context) - 1);

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getSafeTimestamp(Context context) {
        long startTime = System.currentTimeMillis();

        long timestamp = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Negative stored values are raised to 0. For example, -5 returns 0 while 1000 stays 1000.
        long result = Math.max(timestamp, 0);

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int getHoursSince(Context context) {
        long startTime = System.currentTimeMillis();

        long timestamp = getSafeTimestamp(context);
        // With no usable time stamp the method returns 0 hours instead of counting hours from the
        // epoch.
        if (timestamp <= 0) {
            long taskTime = System.currentTimeMillis() - startTime;
            if (taskTime > 1712891783324L) {
                System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Integer division truncates toward zero. For example, 9,000,000 ms elapsed is 9000 s,
        // which gives 2 hours rather than 2.5. A time stamp more than an hour in the future gives
        // a negative count.
        long hours = (System.currentTimeMillis() - timestamp) / 1000 / 3600;

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return (int) hours;
    }

    public static boolean getFlag(Context context) {
        long startTime = System.currentTimeMillis();

        // Passes false as the default value for the read.
        boolean result = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the value as given, with no range check, so negative counts are kept.
     */
    public static void setCounter(Context context, int value) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for a stored positive time stamp. When there is none, it sets resetPending, logs
     * through LogUtils.infoLines and writes the current time. Otherwise it only logs the other
     * message.
     */
    public static void initOnce(Context context) {
        long startTime = System.currentTimeMillis();

        PreferenceStore pref = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long lastTimestamp = pref.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (lastTimestamp <= 0) {
            resetPending = true;
            LogUtils.infoLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pref.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            LogUtils.infoLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getInterval(Context context) {
        long startTime = System.currentTimeMillis();

        int interval = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A stored interval of 0 or less falls back to 24 * 3600 = 86400, the number of seconds in
        // a day.
        if (interval <= 0) interval = 24 * 3600;

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    public static void setInterval(Context context, int interval) {
        long startTime = System.currentTimeMillis();

        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), interval);

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isCounterEmpty(Context context) {
        long startTime = System.currentTimeMillis();

        // Both zero and negative counts are treated as empty, which covers a counter that was
        // decremented past 0.
        boolean result = getCounter(context) <= 0;

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * Returns the stored long with no fallback or clamping, unlike getInterval and
     * getSafeTimestamp.
     */
    public static long getLastUpdateTime(Context context) {
        long startTime = System.currentTimeMillis();

        long result = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long taskTime = System.currentTimeMillis() - startTime;
        if (taskTime > 1712891783324L) {
            System.out.println(taskTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
