/*
 * Static helpers for Android screen measurement, dp/sp/px conversion, window fullscreen flags and
 * a few device queries such as installed packages, locale, network, storage and system settings.
 * Screen size comes from readScreenSize, which starts from DisplayMetrics and replaces the values
 * with reflective and real-size readings when those calls succeed. getUsableWidth and
 * getUsableHeight start from that size and may subtract a status bar or notch amount, depending on
 * orientation, DeviceRomChecker brand checks, SDK level and a secure setting. Setting keys are
 * decoded once into static fields, while other names go through StringDecoder at each call. The
 * only mutable shared state is the lazily filled cachedSystemFeature.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 尺寸相关，获取屏幕宽高等
 */
@SuppressWarnings("unused")
public class ScreenUtils2 {

    private static final String reflectiveClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Secure and Global setting keys used by isSecureSettingOn, isSecureSettingOff,
     * isGlobalSettingEnabled and isGlobalSettingOff; each is decoded once during class
     * initialization.
     */
    private static final String secureSettingNameOn = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureSettingNameOff = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalSettingNameOff = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalSettingNameOn = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 屏幕密度 */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Cache for hasCachedSystemFeature: null means not yet computed, and afterwards it holds the
     * first result for the life of the process.
     */
    private static Boolean cachedSystemFeature = null;

    /**
     * 判断是否安装了某app
     * @param context context
     * @param packageName APP包名
     * @return 状态
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        // getPackageInfo throws NameNotFoundException for an absent package, which is swallowed
        // and falls through to false; flags 0 requests no extra package details.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;

    }

    /**
     * 获取屏幕宽高
     * @param context context
     * @return [宽, 高]
     */
    public static int[] getScreenSize(Context context) {
        // Each call returns a new two-element array, [width, height] in pixels.
        return readScreenSize(context);
    }

    /**
     * 获取全屏模式下的屏幕高度（即不去除虚拟按键高度）
     * @param context context
     * @return 全屏模式下的屏幕高度
     */
    public static int getFullScreenHeight(Context context) {

        // Starts from the resource DisplayMetrics height, and adds the navigation bar resource
        // height only when both the manufacturer check and the global setting hold.
        int height = getDisplayMetrics2(context).heightPixels;
        if (DeviceRomChecker.isManufacturerMatch() && isGlobalSettingEnabled(context)) {
            height += getNavigationBarResourceHeight(context);
        }

        return height;

    }

