/*
 * Builds and parses short codes from the trailing characters of an id, and checks the device
 * identifier against a list of check digits. buildCode joins a check digit taken from the last
 * character with a bucket number taken from the last three hex characters. decodeCode searches
 * that bucket for a hex string whose check digit matches.
 */
package unnamed;

import android.text.TextUtils;

public class CheckCodeUtil {
    public static final int INVALID_VALUE = -1;

    public static String buildCode(String id) {
        return checkDigit(id) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + computeSuffix(id);
    }

    /**
     * Reads the last three characters as hex digits to form a value from 0 to 4095, then maps it
     * to a bucket from 1 to 100 of width 41. For example, abc gives 2748, and 2748 / 41 + 1 = 68.
     * Null, empty or shorter ids give 1.
     */
    public static int computeSuffix(String id) {
        try {
            if (!TextUtils.isEmpty(id) && id.length() >= 3) {
                return ((toHexValue(id.charAt(id.length() - 3)) * 256) + (toHexValue(id.charAt(id.length() - 2)) * 16) + toHexValue(id.charAt(id.length() - 1))) / 41 + 1;
            }
            return 1;
        } catch (Exception unused) {
            return 1;
        }
    }

    /**
     * Maps a character to a value from 1 to 8. Lowercase letters are shifted so that a becomes 10,
     * then the result is the value modulo 8 plus 1. For example, c gives 12 % 8 + 1 = 5.
     */
    public static int toCheckDigit(char c) {
        if (c >= 'a') {
            c = (char) (c - 87);
        }
        try {
            return (c % '\b') + 1;
        } catch (Exception unused) {
            return 1;
        }
    }

    /**
     * Gives a value from 0 to 15. For 0-9 and a-f this is the hex digit's value; uppercase and
     * other characters just wrap modulo 16.
     */
    public static int toHexValue(char c) {
        if (c >= 'a') {
            c = (char) (c - 87);
        }
        try {
            return c % 16;
        } catch (Exception unused) {
            return 1;
        }
    }

    /**
     * Scans the 41 numbers in the suffix's bucket and returns the hex form of the first one whose
     * last hex digit has the given check digit. For example, digit 5 with suffix 68 scans from
     * 2747, rejects abb (check digit 4) and returns abc. Returns an empty string when nothing
     * matches or parsing fails.
     */
    public static String decodeCode(String code) {
        try {
            String[] split = code.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int digit = Integer.parseInt(split[0]);
            int candidate = (Integer.parseInt(split[1]) - 1) * 41;
            int lastCandidate = (candidate + 41) - 1;
            while (candidate <= lastCandidate) {
                String hexString = Integer.toHexString(candidate);
                if (toCheckDigit(hexString.charAt(hexString.length() - 1)) == digit) {
                    return hexString;
                }
                candidate++;
            }
            return "";
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns -1 for an empty device identifier, which lies outside the 1 to 8 range of real check
     * digits.
     */
    public static int currentCheckDigit() {
        String deviceId = DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication());
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 1) {
            return toCheckDigit(deviceId.charAt(deviceId.length() - 1));
        }
        return -1;
    }

    /**
     * 777 marks an empty id; like -1, it lies outside the 1 to 8 range.
     */
    public static int checkDigit(String id) {
        if (!TextUtils.isEmpty(id) && id.length() >= 1) {
            return toCheckDigit(id.charAt(id.length() - 1));
        }
        return 777;
    }

    /**
     * True when any separator-delimited entry equals the device's check digit as a string. Empty
     * input gives false.
     */
    public static boolean matchesCurrentDigit(String digits) {
        if (TextUtils.isEmpty(digits)) {
            return false;
        }
        String currentDigit = String.valueOf(currentCheckDigit());
        try {
            for (String digit : digits.split(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (currentDigit.equals(digit)) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }
}
