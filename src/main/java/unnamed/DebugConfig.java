package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/** Whether this is a debug build of the app: debug-only screens, logs, the test server and overrides. */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean getFlag() {
        return isDebug();
    }

    public static boolean currentFlag() {
        return isDebug();
    }

    public static boolean getVersionPath() {
        return isDebug();
    }
}
