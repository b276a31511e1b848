/*
 * Carries one position's ad setup through fastjson in both directions: the private fields are read
 * and written through their public accessors, so each getter names a JSON key and each setter
 * fills one. isEmpty, isAutoStrategy, isBidStrategy and the nested item's two derived getters are
 * marked serialize=false, so their results never land in the cached JSON. PositionConfigItem
 * repeats the position-level fields and adds per-ad ones, and the position's two lists hold those
 * items. Both classes are Serializable and keep their collections in ArrayList and HashMap, which
 * are themselves Serializable.
 */
package com.talratra.guang.adcore.ad.data;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One ad position's config: its waterfall ({@code adConfig}) and bidding ({@code bidConfigs}) ads and the
 * strategy they come from (fastjson bean, also cached as JSON).
 */
public class PositionConfigBean implements Serializable {
    /**
     * Only ecpmLimit, fillAdTargetNum, adConfig and bidConfigs have initializers. Every other
     * field falls back to Java's default when its key is missing, so strings are null, ints 0 and
     * booleans false; for example, stgId stays null on a config without it.
     */
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private String cpAdPosId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * Defaults to Integer.MAX_VALUE, 2147483647, not 0, so a config with no ecpmLimit key keeps
     * the largest int; a test such as price <= ecpmLimit then passes for every int price, while a
     * sent 0 would fail for any positive one.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private boolean muted;
    private String ip;
    private String autoStrategyId;
    /**
     * autoStrategyType and bidStrategyType are read by isAutoStrategy and isBidStrategy below;
     * only values above 0 can make those true, so the default 0 and any negative number count as
     * neither.
     */
    private int autoStrategyType;
    private int bidStrategyType;
    private boolean usePresetCache;
    private String useLocalStgReason;
    private boolean wifiOnly;
    /**
     * Both ad lists start as empty ArrayLists, so a parsed config missing either key still gives a
     * list to iterate. Calling setAdConfig or setBidConfigs with null replaces that list, and
     * isEmpty treats such a null list the same as an empty one.
     */
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    private String audienceId;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private int intervalTime;
    /**
     * Unlike the ad lists, limitAdId, limitPlatform and predictEcpmMap have no initializer, so
     * their getters return null whenever the JSON omits them, and a reader must test for null
     * before iterating or looking up.
     */
    private ArrayList<String> limitAdId;
    private ArrayList<String> limitPlatform;
    private String limitStg;
    private boolean usePreStg;
    private boolean algStrategy;
    /**
     * The map values are boxed Double, so a key can map to null; unboxing such a value into a
     * double throws NullPointerException.
     */
    private HashMap<String, Double> predictEcpmMap;
    private String predictId;
    /**
     * Starts at 1, so a config without fillAdTargetNum reads as 1 rather than 0; any sent value, 0
     * included, overwrites it.
     */
    private int fillAdTargetNum = 1;
    /**
     * A double that defaults to 0.0, unlike the int ecpmLimit, so an absent bidEcpmLimit is the
     * smallest non-negative value while an absent ecpmLimit is the largest int.
     */
    private double bidEcpmLimit;
    private int showLimit;
    /**
     * Written by both setConfigFromCache and setLocalCacheConfig; fastjson maps setters by name,
     * so either a configFromCache or a localCacheConfig key in the JSON ends up here, and it is
     * written back out as configFromCache.
     */
    private boolean configFromCache;
    private String adPoolId;
    private String adPoolName;

    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public int getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    /**
     * A boolean getter named with get rather than is; fastjson derives the key muted from either
     * prefix, so the value still round-trips through the cached JSON.
     */
    public boolean getMuted() { return muted; }
    public void setMuted(boolean muted) { this.muted = muted; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public boolean isWifiOnly() { return wifiOnly; }
    public void setWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; }
    /**
     * Returns the list object itself, so adding or removing items through it changes this bean,
     * and the same holds for getBidConfigs; it is null only after a null was set.
     */
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }
    public String getAudienceId() { return audienceId; }
    public void setAudienceId(String audienceId) { this.audienceId = audienceId; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) { this.cacheEmptyAutoPush = cacheEmptyAutoPush; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) { this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding; }
    public boolean isEnableCache() { return enableCache; }
    public void setEnableCache(boolean enableCache) { this.enableCache = enableCache; }
    public boolean isEnableCacheHighEcpmAdPool() { return enableCacheHighEcpmAdPool; }
    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) { this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool; }
    public int getIntervalTime() { return intervalTime; }
    public void setIntervalTime(int intervalTime) { this.intervalTime = intervalTime; }
    public ArrayList<String> getLimitAdId() { return limitAdId; }
    public void setLimitAdId(ArrayList<String> limitAdId) { this.limitAdId = limitAdId; }
    public ArrayList<String> getLimitPlatform() { return limitPlatform; }
    public void setLimitPlatform(ArrayList<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public HashMap<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public void setPredictEcpmMap(HashMap<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    public String getPredictId() { return predictId; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    public double getBidEcpmLimit() { return bidEcpmLimit; }
    public void setBidEcpmLimit(double bidEcpmLimit) { this.bidEcpmLimit = bidEcpmLimit; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }

    /** Marks the config as read from the local cache rather than the server. */
    public void setLocalCacheConfig(boolean localCacheConfig) { this.configFromCache = localCacheConfig; }

    /**
     * serialize=false keeps fastjson from writing this derived value as an empty key in the cached
     * JSON. The result is true only when neither list holds an item: adConfig null with bidConfigs
     * empty gives true, while one waterfall item with no bidding items gives false.
     */
    @JSONField(serialize = false)
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * Needs both a positive autoStrategyType and a non-empty autoStrategyId. Type 2 with a null or
     * empty id gives false, as does id a1 with type 0, because TextUtils.isEmpty treats null and
     * empty alike.
     */
    @JSONField(serialize = false)
    public boolean isAutoStrategy() { return autoStrategyType > 0 && !TextUtils.isEmpty(autoStrategyId); }

    /**
     * Looks only at the type: 1 or more gives true, while the default 0 or a negative type gives
     * false; unlike isAutoStrategy, there is no id check.
     */
    @JSONField(serialize = false)
    public boolean isBidStrategy() { return bidStrategyType > 0; }

    /** One ad of a position: its network, ad id, type and price, with the position's fields copied in. */
    public static class PositionConfigItem implements Serializable {
        /**
         * The item's fields up to wifiOnly mirror the position's and default the same way,
         * ecpmLimit at Integer.MAX_VALUE included; filling them is left to the JSON or to callers
         * of the setters.
         */
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        private int adPositionType;
        private String adPositionTypeName;
        private int ecpmLimit = Integer.MAX_VALUE;
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;
        private boolean wifiOnly;
        /**
         * From adId on, the fields are per ad: adId and adPositionID together form the show-count
         * key, and thirdEcpm and maxShowCount feed the two derived getters below.
         */
        private String adId;
        private String adName;
        private String adPlatform;
        private int adStyle;
        private int adType;
        private String adTypeName;
        private int openShare;
        private int priorityS;
        private int property;
        private int revealEcpm;
        private int shakeStatus;
        /**
         * Boxed Double, so a missing price stays null rather than 0.0. getThirdEcpm hands that
         * null out as is, while getEcpmPrice turns it into 0; for example, no thirdEcpm key gives
         * null from one and 0.0 from the other.
         */
        private Double thirdEcpm;
        private boolean useIcon;
        private int weightL;
        private String adProductID;
        private String adPositionID;
        /**
         * Defaults to 0 when absent; only a value above 0 makes getRecordShowCountKey return a
         * key.
         */
        private int maxShowCount;

        public String getVAdPosId() { return vAdPosId; }
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public String getVadPosName() { return vadPosName; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public String getStgId() { return stgId; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public String getStgName() { return stgName; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public String getCrowdId() { return crowdId; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public String getModuleId() { return moduleId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public String getModuleName() { return moduleName; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public String getCpAdPosId() { return cpAdPosId; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public String getAdPosName() { return adPosName; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public String getAdPositionTypeName() { return adPositionTypeName; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public int getEcpmLimit() { return ecpmLimit; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public boolean getMuted() { return muted; }
        public void setMuted(boolean muted) { this.muted = muted; }
        public String getIp() { return ip; }
        public void setIp(String ip) { this.ip = ip; }
        public String getAutoStrategyId() { return autoStrategyId; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public int getAutoStrategyType() { return autoStrategyType; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public int getBidStrategyType() { return bidStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public boolean isUsePresetCache() { return usePresetCache; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public String getUseLocalStgReason() { return useLocalStgReason; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
        public boolean isWifiOnly() { return wifiOnly; }
        public void setWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; }
        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public String getAdName() { return adName; }
        public void setAdName(String adName) { this.adName = adName; }
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public int getAdStyle() { return adStyle; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        public String getAdTypeName() { return adTypeName; }
        public void setAdTypeName(String adTypeName) { this.adTypeName = adTypeName; }
        public int getOpenShare() { return openShare; }
        public void setOpenShare(int openShare) { this.openShare = openShare; }
        public int getPriorityS() { return priorityS; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        public int getProperty() { return property; }
        public void setProperty(int property) { this.property = property; }
        public int getRevealEcpm() { return revealEcpm; }
        public void setRevealEcpm(int revealEcpm) { this.revealEcpm = revealEcpm; }
        public int getShakeStatus() { return shakeStatus; }
        public void setShakeStatus(int shakeStatus) { this.shakeStatus = shakeStatus; }
        /**
         * Can return null; unboxing the result straight into a double throws NullPointerException,
         * which getEcpmPrice avoids.
         */
        public Double getThirdEcpm() { return thirdEcpm; }
        public void setThirdEcpm(Double thirdEcpm) { this.thirdEcpm = thirdEcpm; }
        public boolean isUseIcon() { return useIcon; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        public int getWeightL() { return weightL; }
        public void setWeightL(int weightL) { this.weightL = weightL; }
        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }

        /** The server's ecpm for this ad, 0 when it sends none. */
        @JSONField(serialize = false)
        public double getEcpmPrice() { return thirdEcpm == null ? 0 : thirdEcpm; }

        /** The key its show count is kept under; null when the ad has no show limit. */
        @JSONField(serialize = false)
        public String getRecordShowCountKey() {
            // Plain concatenation of adPositionID then adId: maxShowCount 3, adPositionID p7 and
            // adId a9 give p7a9, while maxShowCount 0 or a null adId gives null.
            return maxShowCount > 0 && adId != null ? adPositionID + adId : null;
        }
    }
}