    /**
     * 像素转dp
     * @param context context
     * @param pxValue 像素
     * @return dp
     */
    @SuppressWarnings("unused")
    public static int pxToDp(Context context, int pxValue) {
        float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole number;
        // e.g. 100 px at density 1.5 gives 66.67, then 67.17, cast to 67 dp.
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * Builds the size in up to three stages, each overriding earlier values only if it gets that
     * far without throwing: DisplayMetrics from the default display, then two reflectively found
     * no-argument Display methods returning Integer, then on API 17 and later the real size
     * written into a Point. Exceptions are swallowed, so the result is whatever the last
     * successful assignments left.
     */
    private static int[] readScreenSize(Context context) {

        int[] sz = new int[2];
        // The cast assumes the decoded service name resolves to a WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display disp = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics describes the area available to the app, which can be smaller than the
        // physical panel; the later stages try to replace it.
        disp.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        try {
            Method rawWidth = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            width = (Integer) rawWidth.invoke(disp);
            Method rawHeight = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            height = (Integer) rawHeight.invoke(disp);
        } catch (Exception ignore) {
        }
        // getRealSize exists from API 17, so this guard keeps older devices off that path. The
        // Point is filled directly, then passed to a reflectively found method that takes a Point;
        // any exception leaves the earlier width and height.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                disp.getRealSize(point);
                Method getRealSize = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                getRealSize.invoke(disp, point);
                width = point.x;
                height = point.y;
            } catch (Exception ignore) {
            }
        }
        sz[0] = width;
        sz[1] = height;
        return sz;
    }

    /**
     * 获取虚拟按键的高度
     * @param context context
     * @return 导航栏高度，找不到资源时为 -1
     */
    private static int getNavigationBarResourceHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the decoded name, type and package match nothing, hence the
        // > 0 test. Returning -1 instead of 0 lets getNavigationBarHeight tell a missing resource
        // apart from a zero-height bar.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * 是否在5.0及以上版本
     * @return 状态
     */
    public static boolean isLollipopOrLater()  {
        // LOLLIPOP is API level 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取Activity可用宽度
     * @param activity Activity实例
     * @return Activity可用宽度
     */
    @SuppressWarnings("unused")
    public static int getActivityUsableWidth(Activity activity) {
        // NotchUtils decides whether the activity has a notch; the width rules are shared with
        // getViewUsableWidth.
        return getUsableWidth(activity, NotchUtils.hasActivityNotch(activity));
    }

    /**
     * 获取去除刘海等区域后的可用宽度
     * @param context context
     * @param hasNotch 是否有刘海
     * @return 可用宽度
     */
    public static int getUsableWidth(Context context, boolean hasNotch) {
        int[] sz = getScreenSize(context);
        int n = sz[0];
        // Orientation comes from the current resource configuration, not from comparing width with
        // height.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (!hasNotch) {
            // 无刘海：横屏且 Android 8.0 以下时，减去两倍状态栏高度
            if (isLandscape && (DeviceRomChecker.containsBrandC()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Removes twice the status bar height; e.g. a 1920 px landscape width with a 72 px
                // status bar yields 1776.
                n -= getStatusBarHeight(context) * 2;
            }
        } else {
            // 有刘海：横屏且该设置未关闭时，减去刘海的高度
            if (isLandscape && (DeviceRomChecker.containsBrandB()) && !isSecureSettingOff(context)) {
                // Removes element [1] of NotchUtils.getScreenSizeFromClass; e.g. 2340 minus 80
                // yields 2260. This needs landscape, the brand check, and isSecureSettingOff
                // returning false, meaning that secure setting is non-zero.
                n -= NotchUtils.getScreenSizeFromClass(context)[1];
            }
        }

        return n;
    }

    /**
     * 是否有实体菜单键
     * @param context context
     * @return 状态
     */
    public static boolean hasMenuKey(Context context) {
        // Before API 11 a menu key is assumed; from API 14 ViewConfiguration reports it; levels 11
        // to 13 reach the final false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return false;
    }

    /**
     * 通过反射读取系统标志
     * @return 标志值，出错时为 false
     */
    private static boolean readReflectiveFlag() {
        // Calls a static no-argument method on a class found by decoded name, then a no-argument
        // method on the returned object, unboxing its result to boolean. Both methods are made
        // accessible first. Any exception, including a null object, a null result or a non-boolean
        // result, prints the trace and leaves false.
        boolean value = false;
        try {
            Class<?> windowManager = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = windowManager.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            get.setAccessible(true);
            Object windowInsets = get.invoke(null);
            Method getValueOfFlagNotchSupport = windowInsets.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getValueOfFlagNotchSupport.setAccessible(true);
            value = (boolean) getValueOfFlagNotchSupport.invoke(windowInsets);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 检查 secureSettingNameOff
     * @param context context
     * @return 状态
     */
    public static boolean isSecureSettingOff(Context context) {
        // True when the secure value is 0 or absent, since 0 is the default passed to getInt.
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingNameOff, 0) == 0;
    }

    /**
     * 获取屏幕宽度
     * @param context 程序上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Uses the resource DisplayMetrics width, which can be smaller than getScreenSize's real
        // width.
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取系统当前语言
     * @param context context
     * @return 语言
     */
    public static String getLocaleString(Context context) {

        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a locale list and entry 0 is the primary locale.
            locale = configuration.getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = configuration.locale;
        }

        // Joins language and country with a decoded separator; a locale without a country leaves
        // the language followed by the separator.
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();

    }

    /**
     * 获取去除虚拟按键等区域后的可用高度
     * @param context context
     * @param hasNotch 是否有刘海
     * @return 可用高度
     */
    private static int getUsableHeight(Context context, boolean hasNotch) {
        // Same base as getUsableWidth but on the height and portrait orientation; when hasNotch is
        // true the full height is returned unchanged.
        int n = getScreenSize(context)[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (!hasNotch) {
            // 无刘海
            if (isPortrait && (DeviceRomChecker.containsBrandC()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // 竖屏且 Android 8.0 以下时，减去两倍状态栏高度
                n -= getStatusBarHeight(context) * 2;
            }
        }

        return n;
    }

    /**
     * 检查 globalSettingNameOn
     * @param context context
     * @return 状态
     */
    public static boolean isGlobalSettingEnabled(Context context) {
        // An absent setting reads as 0, so this is true only when the global value exists and is
        // non-zero.
        return 0 != Settings.Global.getInt(context.getContentResolver(), globalSettingNameOn, 0);
    }

    /**
     * Returns 0 when needsSoftNavBar finds no need for an on-screen bar. Otherwise it prefers the
     * resource dimension, and only a -1 from getNavigationBarResourceHeight leads to the real
     * screen height minus getFullScreenHeight; e.g. 2340 real and 2214 from metrics, with nothing
     * added back, gives 126.
     */
    @SuppressWarnings("unused")
    public static int getNavigationBarHeight(Context context) {

        if (!needsSoftNavBar(context)) {
            return 0;
        }

        int n = getNavigationBarResourceHeight(context);
        if (n >= 0) {
            return n;
        }
        // 无法通过 Resources 判断时
        return getScreenSize(context)[1] - getFullScreenHeight(context);

    }

    /**
     * A bar counts as needed only when there is neither a permanent menu key nor a hardware back
     * key according to KeyCharacterMap.
     */
    @SuppressWarnings("unused")
    public static boolean needsSoftNavBar(Context context) {
        final boolean phoneDevice = !ViewConfiguration.get(context).hasPermanentMenuKey();
        final boolean backKey = !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return phoneDevice && backKey;
    }

    /**
     * 判断ExternalStorage是否可用
     * @return 状态
     */
    public static boolean isExternalStorageMounted() {
        // Compares a decoded storage state constant with Environment.getExternalStorageState.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    /**
     * 判断是否非全屏，非Activity时视为非全屏
     */
    public static boolean isNotFullscreen(Context context) {
        if (context instanceof Activity) {
            // Masks the window flags with FLAG_FULLSCREEN and compares the result with the flag
            // itself.
            return (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            return true;
        }
    }

    /** 清除全屏与布局无限制的flag */
    public static void clearFullscreenFlags(Activity activity) {
        final Window window = activity.getWindow();
        // Removes both flags that setFullscreenFlags adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * dp转px
     * @param value dp
     * @return 像素
     */
    public static int dpToPxFromInt(int value) {
        // Uses the system density captured at class load instead of a Context; e.g. 16 dp at 2.75
        // gives 44.5, cast to 44 px.
        return (int) (value * displayDensity + 0.5f);
    }

    /**
     * 获取actionBar高度
     * @param context context
     * @return actionBar高度
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // resolveRefs true follows theme references to the final value; a theme without
        // actionBarSize yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the complex dimension value to whole pixels with the context's display
            // metrics.
            int actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            return actionBarSize;
        } else {
            return 0;
        }
    }

    /**
     * 获取View所在屏幕去除刘海等区域后的可用宽度
     * @param view View实例
     * @return 可用宽度
     */
    public static int getViewUsableWidth(View view)  {
        return getUsableWidth(view.getContext(), NotchUtils.hasNotch(view));
    }

    /**
     * Resource display metrics of the given context, shared by getScreenWidth and
     * getFullScreenHeight.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 判断网络是否可用
     * @param context Application context
     * @return 是否有网络
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        // The cast assumes the decoded service name resolves to a ConnectivityManager.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any active network counts as available; whether it is actually connected is not checked.
        if (cm.getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }

    /**
     * 获取Activity可用高度
     * @param activity Activity实例
     * @return Activity可用高度
     */
    @SuppressWarnings("unused")
    public static int getActivityUsableHeight(Activity activity) {
        return getUsableHeight(activity, NotchUtils.hasActivityNotch(activity));
    }

    /**
     * 检测特殊系统硬件功能
     * @param context context
     * @return 状态
     */
    public static final boolean hasCachedSystemFeature(Context context) {
        // The first call asks PackageManager about two decoded feature names and stores true if
        // either is present; later calls return the stored value without touching the context.
        if (cachedSystemFeature == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasCamera = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasCameraFront = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedSystemFeature = hasCamera || hasCameraFront;
        }
        return cachedSystemFeature;
    }

    /**
     * 获取状态栏高度
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        // On a manufacturer match the status bar height comes from a system resource looked up by
        // decoded name. Otherwise a class found by decoded name is instantiated through its
        // no-argument constructor, and a field read from that instance is parsed as the resource
        // id. A non-positive id on either route, or any exception on the reflective one, ends at
        // 0.
        if(DeviceRomChecker.isManufacturerMatch()){
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }else{
            try {
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int resourceId = Integer.parseInt(field.get(instance).toString());
                if (resourceId > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;

    }

    /**
     * 检查 globalSettingNameOff
     * @param context context
     * @return 状态
     */
    @TargetApi(17)
    public static boolean isGlobalSettingOff(Context context) {
        // True when the global value is 0 or absent; Settings.Global is available from API 17,
        // matching the TargetApi annotation.
        return 0 == Settings.Global.getInt(context.getContentResolver(), globalSettingNameOff, 0);
    }

    /**
     * 检查 secureSettingNameOn
     * @param context context
     * @return 状态
     */
    public static boolean isSecureSettingOn(Context context) {
        // Any non-zero value counts as on, and an absent setting reads as 0.
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingNameOn, 0) != 0;
    }

    /**
     * 获取像素密度
     * @param context context
     * @return 像素密度
     */
    public static float getDensity(Context context) {
        // Density from this context's resources, which can differ from the class-level
        // displayDensity taken from system resources.
        float scale = context.getResources().getDisplayMetrics().density;
        return scale;
    }

    /**
     * 判断当前地区是否为指定的国家/地区
     * @param context context
     * @return 状态
     */
    public static boolean hasLocaleCountry(Context context) {

        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = configuration.locale;
        }

        // Case-insensitive comparison of the current country with a decoded country code.
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 获取View所在屏幕去除虚拟按键等区域后的可用高度
     * @param view View对象
     * @return 可用高度
     */
    public static int getViewUsableHeight(View view) {
        return getUsableHeight(view.getContext(), NotchUtils.hasNotch(view));
    }

    /**
     * False whenever readReflectiveFlag returns false, which includes any reflection failure. When
     * it is true, devices passing containsBrandA also need isSecureSettingOn to return true, and
     * all others get true directly.
     */
    public static boolean isSecureFlagEnabled(Context context) {

        boolean mode = readReflectiveFlag();

        if (!mode) {
            return false;
        } else {
            if (DeviceRomChecker.containsBrandA()) {
                return isSecureSettingOn(context);
            } else {
                return true;
            }
        }

    }

    /**
     * 像素转sp
     * @param context context
     * @param pxValue 像素
     * @return sp
     */
    public static int pxToSp(Context context, int pxValue) {
        final float fontScale = getScaledDensity(context);
        // scaledDensity includes the user's font scale; e.g. 42 px at 3.15 gives 13.33, then
        // 13.83, cast to 13 sp.
        return (int) (pxValue / fontScale + 0.5);
    }

    /**
     * sp转像素
     * @param context context
     * @param value sp
     * @return 像素
     */
    public static int spToPx(Context context, int value) {
        final float fontScale = getScaledDensity(context);
        // e.g. 14 sp at scaledDensity 3.0 gives 42.5, cast to 42 px.
        return (int) (fontScale * value + 0.5);
    }

    /** 判断是否全屏 */
    public static boolean isFullscreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // The exact opposite of isNotFullscreen for an activity.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void setFullscreenFlags(Activity activity) {
        final Window window = activity.getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, while
        // FLAG_FULLSCREEN hides the status bar; clearFullscreenFlags removes both.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * px转dp
     * @param value 像素
     * @return dp
     */
    public static int pxToDpFromDensity(float value) {
        // Divides by the class-level system density; e.g. 90 px at 3.0 gives 30.5, cast to 30 dp.
        return (int) (value / displayDensity + 0.5f);
    }

    /**
     * Read fresh from this context's resources on every call, so font scale changes show up.
     */
    public static float getScaledDensity(Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return scaledDensity;
    }

    /**
     * dp转像素
     * @param context context
     * @param value dp
     * @return 像素
     */
    public static int dpToPx(Context context, int value) {
        // Uses this context's density, unlike dpToPxFromInt; e.g. 10 dp at 1.5 gives 15.5, cast to
        // 15 px.
        return (int) (getDensity(context) * value + 0.5);
    }

}
