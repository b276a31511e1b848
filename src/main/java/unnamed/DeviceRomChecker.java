/*
 * Classifies the running device and its ROM from build data and system properties, and answers a
 * permission question and a screen-size question. The static initializer lowercases the brand once
 * and reads two properties, romProperty and romVersion. It tries a properties file under the
 * system root first, but only below API 26, and then a reflected static getter. Both values end up
 * lowercased or null. The public predicates compare these cached values, and Build.MODEL,
 * Build.MANUFACTURER and Build.BOARD, against decoded strings, while isLargeScreen keeps its first
 * answer in two static flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({"PrivateApi"})
public class DeviceRomChecker {

    // Lowercased version property, or null when neither source supplies it; isOldRomVersion and
    // isVersionSupported parse it with a decoded pattern.
    private static String romVersion;
    // Lowercased ROM property; each matchesRomProperty method compares a decoded literal to it
    // with equals, so a null here makes every one of them false.
    private static String romProperty;
    private static final String[] boardList;
    private static final String unusedKeyB;
    private static final String modelKeywordA;
    private static final String modelKeywordB;
    private static final String brandLower;
    private static final String romMarkerA;
    private static final String propertyKeyA;
    // Becomes true only after screenLargeResult holds a computed value; nothing synchronizes the
    // pair, so concurrent first calls may each compute it.
    private static boolean screenCheckDone;
    private static boolean screenLargeResult;
    private static final String brandMarkerB;
    private static final String decodedKeyA;

    static {
        unusedKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
        propertyKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        decodedKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        romMarkerA = StringDecoder.decode(new byte[]{}, new byte[]{});
        modelKeywordA = StringDecoder.decode(new byte[]{}, new byte[]{});
        modelKeywordB = StringDecoder.decode(new byte[]{}, new byte[]{});
        brandMarkerB = StringDecoder.decode(new byte[]{}, new byte[]{});
        boardList = new String[]{};
        screenCheckDone = false;
        screenLargeResult = false;
        // Computed once with the default locale; every brand check searches this lowercased copy.
        brandLower = Build.BRAND.toLowerCase();
        Properties properties = new Properties();
        // Older releases can read the properties file from the system directory directly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            // Loading is best effort: a missing or unreadable file is only logged, and the empty
            // Properties object makes readSystemProperty fall back to reflection.
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                properties.load(fis);
            } catch (Exception e) {
                LogUtils.debugThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e);
            } finally {
                // Runs even when the stream constructor threw, in which case fis is still null.
                CommonUtils.closeQuietly(fis);
            }
        }
        // If the class or method cannot be found, both fields stay null, and every predicate
        // treats that as no match.
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(
                    new byte[]{76, 93, 80, 74, 86, 95, 84, 29, 90, 66, 3, 96, 77, 75, 77, 83, 93, 99, 71, 94,
                            93, 86, 70, 76, 80, 83, 67},
                    new byte[]{}));
            // The reflected method is looked up with a single String parameter and is later
            // invoked with a null receiver, so it must be static.
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            romProperty = readSystemProperty(properties, method, StringDecoder.decode(
                    new byte[]{95, 92, 26, 85, 80, 67, 89, 29, 64, 88, 3, 69, 81, 74, 74, 95, 95, 93, 27, 95,
                            76, 94, 81},
                    new byte[]{}));
            romVersion = readSystemProperty(properties, method, StringDecoder.decode(
                    new byte[]{95, 92, 26, 90, 76, 95, 92, 87, 27, 85, 68, 64, 68, 84, 88, 79, 30, 90, 81},
                    new byte[]{}));
        } catch (Exception e) {
            LogUtils.debugThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e);
        }
    }

    public static boolean matchesRomPropertyA() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean matchesRomPropertyB() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    /**
     * Looks the key up in the loaded properties first and falls back to the reflective getter.
     */
    @Nullable
    private static String readSystemProperty(Properties properties, Method getPropertyMethod, String key) {
        String value = properties.getProperty(key);
        // Reflection is consulted only when the file did not supply the key; an invoke failure is
        // swallowed and leaves value null.
        if (null == value) {
            try {
                value = (String) getPropertyMethod.invoke(null, key);
            } catch (Exception ignored) {
            }
        }
        if (value != null) {
            // Lowercasing here lets every caller compare against lowercase literals; the default
            // locale is used.
            value = value.toLowerCase();
        }
        return value;
    }

    public static boolean matchesRomPropertyC() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean containsBrandA() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context context, int op) {
        // Below API 19 nothing is queried and the method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean allowed = false;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Calls a method taking an int op, an int uid and a package name, and treats only
                // a result of 0 as allowed. Any other result returns false, and a thrown exception
                // is printed and also ends in false. Binder.getCallingUid returns this process's
                // own uid when no incoming binder call is being handled.
                if (((Integer) appOpsManager.getClass().getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE, String.class)
                        .invoke(appOpsManager, new Object[]{Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0) {
                    allowed = true;
                }
                return allowed;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean matchesRomPropertyD() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isOldRomVersion() {
        boolean result = false;
        // A null or empty version skips parsing, so result stays false.
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first split segment is judged: 7 sets result, 8 does not.
                    // Integer.parseInt throws NumberFormatException if that segment is not
                    // numeric.
                    if (split.length >= 1 && Integer.parseInt(split[0]) < 8) {
                        result = true;
                    }
                }
            }
        }
        // An old version counts only on a device that isSpecialDevice accepts.
        return isSpecialDevice() && result;
    }

    public static boolean isManufacturerMatch() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean matchesRomPropertyE() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    private static boolean computeLargeScreen(Context context) {
        // Masks out the size bits of screenLayout; large and xlarge pass, while small, normal and
        // undefined do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean checkAppFlag(Context context) {
        boolean z = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 the answer comes from the app-op query with op code 24; the flag test
            // below runs only on older releases.
            return checkAppOp(context, 24);
        }
        try {
            // Tests bit 27 of ApplicationInfo.flags, since 134217728 is 1 << 27.
            return (context.getApplicationInfo().flags & 134217728) == 134217728;
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
    }

    public static boolean containsRomKeyword() {
        // isEmpty checks for null before contains is called on the version.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(romMarkerA);
    }

    public static boolean hasModelKeyword() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeywordA);
    }

    public static boolean containsBrandB() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean brandContains() {
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean modelContainsB() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeywordB);
    }

    public static boolean isSpecialDevice() {
        // True when Build.BOARD equals any listed board or the version property contains
        // romMarkerA.
        return boardMatches(boardList) || containsRomKeyword();
    }

    public static boolean isVersionSupported() {
        boolean result = true;
        // A missing version leaves result true, so the outcome then rests on isSpecialDevice
        // alone.
        if (!(romVersion == null || romVersion.equals(""))) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only a three-part version is judged, and any other shape keeps result true.
                    // A major below 5 fails and above 5 passes. At 5 it needs at least 5.2.4:
                    // 5.1.9 and 5.2.3 fail, while 5.2.4 and 5.3.0 pass.
                    if (split.length == 3) {
                        int parseInt = Integer.parseInt(split[0]);
                        if (parseInt < 5) {
                            result = false;
                        } else if (parseInt == 5) {
                            int minor = Integer.parseInt(split[1]);
                            result = minor >= 2 && (minor != 2 || Integer.parseInt(split[2]) >= 4);
                        }
                    }
                }
            }
        }
        return isSpecialDevice() && result;
    }

    public static boolean isLargeScreen(Context context) {
        // After the first call, any later Context is ignored and the cached answer is returned.
        if (screenCheckDone) {
            return screenLargeResult;
        }
        screenLargeResult = computeLargeScreen(context);
        screenCheckDone = true;
        return screenLargeResult;
    }

    private static boolean boardMatches(String[] boards) {
        String board = Build.BOARD;
        // A null Build.BOARD returns false without scanning the list.
        if (board == null) {
            return false;
        }
        for (String listed : boards) {
            if (board.equals(listed)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRomProperty() {
        // True for any non-empty value, even one that no matchesRomProperty method accepts.
        return !TextUtils.isEmpty(romProperty);
    }

    public static boolean containsBrandC() {
        // Uses the marker decoded once in the static block, whereas containsBrandA and
        // containsBrandB decode their strings on every call.
        return brandLower.contains(brandMarkerB);
    }
}
