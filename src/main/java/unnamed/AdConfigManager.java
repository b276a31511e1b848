/*
 * Builds the app's single ad configuration and keeps it for the life of the process. getAdConfig
 * fills an AdConfig2.Builder from several sources: the caller's AdParams, constants in
 * ConfigKeys4, environment and channel checks, and the application's resources. It then stores the
 * built result in cachedConfig. Only the first call reads its AdParams, and every later call
 * returns that same object. buildLogConfigs turns the caller's FlagState into the array of log
 * categories handed to the builder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdConfigManager {

    /**
     * Reads the holder's instance during this class's static initialisation, so both getInstance
     * methods return the same object.
     */
    private static final AdConfigManager INSTANCE = Holder.getInstance();

    /**
     * Null until the first getAdConfig call builds it, and only that call assigns it, so later
     * calls reuse it unchanged.
     */
    private AdConfig2 cachedConfig;

    public static class Holder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        private Holder() {}

        public static AdConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public AdConfig2 getAdConfig(@NonNull AdParams adParams) {
        // Only the first call builds. A later call with different AdParams still gets the
        // configuration made from the first call's productId, activityClass, userConfig and
        // logFlags.
        if (cachedConfig == null) {
            // Server mode is chosen in order: production gives 0, otherwise test gives 2, and
            // anything else gives 1. For example, an environment that is neither production nor
            // test yields 1. setRetryCount receives ConfigKeys4.versionCode, and setAdTimeout gets
            // 1 when AdConfigUtils.isRegionAllowed() is true, otherwise 0. The init callback is a
            // lambda, so the ad source type is fetched from the component manager when the
            // callback runs, not while the builder is filled.
            AdConfig2.Builder builder = AdConfig2.newBuilder()
                    .setProductId(adParams.productId)
                    .setServerMode(NetEnvironment.isProduction() ? 0 : NetEnvironment.isTest() ? 2 : 1)
                    .setDisplayName(ConfigKeys4.versionName)
                    .setRegion(ConfigKeys4.countryCode)
                    .setProcessName(ConfigKeys4.applicationId)
                    .setClientAppId(ConfigKeys4.applicationId)
                    .setSource(StringDecoder2
                            .decode(new byte[]{}, new byte[]{}))
                    .setFlavor(ConfigKeys4.flavor)
                    .setChannel(ChannelUtils.getChannel(AppHelper.getApplication()))
                    .setLaunchScheme(ConfigKeys4.launchScheme)
                    .setCurrencyName(ConfigKeys4.currencyName)
                    .setRetryCount(ConfigKeys4.versionCode)
                    .setAppName(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .setInitCallback(() ->
                            ComponentManager.Companion.getInstance().getAdComponent()
                                    .getAdSourceType())
                    .setPlatformAppId(ConfigKeys4.platformAppId)
                    .setPlatformAppKey(ConfigKeys4.platformAppKey)
                    .setVendorAppId(ConfigKeys4.vendorAppId)
                    .setProviderAppId(ConfigKeys4.providerAppId)
                    .setProviderAppKey(ConfigKeys4.providerAppKey)
                    .setUnionAppId(ConfigKeys4.unionAppId)
                    .setUnionAppKey(ConfigKeys4.unionAppKey)
                    .setExchangeAppId(ConfigKeys4.exchangeAppId)
                    .setExtraId(MetaDataUtils
                            .getMetaDataInApp(StringDecoder2
                                    .decode(new byte[]{}, new byte[]{})))
                    .setCdnHost(ConfigKeys4.errorReportUrl)
                    .setRequestHost(StringDecoder2
                            .decode(new byte[]{}, new byte[]{}))
                    .setMainActivityClass(adParams.activityClass)
                    .setDebug(DebugConfig.isDebug())
                    .setAutoInit(true)
                    .setEventSinkClass(CacheEventReporter.class)
                    .setReportEnabled(AdConfigUtils.isChannelAllowed())
                    .setAdTimeout(AdConfigUtils.isRegionAllowed() ? 1 : 0)
                    .setIconResId(0)
                    .setKeywords(AdConfigUtils.getChannelNames())
                    .setCallback(new AdListener2())
                    .setAdCallbacks(adParams.userConfig)
                    .setSubChannel(EnvironmentChecker.resolveChannelName(AppHelper.getApplication()))
                    .setBlockList(EnvironmentChecker.getChannelList())
                    .setLogConfigs(buildLogConfigs(adParams.logFlags));

            // The bidder id is set on its own, so that anything thrown while reading or setting
            // it, errors included, is dropped. The configuration is then still built, just without
            // that id.
            try {
                builder.setBidderAppId(ConfigKeys4.bidderAppId);
            } catch (Throwable e) {}

            cachedConfig = builder.build();
        }
        return cachedConfig;
    }

    private AdConfigManager() {}

    /**
     * A null state gives the fixed pair AD_LOAD and AD_SOURCE. Otherwise each true flag adds
     * exactly one category, in the order of the checks below, and a state with every flag false
     * gives an empty array. For example, a state where only getExpanded and getDismissed are true
     * yields [AD_LOAD, AD_SOURCE], the same as the null default.
     */
    private LogConfigE[] buildLogConfigs(FlagState state) {
        if (state == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD,LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> configList = new ArrayList<>();
        if (state.getEnabled()) {
            configList.add(LogConfigE.USER_TAG);
        }
        if (state.getVisible()) {
            configList.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (state.getLocked()) {
            configList.add(LogConfigE.AD_STATIST_LOG);
        }
        if (state.getSelected()) {
            configList.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (state.getExpanded()) {
            configList.add(LogConfigE.AD_LOAD);
        }
        if (state.getChecked()) {
            configList.add(LogConfigE.HIGH_ECPM);
        }
        if (state.getFocusable()) {
            configList.add(LogConfigE.NET_REQUEST);
        }
        if (state.getEditable()) {
            configList.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (state.getActive()) {
            configList.add(LogConfigE.WIND_CONTROL);
        }
        if (state.getPinned()) {
            configList.add(LogConfigE.BEHAVIOR);
        }
        if (state.getDismissed()) {
            configList.add(LogConfigE.AD_SOURCE);
        }
        if (state.getArchived()) {
            configList.add(LogConfigE.PUSH);
        }
        if (state.getStarred()) {
            configList.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // Passing a zero-length array makes toArray allocate a result of exactly the list's size.
        return configList.toArray(new LogConfigE[0]);
    }
}
