/*
 * Static helpers that read device, network, telephony, screen, package and location facts from
 * Android system services, several of which keep their first result in static fields so later
 * calls skip the system lookup. Each method but isMidnightSkipEnabled records a start time and,
 * before every return, prints the elapsed milliseconds only when they exceed a fixed threshold.
 * Many lookups catch failures and fall back to false, zero, an empty string or null instead of
 * throwing. initUserAgent fills the two user agent fields on a background thread, so their getters
 * can return null until that task has run. getImei, getAndroidId, getOaidFromSources and
 * checkAppIdParity read their switches from the AppHost module obtained through ModuleRegistry,
 * and getOaidFromSources shares the androidId cache with getAndroidId.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Holds the value read from a system property by the initUserAgent task through setUserAgent;
     * null until that task runs or setUserAgent is called directly.
     */
    private static String userAgent;
    /**
     * Holds the WebView default user agent once the initUserAgent task has run; a failure in that
     * task leaves it null.
     */
    private static String webUserAgent;
    /**
     * Set after the background task has been scheduled, so later initUserAgent calls do not
     * schedule it again.
     */
    private static boolean userAgentRequested;
    /**
     * Computed once in the static block at the end of the class from the running device's SDK
     * level, not from the app's target SDK.
     */
    public static final boolean kitKatOrLater;
    /**
     * Cache for getMacAddress: null means not read yet, and any non-null result, the empty string
     * included, is kept for the life of the process.
     */
    private static String macAddress = null;
    /**
     * Cache for getImei: null means the next call reads the device again, while a stored empty
     * string is returned as is without another lookup.
     */
    private static String imei = null;
    /**
     * Cache for getFirstInstallTime, where zero means not read yet; a failed lookup also stores
     * zero, so the next call tries again.
     */
    private static long firstInstallTime;
    /**
     * Cache shared by getAndroidId and getOaidFromSources; once it is non-null, both return it
     * without reading the system setting again.
     */
    private static String androidId;
    /**
     * Holds longitude at index 0 and latitude at index 1; once set it is never refreshed, so later
     * calls return the first fix found.
     */
    private static double[] location;
    /**
     * Set before the layout check runs, so even if the check throws, later calls return the stored
     * largeScreen value without trying again.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreen;

    /**
     * Below KitKat there is no AppOpsManager, so the method reports true; from KitKat on it
     * answers true only when the op mode for this package's uid is MODE_ALLOWED, and false when
     * any step throws.
     */
    public static boolean isOpAllowed(Context context) {
        long beg = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int mode;
            try {
                // Both the uid and the package name passed to checkOpNoThrow come from this app's
                // own ApplicationInfo, so the check is about this app, not another package.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                // The return value of this first checkOpNoThrow call is not used; only the second
                // call on the next line decides the answer.
                appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[] {}, new byte[] {}), appInfo.uid, appInfo.packageName);
                mode = appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[] {}, new byte[] {}), appInfo.uid, appInfo.packageName);
            } catch (Exception ignore) {
                ignore.printStackTrace();
                // cost is wall-clock milliseconds since beg; the line is printed only when cost
                // exceeds the fixed threshold, and the same test repeats before each return in
                // this class.
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return mode == AppOpsManager.MODE_ALLOWED;
        } else {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and returns widthPixels;
     * nothing here catches failures, so a null system service surfaces as an exception to the
     * caller.
     */
    public static int getScreenWidth(Context context) {
        long beg = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int ret = displayMetrics.widthPixels;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Gates on the app's targetSdkVersion, not the device SDK level: an app targeting Q or later
     * always gets the decoded fallback after a warning is logged, and getSubscriberId is called
     * only when the runtime permission is held.
     */
    public static String getSubscriberId2(Context context) {
        long beg = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            LogUtils.warn(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // The value returned by getSubscriberId is passed on unchanged, so a null from the
            // telephony service reaches the caller as null rather than as the fallback.
            String imsi = tm.getSubscriberId();
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return imsi;
        }
        // Reached both when the target SDK is Q or later and when the permission is not granted;
        // the two cases return the same fallback.
        String ret = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Returns true only when a non-null context yields an active network that is connected and of
     * type TYPE_WIFI; a null context, a missing service or any exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long beg = System.currentTimeMillis();
        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if (connManager != null) {
                    NetworkInfo netInfo = connManager.getActiveNetworkInfo();
                    ret = netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Maps the active network to a decoded label: wifi gets one label, mobile networks get one of
     * four labels chosen by subtype, and any other type gets its own label.
     */
    public static String getNetworkType(Context context) {
        long beg = System.currentTimeMillis();
        String strNetworkType = "";

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network the method returns the empty string at once, without
            // assigning any label.
            if (networkInfo == null) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                return "";
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes are grouped by case fall-through; for example NETWORK_TYPE_HSPA falls
                // into the long middle group and shares its label with UMTS and CDMA, while an
                // unlisted subtype takes the default label.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
                        break;

                    default:
                        strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
                        break;
                }
            } else {
                strNetworkType = StringDecoder2.decode(new byte[] {}, new byte[] {});
            }
        } catch (Exception e) {
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return strNetworkType;
    }

    /**
     * Returns the cached value when one exists; otherwise on Q and later it logs a warning and
     * yields the empty string, and below Q it reads the telephony service only when AppHost allows
     * it and the permission is granted.
     */
    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        long beg = System.currentTimeMillis();
        if (imei != null) {
            // A cached empty string is returned without logging; only a non-empty cached value is
            // written to the info log.
            if (!TextUtils.isEmpty(imei)) {
                LogUtils.info(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + imei);
            }

            String cached = imei;
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return cached;
        }

        String result = null;
        // appHost is dereferenced below Q without a null check, so an AppHost must be registered
        // in ModuleRegistry before this method is called on those devices.
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            LogUtils.warn(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
            result = "";
        } else if (!appHost.isImeiDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // getImei exists from API 26 (O), so older devices use the getDeviceId call instead.
            result = sdkInt >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            if (result == null) {
                imei = "";
                LogUtils.warn(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
            } else {
                LogUtils.info(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + result);
            }
        } else {
            LogUtils.warn(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        // Stores whatever result holds, replacing the empty string set a few lines above when the
        // device returned null; so the empty result on Q and later is cached, while a null result
        // leaves the cache unset and the next call reads again.
        imei = result;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Reads a Secure setting as an int with default 0 and reports true for any non-zero value; any
     * Throwable, including a null context, gives false.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        long beg = System.currentTimeMillis();
        boolean ret;
        try {
            ret = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[] {}, new byte[] {}), 0) != 0;
        } catch (Throwable throwable) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return false;
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Walks the network interfaces until one whose name matches a decoded name, ignoring case,
     * then formats each hardware address byte with a decoded pattern; it returns the empty string
     * when no match is found or anything throws.
     */
    private static String getMacFromInterfaces() {
        long beg = System.currentTimeMillis();
        String macSerial = "";

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface nif;
            do {
                // nextElement throws NoSuchElementException once the enumeration is used up
                // without a match; the catch below turns that into the empty-string result.
                nif = interfaces.nextElement();
            } while (nif != null && !nif.getName().equalsIgnoreCase(StringDecoder2.decode(new byte[] {}, new byte[] {})));

            if (nif != null) {
                byte[] macBytes = nif.getHardwareAddress();
                // getHardwareAddress can return null for an interface without one, in which case
                // macSerial stays empty.
                if (macBytes != null) {
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        res1.append(String.format(StringDecoder2.decode(new byte[] {}, new byte[] {}), b));
                    }

                    if (!TextUtils.isEmpty(res1)) {
                        // Removes the final character written by the last format call; the isEmpty
                        // guard keeps deleteCharAt from running on an empty builder when the
                        // address has no bytes.
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    macSerial = res1.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return macSerial;
    }

    // Reads both user agent values once, on a background thread.
    public static void initUserAgent(final Context context) {
        // Only the branch where both user agent fields are still null schedules work; if either
        // one was already set through its setter, nothing is scheduled and userAgentRequested
        // stays false.
        long beg = System.currentTimeMillis();
        if (userAgentRequested) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

        } else if (webUserAgent == null && userAgent == null) {
            // The task keeps a reference to the passed context until it runs, since
            // WebSettings.getDefaultUserAgent needs it on the background thread.
            ThreadUtils2.runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    long beg = System.currentTimeMillis();

                    try {
                        // The system-property value is stored before the WebView call, so if
                        // getDefaultUserAgent throws, userAgent is already set while webUserAgent
                        // stays null.
                        DeviceInfo.setUserAgent(System.getProperty(StringDecoder2.decode(new byte[] {}, new byte[] {})));
                        String ua = WebSettings.getDefaultUserAgent(context);
                        DeviceInfo.setWebUserAgent(ua);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    long cost = System.currentTimeMillis() - beg;
                    if (cost > 1712891783521L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                }
            });
            // Set on the calling thread right after scheduling, before the task has necessarily
            // run, so the getters can still return null for a while after this call.
            userAgentRequested = true;
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Stores the agent and returns the same value, letting a caller assign and use it in one
     * expression.
     */
    public static String setWebUserAgent(String agent) {
        long beg = System.currentTimeMillis();
        webUserAgent = agent;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return agent;
    }

    /**
     * Same shape as isDevelopmentEnabled but with its own decoded setting name: true for any
     * non-zero value, false on default or on any Throwable.
     */
    public static boolean isAdbEnabled(Context context) {
        long beg = System.currentTimeMillis();
        boolean ret;
        try {
            ret = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[] {}, new byte[] {}), 0) != 0;
        } catch (Throwable throwable) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return false;
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Returns the cached time when it is positive; otherwise reads PackageInfo.firstInstallTime,
     * in milliseconds since the epoch, for this package and stores it.
     */
    public static long getFirstInstallTime(Context context) {
        long beg = System.currentTimeMillis();
        if (firstInstallTime > 0L) {
            long cost1 = System.currentTimeMillis() - beg;
            if (cost1 > 1712891783521L) {
                System.out.println(cost1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return firstInstallTime;
        } else {
            PackageManager pm = context.getPackageManager();

            long useFirstInstallTime;
            try {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                useFirstInstallTime = packageInfo.firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                useFirstInstallTime = 0L;
            }

            firstInstallTime = useFirstInstallTime;
            long cost2 = System.currentTimeMillis() - beg;
            if (cost2 > 1712891783521L) {
                System.out.println(cost2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return useFirstInstallTime;
        }
    }

    /**
     * Tries KeyValueCache.readClipboardValue first and KeyValueCache.queryProviderValue second,
     * returning the first non-empty value; when both are empty it returns the empty string, so
     * callers never receive null from this method.
     */
    public static String getMetaDataString(Context context, String appMetaKey) {
        long beg = System.currentTimeMillis();
        String key = KeyValueCache.readClipboardValue(context, appMetaKey);
        if (!TextUtils.isEmpty(key)) {
            long cost2 = System.currentTimeMillis() - beg;
            if (cost2 > 1712891783521L) {
                System.out.println(cost2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return key;
        } else {
            String ret = KeyValueCache.queryProviderValue(context, appMetaKey);
            if (!TextUtils.isEmpty(ret)) {
                long cost1 = System.currentTimeMillis() - beg;
                if (cost1 > 1712891783521L) {
                    System.out.println(cost1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return ret;
            } else {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return "";
            }
        }
    }

    /**
     * Returns the processor count the runtime reports at this moment; the value is not cached, so
     * repeated calls may differ.
     */
    public static int getCpuCount() {
        long beg = System.currentTimeMillis();
        int ret = Runtime.getRuntime().availableProcessors();
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Same lookup as getScreenWidth but returns heightPixels from the default display's metrics,
     * with no failure handling.
     */
    public static int getScreenHeight(Context context) {
        long beg = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int ret = displayMetrics.heightPixels;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Delegates to PhoneUtils.isSimCardReady; if that throws, the method reports true, so a
     * failure counts as a ready SIM.
     */
    public static boolean isSimReady() {
        long beg = System.currentTimeMillis();

        boolean ret;
        try {
            ret = PhoneUtils.isSimCardReady();
        } catch (Throwable throwable) {
            long cost1 = System.currentTimeMillis() - beg;
            if (cost1 > 1712891783521L) {
                System.out.println(cost1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return true;
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Computes the layout check once and reuses it, so a configuration change after the first call
     * is not picked up.
     */
    public static boolean isLargeScreen(Context context) {
        long beg = System.currentTimeMillis();
        if (largeScreenChecked) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return largeScreen;
        } else {
            largeScreenChecked = true;
            largeScreen = isLargeScreenLayout(context);
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return largeScreen;
        }
    }

    /**
     * Like isWifiConnected but accepts any connected active network, whatever its type.
     */
    public static boolean isNetworkConnected(Context context) {
        long beg = System.currentTimeMillis();
        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if (connManager != null) {
                    NetworkInfo netInfo = connManager.getActiveNetworkInfo();
                    ret = netInfo != null && netInfo.isConnected();
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    public static String setUserAgent(String userAgent) {
        long beg = System.currentTimeMillis();
        DeviceInfo.userAgent = userAgent;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return userAgent;
    }

    /**
     * Returns the int versionCode of this package, or 0 when the lookup throws, for example on a
     * null context.
     */
    public static int getVersionCode(Context context) {
        long beg = System.currentTimeMillis();
        int ret = 0;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            ret = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Tries sources in order: AppHost's custom OAID; then, only in debug, getMetaDataString and
     * KeyValueCache.getOrFetchValue for AppHost's meta-data key; then the cached androidId; then
     * the empty string when AppHost disables the id; otherwise getAndroidId. With no custom id,
     * debug off, no cache and the id allowed, the result is whatever getAndroidId reads from
     * Secure settings.
     */
    public static String getOaidFromSources(Context context) {
        long beg = System.currentTimeMillis();
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        if (appHost != null) {
            String customOaid = appHost.getCustomOaid();
            if (!TextUtils.isEmpty(customOaid)) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return customOaid;
            }
        }

        String result;
        if (appHost != null && appHost.isDebug()) {
            result = getMetaDataString(context, appHost.getMetaDataKey());
            if (!TextUtils.isEmpty(result)) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return result;
            }

            // Reached only when getMetaDataString found nothing for the key, so the same key is
            // then passed to KeyValueCache.getOrFetchValue.
            result = KeyValueCache.getOrFetchValue(context, appHost.getMetaDataKey());
            if (!TextUtils.isEmpty(result)) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return result;
            }
        }

        if (androidId != null) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return androidId;
        } else if (appHost.isOaidDisabled()) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return "";
        } else {
            result = getAndroidId(context);
            // Only a non-empty value is stored here, so an empty read does not block a later
            // attempt through this branch.
            if (!TextUtils.isEmpty(result)) {
                androidId = result;
            }

            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return result;
        }
    }

    /**
     * Returns null until the initUserAgent task or a direct setUserAgent call has stored a value.
     */
    public static String getUserAgent() {
        long beg = System.currentTimeMillis();
        String ret = userAgent;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Returns the cached id; otherwise, if AppHost disables the id, returns the empty string
     * without caching it; otherwise reads the Secure setting and stores whatever comes back, null
     * included.
     */
    public static String getAndroidId(Context context) {
        long beg = System.currentTimeMillis();
        if (androidId != null) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return androidId;
        } else {
            AppHost appHost = ModuleRegistry.getModule(AppHost.class);
            // No null check on appHost here, so an AppHost must be registered before the first
            // uncached call.
            if (appHost.isOaidDisabled()) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return "";
            } else {
                // This local shares its name with the static cache, which is why the store below
                // qualifies the field with the class name.
                String androidId = null;
                // With a null context the method returns null and leaves the cache untouched, so a
                // later call with a real context still reads the setting.
                if (context != null) {
                    androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    DeviceInfo.androidId = androidId;
                }

                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return androidId;
            }
        }
    }

    public static boolean isManufacturerMatchA() {
        long beg = System.currentTimeMillis();
        String mf = Build.MANUFACTURER;
        // A null manufacturer is replaced by a decoded fallback; otherwise surrounding whitespace
        // is trimmed before comparing.
        mf = mf == null ? StringDecoder2.decode(new byte[] {}, new byte[] {}) : mf.trim();
        // The decoded constant is the receiver of equalsIgnoreCase, so the comparison cannot throw
        // even if mf were null, and letter case on either side does not matter.
        boolean ret = StringDecoder2.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(mf);
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    // Returns the device MAC address, read in a way that depends on the SDK level.
    public static String getMacAddress(Context context) {
        long beg = System.currentTimeMillis();
        // A cached value, even the empty string, is returned without touching any source.
        if (macAddress != null) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return macAddress;
        } else {
            String result = null;
            // Below M (API 23) the address comes from WifiManager, on M itself from the shell
            // reader, and from N on from the interface walk; for example a device on API 24 uses
            // getMacFromInterfaces, which returns a string and never null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result = getWifiMac(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                result = getMacFromShell();
            } else {
                result = getMacFromInterfaces();
            }

            // getWifiMac and getMacFromShell can return null; those results are not cached, so the
            // next call retries the same source.
            if (result != null) {
                macAddress = result;
            }

            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return result;
        }
    }

    /**
     * Returns null until the initUserAgent task has completed getDefaultUserAgent or
     * setWebUserAgent has been called.
     */
    public static String getWebUserAgent() {
        long beg = System.currentTimeMillis();
        String ret = webUserAgent;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Returns the cached fix, or null when permission is missing, location is off, or no enabled
     * provider has a last known location; only a found fix is cached.
     */
    public static double[] getLocation(Context context) {
        long beg = System.currentTimeMillis();
        if (location != null) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return location;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M and later the method continues if either of the two decoded permissions is
                // granted and returns null only when both are denied; below M no runtime check is
                // made.
                if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[] {}, new byte[] {})) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[] {}, new byte[] {})) != PackageManager.PERMISSION_GRANTED) {
                    long cost = System.currentTimeMillis() - beg;
                    if (cost > 1712891783521L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return null;
                }
            }

            if (!isLocationEnabled(context)) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return null;
            } else {
                LocationManager locationManager = (LocationManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                Location prevLocation = null;
                List<String> provides = locationManager.getProviders(true);
                Iterator<String> provider = provides.iterator();

                // Keeps the most accurate last known location of all enabled providers.
                while(provider.hasNext()) {
                    String s = provider.next();
                    Location location2 = locationManager.getLastKnownLocation(s);
                    if (location2 != null && prevLocation == null) {
                        prevLocation = location2;
                    } else if (location2 != null && location2.getAccuracy() < prevLocation.getAccuracy()) {
                        prevLocation = location2;
                    }
                }

                if (prevLocation != null) {
                    // The array puts longitude first and latitude second, so callers must read
                    // index 0 as longitude.
                    location = new double[]{prevLocation.getLongitude(), prevLocation.getLatitude()};
                    long cost = System.currentTimeMillis() - beg;
                    if (cost > 1712891783521L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return location;
                } else {
                    long cost = System.currentTimeMillis() - beg;
                    if (cost > 1712891783521L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return null;
                }
            }
        }
    }

    /**
     * Starts from a decoded default and replaces it with the telephony service's SIM operator when
     * a non-null context and service are available; any Throwable keeps the value held at that
     * point.
     */
    public static String getSimOperator2(Context context) {
        long beg = System.currentTimeMillis();
        String res = StringDecoder2.decode(new byte[] {}, new byte[] {});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if (telephonyManager != null) {
                    res = telephonyManager.getSimOperator();
                }
            } catch (Throwable e) {
            }
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return res;
    }

    /**
     * Same check as isManufacturerMatchA, comparing the trimmed manufacturer, ignoring case,
     * against its own decoded constant.
     */
    public static boolean isManufacturerMatchB() {
        long beg = System.currentTimeMillis();
        String mf = Build.MANUFACTURER;
        mf = mf == null ? StringDecoder2.decode(new byte[] {}, new byte[] {}) : mf.trim();
        boolean ret = StringDecoder2.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(mf);
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Returns the empty string for a null context and null when no connection info could be read;
     * otherwise returns the reported address upper-cased in the English locale, so case mapping
     * does not depend on the device's default locale.
     */
    private static String getWifiMac(Context context) {
        long beg = System.currentTimeMillis();
        if (context == null) {
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return "";
        } else {
            WifiManager wifi = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            WifiInfo info = null;

            try {
                // The call sits inside the try, so a null WifiManager also lands in the catch and
                // the method then returns null.
                info = wifi.getConnectionInfo();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

            if (info == null) {
                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return null;
            } else {
                String macAddress = info.getMacAddress();
                // A null or empty address is returned unchanged, without upper-casing.
                if (!TextUtils.isEmpty(macAddress)) {
                    macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                }

                long cost = System.currentTimeMillis() - beg;
                if (cost > 1712891783521L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return macAddress;
            }
        }
    }

    /**
     * Reports true when either of the two decoded providers is enabled; there is no failure
     * handling, so a null context or service throws to the caller.
     */
    private static boolean isLocationEnabled(Context context) {
        long beg = System.currentTimeMillis();
        LocationManager locationManager = (LocationManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        boolean networkProviderEnabled = locationManager.isProviderEnabled(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        boolean ret = networkProviderEnabled || gpsProviderEnabled;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Builds a string from the default locale's language and the SIM country code, both
     * lower-cased, through a decoded format; when the SIM gives nothing it uses the locale's own
     * country instead. For language "en" and SIM country "US" the arguments become "en" and "us".
     */
    public static String getCountryIso(Context context) {
        long beg = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String simCountryIso = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (telephonyManager != null) {
                simCountryIso = telephonyManager.getSimCountryIso();
                // Only a non-empty SIM country is formatted; a null or empty one falls through to
                // the locale-based branch below.
                if (simCountryIso != null && !simCountryIso.equals("")) {
                    simCountryIso = String.format(StringDecoder2.decode(new byte[] {}, new byte[] {}), locale.getLanguage().toLowerCase(), simCountryIso.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        // Also reached when the telephony lookup threw, since the catch leaves simCountryIso null.
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = String.format(StringDecoder2.decode(new byte[] {}, new byte[] {}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (simCountryIso == null) {
            simCountryIso = StringDecoder2.decode(new byte[] {}, new byte[] {});
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return simCountryIso;
    }

    // Flips the given result when the last character of the id is even.
    public static boolean checkAppIdParity(boolean relaseResult) {
        long beg = System.currentTimeMillis();
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        Application app = appHost.getApplication();
        // A null Application gives the empty id, and an empty or null id from
        // DeviceInfo4.getDeviceId makes the method return false whatever the argument was; appHost
        // itself is used without a null check.
        String id = app == null ? "" : DeviceInfo4.getDeviceId(app);
        if (TextUtils.isEmpty(id)) {
            long cost2 = System.currentTimeMillis() - beg;
            if (cost2 > 1712891783521L) {
                System.out.println(cost2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return false;
        } else {
            // The test uses the char's code, so for digits '7' (55) keeps the argument while '4'
            // (52) inverts it; for letters, 'a' (97) keeps it and 'b' (98) inverts it.
            char num = id.charAt(id.length() - 1);
            if (num % 2 != 1) {
                relaseResult = !relaseResult;
            }

            LogUtils.debugLines(null, StringDecoder2.decode(new byte[] {}, new byte[] {}) + num + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            long cost = System.currentTimeMillis() - beg;
            if (cost > 1712891783521L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return relaseResult;
        }
    }

    /**
     * Masks out the size bits of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE, so
     * large and xlarge layouts give true while normal or small give false.
     */
    private static boolean isLargeScreenLayout(Context context) {
        long beg = System.currentTimeMillis();
        boolean ret = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Passes true into the parity check, so the result is true when the id's last char code is
     * odd, and false when it is even or the id is empty.
     */
    public static boolean isAppIdCheckPassed() {
        long beg = System.currentTimeMillis();
        boolean ret = checkAppIdParity(true);
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ret;
    }

    /**
     * Returns the SIM country code as the telephony service reports it, not lower-cased; only when
     * that is null, empty or the lookup threw does it fall back to the default locale's country,
     * lower-cased.
     */
    public static String getSimCountry(Context context) {
        long beg = System.currentTimeMillis();
        String simCountry = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (telephonyManager != null) {
                simCountry = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable e) {
        }

        if (simCountry == null || simCountry.equals("")) {
            simCountry = Locale.getDefault().getCountry().toLowerCase();
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return simCountry;
    }

    /**
     * Runs a decoded command, reads only the first line of its standard output and returns it
     * trimmed; no output gives null, and an IOException is printed and also gives null.
     */
    private static String getMacFromShell() {
        long beg = System.currentTimeMillis();
        String str = null;

        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            String line = input.readLine();
            if (line != null) {
                str = line.trim();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return str;
    }

    /**
     * Joins width and height in pixels with a decoded separator, so 1080 by 2340 becomes "1080",
     * the separator, then "2340"; like the width and height getters it does not catch failures.
     */
    public static String getScreenSize(Context context) {
        long beg = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        String ag = screenWidth + StringDecoder2.decode(new byte[] {}, new byte[] {}) + screenHeight;
        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return ag;
    }

    /**
     * Returns this package's versionName, or the empty string when the lookup throws.
     */
    public static String getVersionName(Context context) {
        long beg = System.currentTimeMillis();
        String versionName = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - beg;
        if (cost > 1712891783521L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        return versionName;
    }

    static {
        // Runs once when the class is initialised, so the flag reflects the device's SDK level for
        // the whole process.
        kitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Whether config refreshes skip the first ten minutes after midnight, when every device asks at once. */
    public static boolean isMidnightSkipEnabled() {
        // Returns true on every call without reading any setting or state, so every caller sees
        // the skip as enabled.
        return true;
    }
}
