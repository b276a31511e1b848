package unnamed;

/** Told the result of AccountManager's login request. */
public interface LoginCallback2 {
    void onLoginResult(AdResult result);
}
