/*
 * Implements UserService by forwarding each call to a UserSessionManager created in
 * attachApplication. Apart from a vip flag, the class holds no state of its own. Several interface
 * methods map onto delegate methods with different names. getTimeout and setTimeout read and write
 * the login time, getCacheSize returns getCtime, isEnabled reports isAliBound, and clear calls
 * resumeSession, so read the mapping rather than the names. Every method except applyVipStatus
 * dereferences delegate. attachApplication must therefore run first, or those calls throw
 * NullPointerException.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class TimedUserService extends ApplicationHolder implements UserService {
    /**
     * Null until attachApplication runs, and replaced by a new instance each time it runs.
     */
    private UserSessionManager delegate;
    private boolean vip;

    public TimedUserService() {
    }

    @Override
    public void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        // The message goes straight to the delegate's bindAli; no other use is made of it here.
        delegate.bindAli(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadUser(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Returns nothing itself; the user info or error reaches the caller only through the two
        // listeners.
        delegate.loadUser(listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo result = delegate.getUserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean result = delegate.isWeixinBound();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setListener(Listener3 listener) {
        long startTime = System.currentTimeMillis();
        // Forwards to addListener, so whether earlier listeners are kept or replaced depends on
        // the delegate.
        delegate.addListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        // Returns the delegate's login time, the same value setTimeout writes through
        // setLastLoginTime.
        long result = delegate.getLoginTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void requestJson(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Uses the token-based request, while postJson below uses the userId-based one; both pass
        // userId and the listeners through unchanged.
        delegate.requestWithToken(userId, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clear() {
        long startTime = System.currentTimeMillis();
        // Despite the interface name, this resumes the delegate's session.
        delegate.resumeSession();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.attachApplication(application);
        // Built after super.attachApplication so the application is attached first. Calling this
        // again creates a fresh manager, and listeners added through setListener stay with the old
        // instance.
        delegate = new UserSessionManager(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void postJson(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        delegate.requestWithUserId(userId, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void track(String phone, String password, String email, String nickname) {
        long startTime = System.currentTimeMillis();
        // Passes all four strings to loginByCredentials in the same order they arrive.
        delegate.loginByCredentials(phone, password, email, nickname);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setTimeout(long timeout) {
        long startTime = System.currentTimeMillis();
        // Stores the value as the last login time, which getTimeout then returns.
        delegate.setLastLoginTime(timeout);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Reports whether Ali is bound, read from the delegate on each call.
        boolean result = delegate.isAliBound();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void requestWithRequest(Resource request, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Hands the request and listeners to the delegate's login; the resulting UserInfo arrives
        // through the listener.
        delegate.login(request, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getCacheSize() {
        long startTime = System.currentTimeMillis();
        // Returns the delegate's getCtime value unchanged.
        long result = delegate.getCtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783373L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void applyVipStatus(boolean vip) {
        // Unlike the other methods it never touches the delegate, so it can be called before
        // attachApplication.
        this.vip = vip;
    }
}
