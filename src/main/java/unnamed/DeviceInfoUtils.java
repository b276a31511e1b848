/*
 * Static helpers that read device, locale, network, screen and clipboard state through Android
 * system services and reflection. They also classify the device with brand checks from
 * DeviceRomChecker. Two lookups store their first result in static fields, the reflected dimension
 * and the device id, so later calls skip the system query. Many readers catch exceptions and
 * return an empty string, zero, false, null or a locale-derived value instead of throwing. Service
 * names, resource names, keys and format patterns all come from StringDecoder2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtils {
    /**
     * Set by getImei. It stays null until a permitted read returns a value, so while it is null
     * each call tries the read again.
     */
    private static String cachedDeviceId;
    /**
     * -1 means not yet computed. Any other value is cached for the process, including a 0 from the
     * fallback lookup.
     */
    private static int cachedReflectedDimension = -1;
    private static String cachedValue = "";



    /**
     * getBrandKind returns TYPE_1, TYPE_2 or TYPE_3.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    //通过反射读取尺寸资源 id，并缓存换算后的像素值
    public static int getReflectedDimension(Context context){
        // After the first call the cached pixel size is returned unchanged, so a later
        // configuration change is not reflected.
        if (cachedReflectedDimension != -1) {
            return cachedReflectedDimension;
        }
        try {
            // Loads a class by a decoded name, creates an instance and reads a decoded field. The
            // field's string form must parse as an int resource id, which is then converted to
            // pixels.
            Class<?> textC = Class.forName(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            Object textObj = textC.newInstance();
            int height = Integer.parseInt(textC.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(textObj).toString());
            cachedReflectedDimension = context.getResources().getDimensionPixelSize(height);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure on the reflection path goes to the name-based lookup: a missing class or
            // field, a non-numeric value or an unknown resource. That result is cached even when
            // it is 0.
            cachedReflectedDimension = getIdentifiedDimension(context);
        }
        return cachedReflectedDimension;
    }
    public static void adjustViewHeight(@NonNull Context context, @NonNull View myView) {
        // Below KITKAT the view is left alone. Otherwise the dimension is computed and cached even
        // if the view has no layout params, but it is only applied when they exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = myView.getLayoutParams();
            int h = DeviceInfoUtils.getReflectedDimension(context);
            if (layoutParams != null) {
                layoutParams.height = h;
                myView.setLayoutParams(layoutParams);
            }
        }
    }
    public static int getBrandKind() {
        // The manufacturer check takes precedence: a device passing both checks gets TYPE_2, and
        // one passing neither gets TYPE_1.
        if (DeviceRomChecker.isManufacturerMatch()) {
            return TYPE_2;
        } else {
            if (DeviceRomChecker.containsBrandB()) {
                return TYPE_3;
            }
        }
        return TYPE_1;
    }

    public static void copyToClipboard(Context context, String text) {
        // There is no try block, so a service that is null or is not a ClipboardManager throws to
        // the caller.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        clipboard.setText(text);
    }

    /**
     * 按资源名查找尺寸值，找不到时返回 0
     * @param context
     * @return
     */
    public static int getIdentifiedDimension(Context context) {
        int result = 0;
        // getIdentifier returns 0 when no resource has that name, type and package, which leaves
        // the result at 0.
        int resourceId = context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            /**
             * 根据资源ID获取响应的尺寸值
             */
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getSimOperator3(Context context) {
        // The decoded default is kept when context is null or the telephony call throws. Otherwise
        // the method returns whatever getSimOperator gives.
        String simOperator = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable e) {
            }
        }
        return simOperator;
    }



    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboardManager;
        CharSequence charSequence;
        // Any exception, including a failed cast, yields null. A successful read can also return
        // null when the clipboard has no text.
        try {
            clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            charSequence = clipboardManager.getText();
        } catch (Exception e) {
            e.printStackTrace();
            charSequence = null;
        }
        return charSequence;

    }

    public static String getNetworkType(Context context) {
        String netType = "";
        try {
            String type;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // No active network returns the empty string rather than a type label.
            if (networkInfo == null) {
                return netType;
            }
            int nType = networkInfo.getType();
            // Wi-Fi maps to one label. Mobile is split by subtype: IDEN, CDMA, 1xRTT, GPRS and
            // EDGE share a second label; UMTS, EVDO_0, EVDO_A, HSDPA, HSUPA and HSPA share a
            // third; every other subtype, such as LTE, takes a fourth. Any other transport takes a
            // fifth.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                type = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int netType2 = networkInfo.getSubtype();
                switch (netType2) {
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        type = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        type = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        type = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                type = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            return type;
        } catch (Exception e) {
            // An exception is logged and the method falls through to return the empty string.
            e.printStackTrace();
        }
        return netType;

    }


    @SuppressLint("NewApi")
    public static void requestPermission(Activity activity) {
        // Runs only for a non-null activity on API 23 or later. It checks one decoded permission
        // and, if that is not granted, calls requestPermissions with request code 0.
        if (activity != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            int i = ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (i != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                }, 0);
            }
        }

    }


    public static String getChannel(Context context) {
        // The context argument is not used; the channel comes from the app provider held by
        // ComponentManager.
        return ComponentManager.Companion.getInstance().getAppProvider().getChannel();
    }

    /**
     * 国家代码
     *
     * @param context
     * @return
     */
    public static String getCountryCode(Context context) {
        Locale locale = Locale.getDefault();
        String sim_country = null;
        // 首先取得SIM卡country
        try {
            // The SIM country takes precedence. When it is non-empty, it is lowercased and
            // formatted together with the lowercased locale language through a decoded pattern.
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telManager != null) {
                sim_country = telManager.getSimCountryIso();
                if (sim_country != null && !sim_country.equals("")) {
                    sim_country = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), sim_country.toLowerCase());
                }
            }
        } catch (Throwable throwable) {

        }
        // 通过locale取得country
        if (sim_country == null || sim_country.equals("")) {
            sim_country = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        // 若均未取得，使用默认值
        if (sim_country == null) {
            sim_country = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return sim_country;
    }


    /**
     * 获取时区
     *
     * @return
     */
    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // Passing false asks for the standard-time name, not the daylight one, in short form and
        // the default locale.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * 获取屏幕分辨率
     *
     * @param context
     * @return
     */
    public static String getScreenSize(Context context) {

        // Width and height in pixels are read from the default display's metrics and joined with
        // width first around a decoded separator. A wrong service cast is not caught.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;//宽度 px
        int screenHeigh = dm.heightPixels;//高度 px

        return screenWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + screenHeigh;
    }

    /**
     * 检查网络连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            // Only NoSuchFieldError is caught; other exceptions propagate. The result is false for
            // a null context, a null service or no active network.
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager
                            .getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        return mNetworkInfo.isConnected();
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }

        return false;
    }
    private static String getReflectedValue(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // Loads a class by a decoded name and invokes a decoded method taking two strings. Any
            // failure, such as a missing class or method, a bad invocation or a non-String result,
            // returns defaultValue.
            Class c = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception ignore) {
        }
        return value;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Uses the default display's width, which Display.getWidth reports in pixels. A failed
        // cast or null service is not caught.
        return ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getWidth();
    }

    public static boolean isRiskyDevice() {
        // The checks run in this order and stop at the first that returns true.
        return DeviceRomChecker.matchesRomPropertyC()
                || DeviceRomChecker.containsBrandA()
                || DeviceRomChecker.isSpecialDevice()
                || DeviceRomChecker.containsBrandB()
                || DeviceRomChecker.modelContainsB()
                || DeviceRomChecker.hasModelKeyword()
                || DeviceRomChecker.isManufacturerMatch();
    }


    /**
     * Wifi是否连接
     *
     * @param context 上下文
     * @return true:已连接,false:未连接
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    // True only when the active network is connected and its type is Wi-Fi.
                    // Exceptions are logged and give false.
                    if (mNetworkInfo != null && mNetworkInfo.isConnected() &&
                            (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取IMEI号
     *
     * @param context
     * @return
     */
    public static String getImei(Context context) {
        // On Android 10 (Q) and later, or when SettingsManager reports hasSetting, the method
        // returns empty without reading or touching the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || SettingsManager.getInstance().hasSetting()) {
            return "";
        }
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (tm != null) {
            // The id is read only when the decoded permission check returns granted. Otherwise
            // null comes back, and the next call tries again.
            int permission = ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (permission == PackageManager.PERMISSION_GRANTED) {
                cachedDeviceId = tm.getDeviceId();
            }
        }
        return cachedDeviceId;
    }

    public static String getSimCountryCode(Context context) {
        String isoCountryCode = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                // A null ISO value makes toLowerCase throw, and the catch absorbs it. So null and
                // empty SIM values both fall back to the locale's lowercased country.
                String e = tm.getSimCountryIso();
                isoCountryCode = e.toLowerCase();
            }
        } catch (Throwable ignored) {
        }

        if (isoCountryCode == null || isoCountryCode.equals("")) {
            isoCountryCode = Locale.getDefault().getCountry().toLowerCase();
        }

        return isoCountryCode;
    }


}
