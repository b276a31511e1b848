/*
 * Two window helpers: one looks up a dimension resource by name for the status bar height in
 * pixels, the other sets the full-screen flag on a window.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：由资源获取状态栏高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getIdentifier gives 0 when no resource matches, so the height then falls back to 0.
        return resourceId == 0 ? 0 : resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 窗口全屏：隐藏状态栏
     */
    public static void setFullScreenFlags(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
