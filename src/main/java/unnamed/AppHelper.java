/*
 * Static helpers built on the Application held by AppEnvironment. They share text and open files
 * or this app's details page through intents, show permission-related alert dialogs, map installed
 * non-system apps to their labels, read the device id and MAC, check whether packages are
 * installed and keep a generated identifier in user preferences. Intents launched from the
 * application context carry FLAG_ACTIVITY_NEW_TASK. Every package-presence helper goes through
 * isAppInstalled, which, while DebugConfig is enabled, lets a MediaStoreProperties value decide
 * the result before the real lookup. Dialog button handlers act first and then report the click to
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private AppHelper() {
    }

    /**
     * Builds an intent whose action, two extra keys and MIME type all come from StringDecoder2. It
     * puts str2 under the first key and str under the second, then launches it through a chooser
     * with no title.
     */
    public static void shareText(String str, String str2) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str2);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
        intent.setType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Intent chooser = Intent.createChooser(intent, null);
        // Started from the application context, so it needs a new task
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(chooser);
    }

    public static void openAppDetails() {
        Context application = getApplication();
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The data URI is a decoded prefix followed by this app's package name, so the page opened
        // belongs to whichever package is running.
        intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + application.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Maps package name to label for each installed package that lacks FLAG_SYSTEM. A null context
     * returns an empty map instead of failing.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        HashMap map = new HashMap();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks for no extra PackageInfo data, because only packageName and
            // applicationInfo are read below.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                // FLAG_SYSTEM is a single bit, so the masked value is either 0, which keeps the
                // package, or the flag itself, which skips it.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = packageInfo.packageName;
                    CharSequence applicationLabel = packageManager.getApplicationLabel(installedPackages.get(i).applicationInfo);
                    // A package whose label equals its package name gets no entry. For example,
                    // label "org.example.tool" for package "org.example.tool" is left out.
                    if (!applicationLabel.equals(packageName)) {
                        map.put(packageName, String.valueOf(applicationLabel));
                    }
                }
            }
        }
        return map;
    }

    /**
     * The positive button calls shouldRequest.again(true) so the permission is requested again,
     * and the negative button calls again(false).
     */
    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity).setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{})).setMessage(message).setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                shouldRequest.again(true);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                shouldRequest.again(false);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).show();
    }

    /**
     * Helpers that are not given a Context all take it from the AppEnvironment singleton through
     * this method.
     */
    public static Application getApplication() {
        return AppEnvironment.getInstance().getAppContextHolder().getApplication();
    }

    public static void showAlert(Context context, String message) {
        // Shows the same dialog as showDialogWithFinish, but no button finishes the activity.
        showDialogWithFinish(context, message, false);
    }

    public static boolean isAlipayInstalled() {
        Application application = getApplication();
        return isAppInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isWeChatInstalled(Context context) {
        // The lookup uses the application context from getApplication.
        Application application = getApplication();
        return isAppInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the ID from the current epoch milliseconds followed by five random digits 0-9. For
     * example, millis 1000 and digits 4, 0, 7, 1, 9 give "100040719".
     */
    private static String generateRandomId() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * Returns [deviceId, mac]. Both entries stay null when context is null. If DeviceConfig
     * throws, the exception is caught and the entries not yet set stay null, so a failing getMac
     * still keeps result[0].
     */
    public static String[] getDeviceIdAndMac(Context context) {
        String[] result = new String[2];
        if (context != null) {
            try {
                result[0] = DeviceConfig.getDeviceId(context);
                result[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static void openFile(String path, Context context) {
        // A new-task intent is needed because context may not be an Activity. FileUriUtils
        // attaches the file with a decoded MIME type, and AppUtils2.startActivitySafely launches
        // the intent.
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        FileUriUtils.setIntentFileData(context, intent, StringDecoder2.decode(new byte[]{}, new byte[]{}), file, false);
        AppUtils2.startActivitySafely(context, intent);
    }

    public static boolean isPermittedByConfig() {
        // Goes through isAppInstalled with a decoded package name, so the debug override also
        // applies here.
        Application application = getApplication();
        return isAppInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both buttons dismiss the dialog. When finishActivity is true, each also finishes the
     * Activity resolved from context, if there is one. Only the positive button then opens the app
     * details page.
     */
    public static void showDialogWithFinish(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    // getActivityByContext can return null, for example for a non-Activity
                    // context, so the result is checked before finish is called.
                    Activity activityByContext = ActivityUtils.getActivityByContext(context);
                    if (activityByContext != null) {
                        activityByContext.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    Activity activityByContext = ActivityUtils.getActivityByContext(context);
                    if (activityByContext != null) {
                        activityByContext.finish();
                    }
                }
                AppHelper.openAppDetails();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        // Making the dialog non-cancelable forces a button press, so back or outside taps cannot
        // skip the finish and details logic.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * While DebugConfig is enabled, four specific package names each map to one
     * MediaStoreProperties entry whose value can force the result. Any other value, any other
     * package, or a disabled DebugConfig falls through to AppUtils2.isAppInstalled.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (DebugConfig.isEnabled()) {
            char c = 65535;
            String property = "";
            // Switches on hashCode and then confirms with equals. c keeps 65535 when no case
            // matches, so no property is read.
            switch (packageName.hashCode()) {
                case -973170826:
                    if (packageName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                    }
                    break;
                case -69877540:
                    if (packageName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                    }
                    break;
                case 1855462465:
                    if (packageName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                    }
                    break;
                case 2049668591:
                    if (packageName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                    }
                    break;
                default:
                    break;
            }
            // Case 1 is handled by the final else branch, because c != 1 is tested next.
            if (c == 0) {
                MediaStoreProperties mediaStoreProperties = MediaStoreProperties.getInstance();
                property = mediaStoreProperties.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (c != 1) {
                if (c == 2) {
                    MediaStoreProperties mediaStoreProperties2 = MediaStoreProperties.getInstance();
                    property = mediaStoreProperties2.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (c == 3) {
                    MediaStoreProperties mediaStoreProperties3 = MediaStoreProperties.getInstance();
                    property = mediaStoreProperties3.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                MediaStoreProperties mediaStoreProperties4 = MediaStoreProperties.getInstance();
                property = mediaStoreProperties4.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // A property equal to the first decoded marker forces true and one equal to the second
            // forces false. Any other value uses the real lookup.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(property)) {
                return true;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(property)) {
                return false;
            }
        }
        return AppUtils2.isAppInstalled(context, packageName);
    }

    public static boolean isPermittedByPolicy() {
        // Goes through isAppInstalled with a decoded package name, so the debug override also
        // applies here.
        Application application = getApplication();
        return isAppInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored ID when it is non-empty. Otherwise it generates a new one and saves it
     * under the same key, so later calls return the same value. An empty stored string counts as
     * missing.
     */
    public static String getOrCreateId() {
        PrefsHelper prefs = PrefsHelper.openUserPrefs(getApplication());
        String id = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String newId = generateRandomId();
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), newId);
        // The edits are applied before the new ID is returned, so the next call can read it back.
        prefs.applyEdits();
        return newId;
    }
}
