package unnamed;

/**
 * The app's build settings (what its build file gives as BuildConfig fields). The build file is not in the tree:
 * the product name and the package are the app's own, the numbers come from BuildConfig, and the keys and ids of
 * outside services it names are empty.
 */
public final class ConfigKeys4 {
    /** The product (flavour) name. */
    public static final String flavor = "ysamg";
    /** The app's version code. */
    public static final int versionCode = BuildConfig.VERSION_CODE;
    /** The build's default channel number. */
    public static final int defaultChannel = 0;
    /** The build's server environment and its name. */
    public static final String serverEnvironment = "release";
    public static final String serverEnvironmentName = "release";
    public static final String versionName = BuildConfig.VERSION_NAME;
    public static final String applicationId = "com.solnonor.ysamg";
    public static final String countryCode = "CN";
    public static final String launchScheme = "";
    public static final String currencyName = "";
    public static final String platformAppId = "";
    public static final String platformAppKey = "";
    public static final String vendorAppId = "";
    public static final String providerAppId = "";
    public static final String providerAppKey = "";
    public static final String unionAppId = "";
    public static final String unionAppKey = "";
    public static final String exchangeAppId = "";
    public static final String bidderAppId = "";
    public static final String errorReportUrl = "";
    public static final String crashReportUrl = "";

    private ConfigKeys4() {
    }
}
