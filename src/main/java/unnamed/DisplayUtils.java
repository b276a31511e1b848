/*
 * Converts between pixels and density-independent pixels using the system display density, which
 * is read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 屏幕相关工具类
 */
public class DisplayUtils {
    /**
     * Stays 1 when system resources are unavailable, so both conversions then only round.
     */
    private static float density = 1;

    static {
        Resources res = Resources.getSystem();
        if (null != res) {
            density = res.getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float px) {
        long begin = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds non-negative values half up; for example, 45px at
        // density 2.0 gives (int)(22.5 + 0.5) = 23dp.
        int dp = (int) (px / density + 0.5f);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891782852L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }

    public static int dpToPx(final float dp) {
        long begin = System.currentTimeMillis();
        int px = (int) (dp * density + 0.5f);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891782852L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
}
