package unnamed;

/** The answer to RemoteConfigManager.requestConfig: the user's config, or why it could not be had. */
public interface ConfigCallback2 {

    void onSuccess(UserInfo2 config);

    void onFailure(String message);
}
