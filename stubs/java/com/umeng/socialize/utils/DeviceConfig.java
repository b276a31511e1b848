// Stand-in for the Umeng share SDK's device helper (com.umeng.socialize.utils.DeviceConfig): not served by a
// registry. It reads the Android id; the MAC address is not readable on current Android.
package com.umeng.socialize.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "";
    }
}
