/*
 * Static helpers for null-aware checks, quietly closing streams, counting digits, clamping to a
 * range and formatting numbers. The methods share no state and each one works only on its
 * arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A null argument is ignored. An IOException from close is printed and swallowed, so callers
     * never see it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes floor(log10(num)) + 1. For example, 999 gives 2.99… + 1, truncated to 3, and 1000
     * gives 3 + 1 = 4. Zero and negative values return 0.
     */
    public static int digitCount(int num) {
        return num <= 0 ? 0 : (int) (Math.log10(num) + 1);
    }

    public static int digitCount(long num) {
        return num <= 0 ? 0 : (int) (Math.log10((double) num) + 1);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE, StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Reference equality covers the case where both are null. Otherwise o1.equals decides, so a
     * null o1 with a non-null o2 gives false.
     */
    public static boolean isEqual(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static String formatFloat(float f) {
        return String.format(Locale.CHINESE, StringDecoder2.decode(new byte[]{}, new byte[]{}), f);
    }

    /**
     * When val has more digits than threshold, the result is threshold copies of one decoded
     * string followed by a decoded suffix. For example, 12345 with threshold 3 gives 5 > 3, so
     * three copies plus the suffix. Otherwise the plain decimal text of val is returned.
     */
    public static String truncateNumber(int val, int threshold) {
        if (digitCount(val) > threshold) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= threshold; ++i) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } else {
            return String.valueOf(val);
        }
    }

    /**
     * Assumes lo <= hi. For example, clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
     */
    public static int clamp(int val, int lo, int hi) {
        if (val < lo) {
            val = lo;
        } else if (val > hi) {
            val = hi;
        }
        return val;
    }

    /**
     * NaN fails both comparisons, so it is returned unchanged.
     */
    public static float clamp(float v, float lo, float hi) {
        if (v < lo) {
            v = lo;
        } else if (v > hi) {
            v = hi;
        }
        return v;
    }
}
