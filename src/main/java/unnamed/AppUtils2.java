/*
 * Static helpers over PackageManager, ActivityManager and NotificationManager. They launch apps or
 * intents; read another package's version, label, icon or install state; check an archive file;
 * post a notification that disappears after about two seconds; and report whether this app is in
 * front or which process it runs in. The class keeps no state. Most methods catch exceptions and
 * fall back to false, 0, an empty string or null. bringToFront, getTopActivityName,
 * isAppForeground and isAppTopActivity have no try/catch, so errors from the system service reach
 * the caller. getProcessName tries several lookups in order and ends with getProcessNameReflect.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {

    public static boolean launchApp(Context context, String pkg) {
        boolean result = false;
        try {
            // For an unknown package, or one without a launcher activity, the intent is null.
            // Starting it then fails inside the try, so the method returns false.
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkg);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void showNotification(@DrawableRes int smallIcon, final Context context, String title, String contentText) {
        try {
            // The system service is fetched by a decoded name and cast to NotificationManager. If
            // the cast or anything after it throws, the outer catch swallows it silently.
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            // The tag built from app_name together with the fixed id 65670 identifies the
            // notification. A second call replaces the first one, and the cancel below rebuilds
            // the same tag so that it removes this entry.
            final String tag = context.getString(R.string.app_name);
            final int id = 65670;
            notificationManager.notify(tag, id, notification);
            // Reports the posted notification to PushAutoTrackHelper with the same manager, tag,
            // id and notification that were just passed to notify.
            PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
            // A plain background thread sleeps 2000 ms and then cancels, so the notification shows
            // for about two seconds. If the thread is interrupted, it cancels at once. The thread
            // holds the Context until it finishes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), id);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    public static String getVersionName(Context context, String pkg) {
        // Returns the empty string when the package cannot be found; a found package whose
        // versionName is null yields null.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode(Context context, String pkg) {
        // Returns 0 when lookup fails; reads the int versionCode field of PackageInfo.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 将当前应用上调至前台
     *
     * @param context 上下文
     */
    public static void bringToFront(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Checks at most 50 tasks and moves the first one whose top activity belongs to this
        // package. Since Android 5.0, getRunningTasks returns only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                manager.moveTaskToFront(task.id, 0);
                break;
            }
        }
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    // 安全启动Activity
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean success = false;
        try {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The flag
            // is added to the caller's intent object itself, so the caller sees the change.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    // 判断哪一个启动Application的activity在栈顶
    // 为此应用
    public static String getTopActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskInoList = activityManager.getRunningTasks(10);
        String packageName = context.getPackageName();
        // Stays 0 when no task matches. In that case the top activity of the first task in the
        // list is returned, whatever package it belongs to. For example, with tasks [other app,
        // this app] the position becomes 1 and this app's top class name is returned.
        int position = 0;
        if (runningTaskInoList != null && !runningTaskInoList.isEmpty()) {
            int SIZE = runningTaskInoList.size();
            for (int i = 0; i < SIZE; i++) {
                ActivityManager.RunningTaskInfo activity = runningTaskInoList.get(i);
                if (activity.topActivity.getPackageName().equals(packageName) ||
                        activity.baseActivity.getPackageName().equals(packageName)) {
                    position = i;
                    break;
                }
            }
            ActivityManager.RunningTaskInfo taskInfo = runningTaskInoList.get(position);
            return taskInfo.topActivity.getClassName();
        }
        // Null only when the system returns no task list or an empty one.
        return null;
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            // Only a process that is at IMPORTANCE_FOREGROUND and whose name equals this app's
            // main process name counts. Other processes of the same app never match.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        // Returns null for a null context, an empty package name, or any lookup failure.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                return applicationInfo.loadIcon(packageManager);
            } catch (Exception e) {
            }
        }
        return null;
    }



    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28 (P). On older devices, or when it
        // returns an empty name, the file and process-list lookups follow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }

        try {
            // The file path is built from decoded parts around the current pid, and its first
            // line, trimmed, is used. A missing file or an empty first line ends in the catch and
            // falls through.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringDecoder2.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder2.decode(new byte[]{}, new byte[]{}))));
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        // The reflection fallback runs only when the process list is null. A non-null list with no
        // matching pid returns null.
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfoList) {
                if (appProcessInfo.pid == pid) {
                    String currentName = appProcessInfo.processName;
                    return currentName;
                }
            }
        } else {
            return getProcessNameReflect();
        }

        return null;
    }

    public static String getProcessNameReflect() {
        try {
            // Loads a class by decoded name through Application's class loader without
            // initializing it. It then calls a declared no-argument method statically via
            // invoke(null). Any Throwable, or a result that is not a String, gives null.
            Class<?> activityThreadClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method methodCurrentProcessName = activityThreadClass.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            methodCurrentProcessName.setAccessible(true);
            Object value = methodCurrentProcessName.invoke(null);
            if (value instanceof String) {
                return (String) value;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 是否应用安装包已安装
     *
     * @param context 上下文
     * @param pkg     应用包名
     */
    public static boolean isAppInstalled(Context context, String pkg) {
        boolean installed = false;
        // getPackageInfo throws for a package that is not installed; that exception leaves
        // packageInfo null. A null context or an empty package name gives false without any
        // lookup.
        if (context != null && !TextUtils.isEmpty(pkg)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            } catch (Exception e) {
            }
            installed = (packageInfo != null);
        }
        return installed;
    }

    /**
     * 判断安装包文件合法性
     *
     * @param context     上下文
     * @param packagePath 安装包全路径
     * @return boolean    true:合法
     */
    public static Boolean isArchiveValid(Context context, String packagePath) {
        String packageName = "";
        try {
            PackageManager pMgr = context.getPackageManager();
            // Parses the archive at the given path. It counts as valid only when a non-empty
            // package name can be read from it, and the boxed result is never null.
            PackageInfo packageInfo = pMgr.getPackageArchiveInfo(packagePath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                packageName = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(packageName);
    }

    /**
     * 判断当前应用是否在前台任务栈顶
     *
     * @param context 上下文
     * @return boolean true：应用为前台
     */
    public static boolean isAppTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(50);
        // True when any of up to 50 returned tasks has a top activity from this package. The
        // task's position in the list is not checked.
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
