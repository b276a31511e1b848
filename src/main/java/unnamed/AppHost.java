/*
 * Declares what the SDK reads from the app hosting it: whether it is switched off, which sink
 * class to use, its mode and type, keys, hosts and addresses, device and channel ids, version
 * numbers, and three methods that take an event or an error as JSON. As an AdEventListener it also
 * receives ad events. The interface sets no order of calls.
 */
package unnamed;

import android.app.Application;

import org.json.JSONObject;

import java.util.List;

/** What the SDK asks of the app hosting it (ModuleRegistry module; SdkInfoProvider answers from AdConfig2). */
public interface AppHost extends AdEventListener {
    boolean isDisabled();

    Class<? extends EventSink2> getSinkClass();

    int getMode();

    int getType();

    List<String> getWhiteList();

    String getSecretKey();

    String getStoredToken();

    String getHost();

    String getChannelName();

    String getOverrideUrl();

    String getFallbackUrl();

    String getDeviceId();

    String getCustomOaid();

    boolean isDebug();

    String getMetaDataKey();

    boolean isImeiDisabled();

    boolean isOaidDisabled();

    boolean shouldDeferEvents();

    void reportEvent(String event, JSONObject params);

    void sendEvent(String event, JSONObject params);

    void reportError(JSONObject error);

    int getEnvironment();

    String getOaid();

    String getProductId();

    String getChannel();

    String getCurrentChannel();

    String getSDKVersionName();

    int getSDKVersionCode();

    int getAppVersionCode();

    String getSourceTag();

    String getDeviceName();

    String getExtraInfo();

    String getUserTag();
}
