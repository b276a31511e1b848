/*
 * Sets a status bar colour and light or dark icon mode on an Activity window through members
 * looked up by reflection once, in the static block. Each lookup that fails leaves its field null
 * (or the flag 0), and the methods check for that and fall back. setStatusBarColor calls the
 * reflected Activity method if present. Otherwise it derives a lightness from getLuminance and
 * drives setStatusBarDarkModeInternal and applyWindowColorFlags. On API 23 and later the mode goes
 * through decor-view system UI flags. Below that it goes through LayoutParams fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Null when the Activity has no such public method; setStatusBarColor then takes the fallback
     * path.
     */
    private static Method setStatusBarColorMethod;
    private static Method setStatusBarLightModeMethod;
    /**
     * Public int field of LayoutParams; null disables setWindowFlagValue and changes the branch
     * taken in setStatusBarColor.
     */
    private static Field win_layoutParams;
    /**
     * Stays 0 if the lookup fails, and then setSystemUiFlag leaves visibility unchanged because x
     * | 0 and x & ~0 both equal x.
     */
    private static int win_flag;

    static {
        try {
            setStatusBarColorMethod = Activity.class.getMethod(ilI1.iIiil1(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            setStatusBarLightModeMethod = Activity.class.getMethod(ilI1.iIiil1(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            win_layoutParams = WindowManager.LayoutParams.class.getField(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            Field field = View.class.getField(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            // Static field, so it is read with a null receiver.
            win_flag = field.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the value into the reflected layout-params field and re-applies the attributes if it changed.
     */
    private static void setWindowFlagValue(Window window, int color) {
        WindowManager.LayoutParams winParams = window.getAttributes();

        if (win_layoutParams != null) {
            try {
                // Comparing first avoids a setAttributes call, and the relayout it triggers, when
                // the value is already in place.
                if (win_layoutParams.getInt(winParams) != color) {
                    win_layoutParams.set(winParams, color);
                    window.setAttributes(winParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isLightColor(int rgb, int threshold) {
        // True when luminance is below the threshold: black (0) against 50 gives true, white (255)
        // gives false.
        return getLuminance(rgb) < threshold;
    }

    /**
     * Sets or clears the reflected system UI flag on the decor view.
     */
    private static void setSystemUiFlag(View decor, boolean isLightStatusBar) {
        int oldFlag = decor.getSystemUiVisibility();

        // Example: oldFlag 0x0 with win_flag 0x2000 gives 0x2000 when set; clearing from 0x2000
        // gives 0x0.
        int newFlag = isLightStatusBar ? (oldFlag | win_flag) : (oldFlag & (~win_flag));

        if (newFlag != oldFlag) {
            decor.setSystemUiVisibility(newFlag);
        }
    }

    /**
     * Reads the bit stored in the field named fieldName and sets or clears it in another int field of the params.
     */
    private static boolean setFlagByReflection(WindowManager.LayoutParams winParams, String fieldName, boolean isSet) {
        try {
            // getDeclaredField only finds fields declared on the runtime class itself, not
            // inherited ones.
            Field field = winParams.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            int flag = field.getInt(winParams);
            Field targetField = winParams.getClass().getDeclaredField(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            targetField.setAccessible(true);
            int old = targetField.getInt(winParams);
            // Example: old 0x10 and flag 0x4 give 0x14 when setting, and 0x10 when clearing.
            int newValue = isSet ? old | flag : old & (~flag);

            if (old != newValue) {
                // Only the params object is changed; this method never calls Window.setAttributes,
                // and setStatusBarLightMode ignores the returned boolean.
                targetField.setInt(winParams, newValue);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // Always allows the window-flag fallback when no reflected Activity method exists.
        setStatusBarDarkModeInternal(activity, darkMode, true);
    }

    private static void setStatusBarDarkModeInternal(Activity activity, boolean darkMode, boolean isShouldChangeTextColor) {

        // When the reflected method exists, the window flags are not touched at all.
        if (setStatusBarLightModeMethod != null) {
            try {
                setStatusBarLightModeMethod.invoke(activity, darkMode);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else if (isShouldChangeTextColor) {
            Window window = activity.getWindow();

            setStatusBarLightMode(window, darkMode);
        }
    }

    /**
     * Below API 23 the flag is set through layout-params reflection, otherwise through the decor view.
     */
    public static void setStatusBarLightMode(Window window, boolean darkmode) {

        // Before Marshmallow the bit is copied between LayoutParams fields; from Marshmallow on it
        // goes on the decor view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowManager.LayoutParams winParams = window.getAttributes();
            setFlagByReflection(winParams, ilI1.iIiil1(new byte[]{}, new byte[]{}), darkmode);
        } else {
            View decor = window.getDecorView();

            if (decor != null) {
                setSystemUiFlag(decor, darkmode);

                // After the decor flag is set, the reflected layout-params field is reset to 0.
                setWindowFlagValue(window, 0);
            }
        }
    }

    /**
     * Writes the colour into the reflected field, then on API 23+ always sets the decor flag
     * (passes true), regardless of the colour.
     */
    public static void applyWindowColorFlags(Window window, int color) {

        try {
            setWindowFlagValue(window, color);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setSystemUiFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the reflected Activity method if present, otherwise falls back to the window flags.
     */
    public static void setStatusBarColor(Activity activity, int color) {

        if (setStatusBarColorMethod != null) {

            try {
                setStatusBarColorMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Example: 0x202020 has luminance 32, below 50, so isLight is true.
            boolean isLight = isLightColor(color, 50);

            if (win_layoutParams != null) {
                // isLight serves as both the mode and the permission to change text colour, so a
                // bright colour skips the window fallback.
                setStatusBarDarkModeInternal(activity, isLight, isLight);

                applyWindowColorFlags(activity.getWindow(), color);
            } else {
                // Reached when the layout-params field is missing; the wrapper always allows the
                // window fallback.
                setStatusBarDarkMode(activity, isLight);
            }
        }
    }

    /**
     * Approximate brightness (0..255) of an RGB color using integer weights.
     */
    public static int getLuminance(int rgb) {
        int red = rgb >> 16 & 0xFF;
        int green = rgb >> 8 & 0xFF;
        int blue = rgb & 0xFF;

        // The weights sum to 128, so >> 7 divides by 128 and keeps the result in 0..255: white
        // gives 255, pure red 0xFF0000 gives 9690 >> 7 = 75.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }
}
