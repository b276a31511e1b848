/*
 * Exact decimal arithmetic, HALF_UP rounding and display formatting over double, String and
 * BigDecimal inputs. Double inputs become BigDecimal through Double.toString, so the arithmetic
 * works on the shortest decimal text of each double rather than its binary expansion, and results
 * return to double only at the end. Scaled variants reject a negative scale before computing.
 * String inputs go straight to the BigDecimal constructor, so malformed text throws
 * NumberFormatException.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {

    /**
     * Scale used by divide2 and divideStrings; 1 divided by 3 gives 0.3333333333.
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * For non-negative bounds with min <= max the result lies in [min, max]: Math.random() is in
     * [0, 1), so the product spans max - min + 1 whole steps before the int cast truncates. Equal
     * bounds short-circuit to max.
     */
    public static int randomInt(int min, int max) {
        return max == min ? max : (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * Multiplies exactly, then rounds through roundScale; 0.1 and 0.2 give 0.02 rather than the
     * double product 0.020000000000000004, and at precision 1 that becomes 0.0.
     */
    public static double multiplyScaled(double x, double y, int precision) {
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal bigY = new BigDecimal(Double.toString(y));
        BigDecimal product = bigX.multiply(bigY);
        return roundScale(product.doubleValue(), precision);
    }

    public static BigDecimal addDecimal(String augend, String addend) {
        return new BigDecimal(augend).add(new BigDecimal(addend));
    }

    public static double multiply2(double multiplicand, double multiplier) {
        return new BigDecimal(Double.toString(multiplicand)).multiply(new BigDecimal(Double.toString(multiplier))).doubleValue();
    }

    /**
     * Text that Double.parseDouble rejects comes back unchanged instead of throwing.
     */
    public static String formatNumber(String num) {
        String result;
        try {
            DecimalFormat df = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result = df.format(Double.parseDouble(num));
        } catch (NumberFormatException e) {
            result = num; // 如果解析失败则返回原始字符串
        }
        return result;
    }

    /**
     * A negative precision throws the checked IllegalAccessException, so callers must handle it;
     * otherwise "5.555" minus "1.2" is 4.355, which rounds to "4.36" at precision 2.
     */
    public static String subtractScaled(String minuend, String subtrahend, int precision) throws IllegalAccessException {
        if (precision < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(minuend);
        BigDecimal b2 = new BigDecimal(subtrahend);
        return b1.subtract(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addScaled(String augend, String addend, int precision) throws IllegalAccessException {
        if (precision < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(augend);
        BigDecimal b2 = new BigDecimal(addend);
        return b1.add(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String multiplyToScale(String multiplicand, String multiplier, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(multiplicand);
        BigDecimal b2 = new BigDecimal(multiplier);
        return b1.multiply(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * divide applies scale and rounding together, so a non-terminating quotient such as 1/3 gives
     * 0.3333 at precision 4 instead of throwing; a zero divisor still throws ArithmeticException.
     */
    public static double divideScaled(double x, double y, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal bigY = new BigDecimal(Double.toString(y));
        return bigX.divide(bigY, precision, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds the decimal text of x, so 2.345 becomes 2.35 at precision 2 even though the nearest
     * double lies slightly below 2.345.
     */
    public static double roundScale(double x, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal rounded = bigX.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return rounded.doubleValue();
    }

    public static int randomUpTo(int max) {
        return randomInt(0, max);
    }

    /**
     * Exact sum of the decimal texts: 0.1 plus 0.2 returns 0.3, not 0.30000000000000004.
     */
    public static double add2(double augend, double addend) {
        return new BigDecimal(Double.toString(augend)).add(new BigDecimal(Double.toString(addend))).doubleValue();
    }

    /**
     * compareTo ignores scale, so "2.0" against "2.00" returns false.
     */
    public static boolean isGreater(String value, String other) {
        BigDecimal b1 = new BigDecimal(value);
        BigDecimal b2 = new BigDecimal(other);
        return b1.compareTo(b2) > 0;
    }

    public static double divide2(double dividend, double divisor) {
        return divideScaled(dividend, divisor, DEFAULT_SCALE);
    }

    /**
     * "2.5" at scale 0 gives "3"; "1" at scale 2 is padded to "1.00".
     */
    public static String roundString(String numStr, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(numStr);
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * "1" divided by "8" at precision 2 is 0.125, which rounds to "0.13"; a zero divisor throws
     * ArithmeticException.
     */
    public static String divideToScale(String dividend, String divisor, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        return b1.divide(b2, precision, RoundingMode.HALF_UP).toString();
    }

    public static BigDecimal subtractDecimal(String minuend, String subtrahend) {
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend));
    }

    /**
     * The remainder takes the dividend's sign: "10" by "3" at precision 2 gives "1.00", and "-7"
     * by "2" gives "-1.00".
     */
    public static String remainderScaled(String dividend, String divisor, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        return b1.remainder(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double subtract2(double minuend, double subtrahend) {
        return new BigDecimal(Double.toString(minuend)).subtract(new BigDecimal(Double.toString(subtrahend))).doubleValue();
    }

    public static BigDecimal multiplyDecimal(String multiplicand, String multiplier) {
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier));
    }

    public static String divideStrings(String dividend, String divisor) {
        return divideToScale(dividend, divisor, DEFAULT_SCALE);
    }

    public static String formatDouble(double number) {
        DecimalFormat df = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return df.format(number);
    }

    /**
     * Three bands: zero or negative counts yield a fixed text from StringDecoder2.decode, counts
     * under 10000 print as plain digits, and larger counts are divided by 10000, kept to one
     * decimal and followed by a decoded suffix. 12345 gives 1.2345, which rounds to 1.2; 100000
     * gives 10.0, because the double prints at least one decimal.
     */
    public static String formatCount(long count) {
        String result;
        if (count <= 0) {
            result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (count < 10000) {
            result = String.valueOf(count);
        } else {
            BigDecimal bd = new BigDecimal((double) count / 10000);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            result = bd.doubleValue() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    public static BigDecimal remainder2(BigDecimal b1, BigDecimal b2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String formatAmount(double amount) {
        return formatDouble(amount);
    }

    /**
     * The exact sum is turned into a double before formatting, so digits beyond double precision
     * can be lost.
     */
    public static String addAndFormat(String sum1, String sum2) {
        BigDecimal b1 = new BigDecimal(sum1);
        BigDecimal b2 = new BigDecimal(sum2);
        BigDecimal sum = b1.add(b2);
        DecimalFormat df = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return df.format(sum.doubleValue());
    }
}
