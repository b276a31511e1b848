/*
 * Holds one process-wide account session (token, login flag, member level, VIP flag and an
 * optional override), first read from a preference store and then refreshed from network
 * responses. Two result paths share this state. getUserInfoAsync queues ConfigCallback listeners,
 * which fetchUserInfo or fetchConfig later serve through dispatchResult. requestUserInfo keeps a
 * single LoginCallback2, which refreshAccount and finishLogin answer. Network work waits for three
 * gate flags: initialized (constructor or handleAction actions 1/2), ready (setAccountEnabled) and
 * resumed (actions 3/4). A request made before the gates open sets pendingLogin, and the work
 * starts when the missing gate opens.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile AccountManager instance;
    /**
     * Retry counters for fetchUserInfo (failureCount), fetchConfig (retryCount) and refreshAccount
     * (requestCount). Nothing in this class resets them, so each path retries at most once over
     * the manager's lifetime. Any later failure goes straight to the error result.
     */
    private int failureCount = 0;
    private int retryCount = 0;
    private int requestCount = 0;
    private boolean configLoaded = false;
    /**
     * Set when VIP turns on while AppBootstrap.isRequestDone() is true. The next applySession with
     * vip true then triggers the remote config fetch.
     */
    private boolean pendingVipSync = false;

    private PreferenceStore prefs;

    private String token;
    private boolean loggedIn;
    public boolean vip;
    public int memberLevel;
    /**
     * Null means no override is stored, and isAdDisabled then falls back to loggedIn.
     */
    public Boolean overrideFlag;
    private boolean syncing;
    private boolean blocked;
    private boolean ready = false;
    private boolean initialized = false;
    private boolean resumed = false;
    private boolean pendingLogin;
    private boolean fetching;
    private boolean fetchingConfig;
    private boolean fetchedToday;
    private long lastFetchTime;
    /**
     * Stops scheduleDailyRefresh from posting a second delayed refresh before the first one has
     * run.
     */
    private boolean refreshScheduled;
    private int randomMinute;
    /**
     * Last parsed login response. requestUserInfo returns it, and reportErrorCode reads its
     * allowedIds.
     */
    private AdResult userInfo;
    private LoginCallback2 pendingCallback;
    private List<ConfigCallback> pendingListeners;
    private AdRequester registrar;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AccountManager() {
        // From Android 10 on no runtime permission is needed here
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0) {
            // Opens the initialized gate at once. Otherwise it opens only when handleAction
            // receives action 1 or 2.
            this.initialized = true;
        }
        this.prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Copy-on-write, so dispatchResult iterates a snapshot even if a callback adds a listener
        // during delivery.
        this.pendingListeners = new CopyOnWriteArrayList();
        loadSettings();
    }

    public boolean isAdDisabled() {
        // A stored override wins over the login flag. With no override, a session whose loggedIn
        // is true reports ads as disabled.
        if (this.overrideFlag != null) {
            return this.overrideFlag.booleanValue();
        }
        return this.loggedIn;
    }

    public String getToken() {
        return this.token;
    }

    private void addPendingListener(ConfigCallback listener) {
        if (listener == null) {
            return;
        }
        if (this.pendingListeners == null) {
            this.pendingListeners = new ArrayList();
        }
        this.pendingListeners.add(listener);
    }

    private void dispatchResult(AdConfig result) {
        // Delivering any result ends the parked request. A gate opening later will not start a
        // fetch for listeners that were already answered.
        this.pendingLogin = false;
        // A successful (200) result that is not enabled withdraws the privacy agreement, but only
        // while a policy is still required.
        if (PrivacyManager.getInstance().needsPolicy() && result.actionType == 200 && !result.isEnabled()) {
            PrivacyManager.getInstance().setPrivacyAgreed(false, true);
        }
        List<ConfigCallback> list = this.pendingListeners;
        if (list != null) {
            for (ConfigCallback listener : list) {
                listener.onResult(result);
            }
            // Listeners are notified once and then dropped, so each getUserInfoAsync call gets at
            // most one result from this path.
            this.pendingListeners.clear();
        }
    }


    public void getUserInfoAsync(ConfigCallback listener, boolean forceRefresh) {
        // The cached session is served only when a token exists and no refresh is forced.
        // Otherwise the request goes through network, privacy and gate checks.
        if (forceRefresh || TextUtils.isEmpty(this.token)) {
            if (!DeviceInfo.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext())) {
                AdConfig errorResult = new AdConfig();
                errorResult.actionType = -1;
                // actionType -1 marks "no network". The listener is answered right away and is
                // never queued.
                listener.onResult(errorResult);
            } else if (PrivacyManager.getInstance().isPrivacyAgreed()) {
                // With privacy agreed, the listener is queued even in silent mode. In that mode no
                // fetch starts here, so the listener waits for a later dispatchResult.
                addPendingListener(listener);
                if (!AppBootstrap.getConfig().isSilentMode()) {
                    if (this.resumed || EnvironmentChecker.isComponentReady()) {
                        fetchUserInfo();
                    } else {
                        // Parked until handleAction sets resumed, which then calls fetchUserInfo.
                        this.pendingLogin = true;
                    }
                }
            } else if (this.blocked) {
                AdConfig blockedResult = new AdConfig();
                // actionType -2 marks the blocked state set by setAccountEnabled(false).
                blockedResult.actionType = -2;
                listener.onResult(blockedResult);
            } else {
                addPendingListener(listener);
                // Without privacy agreement the config path needs both ready and resumed. A
                // missing one parks the request for setAccountEnabled(true) or handleAction.
                if (!this.ready || !this.resumed) {
                    this.pendingLogin = true;
                    if (!this.ready) {
                        // Only the request itself matters; its result is not used here
                        ModuleRegistry.getModule(UserService.class).loadUser(new Response.Listener<UserInfo>() {
                            @Override
                            public void onResponse(UserInfo o) {
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                    }
                } else {
                    fetchConfig();
                }
            }
        } else {
            // Builds a 200 result from the in-memory session: name carries the token, valid the
            // login flag, sequence the member level and clickable the VIP flag.
            AdConfig result = new AdConfig();
            result.actionType = 200;
            result.name = this.token;
            result.valid = this.loggedIn;
            result.sequence = this.memberLevel;
            result.clickable = this.vip;
            listener.onResult(result);
        }
    }

    private void fetchConfig() {
        // Only one config request runs at a time. A second caller's listener is already queued and
        // is served by the running request's dispatchResult.
        if (this.fetchingConfig) {
            return;
        }
        this.fetchingConfig = true;
        // The success path is handled by JsonResponseHandler, which is given this manager.
        new ReportClient(AppBootstrap.getAppContext().getApplicationContext()).collectInfo(new JsonResponseHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                AccountManager.this.reportEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Retry once, then report the failure
                if (AccountManager.this.getRetryCount() == 0) {
                    AccountManager.this.incrementRetryCount();
                    LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The in-flight flag must be cleared before the retry, or the fetchConfig
                    // guard would return at once.
                    AccountManager.this.setFetchingConfig(false);
                    AccountManager.this.fetchConfig();
                    return;
                }
                AdConfig result = new AdConfig();
                // After the single retry has been used up, every queued listener gets actionType
                // 500.
                result.actionType = 500;
                AccountManager.this.dispatchResult(result);
                AccountManager.this.setFetchingConfig(false);
            }
        });
    }

    public void loadSettings() {
        // Preferences are read only on the first call. Later calls only push the in-memory token
        // to the config again.
        if (!this.configLoaded) {
            String token = this.prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The login flag defaults to true when never stored, so a fresh install reports ads as
            // disabled until a response says otherwise.
            boolean vip = this.prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            this.token = token;
            this.loggedIn = vip;
            this.memberLevel = this.prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.vip = this.prefs.getBooleanOrFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The override is loaded only if its key exists, so an absent key leaves overrideFlag
            // null.
            if (this.prefs.hasKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.overrideFlag = Boolean.valueOf(this.prefs.getBooleanOrFalse(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            this.configLoaded = true;
        }
        if (!TextUtils.isEmpty(this.token) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setUserToken(this.token);
        }
    }

    public void setAccountEnabled(boolean enabled) {
        if (enabled) {
            this.ready = true;
            // Enabling opens the ready gate and starts fetchConfig only when a request is parked
            // and the resumed gate is already open. refreshAccount then checks its own gates.
            if (this.pendingLogin && this.resumed) {
                fetchConfig();
            }
            refreshAccount();
            return;
        }
        // Disabling is sticky: nothing in this class clears blocked. Queued listeners get -2, and
        // the pending login callback gets code -2 and is released.
        this.blocked = true;
        AdConfig r = new AdConfig();
        r.actionType = -2;
        dispatchResult(r);
        AdResult loginResult = new AdResult();
        loginResult.code = -2;
        if (this.pendingCallback != null) {
            this.pendingCallback.onLoginResult(loginResult);
            this.pendingCallback = null;
        }
    }

    public void refreshAccount() {
        LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // syncing prevents overlapping refreshes. It is cleared by finishLogin or by the error
        // listener.
        if (this.syncing) {
            return;
        }
        // At most one refresh per day. Once the formatted day differs from lastFetchTime's,
        // fetchedToday is cleared and a refresh may run.
        if (this.fetchedToday && isSameDay(System.currentTimeMillis(), this.lastFetchTime)) {
            return;
        }
        this.fetchedToday = false;
        // All three gates must be open. Otherwise the call does nothing and relies on a later
        // handleAction or setAccountEnabled to try again.
        if (!this.ready || !this.initialized || !this.resumed) {
            return;
        }
        this.syncing = true;
        new ReportClient(AppBootstrap.getAppContext().getApplicationContext()).collectInfo(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
                AccountManager.this.setUserInfo(ConfigParser.parseConfig(response));
                // The parsed result is marked 200 before it is reported and handed to
                // onLoginSuccess.
                AccountManager.this.getUserInfo().code = 200;
                AccountManager.this.reportLogin(StringDecoder2.decode(new byte[]{}, new byte[]{}), AccountManager.this.getUserInfo().token, AccountManager.this.getUserInfo().loggedIn, AccountManager.this.getUserInfo().memberLevel, AccountManager.this.getUserInfo().vip);
                RemoteConfigLoader.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), s -> {
                    // A non-empty remote config string forces the login flag to true, whatever the
                    // server returned.
                    if (!TextUtils.isEmpty(s)) {
                        AccountManager.this.getUserInfo().loggedIn = true;
                    }
                    if (AppBootstrap.getConfig().getAdCallbacks() != null) {
                        // When ad callbacks exist, their boolean becomes both the synced flag and
                        // the override passed to onLoginSuccess, posted to the main thread.
                        // Without callbacks the override is null.
                        AppBootstrap.getConfig().getAdCallbacks().loadAccount(AccountManager.this.getUserInfo(), new AdCallbacks.BooleanCallback() {
                            @Override
                            public void onResult(final boolean success) {
                                AccountManager.this.getUserInfo().synced = success;
                                ThreadUtils2.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AccountManager.this.onLoginSuccess(AccountManager.this.getUserInfo(), Boolean.valueOf(success));
                                    }
                                });
                            }
                        });
                    } else {
                        AccountManager.this.onLoginSuccess(AccountManager.this.getUserInfo(), null);
                    }
                    // This runs right after loadAccount is called, so it may report before the
                    // asynchronous callback has set synced.
                    AdLogger.reportConfig(AccountManager.this.getUserInfo(), s);
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                AccountManager.this.reportEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // syncing is cleared before the retry so that the recursive refreshAccount passes
                // its guard. The pending callback is kept for the retry.
                AccountManager.this.setSyncing(false);
                // Retry once, then report the failure
                if (AccountManager.this.getRequestCount() == 0) {
                    AccountManager.this.incrementRequestCount();
                    LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    AccountManager.this.refreshAccount();
                } else if (AccountManager.this.getPendingCallback() != null) {
                    AdResult result = new AdResult();
                    result.code = 500;
                    // The caller of requestUserInfo gets code 500 once, and the callback is then
                    // released.
                    AccountManager.this.getPendingCallback().onLoginResult(result);
                    AccountManager.this.setPendingCallback(null);
                }
            }
        });
    }

    private void handleAction(int action) {
        // Actions 1 and 2 open the initialized gate only once. Actions 3 and 4 open the resumed
        // gate only once. Any other value is ignored.
        if (action == 1 || action == 2) {
            if (!this.initialized) {
                this.initialized = true;
                refreshAccount();
            }
        } else if (action == 3 || action == 4) {
            if (!this.resumed) {
                this.resumed = true;
                if (this.pendingLogin) {
                    // A parked request takes the user-info path if privacy is now agreed, or the
                    // config path if ready. If neither holds, it stays parked.
                    if (PrivacyManager.getInstance().isPrivacyAgreed()) {
                        fetchUserInfo();
                    } else if (this.ready) {
                        fetchConfig();
                    }
                }
                refreshAccount();
            }
        }
    }

    private void fetchUserInfo() {
        // Single-flight guard. applyResult or the error listener clears it.
        if (this.fetching) {
            return;
        }
        this.fetching = true;
        new DeviceRequest(AppBootstrap.getAppContext().getApplicationContext()).requestDeviceInfo(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
                AdConfig result = ConfigParser.parseFeatureConfig(response);
                result.actionType = 200;
                String token = result.name;
                boolean loggedIn = result.valid;
                AccountManager.this.reportLogin(StringDecoder2.decode(new byte[]{}, new byte[]{}), token, loggedIn, result.sequence, result.clickable);
                // On a special ROM the remote config lookup is skipped, so valid stays as parsed.
                if (EnvironmentChecker.isSpecialRom()) {
                    AccountManager.this.verifyThenApply(result);
                } else {
                    RemoteConfigLoader.getInstance().load(AppBootstrap.getAppContext().getApplicationContext(), s -> {
                        if (!TextUtils.isEmpty(s)) {
                            // A non-empty remote config string marks the result valid before
                            // verification.
                            result.valid = true;
                        }
                        AccountManager.this.verifyThenApply(result);
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                AccountManager.this.reportEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Retry once, then report the failure
                if (AccountManager.this.getFailureCount() == 0) {
                    AccountManager.this.incrementFailureCount();
                    LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Cleared before the retry so the recursive call is not stopped by its own
                    // guard.
                    AccountManager.this.setFetching(false);
                    AccountManager.this.fetchUserInfo();
                    return;
                }
                AdConfig result = new AdConfig();
                result.actionType = 500;
                AccountManager.this.dispatchResult(result);
                AccountManager.this.setFetching(false);
            }
        });
    }

    public void verifyThenApply(AdConfig result) {
        if (AppBootstrap.getConfig().getAdCallbacks() != null) {
            // LoadCallback is given the manager and the result. With no ad callbacks, the result
            // is applied with a null override.
            AppBootstrap.getConfig().getAdCallbacks().loadAccount(result, new LoadCallback(this, result));
        } else {
            applyResult(result, null);
        }
    }

    void applyResult(AdConfig result, Boolean overrideVip) {
        String token = result.name;
        // result.valid becomes the login flag, and its negation chooses persistence. Example:
        // valid false saves the session to preferences; valid true updates memory only.
        boolean ready = result.valid;
        applySession(token, ready, result.sequence, result.clickable, !ready, overrideVip);
        BlackBoxManager.recordDuration(result.timestamp);
        dispatchResult(result);
        // Cleared last, so a new fetchUserInfo cannot start until listeners have been notified.
        this.fetching = false;
    }

    public void reportErrorCode(int code, String msg) {
        Application app = AppBootstrap.getAppContext();
        if (app == null) {
            return;
        }
        // A non-empty allowedIds list that lacks the code keeps the event local. Example:
        // allowedIds ["3","5"] with code 4 goes to AdLogger, while code 5, a null list or an empty
        // list sends it through DeviceRequest.
        if (this.userInfo != null && this.userInfo.allowedIds != null && !this.userInfo.allowedIds.isEmpty() && !this.userInfo.allowedIds.contains(String.valueOf(code))) {
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AdLogger.reportAdType(code, msg, true, false);
        } else {
            new DeviceRequest(app).reportEventWithValue(code, msg);
        }
    }

    public void reportCode(int code) {
        Application app = AppBootstrap.getAppContext();
        if (app == null) {
            return;
        }
        new DeviceRequest(app).reportEvent(code);
    }

    public void dispatchAction(final int action) {
        // handleAction always runs on the main thread, whichever thread calls this.
        ThreadUtils2.runOnMainThread(() -> AccountManager.this.handleAction(action));
    }

    public AdResult getUserInfo() {
        return this.userInfo;
    }

    public void requestUserInfo(int action, LoginCallback2 callback) {
        // This check ignores the day, unlike refreshAccount. Once a login finishes, the in-memory
        // result is returned until fetchedToday is cleared.
        if (this.fetchedToday) {
            callback.onLoginResult(this.userInfo);
            return;
        }
        if (!DeviceInfo.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext())) {
            // Offline callers get the session saved by uploadUserInfo, or a code -1 result when
            // nothing is saved or it cannot be parsed.
            AdResult cached = loadCachedUserInfo();
            if (cached == null) {
                cached = new AdResult();
                cached.code = -1;
            }
            callback.onLoginResult(cached);
            return;
        }
        if (this.blocked) {
            AdResult result = new AdResult();
            result.code = -2;
            callback.onLoginResult(result);
            return;
        }
        // Replaces any earlier pending callback, so only the latest caller is answered by the
        // refresh.
        this.pendingCallback = callback;
        dispatchAction(action);
    }

    private AdResult loadCachedUserInfo() {
        try {
            String json = this.prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(json)) {
                // Deserialized with fastjson. A malformed string is caught below and yields null,
                // just like an empty one.
                return JSON.parseObject(json, AdResult.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private void uploadUserInfo(final AdResult result) {
        // Serializes the result on the calling thread, then writes it to preferences on a
        // background thread. loadCachedUserInfo later reads it back.
        ThreadUtils2.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                AccountManager.this.prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(result));
            }
        });
    }

    private void markSynced() {
        this.prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    public void bindDevice(String reason, ActionCallback callback) {
        Application app = AppBootstrap.getAppContext();
        if (app == null) {
            return;
        }
        // Created lazily on first use and then reused for every later call.
        if (this.registrar == null) {
            this.registrar = new AdRequester(app);
        }
        this.registrar.requestAd(reason, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdLogger.reportAction(reason, true);
                if (callback != null) {
                    // The callback is optional. Success passes true with an empty message, and
                    // failure passes false with the Volley error message.
                    callback.onResult(true, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdLogger.reportAction(reason, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    private void applySession(String token, boolean loggedIn, int memberLevel, boolean vip, boolean saveToDisk, Boolean overrideVip) {
        this.token = token;
        this.loggedIn = loggedIn;
        this.memberLevel = memberLevel;
        // The remote config fetch runs only when VIP is true and either it just turned on or an
        // earlier fetch was deferred. Example: false→true while the request is done sets
        // pendingVipSync, and the next vip-true call with the request not done fetches and clears
        // it.
        if (vip && (!this.vip || this.pendingVipSync)) {
            if (!AppBootstrap.isRequestDone()) {
                AdConfigManager2.getInstance().fetchRemoteConfig();
                this.pendingVipSync = false;
            } else {
                this.pendingVipSync = true;
            }
        }
        this.vip = vip;
        // Always overwritten, so passing null removes the in-memory override and isAdDisabled
        // falls back to loggedIn.
        this.overrideFlag = overrideVip;
        if (!TextUtils.isEmpty(token) && AppBootstrap.getConfig() != null) {
            AppBootstrap.getConfig().setUserToken(token);
        }
        if (saveToDisk) {
            // An empty token never overwrites a stored one. The override is written only when it
            // is non-null.
            if (!TextUtils.isEmpty(token)) {
                this.prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
            }
            this.prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), loggedIn);
            this.prefs.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), memberLevel);
            this.prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), vip);
            if (overrideVip != null) {
                this.prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), overrideVip.booleanValue());
            }
        }
    }

    public boolean isSessionSaved() {
        // Returns false when the key was never written.
        return this.prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    private void sendLoginReport(String event, String token, boolean loggedIn, int memberLevel, boolean vip) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), loggedIn);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), memberLevel);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), vip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.toString());
        EventReporter6.getInstance(AppBootstrap.getAppContext()).dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
    }

    public void reportEvent(String errorType, String detail) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorType);
            // A null detail is replaced by a default string before it is put into the event.
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), detail == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.toString());
        EventReporter6.getInstance(AppBootstrap.getAppContext()).dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
    }

    public void reportLogin(String event, String token, boolean loggedIn, int memberLevel, boolean vip) {
        sendLoginReport(event, token, loggedIn, memberLevel, vip);
    }

    private void startRefreshTimer() {
        // Ad platforms are initialized only when ads are not disabled and a config exists.
        if (isAdDisabled()) {
            return;
        }
        if (AppBootstrap.getConfig() != null) {
            AdPlatformManager.initialize(AppBootstrap.getConfig()).initPlatforms();
        }
    }

    private boolean isSameDay(long t1, long t2) {
        // Both timestamps are formatted with the same pattern, and they count as the same day only
        // when the formatted strings match. A new formatter is built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String s1 = sdf.format(Long.valueOf(t1));
        String s2 = sdf.format(Long.valueOf(t2));
        return s1.equals(s2);
    }

    public int incrementFailureCount() {
        // Post-increment: returns the value before adding one, so the first call returns 0.
        int i = this.failureCount;
        this.failureCount = i + 1;
        return i;
    }

    public int getFailureCount() {
        return this.failureCount;
    }

    public int incrementRetryCount() {
        int i = this.retryCount;
        this.retryCount = i + 1;
        return i;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int incrementRequestCount() {
        int i = this.requestCount;
        this.requestCount = i + 1;
        return i;
    }

    public int getRequestCount() {
        return this.requestCount;
    }

    public LoginCallback2 getPendingCallback() {
        return this.pendingCallback;
    }

    public boolean setFetching(boolean fetching) {
        this.fetching = fetching;
        return fetching;
    }

    public boolean setFetchingConfig(boolean fetchingConfig) {
        this.fetchingConfig = fetchingConfig;
        return fetchingConfig;
    }

    public LoginCallback2 setPendingCallback(LoginCallback2 callback) {
        this.pendingCallback = callback;
        return callback;
    }

    /**
     * Applies a login response to the queued listeners. As in applyResult, the session is saved to
     * preferences only when loggedIn is false. It clears fetchingConfig afterwards.
     */
    public void applyLoginResult(AdResult s, Boolean overrideVip) {
        ActivityGuard.getInstance().handleResponse(s);
        markSynced();
        String token = s.token;
        boolean ready = s.loggedIn;
        applySession(token, ready, s.memberLevel, s.vip, !ready, overrideVip);
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null && s.source != null) {
            userService.applyVipStatus(s.source.enabled);
        }
        dispatchResult(s);
        this.fetchingConfig = false;
    }

    private void finishLogin(AdResult s, Boolean overrideVip) {
        // Marks today as fetched, so later refreshAccount and scheduleDailyRefresh calls that day
        // return early and requestUserInfo serves the cached result.
        getInstance().markFetchedToday();
        ActivityGuard.getInstance().handleResponse(s);
        // Unlike applyLoginResult, this path always saves the session to preferences.
        applySession(s.token, s.loggedIn, s.memberLevel, s.vip, true, overrideVip);
        markSynced();
        UserService service = ModuleRegistry.getModule(UserService.class);
        if (service != null && s.source != null) {
            service.applyVipStatus(s.source.enabled);
        }
        // The pending callback is answered once and released before syncing is cleared, so a new
        // refresh starts without a stale callback.
        if (this.pendingCallback != null) {
            this.pendingCallback.onLoginResult(s);
            this.pendingCallback = null;
        }
        this.syncing = false;
        startRefreshTimer();
        uploadUserInfo(s);
    }

    public void onLoginSuccess(AdResult info, Boolean overrideVip) {
        finishLogin(info, overrideVip);
    }

    public boolean setSyncing(boolean syncing) {
        this.syncing = syncing;
        return syncing;
    }

    public AdResult setUserInfo(AdResult info) {
        this.userInfo = info;
        return info;
    }

    public void markFetchedToday() {
        this.fetchedToday = true;
        this.lastFetchTime = System.currentTimeMillis();
    }

    public void scheduleDailyRefresh() {
        // Skips when a refresh has already finished on the current day.
        if (this.fetchedToday && isSameDay(System.currentTimeMillis(), this.lastFetchTime)) {
            return;
        }
        // In the first minutes after midnight the refresh is delayed by a device-specific number of minutes
        if (Calendar.getInstance().get(11) == 0) {
            int minute = Calendar.getInstance().get(12);
            if (minute <= 10) {
                if (this.refreshScheduled) {
                    LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (this.randomMinute == 0) {
                    // A value from 0 to 9, taken from the device identifier's hash. If the result
                    // is 0 it is recomputed on each call, and the delay is then always 0.
                    this.randomMinute = Math.abs(DeviceInfo.getOaidFromSources(AppBootstrap.getAppContext()).hashCode() % 10);
                }
                long delayMs = 0;
                int second = Calendar.getInstance().get(13);
                if (this.randomMinute >= minute) {
                    // Example: randomMinute 7 at minute 3 gives (7−3)·60·1000 = 240000 ms. If
                    // randomMinute is below the current minute, the delay stays 0 and the refresh
                    // is posted at once.
                    delayMs = (this.randomMinute - minute) * 60L * 1000L;
                }
                if (delayMs < 0) {
                    delayMs = 0;
                }
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder2.decode(new byte[]{}, new byte[]{}) + second);
                LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + delayMs);
                this.mainHandler.postDelayed(() -> {
                    // The flag is cleared before refreshing, so a call after this point may
                    // schedule again.
                    AccountManager.this.refreshScheduled = false;
                    AccountManager.this.refreshAccount();
                }, delayMs);
                this.refreshScheduled = true;
                return;
            }
        }
        // Outside the midnight window the refresh runs at once, subject to refreshAccount's own
        // checks.
        refreshAccount();
    }

    public static AccountManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        // The elapsed time spent getting the instance is printed only above a fixed threshold.
        if (endTime - startTime > 1712891783340L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
}
