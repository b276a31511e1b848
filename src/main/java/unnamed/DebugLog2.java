/*
 * Debug-only log helpers whose on/off switch is read once from DebugConfig.isDebugMode() when the
 * class initialises, so later changes to the mode are not seen.
 */
package unnamed;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class DebugLog2 {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean enabled = DebugConfig.isDebugMode();

    public static void logVerbose(String msg) {
        if (enabled) {
            Logger.v(msg);
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            Logger.i(msg);
        }
    }

    /**
     * Errors bypass the Logger library and go to android.util.Log under TAG, unlike the other
     * three levels.
     */
    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logWarn(String msg) {
        if (enabled) {
            Logger.w(msg);
        }
    }
}
