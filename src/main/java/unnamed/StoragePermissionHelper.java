/*
 * Runs runtime storage-permission requests for the target activity in two variants: one also asks
 * for phone state and one does not. Each request method calls the activity's granted callback when
 * every permission is already held. If the system says a rationale should be shown, it hands the
 * activity a PermissionRequest; otherwise it asks the system directly. The activity must forward
 * its permission results to onRequestPermissionsResult, where the request code routes the answer
 * to the granted, denied or never-ask-again callback of the matching variant.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {
    /**
     * The request codes tell the two flows apart and must match those passed to
     * requestPermissions.
     */
    private static final int REQUEST_STORAGE_NOT_PHONE_STATE = 1;
    private static final int REQUEST_STORAGE = 0;

    /**
     * The full set: storage read and write plus phone state.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Storage read and write only, without phone state.
     */
    private static final String[] STORAGE_NOT_PHONE_STATE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StoragePermissionHelper() {}

    /**
     * A failed grant where the system would no longer show a rationale is treated as never ask
     * again; otherwise it is a plain denial. Unknown request codes are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity target,
            int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
            case REQUEST_STORAGE_NOT_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_NOT_PHONE_STATE_PERMISSIONS)) {
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    target.onStorageNotPhoneStateDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same three-way choice as requestStoragePermission, but for the smaller set and its own
     * request code and callbacks.
     */
    public static void requestStorageNotPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] perms = STORAGE_NOT_PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, perms)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, perms)) {
            // The activity decides whether to call proceed or cancel on this object, for example
            // after showing an explanation.
            target.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, perms, REQUEST_STORAGE_NOT_PHONE_STATE);
        }
    }

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] perms = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, perms)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, perms)) {
            target.onStorageShowRationale(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, perms, REQUEST_STORAGE);
        }
    }

    /**
     * Returns the shared array itself, so callers must not modify it.
     */
    public static String[] getStorageNotPhoneStatePermissions() {
        return STORAGE_NOT_PHONE_STATE_PERMISSIONS;
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep it alive. Once the activity
     * is collected, cancel and proceed do nothing.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> weakTarget;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity t = weakTarget.get();
            if (t == null) {
                return;
            }
            // Declining the rationale counts as a plain denial, not as never ask again.
            t.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity t = weakTarget.get();
            if (t == null) {
                return;
            }
            // Asks again with the same request code, so the answer comes back through
            // onRequestPermissionsResult.
            String[] perms = StoragePermissionHelper.getStorageNotPhoneStatePermissions();
            int request = REQUEST_STORAGE_NOT_PHONE_STATE;
            ActivityCompat.requestPermissions(t, perms, request);
        }
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Same as PhoneStatePermissionRequest, but for the full permission set and REQUEST_STORAGE.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> weakTarget;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity t = weakTarget.get();
            if (t == null) {
                return;
            }
            t.onStorageDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity t = weakTarget.get();
            if (t == null) {
                return;
            }
            String[] perms = StoragePermissionHelper.getStoragePermissions();
            int request = REQUEST_STORAGE;
            ActivityCompat.requestPermissions(t, perms, request);
        }
    }
}
