/*
 * Writes debug-level log lines under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** Debug trace lines. */
public final class TraceLogger {

    private static final String TAG = "TraceLogger";

    private TraceLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
