package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionSettings extends AdInfo5 {


    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int MODE_PRIMARY = 1;
    public static final int LEVEL_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int FLAG_ON = 1;
    public static final int LEVEL_THREE = 3;
    public static final int SORT_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_MEDIUM = 2;
    public static final int SORT_ONE = 1;
    public static final int FLAG_MAX = 4;
    public static final int SORT_TWO = 2;
    public static final int MODE_NONE = 0;
    public static final int NOT_SET = -1;
    public static final int SORT_FOUR = 4;
    public static final int SORT_THREE = 3;
    public static final int FLAG_NONE = 0;
    public static final String TEXT_KEY_01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_KEY_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private String description;
    private String description2;
    private int columnCount;
    private String adPosTitle;
    private Long lastSeen;
    private int priority;
    private boolean active;
    private String area;
    private List<String> tags;
    private Double floorPrice;
    private String adSource;
    private int errorCode;
    private JSONObject payload;
    private String adPosAlias;
    private long endTime;
    private int batchSize;
    private String key;
    private String carrier;
    private String appKey;
    private String channelName;
    private String buyerId;
    private Boolean enabled;
    private boolean active2;
    private int priority2;
    private String bidderName;
    private String groupId;
    private String buildId;
    private String adTypeName;
    private String displayName;
    private String displayName2;
    private String email;
    private List<String> tags2;
    private long createTime;
    private String altText;
    private String countryCode;
    private String adPosLabel;
    private String description3;
    private boolean cached;
    private int clickLimit;
    private String title;
    private String title3;
    private String title2;
    private double weight;
    private String appId;
    private String appId2;
    private int pageNo;
    private double bidFloor;
    private String label;
    private boolean ready;
    private String tag;
    private String tag2;
    private int limit;
    private long durationMs;
    private String label2;
    private String code;
    private String label3;
    private String contentType2;
    private boolean enabled2;
    private long loadTime;
    private String trackId;
    private int level;
    private int depth2;
    private String appVersion;
    private double bidPrice2;
    private String appVersion2;
    private String adPosCode;
    private int showCount;
    private int clickCount;
    private long deadline;
    private String pageLabel;
    private String secret;
    private String platform;
    private int retryCount;
    private String platform2;
    private boolean shown;
    private String sourceId;
    private String regionCode;
    private int count;
    private Boolean flag;
    private String contentType;
    private int sortOrder;
    private Double score;
    private Boolean done;
    private String statusCode;
    private long cacheTime;
    private int stage;
    private boolean visible;
    private String sessionId;
    private int count2;
    private long cacheSizeBytes;
    private String extra;
    private String moduleName;
    private String rawValue;
    private String buildType;
    @Deprecated
    private String legacyValue;
    private String description4;
    private double ratio;
    private String category;
    private long cacheDuration = -1L;
    private double ecpmValue = -1.0;
    private double bidPrice = -1.0;
    private double factor = -1.0;
    private double rating = -1.0;
    private int attemptCount = 0;
    private int threshold = Integer.MAX_VALUE;
    private int index = -1;
    private int anchor = -1;
    private Boolean debugFlag = null;
    private boolean featureEnabled = RuntimeConfig.isEnabled();

    public static AdPositionSettings fromConfigBean(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = new AdPositionSettings();
        adPositionSettings.setTitle(positionConfigBean.getCpAdPosId());
        adPositionSettings.setButtonText(positionConfigBean.getVAdPosId());
        adPositionSettings.setDescription(positionConfigBean.getVadPosName());
        adPositionSettings.setSubtitle(positionConfigBean.getAdPosName());
        adPositionSettings.setViewType(positionConfigBean.getAdPositionType());
        adPositionSettings.setClickUrl(positionConfigBean.getAdPositionTypeName());
        adPositionSettings.setTitle3(positionConfigBean.getStgId());
        adPositionSettings.setSecret(positionConfigBean.getStgName());
        adPositionSettings.setCategory(positionConfigBean.getCrowdId());
        adPositionSettings.setCountryCode(positionConfigBean.getModuleId());
        adPositionSettings.setModuleName(positionConfigBean.getModuleName());
        adPositionSettings.setThreshold(positionConfigBean.getEcpmLimit());
        adPositionSettings.setState(positionConfigBean.getShowLimit());
        adPositionSettings.setVisible(positionConfigBean.isConfigFromCache());
        adPositionSettings.setActive3(positionConfigBean.isUsePresetCache());
        adPositionSettings.setLabel(positionConfigBean.getUseLocalStgReason());
        adPositionSettings.setPaused(positionConfigBean.isAlgStrategy());
        adPositionSettings.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        adPositionSettings.setContentType(positionConfigBean.getPredictId());
        adPositionSettings.setLevel(positionConfigBean.getAutoStrategyType());
        adPositionSettings.setOffset2(positionConfigBean.getAutoStrategyType());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    public void setVAdPosId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sessionId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.moduleName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.count = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getBidPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.bidPrice;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public void setTimestamp(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.level;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setBidFloor(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidFloor = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRequestTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.deadline;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public void setBidPrice(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidPrice = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.code;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.buildId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setAdSource(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adSource = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxShow(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.count2 = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Flattens the map into one string of key/value pairs with separators.
    public void setPredictEcpmMap(Map<String, Double> map) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(entry.getValue());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.carrier = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getExtra() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.extra;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setDirectFlag(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled2 = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getNeedCache() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean bool = this.debugFlag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public String getAdPosLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.adPosLabel;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getRank() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.priority;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    // Uptime elapsed since the stored mark, or 0 when no mark was set.
    public long getElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.cacheSizeBytes <= 0L) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712891783288L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.cacheSizeBytes);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712891783288L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.count;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setRequestTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.deadline = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTrackId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.trackId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783289L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastSeen = Long.valueOf(j);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.email = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783288L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
