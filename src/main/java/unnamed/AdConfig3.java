/*
 * Holds ad configuration that arrives as JSON and is bound by fastjson. Annotated fields take
 * their values from the key named in @JSONField, and unannotated ones such as retryCount, sequence
 * and counters bind under their own Java names. The nested static classes model the sub-objects
 * and lists: pools, per-position impression limits, frequency-control settings and per-ad-type
 * timing. This lets one JSON.parseObject call fill the whole tree. When a key is absent, boxed
 * fields (Integer, Double) stay null and primitives fall back to 0 or false, except
 * previousReadyCount, whose initializer keeps it at 3. The deprecated PositionLimits keeps two
 * limit tables as raw JSON strings and parses each lazily on first access.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig3 {

    /**
     * Status values for positionTypeLimitStatus; isPositionLimited compares only against MODE_OFF,
     * so any value other than 0 counts as on.
     */
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;

    // 广告请求频次策略配置下发
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    public int retryCount;
    public int sequence;

    // 上报率
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    // 项目id
    @JSONField(name = "projectId")
    public String projectId;

    /**
     * The payload key is ip; only the Java name differs.
     */
    @JSONField(name = "ip")
    public String ipAddress;        // 用户ip地址

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    // 过滤事件列表
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    // 关闭的广告位列表
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    // 底层池子配置
    @JSONField(name = "basePoolConfigList")
    public List<BasePoolConfig> basePoolConfigList;

    // 顶层池子配置
    @JSONField(name = "highPoolConfigList")
    public List<BasePoolConfig> highPoolConfigList;

    /**
     * Each entry pairs an ad position type with its per-platform rules; a missing key leaves the
     * list null.
     */
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    /**
     * 是否走mustang竞价
     */
    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    @JSONField(name = "positionAdTypeConfigs")
    public List<AdTypeConfig> positionAdTypeConfigs;

    /**
     * Unannotated, so it binds from a key named counters and stays null when that key is absent;
     * check before reading its fields.
     */
    public LimitCounters counters;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    /** How many load orders of an auto-strategy chain are loaded ahead. */
    @JSONField(name = "previousReadyCount")
    public int previousReadyCount = 3;

    /**
     * 对广告位各平台曝光次数的限制.
     */
    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;

        /**
         * Stays null when platformLimits is absent, so iterate only after a null check.
         */
        @JSONField(name = "platformLimits")
        public List<LimitedPlatformRule> platformLimits;
    }

    /**
     * 单个平台的曝光限制规则.
     */
    public static final class LimitedPlatformRule {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;      // 被限制的平台

        /**
         * Primitive, so a rule without limitedTime reads as 0.
         */
        @JSONField(name = "limitedTime")
        public int limitedTime;             // 限制次数

        /**
         * Reads false when the key is absent.
         */
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }

    /**
     * Five plain int counters with no JSON names of their own and no behaviour; each starts at 0.
     */
    public static class LimitCounters {
        public int countA;
        public int countB;
        public int countC;
        public int countD;
        public int countE;
    }

    public static class RiskEcpmConfig {
        /**
         * Primitive double, so a missing riskEcpm key yields 0.0.
         */
        @JSONField(name = "riskEcpm")
        public double riskEcpm;  // 风险ecpm
    }

    public static class BasePoolConfig {

        @JSONField(name = "poolId")
        public String poolId;

        /**
         * The JSON key is the singular positionId, but its value is an array that fills this list.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;

        @JSONField(name = "adType")
        public int adType;
    }

    public static class AdReqFreqConfig {

        /**
         * Public no-arg constructor that fastjson calls before setting whatever fields the JSON
         * contains.
         */
        public AdReqFreqConfig() {
        }

        /**
         * 频控广告id上限
         */
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        /**
         * Declared as the concrete ArrayList, so the deserialized value for this key is an
         * ArrayList.
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        /**
         * 填充跳过率
         */
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        /**
         * 是否开启合并
         */
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * 是否开启共享池能力
         */
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        /**
         * 共享池共享ecpm
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        /**
         * 共享池未被用广告位
         */
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /**
         * 频次时间间隔
         */
        @JSONField(name = "freqTime")
        public int freqTime;

        /**
         * 客户端是否参与竞价
         */
        @JSONField(name = "clientBid")
        public boolean clientBid;

        /**
         * 高价未展示回收开关
         */
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        /**
         * 是否开启竞价缓存
         */
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        /**
         * 高价未展示回收特征维度
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;
        /**
         * 高价缓存时间
         */
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /**
         * 高价后端通知
         */
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        /**
         * 首次未展示回收开关
         */
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
    }

    public static class PositionEcpm {
        @JSONField(name = "positionType")
        public int positionType;

        /**
         * Boxed so that a missing ecpm stays null instead of becoming 0.0.
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /*
     * 按广告位类型和平台的展示限制, 限制内容以JSON字符串下发, 首次读取时解析并缓存
     */
    @Deprecated
    public static class PositionLimits {
        /**
         * Parsed forms of positionTypeLimit and platformLimit, filled only by the two getters
         * below and never cleared, so reassigning either string after its first parse does not
         * change what the getter returns.
         */
        private Map<Integer, Integer> positionTypeLimitMapCache;
        private SdkLimits platformLimitCountsCache;

        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * Raw JSON text of a map from integer position type to integer limit, for example
         * {"1":3,"2":5}, which getPositionTypeLimitMap turns into 1→3 and 2→5.
         */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * Raw JSON text of an SdkLimits object, parsed by getPlatformLimitCounts.
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * Per-platform display caps plus an overall cap; any field missing from platformLimit
         * stays 0.
         */
        public static class SdkLimits {
            /**
             * gdt平台展现上限数
             */
            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            /**
             * csj平台展现上限数
             */
            @JSONField(name = "csjLimit")
            public int csjLimit;

            /**
             * bd平台展现上限数
             */
            @JSONField(name = "bdLimit")
            public int bdLimit;

            /**
             * ks平台展现上限数
             */
            @JSONField(name = "ksLimit")
            public int ksLimit;

            /**
             * 全平台展现上限
             */
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }

        public boolean isPositionLimited() {
            long startTime = System.currentTimeMillis();
            // Any status other than MODE_OFF counts, so a status of 2 reports limited just as
            // MODE_ON does.
            boolean isPositionLimited = positionTypeLimitStatus != MODE_OFF;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783275L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isPositionLimited;
        }

        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long startTime = System.currentTimeMillis();
            // Null text gives a null result. Otherwise the text is parsed once and the same map is
            // returned on later calls. Malformed text makes fastjson throw on every call, because
            // nothing is cached until a parse succeeds.
            if (positionTypeLimit != null) {
                if (positionTypeLimitMapCache == null) {
                    // The anonymous TypeReference subclass carries the generic types, so keys come
                    // back as Integer rather than String.
                    positionTypeLimitMapCache = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                    }.getType());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712891783275L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return positionTypeLimitMapCache;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783275L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        public SdkLimits getPlatformLimitCounts() {
            long startTime = System.currentTimeMillis();
            // Same lazy scheme as getPositionTypeLimitMap: null text yields null, and otherwise
            // the SdkLimits is parsed once and the cached instance is returned afterward.
            if (platformLimit != null) {
                if (platformLimitCountsCache == null) {
                    platformLimitCountsCache = JSON.parseObject(platformLimit, PositionLimits.SdkLimits.class);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712891783275L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return platformLimitCountsCache;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783275L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Timing settings for one ad type, used as entries of positionAdTypeConfigs.
     */
    public static class AdTypeConfig {
        @JSONField(name = "id")
        @Deprecated
        public int id;

        /**
         * 广告类型
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * 广告过期时间
         */
        @JSONField(name = "expireTime")
        public int expireTime;

        /**
         * 超时时间
         */
        @JSONField(name = "overTime")
        public int overTime;

        public static AdTypeConfig createDefault() {
            long startTime = System.currentTimeMillis();
            // Fallback values: expireTime 30 and overTime 5000, while adType and the deprecated id
            // keep 0 unless the caller sets them.
            AdTypeConfig config = new AdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712891783275L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
    }
}
