/*
 * Configures and starts crash reporting through CrashReport, and wraps its manual-report and
 * test-crash calls. initCrashReport asks readProcessName for the current process name and builds a
 * UserStrategy from the caller's device, channel and version values. It routes the crash callback
 * to the caller's CrashExtraProvider and reads the app key from the application's meta-data.
 * getVersionName reads the installed version name from PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashHelper {

    /**
     * Called when crash handling starts; the returned map goes back to CrashReport as extra data
     * for that report. The callback passes crashType, errorType, errorMessage and errorStack in
     * that order, so eventName receives the error type and threadName receives the error message.
     */
    public interface CrashExtraProvider {
        Map<String, String> buildExtras(int type, String eventName, String threadName, String stackTrace);
    }

    public static void initCrashReport(
            Context context,
            String channel,
            String oaid,
            String convertedDeviceId,
            String appModel,
            String yyyABi,
            boolean debug,
            CrashExtraProvider provider) {
        try {
            final String packageName = context.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Upload is enabled when the process name equals the package name, and also when the
            // name could not be read (null); a process whose name differs from the package does
            // not upload.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(oaid);
            strategy.setDeviceModel(convertedDeviceId);
            strategy.setAppChannel(channel);
            // The version label is a format string filled with appModel and then yyyABi as its two
            // arguments.
            strategy.setAppVersion(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), appModel, yyyABi));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                // Synchronized, so crashes on several threads call the provider one at a time.
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return provider.buildExtras(crashType, errorType, errorMessage, errorStack);
                }
            });
            // The app key is read from the application meta-data; if the meta-data bundle is
            // absent the resulting exception is caught below and CrashReport.initCrashReport is
            // never reached.
            CrashReport.initCrashReport(context,
                    context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(),
                                    android.content.pm.PackageManager.GET_META_DATA).metaData.getString(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                    debug, strategy);
        } catch (Exception exception) {
            // Any failure, including NameNotFoundException, is only printed; the method returns
            // normally without rethrowing.
            exception.printStackTrace();
        }
    }


    /**
     * Sends a throwable the app already caught as a report without crashing the app.
     */
    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    /**
     * The three trigger methods deliberately crash the app (Java, ANR, native) to test the
     * reporting path.
     */
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerANRCrash() {
        CrashReport.testANRCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    /**
     * Returns null when PackageManager gives no PackageInfo and an empty string when the package
     * is not found, so callers must handle both.
     */
    public static String getVersionName(Context context) {
        try {

            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if(packageInfo == null) {
                return null;
            }
            String version = packageInfo.versionName;
            return version;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the first line of a file whose path is built around the pid, trimming it when it is
     * not empty. An empty file yields null from readLine, which is returned unchanged; any error
     * is printed and also gives null.
     */
    public static String readProcessName(int pid) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder2.decode(new byte[]{}, new byte[]{})));
            String procName = in.readLine();
            if (!TextUtils.isEmpty(procName)) {
                procName = procName.trim();
            }
            return procName;
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        } finally {
            // Runs on every path, so the reader is closed whether the read succeeded or failed.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
