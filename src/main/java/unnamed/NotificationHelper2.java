/*
 * Opens the system settings screen for this app's notifications and reports whether notifications
 * are currently enabled. openAppSettings picks the intent shape first by a device-model match from
 * isModelMatch and then by API level before launching it. areNotificationsEnabled2 answers in one
 * of three ways depending on the API level: a fixed true, a reflective AppOpsManager query, or
 * NotificationManagerCompat. Each method times itself the same way as the bean accessors, printing
 * only past a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper2 {

    /**
     * Both names are decoded once at class initialisation and are used only for the reflective
     * method and field lookups in areNotificationsEnabled2.
     */
    private static final String opCheckMethod = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String opModeField = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void openAppSettings(Context context) {
        long start = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because the context may not be an Activity; starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A model match takes precedence over every API-level branch, so a matching device always
        // gets the URI-data form regardless of its API level.
        if (isModelMatch()) {
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // LOLLIPOP is API 21 and the test is strict, so API 22 to 25 use package-and-uid
                // extras, while API 21 and below fall through to the URI-data form.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                    intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
                } else {
                    intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                }
            }
        }
        // If no installed activity resolves the intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(intent);
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783327L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Below KITKAT (API 19) there is no app-op to check, so the answer is a fixed true; API 19 to
     * 23 query the app-op mode reflectively; API 24 and up delegate to NotificationManagerCompat.
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long end = System.currentTimeMillis();
            long timeTaken = end - start;
            if (timeTaken > 1712891783327L) {
                System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // Before N the app op mode is queried through reflection on AppOpsManager
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opCheckMethod, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opModeField);

                // The field is read with a Class object instead of an instance, so the read works
                // for a static field; its int value, the caller's uid and package are passed to
                // the looked-up method, and the boxed result is unboxed before comparison.
                int value = (Integer) checkOpNoThrowMethod.invoke(appOps, ((Integer) opPostNotificationValue.get(Integer.class)).intValue(), uid, pkg);
                long end = System.currentTimeMillis();
                long timeTaken = end - start;
                if (timeTaken > 1712891783327L) {
                    System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return value == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            long end = System.currentTimeMillis();
            long timeTaken = end - start;
            if (timeTaken > 1712891783327L) {
                System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long end = System.currentTimeMillis();
            long timeTaken = end - start;
            if (timeTaken > 1712891783327L) {
                System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return areNotificationsEnabled;
        }
    }

    /**
     * Exact, case-sensitive comparison of a decoded string against Build.MODEL; any difference in
     * spelling or case yields false.
     */
    public static boolean isModelMatch() {
        long start = System.currentTimeMillis();
        boolean value = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783327L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
