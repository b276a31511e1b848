/*
 * Adapts the TTAdSdk advertising library to the BaseMessageNotifier contract: showWithCallback
 * resolves an app id, configures and starts the SDK, and reports the outcome through notifyResult.
 * An AtomicBoolean guards the start, so concurrent or repeated calls either get an immediate
 * answer or wait in a shared callback set that notifyResult drains. logMessage pushes a JSON data
 * config to the SDK, onActivityCreated requests missing runtime permissions, and
 * DeviceInfoController hands the SDK device identifiers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtSdkAdapter extends BaseMessageNotifier {

    // callbacks waiting for an initialization that is already running
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();
    /**
     * Set by the first showWithCallback call and cleared only when notifyResult reports failure,
     * so after a success it stays true and later calls never re-run initialization.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Builds a one-element JSON array holding one object with two entries, the second chosen by
     * enable, and passes its string form as the SDK data config. If building the object throws,
     * the trace is printed and updateAdConfig still receives whatever array was built, possibly an
     * empty one.
     */
    @Override
    public void logMessage(boolean enable) {
        Exception exception=null;
        JSONArray array = new JSONArray();
        try {
            JSONObject conf = new JSONObject();
            conf.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}));
            conf.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), enable ? StringDecoder2.decode(new byte[]{28}, new byte[]{}) : StringDecoder2.decode(new byte[]{29}, new byte[]{}));
            array.put(conf);
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        String jsonConf = array.toString();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(jsonConf).build());
        LogUtils.warn(null,StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + enable);

    }

    /**
     * Only the caller that flips initializing from false to true performs the start; every other
     * caller returns at once after answering or queueing its callback, and a null callback is
     * simply dropped.
     */
    @Override
    public void showWithCallback(Context context, AdConfig2 config, ResultCallback callback) {
        if (!initializing.compareAndSet(false, true)){
            if (callback!=null){
                // When isActive() reports true the caller gets success immediately; otherwise its
                // callback waits until notifyResult runs for the start in progress.
                if (isActive()){
                    callback.onResult(true,null);
                    LogUtils.debugLines(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }else {
                    synchronized (pendingCallbacks){
                        pendingCallbacks.add(callback);
                    }
                    LogUtils.debugLines(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        LogUtils.debugLines(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String appIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The platform app id wins; if it is empty, the first value of the extra parameter list
        // under appIdKey is used, and a missing or empty list leaves appId empty.
        String appId = config.getPlatformAppId();
        if (TextUtils.isEmpty(appId)){
            List<String> appIdSet = config.getExtraParam(appIdKey);
            if (null!=appIdSet&&appIdSet.size()>0){
                appId = appIdSet.get(0);
            }
        }
        // Failing here goes through notifyResult, which clears initializing so a later call can
        // retry with a corrected config.
        if (TextUtils.isEmpty(appId)){
            LogUtils.error(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            notifyResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        // The controller is part of the config handed to init, so it applies from the SDK's first
        // use.
        builder.customController(new DeviceInfoController(context));
        TTAdSdk.init(context, builder.build());
        // The outcome arrives through this callback: success calls the base start() before
        // notifying, and fail formats code and msg into the reason given to every waiting
        // callback.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                start();
                LogUtils.debugLines(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                notifyResult(true,null,callback);
            }
            @Override
            public void fail(int code, String msg) {
                String reason = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), code, msg);
                LogUtils.error(null,reason);
                notifyResult(false,reason,callback);
            }
        });
    }

    @Override
    public boolean canHandle(int channelId) {
        // Accepts channel ids 2 and 5 only.
        return channelId==2||channelId==5;
    }

    @Override
    public boolean isAvailable(int sceneId) {
        // Returns true for scene ids 2, 4, 6, 8 and 12 only.
        return sceneId ==2||sceneId ==4||sceneId ==6||sceneId ==8||sceneId ==12;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public String buildMessage() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A failure resets initializing before anyone is notified, so a callback that retries
     * immediately begins a fresh start. The direct callback is answered first, then each queued
     * one, and the set is cleared under its lock so every queued callback fires once.
     */
    public final void notifyResult(boolean success, String message, ResultCallback callback){
        if (!success){
            initializing.set(false);
        }
        if (callback!=null){
            callback.onResult(success, message);
        }
        synchronized (pendingCallbacks){
            if (pendingCallbacks.size()>0){
                for (ResultCallback pending:pendingCallbacks){
                    pending.onResult(success, message);
                }
                pendingCallbacks.clear();
            }
        }

    }

    /**
     * Passes a null callback, so the result reaches only callbacks queued by concurrent
     * showWithCallback calls.
     */
    @Override
    public void display(Context context, AdConfig2 config) {
        LogUtils.debugLines(null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        showWithCallback(context, config, null);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        super.onActivityCreated(activity);
        // Runs only on API 23 and later, where checkSelfPermission and runtime requests exist, and
        // only while enabled is set.
        if (enabled&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Each of the four checked permissions is added only when not granted; nothing is
            // requested if all are, and 1025 is the request code the activity's result callback
            // receives.
            if (permissions.size()>0){
                String[] recognized =new String[permissions.size()];
                permissions.toArray(recognized);
                activity.requestPermissions(recognized, 1025);
            }
        }
        // Cleared whether or not anything was requested, so later activities skip the check until
        // enabled becomes true again.
        enabled=false;
    }

    public static final class DeviceInfoController extends TTCustomController {

        public Context appContext;

        /**
         * Keeps the application context rather than the one passed in, so an Activity given here
         * is not retained by this controller.
         */
        public DeviceInfoController(Context context) {
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        /**
         * Returning false tells the SDK not to read phone state itself; the IMEI is supplied
         * through getDevImei instead.
         */
        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfo.getImei(appContext);
        }

        /**
         * The OAID comes from the storage object that AppBootstrap holds.
         */
        @Override
        public String getDevOaid() {
            return AppBootstrap.getStorage().getOaid();
        }

    }
}
