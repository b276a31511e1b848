package unnamed;

import android.text.TextUtils;

public class CheckCodeUtil {
    public static final int INVALID_VALUE = -1;

    public static String buildCode(String str) {
        return checkDigit(str) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + computeSuffix(str);
    }

    public static int computeSuffix(String str) {
        try {
            if (!TextUtils.isEmpty(str) && str.length() >= 3) {
                return ((toHexValue(str.charAt(str.length() - 3)) * 256) + (toHexValue(str.charAt(str.length() - 2)) * 16) + toHexValue(str.charAt(str.length() - 1))) / 41 + 1;
            }
            return 1;
        } catch (Exception unused) {
            return 1;
        }
    }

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

    public static String decodeCode(String str) {
        try {
            String[] split = str.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int parseInt = Integer.parseInt(split[0]);
            int parseInt2 = (Integer.parseInt(split[1]) - 1) * 41;
            int i = (parseInt2 + 41) - 1;
            while (parseInt2 <= i) {
                String hexString = Integer.toHexString(parseInt2);
                if (toCheckDigit(hexString.charAt(hexString.length() - 1)) == parseInt) {
                    return System.currentTimeMillis() + hexString;
                }
                parseInt2++;
            }
            return "";
        } catch (Exception unused) {
            return "";
        }
    }

    public static int currentCheckDigit() {
        String deviceId = DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication());
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 1) {
            return toCheckDigit(deviceId.charAt(deviceId.length() - 1));
        }
        return -1;
    }

    public static int checkDigit(String str) {
        if (!TextUtils.isEmpty(str) && str.length() >= 1) {
            return toCheckDigit(str.charAt(str.length() - 1));
        }
        return 777;
    }

    public static boolean matchesCurrentDigit(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String valueOf = String.valueOf(currentCheckDigit());
        try {
            for (String str2 : str.split(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (valueOf.equals(str2)) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }
}
