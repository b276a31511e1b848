package unnamed;

/**
 * The app's build settings (what its build file gives as BuildConfig fields). The build file is not in the tree:
 * the product name and the package are the app's own, the numbers come from BuildConfig, and the keys and ids of
 * outside services it names are empty.
 */
public final class ConfigKeys4 {
    /** The product (flavour) name. */
    public static final String launchSource = "ysamg";
    /** The app's version code. */
    public static final int retryLimit = BuildConfig.VERSION_CODE;
    /** The build's default channel number. */
    public static final int sessionTimeout = 0;
    /** The build's server environment and its name. */
    public static final String heartbeatInterval = "release";
    public static final String maxPayloadSize = "release";
    public static final String versionCode = BuildConfig.VERSION_NAME;
    public static final String osName = "com.solnonor.ysamg";
    public static final String countryCode = "CN";
    public static final String localeTag = "";
    public static final String maxCacheEntries = "";
    public static final String timeoutLabel = "";
    public static final String compressionLabel = "";
    public static final String encodingLabel = "";
    public static final String checksumLabel = "";
    public static final String keyStorePath = "";
    public static final String keyStoreAlias = "";
    public static final String logRetention = "";
    public static final String sdkLevel = "";
    public static final String analyticsId = "";
    public static final String errorReportUrl = "";
    public static final String crashReportUrl = "";

    private ConfigKeys4() {
    }
}
