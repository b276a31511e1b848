/*
 * Static helpers for ARGB color ints. withAlpha and applyAlpha set or scale the alpha byte and
 * keep the RGB bits, blendColors interpolates each channel, and colorToString formats the color
 * through a decoded format string.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * 颜色值工具类
 */
public class ColorUtils {
    /**
     * 指定透明色
     */
    public static int withAlpha(@ColorInt int src, float alpha) {
        return applyAlpha(src, alpha, true);
    }

    /**
     * 混合两种色值
     */
    public static int blendColors(@ColorInt int src, @ColorInt int dst, float ratio) {
        // Clamping to 0..1 keeps each channel between the two inputs. For example, ratio 0.5 with
        // red 0 and 255 gives 0 + (int) 127.5 = 127, because the cast truncates.
        ratio = CommonUtils.clamp(ratio, 0f, 1f);
        int a = Color.alpha(src) + (int) (ratio * (Color.alpha(dst) - Color.alpha(src)));
        int r = Color.red(src) + (int) (ratio * (Color.red(dst) - Color.red(src)));
        int g = Color.green(src) + (int) (ratio * (Color.green(dst) - Color.green(src)));
        int b = Color.blue(src) + (int) (ratio * (Color.blue(dst) - Color.blue(src)));
        return Color.argb(a, r, g, b);
    }

    public static String colorToString(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));
    }

    public static int applyAlpha(@ColorInt int color, float alpha, boolean replaceExisting) {
        // With replaceExisting the base is 255, so alpha 0.5 gives 127. Otherwise the existing
        // alpha is scaled, so 128 times 0.5 gives 64.
        int result = replaceExisting ? 0xFF : (color >> 24) & 0xFF;
        alpha = result * alpha;
        return (((int) alpha) << 24) | (color & 0x00FFFFFF);
    }
}
