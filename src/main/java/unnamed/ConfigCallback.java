package unnamed;

/** Told the account config (user info) that AccountManager fetched, or a config carrying the failure. */
public interface ConfigCallback {
    void onResult(AdConfig config);
}
