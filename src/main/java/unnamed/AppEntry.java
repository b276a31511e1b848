/*
 * Runs the app's start-up in stages on one shared instance. init() opens storage, pre-initialises
 * Umeng and adds a logger. start(adParams) keeps the launch parameters, then pre-initialises the
 * components and the ad provider. The analytics stage tracks the launch, fully initialises the ad
 * provider, sets up crash reporting and the user's profile, and shows the main page. That stage
 * runs from start when the stored setting is on, or later from agreePrivacy, and it reads the
 * parameters stored by start.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEntry {

    /**
     * Taken from Holder when this class loads, so both fields refer to the same object.
     */
    private static final AppEntry instance = Holder.getInstance();

    /**
     * Read once at construction, so AppHelper must already hold the application when AppEntry is
     * first used.
     */
    private final Application application = AppHelper.getApplication();

    /**
     * Set just before the analytics stage runs; once it is set, agreePrivacy returns early.
     */
    private static boolean initialized = false;

    /**
     * The parameters passed to start. It is null before start, and initComponents and trackLaunch
     * write into it.
     */
    private AdParams launchCallback;

    private void initUmengPreInit() {
        UMConfigure.setLogEnabled(DebugConfig.isDebugEnabled());
        String umengAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" instead of passing null on.
        String channel = String.valueOf(ChannelUtils.getChannel(application));
        UMConfigure.preInit(application, umengAppKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static AppEntry getInstance() {
        return instance;
    }

    private AppEntry() {
    }

    private void initComponents() {

        // In debug builds only, a stored OAID is registered as a test device before the ad
        // provider is configured; an empty one is skipped.
        if (DebugConfig.isDebugEnabled()) {
            String code = DeviceInfoCollector.getStoredOaid();
            if (!TextUtils.isEmpty(code)) {
                ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(code);
            }
        }
        ComponentManager.Companion.getInstance().getAdProvider().configure(application, true);

        // The flags and the main activity are written into the shared parameters before preInit
        // reads them; trackLaunch later passes the same object to init.
        launchCallback.logFlags = new FlagState();
        launchCallback.logFlags.enableDefaults();

        launchCallback.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application, launchCallback);
        ComponentManager.Companion.getInstance().getMainProvider().init(application);
    }

    private void initAnalytics() {
        trackLaunch();
        initUmengCrash();

        // An account sync runs only when a token exists and the stored flag is unset.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getToken()) &&
                !SettingsManager.getInstance().isBooleanFlagSet()) {
            ComponentManager.Companion.getInstance().getUserProvider().syncAccount();
        }

        ComponentManager.Companion.getInstance().getUserProvider().openApp();

        ComponentManager.Companion.getInstance().getTaskProvider().start();

        String standbyCode = DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication());
        SensorsDataAPI.sharedInstance().
                identify(ConfigKeys4.flavor + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + standbyCode);

        try {
            JSONObject props = new JSONObject();
            // The check fields are added only for a non-empty identifier, since taking its last
            // character would fail on an empty one; the manufacturer is always added. Any error is
            // swallowed, and the profile is then not set.
            if (!TextUtils.isEmpty(standbyCode)) {
                char checkChar = Character.toLowerCase(standbyCode.charAt(standbyCode.length() - 1));
                int checkCodeValue = CheckCodeUtil.toCheckDigit(checkChar);
                int checkSum = CheckCodeUtil.computeSuffix(standbyCode);
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), checkChar);
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), checkCodeValue);
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), checkSum);
            }
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsAnalyticsHelper.setProfile(props, true);
        } catch (Exception e) {

        }

        ComponentManager.Companion.getInstance().getNoticeProvider().init(application);

        new OverScroller(AppHelper.getApplication());
    }

    private void initAdSdk() {
        // Sets up logging only: no thread info, no method lines, and a decoded tag.
        FormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int level, @Nullable String tag) {
                // Evaluated on every log call, so output appears only while debug is enabled.
                return DebugConfig.isDebugEnabled();
            }
        });
    }

    private void flushComponents() {
        ComponentManager.Companion.getInstance().getConfigProvider().flush();
    }

    private void initUmengCrash() {
        String channel = String.valueOf(ChannelUtils.getChannel(AppHelper.getApplication()));
        String appVersion = Integer.toString(AppUtils2.getVersionCode(AppHelper.getApplication(), AppHelper.getApplication().getPackageName()));
        String appVersionName = AppUtils2.getVersionName(AppHelper.getApplication(), AppHelper.getApplication().getPackageName());

        // In debug builds the crash user id is a stored int setting; otherwise it is the build's
        // version code. The same text goes to UMCrash, the crash callback and FileLogger.
        String userId = Integer.toString(DebugConfig.isDebugEnabled() ? SettingsManager.getInstance().getStoredIntValue() : ConfigKeys4.versionCode);
        String umengAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The full Umeng init, which follows the pre-init done in init().
        UMConfigure.init(AppHelper.getApplication(), umengAppKey, channel, 1, ConfigKeys4.errorReportUrl);
        UMCrash.setAppVersion(appVersionName, userId, appVersion);

        UMCrashCallback userIdCallback = new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{}) + userId;
            }
        };
        UMCrash.registerUMCrashCallback(userIdCallback);

        FileLogger.getInstance().report(channel, appVersionName, userId);
    }

    private void trackLaunch() {
        String sdkChannel = ComponentManager.Companion.getInstance().getAccountProvider().getChannel();

        // The account provider's channel wins; the APK channel is the fallback when that channel
        // is null or empty.
        String launchChannel = TextUtils.isEmpty(sdkChannel) ? ChannelUtils.getChannel(AppHelper.getApplication()) : sdkChannel;
        try {
            JSONObject sensorProperties = new JSONObject();
            sensorProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), launchChannel);
            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), sensorProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Configured with false here, where initComponents used true, and then fully initialised
        // with the parameters stored by start.
        ComponentManager.Companion.getInstance().getAdProvider().configure(application, false);

        launchCallback.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().init(application, launchCallback);

        ComponentManager.Companion.getInstance().getReportProvider().register(AppHelper.getApplication());

        // The main page is shown only from here, so it waits for the analytics stage.
        showMainPage();
    }

    public void start(AdParams adParams) {

        // Must be set before initComponents, which writes into it.
        launchCallback = adParams;

        ComponentManager.Companion.getInstance().getUserProvider().openApp();

        BitmapScreenUtils.initDisplayMetricsOnce(application);

        SensorsAnalyticsHelper.init(application);

        // The preload is handed back through BackgroundExecutor2.post, while clearing the defaults
        // runs on the worker itself.
        BackgroundExecutor2.execute(() -> {
            BackgroundExecutor2.post(() -> {
                ComponentManager.Companion.getInstance().getAccountProvider().preload();
            });
            PrefsHelper.clearDefaults();
        });

        initComponents();

        try {
            JSONObject extra = new JSONObject();
            // The ad SDK's version code and name are registered as super properties on later
            // Sensors events; a JSON error just skips them.
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode());
            extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(extra);
        } catch (JSONException e) {

        }

        // When the stored setting is already on, the analytics stage runs now, and initialized
        // stops agreePrivacy from running it again.
        if (SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            initialized = true;
            initAnalytics();
        }

        // Runs last, after any analytics stage started above.
        flushComponents();
    }

    public void agreePrivacy() {
        // A repeated call, or a call after start has already run the analytics stage, does
        // nothing.
        if (initialized) {
            return;
        }
        initialized = true;

        // Stores the setting before the analytics stage. Afterwards Sensors data collection is
        // turned on and the user is identified from the flavor, a decoded string and the device
        // identifier, as initAnalytics does.
        SettingsManager.getInstance().markSettingTrue();

        initAnalytics();

        SensorsDataAPI.sharedInstance().enableDataCollect();

        SensorsDataAPI.sharedInstance().identify(ConfigKeys4.flavor + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication()));
    }

    public void showMainPage() {
        ComponentManager.Companion.getInstance().getMainProvider().showMainPage();
    }

    /**
     * Holds the single AppEntry; the outer static field copies it when the outer class loads.
     */
    public static class Holder {

        private static final AppEntry instance = new AppEntry();

        private Holder() {
        }

        public static AppEntry getInstance() {
            return instance;
        }
    }

    /**
     * Opens MMKV storage before the Umeng pre-init and the logger setup, then registers the
     * foreground tracker on the application.
     */
    public void init() {
        MmkvManager.getInstance().init();
        initUmengPreInit();
        initAdSdk();
        AppForegroundTracker.getInstance().registerLifecycleCallbacks(application);
    }
}
