/*
 * Holds a large set of configuration values, created through the nested Builder, which puts in a
 * static default for each flagged value the caller never set. Each public getDefault method calls
 * a private default method that returns a fixed value, so build() and outside callers see the same
 * defaults. Getters for many app ids and keys pass the stored field through resolveAdSourceValue,
 * which prefers a non-empty id or key found for an upper-cased source name in the map
 * AdSourceConfigManager returns. toBuilder() copies every raw field back into a Builder with all
 * set-flags raised, and a few setters change a built instance in place.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come either from the public constructor, which takes every value positionally, or from
 * Builder.build(), which is the only path that applies defaults; the constructor itself never
 * substitutes anything for a zero, false or null argument.
 */
public class AdConfig2 {
    /**
     * Same value, 1, that defaultServerMode returns, but that method returns its own literal
     * rather than reading this constant, so changing one leaves the other as it was.
     */
    public static final int DEFAULT_SERVER_MODE = 1;
    /**
     * The three key types match the switch cases in resolveAdSourceValue: 0 reads appId, 1 reads
     * appKey, 2 reads appSecret from the ad source entry; the getters here pass the literals 0 and
     * 1 rather than these names.
     */
    public static final int KEY_TYPE_APP_ID = 0;
    public static final int KEY_TYPE_APP_KEY = 1;
    public static final int KEY_TYPE_APP_SECRET = 2;
    /**
     * Without a call to setServerMode, build() stores 1 here; an explicit setServerMode(0) is kept
     * as 0 because the builder tracks a set-flag rather than testing for zero.
     */
    private int serverMode;
    private boolean debug;
    private String appName;
    /**
     * This and the other app id and app key fields hold the raw values from the builder; their
     * getters may hand back a different value taken from AdSourceConfigManager, while toBuilder()
     * always copies these raw fields.
     */
    private String channelAppId;
    private String mediaAppId;
    private String partnerAppId;
    private String networkAppId;
    private String appVersion;
    private String channel;
    private String subChannel;
    private String productId;
    private String userId;
    private String deviceId;
    private String installId;
    /**
     * Written both by the constructor and by setUserToken, so getAccountId returns whichever of
     * the two ran last.
     */
    private String accountId;
    private int iconResId;
    private int themeResId;
    private String sessionId;
    private String source;
    private AppBootstrap.Callback2 initCallback;
    private String platformAppId;
    private String platformAppKey;
    private String vendorAppId;
    private String providerAppId;
    private String providerAppKey;
    /**
     * Unlike the neighbouring id fields, getExtraId returns this value directly with no ad source
     * lookup.
     */
    private String extraId;
    private String unionAppId;
    private String unionAppKey;
    private String exchangeAppId;
    private String exchangeAppKey;
    /**
     * Defaults to true through build() when setReportEnabled was never called, one of only two
     * defaults in the class that are true.
     */
    private boolean reportEnabled;
    private String requestHost;
    private String cdnHost;
    /**
     * Kept by reference from the builder, so later changes to the caller's list show through
     * getKeywords.
     */
    private List<String> keywords;
    private boolean autoInit;
    private boolean downloadEnabled;
    private String oaid;
    private String androidId;
    private String serviceAppId;
    private String bidderAppId;
    private String region;
    private String brokerAppId;
    private String studioAppId;
    /**
     * Has no set-flag in the builder, so it is false unless setAgreedPrivacy(true) was called.
     */
    private boolean agreedPrivacy;
    private boolean requestPermission;
    /**
     * Still copied by toBuilder() and printed by the builder's toString, and build() fills it from
     * getDefaultLegacyMode (false) when unset.
     */
    @Deprecated
    private boolean legacyMode;
    /**
     * May be null or empty; getDisplayName swaps in a decoded fallback in either case rather than
     * returning it raw.
     */
    private String displayName;
    private String currencyName;
    private String activityChannel;
    private String clientAppId;
    private String clientAppKey;
    /**
     * Separate from preloadOnStart: this one has no set-flag and ends up false unless set, while
     * preloadOnStart defaults to true.
     */
    private boolean preloadEnabled;
    private boolean silentMode;
    /**
     * build() stores -1 here when setAdTimeout was never called; any explicit value, including 0,
     * is kept as given.
     */
    private int adTimeout;
    private boolean multiProcess;
    private boolean personalRecommend;
    private String processName;
    private boolean darkMode;
    /**
     * Holds a Class object rather than an instance; nothing in this class creates an object from
     * it, it is only passed through the getter and toBuilder().
     */
    private Class<? extends EventSink2> eventSinkClass;
    private Class<? extends AdDialog> dialogClass;
    private AdListener4 listener;
    private AdCallback5 callback;
    private Class<? extends Activity> mainActivityClass;
    private AdCallbacks adCallbacks;
    private String flavor;
    private String launchScheme;
    private boolean keepAlive;
    /**
     * May be null either from the default (defaultLogConfigs returns null) or from an explicit
     * setLogConfigs(null); callers reading getLogConfigs must handle both.
     */
    private LogConfigE[] logConfigs;
    private boolean useTestServer;
    private int notificationIconId;
    /**
     * Stored by reference with no copy, like keywords and extraParams.
     */
    private List<String> blockList;
    private int retryCount;
    private ParamSigner paramSigner;
    /**
     * Defaults to true through build() when unset; setPreloadOnStart(false) keeps false because
     * the flag, not the value, decides.
     */
    private boolean preloadOnStart;
    private boolean adsDisabled;
    private boolean reportInstall;
    /**
     * Built without setExtraParams this is a fresh empty HashMap per build; after setExtraParams
     * it is the caller's own map, possibly null, which getExtraParam dereferences directly.
     */
    private Map<String, List<String>> extraParams;

