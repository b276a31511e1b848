package unnamed;

import org.json.JSONObject;

/** The account cache the SDK asks through the ModuleRegistry (CacheDelegate over AdCacheManager3). */
public interface AccountService2 extends AdEventListener {
    void saveValue(String key, String value, AccountCallback callback);

    String getString();

    void loadValue(String key, AccountCallback callback);

    long getLong();

    boolean isEnabled();

    /** Told how a request ended: success, error code and message, and the server's JSON. */
    interface AccountCallback {
        void onResult(boolean success, String code, String message, JSONObject json);
    }
}
