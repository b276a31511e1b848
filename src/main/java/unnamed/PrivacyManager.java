/*
 * Decides at startup whether the privacy-policy dialog must be shown, records a refusal, and
 * handles later withdrawal of consent by logging out and exiting the process. A lazily created
 * singleton holds a revoked flag and a config URL, both read from a preference store in the
 * constructor and written back whenever they change. checkAndShowPolicy is the entry point: it
 * routes to ActivityGuard, to the policy dialog, or straight to listener.onFinished. Its choice
 * depends on the notice state, the revoked flag, the app config and the account token. needsPolicy
 * and runIfAllowed reuse the same config and token to gate features.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile PrivacyManager instance;
    private PreferenceStore storage;

    private String deviceId;
    private String configUrl;
    /**
     * Once true, checkAndShowPolicy finishes without any dialog and runIfAllowed returns false;
     * only logoutAndExit writes false back to storage, and the process exits right after.
     */
    private boolean revoked;


    private AccountManager userManager;
    /**
     * Held in memory only, so every process start begins as not agreed.
     */
    private boolean privacyAgreed = false;
    private PrivacyManager(){
        userManager = AccountManager.getInstance();
        Application application = AppBootstrap.getAppContext();
        storage = new PreferenceStore(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing stored value reads as false, meaning not revoked.
        revoked = storage.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        configUrl = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * optBoolean defaults to false, so a response without the flag shows no change dialog; the URL
     * is replaced and persisted even when the response lacks it, because optString then yields an
     * empty string.
     */
    private void onConfigLoaded(Activity activity, JSONObject response) {
        boolean show = response.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        String newConfigUrl = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String content = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        configUrl = newConfigUrl;
        if (show) {
            PrivacyPolicyVChangeDialog.show(activity, content);
        }
        storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), newConfigUrl);
    }

    /**
     * Asks ActivityGuard whether consent was already given; if so, the activity is simply attached
     * to the guard. Otherwise the listener gets step 0 when the dialog is created; the first
     * dialog callback revokes, clears agreement and reports step 1 and then finished, while the
     * second reports only step 2.
     */
    private void showPrivacyDialog(Activity activity, ActivityListener listener) {
        ActivityGuard.getInstance().checkGate(new AgreementCallback() {
            @Override
            public void onResult(boolean agreed) {
                if (!agreed) {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    listener.onStep(0);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            PrivacyManager.applyRevoke(PrivacyManager.this);
                            PrivacyManager.this.setPrivacyAgreed(false, true);
                            listener.onStep(1);
                            listener.onFinished();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            listener.onStep(2);
                        }
                    });
                    // Stops the not-agreed path from also attaching the activity below.
                    return;
                }
                ActivityGuard.getInstance().attachActivity(activity, listener);
            }

            @Override
            public void onContinue() {

            }
        });
    }


    public static void showPrivacyPolicy(PrivacyManager manager, Activity activity, ActivityListener listener) {
        manager.showPrivacyDialog(activity, listener);
    }



    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }



    public static void applyRevoke(PrivacyManager manager){
        manager.setRevoked();
    }

    private void setRevoked(){
        revoked = true;
        storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void logout(PrivacyManager manager, Activity activity){
        manager.logoutAndExit(activity);
    }

    /**
     * The stored revoked flag and config URL are cleared first so the next launch starts fresh.
     * The guard is then reset and all activities are finished, and the exit is posted 100 ms later
     * on the main thread.
     */
    private void logoutAndExit(Activity activity) {
        storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        ActivityGuard.getInstance().setNoticeShown(false);
        ActivityGuard.getInstance().finishGate(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils2.postMainDelayed(() -> {
            System.exit(0);
        }, 100L);
    }

    /**
     * Only a change from true to false does extra work; any other transition just updates the
     * field.
     */
    public void setPrivacyAgreed(boolean agreed, boolean needRequestConfig) {
        boolean oldStatus = this.privacyAgreed;
        this.privacyAgreed = agreed;
        // 状态从 true 变为 false
        if (oldStatus && !agreed) {
            EventTracker.getInstance().init(agreed);
            EventReporter6.getInstance(AppBootstrap.getAppContext()).flushEvents(agreed);
            if(needRequestConfig) {
                // With no saved session, user info is fetched with the flag set to true, and the
                // result is ignored.
                if(!AccountManager.getInstance().isSessionSaved()) {
                    AccountManager.getInstance().getUserInfoAsync(new ConfigCallback() {
                        @Override
                        public void onResult(AdConfig config) {
                        }
                    },true);
                }
            }
        }
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    /**
     * Request errors are ignored, so the previously stored URL stays in effect.
     */
    public void fetchConfig(Activity activity) {
        StandardManager.agreeItem(1);
        ApiClient4.getInstance().requestJson(configUrl,response -> {
            onConfigLoaded(activity, response);
        },error -> {
        });
    }

    /**
     * Example: if not revoked and needsPolicy is true, the result follows config.isEnabled(); if
     * needsPolicy is false, it returns true regardless of config.
     */
    public boolean runIfAllowed(AdConfig config) {
        if (revoked) {
            return false;
        }
        if (needsPolicy()) {
            return config.isEnabled();
        }
        return true;
    }


    public String getDeviceId() {
        // Read from storage on every call; an empty value is replaced by a generated id and
        // persisted, so later calls return the same id.
        deviceId = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = RequestIdGenerator.generateRequestId();
            storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        return deviceId;
    }

    public int getDefaultStatus() {
        return 0;
    }


    /**
     * Checks run in a fixed order: notice already shown, then revoked, then report-enabled config,
     * then token state; the first match returns.
     */
    public void checkAndShowPolicy(Activity activity, ActivityListener listener) {
        if (ActivityGuard.getInstance().isNoticeShown()) {
            ActivityGuard.getInstance().attachActivity(activity, listener);
            return;
        }
        if (revoked) {
            listener.onFinished();
            return;
        }
        if (AppBootstrap.getConfig().isReportEnabled()) {
            showPrivacyDialog(activity, listener);
            // This path skips the token checks entirely and records a 2000 ms duration after
            // opening the dialog.
            BlackBoxManager.recordDuration(2000L);
            return;
        }

        if (!TextUtils.isEmpty(userManager.getToken())) {
            if (needsPolicy()) {
                // With a token and a required policy, a user whose ads are not disabled is revoked
                // immediately instead of seeing the dialog.
                if (!userManager.isAdDisabled()) {
                    setRevoked();
                    listener.onFinished();
                } else {
                    showPrivacyDialog(activity, listener);
                }
            } else {
                showPrivacyDialog(activity, listener);
            }
        } else {
            // Without a token the decision waits for the asynchronous user info, and
            // userConfig.isEnabled() chooses between the dialog and revocation.
            userManager.getUserInfoAsync(new ConfigCallback() {
                @Override
                public void onResult(AdConfig userConfig) {
                    if (needsPolicy()) {
                        if (userConfig.isEnabled()) {
                            PrivacyManager.showPrivacyPolicy(PrivacyManager.this, activity, listener);
                        } else {
                            PrivacyManager.applyRevoke(PrivacyManager.this);
                            listener.onFinished();
                        }
                    } else {
                        PrivacyManager.showPrivacyPolicy(PrivacyManager.this, activity, listener);
                    }
                }
            },false);
        }
    }

    /**
     * Example: token "abc" with keywords ["abc"] gives false; with no matching keyword, adTimeout
     * 0 gives true and adTimeout 5 gives false; a null config always gives true.
     */
    public boolean needsPolicy(){
        AdConfig2 config = AppBootstrap.getConfig();
        if(config == null) {
            return true;
        }
        if (config.getKeywords() != null) {
            if(!TextUtils.isEmpty(userManager.getToken())) {
                for (String url : config.getKeywords()) {
                    if (userManager.getToken().equals(url)) {
                        return false;
                    }
                }
            }
        }
        return config.getAdTimeout() == 0;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public void showRevokeDialog(Activity activity) {
        // The first dialog callback does nothing; the second notifies the config's dismiss
        // callback if one is set, then logs out, which ends the process.
        RevokePrivacyPolicyDialog.show(activity, () -> {}, new Runnable() {
            @Override
            public void run() {
                AdConfig2 config = AppBootstrap.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onDismiss();
                }
                logout(PrivacyManager.this, activity);
            }
        });
    }
}
