/*
 * A singleton runs one runtime-permission request flow and remembers two timestamps between runs.
 * The constructor loads both timestamps from a PreferenceStore into fields, and saveTimestamp
 * writes a new value to the store and to the matching field. requestPermission runs the granted
 * action at once if the permission is already held. If the cached lastDeniedTime is under a day
 * old, it runs the denied action and opens the tip dialog instead of prompting. Otherwise it
 * stamps a timestamp, shows a tip through DelayedTipScheduler and asks through PermissionUtils;
 * either result dismisses the tip before the caller's action runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * 86,400,000 ms fits in an int; at the comparison in requestPermission it is widened to long
     * against the long difference.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1_000;

    /**
     * Decoded once at class load and passed as the tag to every LogUtils.error call in this class.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Created lazily by getInstance; each caller shares this one object and its cached timestamps.
     */
    private static PermissionHelper instance;

    /**
     * Cached copy of a persisted value, filled in the constructor and refreshed only by
     * saveTimestamp, since the field is private.
     */
    private long lastRequestTime;
    /**
     * requestPermission treats 0 as no record, so a missing or zero value never blocks the system
     * prompt.
     */
    private long lastDeniedTime;

    /**
     * Holds the tip that is shown while a request is pending: recordRequest shows it and
     * clearRecords dismisses it.
     */
    private DelayedTipScheduler recorder;

    /**
     * The first getInstance call runs this, so AppBootstrap.getAppContext must already return a
     * usable context by then.
     */
    private PermissionHelper() {
        PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        lastDeniedTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        recorder = new DelayedTipScheduler();
    }

    /**
     * Double-checked locking: the null check inside the lock keeps two threads that both saw null
     * from building two instances.
     */
    public static PermissionHelper getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        PermissionHelper helper = instance;
        // Elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return helper;
    }


    /**
     * Static entry that takes the helper explicitly; the onDenied callback passes
     * PermissionHelper.this here.
     */
    public static void showSettingDialog(PermissionHelper helper, Activity activity, String message) {
        long startTime = System.currentTimeMillis();
        helper.buildSettingDialog(activity, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The dialog gets a decoded title, the caller's message, a confirm action and a cancel action
     * that only does the timing trace.
     */
    private void buildSettingDialog(Activity activity, String message) {
        long startTime = System.currentTimeMillis();
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        dialog.show(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                message, new Runnable() {

                    @Override
                    public void run() {
                        long runStart = System.currentTimeMillis();
                        ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        // Confirm shows a toast and then starts an activity whose data URI carries
                        // this app's package name as its scheme-specific part.
                        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);

                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1712891783415L) {
                            System.out.println(runElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Runnable() {

                    @Override
                    public void run() {
                        long runStart = System.currentTimeMillis();
                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1712891783415L) {
                            System.out.println(runElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the store directly on every call, so it can return keys other than the two cached
     * ones; it never changes the cached fields.
     */
    public long getLastTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long timestamp = store.getLong(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public void saveTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        // One timestamp is taken, so the stored value and the cached field are the same number.
        long timestamp = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store.putLong(key, timestamp);
        // Only the two decoded keys update a cached field; any other key is persisted and nothing
        // else.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = timestamp;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastDeniedTime = timestamp;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markPermissionRequested(final Context context) {
        long startTime = System.currentTimeMillis();

        // Runtime permissions exist from API 23, so older devices are logged and given code 1, and
        // newer ones code 2.
        int version = android.os.Build.VERSION.SDK_INT;
        if (version < 23) {
            LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().dispatchAction(1);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783415L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AccountManager.getInstance().dispatchAction(2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * grantedAction and deniedAction are called without null checks, so both must be non-null; the
     * callbacks run them later, after the system answers.
     */
    public void requestPermission(final Activity activity, final String message, final Runnable grantedAction, final Runnable deniedAction) {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            grantedAction.run();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783415L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty message is replaced by a decoded default, and the same tip goes to the
        // tip view and to the dialog.
        String tip = TextUtils.isEmpty(message) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : message;

        // Example: a denial stamped 3 hours ago gives 10,800,000 < 86,400,000, so the system
        // prompt is skipped and only the dialog appears. At 25 hours, or with 0, the flow goes on
        // to prompt.
        if (lastDeniedTime != 0L && System.currentTimeMillis() - lastDeniedTime < ONE_DAY_MILLIS) {
            LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            deniedAction.run();
            buildSettingDialog(activity, tip);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783415L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The stamp is written before the prompt opens, so it is stored whatever the user answers.
        saveTimestamp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recordRequest(tip);
        // Taken after the tip is shown; onDenied measures how fast the answer came from this
        // point.
        final long requestTime = System.currentTimeMillis();
        // PermissionConstants.getPermissions expands a permission-group name into its permission
        // strings. The rationale hook calls again(true), so the request always continues with no
        // extra explanation step.
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder2.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                long callStart = System.currentTimeMillis();
                shouldRequest.again(true);
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1712891783414L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                long callStart = System.currentTimeMillis();
                // The tip is dismissed before grantedAction runs, so the action never runs with
                // the tip still on screen.
                clearRecords();
                grantedAction.run();
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1712891783414L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                long callStart = System.currentTimeMillis();
                clearRecords();
                // Null lists count as empty, so neither flag can throw.
                boolean isDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                boolean isAlwaysDenied = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;

                // The dialog needs both lists non-empty and an answer within 500 ms of
                // requestTime. For example, an answer at 300 ms shows it and one at 2,000 ms does
                // not. deniedAction runs in every case.
                if (isDenied && isAlwaysDenied && System.currentTimeMillis() - requestTime < 500) {
                    showSettingDialog(PermissionHelper.this, activity, tip);
                }

                deniedAction.run();
                long callElapsed = System.currentTimeMillis() - callStart;
                if (callElapsed > 1712891783414L) {
                    System.out.println(callElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            // The permission request runs in a UtilsTransActivity, and this hook makes that
            // activity full-screen when it is created.
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The tip stays up until clearRecords is called, which both request callbacks do.
     */
    public void recordRequest(String message) {
        long startTime = System.currentTimeMillis();
        recorder.showTip(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onGranted and onDenied, so the tip is dismissed on either result.
     */
    public void clearRecords() {
        long startTime = System.currentTimeMillis();
        recorder.dismissTip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783415L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
