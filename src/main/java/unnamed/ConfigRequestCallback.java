package unnamed;

/** The answer to RemoteConfigManager.requestRemoteConfig: the ad cache config, or why it could not be had. */
public interface ConfigRequestCallback {

    void onSuccess(AdCacheConfig config);

    void onFailure(String message);
}
