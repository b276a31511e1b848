package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The account module as the SDK asks it (registered in the ModuleRegistry), under the names its implementation
 * (TimedUserService) overrides.
 */
public interface UserService extends AdEventListener {

    UserInfo getUserInfo();

    /** The user, from memory, from a cache younger than 30 minutes, or from the server. */
    void loadUser(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    /** Signs in with a third-party answer (WeChat). */
    void requestWithRequest(Resource request, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    void requestJson(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void postJson(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /** After a cached sign-in, fetches the current user once. */
    void clear();

    boolean isWeixinBound();

    /** Whether Alipay is bound. */
    boolean isEnabled();

    /** Binds the Alipay user. */
    void logMessage(String aliUserId);

    void track(String phone, String password, String email, String nickname);

    void setListener(Listener3 listener);

    long getTimeout();

    void setTimeout(long lastLoginTime);

    long getCacheSize();

    /** The account server's word on the user's VIP part (AccountManager, after each account answer). */
    void applyVipStatus(boolean vip);
}
