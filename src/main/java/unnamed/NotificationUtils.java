/*
 * Static helpers for notification state and settings. areNotificationsEnabled3 picks a check by
 * API level and isChannelEnabled builds on it before looking at a single channel.
 * collapseStatusBar and the AppOps check reach framework members through reflection with names
 * decoded at runtime, catching and printing failures. openNotificationSettings chooses an intent
 * by device model and API level and falls back to the app details settings screen if launching
 * fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * Member names used reflectively by areNotificationsEnabled3: a method taking two ints and a
     * String, and a field read as an int.
     */
    private static final String checkOpsMethod = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String pkgFieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 返回通知是否启用
     *
     * @param context   context
     * @param channelId 通道ID
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // App-wide disablement overrides every channel.
        if (!areNotificationsEnabled3(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            //通道是否存在
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // A channel that does not exist counts as enabled; only IMPORTANCE_NONE disables an
            // existing one, and below O the app-wide result alone decides.
            if (channel == null) {
                return true;
            }
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSpecificModel() {
        // Calling equals on the decoded string means a null Build.MODEL yields false; the match is
        // exact and case-sensitive.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);

    }

    /**
     * 收起状态栏
     */
    public static void collapseStatusBar(Context context) {
        Object statusBarManager = context.getSystemService(StringDecoder2.
                decode(new byte[]{}, new byte[]{})
        );
        // No status bar service means nothing to collapse.
        if (statusBarManager == null) {
            return;
        }
        try {
            Class<?> statusBarManagerClass = Class.forName(StringDecoder2.
                    decode(new byte[]{},
                            new byte[]{})
            );
            Method collapse;
            // The method name looked up depends on whether the device runs JELLY_BEAN or older.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManagerClass.getMethod(StringDecoder2.
                        decode(new byte[]{}, new byte[]{}));
            } else {
                collapse = statusBarManagerClass.getMethod(StringDecoder2.
                        decode(new byte[]{},
                                new byte[]{}));
            }
            // Invoked with no arguments; any reflection or invocation error is printed and the
            // call does nothing.
            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * 打开通知中心或通知设置页面
     */
    public static void openNotificationSettings(Context context) {

        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The model check is tested first, so it wins over every API-level branch.
        if (isSpecificModel()) {
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(),
                    null));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //8.0以上
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    context.getApplicationInfo().uid);

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            // Because O and above are handled earlier, this branch covers API 22 to 25.
            intent.setAction(StringDecoder2.
                    decode(new byte[]{},
                            new byte[]{}));
            //API 22——25
            intent.putExtra(StringDecoder2.
                    decode(new byte[]{},
                            new byte[]{}),
                    context.getPackageName());
            intent.putExtra(StringDecoder2.
                    decode(new byte[]{},
                            new byte[]{}),
                    context.getApplicationInfo().uid);
        } else {

            //API 21及以下
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(),
                    null));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {

            //出现异常则跳转到应用设置界面
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    /**
     * 判断通知是否可用
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        // SDK >= 24(Android 7.0), 调用系统方法
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KITKAT there is no check and notifications are assumed enabled.
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            AppOpsManager mAppOps = (AppOpsManager)
                    context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method checkOpsMethod = appOpsClass.getMethod(NotificationUtils.checkOpsMethod,
                        Integer.TYPE, Integer.TYPE,
                        String.class);

                Field opPostNotificationValue = appOpsClass.getDeclaredField(pkgFieldName);

                // For a static field the object passed to Field.get is ignored, so the field's
                // static int value is read.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any other mode returns false here, and a
                // reflection failure falls through to false below.
                return ((int) checkOpsMethod.invoke(mAppOps, value, uid, pkg) ==
                        AppOpsManager.MODE_ALLOWED);

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            return false;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