    /**
     * Assigns each argument to the field of the same name with no checks or copies, so the same
     * list, array and map objects the caller passed stay shared with it. The long parameter list
     * holds many neighbouring String and boolean parameters, so two swapped arguments still
     * compile; build() is the one caller here and must list them in exactly this order.
     */
    public AdConfig2(int serverMode, boolean debug, String appName, String channelAppId, String mediaAppId,
            String partnerAppId, String networkAppId, String appVersion, String channel, String subChannel,
            String productId, String userId, String deviceId, String installId, String accountId, int iconResId,
            int themeResId, String sessionId, String source, AppBootstrap.Callback2 initCallback,
            String platformAppId, String platformAppKey, String vendorAppId, String providerAppId,
            String providerAppKey, String extraId, String unionAppId, String unionAppKey, String exchangeAppId,
            String exchangeAppKey, boolean reportEnabled, String requestHost, String cdnHost, List<String> keywords,
            boolean autoInit, boolean downloadEnabled, String oaid, String androidId, String serviceAppId,
            String bidderAppId, String region, String brokerAppId, String studioAppId, boolean agreedPrivacy,
            boolean requestPermission, boolean legacyMode, String displayName, String currencyName,
            String activityChannel, String clientAppId, String clientAppKey, boolean preloadEnabled,
            boolean silentMode, int adTimeout, boolean multiProcess, boolean personalRecommend, String processName,
            boolean darkMode, Class<? extends EventSink2> eventSinkClass, Class<? extends AdDialog> dialogClass,
            AdListener4 listener, AdCallback5 callback, Class<? extends Activity> mainActivityClass,
            AdCallbacks adCallbacks, String flavor, String launchScheme, boolean keepAlive, LogConfigE[] logConfigs,
            boolean useTestServer, int notificationIconId, List<String> blockList, int retryCount,
            ParamSigner paramSigner, boolean preloadOnStart, boolean adsDisabled, boolean reportInstall,
            Map<String, List<String>> extraParams) {
        this.serverMode = serverMode;
        this.debug = debug;
        this.appName = appName;
        this.channelAppId = channelAppId;
        this.mediaAppId = mediaAppId;
        this.partnerAppId = partnerAppId;
        this.networkAppId = networkAppId;
        this.appVersion = appVersion;
        this.channel = channel;
        this.subChannel = subChannel;
        this.productId = productId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.installId = installId;
        this.accountId = accountId;
        this.iconResId = iconResId;
        this.themeResId = themeResId;
        this.sessionId = sessionId;
        this.source = source;
        this.initCallback = initCallback;
        this.platformAppId = platformAppId;
        this.platformAppKey = platformAppKey;
        this.vendorAppId = vendorAppId;
        this.providerAppId = providerAppId;
        this.providerAppKey = providerAppKey;
        this.extraId = extraId;
        this.unionAppId = unionAppId;
        this.unionAppKey = unionAppKey;
        this.exchangeAppId = exchangeAppId;
        this.exchangeAppKey = exchangeAppKey;
        this.reportEnabled = reportEnabled;
        this.requestHost = requestHost;
        this.cdnHost = cdnHost;
        this.keywords = keywords;
        this.autoInit = autoInit;
        this.downloadEnabled = downloadEnabled;
        this.oaid = oaid;
        this.androidId = androidId;
        this.serviceAppId = serviceAppId;
        this.bidderAppId = bidderAppId;
        this.region = region;
        this.brokerAppId = brokerAppId;
        this.studioAppId = studioAppId;
        this.agreedPrivacy = agreedPrivacy;
        this.requestPermission = requestPermission;
        this.legacyMode = legacyMode;
        this.displayName = displayName;
        this.currencyName = currencyName;
        this.activityChannel = activityChannel;
        this.clientAppId = clientAppId;
        this.clientAppKey = clientAppKey;
        this.preloadEnabled = preloadEnabled;
        this.silentMode = silentMode;
        this.adTimeout = adTimeout;
        this.multiProcess = multiProcess;
        this.personalRecommend = personalRecommend;
        this.processName = processName;
        this.darkMode = darkMode;
        this.eventSinkClass = eventSinkClass;
        this.dialogClass = dialogClass;
        this.listener = listener;
        this.callback = callback;
        this.mainActivityClass = mainActivityClass;
        this.adCallbacks = adCallbacks;
        this.flavor = flavor;
        this.launchScheme = launchScheme;
        this.keepAlive = keepAlive;
        this.logConfigs = logConfigs;
        this.useTestServer = useTestServer;
        this.notificationIconId = notificationIconId;
        this.blockList = blockList;
        this.retryCount = retryCount;
        this.paramSigner = paramSigner;
        this.preloadOnStart = preloadOnStart;
        this.adsDisabled = adsDisabled;
        this.reportInstall = reportInstall;
        this.extraParams = extraParams;
    }

    /**
     * Public entry for the CDN host default; it returns whatever defaultCdnHost produces, and
     * build() calls it only when setCdnHost was never called.
     */
    public static String getDefaultCdnHost() {
        long currentTimeMillis = System.currentTimeMillis();
        // The actual value comes from a decoded string inside defaultCdnHost, so the default host
        // is not written in plain text anywhere in this class.
        String s = defaultCdnHost();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Retry count used by build() when setRetryCount was not called: always 0.
     */
    private static int defaultRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Default for reportInstall when unset: always false.
     */
    private static boolean defaultReportInstall() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Exposes the silent-mode default (false) through defaultSilentMode; build() reads it only
     * when silentModeSet is false.
     */
    public static boolean getDefaultSilentMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean silentMode = defaultSilentMode();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return silentMode;
    }

