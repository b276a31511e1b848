// Stand-in for the Umeng crash SDK (com.umeng.umcrash.UMCrash): not served by a registry. It keeps the version
// and the callback it is given and reports no crash.
package com.umeng.umcrash;

public class UMCrash {
    public static String versionName;
    public static String subVersion;
    public static String buildId;
    public static UMCrashCallback callback;

    public static void setAppVersion(String version, String sub, String build) {
        versionName = version;
        subVersion = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
