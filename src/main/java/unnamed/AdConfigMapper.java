/*
 * Converts two protobuf responses into the app's config models: toPositionConfig turns a
 * per-position AdConfigResp into a PositionConfigBean, and toConfig turns a global Resp into an
 * AdConfig3. Both public entry points hand nested messages and lists to private converters. Each
 * converter returns null for null input and otherwise builds a fresh model object field by field.
 * Many strings are copied only when non-empty and some numbers only when non-zero, so the target
 * keeps its own default for those fields, while the rest are copied unconditionally. No state is
 * kept between calls; the only extra work is a debug-mode JSON dump of the finished AdConfig3,
 * posted to a background thread.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp.AdRuleConfig;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb.AdReqFreqConfigDto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb.ImpressionLimitVO;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb.Resp;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb.RiskShowVo;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb.WaterfallParallel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将 protobuf 配置数据转换为 AdConfig3 / PositionConfigBean 对象的工具类
 */
public class AdConfigMapper {

    /**
     * 将 PB 中的 WaterfallParallel 转换为各平台并发数对象
     */
    private static AdConfig3.LimitCounters convertWaterfallParallel(WaterfallParallel waterfallParallel) {
        long startTime = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Each platform's parallel-request count goes one-to-one into a counter field; nothing is
        // derived or clamped, so a zero count from the response is stored as zero.
        AdConfig3.LimitCounters limitCounters = new AdConfig3.LimitCounters();
        limitCounters.countC = waterfallParallel.getCsjParallelNum();
        limitCounters.countB = waterfallParallel.getGdtParallelNum();
        limitCounters.countA = waterfallParallel.getBaiduParallelNum();
        limitCounters.countE = waterfallParallel.getKsParallelNum();
        limitCounters.countD = waterfallParallel.getElsePlatformParallelNum();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return limitCounters;
    }

