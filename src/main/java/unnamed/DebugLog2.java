package unnamed;

import android.util.Log;

public class DebugLog2 {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean enabled = DebugConfig.isDebugMode();

    public static void logVerbose(String msg) {
        if (enabled) {
            FileLogger2.verbose(msg);
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            FileLogger2.info(msg);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logWarn(String msg) {
        if (enabled) {
            FileLogger2.warn(msg);
        }
    }
}
