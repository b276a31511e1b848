/*
 * Styles an Activity's status bar and fits views around it across Android versions. Lollipop and
 * later use Window flags and setStatusBarColor, KitKat falls back to SystemBarTintManager, and
 * older releases are left unchanged. The sizing helpers all take the bar height from
 * getStatusBarHeight, which fills a single static cache through initStatusBarHeight, so every
 * Activity shares one value. The light-status-bar helpers read and rewrite the decor view's system
 * UI visibility bits on Marshmallow and later. A null Activity makes each method do nothing,
 * except that getStatusBarHeight returns the current cache and isLightStatusBar returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 状态栏工具类.
 */
public class StatusBarUtil2 {

    /**
     * A value of 0 or less means not measured, and getStatusBarHeight tries again. Because the
     * field is static, the first Activity that yields a positive height sets it for all later
     * callers.
     */
    private static int cachedStatusBarHeight = 0;  // 缓存状态栏高度避免重复计算


    /**
     * 将状态栏设置为透明色.
     *
     * @param activity 欲设置的Activity
     */
    @SuppressWarnings("ConstantConditions")
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        // Below KitKat neither branch runs, so the call has no effect.
        final int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.KITKAT) {
            if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
                // LAYOUT_FULLSCREEN lays content out beneath the bar, so content needs one of the
                // padding, margin or height helpers below to stay clear of it.
                final Window window = activity.getWindow();

                //去掉半透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //布局延伸到状态栏下方
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );

                // FLAG_TRANSLUCENT_STATUS has to be cleared, as done above, and this flag added,
                // or the transparent color set next does not show.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag可以调用下面的方法
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // On KitKat tinting is switched off; exceptions from the tint library are printed
                // and do not propagate.
                try {
                    new SystemBarTintManager(activity).setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置View的paddingTop为状态栏高度.
     *
     * @param activity     Activity.
     * @param viewToSetTop 要设置的View.
     */
    @SuppressWarnings("WeakerAccess")
    public static void setViewPaddingTopToStatusBar(Activity activity, View viewToSetTop) {
        if (activity == null) {
            return;
        }
        try {
            // Only the top padding changes; left, right and bottom are read back and passed
            // unchanged. An exception, such as one from a null view, is printed and the view stays
            // as it was.
            final int statusBarHeight = getStatusBarHeight(activity);
            viewToSetTop.setPadding(viewToSetTop.getPaddingLeft(), statusBarHeight, viewToSetTop.getPaddingRight(), viewToSetTop.getPaddingBottom());
            viewToSetTop.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View的高度为状态栏高度加上偏移量.
     *
     * @param activity     Activity.
     * @param viewToSetTop 要设置高度的View.
     * @param offset       额外增加的高度.
     */
    public static void setViewHeightWithStatusBar(Activity activity, View viewToSetTop, int offset) {
        if (activity == null) {
            return;
        }
        try {
            final int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams baseLayoutParams = viewToSetTop.getLayoutParams();
            // For example, a 75 px bar with offset 48 sets the height to 123 px; a negative offset
            // makes the view shorter than the bar.
            baseLayoutParams.height = statusBarHeight + offset;
            viewToSetTop.setLayoutParams(baseLayoutParams);
            viewToSetTop.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View的topMargin为状态栏高度.
     *
     * @param activity 所属Activity.
     * @param view     要设置的View.
     */
    public static <T extends ViewGroup.MarginLayoutParams> void setViewTopMarginToStatusBar(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            final int statusBarHeight = getStatusBarHeight(activity);
            // T erases to MarginLayoutParams, so params of another type throw a ClassCastException
            // here, which the catch prints.
            T layoutParams = (T) view.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置View的高度为状态栏高度.
     *
     * @param viewToSetTop 要设置高度的View
     */
    public static void resetViewHeightToStatusBar(Activity activity, View viewToSetTop) {
        // Same as setViewHeightWithStatusBar with offset 0, so the view becomes exactly the bar
        // height; the null checks and exception handling come from that method.
        StatusBarUtil2.setViewHeightWithStatusBar(activity, viewToSetTop, 0);
    }

    /**
     * 获取状态栏的高度.
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Measured lazily: the first call that yields a positive height fills the cache, and later
        // calls return it without reading the Activity, even a different one.
        if (cachedStatusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 设置状态栏颜色.
     * @param activity  activity.
     * @param color     颜色.
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        final int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.KITKAT) {
            // Unlike makeStatusBarTransparent, this branch changes no window flags, only the
            // color.
            if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(color);
            } else {
                try {
                    // A new tint manager is built on each call, which enables the tint view and
                    // then colors it; its exceptions are printed, not thrown.
                    SystemBarTintManager statusBarTint = new SystemBarTintManager(activity);
                    statusBarTint.setStatusBarTintEnabled(true);
                    statusBarTint.setTintColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * push the content below the status bar.
     * @param activity  activity.
     */
    public static void addContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        // The topMargin is assigned, not added to, so repeated calls keep it at one bar height,
        // and one removeContentTopMargin call brings it back to 0.
        int mActionBarHeight = getStatusBarHeight(activity);
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            final View child = ((ViewGroup) content).getChildAt(0);
            if (child != null) {
                // Assumes the first child of the content view has FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                lp.topMargin = mActionBarHeight;
                child.setLayoutParams(lp);
            }
        }
    }

    public static void removeContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int mActionBarHeight = getStatusBarHeight(activity);
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            final View child = ((ViewGroup) content).getChildAt(0);
            if (child != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                if (lp != null) {
                    // Subtracts only when the margin is at least the bar height, so the margin
                    // never goes negative. With a 75 px bar, 75 becomes 0, 100 becomes 25, and 50
                    // is left alone.
                    if (lp.topMargin >= mActionBarHeight) {
                        lp.topMargin = lp.topMargin - mActionBarHeight;
                        child.setLayoutParams(lp);
                    }
                }
            }
        }
    }

    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and ORs in the light bit, so other visibility flags set
            // earlier stay in place.
            int ui = decor.getSystemUiVisibility();
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }
    }

    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        // Checked again because this method is public and can be called directly; an already
        // positive cache is kept.
        if (cachedStatusBarHeight <= 0) {
            Rect rectangle = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The top of the window's visible display frame, in pixels, is used as the bar height
            // when it is positive; a result of 0 or less falls through to the resource lookup.
            cachedStatusBarHeight = rectangle.top;
            if (cachedStatusBarHeight <= 0) {
                Resources resources = activity.getResources();
                // getIdentifier resolves a resource id from a name, type and package, returning 0
                // when nothing matches; getDimensionPixelSize then converts that dimension to
                // whole pixels.
                int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            // The masked compare is true only when the light bit is set, whatever other flags are
            // present; below Marshmallow the result stays false.
            result = (ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        return result;
    }

    /**
     * 设置状态栏样式.
     * @param activity  activity.
     * @param lightMode 状态栏是否使用暗色icon（仅 sdk >= 23）.
     * @param sdk23D2Color  sdk >= 23 状态栏颜色.
     * @param d21Color      sdk < 23 状态栏颜色.
     */
    public static void setStatusBarStyle(Activity activity, boolean lightMode , int sdk23D2Color, int d21Color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        final int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This call replaces all visibility flags, which also drops any earlier
            // light-status-bar bit. That is why setLightStatusBar has to run after it, and why
            // lightMode false leaves that bit cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag可以调用下面的方法
            // For example, on API 21 or 22 the bar gets d21Color and lightMode is ignored; on API
            // 23 and later it gets sdk23D2Color.
            if (sdkVer >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(sdk23D2Color);
                if(lightMode) {
                    StatusBarUtil2.setLightStatusBar(activity);
                }
            }else {
                window.setStatusBarColor(d21Color);
            }
        } else if (sdkVer >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no setStatusBarColor, so the bar is made translucent and a tint view is
            // colored with d21Color; exceptions here are swallowed without printing.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager statusBarTint = new SystemBarTintManager(activity);
                statusBarTint.setStatusBarTintEnabled(true);
                statusBarTint.setStatusBarTintColor(d21Color);
            } catch (Exception e) {

            }
        }
    }

    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            // Clears only the light-status-bar bit and writes the other flags back unchanged.
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }
    }
}