    /**
     * Default for adsDisabled when setAdsDisabled was never called on the builder: always false.
     */
    private static boolean defaultAdsDisabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Notification icon default: always 0, so an unset builder produces notificationIconId 0, the
     * same value an explicit setNotificationIconId(0) stores.
     */
    private static int defaultNotificationIconId() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Public face of defaultReportInstall; returns false, and build() uses it only when
     * reportInstallSet is false.
     */
    public static boolean getDefaultReportInstall() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultReportInstall();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns defaultServerMode's literal 1, which build() stores when setServerMode was never
     * called.
     */
    public static int getDefaultServerMode() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the private method rather than DEFAULT_SERVER_MODE, so both must be changed
        // together to keep them equal.
        int serverMode = defaultServerMode();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return serverMode;
    }

    /**
     * Returns null from defaultLogConfigs, so an unset builder and setLogConfigs(null) produce the
     * same stored value.
     */
    public static LogConfigE[] getDefaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] configs = defaultLogConfigs();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    /**
     * Dark mode default: always false.
     */
    private static boolean defaultDarkMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Exposes defaultAdsDisabled (false) for build() and outside callers.
     */
    public static boolean getDefaultAdsDisabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultAdsDisabled();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Keep-alive default: always false.
     */
    private static boolean defaultKeepAlive() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The log configuration default is null rather than an empty array, so anything that iterates
     * getLogConfigs() needs a null check when nothing was set.
     */
    private static LogConfigE[] defaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns true from defaultReportEnabled; build() stores it whenever setReportEnabled was
     * never called, so a builder that never mentions reporting yields an enabled config.
     */
    public static boolean getDefaultReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean reportEnabled = defaultReportEnabled();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reportEnabled;
    }

    /**
     * Returns the literal 1, the value DEFAULT_SERVER_MODE also holds.
     */
    private static int defaultServerMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns the decoded default request host from defaultRequestHost; build() uses it only while
     * requestHostSet is false.
     */
    public static String getDefaultRequestHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = defaultRequestHost();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Exposes defaultRequestPermission (false) for build().
     */
    public static boolean getDefaultRequestPermission() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean requestPermission = defaultRequestPermission();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestPermission;
    }

    /**
     * Exposes defaultPreloadOnStart, which is true, so preloadOnStart is on unless the builder
     * turns it off explicitly.
     */
    public static boolean getDefaultPreloadOnStart() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preloadOnStart = defaultPreloadOnStart();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return preloadOnStart;
    }

    /**
     * Silent mode default: always false.
     */
    private static boolean defaultSilentMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * One of the two defaults here that return true, the other being defaultReportEnabled.
     */
    private static boolean defaultPreloadOnStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default for requestPermission when unset: always false.
     */
    private static boolean defaultRequestPermission() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Exposes defaultDarkMode (false) for build() and outside callers.
     */
    public static boolean getDefaultDarkMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultDarkMode();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Timeout default is -1, not 0, so code reading getAdTimeout can tell an unset builder from an
     * explicit setAdTimeout(0).
     */
    private static int defaultAdTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Exposes defaultNotificationIconId (0) for build().
     */
    public static int getDefaultNotificationIconId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = defaultNotificationIconId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Default for the deprecated legacy flag: always false.
     */
    private static boolean defaultLegacyMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Exposes defaultKeepAlive (false) for build().
     */
    public static boolean getDefaultKeepAlive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultKeepAlive();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Default for multiProcess when unset: always false.
     */
    private static boolean defaultMultiProcess() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // Prefers the value configured for the named ad source; keyType -1 skips the lookup.
    private String resolveAdSourceValue(String value, String sourceName, int keyType) {
        // Starts the timing the method keeps around its whole body, each return path included.
        long currentTimeMillis = System.currentTimeMillis();
        // keyType -1 returns value at once, before AdSourceConfigManager is touched and before
        // sourceName is used, so this path accepts a null sourceName.
        if (keyType == -1) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783306L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        // The map comes from the manager singleton on every call, so each getter that uses this
        // method looks again each time it is called instead of caching a result.
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getAdSourceConfigs();
        // toUpperCase() uses the device's default locale; the lookup then matches only keys stored
        // in that upper-cased form, so a source name "abc" finds only the entry "ABC". A null
        // sourceName throws NullPointerException here.
        String key = sourceName.toUpperCase();
        // containsKey alone isn't enough: a key mapped to null passes this test but is caught by
        // the null check below and falls through to the fallback log.
        if (configs.containsKey(key)) {
            AdSourceIDConfig config = configs.get(key);
            if (config != null) {
                String configured = null;
                // keyType 0 picks appId, 1 appKey, 2 appSecret; any other value leaves configured
                // null, which the emptiness check then treats as not found, so the caller's value
                // is returned.
                switch (keyType) {
                    case 0:
                        configured = config.appId;
                        break;
                    case 1:
                        configured = config.appKey;
                        break;
                    case 2:
                        configured = config.appSecret;
                        break;
                    default:
                        break;
                }
                // An empty string from the config counts as absent, just as null does, so an entry
                // with appId "" never overrides the stored value.
                if (!TextUtils.isEmpty(configured)) {
                    // Logs which source supplied the value; only an appId (keyType 0) appears in
                    // the text, while keys and secrets are replaced by "***".
                    LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceName
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + (keyType == 0 ? configured : "***"));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783306L) {
                        System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return configured;
                }
            }
        }
        // Reached when the key is absent, mapped to null, or holds an empty value for the
        // requested type; it logs the fallback with the same masking, only appIds printed in full.
        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceName
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (keyType == 0 ? value : "***"));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the caller's value unchanged, null included; this method never turns a null into
        // an empty string or the reverse.
        return value;
    }

    /**
     * Builds a new HashMap on every call, so two configs built from builders that never set
     * extraParams don't share one map.
     */
    private static Map<String, List<String>> newDefaultExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Exposes defaultLegacyMode (false) for build().
     */
    public static boolean getDefaultLegacyMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyMode = defaultLegacyMode();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return legacyMode;
    }

    /**
     * The default request host is a decoded string, computed fresh on each call rather than held
     * in a field.
     */
    private static String defaultRequestHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Exposes defaultRetryCount (0) for build().
     */
    public static int getDefaultRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = defaultRetryCount();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Exposes defaultAdTimeout (-1) for build().
     */
    public static int getDefaultAdTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        int adTimeout = defaultAdTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTimeout;
    }

    /**
     * Same as new Builder(): every field starts at its Java default and every set-flag at false,
     * so a build() right away gives a config made only of defaults, nulls, zeros and falses.
     */
    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns a raw Map type, a new empty HashMap each time; build() passes it into the
     * constructor unchecked.
     */
    public static Map getDefaultExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> map = newDefaultExtraParams();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Exposes defaultPersonalRecommend (false) for build().
     */
    public static boolean getDefaultPersonalRecommend() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean personalRecommend = defaultPersonalRecommend();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return personalRecommend;
    }

    /**
     * Exposes defaultMultiProcess (false) for build().
     */
    public static boolean getDefaultMultiProcess() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean multiProcess = defaultMultiProcess();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return multiProcess;
    }

    /**
     * The CDN host default is a decoded string, worked out again on each call.
     */
    private static String defaultCdnHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Reporting is on by default: build() stores true here for any builder that never called
     * setReportEnabled.
     */
    private static boolean defaultReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Personal recommendation default: always false.
     */
    private static boolean defaultPersonalRecommend() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getLaunchScheme() {
        long currentTimeMillis = System.currentTimeMillis();
        String launchScheme = this.launchScheme;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return launchScheme;
    }

    public String getActivityChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String activityChannel = this.activityChannel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return activityChannel;
    }

    public String getAndroidId() {
        long currentTimeMillis = System.currentTimeMillis();
        String androidId = this.androidId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Passes keyType 0, so a non-empty appId held for the decoded source name replaces
     * networkAppId; otherwise the stored field comes back as is, null included.
     */
    public String getNetworkAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(networkAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the map itself, not a copy, so changes made through the result are seen by
     * getExtraParam and by toBuilder().
     */
    public Map<String, List<String>> getExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> extraParams = this.extraParams;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return extraParams;
    }

    /**
     * keyType 1 asks for the ad source's appKey, so the value returned can differ from the
     * clientAppKey given to the builder, and the lookup's log masks it.
     */
    public String getClientAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(clientAppKey, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Resolves unionAppKey as an appKey (keyType 1) from the decoded source's entry, falling back
     * to the stored field when that key is absent or empty.
     */
    public String getUnionAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(unionAppKey, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public int getThemeResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = themeResId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Resolves channelAppId through the appId of the decoded source's entry, so the lookup runs
     * again and may give a different result on each call if the manager's map changes.
     */
    public String getChannelAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(channelAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = iconResId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public String getProcessName() {
        long currentTimeMillis = System.currentTimeMillis();
        String processName = this.processName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * keyType 0: a non-empty appId from the decoded source's entry wins over bidderAppId.
     */
    public String getBidderAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(bidderAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isPersonalRecommend() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = personalRecommend;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String source = this.source;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns the stored region directly with no ad source lookup, unlike the app id getters.
     */
    public String getRegion() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = region;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Changes a built config in place; unlike the builder's setter there is no flag here, and
     * later toBuilder() calls carry the new value forward.
     */
    public void setAdsDisabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adsDisabled = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The account token the SDK keeps for its requests (read back as the account id). */
    public void setUserToken(String token) {
        // Overwrites whatever accountId the builder supplied; toBuilder() later passes this token
        // to setAccountId.
        this.accountId = token;
    }

    /**
     * Replaces userId on the built instance; nothing else derived from it is updated.
     */
    public void setUserId(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userId = userId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = channel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public int getNotificationIconId() {
        long currentTimeMillis = System.currentTimeMillis();
        int notificationIconId = this.notificationIconId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return notificationIconId;
    }

    public boolean isPreloadOnStart() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preloadOnStart = this.preloadOnStart;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return preloadOnStart;
    }

    /**
     * Passes keyType 0 with a decoded source name; the stored studioAppId is returned only when
     * that source has no non-empty appId.
     */
    public String getStudioAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(studioAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isDownloadEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean downloadEnabled = this.downloadEnabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return downloadEnabled;
    }

    public Class<? extends AdDialog> getDialogClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdDialog> c = dialogClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    /**
     * Resolves exchangeAppId as an appId, with the stored value as fallback.
     */
    public String getExchangeAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(exchangeAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Copies the raw fields, not the values the resolving getters return, so ad source overrides
     * never get written into the new builder.
     */
    public Builder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every flagged setter is called, so every set-flag ends up true and a later build() keeps
        // each value exactly: a config whose requestHost is null rebuilds with null, not with the
        // decoded default. getRequestHost's provider fallback still applies afterwards.
        Builder builder = new Builder().setServerMode(serverMode).setDebug(debug).setAppName(appName)
                .setChannelAppId(channelAppId).setMediaAppId(mediaAppId).setPartnerAppId(partnerAppId)
                .setNetworkAppId(networkAppId).setAppVersion(appVersion).setChannel(channel).setSubChannel(subChannel)
                .setProductId(productId).setUserId(userId).setDeviceId(deviceId).setInstallId(installId)
                .setAccountId(accountId).setIconResId(iconResId).setThemeResId(themeResId).setSessionId(sessionId)
                .setSource(source).setInitCallback(initCallback).setPlatformAppId(platformAppId)
                .setPlatformAppKey(platformAppKey).setVendorAppId(vendorAppId).setProviderAppId(providerAppId)
                .setProviderAppKey(providerAppKey).setExtraId(extraId).setUnionAppId(unionAppId)
                .setUnionAppKey(unionAppKey).setExchangeAppId(exchangeAppId).setExchangeAppKey(exchangeAppKey)
                .setReportEnabled(reportEnabled).setRequestHost(requestHost).setCdnHost(cdnHost)
                .setKeywords(keywords).setAutoInit(autoInit).setDownloadEnabled(downloadEnabled).setOaid(oaid)
                .setAndroidId(androidId).setServiceAppId(serviceAppId).setBidderAppId(bidderAppId).setRegion(region)
                .setBrokerAppId(brokerAppId).setStudioAppId(studioAppId).setAgreedPrivacy(agreedPrivacy)
                .setRequestPermission(requestPermission).setLegacyMode(legacyMode).setDisplayName(displayName)
                .setCurrencyName(currencyName).setActivityChannel(activityChannel).setClientAppId(clientAppId)
                .setClientAppKey(clientAppKey).setPreloadEnabled(preloadEnabled).setSilentMode(silentMode)
                .setAdTimeout(adTimeout).setMultiProcess(multiProcess).setPersonalRecommend(personalRecommend)
                .setProcessName(processName).setDarkMode(darkMode).setEventSinkClass(eventSinkClass)
                .setDialogClass(dialogClass).setListener(listener).setCallback(callback)
                .setMainActivityClass(mainActivityClass).setAdCallbacks(adCallbacks).setFlavor(flavor)
                .setLaunchScheme(launchScheme).setKeepAlive(keepAlive).setLogConfigs(logConfigs)
                .setUseTestServer(useTestServer).setNotificationIconId(notificationIconId).setBlockList(blockList)
                .setRetryCount(retryCount).setParamSigner(paramSigner).setPreloadOnStart(preloadOnStart)
                .setAdsDisabled(adsDisabled).setReportInstall(reportInstall)
                .setExtraParams(extraParams);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public boolean isReportEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = reportEnabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Replaces the listener on the built instance; the builder it came from is not affected.
     */
    public void setListener(AdListener4 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves platformAppId through the appId of the decoded source's entry.
     */
    public String getPlatformAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(platformAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getSubChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = subChannel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public Class<? extends Activity> getMainActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends Activity> mainActivityClass = this.mainActivityClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mainActivityClass;
    }

    /**
     * keyType 1: the appKey of the decoded source's entry, when non-empty, replaces
     * exchangeAppKey.
     */
    public String getExchangeAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(exchangeAppKey, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getCdnHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String cdnHost = this.cdnHost;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cdnHost;
    }

    public Class<? extends EventSink2> getEventSinkClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends EventSink2> eventSinkClass = this.eventSinkClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventSinkClass;
    }

    public int getRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = retryCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Resolves platformAppKey as an appKey, so the value that reaches callers may come from
     * AdSourceConfigManager instead of the builder.
     */
    public String getPlatformAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(platformAppKey, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getFlavor() {
        long currentTimeMillis = System.currentTimeMillis();
        String flavor = this.flavor;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return flavor;
    }

    public List<String> getKeywords() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> keywords = this.keywords;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return keywords;
    }

    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debug = this.debug;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    public boolean isPreloadEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = preloadEnabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Passes keyType 0; brokerAppId is the fallback when the decoded source has no non-empty
     * appId.
     */
    public String getBrokerAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(brokerAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getAccountId() {
        long currentTimeMillis = System.currentTimeMillis();
        String accountId = this.accountId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return accountId;
    }

    /**
     * Resolves clientAppId as an appId with the stored field as fallback.
     */
    public String getClientAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(clientAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getExtraId() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraId = this.extraId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return extraId;
    }

    public boolean isReportInstall() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean reportInstall = this.reportInstall;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reportInstall;
    }

    public boolean isSilentMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean silentMode = this.silentMode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return silentMode;
    }

    /**
     * Replaces productId on the built instance.
     */
    public void setProductId(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        productId = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * keyType 0 lookup for providerAppId, the stored value coming back when nothing non-empty is
     * configured.
     */
    public String getProviderAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(providerAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either stored value gives the decoded
     * fallback; any other text, even a single space, is returned as is.
     */
    public String getDisplayName() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = TextUtils.isEmpty(displayName)
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : displayName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = this.sessionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    /**
     * Resolves partnerAppId through the appId of the decoded source's entry.
     */
    public String getPartnerAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(partnerAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public ParamSigner getParamSigner() {
        long currentTimeMillis = System.currentTimeMillis();
        ParamSigner paramSigner = this.paramSigner;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return paramSigner;
    }

    public String getAppVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = appVersion;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = appName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isAutoInit() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoInit = this.autoInit;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return autoInit;
    }

    public AdCallback5 getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback5 callback = this.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public boolean isAdsDisabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adsDisabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isRequestPermission() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = requestPermission;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getDeviceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String deviceId = this.deviceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * The stored host is returned unless it is null or ""; build() puts the decoded default in
     * place only when setRequestHost was never called, so this fallback matters after
     * setRequestHost(null) or setRequestHost(""). Without an app context the empty stored value
     * itself is returned.
     */
    public String getRequestHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String requestHost = this.requestHost;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // the SDK server's host is hidden: for runs and tries the global setting sdk_request_host gives it
        if (TextUtils.isEmpty(requestHost) && AppContextHolder.getAppContext() != null) {
            // Queried again on each call and never written back into requestHost, so successive
            // calls can return different hosts; whatever KeyValueCache returns, null included, is
            // handed back unchanged.
            return KeyValueCache.queryProviderValue(AppContextHolder.getAppContext(), "sdk_request_host");
        }
        return requestHost;
    }

    /**
     * Looks the key up in extraParams; a config built without setExtraParams has an empty map, so
     * every key gives null. If setExtraParams(null) was used, this line throws
     * NullPointerException.
     */
    public List<String> getExtraParam(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = extraParams.get(key);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public int getServerMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int serverMode = this.serverMode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return serverMode;
    }

    public List<String> getBlockList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> blockList = this.blockList;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return blockList;
    }

    public boolean isAgreedPrivacy() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = agreedPrivacy;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Not stored in the config: each call asks AppBootstrap, so all instances report the same
     * version.
     */
    public String getSdkVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = AppBootstrap.getSdkVersion();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        String userId = this.userId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * Resolves vendorAppId as an appId, falling back to the stored value.
     */
    public String getVendorAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(vendorAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isMultiProcess() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean multiProcess = this.multiProcess;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return multiProcess;
    }

    /**
     * keyType 1: providerAppKey is replaced by the decoded source's non-empty appKey.
     */
    public String getProviderAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(providerAppKey, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public AdCallbacks getAdCallbacks() {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallbacks adCallbacks = this.adCallbacks;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallbacks;
    }

    @Deprecated
    public boolean isLegacyMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyMode = this.legacyMode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return legacyMode;
    }

    public LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    public AppBootstrap.Callback2 getInitCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        AppBootstrap.Callback2 initCallback = this.initCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return initCallback;
    }

    public boolean isDarkMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean darkMode = this.darkMode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return darkMode;
    }

    public AdListener4 getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 listener = this.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public int getAdTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        int adTimeout = this.adTimeout;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTimeout;
    }

    public String getCurrencyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String currencyName = this.currencyName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return currencyName;
    }

    public String getInstallId() {
        long currentTimeMillis = System.currentTimeMillis();
        String installId = this.installId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return installId;
    }

    /**
     * Resolves unionAppId as an appId with the stored field as fallback.
     */
    public String getUnionAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(unionAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * keyType 0 lookup for mediaAppId.
     */
    public String getMediaAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(mediaAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783305L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Replaces the callback on the built instance.
     */
    public void setCallback(AdCallback5 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.callback = callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Whether the global config is asked for the app's group packages too; this app has none. */
    public boolean getGroupPackages() {
        // The result is a constant and no field or setter affects it.
        return false;
    }

    public boolean isUseTestServer() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = useTestServer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isKeepAlive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean keepAlive = this.keepAlive;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return keepAlive;
    }

    public String getOaid() {
        long currentTimeMillis = System.currentTimeMillis();
        String oaid = this.oaid;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    /**
     * Resolves serviceAppId as an appId, falling back to the stored value.
     */
    public String getServiceAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(serviceAppId, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getProductId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = productId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783306L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Collects values through chained setters that each return the same builder. Nineteen fields
     * have a companion set-flag that build() uses to tell "never set" apart from a set value that
     * equals the Java default; the rest go straight to the constructor, so if never set they
     * arrive as null, 0 or false.
     */
    public static class Builder {
        private boolean keepAlive;
        private String clientAppId;
        private AdCallback5 callback;
        /**
         * Raised only by setReportEnabled; while false, build() ignores reportEnabled and stores
         * true.
         */
        private boolean reportEnabledSet;
        private boolean agreedPrivacy;
        private String productId;
        private String deviceId;
        private boolean personalRecommend;
        private boolean preloadOnStart;
        private String requestHost;
        private int retryCount;
        private String region;
        private boolean silentMode;
        private boolean debug;
        private String userId;
        private String unionAppKey;
        private String studioAppId;
        private boolean multiProcess;
        private String source;
        private boolean reportInstall;
        private Map<String, List<String>> extraParams;
        private ParamSigner paramSigner;
        private String vendorAppId;
        private String flavor;
        private boolean useTestServer;
        private int serverMode;
        private String unionAppId;
        /**
         * Raised only by setRequestPermission; build() reads getDefaultRequestPermission while it
         * is false.
         */
        private boolean requestPermissionSet;
        private String installId;
        private boolean adsDisabled;
        private String partnerAppId;
        private AppBootstrap.Callback2 initCallback;
        private boolean darkMode;
        private String androidId;
        private String processName;
        private boolean reportInstallSet;
        private String subChannel;
        private String exchangeAppKey;
        private boolean reportEnabled;
        private boolean adsDisabledSet;
        private LogConfigE[] logConfigs;
        private Class<? extends EventSink2> eventSinkClass;
        private String displayName;
        private boolean logConfigsSet;
        private String extraId;
        private boolean requestPermission;
        /**
         * Lets setServerMode(0) survive build(): the test is on this flag, not on serverMode being
         * 0.
         */
        private boolean serverModeSet;
        private String brokerAppId;
        private boolean preloadOnStartSet;
        private String channelAppId;
        private String mediaAppId;
        private String platformAppId;
        private String appVersion;
        private boolean multiProcessSet;
        private int notificationIconId;
        private String providerAppId;
        private boolean extraParamsSet;
        private String clientAppKey;
        private boolean silentModeSet;
        private String launchScheme;
        private boolean notificationIconIdSet;
        private String serviceAppId;
        private int adTimeout;
        private int iconResId;
        private String platformAppKey;
        private Class<? extends Activity> mainActivityClass;
        private boolean keepAliveSet;
        private String accountId;
        private Class<? extends AdDialog> dialogClass;
        private String oaid;
        private boolean legacyModeSet;
        private boolean preloadEnabled;
        private boolean downloadEnabled;
        private String networkAppId;
        private boolean requestHostSet;
        private boolean personalRecommendSet;
        private String sessionId;
        private boolean adTimeoutSet;
        private String providerAppKey;
        private boolean cdnHostSet;
        private boolean autoInit;
        private List<String> blockList;
        private boolean darkModeSet;
        private String exchangeAppId;
        private List<String> keywords;
        private String activityChannel;
        private String cdnHost;
        private String bidderAppId;
        private int themeResId;
        private boolean retryCountSet;
        private String channel;
        private String appName;
        private String currencyName;
        private AdListener4 listener;
        private AdCallbacks adCallbacks;
        private boolean legacyMode;

        /**
         * A flagged setter: build() keeps notificationIconId as given, even 0, once this has been
         * called.
         */
        public Builder setNotificationIconId(int notificationIconId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.notificationIconId = notificationIconId;
            notificationIconIdSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No set-flag: a builder that never calls this passes a null sessionId to the constructor.
         */
        public Builder setSessionId(String sessionId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sessionId = sessionId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the callback object by reference; build() passes it unchanged into the config.
         */
        public Builder setInitCallback(AppBootstrap.Callback2 initCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.initCallback = initCallback;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setServerMode(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            serverMode = i;
            // From here on build() uses serverMode as given instead of the default 1.
            serverModeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw vendorAppId; getVendorAppId on the built config may still return a
         * configured value in its place.
         */
        public Builder setVendorAppId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            vendorAppId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSilentMode(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            silentMode = z;
            // Marks silentMode as chosen, so build() skips getDefaultSilentMode even when the
            // value given is false.
            silentModeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raw key passed straight through; masking applies only in resolveAdSourceValue's log, not
         * here or in toString.
         */
        public Builder setClientAppKey(String clientAppKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.clientAppKey = clientAppKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setProviderAppKey(String providerAppKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.providerAppKey = providerAppKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: if unset, androidId is null in the built config.
         */
        public Builder setAndroidId(String androidId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.androidId = androidId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Any value, null or empty included, is stored as given; getDisplayName on the built
         * config applies the fallback.
         */
        public Builder setDisplayName(String displayName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.displayName = displayName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSubChannel(String subChannel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.subChannel = subChannel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // Values that were never set fall back to the AdConfig2 defaults.
        public AdConfig2 build() {
            // Each flagged value below follows the same rule: flag false means the static default,
            // flag true means the stored value, whatever it is.
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a builder that never calls setServerMode gives 1; setServerMode(0) gives 0.
            int serverModeValue = !serverModeSet ? AdConfig2.getDefaultServerMode() : serverMode;
            // Example: without setReportEnabled this is true; setReportEnabled(false) gives false
            // because the flag is raised.
            boolean reportEnabledValue = !reportEnabledSet ? AdConfig2.getDefaultReportEnabled() : reportEnabled;
            // Example: setRequestHost(null) gives null here, not the decoded default, since
            // requestHostSet is true.
            String requestHostValue = !requestHostSet ? AdConfig2.getDefaultRequestHost() : requestHost;
            String cdnHostValue = !cdnHostSet ? AdConfig2.getDefaultCdnHost() : cdnHost;
            boolean requestPermissionValue = !requestPermissionSet
                    ? AdConfig2.getDefaultRequestPermission() : requestPermission;
            boolean legacyModeValue = !legacyModeSet ? AdConfig2.getDefaultLegacyMode() : legacyMode;
            boolean silentModeValue = !silentModeSet ? AdConfig2.getDefaultSilentMode() : silentMode;
            // Unset gives -1; setAdTimeout(0) gives 0.
            int adTimeoutValue = !adTimeoutSet ? AdConfig2.getDefaultAdTimeout() : adTimeout;
            boolean multiProcessValue = !multiProcessSet ? AdConfig2.getDefaultMultiProcess() : multiProcess;
            boolean personalRecommendValue = !personalRecommendSet
                    ? AdConfig2.getDefaultPersonalRecommend() : personalRecommend;
            boolean darkModeValue = !darkModeSet ? AdConfig2.getDefaultDarkMode() : darkMode;
            boolean keepAliveValue = !keepAliveSet ? AdConfig2.getDefaultKeepAlive() : keepAlive;
            // Gives null when unset, since getDefaultLogConfigs returns null; when set, the
            // caller's array is passed on uncopied.
            LogConfigE[] logConfigsValue = !logConfigsSet ? AdConfig2.getDefaultLogConfigs() : logConfigs;
            int notificationIconIdValue = !notificationIconIdSet
                    ? AdConfig2.getDefaultNotificationIconId() : notificationIconId;
            int retryCountValue = !retryCountSet ? AdConfig2.getDefaultRetryCount() : retryCount;
            // Unset gives true; setPreloadOnStart(false) gives false.
            boolean preloadOnStartValue = !preloadOnStartSet ? AdConfig2.getDefaultPreloadOnStart() : preloadOnStart;
            boolean adsDisabledValue = !adsDisabledSet ? AdConfig2.getDefaultAdsDisabled() : adsDisabled;
            boolean reportInstallValue = !reportInstallSet ? AdConfig2.getDefaultReportInstall() : reportInstall;
            // Unset gives a new empty HashMap on each build(), so building twice yields two
            // separate maps; when set, the caller's map, possibly null, is shared.
            Map extraParamsValue = !extraParamsSet ? AdConfig2.getDefaultExtraParams() : extraParams;
            // Arguments are positional and must follow the constructor's parameter order exactly;
            // the flagged values are the local results above, the rest are the builder fields as
            // they stand.
            AdConfig2 config = new AdConfig2(serverModeValue, debug, appName, channelAppId, mediaAppId,
                    partnerAppId, networkAppId, appVersion, channel, subChannel, productId, userId, deviceId,
                    installId, accountId, iconResId, themeResId, sessionId, source, initCallback, platformAppId,
                    platformAppKey, vendorAppId, providerAppId, providerAppKey, extraId, unionAppId, unionAppKey,
                    exchangeAppId, exchangeAppKey, reportEnabledValue, requestHostValue, cdnHostValue, keywords,
                    autoInit, downloadEnabled, oaid, androidId, serviceAppId, bidderAppId, region, brokerAppId,
                    studioAppId, agreedPrivacy, requestPermissionValue, legacyModeValue, displayName, currencyName,
                    activityChannel, clientAppId, clientAppKey, preloadEnabled, silentModeValue, adTimeoutValue,
                    multiProcessValue, personalRecommendValue, processName, darkModeValue, eventSinkClass,
                    dialogClass, listener, callback, mainActivityClass, adCallbacks, flavor, launchScheme,
                    keepAliveValue, logConfigsValue, useTestServer, notificationIconIdValue, blockList,
                    retryCountValue, paramSigner, preloadOnStartValue, adsDisabledValue, reportInstallValue,
                    extraParamsValue);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        /**
         * No flag: the signer is null in the built config unless set here.
         */
        public Builder setParamSigner(ParamSigner paramSigner) {
            long currentTimeMillis = System.currentTimeMillis();
            this.paramSigner = paramSigner;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag, so autoInit is false unless set to true.
         */
        public Builder setAutoInit(boolean autoInit) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoInit = autoInit;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMultiProcess(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            multiProcess = z;
            // Marks multiProcess as chosen, so an explicit false is kept instead of being replaced
            // by the default, which happens to be false too.
            multiProcessSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPartnerAppId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            partnerAppId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: false unless set.
         */
        public Builder setDownloadEnabled(boolean downloadEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.downloadEnabled = downloadEnabled;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCdnHost(String cdnHost) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cdnHost = cdnHost;
            // Once raised, build() stores cdnHost as given, even null, and skips the decoded
            // default.
            cdnHostSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the builder's userId; the built config also has its own setUserId for changes after
         * build().
         */
        public Builder setUserId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            userId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPreloadOnStart(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            preloadOnStart = z;
            // Needed because the default is true: without this flag build() could not tell
            // setPreloadOnStart(false) from an unset builder.
            preloadOnStartSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw serviceAppId; getServiceAppId may return a configured appId instead.
         */
        public Builder setServiceAppId(String serviceAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.serviceAppId = serviceAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setProductId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            productId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * toBuilder() calls this with the config's current accountId, which setUserToken may have
         * replaced.
         */
        public Builder setAccountId(String accountId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.accountId = accountId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored by reference and passed through build() unchanged.
         */
        public Builder setAdCallbacks(AdCallbacks adCallbacks) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adCallbacks = adCallbacks;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExchangeAppKey(String exchangeAppKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.exchangeAppKey = exchangeAppKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw platformAppId; the getter on the built config resolves it against
         * AdSourceConfigManager.
         */
        public Builder setPlatformAppId(String platformAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.platformAppId = platformAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Takes a Class object; build() passes it on without checking or instantiating it.
         */
        public Builder setEventSinkClass(Class<? extends EventSink2> eventSinkClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.eventSinkClass = eventSinkClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBrokerAppId(String brokerAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.brokerAppId = brokerAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw channelAppId; getChannelAppId on the built config may substitute a
         * configured appId.
         */
        public Builder setChannelAppId(String channelAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.channelAppId = channelAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: debug is false unless set.
         */
        public Builder setDebug(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            debug = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag, unlike setPreloadOnStart: preloadEnabled is false unless set here.
         */
        public Builder setPreloadEnabled(boolean preloadEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preloadEnabled = preloadEnabled;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLaunchScheme(String launchScheme) {
            long currentTimeMillis = System.currentTimeMillis();
            this.launchScheme = launchScheme;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPersonalRecommend(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            personalRecommend = z;
            // Marks personalRecommend as chosen, so build() keeps false or true as given.
            personalRecommendSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannel(String channel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.channel = channel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRegion(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            region = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Flagged setter: the only way for a built config to end up with reportEnabled false.
         */
        public Builder setReportEnabled(boolean reportEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.reportEnabled = reportEnabled;
            reportEnabledSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInstallId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            installId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: 0 unless set.
         */
        public Builder setThemeResId(int themeResId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.themeResId = themeResId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: useTestServer is false unless set.
         */
        public Builder setUseTestServer(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            useTestServer = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setNetworkAppId(String networkAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.networkAppId = networkAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw unionAppKey; the built config's getter resolves it as an appKey.
         */
        public Builder setUnionAppKey(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            unionAppKey = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: agreedPrivacy is false unless set to true here.
         */
        public Builder setAgreedPrivacy(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            agreedPrivacy = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCallback(AdCallback5 callback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.callback = callback;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setKeepAlive(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            keepAlive = z;
            // Marks keepAlive as chosen, so build() skips getDefaultKeepAlive.
            keepAliveSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRequestHost(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            requestHost = s;
            // Raised even for null or "", so build() keeps that empty host; the built config's
            // getRequestHost then tries the provider value instead.
            requestHostSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw platformAppKey; the built config's getter resolves it as an appKey.
         */
        public Builder setPlatformAppKey(String platformAppKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.platformAppKey = platformAppKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUnionAppId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            unionAppId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMediaAppId(String mediaAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.mediaAppId = mediaAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDarkMode(boolean darkMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.darkMode = darkMode;
            // Marks darkMode as chosen, so build() skips getDefaultDarkMode.
            darkModeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSource(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            source = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStudioAppId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            studioAppId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setFlavor(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            flavor = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Deprecated
        public Builder setLegacyMode(boolean legacyMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.legacyMode = legacyMode;
            // Marks legacyMode as chosen; toBuilder() calls this too, so copies keep whatever
            // value the config had.
            legacyModeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdTimeout(int adTimeout) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adTimeout = adTimeout;
            // Once raised, build() keeps the given timeout, 0 and negative values included,
            // instead of -1.
            adTimeoutSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appVersion = appVersion;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setReportInstall(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            reportInstall = z;
            // Marks reportInstall as chosen, so build() skips getDefaultReportInstall.
            reportInstallSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMainActivityClass(Class<? extends Activity> mainActivityClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.mainActivityClass = mainActivityClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: 0 unless set.
         */
        public Builder setIconResId(int iconResId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.iconResId = iconResId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setProviderAppId(String providerAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.providerAppId = providerAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw clientAppId; getClientAppId resolves it as an appId.
         */
        public Builder setClientAppId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            clientAppId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setActivityChannel(String activityChannel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activityChannel = activityChannel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Builder-side listener; the built config's setListener can replace it later.
         */
        public Builder setListener(AdListener4 listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdsDisabled(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            adsDisabled = z;
            // Marks adsDisabled as chosen; the built config's setAdsDisabled can still change it
            // after build().
            adsDisabledSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraId(String extraId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraId = extraId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raising the flag means build() uses this map, null included, instead of a fresh HashMap;
         * the map is shared with the caller, not copied.
         */
        public Builder setExtraParams(Map<String, List<String>> map) {
            long currentTimeMillis = System.currentTimeMillis();
            extraParams = map;
            extraParamsSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExchangeAppId(String exchangeAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.exchangeAppId = exchangeAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRequestPermission(boolean requestPermission) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestPermission = requestPermission;
            // Marks requestPermission as chosen, so build() skips getDefaultRequestPermission.
            requestPermissionSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            // Raised even for null; since the default is also null, the flag changes nothing for
            // null but keeps any non-null array as given.
            logConfigsSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryCount(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            retryCount = i;
            // Marks retryCount as chosen, so build() keeps the value, even 0, as given.
            retryCountSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setProcessName(String processName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.processName = processName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: null unless set.
         */
        public Builder setOaid(String oaid) {
            long currentTimeMillis = System.currentTimeMillis();
            this.oaid = oaid;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCurrencyName(String currencyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.currencyName = currencyName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDialogClass(Class<? extends AdDialog> dialogClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.dialogClass = dialogClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDeviceId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            deviceId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the caller's list by reference; it is not copied here or in build().
         */
        public Builder setKeywords(List<String> keywords) {
            long currentTimeMillis = System.currentTimeMillis();
            this.keywords = keywords;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBidderAppId(String bidderAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bidderAppId = bidderAppId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppName(String appName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appName = appName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783304L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored by reference; later changes to the caller's list show through getBlockList on the
         * built config.
         */
        public Builder setBlockList(List<String> blockList) {
            long currentTimeMillis = System.currentTimeMillis();
            this.blockList = blockList;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            // String concatenation prints null fields as "null", and logConfigs goes through
            // Arrays.deepToString, which also gives "null" for a null array and lists element
            // values otherwise; keys appear in full here, unlike in resolveAdSourceValue's log.
            String s = StringDecoder2.decode(new byte[]{}, new byte[]{}) + serverMode
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + debug
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mediaAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + partnerAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + networkAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appVersion
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + subChannel
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + productId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + userId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + deviceId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + installId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + accountId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + iconResId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + themeResId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + initCallback
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformAppKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + vendorAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + providerAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + providerAppKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionAppKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + exchangeAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + exchangeAppKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportEnabled
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestHost
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cdnHost
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + keywords
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + autoInit
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + downloadEnabled
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + androidId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + serviceAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidderAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + region
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + brokerAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + studioAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + agreedPrivacy
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestPermission
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + legacyMode
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + displayName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currencyName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + activityChannel
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + clientAppId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + clientAppKey
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preloadEnabled
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + silentMode
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adTimeout
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + multiProcess
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + personalRecommend
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + processName
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + darkMode
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + eventSinkClass
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + dialogClass
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mainActivityClass
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adCallbacks
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + flavor
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + launchScheme
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + keepAlive
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + useTestServer
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + notificationIconId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + blockList
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramSigner
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preloadOnStart
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adsDisabled
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reportInstall
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraParams
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783305L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }
}
