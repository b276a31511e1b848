/*
 * Keeps the signed-in user in memory and hands one load result to every caller that is waiting for
 * it. loadUser answers at once from the in-memory user, queues callers behind a request already
 * running, reuses a user cached in MMKV, or asks the server. The success path, applyUserInfo, and
 * the failure path, handleLoginError, both deliver to the queued callbacks and the registered
 * Listener3 objects and then empty the queues. Server results are written back to MMKV with the
 * device id and a save time, which later cache reads check. Login, binding and id or token
 * requests go through the shared ApiRequester.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserSessionManager {

    private final ApiRequester apiClient;
    /**
     * Success callbacks for the running loadUser request; a non-empty queue here or in
     * errorCallbacks is what marks a request as already running.
     */
    private final List<Response.Listener<UserInfo>> userCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    /**
     * Read from MMKV at construction and replaced only by a nonzero value in saveCtime;
     * getLoginTime falls back to it.
     */
    private long ctime;
    private long lastLoginTime;
    private UserInfo userInfo;
    private boolean weixinBound;
    private boolean aliBound;
    private static final String cacheName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String lastLoginTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Lets addListener report an error at once instead of queuing; loadUser resets it before each
     * server request.
     */
    private boolean loginFailed = false;
    private static final String userInfoKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String lastSessionTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set when loadUser applies a cached user, and consumed by resumeSession.
     */
    private boolean usingCache = false;


    /**
     * Loads the stored times up front so getLoginTime has a value before any request; MMKV's
     * decodeLong gives 0 for a missing key.
     */
    public UserSessionManager(Context context) {
        this.apiClient = new ApiRequester(context);
        this.userCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV kv = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.ctime = kv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.lastLoginTime = kv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Parses, caches and stores ctime, but notifies no queued callback or listener; weixinBound
     * can be set to true here but never cleared.
     */
    private void handleLoginResponse(JSONObject response) {
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        this.userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCtime(userInfo.getCtime());

        if (userInfo!=null &&userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }
    /**
     * Result of the server request started by loadUser; fromCache is false, so the user is cached
     * and the server clock is synced.
     */
    private void handleCachedResponse(JSONObject response) {
        this.userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(userInfo, false);
    }
    /**
     * Same steps as handleLoginResponse, then gives the parsed user to this caller's onSuccess
     * only.
     */
    private void handleLoginSuccess(Response.Listener<UserInfo> onSuccess, JSONObject response) {
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        this.userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCtime(userInfo.getCtime());

        if (userInfo!=null &&userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }

        if (onSuccess != null) {
            onSuccess.onResponse(userInfo);
        }
    }
    /**
     * Zero counts as no value, so a response without ctime keeps the earlier one instead of
     * storing 0.
     */
    private void saveCtime(long ctime) {
        if (ctime == 0) {
            return;
        }
        this.ctime = ctime;
        MMKV kv = MmkvHelper.getStore(cacheName);
        kv.encode(ctimeKey, this.ctime);
    }
    /**
     * For a non-null user it enables the account and copies both binding flags, so they can also
     * become false. Cache hits skip the clock, ctime and cache writes, so saved values are not
     * pushed back as fresh.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        this.userInfo = info;
        if (userInfo != null) {
            AccountManager.getInstance().setAccountEnabled(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                ServerClock.setServerTime(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                cacheUserInfo(userInfo);
            }
            SdkBootstrap.getInstance().resumePendingRequest();
            for (Response.Listener<UserInfo> callback : userCallbacks) {
                if (callback != null) {
                    callback.onResponse(userInfo);
                }
            }
        }
        // Runs even when info is null; emptying both queues ends the running-request marker, so
        // the next loadUser starts a new request.
        userCallbacks.clear();
        errorCallbacks.clear();
        // Listeners are never removed, so each registered Listener3 hears every later result as
        // well, possibly a null user.
        if (listeners != null) {
            for (Listener3 l : listeners) {
                l.onSuccess(userInfo);
            }
        }
    }

    private void handleLoginError(VolleyError error) {
        // Here a cached user of any age is used, because the 30-minute limit applies only in
        // loadUser.
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            loginFailed = true;
            AccountManager.getInstance().setAccountEnabled(false);
            for (Response.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
            if (listeners != null) {
                for (Listener3 l : listeners) {
                    l.onError(error.getMessage());
                }
            }
        }
        userCallbacks.clear();
        errorCallbacks.clear();
    }

    /**
     * Returns null for a missing or empty entry, one saved on another device, or any exception
     * such as a parse failure.
     */
    private UserInfo loadCachedUser() {
        try {
            MMKV kv = MmkvHelper.getStore(cacheName);
            String cachedJson = kv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(cachedJson)) {
                return null;
            }
            UserInfo info = JSON.parseObject(cachedJson, UserInfo.class);
            // A cached user saved on another device is not reused
            if (!TextUtils.isEmpty(info.getDeviceId()) && !info.getDeviceId().equals(AppBootstrap.getDeviceUuid(AppBootstrap.getAppContext()))) {
                return null;
            }
            // Replaces the saved server timestamp with the local clock, since the stored one dates
            // from when the user was cached.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    private void cacheUserInfo(UserInfo info) {
        // The device id is set on the caller's object before the background write, so the
        // in-memory user carries it too.
        info.setDeviceId(AppBootstrap.getDeviceUuid(AppBootstrap.getAppContext()));
        // The write is asynchronous, so a cache read right after may still see the previous entry;
        // a second key also gets the current time.
        ThreadUtils2.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                MMKV kv = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                kv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                kv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    /**
     * Updates only the in-memory user, both flags and the server clock: no cache write, no ctime
     * update, no callbacks. A null parse leaves the current user.
     */
    private void refreshUserInfo(JSONObject refreshed) {
        UserInfo latest = JSON.parseObject(refreshed.toString(), UserInfo.class);
        if (latest != null) {
            this.userInfo = latest;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ServerClock.setServerTime(userInfo.getCurrentTimeStamp());
        }
    }


    /**
     * Zero is ignored; any other value is kept and persisted for getLoginTime.
     */
    public void setLastLoginTime(long lastLoginTime) {
        if (lastLoginTime == 0) {
            return;
        }
        this.lastLoginTime = lastLoginTime;
        MMKV kv = MmkvHelper.getStore(cacheName);

        kv.encode(lastLoginTimeKey, this.lastLoginTime);
    }

    /**
     * A null resource fails at once; a missing locator sends empty strings for both of its values.
     * Errors are logged and then forwarded.
     */
    public void login(Resource resource, Response.Listener<UserInfo> onSuccess, Response.ErrorListener onError) {
        if (resource == null) {
            if (onError != null) {
                onError.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        Resource.Locator meta = resource.getMeta();
        String query = meta != null ? meta.getHost() : "";
        String name = meta != null ? meta.getQuery() : "";
        this.apiClient.postEvent(name, query, resource.getDescription(), resource.getTag(), response -> handleLoginSuccess(onSuccess, response), error -> {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (onError != null) {
                onError.onErrorResponse(error);
            }
        });
    }


    /**
     * Changes only the in-memory user and flag; nothing is sent or cached, and the call is ignored
     * with an empty id or no user.
     */
    public void bindAli(String userId) {
        if (TextUtils.isEmpty(userId) ||userInfo==null) {
            return;
        }
        this.userInfo.setAliUserId(userId);
        this.userInfo.setBindAliFlag(true);
        aliBound = true;
    }
    public void loginByCredentials(String phone, String password, String email, String nickname) {
        // No request is made once weixinBound is set; the result goes through handleLoginResponse
        // and errors are only logged.
        if (weixinBound) {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        apiClient.postEvent(phone, password, email, nickname, response -> handleLoginResponse(response), error -> {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        });
    }
    private List<Listener3> listeners;
    /**
     * Replies at once when a user is loaded or loading has failed; otherwise the listener waits
     * for the next applyUserInfo or handleLoginError.
     */
    public void addListener(Listener3 listener) {
        if (userInfo != null) {
            listener.onSuccess(userInfo);
            return;
        }
        if (loginFailed) {
            listener.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (listeners!=null) {
            listeners.add(listener);
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public void requestWithUserId(String userId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        // onError must be non-null here, since it is called directly when no user is loaded.
        if (userInfo == null) {
            onError.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), userId);
        apiClient.postMap( map, onSuccess, onError);
    }
    /**
     * Leaves the stored user untouched; the parsed result goes only to onSuccess, and errors are
     * logged only when onError is given.
     */
    public void fetchUserInfo(Response.Listener<UserInfo> onSuccess, Response.ErrorListener onError) {
        this.apiClient.requestStatus( response -> {
            if (onSuccess != null) {
                onSuccess.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
            }
        }, error -> {
            if (onError != null) {
                LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                onError.onErrorResponse(error);
            }
        });
    }

    public void requestWithToken(String token, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        // Same rule as requestWithUserId: a non-null onError is needed when no user is loaded.
        if (userInfo == null) {
            onError.onErrorResponse(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
        apiClient.postMap( map, onSuccess, onError);
    }

    /**
     * Prefers the stored last login time; for example with lastLoginTime 0 and ctime 5000 it
     * returns 5000.
     */
    public long getLoginTime() {
        if (this.lastLoginTime > 0) {
            return this.lastLoginTime;
        }
        return this.ctime;
    }

    public long getCtime() {
        return this.ctime;
    }

    public void loadUser(Response.Listener<UserInfo> onSuccess, Response.ErrorListener onError) {
        if (userInfo != null) {
            if (onSuccess != null) {
                onSuccess.onResponse(userInfo);
            }
            return;
        }
        // A request is already running: wait for its result
        if (!userCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (onSuccess != null) {
                userCallbacks.add(onSuccess);
            }
            if (onError != null) {
                errorCallbacks.add(onError);
            }
            LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The first caller registers before the request starts, so later callers find a non-empty
        // queue and wait. If both arguments are null the queues stay empty and the next call
        // starts another request.
        if (onSuccess != null) {
            userCallbacks.add(onSuccess);
        }
        if (onError != null) {
            errorCallbacks.add(onError);
        }
        // The cache shortcut is skipped whenever AppBootstrap.isDebugMode() returns true.
        if (!AppBootstrap.isDebugMode()) {
            UserInfo cached = loadCachedUser();
            MMKV kv = MmkvHelper.getStore(cacheName);
            // Reads 0 when no time was saved, so the difference is large and the cache is not
            // reused; a save ten minutes ago gives 600000, under the 1800000 limit.
            long lastSessionTime = kv.decodeLong(lastSessionTimeKey);
            // Reuse the cached user if it was saved within the last 30 minutes
            if (cached != null && System.currentTimeMillis() - lastSessionTime < 30L * 60L * 1000L) {
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                usingCache = true;
                applyUserInfo(cached, true);
                return;
            }
        }
        // Cleared before the new request so a past failure does not answer new listeners while
        // this one runs.
        loginFailed = false;
        apiClient.requestPlain( u -> handleCachedResponse(u),
                error -> handleLoginError(error));
    }
    public boolean isAliBound() {
        return aliBound;
    }
    public void resumeSession() {
        // After a cached login, fetch the current user data once
        if (usingCache) {
            // Cleared before the request, so one cache hit leads to one refresh however often this
            // is called.
            usingCache = false;
            this.apiClient.requestPlain(response -> refreshUserInfo(response), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Failures are ignored; the cached user stays in use
                }
            });
        }
    }
}
