/*
 * Drives Android runtime permission requests for two permission groups on a
 * MustCheckPermissionActivity, following the PermissionsDispatcher pattern. If every permission in
 * the group is already held, each request method calls the activity's granted callback. Otherwise
 * it offers a rationale through a PermissionRequest when PermissionUtils says one is needed, and
 * asks the system directly when it is not. The activity must forward its permission results to
 * onRequestPermissionsResult, which maps the request code back to its group and reports grant,
 * denial or never-ask-again.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissions {
    /**
     * These request codes tie a system result back to its group in onRequestPermissionsResult, so
     * they must differ from each other.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int PHONE_STATE_REQUEST_CODE = 1;

    /**
     * This group adds READ_PHONE_STATE to the two external storage permissions and is paired with
     * the checkStorageNeedPermission family of callbacks.
     */
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Only the two external storage permissions, paired with the NotPhoneState family of
     * callbacks.
     */
    private static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StoragePermissions() {
    }

    /**
     * Returns the array held in the field, the same one StoragePermissionRequest passes when it
     * asks again.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * If every permission is held, the activity proceeds at once. Otherwise the activity shows its
     * rationale when PermissionUtils asks for one, and the system dialog opens directly when it
     * does not. The answer to that dialog arrives later through onRequestPermissionsResult.
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.checkStorageNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.onStorageShowRationale(new StoragePermissionRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, permissions, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Same flow as requestStoragePermission, for the storage-only group with its own request code
     * and callbacks.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, permissions, PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    /**
     * A denial is split by the rationale check. If the system no longer asks for a rationale after
     * a refusal, it is reported as never-ask-again; otherwise it is a plain denial that can be
     * requested again. Unknown request codes match no case and are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode,
                                                  int[] grantResults) {
        String[] permissions;
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // verifyPermissions decides whether the group counts as granted; only then does
                // the activity go on to its granted callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else {
                    permissions = STORAGE_PERMISSIONS;
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    permissions = PHONE_STATE_PERMISSIONS;
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    /**
     * Handed to the activity's rationale UI. The activity is held weakly so a pending request does
     * not keep it alive, and both actions do nothing once the activity has been collected.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Reuses the group's request code, so the answer comes back to the storage case of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale is reported as a plain denial, not as never-ask-again.
            activity.onStorageDenied();
        }
    }

    /**
     * Same as StoragePermissionRequest, for the storage-only group, its request code and its
     * denial callback.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }
    }
}
