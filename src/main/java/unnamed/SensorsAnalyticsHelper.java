/*
 * Wraps the Sensors Analytics SDK. init configures and starts the SDK, registers super properties
 * that the SDK attaches to every later event, then writes device profile data and an install
 * event. setProfile is the single path for profile writes: it stamps the current date from
 * DateUtils3, then either sets values once, keeping the first ones written, or overwrites them.
 * Every other method goes through SensorsDataAPI.sharedInstance(), so it relies on init having
 * started the SDK first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalyticsHelper {

    /**
     * True when the flavor equals either of two decoded names; a null flavor would throw.
     */
    private static boolean isTestChannel() {
        String launchSource = ConfigKeys4.flavor;
        return launchSource.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || launchSource.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportDeviceInfo(Context context) {
        // The channel from the keep-alive manager wins; a null or empty value falls back to the
        // channel from ChannelUtils.
        String afChannel = ComponentManager.Companion.getInstance().getExpKeepAliveManager().getFinalChannel();
        String currentChannel = ChannelUtils.getChannel(context);
        if (TextUtils.isEmpty(afChannel)) afChannel = currentChannel;
        // The first group is written once, so the first reported flavor and channels stay fixed;
        // the second goes through profileSet and is replaced on every call. Separate try blocks
        // keep a JSONException in one group from skipping the other.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.flavor);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.crashReportUrl);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentChannel);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), afChannel);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.versionCode);
            setProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NativeSupportChecker.isSupported());
            setProfile(properties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void init(Application application) {
        String flag = DeviceInfoCollector.getPrefixByFlag(DebugConfig.isDebugEnabled());
        // The URL is picked by comparing serverEnvironment with the prefix DeviceInfoCollector
        // returns for the debug flag: on a match the second decoded URL is used, otherwise the
        // first.
        String urlString = !ConfigKeys4.serverEnvironment.equals(flag) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
        SAConfigOptions saConfigOptions = new SAConfigOptions(urlString);
        // Auto-tracking covers only app start and app end.
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END);
        saConfigOptions.enableLog(DebugConfig.isDebugEnabled());
        // Collection stays disabled unless the setting reports true.
        if (!SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            saConfigOptions.disableDataCollect();
        }
        // The SDK has to start here, before the sharedInstance calls below and in reportDeviceInfo
        // and trackAppInstall.
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
        // Any exception is swallowed, so a failure only leaves the super properties unregistered
        // and init continues.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.flavor);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(application));
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(application, application.getPackageName()));
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys4.versionCode);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
        }
        reportDeviceInfo(application);
        trackAppInstall();
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        // The event is sent before the debug check, so release builds still track it; only the
        // JSON formatting that follows is limited to debug.
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        try {
            if (!DebugConfig.isDebugEnabled()) {
                return;
            }
            JSONObject object = new JSONObject();
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            JsonUtils.formatJson(object.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * Written through setProfileOnce semantics, so only the channel from the first call stays in
     * the profile.
     */
    public static void setProfileOnce(String channel) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            setProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null object is ignored. The date key is added to the caller's own JSONObject, so the
     * caller's object is changed too.
     */
    public static void setProfile(JSONObject properties, boolean setOnce) {
        if (properties == null) return;
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils3.formatNowDate());
            if (setOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void trackAppInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void enableWebViewTracking(WebView webView) {
        // A null WebView is ignored.
        if (null != webView) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    public static void doNothing(){

    }


}