    /**
     * Copies one rule into a new PositionConfigItem and returns null for null input. Both rule
     * lists in toPositionConfig build their items through this method.
     */
    private static PositionConfigItem convertAdRule(AdRuleConfig adRuleConfig) {
        long startTime = System.currentTimeMillis();
        if (adRuleConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigItem positionConfigItem = new PositionConfigItem();
        // Protobuf string getters return an empty string rather than null when a field is unset,
        // so the isEmpty checks leave the item's own default in place instead of overwriting it
        // with an empty value.
        if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
            positionConfigItem.setAdId(adRuleConfig.getAdId());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
            positionConfigItem.setAdName(adRuleConfig.getAdName());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
            positionConfigItem.setAdPlatform(adRuleConfig.getAdPlatform());
        }
        // adStyle is copied only when non-zero, while adType and every numeric or flag field after
        // it is copied even when zero.
        if (adRuleConfig.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(adRuleConfig.getAdStyle());
        }
        positionConfigItem.setAdType(adRuleConfig.getAdType());
        if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
            positionConfigItem.setAdTypeName(adRuleConfig.getAdTypeName());
        }
        positionConfigItem.setOpenShare(adRuleConfig.getOpenShare());
        // Several fields change name on the way: outSort becomes priorityS, inSort becomes weightL
        // and ecpm becomes thirdEcpm.
        positionConfigItem.setPriorityS(adRuleConfig.getOutSort());
        positionConfigItem.setProperty(adRuleConfig.getProperty());
        positionConfigItem.setRevealEcpm(adRuleConfig.getRevealEcpm());
        positionConfigItem.setShakeStatus(adRuleConfig.getShakeStatus());
        positionConfigItem.setThirdEcpm(adRuleConfig.getEcpm());
        positionConfigItem.setUseIcon(adRuleConfig.getUseIcon());
        positionConfigItem.setWeightL(adRuleConfig.getInSort());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigItem;
    }

    /**
     * Builds a PositionConfigBean from one position's response and returns null for null input.
     * Fields are copied in a fixed order, but no step depends on an earlier one, so the order
     * carries no meaning.
     */
    public static PositionConfigBean toPositionConfig(AdConfigResp adConfigResp) {
        long startTime = System.currentTimeMillis();
        if (adConfigResp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // Generated protobuf list getters return an empty list rather than null, so the size check
        // is the test that matters. With no configs, setAdConfig is never called and the bean
        // keeps whatever default it has.
        if (adConfigResp.getConfigsList() != null
                && adConfigResp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigItem> arrayList = new ArrayList<>();
            for (int i = 0; i < adConfigResp.getConfigsList().size(); i++) {
                AdRuleConfig adRuleConfig = adConfigResp.getConfigsList().get(i);
                // Order is preserved: the rule at index i becomes the item at index i, so any
                // ranking the list implies carries over unchanged.
                arrayList.add(convertAdRule(adRuleConfig));
            }
            positionConfigBean.setAdConfig(arrayList);
        }
        positionConfigBean.setAdPositionType(adConfigResp.getAdPositionType());
        if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
            positionConfigBean.setAdPosName(adConfigResp.getAdPosName());
        }
        // crowdId feeds two bean fields: audienceId here and crowdId again a few steps below, both
        // guarded by the same non-empty check.
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setAudienceId(adConfigResp.getCrowdId());
        }
        // Bid rules go through the same per-rule conversion as the regular configs but land in a
        // separate list, set only when at least one bid rule exists.
        if (adConfigResp.getBidConfigsList() != null
                && adConfigResp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigItem> arrayList = new ArrayList<>();
            for (int i = 0; i < adConfigResp.getBidConfigsList().size(); i++) {
                AdRuleConfig adRuleConfig = adConfigResp.getBidConfigsList().get(i);
                arrayList.add(convertAdRule(adRuleConfig));
            }
            positionConfigBean.setBidConfigs(arrayList);
        }
        // The cache flags are renamed: cacheAfterShow becomes cacheEmptyAutoPush, priceRatioStatus
        // becomes cacheNotEmptyAutoBidding, supportCacheStatus becomes enableCache and highStatus
        // becomes enableCacheHighEcpmAdPool.
        positionConfigBean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(adConfigResp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setCrowdId(adConfigResp.getCrowdId());
        }
        positionConfigBean.setEnableCache(adConfigResp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        positionConfigBean.setIntervalTime((int) adConfigResp.getIntervalTime());
        if (adConfigResp.getLimitAdIdList() != null
                && adConfigResp.getLimitAdIdList().size() > 0) {
            // The limit lists are copied into a new ArrayList rather than handed over, because
            // generated protobuf lists cannot be modified. The bean gets its own list, and an
            // empty response list leaves the field unset.
            ArrayList<String> limitAdIdList_2 = new ArrayList<>();
            limitAdIdList_2.addAll(adConfigResp.getLimitAdIdList());
            positionConfigBean.setLimitAdId(limitAdIdList_2);
        }
        if (adConfigResp.getLimitPlatformList() != null
                && adConfigResp.getLimitPlatformList().size() > 0) {
            ArrayList<String> limitPlatformList_2 = new ArrayList<>();
            limitPlatformList_2.addAll(adConfigResp.getLimitPlatformList());
            positionConfigBean.setLimitPlatform(limitPlatformList_2);
        }
        if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
            positionConfigBean.setLimitStg(adConfigResp.getLimitStg());
        }
        // moduleId is numeric in the response but stored as its decimal text, so 42 becomes "42".
        // Zero is treated as unset and leaves the bean's default.
        if (adConfigResp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
            positionConfigBean.setModuleName(adConfigResp.getModuleName());
        }
        positionConfigBean.setMuted(adConfigResp.getMuted());
        if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
            positionConfigBean.setStgId(adConfigResp.getStgId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
            positionConfigBean.setStgName(adConfigResp.getStgName());
        }
        positionConfigBean.setUsePreStg(adConfigResp.getUsePreStg());
        // The VR position fields are renamed on copy: vrAdPosId goes to VAdPosId and vrAdPosName
        // goes to VadPosName.
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(adConfigResp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(adConfigResp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(adConfigResp.getAlgStrategy());
        // Protobuf map getters return an empty map rather than null, so the count check does the
        // filtering. A non-empty map is copied into a new HashMap that the bean owns.
        if (adConfigResp.getPredictEcpmMapMap() != null
                && adConfigResp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(adConfigResp.getPredictId());
        // Clamps the fill target to at least one: a response value of 0 or -2 becomes 1, while 3
        // stays 3.
        positionConfigBean.setFillAdTargetNum(Math.max(1, adConfigResp.getFillAdTargetNum()));
        // The remaining fields are copied as they are, with renames: bidShowTargetEcpm becomes
        // bidEcpmLimit, strategyAudienceType becomes autoStrategyType and realTimeBidType becomes
        // bidStrategyType.
        positionConfigBean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        positionConfigBean.setIp(adConfigResp.getIp());
        positionConfigBean.setBidStrategyType(adConfigResp.getRealTimeBidType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * 将PB中的 ImpressionLimitVO 列表转换为模型列表
     */
    private static List<AdConfig3.ImpressionLimit> convertImpressionLimits(List<ImpressionLimitVO> list) {
        long startTime = System.currentTimeMillis();
        if (list == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // One ImpressionLimit per VO, in input order. Each limit's per-platform rules come from
        // convertPlatformLimits, so an empty platform list gives an empty list, not null.
        List<AdConfig3.ImpressionLimit> limits = new ArrayList<>();
        for (ImpressionLimitVO vo : list) {
            AdConfig3.ImpressionLimit limit = new AdConfig3.ImpressionLimit();
            limit.adPositionType = vo.getAdPositionType();
            limit.platformLimits = convertPlatformLimits(vo.getPlatformLimitsList());
            limits.add(limit);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return limits;
    }

    private static AdConfig3.RiskEcpmConfig convertRiskShow(RiskShowVo riskEcpmConfig) {
        long startTime = System.currentTimeMillis();
        if (riskEcpmConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Only riskEcpm is carried over from the response object into the new RiskEcpmConfig.
        AdConfig3.RiskEcpmConfig riskShowEcpm = new AdConfig3.RiskEcpmConfig();
        riskShowEcpm.riskEcpm = riskEcpmConfig.getRiskEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return riskShowEcpm;
    }

    /**
     * Builds the global AdConfig3 from the response and returns null for null input. Scalars are
     * copied directly, and each nested message or list goes through its own converter.
     */
    public static AdConfig3 toConfig(Resp resp) {
        long startTime = System.currentTimeMillis();
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final AdConfig3 adConfig = new AdConfig3();

        // Repeated fields such as uploadMissPosition, closePositionList and filterEventList are
        // assigned the lists the getters return, with no new ArrayList around them, unlike the
        // copies made in toPositionConfig.
        adConfig.appSourceConfig = resp.getAppSourceConfig();
        adConfig.isUserMustang = resp.getUserMustang();
        adConfig.projectId = resp.getProjectId();
        // Both prices arrive as numbers and are stored as their String.valueOf text.
        adConfig.wiPrice = String.valueOf(resp.getWiPrice());
        adConfig.faPrice = String.valueOf(resp.getFaPrice());
        adConfig.uploadRate = resp.getUploadRate();
        adConfig.uploadMissPosition = resp.getUploadMissPositionList();
        adConfig.closePositionList = resp.getClosePositionListList();
        adConfig.filterEventList = resp.getFilterEventListList();
        adConfig.bidCacheTime = resp.getBidCacheTime();
        // Protobuf getters return empty lists or default instances rather than null, so these
        // converters get non-null input here. They give back empty lists or objects filled with
        // default values, not null.
        adConfig.positionAdTypeConfigs = convertPositionAdTypes(resp.getPositionAdTypeConfigsList());
        adConfig.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        adConfig.adReqFreqConfig = convertFreqConfig(resp.getAdReqFreqConfigDto());

        // The base and high pools share one converter, so both lists have the same shape and
        // differ only in their source field.
        adConfig.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
        adConfig.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());

        adConfig.ipAddress = resp.getIp();
        adConfig.ksMediaId = resp.getKsMediaId();
        adConfig.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
        // retryCount comes from waterfallDropNum and, a few steps below, sequence comes from
        // presetStrategyTimeout; both are copied with no change.
        adConfig.retryCount = resp.getWaterfallDropNum();
        adConfig.counters = convertWaterfallParallel(resp.getWaterfallParallelNum()); // 并发数限制
        adConfig.bidCacheLimit = resp.getBidCacheLimit();
        adConfig.sequence = resp.getPresetStrategyTimeout();

        adConfig.retryCount = resp.getWaterfallDropNum();
        adConfig.counters = convertWaterfallParallel(resp.getWaterfallParallelNum());

        // Debug 日志
        if (AppBootstrap.isDebugMode()) {
            // The JSON dump runs only in debug mode and off the calling thread. adConfig is final
            // so the lambda can capture it. The task may run after toConfig has returned, so
            // changes the caller makes to the object before then show up in the logged JSON.
            ThreadPoolManager.post(() -> {
                long logStartTime = System.currentTimeMillis();
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + JSON.toJSONString(adConfig));
                long logElapsed = System.currentTimeMillis() - logStartTime;
                if (logElapsed > 1712891783131L) {
                    System.out.println(logElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    /**
     * 将 PB 中的 AdReqFreqConfigDto 转换为对象
     */
    private static AdConfig3.AdReqFreqConfig convertFreqConfig(AdReqFreqConfigDto dto) {
        long startTime = System.currentTimeMillis();
        if (dto == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Every scalar and flag is copied as it is. The two list fields are handled differently,
        // as the steps below show.
        AdConfig3.AdReqFreqConfig config = new AdConfig3.AdReqFreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        // fillAudience always gets a new ArrayList, even when the response list is empty, so this
        // field is never null once the dto exists.
        config.fillAudience = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        config.shareEcpm = dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        // The high-price recycle entries become PositionEcpm objects, each pairing a position type
        // with its ecpm.
        config.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();
        // unusedSharePoolPositionList is set only when the response has entries, so an empty list
        // leaves the field at its default, unlike fillAudience.
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = dto.getClientBid();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 将 PB 中的 PositionAdTypeConfig 列表转换为对象列表
     */
    private static List<AdConfig3.AdTypeConfig> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> pbList) {
        long startTime = System.currentTimeMillis();
        if (pbList == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Each entry starts from the object that createDefault returns, and positive response
        // values override its fields.
        List<AdConfig3.AdTypeConfig> list = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig pb : pbList) {
            AdConfig3.AdTypeConfig configItem = null;
            configItem = configItem.createDefault();
            try {
                // adType is a string in the response and is parsed as an int: "5" becomes 5. A
                // value such as "abc" or "" throws NumberFormatException, which is rethrown
                // wrapped in a RuntimeException. That ends this conversion and, through it, the
                // toConfig call.
                configItem.adType = Integer.parseInt(pb.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783131L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
            // expireTime and overTime replace the defaults only when positive; 0 or a negative
            // value keeps what createDefault set.
            if (pb.getExpireTime() > 0) configItem.expireTime = pb.getExpireTime();
            if (pb.getOverTime() > 0) configItem.overTime = pb.getOverTime();
            list.add(configItem);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 将高价未展示回收字段转换为对象列表
     */
    private static List<AdConfig3.PositionEcpm> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long startTime = System.currentTimeMillis();
        if (list == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // One PositionEcpm per field, in input order, with ecpm and positionType copied as they
        // are.
        List<AdConfig3.PositionEcpm> positionEcpmList = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField field : list) {
            AdConfig3.PositionEcpm positionEcpm = new AdConfig3.PositionEcpm();
            positionEcpm.ecpm = field.getEcpm();
            positionEcpm.positionType = field.getPositionType();
            positionEcpmList.add(positionEcpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionEcpmList;
    }

    /**
     * 将 PB 中的 PlatformLimitVO 列表转换为对象列表
     */
    private static List<AdConfig3.LimitedPlatformRule> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long startTime = System.currentTimeMillis();
        if (list == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // One LimitedPlatformRule per VO, in input order; the bidding flag, platform and time are
        // copied with no check or conversion.
        List<AdConfig3.LimitedPlatformRule> limitList = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO pb : list) {
            AdConfig3.LimitedPlatformRule item = new AdConfig3.LimitedPlatformRule();
            item.limitedBidding = pb.getLimitedBidding();
            item.limitedPlatform = pb.getLimitedPlatform();
            item.limitedTime = pb.getLimitedTime();
            limitList.add(item);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return limitList;
    }

    /**
     * 将 PB 中的 PoolConfig 列表转换为 AdConfig3.BasePoolConfig 对象列表
     */
    private static List<AdConfig3.BasePoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> pbPoolConfigs) {
        long startTime = System.currentTimeMillis();
        if (pbPoolConfigs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783131L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        List<AdConfig3.BasePoolConfig> poolConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig pbPool : pbPoolConfigs) {
            AdConfig3.BasePoolConfig pool = new AdConfig3.BasePoolConfig();
            pool.adType = pbPool.getAdType();
            pool.poolId = pbPool.getPoolId();
            // positionIds is assigned the list the getter returns, not a copy, so the model refers
            // to the protobuf's own list.
            pool.positionIds = pbPool.getPositionIdList();
            poolConfigs.add(pool);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783131L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return poolConfigs;
    }
}
