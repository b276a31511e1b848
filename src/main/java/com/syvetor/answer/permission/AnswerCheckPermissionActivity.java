/*
 * Decides whether the answer page must first ask for storage permissions, plus phone-state
 * permission below API 29 when a custom settings value exists, and runs that prompt in a
 * short-lived activity. Callers check needRequestPermission, then call requestPermission with a
 * callback, which is kept in a static field before the activity starts. onCreate shows a statement
 * layout and hands the request to StoragePermissionHelper, and the PermissionsDispatcher-annotated
 * handlers end in allowAndFinish or rejectAndFinish, which finish the activity and notify the
 * callback. A plain denial is time-stamped in user preferences, and for 24 hours afterwards no
 * prompt is needed and the activity rejects at once.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.StoragePermissionHelper;
import unnamed.PrefsHelper;
import unnamed.AppHelper;
import unnamed.StringDecoder2;
import unnamed.OrientationFixer;
import unnamed.StageReporter;
import unnamed.SettingsManager;

/**
 * Desc  答题页面检查是否需要动态权限，需要则先授权
 */
@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {
    /**
     * Each requestPermission call replaces this, so only the most recent caller hears the outcome.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    /**
     * 是否需要动态申请权限
     */
    public static boolean needRequestPermission(Context context) {
        // True only when some required permission is missing and no denial was stamped within the
        // last 24 hours.
        return !hasPermission(context) && !hasDenied();
    }

    private static boolean hasDenied() {
        PrefsHelper prefsHelper = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        long timeStamp = prefsHelper.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        long curStamp = System.currentTimeMillis();
        // The window is 24*3600*1000 = 86,400,000 ms. With no stored stamp the default 0 leaves
        // the full epoch time as the difference, so the result is false. A stamp later than the
        // current clock gives a negative difference and counts as denied.
        return curStamp - timeStamp < 24 * 3600 * 1000L;
    }

    private static void saveDenied() {
        PrefsHelper prefsHelper = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        // Writes the current time under the same key that hasDenied reads, which starts a new
        // 24-hour window.
        prefsHelper.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefsHelper.applyEdits();
    }

    /**
     * 是否拥有权限
     */
    public static boolean hasPermission(Context context) {
        // PermissionUtils.isGranted is true only if every listed permission is granted: two are
        // checked when phone-state isn't needed, three otherwise.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(new String[]{
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})});
        }
        return PermissionUtils.isGranted(new String[]{
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})});
    }

    private static boolean isNotNeedImeiPermission() {
        boolean isNotNeedImeiPermission = true;
        // Phone-state is needed only below API 29 and when the settings manager reports a custom
        // value; every other combination returns true.
        if (Build.VERSION.SDK_INT < 29 && SettingsManager.getInstance().hasCustomValue()) {
            isNotNeedImeiPermission = false;
        }
        if (isNotNeedImeiPermission) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return isNotNeedImeiPermission;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(new String[]
                {StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})});
    }

    public static boolean hasPhoneStatePermission() {
        boolean isGranted = PermissionUtils.isGranted(new String[]
                {StringDecoder2.decode(new byte[]{}, new byte[]{})});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + isGranted;
        return isGranted;
    }

    /**
     * Starts the activity from the application context through ActivityUtils, so the caller needs
     * no activity of its own; the answer arrives later through allowAndFinish or rejectAndFinish.
     */
    public static void requestPermission(AnswerPermissionCallback callback) {
        mAnswerPermissionCallback = callback;
        Intent intent = new Intent(AppHelper.getApplication(), AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A launch within 24 hours of a stamped denial shows nothing: the activity finishes and
        // onReject runs.
        if(hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);
            TextView titleTv = findViewById(R.id.title);
            if (titleTv != null)
                titleTv.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TextView permissionStorgeTv = findViewById(R.id.permission_storage);
            SpannableString permissionDescripe = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The bold span covers the first 5 characters here and the first 8 in the phone-state
            // text below; setSpan throws if the text is shorter than that.
            permissionDescripe.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置加粗
            permissionStorgeTv.setText(permissionDescripe);
            TextView permissionPhoneStateTv = findViewById(R.id.permission_phonestate);
            SpannableString permissionDescripe2 = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            permissionDescripe2.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置加粗
            permissionPhoneStateTv.setText(permissionDescripe2);
            // Uses the same test as hasPermission to pick the request: without phone-state its
            // description is hidden, only storage is requested and stage 21 is reported; otherwise
            // stages 21 and 22 are both reported.
            if (isNotNeedImeiPermission()) {
                permissionPhoneStateTv.setVisibility(View.GONE);
                StoragePermissionHelper.requestStorageNotPhoneStatePermission(this);
                StageReporter.reportStage21();
            } else {
                StoragePermissionHelper.requestStoragePermission(this);
                StageReporter.reportStage21();
                StageReporter.reportStage22();
            }
        }
    }

    @Override
    public void finish() {
        // Every exit, allow or reject, reports stage 3 with true, and the zero transition values
        // remove the exit animation.
        StageReporter.reportStage3(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results on to StoragePermissionHelper together with
        // this activity.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Full grant of the three-permission set used in the phone-state branch, so both variants
     * report true.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        StageReporter.reportVariant211(true);
        StageReporter.reportVariant221(true);
        allowAndFinish();
    }

    /**
     * Unlike the never-ask-again path, this stamps the 24-hour cooldown; the variants report each
     * group's real state, since part of the set may have been granted.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        saveDenied();
        StageReporter.reportVariant211(hasStoragePermission());
        StageReporter.reportVariant221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    /**
     * No explanation of its own is shown; the request goes straight on.
     */
    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionRequest permissionRequest) {
        permissionRequest.proceed();
    }

    /**
     * No cooldown is stamped here, so needRequestPermission can return true again on the next
     * check.
     */
    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        StageReporter.reportVariant211(hasStoragePermission());
        StageReporter.reportVariant221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    /**
     * Storage-only counterpart used when phone-state isn't needed.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        StageReporter.reportVariant211(true);
        allowAndFinish();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        // Stamps the cooldown and reports false for the storage variant without rechecking it.
        saveDenied();
        StageReporter.reportVariant211(false);
        rejectAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest permissionRequest) {
        permissionRequest.proceed();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        StageReporter.reportVariant211(false);
        rejectAndFinish();
    }

    /**
     * finish runs first, so stage 3 is reported and the activity is already finishing when
     * onReject is called.
     */
    public void rejectAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null)
            mAnswerPermissionCallback.onReject();
    }

    public void allowAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null)
            mAnswerPermissionCallback.onAllow();
    }


    /**
     * onAllow comes only from the full-grant handlers; onReject comes from the denial,
     * never-ask-again and cooldown paths.
     */
    public interface AnswerPermissionCallback {
        void onAllow();

        void onReject();//拒绝动态授权
    }
}
