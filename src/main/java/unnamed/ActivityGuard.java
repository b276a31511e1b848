/*
 * Decides whether the app may proceed, based on server flags that mark the app unusable or require
 * a logout, and on whether the user has a saved session. checkGate answers an AgreementCallback at
 * once from the stored flags, or holds it in pendingCallbacks until handleResponse receives a
 * successful server response. handleResponse stores the flags, opens a notice activity and answers
 * the held callbacks with whether entry was intercepted. Callbacks and an attached activity kept
 * for the logout tip are resumed or dropped by finishGate. The single shared instance is created
 * lazily by getInstance.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityGuard {

    private static final String logTag = StringCipher.decode(new byte[]{}, new byte[]{});

    // Callbacks re-run once the logout tip flow finishes
    private final List<AgreementCallback> deferredCallbacks;
    // Callbacks waiting for the first server response
    private final List<AgreementCallback> pendingCallbacks;

    private static ActivityGuard instance;

    private Activity currentActivity;
    private ActivityListener pendingListener;
    /**
     * Last response with code 200. Once this is set, checkGate stops holding callbacks back.
     */
    private AdResult pendingResponse;

    /**
     * Mirrors the server's unusable flag. It is loaded from preferences at construction and
     * rewritten by saveLoggedOut.
     */
    private boolean loggedOut = false;
    private boolean logoutRequired;
    private boolean queueEnabled;
    private boolean noticeShown = false;

    /**
     * A null version is stored as 0. persistFlags also updates the in-memory logoutRequired and
     * queueEnabled fields.
     */
    private void applyResponse(AdResult r) {
        boolean required = r.logoutRequired;
        boolean startQueue = r.queueEnabled;
        long version = r.version != null ? r.version : 0L;
        persistFlags(required, startQueue, version);
    }

    private void showUnusableNotice() {
        LogUtils.info(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
        // The flag is set before the activity starts and stays true until setNoticeShown clears
        // it.
        noticeShown = true;
        AppUnusableNoticeActivity.start(AppBootstrap.getAppContext());
    }

    private void showLogoutTip() {
        LogUtils.info(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        LogoutTipActivity.start(AppBootstrap.getAppContext());
    }

    /**
     * Each persisted flag defaults to false, so with nothing stored nothing is blocked.
     */
    private ActivityGuard() {
        loggedOut = new PreferenceStore(AppBootstrap.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{})).getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        PreferenceStore prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
        logoutRequired = prefs.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        queueEnabled = prefs.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<AgreementCallback>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<AgreementCallback>());
    }

    /**
     * This method reads the notice title and content from pendingResponse, so that field must
     * already be assigned. handleResponse assigns it one line before calling here.
     */
    private void saveLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
        PreferenceStore prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), loggedOut);
        prefs.putString(StringCipher.decode(new byte[]{}, new byte[]{}), pendingResponse.noticeTitle);
        prefs.putString(StringCipher.decode(new byte[]{}, new byte[]{}), pendingResponse.noticeContent);
    }

    private void drainPendingCallbacks(boolean intercepted) {
        for (AgreementCallback cb : pendingCallbacks) {
            cb.onResult(intercepted);
        }
        // Clearing the list after the loop means each held callback is answered only once.
        pendingCallbacks.clear();
    }

    public void setNoticeShown(boolean shown) {
        this.noticeShown = shown;
    }

    /**
     * With navComplete true, an attached activity goes on to the policy check; without one, each
     * deferred callback gets onContinue. In every case the deferred list and the attachment are
     * cleared, so a false call drops them without notifying anyone.
     */
    public void finishGate(boolean navComplete) {
        if (navComplete) {
            if (currentActivity != null) {
                PrivacyManager.getInstance().checkAndShowPolicy(currentActivity, pendingListener);
            } else {
                for (AgreementCallback cb : deferredCallbacks) {
                    cb.onContinue();
                }
            }
        }
        deferredCallbacks.clear();
        currentActivity = null;
        pendingListener = null;
    }

    public boolean isBlocked() {
        return loggedOut || logoutRequired;
    }

    /**
     * Example: a 200 response with unusable false, logoutRequired true and queueEnabled true, with
     * two callbacks held. Both callbacks are copied to the deferred list, the tip is shown, and
     * both receive onResult(true).
     */
    public void handleResponse(AdResult response) {
        String tag = logTag;
        LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
        boolean responseOk = response != null && response.code == 200;
        if (responseOk) {
            pendingResponse = response;
            saveLoggedOut(response.unusable);
            applyResponse(response);
            boolean restricted = response.unusable || response.logoutRequired;
            // With nothing waiting, the flags are only stored and take effect on the next
            // checkGate.
            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                if (response.unusable) {
                    showUnusableNotice();
                } else if (response.logoutRequired) {
                    // This value already reflects the current response, because applyResponse ran
                    // above.
                    if (queueEnabled) {
                        for (AgreementCallback cb : pendingCallbacks) {
                            deferredCallbacks.add(cb);
                        }
                    }
                    showLogoutTip();
                }
                drainPendingCallbacks(restricted);
            }
            return;
        }
        // A null or non-200 response releases held callbacks with false. pendingResponse is left
        // unchanged, so later calls may be held again.
        drainPendingCallbacks(false);
        LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + (response != null ? response.code : null));
    }

    /**
     * The checks run in order: the unusable flag, then logout required, then a saved session, then
     * network and privacy state. The first match answers the callback.
     */
    public void checkGate(AgreementCallback callback) {
        String tag = logTag;
        LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + loggedOut);
        if (loggedOut) {
            showUnusableNotice();
            callback.onResult(true);
            return;
        }
        if (logoutRequired) {
            if (queueEnabled) {
                deferredCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onResult(true);
            return;
        }
        if (AccountManager.getInstance().isSessionSaved()) {
            LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);
            return;
        }
        boolean networkConnected = DeviceInfo.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext());
        // Example: when offline, needShow is false and the callback gets onResult(false)
        // immediately.
        boolean needShow = networkConnected && pendingResponse == null && !PrivacyManager.getInstance().isPrivacyAgreed();
        if (needShow) {
            // Answered later in handleResponse
            pendingCallbacks.add(callback);
            LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.info(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);
        }
    }

    public boolean isNoticeShown() {
        return noticeShown;
    }

    /**
     * The activity is ignored when the app is unusable or queueing is off, so finishGate then
     * falls back to the deferred callbacks.
     */
    public void attachActivity(Activity activity, ActivityListener listener) {
        if (loggedOut) {
            return;
        }
        if (!queueEnabled) {
            return;
        }
        this.currentActivity = activity;
        this.pendingListener = listener;
    }

    public void persistFlags(boolean required, boolean queueStart, long version) {
        this.logoutRequired = required;
        this.queueEnabled = queueStart;
        SessionManager.getInstance(AppBootstrap.getAppContext()).saveSettings(required, queueStart, version);
    }

    /**
     * Construction reads preferences, so the first call does that I/O. The inner null check under
     * the lock keeps two racing callers from each building an instance.
     */
    public static ActivityGuard getInstance() {
        if (instance == null) {
            synchronized (ActivityGuard.class) {
                if (instance == null) {
                    instance = new ActivityGuard();
                }
            }
        }
        return instance;
    }
}
