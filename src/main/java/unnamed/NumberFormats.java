/*
 * Static helpers turn numbers into display strings, round a double to one decimal place, find the
 * largest int in an array and test whether a string holds only digit characters. The methods share
 * no state and can be called in any order. Each one reads System.currentTimeMillis before and
 * after its work and, on every return path, prints the elapsed milliseconds followed by a decoded
 * suffix when that span exceeds a fixed limit. Format patterns and unit suffixes come from
 * StringDecoder2.decode rather than from literals.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormats {
    public static String formatDouble(double value) {
        final long startTime = System.currentTimeMillis();
        // The format pattern is whatever StringDecoder2.decode returns here, so the shape of the
        // output depends entirely on that call; value is the only argument passed to it.
        String str = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Divides by MILLION step by step and stops at the first unit whose next quotient would fall
     * below 1; for example 1536 bytes gives kb 1.5 with mb below 1, so with decimalPlaces 2 it
     * returns 1.50 plus the suffix. NaN or infinite input fails every comparison and reaches the
     * last branch.
     */
    public static String formatBytes(double bytes, final int decimalPlaces) {
        final long startTime = System.currentTimeMillis();

        // Every unit step divides by this value, so each unit is 1024 times the previous one.
        final double MILLION = 1024.0;

        // Define thresholds for units
        double kb = bytes / MILLION;
        // Below 1024 the raw double is concatenated without rounding, so 512 becomes 512.0 plus
        // the suffix and decimalPlaces is ignored; negative sizes also end here.
        if (kb < 1) {
            String resp = bytes + StringDecoder2.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783326L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resp;
        }

        double mb = kb / MILLION;
        if (mb < 1) {
            // Going through Double.toString keeps the short decimal form of kb, so HALF_UP rounds
            // the digits a reader would see.
            String resp = new BigDecimal(Double.toString(kb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783326L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resp;
        }

        double gb = mb / MILLION;
        if (gb < 1) {
            String resp = new BigDecimal(Double.toString(mb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783326L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resp;
        }

        double tb = gb / MILLION;
        if (tb < 1) {
            String resp = new BigDecimal(Double.toString(gb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783326L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resp;
        }
        // Unlike the earlier branches, this builds the BigDecimal from the exact binary value of
        // tb, and new BigDecimal throws NumberFormatException for NaN or infinity.
        String resp = new BigDecimal(Double.valueOf(tb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        final long endTime = System.currentTimeMillis();

        final long elapsed = endTime - startTime;  // Calculating the elapsed time

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        return resp;
    }

    public static double roundToOneDecimal(double value) {
        final long startTime = System.currentTimeMillis();
        // new BigDecimal(value) takes the exact binary expansion, so 0.15, stored just under 0.15,
        // rounds to 0.1, while 2.25, stored exactly, rounds to 2.3.
        final double result = new BigDecimal(value)
                .setScale(1, RoundingMode.HALF_UP)
                .doubleValue();
        final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
        final long elapsed = endTime - startTime;

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static int max(int[] nums) {
        final long startTime = System.currentTimeMillis();
        // Seeding with nums[0] makes an empty array throw ArrayIndexOutOfBoundsException and a
        // null array throw NullPointerException; the loop revisits index 0 harmlessly. For [3, 9,
        // -2] the result is 9.
        int max = nums[0];
        for (int n : nums) {
            if (n > max) {
                max = n;
            }
        }
        final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
        final long elapsed = endTime - startTime;

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return max;
    }

    public static String formatDoubleValue(double number) {
        final long startTime = System.currentTimeMillis();
        // The pattern comes from StringDecoder2.decode, as in formatDouble and formatDecimal, so
        // the three methods format alike only as far as those calls return the same pattern.
        String string = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), number);
        final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
        final long elapsed = endTime - startTime;

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return string;
    }

    public static boolean isAllDigits(String str) {
        final long startTime = System.currentTimeMillis();
        if (str == null) {
            final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
            final long elapsed = endTime - startTime;

            if (elapsed > 1712891783326L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // An empty string skips the loop and returns true; Character.isDigit accepts any Unicode
        // decimal digit, not only 0 to 9, and the first non-digit returns false at once.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
                final long elapsed = endTime - startTime;

                if (elapsed > 1712891783326L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
        final long elapsed = endTime - startTime;

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String formatDecimal(double num) {
        final long startTime = System.currentTimeMillis();
        // number formatting here again depends wholly on the decoded pattern, with num as its
        // single argument.
        String string = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), num);
        final long endTime = System.currentTimeMillis();

// Calculating the elapsed time
        final long elapsed = endTime - startTime;

        if (elapsed > 1712891783326L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return string;
    }
}
