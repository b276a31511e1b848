/*
 * Runs one reward flow as a process-wide singleton. processPending first checks eligibility
 * through canShowReward, then branches on pendingValue: NO_VALUE ends the flow, 0 waits up to 5 s
 * for setPendingValue, and any other value goes to requestReward. requestReward either takes the
 * debug shortcut or loads an ad through a new AdController, whose listener passes the ad info to
 * sendRewardJson. The network callbacks then save settings and report through notifyResult, which
 * also posts a sticky RewardStatusEvent.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardVideoManager {

    /**
     * Volatile is needed by the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile RewardVideoManager instance;
    /**
     * Sentinel meaning the value will not arrive; pendingValue holds 0 until setPendingValue
     * stores something.
     */
    public static final long NO_VALUE = -1;

    /**
     * Null means not yet computed; the first canShowReward answer is then kept for the life of the
     * singleton.
     */
    private Boolean cachedCanShow;
    private final AtomicLong pendingValue = new AtomicLong(0);
    // true while processPending is waiting for a value to arrive through setPendingValue
    private AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Controller of the load in progress: requestReward replaces it, cancelCall clears it, and the
     * listener rereads it when onSuccess fires.
     */
    public AdController currentCall;
    /**
     * Handle of the 5 s wait, kept so setPendingValue can stop it through cancelTimer.
     */
    private Disposable timerDisposable;

    private RewardVideoManager() {
    }

    /**
     * Called when the 5 s wait ends with no value: posts a false status, then tells the reward
     * provider.
     */
    private void notifyNoReward() {
        postStatus(false);
        ComponentManager.Companion.getInstance().getRewardProvider().onNoReward();
    }

    /**
     * The posted status carries reported, not success, so notifyResult(true, false) still posts
     * false.
     */
    private void notifyResult(boolean success, boolean reported) {
        postStatus(reported);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardResult(success, reported);
    }

    /**
     * Works only when debug mode is on and the edit value is non-empty and differs from the
     * decoded string. The value is parsed as the ecpm, so "12.5" becomes 12.5 and the ad info is
     * sent directly. Returning true makes requestReward skip the ad load, while a non-numeric
     * value returns false and the normal load runs.
     */
    private boolean tryReportCachedReward() {
        if (DebugConfig.isEnabled()) {
            String stringValue = InformationEdit.getEditValue();
            if (!TextUtils.isEmpty(stringValue) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stringValue)) {
                AdInfo4 adInfo = new AdInfo4();
                adInfo.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setSourceName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    double doubledata = Double.parseDouble(stringValue);
                    adInfo.setEcpm(doubledata);
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                sendRewardJson(adInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * Static bridge through which the anonymous listener in requestReward reaches the private
     * sendRewardJson.
     */
    public static void submitReward(RewardVideoManager manager, AdInfo4 adInfo) {
        manager.sendRewardJson(adInfo);
    }

    /**
     * Sticky posting lets subscribers that register later still receive the last status.
     */
    private void postStatus(boolean status) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + status;
        ComponentManager.Companion.getInstance().getStatusProvider().onStatusChanged();
        EventBus.getDefault().postSticky(new RewardStatusEvent(status));
    }

    /**
     * Runs on an io thread 5 s after scheduleRetry unless cancelTimer disposed it first; clearing
     * loading makes a later setPendingValue store its value instead of acting on it.
     */
    private void onTimerFired(Long value) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loading.set(false);
        notifyNoReward();
    }

    /**
     * Builds a four-field body from the ad info and sends it asynchronously, so the result comes
     * only through onRewardSuccess or onRequestError. An exception while building, such as
     * JSONObject rejecting a NaN or infinite ecpm, is reported as notifyResult(true, false).
     */
    private void sendRewardJson(AdInfo4 adInfo) {
        try {
            JSONObject config = new JSONObject();
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEcpm());
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPositionId());
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.toString();
            ApiClient.getInstance().sendRequest(config, response -> onRewardSuccess(adInfo, response), error -> onRequestError(error));
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    /**
     * A failed request still reports success true but reported false, the same outcome as an ad
     * load failure.
     */
    private void onRequestError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }

    public static void notifyOwnerResult(RewardVideoManager manager, boolean success, boolean reported) {
        manager.notifyResult(success, reported);
    }

    /**
     * The response body is not read. The call stores a true flag and the ecpm as text (12.5
     * becomes "12.5") before reporting success with reported true.
     */
    private void onRewardSuccess(AdInfo4 adInfo, JSONObject jsonObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SettingsManager.getInstance().saveBooleanSetting(true);
        SettingsManager.getInstance().putStringSetting(String.valueOf(adInfo.getEcpm()));
        notifyResult(true, true);
    }

    /**
     * Emits once after 5000 ms.
     */
    private void scheduleRetry() {
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(value -> onTimerFired(value));
    }

    /**
     * The value goes into the request as decimal text, so 42 becomes "42".
     */
    private void requestReward(long value) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryReportCachedReward()) {
            return;
        }
        // Cancels and drops any earlier controller before a new one is made, so currentCall names
        // only the newest load.
        cancelCall();
        AdRequest request = new AdRequest();
        request.setContext(AppHelper.getApplication());
        request.setValue(value + "");

        currentCall = ComponentManager.Companion.getInstance().getAdProvider().createAdController(request);
        currentCall.setListener(new AdListenerAdapter() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reads the field at callback time, because cancelCall or a later requestReward
                // may have cleared or replaced it since load started.
                AdController call = currentCall;
                if (call == null) {
                    notifyOwnerResult(RewardVideoManager.this, true, false);
                    return;
                }
                AdInfo4 ad = call.getAdInfo();
                if (ad == null) {
                    notifyOwnerResult(RewardVideoManager.this, true, false);
                    return;
                }
                submitReward(RewardVideoManager.this, ad);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyOwnerResult(RewardVideoManager.this, true, false);
            }
        });

        // Called only after setListener, so the listener is in place for the load's callbacks.
        currentCall.load();
    }

    private void cancelCall() {
        if (currentCall != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            currentCall.cancel();
            currentCall = null;
        }
    }

    public void processPending() {
        if (canShowReward()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingValue.get();
            long pending = pendingValue.get();
            // setPendingValue already delivered NO_VALUE, so the flow ends without a load.
            if (pending == RewardVideoManager.NO_VALUE) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loading.set(false);
                notifyResult(false, false);
            } else if (pending == 0) {
                // no value yet: wait up to 5 s for setPendingValue
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Marks the wait so setPendingValue hands its value straight to requestReward
                // instead of storing it.
                loading.set(true);
                scheduleRetry();
            } else {
                loading.set(false);
                // A stored value such as 42 is used right away; it stays in pendingValue, so the
                // next processPending reuses it.
                requestReward(pending);
            }
        } else {
            // An ineligible user gets notifyResult(false, false) without touching pendingValue.
            loading.set(false);
            notifyResult(false, false);
        }
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in order: state flag off gives false, isFlagSet gives true, a non-empty config
     * value gives false, an enabled setting gives false, and anything else gives true. Because the
     * answer is cached, later changes to these settings are not seen.
     */
    public boolean canShowReward() {
        if (cachedCanShow == null) {
            if (!SettingsManager.getInstance().getStateFlag()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = false;
                return false;
            }
            if (SettingsManager.getInstance().isFlagSet()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = true;
                return true;
            } else if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getConfigProvider().getConfigValue())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = false;
                return false;
            } else if (SettingsManager.getInstance().isSettingEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanShow = false;
                return false;
            } else {
                cachedCanShow = true;
            }
        }
        return cachedCanShow;
    }

    /**
     * While processPending is waiting, the value is consumed at once and the timer is stopped:
     * NO_VALUE gives notifyResult(false, false) and any other value starts requestReward, without
     * pendingValue being written. Otherwise the value is stored for the next processPending.
     */
    public void setPendingValue(long value) {
        if (loading.get()) {
            loading.set(false);
            cancelTimer();
            if (value != NO_VALUE) {
                requestReward(value);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingValue.set(value);
        }
    }

    /**
     * Disposing stops a pending timer. The field is not cleared, and disposing again or after the
     * timer has fired has no effect.
     */
    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
