/*
 * Static helpers for number text: pattern-based formatting, byte sizes with units, one-decimal
 * rounding, an array maximum and a digits-only check. Patterns and unit suffixes come from
 * StringDecoder2.decode calls, so the exact output text depends on those decoded strings.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatUtil {

    /**
     * 格式化double为字符串
     *
     * @param value double值
     * @return String 格式化后的字符串
     */
    public static String formatDecimal(double value) {
        // The value is passed as the single argument to the pattern from StringDecoder2.decode.
        // formatNumber and formatValue have the same shape, each with its own decode call.
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);

    }

    /**
     * 格式化文件大小
     *
     * @param size     字节大小
     * @param newScale 保留小数位
     * @return String 带单位的大小
     */
    public static String formatFileSize(double size, int newScale) {

        // Divides by 1024 step by step and stops at the first unit where the result is below 1.
        // For example, 1536 gives kb 1.5 and an mb below 1, so with newScale 1 the result is 1.5
        // followed by that branch's suffix.
        double kb = size / 1024;
        if (kb < 1) {
            // Sizes under 1024, including zero and negative values, are returned unrounded through
            // double-to-string conversion; for example, 500 becomes 500.0 followed by the suffix.
            return (size + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        double mb = kb / 1024;
        if (mb < 1) {
            // Building from Double.toString rounds the shortest decimal text rather than the exact
            // binary value, so 1.15 rounds half up to 1.2 at one place.
            BigDecimal bg = new BigDecimal(Double.toString(kb));
            return (bg.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(mb));
            return (bg.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(gb));
            return (bg.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // This branch builds from the double itself, so rounding works on its exact binary
        // expansion, unlike the branches above.
        BigDecimal bg = new BigDecimal(tb);
        return (bg.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 获取保留一位小数点的值
     *
     * @param value 需要处理的值
     * @return double 处理后的值
     */
    public static double roundOneDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value. So 0.25 rounds to 0.3, but 0.15,
        // which is stored slightly below 0.15, becomes 0.1.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 最大值
     *
     * @param value 整数数组
     * @return int
     */
    public static int maxValue(int[] value) {
        // The maximum is seeded with the first element, so an empty array throws
        // ArrayIndexOutOfBoundsException; for {3, 9, 2} the result is 9.
        int maxVal = value[0];
        for (int i : value) {
            if (i > maxVal) {
                maxVal = i;
            }
        }
        return maxVal;
    }

    /**
     * 处理值
     *
     * @param value 需要处理的值
     * @return String
     */
    public static String formatNumber(double value) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }


    /**
     * 判断是否是数字
     *
     * @param str 字符串
     * @return boolean
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }

        // An empty string returns true because the loop never runs. Signs and decimal points fail,
        // so -1 and 1.5 return false. Character.isDigit also accepts non-ASCII Unicode digits.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理值
     *
     * @param value 需要处理的值
     * @return String
     */
    public static String formatValue(double value) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }

}
