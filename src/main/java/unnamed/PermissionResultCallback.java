package unnamed;

/** Told whether the app must ask for its permissions (it shows its permission page) or has them. */
public interface PermissionResultCallback {

    void onRequestPermission();

    void onPermissionGranted();
}
