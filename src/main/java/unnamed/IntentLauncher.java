/*
 * Starts activities from a URI, a package name or a prepared intent, and wraps each start so that
 * any exception is printed and reported as false rather than thrown. openUri and openPrefixedUri
 * build an intent whose action comes from StringDecoder2.decode and set FLAG_ACTIVITY_NEW_TASK so
 * that a non-Activity context can start it. Both then pass the intent to startIntentSafely.
 * openWithFallback first tries a direct intent and falls back to openPrefixedUri only when that
 * start throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher {

    public static boolean openUri(Context context, String url) {
        // A null context or a null or empty url returns false without any start attempt. Otherwise
        // the result only tells whether startActivity returned without throwing.
        if (context != null && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), uri);
                // setFlags replaces any flags already on the intent. NEW_TASK lets an Application
                // or Service context start the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return startIntentSafely(context, intent);
            }
        }

        return false;
    }

    public static boolean openPrefixedUri(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return false;
        }
        // path is appended to the decoded prefix as is, with no encoding, so it must already be
        // valid URI text.
        Uri uri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + path);
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntentSafely(context, intent);
    }

    /**
     * Any Exception, including the one raised when nothing handles the intent, is printed and
     * turns into false. true says nothing about what the started activity then did.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean launchPackage(Context context, String packageName) {
        try {
            // Any failure here, such as a null context or a failing start of the returned launch
            // intent, is caught and yields false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 先尝试第一个 Intent，失败时改用带前缀的 Uri 打开
    public static void openWithFallback(Context context) {
        String url = StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean result = startIntentSafely(context, new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        // The fallback runs only when the first startActivity threw. An activity that starts but
        // then fails does not trigger it.
        if (!result) {
            openPrefixedUri(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void formatUrl(String token, String packageName, boolean installed, boolean deviceRooted
            , boolean isDebug, boolean isPure, boolean isEmulator) {
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});

        try {
            String.format(value, URLEncoder.encode(token
                    , StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    , packageName, installed, deviceRooted, isDebug, isPure, isEmulator);
        } catch (Exception e) {

        }
    }

    public static void report() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void ping() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
