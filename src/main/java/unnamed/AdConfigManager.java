package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdConfigManager {

    private static final AdConfigManager INSTANCE = Holder.getInstance();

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
        if (cachedConfig == null) {
            AdConfig2.Builder builder = AdConfig2.newBuilder()
                    .setProductId(adParams.productId)
                    .setSourceType(NetEnvironment.isProduction() ? 0 : NetEnvironment.isTest() ? 2 : 1)
                    .setDisplayName(ConfigKeys4.versionCode)
                    .setSlotId(ConfigKeys4.countryCode)
                    .setPackageName(ConfigKeys4.osName)
                    .setAppId(ConfigKeys4.osName)
                    .setSummary(StringDecoder2
                            .decode(new byte[]{}, new byte[]{}))
                    .setFallbackText(ConfigKeys4.launchSource)
                    .setTagKey(ChannelUtils.getChannel(AppHelper.getApplication()))
                    .setDeeplink(ConfigKeys4.localeTag)
                    .setSlotType(ConfigKeys4.maxCacheEntries)
                    .setPriority(ConfigKeys4.retryLimit)
                    .setIconUrl(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .setAdSourceType(() ->
                            ComponentManager.Companion.getInstance().getAdComponent()
                                    .getAdSourceType())
                    .setIconName(ConfigKeys4.timeoutLabel)
                    .setSubtitle(ConfigKeys4.compressionLabel)
                    .setRemarkText(ConfigKeys4.encodingLabel)
                    .setSloganText(ConfigKeys4.checksumLabel)
                    .setPlatform(ConfigKeys4.keyStorePath)
                    .setButtonText(ConfigKeys4.keyStoreAlias)
                    .setLogRetention(ConfigKeys4.logRetention)
                    .setAppKey(ConfigKeys4.sdkLevel)
                    .setRequestId(MetaDataUtils
                            .getMetaDataInApp(StringDecoder2
                                    .decode(new byte[]{}, new byte[]{})))
                    .setErrorReportUrl(ConfigKeys4.errorReportUrl)
                    .setLandingUrl(StringDecoder2
                            .decode(new byte[]{}, new byte[]{}))
                    .setActivityClass(adParams.activityClass)
                    .setDebug(DebugConfig.isDebug())
                    .setLazyLoad(true)
                    .setTargetClass(CacheEventReporter.class)
                    .setHasDialog(AdConfigUtils.hasDialog())
                    .setCacheTime(AdConfigUtils.isCacheEnabled() ? 1 : 0)
                    .setTouchType(0)
                    .setImageUrls(AdConfigUtils.getImageUrls())
                    .setRewardConfig(new AdListener2())
                    .setUserConfig(adParams.userConfig)
                    .setExtraText(EnvironmentChecker.getEnvironmentInfo(AppHelper.getApplication()))
                    .setNote(EnvironmentChecker.getEnvironmentNote())
                    .setLogConfigs(buildLogConfigs(adParams.logFlags));

            try {
                builder.meteorAppId(ConfigKeys4.analyticsId);
            } catch (Throwable e) {}

            cachedConfig = builder.build();
        }
        return cachedConfig;
    }

    private AdConfigManager() {}

    private LogConfigE[] buildLogConfigs(FlagState state) {
        if (state == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD,LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> configList = new ArrayList<>();
        if (state.isEnabled()) {
            configList.add(LogConfigE.USER_TAG);
        }
        if (state.isVisible()) {
            configList.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (state.isLocked()) {
            configList.add(LogConfigE.AD_STATIST_LOG);
        }
        if (state.isSelected()) {
            configList.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (state.isExpanded()) {
            configList.add(LogConfigE.AD_LOAD);
        }
        if (state.isChecked()) {
            configList.add(LogConfigE.HIGH_ECPM);
        }
        if (state.isFocusable()) {
            configList.add(LogConfigE.NET_REQUEST);
        }
        if (state.isEditable()) {
            configList.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (state.isActive()) {
            configList.add(LogConfigE.WIND_CONTROL);
        }
        if (state.isPinned()) {
            configList.add(LogConfigE.BEHAVIOR);
        }
        if (state.isDismissed()) {
            configList.add(LogConfigE.AD_SOURCE);
        }
        if (state.isArchived()) {
            configList.add(LogConfigE.PUSH);
        }
        if (state.isStarred()) {
            configList.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return configList.toArray(new LogConfigE[0]);
    }
}
