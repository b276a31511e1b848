/*
 * Static facade over the status-bar and navigation-bar helpers. Each method forwards its arguments
 * to one call on StatusBarUtil, StatusBarUtil2, StatusBarUtils or BarUtils and returns that call's
 * result, if any. Several names here differ from the names of the methods they call, so the
 * delegate each one calls is what counts. Each method records a start time and prints the elapsed
 * milliseconds with a decoded suffix only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils2 {

    /**
     * Forwards res to StatusBarUtil.getStatusBarHeight and returns its value unchanged.
     */
    public static int getStatusBarHeight(Resources res) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        int result = StatusBarUtil.getStatusBarHeight(res);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return result;
    }

    public static int getNavigationBarHeight(Resources res) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        int result = BarUtils.getNavBarHeight();
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
        return result;
    }

    /**
     * darkMode is passed unchanged to StatusBarUtils.setStatusBarDarkMode.
     */
    public static void setLightStatusBar(Activity activity, boolean darkMode) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtils.setStatusBarDarkMode(activity, darkMode);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * Forwards to StatusBarUtil2.setLightStatusBar, not to any immersive-mode call in this class.
     */
    public static void setImmersive(Activity activity) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtil2.setLightStatusBar(activity);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * The arguments go through in the same order to StatusBarUtil2.setStatusBarStyle.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean useDarkText, int statusBarColor, int navBarColor) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtil2.setStatusBarStyle(activity, useDarkText, statusBarColor, navBarColor);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * Forwards to StatusBarUtil2.makeStatusBarTransparent.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtil2.makeStatusBarTransparent(activity);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * Acts on a Window rather than an Activity and forwards it to
     * StatusBarUtil.setFullScreenFlags.
     */
    public static void adjustWindow(Window window) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtil.setFullScreenFlags(window);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }

    /**
     * ctx must be an Activity; the cast throws ClassCastException for any other Context, such as
     * an application context.
     */
    public static void adjustViewPadding(Context ctx, View view) {
        long ssssStartTime = System.currentTimeMillis(); // 方法开始
        StatusBarUtil2.resetViewHeightToStatusBar((Activity) ctx, view);
        long ssssDuration = System.currentTimeMillis() - ssssStartTime; if (ssssDuration > 1712891783328L) System.out.println(ssssDuration + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 方法结束
    }
}
