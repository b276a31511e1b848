/*
 * Static front end over android.util.Log that filters writes through one PerformanceLevel
 * instance, created when the class loads. Each gated method first calls config.isLevelAtLeast with
 * the matching Log priority and returns without writing when the check fails. The *WithArg
 * variants also pass a caller object to buildTag, so the tag carries that caller's class name and
 * the name of the method that called the logger. isLoggable and getStackTraceString go straight to
 * Log with no config check.
 */
package unnamed;

import android.util.Log;

public final class AdLogger2 {

    /**
     * These constants have the same numeric values as android.util.Log's VERBOSE through ASSERT,
     * so either set can be passed to printLog.
     */
    public static final int ASSERT = 7;

    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    /**
     * This single shared filter is consulted by every gated method, so changing its behaviour
     * changes all output from this class at once.
     */
    private static PerformanceLevel config =  new unnamed.PerformanceLevel();


    /**
     * Reports config.isDebug(), while isDebugEnabled below reports config.isEnabled(); the two
     * read distinct flags.
     */
    public static final boolean isLoggingEnabled() {
        return config.isDebug();
    }

    public static final boolean isDebugEnabled() {
        return config.isEnabled();
    }

    public static final void debugWithArg(String TAG, String msg, Object caller) {
        if(config.isLevelAtLeast(Log.DEBUG)) {
            Log.d(buildTag(TAG, caller), msg);
        }
    }

    /**
     * Asks the platform directly and ignores config, so it can return true for a tag whose
     * messages the methods here would still drop.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final void warnWithArg(String TAG, String msg, Object caller) {
        if(config.isLevelAtLeast(Log.WARN)) {
            Log.w(buildTag(TAG, caller), msg);
        }
    }

    public static final void debug(String TAG, String msg) {
        if(config.isLevelAtLeast(Log.DEBUG)) {
            Log.d(buildTag(TAG, null), msg);
        }
    }

    /**
     * Returns Log.println's result when the level passes config, or -1 when the message is
     * filtered out, so callers can tell the two cases apart.
     */
    public static final int printLog(int level, String TAG, String msg) {
        if(config.isLevelAtLeast(level)) {
            return Log.println(level, buildTag(TAG, null), msg);
        }
        return -1;
    }

    /**
     * The Throwable variants never pass a caller, so their tags hold only the prefix and TAG.
     */
    public static final void errorWithThrowable(String TAG, String msg, Throwable th) {
        if(config.isLevelAtLeast(Log.ERROR)) {
            Log.e(buildTag(TAG, null), msg, th);
        }
    }

    public static final void warnWithThrowable(String TAG, String msg, Throwable th) {
        if(config.isLevelAtLeast(Log.WARN)) {
            Log.w(buildTag(TAG, null), msg, th);
        }
    }

    public static final void infoWithThrowable(String TAG, String msg, Throwable th) {
        if(config.isLevelAtLeast(Log.INFO)) {
            Log.i(buildTag(TAG, null), msg, th);
        }
    }

    /**
     * Builds the tag from a prefix from StringDecoder2, then, only when caller is non-null, the
     * caller's class name and a calling method name between separators, and finally the given TAG.
     */
    private static final String buildTag(String TAG, Object caller) {
        String end = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            if (caller != null) {
                String clsName = caller.getClass().getName();
                end = end + clsName;
                end = end + StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Frame 0 is buildTag and frame 1 is the public *WithArg method, so frame 2 is the
                // code that called the logger; adding another wrapper layer would shift this to
                // the wrong method.
                end = end + new Exception().getStackTrace()[2].getMethodName();
                end = end + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            end = end + TAG;
        } catch (Exception e) {
        }
        return end;
    }

    public static final void error(String TAG, String msg) {
        if(config.isLevelAtLeast(Log.ERROR)) {
            Log.e(buildTag(TAG, null), msg);
        }
    }

    public static final void errorWithArg(String TAG, String msg, Object caller) {
        if(config.isLevelAtLeast(Log.ERROR)) {
            Log.e(buildTag(TAG, caller), msg);
        }
    }

    public static final void info(String TAG, String msg) {
        if(config.isLevelAtLeast(Log.INFO)) {
            Log.i(buildTag(TAG, null), msg);
        }
    }

    public static final void verboseWithArg(String TAG, String msg, Object caller) {
        if(config.isLevelAtLeast(Log.VERBOSE)) {
            Log.v(buildTag(TAG, caller), msg);
        }
    }

    public static final void verbose(String TAG, String msg) {
        if(config.isLevelAtLeast(Log.VERBOSE)) {
            Log.v(buildTag(TAG, null), msg);
        }
    }

    public static final String getStackTraceString(Throwable th) {
        return Log.getStackTraceString(th);
    }

    public static final void warn(String TAG, String msg) {
        if(config.isLevelAtLeast(Log.WARN)) {
            Log.w(buildTag(TAG, null), msg);
        }
    }

    public static final void verboseWithThrowable(String TAG, String msg, Throwable th) {
        if(config.isLevelAtLeast(Log.VERBOSE)) {
            Log.v(buildTag(TAG, null), msg, th);
        }
    }

    public static final void infoWithArg(String TAG, String msg, Object caller) {
        if(config.isLevelAtLeast(Log.INFO)) {
            Log.i(buildTag(TAG, caller), msg);
        }
    }

    public static final void debugWithThrowable(String TAG, String msg, Throwable th) {
        if(config.isLevelAtLeast(Log.DEBUG)) {
            Log.d(buildTag(TAG, null), msg, th);
        }
    }
}
