package unnamed;

/** Told how an account action (binding the device) ended, with the server's message on failure. */
public interface ActionCallback {
    void onResult(boolean success, String message);
}
