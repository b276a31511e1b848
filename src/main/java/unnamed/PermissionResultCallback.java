package unnamed;

/** Told whether the app must ask for its permissions (it shows its permission page) or may go on (has them, or was refused them). */
public interface PermissionResultCallback {

    void onRequestPermission();

    void onPermissionGranted();
}
