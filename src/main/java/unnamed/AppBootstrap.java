package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * The SDK core: holds the {@link AdConfig2} that the app's start hands in ({@code init} from the ad
 * provider's preInit, {@code start} once the privacy policy is agreed), and answers the static calls of the
 * ad layer.
 */
public final class AppBootstrap {

    /** Tells the SDK which kind of ad the app is showing (AdConfig2.Builder#setInitCallback). */
    public interface Callback2 {
        AInfoAdSourceType getAdSourceType();
    }

    private static AdConfig2 config;
    private static boolean started;

    private AppBootstrap() {
    }

    public static void init(Application app, AdConfig2 adConfig) {
        AppContextHolder.setApplication(app);
        config = adConfig;
        AdSourceConfigManager.init(app);
        SdkInitializer2.initSdk(app);
    }

    public static void start() {
        started = true;
        // the start runs once the privacy policy is agreed: from here on the SDK's events are no longer held, and those held go out
        if (config != null) {
            config = config.toBuilder().setAgreedPrivacy(true).build();
        }
        EventReporter6.getInstance(getAppContext()).flushEvents(false);
        // the preset strategy answers ad positions until (or when) the server cannot
        AdPositionManager.getInstance().init(getAppContext());
        // the ad platforms (started once the account allows it): a position's chain asks them for its sources, and the
        // global config's ad-source list registers with them
        AdPlatformManager.initialize(config);
        // the global config: the product-to-position map and ad-source ids, then the cached or the server's config
        AdConfigManager2.getInstance().init();
        AdConfigManager2.getInstance().loadFromCache();
        // the server's preload list: its positions bid, then the high-eCPM pool and the bottom pool fill
        if (config != null && config.isPreloadOnStart()) {
            AdPreloadManager.getInstance().startForcedPreload();
        }
        // the usage report: 5 minutes after the start, then every 25 minutes
        ReportScheduler.start();
        // the device's query id (SdkBootstrap), asked once the privacy policy is agreed
        if (config != null) {
            SdkBootstrap.getInstance().init(getApplication(), config);
        }
        // the device's risk black box (Tongdun), which the SDK's reports carry (ReportClient)
        BlackBoxManager.init(getApplication());
    }

    public static Application getApplication() {
        return AppContextHolder.getApplication();
    }

    public static Application getAppContext() {
        return AppContextHolder.getApplication();
    }

    public static AdConfig2 getConfig() {
        return config;
    }

    public static AdConfig2 getStartupParams() {
        return config;
    }

    public static AdConfig2 getStorage() {
        return config;
    }

    /** Keeps the device's OAID in the config. */
    public static void getStorageById(String oaid) {
        if (config != null) {
            config = config.toBuilder().setOaid(oaid).build();
        }
    }

    /** Keeps the user id in the config. */
    public static void getStorageByKey(String userId) {
        if (config != null) {
            config.setUserId(userId);
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static boolean isSdkStarted() {
        return started;
    }

    public static boolean isRequestDone() {
        return false;
    }

    public static boolean isDebugMode() {
        return config != null && config.isDebug();
    }

    public static String getServerUrl() {
        return config != null ? config.getProductId() : null;
    }

    public static int getEnvironment() {
        return config != null ? config.getServerMode() : AdConfig2.getDefaultServerMode();
    }

    public static String getUserChannel() {
        return config != null ? config.getChannel() : null;
    }

    /** The channel that an ad launch hands in; it stands before the user channel. */
    public static void setChannel(String channel) {
        if (config != null) {
            config = config.toBuilder().setActivityChannel(channel).build();
        }
    }

    public static String getAppKey() {
        return config != null ? config.getActivityChannel() : null;
    }

    public static String getSdkVersion() {
        return SdkConstants2.SDK_VERSION;
    }

    public static String getDeviceUuid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The pay module (InnerBuyManager), as the module registry holds it. */
    public static FunctionInnerBuy getBuyFunction() {
        return ModuleRegistry.getModule(InnerBuyService.class);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
