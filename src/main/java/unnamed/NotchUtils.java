/*
 * Works out whether the screen has a cutout and how many pixels of safe inset each edge needs. On
 * API 28 and later it reads the DisplayCutout from a view's root window insets. On older releases
 * it picks a check through DeviceRomChecker, which can be a reflective call, a system feature or a
 * system property. It then builds one rect per display rotation from fixed dp values or status bar
 * heights. The detection result and the rotation rects are cached in static fields. The public
 * edge getters return 0 when no cutout is detected and otherwise read one side of the rect.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class NotchUtils {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Passed as the only argument to the method found by isNotchByMethodScan.
     */
    private static final int CUTOUT_FLAG = 0x00000020;
    private static final String FLAG_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Null means not yet determined. Once either hasNotch overload sets it, the shown code never
     * resets it.
     */
    private static Boolean hasNotch = null;
    /**
     * Built lazily by getRectForRotation, one per rotation, and used only below API 28.
     */
    private static Rect portraitRect = null;
    private static Rect landscapeLeftRect = null;
    private static Rect reverseRect = null;
    private static Rect landscapeRightRect = null;
    /**
     * Filled by getScreenSizeFromClass; the code reads index 1 as a pixel length for the cutout
     * edge.
     */
    private static int[] cachedSize = null;
    /**
     * Last reading of ScreenUtils2.isSecureSettingOff on containsBrandB devices; it stays null
     * until getRectForRotation runs there.
     */
    private static Boolean ignoreNotchFlag = null;

    /**
     * Loads a class by name, finds the first declared method whose name matches
     * case-insensitively, and invokes it with CUTOUT_FLAG. A missing class or any other exception
     * leaves the result false.
     */
    public static boolean isNotchByMethodScan(Context context) {
        boolean result = false;
        try {
            Class<?> cls = context.getClassLoader()
                    .loadClass(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method[] methods = cls.getDeclaredMethods();
            if (methods != null) {
                for (Method method : methods) {
                    if (method.getName().equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{45, 51, 52, 56, 57, 54, 48, 51, 53, 49}))) {
                        result = (Boolean) method.invoke(cls, CUTOUT_FLAG);
                        break;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The DeviceRomChecker tests run in a fixed order and the first match decides where the value
     * comes from. If none matches, every field stays 0.
     */
    private static Rect getPortraitRect(Context context) {
        Rect result = new Rect();
        if (DeviceRomChecker.containsBrandA()) {
            result.top = getSafeTopHeight(context);
            result.bottom = 0;
        } else if (DeviceRomChecker.brandContains()) {
            result.top = getResourceStatusHeight(context);
            result.bottom = 0;
        } else if (DeviceRomChecker.containsBrandB()) {
            // Uses index 1 of the array from getScreenSizeFromClass; if that reflective call
            // failed, this is 0.
            result.top = getScreenSizeFromClass(context)[1];
            result.bottom = 0;
        } else if (DeviceRomChecker.isManufacturerMatch()) {
            result.top = getStatusBarHeight(context);
            result.bottom = 0;
        }
        return result;
    }

    /**
     * Used for ROTATION_270, where the inset sits on the right edge.
     */
    private static Rect getLandscapeRightRect(Context context) {
        Rect result = new Rect();
        if (DeviceRomChecker.containsBrandA()) {
            result.right = getSafeTopHeight(context);
            result.left = 0;
        } else if (DeviceRomChecker.brandContains()) {
            result.right = getResourceStatusHeight(context);
            result.left = 0;
        } else if (DeviceRomChecker.containsBrandB()) {
            // Unboxes ignoreNotchFlag, so this branch depends on getRectForRotation having stored
            // the setting just before.
            if (ignoreNotchFlag) {
                result.right = getScreenSizeFromClass(context)[1];
            } else {
                result.right = 0;
            }
            result.left = 0;
        } else if (DeviceRomChecker.isManufacturerMatch()) {
            result.right = getStatusBarHeight(context);
            result.left = 0;
        }
        return result;
    }

    /**
     * Both a manufacturer match and a detected cutout are required. Because of short-circuiting,
     * hasNotch is neither run nor cached when no match is found.
     */
    public static boolean isNotchView(View view) {
        return (DeviceRomChecker.isManufacturerMatch() || DeviceRomChecker.containsBrandA()) && hasNotch(view);
    }

    /**
     * Clears only the two landscape rects, which are the ones that read ignoreNotchFlag.
     */
    private static void resetRectCache() {
        landscapeLeftRect = null;
        landscapeRightRect = null;
    }

    /**
     * Used for ROTATION_180; it mirrors portrait by moving the inset to the bottom edge.
     */
    private static Rect getReverseRect(Context context) {
        Rect result = new Rect();
        if (DeviceRomChecker.containsBrandA()) {
            result.top = 0;
            result.bottom = getSafeTopHeight(context);
        } else if (DeviceRomChecker.brandContains()) {
            result.top = 0;
            result.bottom = getResourceStatusHeight(context);
        } else if (DeviceRomChecker.containsBrandB()) {
            int[] size = getScreenSizeFromClass(context);
            result.top = 0;
            result.bottom = size[1];
        } else if (DeviceRomChecker.isManufacturerMatch()) {
            result.top = 0;
            result.bottom = getStatusBarHeight(context);
        }
        return result;
    }

    /**
     * On API 28 and later, if the view has no insets yet this returns false without caching, so a
     * later call can try again. Below API 28 the device checks run once and their result is
     * cached.
     */
    public static boolean hasNotch(View view) {
        if (hasNotch == null) {
            if (isAtLeastP()) {
                if (!updateCutoutFromInsets(view)) return false;
            } else {
                hasNotch = hasNotchForDevice(view.getContext());
            }
        }
        return hasNotch;
    }

    /**
     * On API 28 and later the live safe insets are read on every call; otherwise the cached
     * per-rotation rect is returned.
     */
    private static Rect getActivityRect(Activity activity) {
        if (isAtLeastP()) {
            Rect rect = new Rect();
            fillSafeInsets(activity.getWindow().getDecorView(), rect);
            return rect;
        } else {
            return getRectForRotation(activity);
        }
    }

    public static int getActivityTop(Activity activity) {
        if (!hasActivityNotch(activity)) return 0;
        return getActivityRect(activity).top;
    }

    /**
     * Clears all four rotation rects, but leaves hasNotch, cachedSize and ignoreNotchFlag as they
     * are.
     */
    private static void clearAllCaches() {
        portraitRect = null;
        landscapeLeftRect = null;
        reverseRect = null;
        landscapeRightRect = null;
    }

    /**
     * Works like hasNotch(View) but starts from the activity's decor view. A missing window or
     * decor view returns false and caches nothing.
     */
    public static boolean hasActivityNotch(Activity activity) {
        if (hasNotch == null) {
            if (isAtLeastP()) {
                Window window = activity.getWindow();
                if (window == null) return false;
                View decorView = window.getDecorView();
                if (decorView == null) return false;
                if (!updateCutoutFromInsets(decorView)) return false;
            } else {
                hasNotch = hasNotchForDevice(activity);
            }
        }
        return hasNotch;
    }

    /**
     * Used for ROTATION_90, where the inset sits on the left edge.
     */
    private static Rect getLandscapeLeftRect(Context context) {
        Rect result = new Rect();
        if (DeviceRomChecker.containsBrandA()) {
            result.left = getSafeTopHeight(context);
            result.right = 0;
        } else if (DeviceRomChecker.brandContains()) {
            result.left = getResourceStatusHeight(context);
            result.right = 0;
        } else if (DeviceRomChecker.containsBrandB()) {
            if (ignoreNotchFlag) {
                result.left = getScreenSizeFromClass(context)[1];
            } else {
                result.left = 0;
            }
            result.right = 0;
        } else if (DeviceRomChecker.isManufacturerMatch()) {
            result.left = getStatusBarHeight(context);
            result.right = 0;
        }
        return result;
    }

    /**
     * Looks up a dimension resource by name, type and package; getIdentifier returns 0 when
     * nothing matches.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources()
                .getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        // Fallback used when the resource lookup finds nothing.
        return ScreenUtils2.getStatusBarHeight(context);
    }

    private static Rect getViewRect(View view) {
        if (isAtLeastP()) {
            Rect rect = new Rect();
            fillSafeInsets(view, rect);
            return rect;
        } else {
            return getRectForRotation(view.getContext());
        }
    }

    @TargetApi(28)
    private static void fillSafeInsets(View view, Rect rect) {
        if (view == null) return;
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) return;

        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null) {
            rect.set(cutout.getSafeInsetLeft(),
                    cutout.getSafeInsetTop(),
                    cutout.getSafeInsetRight(),
                    cutout.getSafeInsetBottom());
        }
    }

    public static boolean hasNotchFeature(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Calls a two-argument static getter by reflection with FLAG_KEY and a default of 0; only a
     * returned 1 counts as a cutout. Any exception prints its stack trace and gives false.
     */
    @SuppressLint("PrivateApi")
    public static boolean hasNotchSystemProperty(Context context) {
        boolean result = false;
        try {
            Class<?> cls = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, int.class);
            method.setAccessible(true);
            int value = (Integer) method.invoke(null, FLAG_KEY, 0);
            result = value == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The check order is containsBrandB, then containsBrandA, brandContains and
     * isManufacturerMatch, so a device matching more than one test uses the first. A device
     * matching none returns false.
     */
    public static boolean hasNotchForDevice(Context context) {
        if (DeviceRomChecker.containsBrandB()) {
            return isNotchByClassMethod(context);
        } else if (DeviceRomChecker.containsBrandA()) {
            return isNotchByMethodScan(context);
        } else if (DeviceRomChecker.brandContains()) {
            return hasNotchFeature(context);
        } else if (DeviceRomChecker.isManufacturerMatch()) {
            return hasNotchSystemProperty(context);
        }
        return false;
    }

    // Returns false while the insets are not available yet, leaving the cached state unset.
    @TargetApi(28)
    private static boolean updateCutoutFromInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        boolean hasNotchNow = false;

        if (rootWindowInsets != null) {
            // Caches the presence of a DisplayCutout; a null cutout caches false.
            hasNotch = rootWindowInsets.getDisplayCutout() != null;
            hasNotchNow = true;
        }
        return hasNotchNow;
    }

    /**
     * Chooses the rect for the current display rotation and builds it on first use. ROTATION_0 and
     * any unrecognised value share the portrait rect.
     */
    private static Rect getRectForRotation(Context context) {
        if (DeviceRomChecker.containsBrandB()) {
            boolean isOffNow = ScreenUtils2.isSecureSettingOff(context);
            // Landscape rects depend on this setting, so drop them when it changes
            if (ignoreNotchFlag != null && ignoreNotchFlag != isOffNow) {
                resetRectCache();
            }
            // Stored after the comparison, so the next call compares against this reading.
            ignoreNotchFlag = isOffNow;
        }

        int rotation = getDisplayRotation(context);

        Rect cached;
        if (rotation == Surface.ROTATION_90) {
            if (landscapeLeftRect == null) landscapeLeftRect = getLandscapeLeftRect(context);
            cached = landscapeLeftRect;
        } else if (rotation == Surface.ROTATION_180) {
            if (reverseRect == null) reverseRect = getReverseRect(context);
            cached = reverseRect;
        } else if (rotation == Surface.ROTATION_270) {
            if (landscapeRightRect == null) landscapeRightRect = getLandscapeRightRect(context);
            cached = landscapeRightRect;
        } else {
            if (portraitRect == null) portraitRect = getPortraitRect(context);
            cached = portraitRect;
        }
        return cached;
    }

    /**
     * 27 dp converted to pixels; it is the fixed inset used for containsBrandA devices.
     */
    public static int getSafeTopHeight(Context context) {
        return ScreenUtils2.dpToPx(context, 27);
    }

    public static int getActivityRightInset(Activity activity) {
        if (!hasActivityNotch(activity)) return 0;
        return getActivityRect(activity).right;
    }

    /**
     * Always 100 dp converted to pixels, whatever the device.
     */
    public static int getDeviceCutoutHeight(Context context) {
        return ScreenUtils2.dpToPx(context, 100);
    }

    /**
     * Each edge getter returns 0 when no cutout is detected; on API 28 and later the rect is read
     * again on every call.
     */
    public static int getViewTop(View view) {
        if (!hasNotch(view)) return 0;
        return getViewRect(view).top;
    }

    public static int getViewBottom(View view) {
        if (!hasNotch(view)) return 0;
        return getViewRect(view).bottom;
    }

    public static int getViewRight(View view) {
        if (!hasNotch(view)) return 0;
        return getViewRect(view).right;
    }

    public static int getActivityBottom(Activity activity) {
        if (!hasActivityNotch(activity)) return 0;
        return getActivityRect(activity).bottom;
    }

    /**
     * The {0, 0} placeholder is cached before the reflective call. If the call throws, the
     * placeholder stays and the call is not retried, so later index-1 reads give 0.
     */
    public static int[] getScreenSizeFromClass(Context context) {
        if (cachedSize == null) {
            cachedSize = new int[]{0, 0};
            try {
                Class<?> cls = context.getClassLoader()
                        .loadClass(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Method method = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedSize = (int[]) method.invoke(cls);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchMethodException e) {
                Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return cachedSize;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static int getViewLeft(View view) {
        if (!hasNotch(view)) return 0;
        return getViewRect(view).left;
    }

    /**
     * Returns 0, which is ROTATION_0, when the window service or display is unavailable;
     * getRectForRotation then uses the portrait rect.
     */
    private static int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        if (wm == null) return 0;
        Display display = wm.getDefaultDisplay();
        if (display == null) return 0;
        return display.getRotation();
    }

    public static boolean isNotchByClassMethod(Context context) {
        boolean result = false;
        try {
            Class<?> cls = context.getClassLoader()
                    .loadClass(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result = (Boolean) method.invoke(cls);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchMethodException e) {
            Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int getActivityLeft(Activity activity) {
        if (!hasActivityNotch(activity)) return 0;
        return getActivityRect(activity).left;
    }

    /**
     * Same lookup as getStatusBarHeight, but with no fallback: a missing resource returns -1, and
     * the rect builders store that value as the inset.
     */
    public static int getResourceStatusHeight(Context context) {
        int resId = context.getResources()
                .getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return -1;
    }

    /**
     * Clears only the portrait and reverse rects, which do not depend on ignoreNotchFlag.
     */
    private static void clearSimpleCache() {
        portraitRect = null;
        reverseRect = null;
    }
}
