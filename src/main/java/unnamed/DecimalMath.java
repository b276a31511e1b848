package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {

    private static final int DEFAULT_SCALE = 10;

    public static int randomInt(int min, int max) {
        int result = max == min ? max : (int) (Math.random() * (max - min + 1) + min);
        return result;
    }

    public static double multiplyScaled(double x, double y, int precision) {
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal bigY = new BigDecimal(Double.toString(y));
        BigDecimal product = bigX.multiply(bigY);
        double result = roundScale(product.doubleValue(), precision);
        return result;
    }

    public static BigDecimal addDecimal(String augend, String addend) {
        BigDecimal result = new BigDecimal(augend).add(new BigDecimal(addend));
        return result;
    }

    public static double multiply2(double multiplicand, double multiplier) {
        double result = new BigDecimal(Double.toString(multiplicand)).multiply(new BigDecimal(Double.toString(multiplier))).doubleValue();
        return result;
    }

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

    public static String subtractScaled(String minuend, String subtrahend, int precision) throws IllegalAccessException {
        if (precision < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(minuend);
        BigDecimal b2 = new BigDecimal(subtrahend);
        String result = b1.subtract(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static String addScaled(String augend, String addend, int precision) throws IllegalAccessException {
        if (precision < 0) {
            throw new IllegalAccessException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(augend);
        BigDecimal b2 = new BigDecimal(addend);
        String result = b1.add(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static String multiplyToScale(String multiplicand, String multiplier, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(multiplicand);
        BigDecimal b2 = new BigDecimal(multiplier);
        String result = b1.multiply(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static double divideScaled(double x, double y, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal bigY = new BigDecimal(Double.toString(y));
        double result = bigX.divide(bigY, precision, RoundingMode.HALF_UP).doubleValue();
        return result;
    }

    public static double roundScale(double x, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigX = new BigDecimal(Double.toString(x));
        BigDecimal rounded = bigX.setScale(precision, BigDecimal.ROUND_HALF_UP);
        double result = rounded.doubleValue();
        return result;
    }

    public static int randomUpTo(int max) {
        int result = randomInt(0, max);
        return result;
    }

    public static double add2(double augend, double addend) {
        double result = new BigDecimal(Double.toString(augend)).add(new BigDecimal(Double.toString(addend))).doubleValue();
        return result;
    }

    public static boolean isGreater(String value, String other) {
        BigDecimal b1 = new BigDecimal(value);
        BigDecimal b2 = new BigDecimal(other);
        boolean result = b1.compareTo(b2) > 0;
        return result;
    }

    public static double divide2(double dividend, double divisor) {
        double result = divideScaled(dividend, divisor, DEFAULT_SCALE);
        return result;
    }

    public static String roundString(String numStr, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(numStr);
        String result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static String divideToScale(String dividend, String divisor, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        String result = b1.divide(b2, precision, RoundingMode.HALF_UP).toString();
        return result;
    }

    public static BigDecimal subtractDecimal(String minuend, String subtrahend) {
        BigDecimal result = new BigDecimal(minuend).subtract(new BigDecimal(subtrahend));
        return result;
    }

    public static String remainderScaled(String dividend, String divisor, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        String result = b1.remainder(b2).setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static double subtract2(double minuend, double subtrahend) {
        double result = new BigDecimal(Double.toString(minuend)).subtract(new BigDecimal(Double.toString(subtrahend))).doubleValue();
        return result;
    }

    public static BigDecimal multiplyDecimal(String multiplicand, String multiplier) {
        BigDecimal result = new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier));
        return result;
    }

    public static String divideStrings(String dividend, String divisor) {
        String result = divideToScale(dividend, divisor, DEFAULT_SCALE);
        return result;
    }

    public static String formatDouble(double number) {
        DecimalFormat df = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String result = df.format(number);
        return result;
    }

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
        BigDecimal result = b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result;
    }

    public static String formatAmount(double amount) {
        String result = formatDouble(amount);
        return result;
    }

    public static String addAndFormat(String sum1, String sum2) {
        BigDecimal b1 = new BigDecimal(sum1);
        BigDecimal b2 = new BigDecimal(sum2);
        BigDecimal sum = b1.add(b2);
        DecimalFormat df = new DecimalFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String result = df.format(sum.doubleValue());
        return result;
    }
}
