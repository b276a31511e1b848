/*
 * Builds report strings from DeviceInfo4.getAppKey() and values read from the AppHost module, puts
 * each between two StringDecoder2.decode results, and hands it with the caller's Context to
 * AdLaunchHelper.dispatchAdData; one method instead opens the app's system details settings
 * through AppUtils. Every method is static and shares no state, so they can be called in any
 * order. The report variants differ in which AppHost fields they read: two read none, two let a
 * non-empty URL from AppHost replace the built string, and one encrypts the device id with
 * StringCipher2 before adding it. Each method also times itself and prints the elapsed
 * milliseconds only past a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Builds strings from the app key and AppHost values and passes them to
 * AdLaunchHelper; also opens the app's system settings page.
 */
public class FeedbackHelper {

    /**
     * Takes no Context and delegates to AppUtils.launchAppDetailsSettings, which opens the details
     * settings screen for the running app.
     */
    public static void openAppSettings() {
        long _t0 = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long _t1 = System.currentTimeMillis();
        // The print below runs only when the elapsed milliseconds between the two clock reads
        // exceed this fixed constant; every method in this class repeats the same check.
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendReportPreferringInfo(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        // appHost is used without a null check, so if ModuleRegistry yields null for AppHost this
        // line throws NullPointerException; an AppHost must be registered before any variant that
        // reads it.
        String host = appHost.getHost();
        String channel = appHost.getChannelName();
        String overrideUrl = appHost.getOverrideUrl();

        // Joins app key, host and channel in that order with a decode result between each pair; a
        // null host or channel is added as the text "null" by Java string concatenation.
        String baseData = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + channel;

        String data;
        // TextUtils.isEmpty treats both null and "" as empty, so overrideUrl null keeps baseData,
        // while overrideUrl "x" makes data "x" and drops the key, host and channel entirely.
        if (TextUtils.isEmpty(overrideUrl)) {
            data = baseData;
        } else {
            data = overrideUrl;
        }
        // Whichever string was chosen is wrapped between two more decode results before dispatch,
        // giving the shape prefix + data + suffix.
        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportBasic(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        String host = appHost.getHost();
        String channel = appHost.getChannelName();

        // Same key, host and channel string as sendReportPreferringInfo, but with no override
        // check, so no AppHost URL is consulted.
        String data = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + channel;

        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportDetailed(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        String host = appHost.getHost();
        String channel = appHost.getChannelName();

        // Follows sendReportBasic step for step: the joined string is dispatched unconditionally.
        String data = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + channel;

        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportWithExtra(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        String host = appHost.getHost();
        String channel = appHost.getChannelName();
        String fallbackUrl = appHost.getFallbackUrl();

        String baseData = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + channel;

        String data;
        // Same choice as in sendReportPreferringInfo but driven by getFallbackUrl: a fallback URL
        // of at least one character replaces the built string.
        if (TextUtils.isEmpty(fallbackUrl)) {
            data = baseData;
        } else {
            data = fallbackUrl;
        }
        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportMinimal(Context context) {
        long _t0 = System.currentTimeMillis();
        // Reads nothing from AppHost, so this variant does not depend on ModuleRegistry; the data
        // is the app key followed by one decode result, then wrapped.
        String data = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {});

        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportWithSuffix(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        String host = appHost.getHost();
        String channel = appHost.getChannelName();

        // Same build as sendReportBasic; the key, host and channel string is sent with no URL
        // check.
        String data = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + channel;

        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + data
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendHeaderReport(Context context) {
        long _t0 = System.currentTimeMillis();
        // Builds the payload inline from the app key alone, without the extra decode result that
        // sendReportMinimal appends after the key.
        AdLaunchHelper.dispatchAdData(
                context,
                StringDecoder2.decode(new byte[] {}, new byte[] {})
                        + DeviceInfo4.getAppKey()
                        + StringDecoder2.decode(new byte[] {}, new byte[] {})
        );
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendReportWithDeviceId(Context context) {
        long _t0 = System.currentTimeMillis();
        // Look up the AppHost module via ModuleRegistry
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        String host = appHost.getHost();
        String deviceId = appHost.getDeviceId();
        // Starts empty so a null or empty device id leaves the last field empty instead of adding
        // the text "null".
        String encryptedDid = "";

        if (!TextUtils.isEmpty(deviceId)) {
            try {
                // Only a non-empty id reaches StringCipher2.encrypt; any exception is wrapped in
                // an unchecked RuntimeException and rethrown, so nothing is dispatched on failure.
                encryptedDid = StringCipher2.encrypt(deviceId);
            } catch (Exception e) {
                RuntimeException _ex = new RuntimeException(e);
                // The timing check is repeated before rethrowing so the failure path ends with the
                // same check as the normal path.
                long _t1 = System.currentTimeMillis();
                if (_t1 - _t0 > 1712891783109L) {
                    System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                throw _ex;
            }
        }

        // Key, host and encrypted id fill the places that key, host and channel take in the other
        // variants; the channel is left out here.
        String tid = DeviceInfo4.getAppKey()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + host
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + encryptedDid;

        AdLaunchHelper.dispatchAdData(context, StringDecoder2.decode(new byte[] {}, new byte[] {}) + tid
                + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long _t1 = System.currentTimeMillis();
        if (_t1 - _t0 > 1712891783109L) {
            System.out.println((_t1 - _t0) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
