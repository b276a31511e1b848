/*
 * Answers the SDK's AppHost questions. Every answer reads AppBootstrap.getConfig() again, so a
 * config set later takes effect at once. Without a config, most strings come back null. The host
 * and fallback URL come from AdConfig2 defaults, and the booleans fall to their cautious side.
 * Several answers share a source: mode, type and environment; both channel getters; extra id; and
 * OAID. Every event method ends in reportEvent, which goes to AdServiceLocator's sink.
 */
package unnamed;

import org.json.JSONObject;

import java.util.List;

/** The app's answers to the SDK (AppHost), taken from the SDK core's AdConfig2. */
public class SdkInfoProvider extends ApplicationHolder implements AppHost {

    private static AdConfig2 config() {
        return AppBootstrap.getConfig();
    }

    @Override
    public boolean isDisabled() {
        // No config gives true, and a config with reporting off also gives true. Only a config
        // with reporting enabled gives false.
        return config() == null || !config().isReportEnabled();
    }

    @Override
    public Class<? extends EventSink2> getSinkClass() {
        return config() != null ? config().getEventSinkClass() : null;
    }

    @Override
    public int getMode() {
        return AppBootstrap.getEnvironment();
    }

    @Override
    public int getType() {
        return AppBootstrap.getEnvironment();
    }

    @Override
    public List<String> getWhiteList() {
        return config() != null ? config().getKeywords() : null;
    }

    @Override
    public String getSecretKey() {
        return config() != null ? config().getClientAppKey() : null;
    }

    @Override
    public String getStoredToken() {
        return config() != null ? config().getAccountId() : null;
    }

    @Override
    public String getHost() {
        // Without a config, falls back to AdConfig2's default request host rather than null.
        return config() != null ? config().getRequestHost() : AdConfig2.getDefaultRequestHost();
    }

    @Override
    public String getChannelName() {
        return AppBootstrap.getUserChannel();
    }

    @Override
    public String getOverrideUrl() {
        return config() != null ? config().getCdnHost() : null;
    }

    @Override
    public String getFallbackUrl() {
        // Always the default CDN host whatever the config. getOverrideUrl above gives the config's
        // CDN host, or null without one.
        return AdConfig2.getDefaultCdnHost();
    }

    @Override
    public String getDeviceId() {
        return config() != null ? config().getDeviceId() : null;
    }

    @Override
    public String getCustomOaid() {
        return config() != null ? config().getOaid() : null;
    }

    @Override
    public boolean isDebug() {
        return AppBootstrap.isDebugMode();
    }

    @Override
    public String getMetaDataKey() {
        return config() != null ? config().getExtraId() : null;
    }

    @Override
    public boolean isImeiDisabled() {
        // IMEI stays disabled unless a config asks for permission.
        return config() == null || !config().isRequestPermission();
    }

    @Override
    public boolean isOaidDisabled() {
        // The default is the opposite of IMEI's: without a config, OAID stays enabled.
        return config() != null && config().isSilentMode();
    }

    @Override
    public boolean shouldDeferEvents() {
        // Events are deferred until a config records the privacy agreement, including when there
        // is no config.
        return config() == null || !config().isAgreedPrivacy();
    }

    @Override
    public void reportEvent(String event, JSONObject params) {
        AdServiceLocator.getInstance().reportEvent(getContext(), event, params);
    }

    @Override
    public void sendEvent(String event, JSONObject params) {
        reportEvent(event, params);
    }

    @Override
    public void reportError(JSONObject error) {
        // Errors are sent as an ordinary event named "error".
        reportEvent("error", error);
    }

    @Override
    public int getEnvironment() {
        return AppBootstrap.getEnvironment();
    }

    @Override
    public String getOaid() {
        return config() != null ? config().getOaid() : null;
    }

    @Override
    public String getProductId() {
        return config() != null ? config().getProductId() : null;
    }

    @Override
    public String getChannel() {
        return AppBootstrap.getUserChannel();
    }

    @Override
    public String getCurrentChannel() {
        // Returns the app key, not the user channel that getChannel gives.
        return AppBootstrap.getAppKey();
    }

    @Override
    public String getSDKVersionName() {
        return AppBootstrap.getSdkVersion();
    }

    @Override
    public int getSDKVersionCode() {
        return SdkConstants2.VERSION_CODE;
    }

    @Override
    public int getAppVersionCode() {
        return ConfigKeys4.versionCode;
    }

    @Override
    public String getSourceTag() {
        return config() != null ? config().getSource() : null;
    }

    @Override
    public String getDeviceName() {
        // Build.DEVICE is the device's design name, which can differ from Build.MODEL.
        return android.os.Build.DEVICE;
    }

    @Override
    public String getExtraInfo() {
        return config() != null ? config().getExtraId() : null;
    }

    @Override
    public String getUserTag() {
        return config() != null ? config().getUserId() : null;
    }
}
