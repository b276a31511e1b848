/*
 * Static helpers that wrap PackageManager, ActivityManager, Environment and Intent calls so that
 * callers get package facts, icons, labels and version data, the current process name, and a way
 * to start settings, install, market, URI and launch activities. Most lookups return null, "", 0
 * or false when an argument is null or the platform call throws, instead of passing the exception
 * on. Several starters send their intent through startActivitySafely, and installApk chains
 * createInstallIntent into it. Every method times itself with System.currentTimeMillis and prints
 * the elapsed milliseconds only when they exceed a fixed constant threshold. The only shared state
 * is the cached first-install time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppUtils3 {

    /**
     * Cache for getFirstInstallTime; 0 means not filled yet, so each call repeats the
     * PackageManager lookup until a nonzero time has been stored.
     */
    private static long firstInstallTime;

    /**
     * Looks up a class named by a decoded string, loaded through Application's class loader with
     * false, so its static initializer is not run at lookup. It then invokes a declared
     * no-argument method on it with a null receiver, so that method must be static. setAccessible
     * lets non-public members be called. Only a String result is kept. Any Throwable, including a
     * missing class or method, yields null. getProcessName uses this as its last fallback.
     */
    public static String getReflectedProcessName() {
        long startTime = System.currentTimeMillis();
        String processName = null;
        try {
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, Application.class.getClassLoader());
            Method method = activityThreadClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignored) {
        }
        {
            // The same elapsed-time check closes every exit path of every method below, so a
            // method with several returns repeats it before each one.
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return processName;
        }
    }

    /**
     * Returns the external storage root path only when the reported storage state matches a
     * decoded state name, ignoring case; any other state gives null.
     */
    public static String getExternalStorageDir() {
        long startTime = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String dir = Environment.getExternalStorageDirectory().toString();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return dir;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null context or ApplicationInfo gives null; otherwise the icon is loaded through the
     * context's PackageManager.
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        if (context != null && applicationInfo != null) {
            Drawable icon = applicationInfo.loadIcon(context.getPackageManager());
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Null arguments give null; otherwise the result is whatever getLaunchIntentForPackage returns
     * for that package.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
    }

    /**
     * Opens a settings screen for this app. The data URI is a decoded prefix plus this app's own
     * package name, and resolveActivity is checked first so that an unhandled intent is never
     * started.
     */
    public static void openPackageSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Uri packageUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                + context.getPackageName());
        Intent detailIntent1 = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailIntent1.setData(packageUri);
        // setFlags replaces all flags; NEW_TASK is needed when the context is not an Activity.
        detailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (detailIntent1.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, detailIntent1);
        } else {
            // retry the same action with the alternative data uri
            detailIntent1.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
            // The same intent object is reused, so only its data changes before the second
            // resolve. If neither URI resolves, the method returns without starting anything and
            // without telling the caller.
            detailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (detailIntent1.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, detailIntent1);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getPackageInfo throws for an unknown package; the catch leaves packageInfo null, so a
     * missing package and a failed query both give false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        boolean result = packageInfo != null;
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Lists the package names of installed packages whose ApplicationInfo lacks FLAG_SYSTEM. A
     * null context gives null, not an empty list.
     */
    public static List<String> getUserPackageNames(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<PackageInfo> packageInfoList = context.getPackageManager()
                .getInstalledPackages(0);
        List<String> packageNameList = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfoList) {
            int flags = packageInfo.applicationInfo.flags;
            // Masks out one bit: flags that include FLAG_SYSTEM give a nonzero result and the
            // package is skipped. Flags without it give 0 and the name is added.
            if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNameList.add(packageInfo.packageName);
            }
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return packageNameList;
        }
    }

    /**
     * Reads this app's own install time once and keeps it in the static field. A failed lookup is
     * printed and leaves the field unchanged, so the call returns 0 and the next call tries again.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (firstInstallTime != 0)
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(context.getPackageName(), 0);
            // This local shadows the static field only inside the try block. The assignment below
            // must name the class to reach the field.
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            LogUtils.debugLines(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + firstInstallTime
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + lastUpdateTime
            );
            AppUtils3.firstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            // The local is out of scope here, so this reads the static field. After a failure it
            // therefore returns the old cached value, which is 0.
            long result = firstInstallTime;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Returns the label of the given package, or "" when the lookup throws. The catch also takes a
     * NullPointerException from a null context.
     */
    public static String getAppName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String appname = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appname = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appname;
        }
    }

    /**
     * Starts a settings activity from a decoded action. Unlike openSettingsSafely, startActivity
     * is not wrapped, so any exception it throws reaches the caller.
     */
    public static void openSystemSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent settingsIntent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settingsIntent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries four sources in turn: Application.getProcessName on API 28 and higher, then the first
     * line of a per-process file whose path is built around the current pid, then
     * ActivityManager's running processes matched by pid, then getReflectedProcessName. A source
     * that gives an empty name falls through to the next one.
     */
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // getProcessName can give an empty value, so the file read is still tried when that
            // happens.
            if (!TextUtils.isEmpty(processName))
            {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        try {
            BufferedReader reader = new BufferedReader(
                    new FileReader(new File(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + android.os.Process.myPid()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // The first line is trimmed before the emptiness test. A file with no lines makes
            // readLine return null, and the trim then throws; the catch sends control on to the
            // ActivityManager lookup.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName))
            {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        {
            int pid = android.os.Process.myPid();
            // The context is first needed here, so a null context only fails once the first two
            // sources have given nothing.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos != null)
            {
                for (ActivityManager.RunningAppProcessInfo process : processInfos) {
                    // Returns the name of the first entry whose pid equals this process.
                    if (process.pid == pid)
                    {
                        String processName = process.processName;
                        {
                            long costTime = System.currentTimeMillis() - startTime;
                            if (costTime > 1712891783520L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return processName;
                        }
                    }

                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A non-null list with no match gives null; the reflective lookup is tried only
                // when the list itself is null.
                return null;
            } else {
                String processName = getReflectedProcessName();

                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
    }

    /**
     * Returns true when startActivity returns normally and false when it throws any Exception. The
     * stack trace is printed, but the exception is not passed on.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Builds an install-style intent for the given file. NEW_TASK and read-URI grant flags are set
     * before any check, so even the early return carries them.
     */
    public static Intent createInstallIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent install = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri data;
        // With a null context, or a path that is missing or not a regular file, the intent comes
        // back with no data or type. A null file with a non-null context throws at file.exists().
        if (context == null || !file.exists() || !file.isFile())
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return install;
        }

        // Both the app's targetSdkVersion and the device must be at API 24 (N) or higher to use a
        // FileProvider content URI. For example, targetSdk 23 on an API 30 device falls to
        // Uri.fromFile.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // The authority is the package name plus a decoded suffix; it has to match a
            // FileProvider declared for this app whose paths cover the file, or getUriForFile
            // throws.
            data = FileProvider.getUriForFile(
                    context,
                    context.getPackageName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    file);

        } else {

            data = Uri.fromFile(file);
        }

        install.setDataAndType(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return install;
        }
    }

    /**
     * Returns the icon resource id from the package's ApplicationInfo; that id belongs to the
     * other package's resources, not this app's. Null arguments, lookup errors and
     * OutOfMemoryError all give 0.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null)
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    /**
     * Null arguments give "". A null label from loadLabel is also turned into "", so callers never
     * receive null.
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label != null ? label.toString() : "";
        }
    }

    /**
     * Same start as openSystemSettings but routed through startActivitySafely, so a failed start
     * is printed and dropped. The boolean result is discarded.
     */
    public static void openSettingsSafely(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives "" when the lookup throws; a package that declares no versionName can still give null.
     */
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return versionName;
        }
    }

    /**
     * Reports only whether some activity resolves an intent built from a decoded action and URI;
     * nothing is started.
     */
    public static boolean canHandleMarketIntent(Context context) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        Intent marketIntent = new Intent(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), uri);
        boolean result = marketIntent.resolveActivity(context.getPackageManager())
                != null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When the permission named by the decoded string is already granted, a settings-style
     * activity is started directly. Otherwise a request with code 1001 is made, but only when the
     * context is an Activity; other contexts do nothing.
     */
    public static void requestStoragePermission(Context context) {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{
                    }, 1001);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an explicit intent for the component and asks queryIntentActivities for matches. A
     * null argument, an empty or null result, or an exception all give false.
     */
    public static boolean isComponentAvailable(Context context, ComponentName component) {
        long startTime = System.currentTimeMillis();
        if (context == null || component == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(component);
            List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, 0);
            if (resolves == null || resolves.isEmpty()) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1712891783520L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Starts an activity for the parsed URI with a decoded action. true only when startActivity
     * returned without throwing; a null string gives false at once.
     */
    public static boolean openUri(Context context, String uri) {
        long startTime = System.currentTimeMillis();
        boolean isOpenSuccess = false;
        if (uri == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            Uri uri2 = Uri.parse(uri);
            if (uri2 != null)
            {
                Intent intent = new Intent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        uri2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    isOpenSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isOpenSuccess;
        }
    }

    /**
     * Reads the int versionCode field. A lookup failure, including a null context, gives 0, which
     * callers cannot tell apart from a real code of 0.
     */
    public static int getVersionCode(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return versionCode;
        }
    }

    /**
     * Builds the intent with the caller's context but starts it with the application context, so
     * NEW_TASK from createInstallIntent is required. A null context gets past createInstallIntent
     * and then throws at getApplicationContext.
     */
    public static boolean installApk(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = createInstallIntent(context, file);
        boolean start = startActivitySafely(context.getApplicationContext(), intent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return start;
    }

    /**
     * Looks up the package's launch intent and starts it in one try block, so any exception from
     * either step gives false.
     */
    public static boolean launchApp(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean isSuccess = false;
        try {
            Intent ai = context.getPackageManager().getLaunchIntentForPackage(
                    packageName);
            context.startActivity(ai);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSuccess;
    }

    /**
     * Same resolve-then-retry flow as openPackageSettings, but for the package passed in. Both
     * data URIs are built from decoded prefixes plus pkg.
     */
    public static void openAppDetails(Context context, String pkg) {
        long startTime = System.currentTimeMillis();
        Uri packageUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                + pkg);
        Intent detailIntent1 = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailIntent1.setData(packageUri);
        detailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (detailIntent1.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, detailIntent1);
        } else {
            // retry the same action with the alternative data uri
            detailIntent1.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg));
            detailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (detailIntent1.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, detailIntent1);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712891783520L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads an activity's own icon through PackageManager.getActivityIcon, which throws for an
     * unknown component. That, any other Exception, or OutOfMemoryError gives null.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            Drawable icon = context.getPackageManager()
                    .getActivityIcon(componentName);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Looks up the package's ApplicationInfo and loads its icon. Null arguments, an unknown
     * package, other exceptions and OutOfMemoryError all give null.
     */
    public static Drawable getAppIconByPackage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            Drawable icon = applicationInfo.loadIcon(pm);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1712891783520L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
