package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * OrientationFixer 屏幕方向修复辅助类。
 * <p>
 * 在 Android 8.0 (API 26) 上，若反射检测结果为需要修复，
 * 则通过反射将 Activity 的屏幕方向重置为未指定。
 */
public class OrientationFixer {

  /**
   * 判断当前 Activity 是否需要修复屏幕方向。
   * <p>
   * 通过反射读取主题属性数组，再交给 ActivityInfo 的静态方法进行判断。
   * </p>
   *
   * @param activity 需要检测的 Activity 实例
   * @return 判断结果，反射失败时为 false
   */
  private static boolean needsOrientationFix(Activity activity) {
    boolean needsFix = false;
    try {
      // 反射获取主题属性数组
      int[] styleableRes = (int[]) Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
              .getField(StringDecoder2.decode(new byte[]{}, new byte[]{}))
              .get(null);
      TypedArray ta = activity.obtainStyledAttributes(styleableRes);
      Method method = ActivityInfo.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), TypedArray.class);
      method.setAccessible(true);
      // 反射调用静态方法，根据主题属性得出判断结果
      needsFix = (Boolean) method.invoke(null, ta);
      method.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return needsFix;
  }

  /**
   * 在 Android 8.0 (API 26) 上按需修复 Activity 的屏幕方向。
   * <p>
   * 如果当前系统版本为 API 26，且检测结果为需要修复，
   * 则将屏幕方向设置为 {@link ActivityInfo#SCREEN_ORIENTATION_UNSPECIFIED}。
   * </p>
   *
   * @param activity 需要修复方向的 Activity 实例
   */
  public static void fixOrientation(Activity activity) {
    // 仅在 Android 8.0（API 26）且检测结果为需要修复时进行修复
    if (android.os.Build.VERSION.SDK_INT == 26 && needsOrientationFix(activity)) {
      setScreenOrientationUnspecified(activity);
    }
  }

  /**
   * 设置 Activity 的屏幕方向为未指定（UNSPECIFIED）。
   * <p>
   * 通过反射获取 Activity 中保存 ActivityInfo 的字段，并修改其中的 screenOrientation 值。
   * </p>
   *
   * @param activity 目标 Activity 实例
   * @return true 表示屏幕方向设置成功，false 表示设置失败
   */
  private static boolean setScreenOrientationUnspecified(Activity activity) {
    boolean fixed = true;
    try {
      Field f = Activity.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      f.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo) f.get(activity);
      // 将屏幕方向设置为 SCREEN_ORIENTATION_UNSPECIFIED
      activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      f.setAccessible(false);
    } catch (Exception e) {
      fixed = false;
      e.printStackTrace();
    }
    return fixed;
  }
}
