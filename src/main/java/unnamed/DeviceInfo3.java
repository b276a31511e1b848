/*
 * Reads device, network, SIM, locale, app-version and display details from Android system services
 * and Java networking APIs, each through a static method with its own fallbacks. Several methods
 * catch failures and return an empty string, null, false or zero instead of throwing. Two pieces
 * of state are shared across calls: a tablet flag that is computed once and then reused, and a
 * channel id that can be written only while it is still empty. getMacAddress builds on
 * getLocalInetAddress and uses the interface that owns the first accepted local address.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo3 {

    /**
     * True on API level 19 (KitKat) or higher; evaluated once when the class loads.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Written by setChannelId only while it is null or empty, and read back by getChannelId.
     */
    private static String channelId;

    /**
     * Marks that tabletCached holds a computed result; neither field is synchronized.
     */
    private static boolean tabletChecked;
    private static boolean tabletCached;

    /**
     * Maps the active network to a label. No network gives an empty string. Wi-Fi and other
     * non-mobile types each get a fixed label. Mobile subtypes are sorted into four buckets:
     * 1xRTT/CDMA/EDGE/GPRS/iDEN, the HSPA/UMTS/EVDO family, LTE, and everything else.
     */
    public static String getNetworkType(Context context) {
        String strNetworkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            // No active network leaves the empty-string default in place.
            if (ni == null) {
            } else if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (ni.getSubtype()) {

                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    // Any mobile subtype not listed above, including newer radio types, gets this
                    // label.
                    default:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNetworkType;
    }

    /**
     * Formats a decoded pattern with the default locale's language and the SIM country, both
     * lower-cased. When the SIM country is unavailable or empty, it uses the default locale's
     * country instead. For example, language "en" and SIM country "GB" are passed as "en" and
     * "gb".
     */
    public static String getLocale(Context context) {
        Locale locale = Locale.getDefault();
        String locale01 = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (manager != null) {
                locale01 = manager.getSimCountryIso();
                if ((locale01 != null) && (!locale01.equals("")))
                    locale01 = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale01.toLowerCase());
            }
        } catch (Throwable unused) {
        }

        if ((locale01 == null) || (locale01.equals(""))) {
            locale01 = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }


        return locale01 == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : locale01;
    }

    /**
     * Masking screenLayout isolates the size bits. Size classes large and xlarge both count as a
     * tablet.
     */
    private static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Computes isTablet only on the first call. Later calls return the stored answer, even with a
     * different context or after a configuration change.
     */
    public static boolean isTabletCached(Context context) {
        if (tabletChecked)
            return tabletCached;
        tabletChecked = true;
        return tabletCached = isTablet(context);
    }


    /**
     * Returns the SIM country ISO code as reported. When the SIM gives none, it returns the
     * default locale's country lower-cased, which may itself be empty.
     */
    public static String getSimCountryCode(Context context) {
        String locale01 = null;
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (manager != null) {
                locale01 = manager.getSimCountryIso();
            }
        } catch (Throwable unused) {
        }

        if ((locale01 == null) || (locale01.equals(""))) {
            locale01 = Locale.getDefault().getCountry().toLowerCase();
        }

        return locale01;

    }

    /**
     * There is no null or exception handling here. A null context, a missing service or a platform
     * permission error propagates to the caller.
     */
    public static String getDeviceId2(Context context) {
        return ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDeviceId();
    }


    /**
     * Starts from a decoded default and replaces it only when the context is non-null and the
     * lookup succeeds. The operator string returned may itself be empty.
     */
    public static String getSimOperator4(Context context) {
        String result;
        result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                result = ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    /**
     * A null context gives an empty string. Otherwise, failures from the service propagate.
     */
    public static String getLine1Number2(Context context) {
        if (context != null) {
            return ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getLine1Number();
        } else {
            return "";
        }
    }

    /**
     * A null context gives null rather than an empty string, unlike getLine1Number2.
     */
    public static String getAndroidId(Context context) {
        return context != null ?
                Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{})) :
                null;
    }

    /**
     * The context argument is unused. A null or empty stored id reads as an empty string.
     */
    public static String getChannelId(Context context) {
        if (TextUtils.isEmpty(channelId))
            return "";
        else
            return channelId;
    }

    /**
     * The first non-empty value wins. Once a non-empty id is stored, later calls are ignored.
     * Passing null or empty leaves the slot open for a later call.
     */
    public static void setChannelId(String channelId) {
        if (TextUtils.isEmpty(DeviceInfo3.channelId))
            DeviceInfo3.channelId = channelId;
    }

    /**
     * Returns an empty string if the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        String ret = "";
        try {
            ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads the legacy int versionCode; 0 means the lookup failed.
     */
    public static int getVersionCode(Context context) {
        int ret = 0;
        try {
            ret = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Only NoSuchFieldError is caught. Other runtime exceptions from the lookup propagate, unlike
     * in isWifiConnected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isNetworkConnected = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        isNetworkConnected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return isNetworkConnected;
    }

    /**
     * The active network must be both connected and of Wi-Fi type, so a connected mobile network
     * returns false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifiConnected = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isWifiConnected;
    }


    /**
     * Scans interfaces in enumeration order. It returns the first address that is not loopback and
     * whose host text does not contain the decoded substring. Resetting to null after each
     * rejected address means a rejected candidate is never returned. Returns null when nothing
     * qualifies or enumeration fails.
     */
    public static InetAddress getLocalInetAddress() {
        InetAddress retInetAddress = null;
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces.hasMoreElements()) {
                NetworkInterface iface = ifaces.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    retInetAddress = addresses.nextElement();
                    if (!retInetAddress.isLoopbackAddress()
                            && retInetAddress.getHostAddress().indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) == -1)
                        break;
                    retInetAddress = null;
                }
                // The inner break leaves the accepted address set, so this check stops the scan of
                // further interfaces.
                if (retInetAddress != null)
                    break;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return retInetAddress;
    }

    /**
     * Hardware address of the interface bound to the local address, as colon-separated upper-case hex.
     *
     * @return the address, or null if it cannot be read
     */
    public static String getMacAddress() {
        String ret = null;
        try {
            InetAddress inetAddress = getLocalInetAddress();
            // If no local address was found, or the interface reports no hardware address, a call
            // here or the loop below throws and the catch leaves null.
            NetworkInterface nif = NetworkInterface.getByInetAddress(inetAddress);
            byte[] macAddr = nif.getHardwareAddress();


            StringBuffer stringBuffer = new StringBuffer();
            for (int index = 0; index < macAddr.length; index++) {
                if (index != 0)
                    stringBuffer.append(':');

                // Masking with 0xFF turns the signed byte into 0–255, so toHexString gives one or
                // two digits. Single digits are zero-padded: byte 0x0A gives "a", then "0a", and
                // finally "0A" after the upper-casing below.
                String str = Integer.toHexString(macAddr[index] & 0xFF);
                if (1 == str.length())
                    str = "0" + str;
                stringBuffer.append(str);
            }

            ret = stringBuffer.toString().toUpperCase();
        } catch (Exception ex) {
        }

        return ret;
    }

    /**
     * Returns the width in pixels from the resources' display metrics for the current
     * configuration.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Fills the metrics from the window service's default display. It then joins width and height,
     * width first, with a decoded separator.
     */
    public static String getScreenResolution(Context context) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        final int w = displayMetrics.widthPixels;
        final int h = displayMetrics.heightPixels;
        return w + StringDecoder2.decode(new byte[]{}, new byte[]{}) + h;
    }
}
