/*
 * Holds what one ad load knows about its position and its own progress: fromConfigBean copies a
 * PositionConfigBean into a new instance through setters, other code updates progress fields
 * through more setters, and getters read them back, a few deriving elapsed or remaining
 * milliseconds from two stored marks. Many accessors touch a field whose name differs from the
 * method's, so the field each one really reads or writes is traced on it below. Most methods wrap
 * their body in a wall-clock check that prints the elapsed time when it passes a fixed threshold.
 * equals, hashCode and toString each walk a long fixed list of getters, and equals first requires
 * isCompatible and super.equals.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import org.json.JSONObject;

/**
 * What a load records about its ad position (from the position config) and its own progress. The getters that
 * equals, hashCode and toString read, and no other file declares, are generated.
 */
@Getter
public class AdPositionSettings extends AdInfo5 {
    /**
     * Printed by toString through getAccessType; nothing in the timed accessors below writes it.
     */
    private String accessType;
    /**
     * Compared in equals and mixed into hashCode through getCacheKey2; it is separate from
     * cacheKey, which setDisplayName fills and which getCacheKey does not read.
     */
    private String cacheKey2;
    /**
     * Compared in equals and hashed through getCity2, independently of the city field that getCity
     * returns.
     */
    private String city2;
    private String enabledState;
    /**
     * Compared in equals and hashed through getPageCount2, separately from pageCount, so two
     * instances must match on both counts to be equal.
     */
    private int pageCount2;
    private String payloadType;
    /**
     * Compared in equals through getSummary as one of the null-safe string checks.
     */
    private String summary;
    /**
     * Written through setFlagged, a plain setter without the timing wrapper; isTrackingAllowed
     * feeds it into equals, hashCode (79 for true, 97 for false) and toString.
     */
    private boolean trackingAllowed;


    /**
     * Several constants below share a value: MODE_ONE, MODE_PRIMARY, LEVEL_ONE, FLAG_ON and
     * SORT_ONE are all 1, so code comparing an int against them cannot tell which one was meant.
     */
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
    /**
     * LEVEL_MEDIUM and LEVEL_TWO are both 2, and the later LEVEL_DEFAULT, LEVEL_LOW_ALT and
     * LEVEL_HIGH_ALT repeat that value.
     */
    public static final int LEVEL_MEDIUM = 2;
    public static final int SORT_ONE = 1;
    /**
     * FLAG_MAX equals MODE_FOUR, LEVEL_FOUR and SORT_FOUR, all 4.
     */
    public static final int FLAG_MAX = 4;
    public static final int SORT_TWO = 2;
    /**
     * MODE_NONE, SORT_ZERO and FLAG_NONE are all 0.
     */
    public static final int MODE_NONE = 0;
    /**
     * NOT_SET is -1, the same value index and anchor start with and that the -1 defaults of the
     * double fields mirror as -1.0.
     */
    public static final int NOT_SET = -1;
    public static final int SORT_FOUR = 4;
    public static final int SORT_THREE = 3;
    public static final int FLAG_NONE = 0;
    /**
     * Each key is produced once, when the class is initialized, by handing StringDecoder2.decode
     * two byte arrays; the fifteen calls run in declaration order before any instance exists.
     */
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
    /**
     * Filled from the bean's vadPosName by fromConfigBean via setDescription; hashCode hashes it
     * through getDescription.
     */
    private String description;
    /**
     * Holds the string combineSummary builds; getDescription3 returns it, whereas getDescription2
     * returns carrier.
     */
    private String description2;
    /**
     * Read back by getColumnCount.
     */
    private int columnCount;
    /**
     * Written by setToken2 and returned by getLabel3, so the two method names meet on this field.
     */
    private String adPosTitle;
    /**
     * Boxed so that "never set" is null; setStartTime fills it, getRemainingTimeout null-checks it
     * before unboxing, and equals compares it with a null-safe test.
     */
    private Long lastSeen;
    /**
     * Returned by getRank; setPriority does not touch it, because setPriority writes count.
     */
    private int priority;
    private boolean active;
    private String area;
    /**
     * Holds the list passed to setTags by reference, so later changes to that list show through
     * getTags, equals and hashCode.
     */
    private List<String> tags;
    /**
     * Null until setRatio(Double) stores a value; getFloorPrice returns it unchanged, null
     * included.
     */
    private Double floorPrice;
    /**
     * Written by setAdSource.
     */
    private String adSource;
    /**
     * Written by both setErrorCode and setSize, so whichever runs last decides the value equals
     * and hashCode see.
     */
    private int errorCode;
    /**
     * Kept as the caller's JSONObject reference; equals and hashCode delegate to that object's own
     * equals and hashCode, and toString appends its text.
     */
    private JSONObject payload;
    /**
     * Written by setSourceUrl and returned by getHostName.
     */
    private String adPosAlias;
    /**
     * Written by setTimestamp and setEndTime alike; getRemainingTime subtracts durationMs from it
     * and getRemainingTime2 subtracts it from cacheSizeBytes.
     */
    private long endTime;
    /**
     * Written by setRank and returned by getBatchSize.
     */
    private int batchSize;
    /**
     * Built by setKeyFromParts from two ints joined by a decoded separator.
     */
    private String key;
    /**
     * Holds the flattened ecpm map from setPredictEcpmMap, never null after that call; both
     * getCarrier and getDescription2 return it.
     */
    private String carrier;
    private String appKey;
    /**
     * Returned by getChannelName.
     */
    private String channelName;
    /**
     * Written by setNickname2 and returned by getBuyerId.
     */
    private String buyerId;
    /**
     * Tri-state: null until setEnabled; getEnabled returns it and equals compares it null-safely.
     */
    private Boolean enabled;
    /**
     * Written by setActive and returned by isEnabled, not by isActive.
     */
    private boolean active2;
    /**
     * Written by setPriority3; getPriority2 reads pageNo instead.
     */
    private int priority2;
    /**
     * Written by both setBidderName and setOwner; getBidderName returns the later value.
     */
    private String bidderName;
    private String groupId;
    /**
     * Written by setBuildId and setTitle2, and returned by getCacheKey.
     */
    private String buildId;
    /**
     * Carries the strategy name from fromConfigBean through setSecret; getSecret returns it.
     */
    private String adTypeName;
    /**
     * Carries the strategy id from fromConfigBean through setTitle3; getDisplayName returns it.
     */
    private String displayName;
    private String displayName2;
    /**
     * Written by setTag and returned by getEmail.
     */
    private String email;
    /**
     * Stored by reference by setTags2 and returned by getTags2; equals and hashCode use
     * List.equals and List.hashCode on it.
     */
    private List<String> tags2;
    private long createTime;
    /**
     * Returned by getVersion.
     */
    private String altText;
    /**
     * Carries the module id from fromConfigBean through setCountryCode; getRegion4 returns it.
     */
    private String countryCode;
    /**
     * Returned by getAdPosLabel and compared in equals.
     */
    private String adPosLabel;
    private String description3;
    /**
     * Carries the bean's config-from-cache flag through setVisible; isLocked returns it.
     */
    private boolean cached;
    /**
     * Written by setSortOrder2 and returned by getMaxSize.
     */
    private int clickLimit;
    private String title;
    private String title3;
    /**
     * getTitle2 reads this field for equals and hashCode, while setTitle2 writes buildId.
     */
    private String title2;
    /**
     * Written by setScale; getWeight, getWeight3 and getEffectiveWeight all read it.
     */
    private double weight;
    /**
     * Written by setOwner2.
     */
    private String appId;
    /**
     * Returned by getHash.
     */
    private String appId2;
    /**
     * Returned by getPriority2.
     */
    private int pageNo;
    /**
     * Written by setBidFloor and returned by getRatio.
     */
    private double bidFloor;
    /**
     * Written by setLabel and setToken4; both getLabel and getToken2 return it, so equals checks
     * it twice.
     */
    private String label;
    /**
     * setReady writes featureEnabled rather than this field.
     */
    private boolean ready;
    /**
     * setTag writes email rather than this field.
     */
    private String tag;
    private String tag2;
    /**
     * Written by setLimit(int) and returned by getLimit; the setLimit(double) overload writes
     * factor instead.
     */
    private int limit;
    /**
     * Baseline for getDeadlineMs and getRemainingTime; zero or negative makes both return 0.
     */
    private long durationMs;
    /**
     * Returned by getLabel2, the first string equals compares.
     */
    private String label2;
    /**
     * Returned by both getCode and getSourceName, so equals and hashCode each count it twice.
     */
    private String code;
    private String label3;
    private String contentType2;
    /**
     * Written by setDirectFlag.
     */
    private boolean enabled2;
    private long loadTime;
    /**
     * Written by setTrackId.
     */
    private String trackId;
    /**
     * Filled with the bean's auto-strategy type by fromConfigBean via setLevel; getLevel returns
     * it.
     */
    private int level;
    /**
     * Written by setPriority4 and returned by getDepth.
     */
    private int depth2;
    /**
     * Returned by getRegion3.
     */
    private String appVersion;
    private double bidPrice2;
    /**
     * Written by setQuery.
     */
    private String appVersion2;
    /**
     * Written by setAdPosCode.
     */
    private String adPosCode;
    private int showCount;
    private int clickCount;
    /**
     * Written by setRequestTime and returned by getRequestTime.
     */
    private long deadline;
    private String pageLabel;
    private String secret;
    private String platform;
    /**
     * setRetryCount writes cpuCores, not this field.
     */
    private int retryCount;
    private String platform2;
    /**
     * Printed by toString through isShown.
     */
    private boolean shown;
    private String sourceId;
    private String regionCode;
    /**
     * Written by setPriority and returned by getPriority.
     */
    private int count;
    /**
     * Printed by toString through getFlag; null prints as "null".
     */
    private Boolean flag;
    /**
     * Receives the bean's predict id in fromConfigBean and can also be set by setContentType or
     * setNickname3; getContentType returns it.
     */
    private String contentType;
    /**
     * setSortOrder2 writes clickLimit, not this field.
     */
    private int sortOrder;
    /**
     * Written by setScore; getScore2 returns it and so does getScore, which equals and hashCode
     * also use.
     */
    private Double score;
    private Boolean done;
    private String statusCode;
    /**
     * Returned by getTotalMillis and used as the larger term in getRemainingMillis2.
     */
    private long cacheTime;
    private int stage;
    /**
     * Written by setActive2 and returned by isVisible2.
     */
    private boolean visible;
    /**
     * Written by setVAdPosId and returned by getSessionId.
     */
    private String sessionId;
    /**
     * Written by setMaxShow and returned by getCount, the first field equals compares after
     * super.equals.
     */
    private int count2;
    /**
     * Despite its name, this is used as a time mark: getElapsedTime and getAgeMillis subtract it
     * from device uptime, and getRemainingTimeout and getRemainingTime2 subtract other marks from
     * it; 0 or less counts as unset.
     */
    private long cacheSizeBytes;
    /**
     * Written by setUrl and returned by getExtra.
     */
    private String extra;
    /**
     * Written by setModuleName and setSuffix; getSuffix returns whichever ran last.
     */
    private String moduleName;
    private String rawValue;
    private String buildType;
    /**
     * Still compared in equals, hashed and printed, through the equally deprecated getLegacyValue.
     */
    @Deprecated
    private String legacyValue;
    /**
     * Returned by getLabel4.
     */
    private String description4;
    /**
     * getRatio reads bidFloor, not this field.
     */
    private double ratio;
    /**
     * Receives the bean's crowd id through setCategory and is printed by toString.
     */
    private String category;
    /**
     * -1 marks an unset duration until setCacheDuration stores one.
     */
    private long cacheDuration = -1L;
    /**
     * Written by setThreshold(double); -1.0 until then.
     */
    private double ecpmValue = -1.0;
    /**
     * -1.0 until setBidPrice; equals compares it with Double.compare and hashCode with its bit
     * pattern, so an unset price still matches another unset one.
     */
    private double bidPrice = -1.0;
    /**
     * Written by setLimit(double) and returned by getFactor; the initializer block below assigns
     * -1.0 again.
     */
    private double factor = -1.0;
    /**
     * Written by setRating; -1.0 until then.
     */
    private double rating = -1.0;
    /**
     * Written by setState, which fromConfigBean feeds the bean's show limit; getAttemptCount and
     * getIndex2 both return it.
     */
    private int attemptCount = 0;
    /**
     * Starts at Integer.MAX_VALUE; the setThreshold overloads write ecpmValue and ecpmLimit rather
     * than this field.
     */
    private int threshold = Integer.MAX_VALUE;
    /**
     * Written by setOffset2 and returned by getIndex; -1 until fromConfigBean copies the
     * auto-strategy type in.
     */
    private int index = -1;
    /**
     * Returned by getAnchor.
     */
    private int anchor = -1;
    /**
     * Null means no choice was made; setDebugFlag stores one and getNeedCache returns it, null
     * included.
     */
    private Boolean debugFlag = null;
    /**
     * Snapshot of the global switch taken as the instance is built (and again in the initializer
     * block); isFeatureEnabled still rechecks the switch on every call.
     */
    private boolean featureEnabled = AdConfigManager2.isSwitchEnabled();

    /**
     * Creates a fresh instance and copies one bean into it field by field; it only reads the bean,
     * and a null bean fails with NullPointerException at the first getter. Several setters store
     * under other field names, traced on the lines below, so to find a bean value later, read the
     * getter named there rather than the one the setter's name suggests.
     */
    public static AdPositionSettings fromConfigBean(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = new AdPositionSettings();
        adPositionSettings.setTitle(positionConfigBean.getCpAdPosId());
        adPositionSettings.setButtonText(positionConfigBean.getVAdPosId());
        adPositionSettings.setDescription(positionConfigBean.getVadPosName());
        // setSubtitle fills the subtitle field, not subTitle.
        adPositionSettings.setSubtitle(positionConfigBean.getAdPosName());
        adPositionSettings.setViewType(positionConfigBean.getAdPositionType());
        adPositionSettings.setClickUrl(positionConfigBean.getAdPositionTypeName());
        // setTitle3 stores the strategy id into displayName, which getDisplayName returns.
        adPositionSettings.setTitle3(positionConfigBean.getStgId());
        // setSecret stores the strategy name into adTypeName, read back by getSecret.
        adPositionSettings.setSecret(positionConfigBean.getStgName());
        // The crowd id lands in category and is printed by toString through getCategory.
        adPositionSettings.setCategory(positionConfigBean.getCrowdId());
        // setCountryCode keeps the module id in countryCode, which getRegion4 returns.
        adPositionSettings.setCountryCode(positionConfigBean.getModuleId());
        // moduleName is also what getSuffix returns, and a later setSuffix call would replace it.
        adPositionSettings.setModuleName(positionConfigBean.getModuleName());
        // Which setThreshold overload runs depends on getEcpmLimit's declared type: an int or
        // Integer picks setThreshold(int), which fills ecpmLimit for getMaxCount, while a double
        // picks the overload that fills ecpmValue.
        adPositionSettings.setThreshold(positionConfigBean.getEcpmLimit());
        // setState stores the show limit into attemptCount, returned by getAttemptCount and
        // getIndex2.
        adPositionSettings.setState(positionConfigBean.getShowLimit());
        // setVisible stores the from-cache flag into cached, which isLocked returns; isVisible
        // reads isInstalled and does not see it.
        adPositionSettings.setVisible(positionConfigBean.isConfigFromCache());
        // setActive3 stores the preset-cache flag into active, which isActive returns.
        adPositionSettings.setActive3(positionConfigBean.isUsePresetCache());
        // setLabel stores the local-strategy reason into label, read by both getLabel and
        // getToken2.
        adPositionSettings.setLabel(positionConfigBean.getUseLocalStgReason());
        // setPaused stores the algorithm-strategy flag into debuggable.
        adPositionSettings.setPaused(positionConfigBean.isAlgStrategy());
        // The predict-ecpm map is flattened into one string in carrier; a null map leaves an empty
        // string there, not null.
        adPositionSettings.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        // The predict id goes into contentType, returned by getContentType.
        adPositionSettings.setContentType(positionConfigBean.getPredictId());
        // The same auto-strategy type is stored twice: setLevel puts it in level for getLevel, and
        // setOffset2 puts it in index for getIndex, replacing index's -1 default.
        adPositionSettings.setLevel(positionConfigBean.getAutoStrategyType());
        adPositionSettings.setOffset2(positionConfigBean.getAutoStrategyType());
        // Wall-clock time the copy took; it is printed with a decoded suffix only when strictly
        // greater than the fixed threshold. Every timed method below repeats this check, some
        // comparing against a threshold one millisecond higher.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Fills sessionId, so the value passed here is what getSessionId returns and what equals,
     * hashCode and toString use.
     */
    public void setVAdPosId(String sessionId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sessionId = sessionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same field as setSuffix, so the later call wins; getSuffix reads it back.
     */
    public void setModuleName(String moduleName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.moduleName = moduleName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into count, which getPriority returns; getRank returns the separate priority field,
     * so setting a priority here does not change getRank.
     */
    public void setPriority(int count) {
        long currentTimeMillis = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1.0 until setBidPrice stores a price.
     */
    public double getBidPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        double bidPrice = this.bidPrice;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidPrice;
    }

    /**
     * Writes endTime, the same field setEndTime writes; getTimestamp does not see it, since
     * getTimestamp reads timestamp, which setTimestamp3 fills.
     */
    public void setTimestamp(long endTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = endTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns what setLevel stored, which fromConfigBean takes from the bean's auto-strategy type;
     * 0 if never set.
     */
    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int level = this.level;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }

    /**
     * Stores into bidFloor, the value getRatio returns.
     */
    public void setBidFloor(double bidFloor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidFloor = bidFloor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads deadline, which setRequestTime writes; the requestTime field is not involved.
     */
    public long getRequestTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long deadline = this.deadline;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return deadline;
    }

    /**
     * Replaces the -1.0 default that getBidPrice returns until a price is known.
     */
    public void setBidPrice(double bidPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidPrice = bidPrice;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads code, the same field getCode reads, so equals compares that field at two points and
     * hashCode mixes it in twice.
     */
    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String code = this.code;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Returns buildId, filled by setBuildId or setTitle2; the cacheKey field that setDisplayName
     * writes is not what this returns.
     */
    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String buildId = this.buildId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buildId;
    }

    /**
     * Stores into adSource, read through its generated getter.
     */
    public void setAdSource(String adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adSource = adSource;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into count2, which getCount returns and equals compares first after the superclass
     * check.
     */
    public void setMaxShow(int maxShow) {
        long currentTimeMillis = System.currentTimeMillis();
        this.count2 = maxShow;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Flattens the map into one string of key/value pairs with separators.
    public void setPredictEcpmMap(Map<String, Double> map) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // A null map skips the loop, so carrier becomes an empty string rather than null.
        if (map != null) {
            // Pairs come out in the map's own iteration order, so two equal maps of different
            // kinds can flatten to different strings and make equals differ.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null value is appended as the text "null"; a Double prints through its
                // toString, e.g. 2.5 as "2.5".
                sb.append(entry.getValue());
                // The closing separator follows every pair, the last one included; for a map
                // holding only k=2.5 the result is k, the first separator, 2.5, then the second
                // separator.
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.carrier = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value setUrl stored; null if never set.
     */
    public String getExtra() {
        long currentTimeMillis = System.currentTimeMillis();
        String extra = this.extra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    /**
     * Stores into enabled2, which equals and hashCode do not read.
     */
    public void setDirectFlag(boolean directFlag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled2 = directFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns debugFlag as stored, so callers must handle null, the default that the initializer
     * block also assigns.
     */
    public Boolean getNeedCache() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean debugFlag = this.debugFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return debugFlag;
    }

    /**
     * Returns adPosLabel, compared in equals and hashed.
     */
    public String getAdPosLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosLabel = this.adPosLabel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosLabel;
    }

    /**
     * Returns priority, which setPriority does not write; equals and hashCode both use it.
     */
    public int getRank() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    // Uptime elapsed since the stored mark, or 0 when no mark was set.
    public long getElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Zero or negative marks no start, so the method returns 0 rather than the whole uptime.
        if (this.cacheSizeBytes <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783288L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // Uptime minus the mark, clamped at 0: with the mark at 5000 and uptime at 8200 the result
        // is 3200; a mark of 9000 would give -800, clamped to 0.
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.cacheSizeBytes);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns count, the field setPriority writes; equals and hashCode use it separately from
     * getRank.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Fills deadline, read by getRequestTime and compared in equals.
     */
    public void setRequestTime(long deadline) {
        long currentTimeMillis = System.currentTimeMillis();
        this.deadline = deadline;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into trackId.
     */
    public void setTrackId(String trackId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.trackId = trackId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the value into lastSeen, which getLastSeen and getRemainingTimeout read; getStartTime
     * reads the separate startTime field and does not change.
     */
    public void setStartTime(long lastSeen) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastSeen = Long.valueOf(lastSeen);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into email, which getEmail returns.
     */
    public void setTag(String email) {
        long currentTimeMillis = System.currentTimeMillis();
        this.email = email;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decoded once at class initialization, like the other static strings.
     */
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * Carries the bean's algorithm-strategy flag, written through setPaused.
     */
    private boolean            debuggable;
    /**
     * Written by setHost3 and returned by getContent.
     */
    private String             content;
    private String             accessToken;
    private String             idfa;
    /**
     * Written by setDeviceId and returned by getDeviceId.
     */
    private String             deviceId;
    private boolean            serverBidding;
    private String             accountId;
    /**
     * Written by setNote and returned by getGpuRenderer.
     */
    private String             gpuRenderer;
    private String             userId;
    private String             nickname;
    /**
     * Returned by getCity, compared in equals and printed by toString.
     */
    private String             city;
    private int                diskCount;
    private String             deviceModel;
    private String             region;
    /**
     * Null until set; getVerified returns it as is and equals compares it null-safely.
     */
    private Boolean            verified;
    private String             country;
    private int                cpuCores;
    /**
     * Written by setPremiumActive; setPremium writes the separate premium field that equals reads.
     */
    private Boolean            premiumActive;
    private String             language;
    /**
     * Returned by getStartTime; setStartTime writes lastSeen, not this.
     */
    private long               startTime;
    private double             cpuLoad = -1.0;
    /**
     * Printed by toString through getBucket.
     */
    private int                bucket = 0;
    private int                orientation = -1;

    /**
     * Returns cpuCores, which setRetryCount writes.
     */
    public int getCpuCores() {
        long currentTimeMillis = System.currentTimeMillis();
        int cpuCores = this.cpuCores;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cpuCores;
    }

    /**
     * Returns city; null if never set.
     */
    public String getCity() {
        long currentTimeMillis = System.currentTimeMillis();
        String city = this.city;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return city;
    }

    /**
     * Returns bidderName, written by setBidderName or setOwner.
     */
    public String getBidderName() {
        long currentTimeMillis = System.currentTimeMillis();
        String bidderName = this.bidderName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidderName;
    }

    /**
     * Returns language, written by setLanguage.
     */
    public String getLanguage() {
        long currentTimeMillis = System.currentTimeMillis();
        String language = this.language;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return language;
    }

    /**
     * Shares bidderName with setOwner; the later call decides getBidderName.
     */
    public void setBidderName(String bidderName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidderName = bidderName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Boolean as stored; null means unset and is not converted to false.
     */
    public Boolean getVerified() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean verified = this.verified;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return verified;
    }

    /**
     * Returns diskCount.
     */
    public int getDiskCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int diskCount = this.diskCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return diskCount;
    }

    /**
     * Stores into deviceId, compared in equals and hashed.
     */
    public void setDeviceId(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        deviceId = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns accountId.
     */
    public String getAccountId() {
        long currentTimeMillis = System.currentTimeMillis();
        String accountId = this.accountId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return accountId;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this object's
     * equals and hashCode result.
     */
    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = tags;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns columnCount.
     */
    public int getColumnCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = columnCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns what setVAdPosId stored.
     */
    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = this.sessionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    /**
     * Writes endTime, the same field setTimestamp writes, which getRemainingTime and
     * getRemainingTime2 read.
     */
    public void setEndTime(long endTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = endTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns durationMs, the baseline for getDeadlineMs and getRemainingTime.
     */
    public long getDurationMs() {
        long currentTimeMillis = System.currentTimeMillis();
        long durationMs = this.durationMs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return durationMs;
    }

    /**
     * Keeps the caller's list by reference, with no copy.
     */
    public void setTags(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        tags = list;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns label, filled by setLabel, setToken4 or fromConfigBean.
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String label = this.label;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * Returns attemptCount, the same field getIndex2 returns; 0 until setState.
     */
    public int getAttemptCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int attemptCount = this.attemptCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return attemptCount;
    }

    /**
     * Returns carrier, the flattened ecpm map; getDescription2 returns the same field.
     */
    public String getCarrier() {
        long currentTimeMillis = System.currentTimeMillis();
        String carrier = this.carrier;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return carrier;
    }

    /**
     * Shares errorCode with setSize.
     */
    public void setErrorCode(int errorCode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.errorCode = errorCode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the caller's JSONObject by reference.
     */
    public void setPayload(JSONObject object) {
        long currentTimeMillis = System.currentTimeMillis();
        payload = object;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns floorPrice, set by setRatio(Double); may be null.
     */
    public Double getFloorPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        Double value = floorPrice;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns nickname, written by setNickname.
     */
    public String getNickname() {
        long currentTimeMillis = System.currentTimeMillis();
        String nickname = this.nickname;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nickname;
    }

    /**
     * Returns country.
     */
    public String getCountry() {
        long currentTimeMillis = System.currentTimeMillis();
        String country = this.country;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    /**
     * Stores into premiumActive, which equals does not compare; getPremium reads the separate
     * premium field.
     */
    public void setPremiumActive(Boolean premiumActive) {
        long currentTimeMillis = System.currentTimeMillis();
        this.premiumActive = premiumActive;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns serverBidding.
     */
    public boolean isServerBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = serverBidding;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces rating's -1.0 default.
     */
    public void setRating(double rating) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rating = rating;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into userId.
     */
    public void setUserId(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userId = userId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns gpuRenderer, which setNote writes.
     */
    public String getGpuRenderer() {
        long currentTimeMillis = System.currentTimeMillis();
        String gpuRenderer = this.gpuRenderer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return gpuRenderer;
    }

    /**
     * Stores into region, compared in equals through getRegion.
     */
    public void setRegion(String region) {
        long currentTimeMillis = System.currentTimeMillis();
        this.region = region;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns deviceModel.
     */
    public String getDeviceModel() {
        long currentTimeMillis = System.currentTimeMillis();
        String deviceModel = this.deviceModel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return deviceModel;
    }

    // Reports the stored flag only while the global switch is on.
    public boolean isFeatureEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // The switch is read at call time, so a stored true still yields false while the global
        // switch is off.
        if (AdConfigManager2.isSwitchEnabled()) {
            boolean featureEnabled = this.featureEnabled;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783288L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return featureEnabled;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Switch off: false regardless of featureEnabled or any setReady call.
        return false;
    }

    /**
     * Replaces the -1 default that marks an unset duration.
     */
    public void setCacheDuration(long cacheDuration) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheDuration = cacheDuration;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Decoded once at class initialization; the values are not needed to follow the logic here.
     */
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_B = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String ENCODED_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * These repeat values of earlier constants: MODE_SECONDARY 2, MODE_QUATERNARY 3, MODE_EXTENDED
     * and FLAG_OFF_ALT 4.
     */
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_QUATERNARY = 3;
    public static final int MODE_EXTENDED = 4;
    public static final int FLAG_OFF_ALT = 4;

    /**
     * STATE_DEFAULT equals STATE_FIRST and the other constants valued 1.
     */
    public static final int STATE_DEFAULT = 1;

    private String name;
    private int slotIndex;
    private Long updateTime;
    private int displayCount;
    private boolean preload;
    private String note;
    private List<String> keywords;
    private Double minPrice;
    private int retryLimit;
    private JSONObject extras;
    private String value;
    private int interval;
    private String text;
    private String source;
    private String target;
    private Boolean autoPlay;
    private boolean muted;
    private int width;
    private String kind;
    private String style;
    private String mode;
    private String scene;
    private String group;
    private String channel;
    private List<String> blockedIds;
    private long loadTimeout;
    private String slot;
    private String owner;
    private String origin;
    private String format;
    private boolean closable;
    private int height;
    private String template;
    private String caption;
    private String prefix;
    private String marker;
    private String status;
    private String detail;
    private int maxShows;
    private long showDelay;
    private String message;
    private String subject;
    private String context;
    private String reference;
    private boolean fullScreen;
    private String identifier;
    private double price;
    private String pattern;
    private int layer;
    private long cooldown;
    private String section;
    private String segment;
    private String variant;
    private String option;
    private boolean skippable;
    private String topic;
    private String theme;
    private Boolean rewarded;
    private String layout;
    private int columns;
    private Boolean clickable;
    private String flavor;
    private long refreshInterval;
    private int frequency;
    private int capacity;
    private long expireTime;
    private String profile;
    private String scope;
    private String domain;
    private String handle;
    @Deprecated
    private String legacyName;
    private String remark;
    private String hint;
    /**
     * -1 and -1.0 mark these as unset, matching the defaults used for index, anchor and the
     * doubles above.
     */
    private long lastShowTime = -1L;
    private double minRatio = -1.0;
    private double maxRatio = -1.0;
    private int selectedIndex = -1;

    // Every exit logs the elapsed time when the comparison ran longer than the threshold.
    @Override
  public boolean equals(Object obj) {
    // Compares field by field through getters and returns false at the first difference; the order
    // is identity, type, isCompatible, super.equals, primitives, boxed values, then strings, the
    // payload and lists. Several getters read fields with other names (getCount reads count2,
    // getRank priority), so the traced getters decide what is compared.
    long startMillis = System.currentTimeMillis();
    // The same instance is equal to itself without reading any field.
    if (obj == this) {
      long cost = System.currentTimeMillis() - startMillis;
      if (cost > 1712891783288L) {
          System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }
    // A null argument fails instanceof, so null yields false.
    if (!(obj instanceof AdPositionSettings)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    AdPositionSettings other = (AdPositionSettings) obj;
    // Called on the other object with this one, so a subclass that overrides isCompatible can
    // refuse equality with a plain instance and keep equals symmetric.
    if(!other.isCompatible(this)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    // Fields inherited from AdInfo5 must also match before this class's own fields are checked.
    if(!super.equals(obj)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

        // getCount reads count2, written by setMaxShow.
        if(getCount()!=other.getCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getTimeoutMillis reads the timeoutMillis field, not timeoutMs.
        if(getTimeoutMillis()!=other.getTimeoutMillis()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getRank reads priority.
        if(getRank()!=other.getRank()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRetryCount reads the retryCount field; setRetryCount writes cpuCores and does not
        // affect this check.
        if  (getRetryCount()!=other.getRetryCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPageSize reads pageSize.
        if (getPageSize()!=other.getPageSize()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLimit reads limit, written only by the int overload of setLimit.
        if (getLimit()!=other.getLimit()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRetries reads batteryLevel, written by setRetryCount2.
        if (getRetries()!=other.getRetries()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // the bit patterns hashCode uses for the same values.
        if (Double.compare(getWeight3(), other.getWeight3()) != 0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;

        }
        // getWeight and getWeight3 both read weight, so this check repeats the one above.
        if (Double.compare(getWeight(), other.getWeight())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDuration reads the duration field.
        if (getDuration()!=other.getDuration()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getStartTime reads startTime, not the lastSeen mark setStartTime writes.
        if (getStartTime()!=other.getStartTime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTimestamp reads timestamp, written by setTimestamp3.
        if (getTimestamp()!=other.getTimestamp()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCreatedAt reads consumedMillis.
        if (getCreatedAt()!=other.getCreatedAt()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTotalMillis reads cacheTime.
        if (getTotalMillis()!=other.getTotalMillis()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getStartUptime reads startUptime, the mark getElapsedMillis uses.
        if (getStartUptime()!=other.getStartUptime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRate reads rate, -1.0 by default.
        if(Double.compare(getRate(), other.getRate())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // An unset price (-1.0) on both sides still compares equal.
        if(Double.compare(getBidPrice(), other.getBidPrice())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getBatchSize reads batchSize, written by setRank.
        if(getBatchSize()!=other.getBatchSize()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if(getPageCount2()!=other.getPageCount2()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getPageCount reads pageCount, separate from pageCount2 checked above.
        if(getPageCount()!=other.getPageCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getRequestTime reads deadline.
        if(getRequestTime()!=other.getRequestTime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getFactor reads factor, written by setLimit(double).
        if(Double.compare(getFactor(), other.getFactor())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRating reads rating.
        if(Double.compare(getRating(), other.getRating())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getIndex2 reads attemptCount.
        if(getIndex2()!=other.getIndex2()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getMaxCount reads ecpmLimit, Integer.MAX_VALUE until setThreshold(int).
        if(getMaxCount()!=other.getMaxCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isDirty reads the dirty field.
        if(isDirty()!=other.isDirty()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isVisible2 reads visible, written by setActive2.
        if(isVisible2()!=other.isVisible2()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isEnabled reads active2, written by setActive.
        if(isEnabled()!=other.isEnabled()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getAnchor reads anchor, -1 by default.
        if(getAnchor()!=other.getAnchor()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPageIndex reads pageIndex.
        if(getPageIndex()!=other.getPageIndex()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPriority2 reads pageNo, not priority2.
        if(getPriority2()!=other.getPriority2()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isLocked reads cached, the from-cache flag fromConfigBean stores.
        if(isLocked()!=other.isLocked()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isActive reads active, the preset-cache flag.
        if(isActive()!=other.isActive()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getMaxSize reads clickLimit.
        if(getMaxSize()!=other.getMaxSize()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isTrackingAllowed()!=other.isTrackingAllowed()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isTrackingEnabled reads trackingEnabled, a switch snapshot taken at construction.
        if(isTrackingEnabled()!=other.isTrackingEnabled()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isVisible reads isInstalled, written by setVisible2.
        if(isVisible()!=other.isVisible()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getErrorCode reads errorCode, written by setErrorCode or setSize.
        if(getErrorCode()!=other.getErrorCode()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getWeight2 reads latitude.
        if(Double.compare(getWeight2(), other.getWeight2())!=0){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRatio reads bidFloor.
        if(Double.compare(getRatio(), other.getRatio())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPriority reads count, written by setPriority.
        if(getPriority() != other.getPriority()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDepth reads depth2.
        if (getDepth()!=other.getDepth()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLevel reads level, the auto-strategy type from fromConfigBean.
        if(getLevel()!=other.getLevel()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getIndex reads index, holding the same auto-strategy type after fromConfigBean.
        if(getIndex()!=other.getIndex()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getOffset reads depth, written by setDepth.
        if(getOffset()!=other.getOffset()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here the values may be null: two nulls count as equal, one null against a value
        // counts as different, otherwise the value's own equals decides.
        Long lastSeen = getLastSeen();
        Long otherLastSeen = other.getLastSeen();
        if (lastSeen == null ? otherLastSeen != null : !lastSeen.equals(otherLastSeen)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getScore and getScore2 both read score, so a score difference fails here before reaching
        // the second check.
        Double score = getScore();
        Double otherScore = other.getScore();
        if (score == null ? otherScore != null : !score.equals(otherScore)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean verified = getVerified();
        Boolean otherVerified = other.getVerified();
        if (verified == null ? otherVerified != null : !verified.equals(otherVerified)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getEnabled reads the boxed enabled field, separate from enabled2 and active2.
        Boolean enabled = getEnabled();
        Boolean otherEnabled = other.getEnabled();
        if (enabled == null ? otherEnabled != null : !enabled.equals(otherEnabled)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPremium reads premium, written by setPremium, not premiumActive.
        Boolean premium = getPremium();
        Boolean otherPremium = other.getPremium();
        if (premium == null ? otherPremium != null : !premium.equals(otherPremium)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Double score2 = getScore2();
        Double otherScore2 = other.getScore2();
        if (score2 == null ? otherScore2 != null : !score2.equals(otherScore2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getNeedCache reads debugFlag, so a null flag only matches another null.
        Boolean needCache = getNeedCache();
        Boolean otherNeedCache = other.getNeedCache();
        if (needCache == null ? otherNeedCache != null : !needCache.equals(otherNeedCache)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLabel2 reads label2.
        String label2 = getLabel2();
        String otherLabel2 = other.getLabel2();
        if (label2 == null ? otherLabel2 != null : !label2.equals(otherLabel2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String serverUrl = getServerUrl();
        String otherServerUrl = other.getServerUrl();
        if (serverUrl == null ? otherServerUrl != null : !serverUrl.equals(otherServerUrl)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getSecret reads adTypeName, the strategy name.
        String secret = getSecret();
        String otherSecret = other.getSecret();
        if (secret == null ? otherSecret != null : !secret.equals(otherSecret)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String header = getHeader();
        String otherHeader = other.getHeader();
        if (header == null ? otherHeader != null : !header.equals(otherHeader)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRegion4 reads countryCode, the module id.
        String region4 = getRegion4();
        String otherRegion4 = other.getRegion4();
        if (region4 == null ? otherRegion4 != null : !region4.equals(otherRegion4)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getSuffix reads moduleName.
        String suffix = getSuffix();
        String otherSuffix = other.getSuffix();
        if (suffix == null ? otherSuffix != null : !suffix.equals(otherSuffix)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getHostName reads adPosAlias, written by setSourceUrl.
        String hostName = getHostName();
        String otherHostName = other.getHostName();
        if (hostName == null ? otherHostName != null : !hostName.equals(otherHostName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getSourceName reads code, checked again under getCode below.
        String sourceName = getSourceName();
        String otherSourceName = other.getSourceName();
        if (sourceName == null ? otherSourceName != null : !sourceName.equals(otherSourceName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getLabel reads label, checked again under getToken2 below.
        String label = getLabel();
        String otherLabel = other.getLabel();
        if (label == null ? otherLabel != null : !label.equals(otherLabel)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String address = getAddress();
        String otherAddress = other.getAddress();
        if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String deviceId = getDeviceId();
        String otherDeviceId = other.getDeviceId();
        if (deviceId == null ? otherDeviceId != null : !deviceId.equals(otherDeviceId)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDisplayName reads displayName, the strategy id.
        String displayName = getDisplayName();
        String otherDisplayName = other.getDisplayName();
        if (displayName == null ? otherDisplayName != null : !displayName.equals(otherDisplayName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getToken reads locale.
        String token = getToken();
        String otherToken = other.getToken();
        if (token == null ? otherToken != null : !token.equals(otherToken)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title2 = getTitle2();
        String otherTitle2 = other.getTitle2();
        if (title2 == null ? otherTitle2 != null : !title2.equals(otherTitle2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCacheKey reads buildId.
        String cacheKey = getCacheKey();
        String otherCacheKey = other.getCacheKey();
        if (cacheKey == null ? otherCacheKey != null : !cacheKey.equals(otherCacheKey)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String deviceModel = getDeviceModel();
        String otherDeviceModel = other.getDeviceModel();
        if (deviceModel == null ? otherDeviceModel != null : !deviceModel.equals(otherDeviceModel)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getToken2 reads label, repeating the getLabel check.
        String token2 = getToken2();
        String otherToken2 = other.getToken2();
        if (token2 == null ? otherToken2 != null : !token2.equals(otherToken2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getPath reads path; setPath writes host2 and does not affect this check.
        String path = getPath();
        String otherPath = other.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLabel4 reads description4.
        String label4 = getLabel4();
        String otherLabel4 = other.getLabel4();
        if (label4 == null ? otherLabel4 != null : !label4.equals(otherLabel4)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String zipCode = getZipCode();
        String otherZipCode = other.getZipCode();
        if (zipCode == null ? otherZipCode != null : !zipCode.equals(otherZipCode)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String appVersion = getAppVersion();
        String otherAppVersion = other.getAppVersion();
        if (appVersion == null ? otherAppVersion != null : !appVersion.equals(otherAppVersion)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getLabel3 reads adPosTitle, written by setToken2.
        String label3 = getLabel3();
        String otherLabel3 = other.getLabel3();
        if (label3 == null ? otherLabel3 != null : !label3.equals(otherLabel3)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String adPosLabel = getAdPosLabel();
        String otherAdPosLabel = other.getAdPosLabel();
        if (adPosLabel == null ? otherAdPosLabel != null : !adPosLabel.equals(otherAdPosLabel)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Same field as getSourceName, so this repeats that check.
        String code = getCode();
        String otherCode = other.getCode();
        if (code == null ? otherCode != null : !code.equals(otherCode)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getHost reads host, written by setHost2.
        String host = getHost();
        String otherHost = other.getHost();
        if (host == null ? otherHost != null : !host.equals(otherHost)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String accessToken = getAccessToken();
        String otherAccessToken = other.getAccessToken();
        if (accessToken == null ? otherAccessToken != null : !accessToken.equals(otherAccessToken)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String region = getRegion();
        String otherRegion = other.getRegion();
        if (region == null ? otherRegion != null : !region.equals(otherRegion)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String cacheKey2 = getCacheKey2();
        String otherCacheKey2 = other.getCacheKey2();
        if (cacheKey2 == null ? otherCacheKey2 != null : !cacheKey2.equals(otherCacheKey2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String city2 = getCity2();
        String otherCity2 = other.getCity2();
        if (city2 == null ? otherCity2 != null : !city2.equals(otherCity2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String userAgent = getUserAgent();
        String otherUserAgent = other.getUserAgent();
        if (userAgent == null ? otherUserAgent != null : !userAgent.equals(otherUserAgent)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getHost2 reads host2, written by setPath.
        String host2 = getHost2();
        String otherHost2 = other.getHost2();
        if (host2 == null ? otherHost2 != null : !host2.equals(otherHost2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String password = getPassword();
        String otherPassword = other.getPassword();
        if (password == null ? otherPassword != null : !password.equals(otherPassword)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getUrl reads avatarUrl, written by setAvatarUrl.
        String url = getUrl();
        String otherUrl = other.getUrl();
        if (url == null ? otherUrl != null : !url.equals(otherUrl)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String language = getLanguage();
        String otherLanguage = other.getLanguage();
        if (language == null ? otherLanguage != null : !language.equals(otherLanguage)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getHash reads appId2.
        String hash = getHash();
        String otherHash = other.getHash();
        if (hash == null ? otherHash != null : !hash.equals(otherHash)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String locale = getLocale();
        String otherLocale = other.getLocale();
        if (locale == null ? otherLocale != null : !locale.equals(otherLocale)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getContent reads content, written by setHost3.
        String content = getContent();
        String otherContent = other.getContent();
        if (content == null ? otherContent != null : !content.equals(otherContent)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String legacyValue = getLegacyValue();
        String otherLegacyValue = other.getLegacyValue();
        if (legacyValue == null ? otherLegacyValue != null : !legacyValue.equals(otherLegacyValue)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getVersion2 reads kind, written by setKind.
        String version2 = getVersion2();
        String otherVersion2 = other.getVersion2();
        if (version2 == null ? otherVersion2 != null : !version2.equals(otherVersion2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Delegates to the payload object's own equals.
        JSONObject payload = getPayload();
        JSONObject otherPayload = other.getPayload();
        if (payload == null ? otherPayload != null : !payload.equals(otherPayload)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String authToken = getAuthToken();
        String otherAuthToken = other.getAuthToken();
        if (authToken == null ? otherAuthToken != null : !authToken.equals(otherAuthToken)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getAlias2 reads alias2, written by setPrefix.
        String alias2 = getAlias2();
        String otherAlias2 = other.getAlias2();
        if (alias2 == null ? otherAlias2 != null : !alias2.equals(otherAlias2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getRegion3 reads appVersion, repeating the getAppVersion check above.
        String region3 = getRegion3();
        String otherRegion3 = other.getRegion3();
        if (region3 == null ? otherRegion3 != null : !region3.equals(otherRegion3)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String brand = getBrand();
        String otherBrand = other.getBrand();
        if (brand == null ? otherBrand != null : !brand.equals(otherBrand)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // List equality needs the same elements in the same order.
        List<String> tags2 = getTags2();
        List<String> otherTags2 = other.getTags2();
        if (tags2 == null ? otherTags2 != null : !tags2.equals(otherTags2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        List<String> tags = getTags();
        List<String> otherTags = other.getTags();
        if (tags == null ? otherTags != null : !tags.equals(otherTags)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String city = getCity();
        String otherCity = other.getCity();
        if (city == null ? otherCity != null : !city.equals(otherCity)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getDescription2 reads carrier, so the flattened ecpm map takes part here.
        String description2 = getDescription2();
        String otherDescription2 = other.getDescription2();
        if (description2 == null ? otherDescription2 != null : !description2.equals(otherDescription2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String country = getCountry();
        String otherCountry = other.getCountry();
        if (country == null ? otherCountry != null : !country.equals(otherCountry)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getExtra reads extra, written by setUrl.
        String extra = getExtra();
        String otherExtra = other.getExtra();
        if (extra == null ? otherExtra != null : !extra.equals(otherExtra)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getEndpoint reads clientIp.
        String endpoint = getEndpoint();
        String otherEndpoint = other.getEndpoint();
        if (endpoint == null ? otherEndpoint != null : !endpoint.equals(otherEndpoint)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getDescription3 reads description2, the combineSummary text.
        String description3 = getDescription3();
        String otherDescription3 = other.getDescription3();
        if (description3 == null ? otherDescription3 != null : !description3.equals(otherDescription3)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String sessionId = getSessionId();
        String otherSessionId = other.getSessionId();
        if (sessionId == null ? otherSessionId != null : !sessionId.equals(otherSessionId)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String region2 = getRegion2();
        String otherRegion2 = other.getRegion2();
        if (region2 == null ? otherRegion2 != null : !region2.equals(otherRegion2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getVersion reads altText.
        String version = getVersion();
        String otherVersion = other.getVersion();
        if (version == null ? otherVersion != null : !version.equals(otherVersion)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String alias = getAlias();
        String otherAlias = other.getAlias();
        if (alias == null ? otherAlias != null : !alias.equals(otherAlias)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Every check passed, so the objects count as equal.
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    /**
     * Both are 2, the same as LEVEL_TWO, so the names do not separate any values.
     */
    public static final int LEVEL_LOW_ALT = 2;
    public static final int LEVEL_HIGH_ALT = 2;

    /**
     * Written by setServerUrl and compared in equals through getServerUrl.
     */
    private String serverUrl;
    private String header;
    /**
     * getRank reads priority, not this field.
     */
    private int rank;
    /**
     * Read by isDirty in equals, hashCode and toString.
     */
    private boolean dirty;
    private String suffix;
    private String hostName;
    private int pageSize;
    /**
     * Written by setHost2 and returned by getHost.
     */
    private String host;
    /**
     * getSourceName reads code, not this field.
     */
    private String sourceName;
    /**
     * Written by both setAddress and setDomain; getAddress returns the later value.
     */
    private String address;
    private String token;
    /**
     * Written by setDisplayName; getCacheKey reads buildId, not this field.
     */
    private String cacheKey;
    /**
     * Returned by getSecondaryServerUrl and hashed.
     */
    private String secondaryServerUrl;
    private List<String> extraTags;
    /**
     * Returned by getPath; setPath writes host2 instead.
     */
    private String path;
    private String zipCode;
    private boolean locked;
    private int retries;
    /**
     * getCreatedAt reads consumedMillis, not this field.
     */
    private long createdAt;
    private String userAgent;
    private String password;
    /**
     * getUrl reads avatarUrl and setUrl writes extra, so neither touches this field.
     */
    private String url;
    /**
     * Written by setTimestamp3; read by getTimestamp and getDeadlineMs.
     */
    private long timestamp;
    private int pageCount;
    private String hash;
    private int maxCount;
    /**
     * getRequestTime reads deadline, not this field.
     */
    private long requestTime;
    private String authToken;
    private int pageIndex;
    private String brand;
    /**
     * Written by setPremium; getPremium returns it to equals and hashCode.
     */
    private Boolean premium;
    private String endpoint;
    private long totalMillis;
    private int maxSize;
    /**
     * Uptime mark for getElapsedMillis; 0 or less counts as unset.
     */
    private long startUptime;
    private String alias;
    private String version;
    private String locale;
    /**
     * -1 until set; getTimeoutMs returns it and hashCode mixes it in.
     */
    private long timeoutMs = -1L;
    /**
     * -1.0 until set; getRate returns it.
     */
    private double rate = -1.0;
    /**
     * Switch snapshot taken when the instance is built; isTrackingEnabled returns it without
     * rechecking.
     */
    private boolean trackingEnabled = AdConfigManager2.isSwitchEnabled();

    @Override
    public int hashCode() {
        // Folds the getter values into one int by repeated result * 59 + part, with booleans
        // mapped to 79 or 97, null references to 43, longs folded to 32 bits and doubles taken
        // through their bit patterns; the getter list runs close to the one equals uses, in a
        // slightly different order.
        long built = System.currentTimeMillis();
        // The superclass hash is the seed, so inherited fields also spread the result.
        int result = super.hashCode() * 59 + getCount();
        long timeoutMs = getTimeoutMs();
        // A long is folded by XORing its high half into its low half: 0x1_0000_0002 gives
        // 0x1_0000_0003, whose int cast is 3.
        result = result * 59 + (int) (timeoutMs ^ timeoutMs >>> 32);
        result = result * 59 + getRank();
        result = result * 59 + getRetryCount();
        result = result * 59 + getPageSize();
        result = result * 59 + getLimit();
        result = result * 59 + getRetries();
        // Doubles are hashed through their raw bits, so 0.0 and -0.0 hash differently, as
        // Double.compare in equals also separates them.
        long weight3Bits = Double.doubleToLongBits(getWeight3());
        long weightBits = Double.doubleToLongBits(getWeight());
        long duration = getDuration();
        long startTime = getStartTime();
        long timestamp = getTimestamp();
        long createdAt = getCreatedAt();
        long totalMillis = getTotalMillis();
        long startUptime = getStartUptime();
        long rateBits = Double.doubleToLongBits(getRate());
        long bidPriceBits = Double.doubleToLongBits(getBidPrice());
        result = result * 59 + (int) (weight3Bits ^ weight3Bits >>> 32);
        result = result * 59 + (int) (weightBits ^ weightBits >>> 32);
        result = result * 59 + (int) (duration ^ duration >>> 32);
        result = result * 59 + (int) (startTime ^ startTime >>> 32);
        result = result * 59 + (int) (timestamp ^ timestamp >>> 32);
        result = result * 59 + (int) (createdAt ^ createdAt >>> 32);
        result = result * 59 + (int) (totalMillis ^ totalMillis >>> 32);
        result = result * 59 + (int) (startUptime ^ startUptime >>> 32);
        result = result * 59 + (int) (rateBits ^ rateBits >>> 32);
        result = result * 59 + (int) (bidPriceBits ^ bidPriceBits >>> 32);
        result = result * 59 + getBatchSize();
        result = result * 59 + getPageCount2();
        result = result * 59 + getPageCount();
        long requestTime = getRequestTime();
        long factorBits = Double.doubleToLongBits(getFactor());
        long ratingBits = Double.doubleToLongBits(getRating());
        result = result * 59 + (int) (requestTime ^ requestTime >>> 32);
        result = result * 59 + (int) (factorBits ^ factorBits >>> 32);
        result = result * 59 + (int) (ratingBits ^ ratingBits >>> 32);
        result = result * 59 + getIndex2();
        result = result * 59 + getMaxCount();
        // true contributes 79 and false 97, so a flipped flag changes the hash.
        result = result * 59 + (isDirty() ? 79 : 97);
        result = result * 59 + (isVisible2() ? 79 : 97);
        result = result * 59 + (isEnabled() ? 79 : 97);
        result = result * 59 + getAnchor();
        result = result * 59 + getPageIndex();
        result = result * 59 + getPriority2();
        result = result * 59 + (isLocked() ? 79 : 97);
        result = result * 59 + (isActive() ? 79 : 97);
        result = result * 59 + getMaxSize();
        result = result * 59 + (isTrackingAllowed() ? 79 : 97);
        result = result * 59 + (isTrackingEnabled() ? 79 : 97);
        // Written the other way round but the same mapping: true gives 79, false 97.
        result = result * 59 + (!isVisible() ? 97 : 79);
        result = result * 59 + getErrorCode();
        long weight2Bits = Double.doubleToLongBits(getWeight2());
        long ratioBits = Double.doubleToLongBits(getRatio());
        result = result * 59 + (int) (weight2Bits ^ weight2Bits >>> 32);
        result = result * 59 + (int) (ratioBits ^ ratioBits >>> 32);
        result = result * 59 + getPriority();
        result = result * 59 + getDepth();
        result = result * 59 + getLevel();
        result = result * 59 + getIndex();
        result = result * 59 + getOffset();
        Long lastSeen = getLastSeen();
        // A null reference contributes 43 in place of a hash.
        result = result * 59 + (lastSeen == null ? 43 : lastSeen.hashCode());
        Double score = getScore();
        result = result * 59 + (score == null ? 43 : score.hashCode());
        Boolean verified = getVerified();
        result = result * 59 + (verified == null ? 43 : verified.hashCode());
        Boolean enabled = getEnabled();
        result = result * 59 + (enabled == null ? 43 : enabled.hashCode());
        Boolean premium = getPremium();
        result = result * 59 + (premium == null ? 43 : premium.hashCode());
        Double score2 = getScore2();
        result = result * 59 + (score2 == null ? 43 : score2.hashCode());
        Boolean needCache = getNeedCache();
        result = result * 59 + (needCache == null ? 43 : needCache.hashCode());
        String label2 = getLabel2();
        result = result * 59 + (label2 == null ? 43 : label2.hashCode());
        String serverUrl = getServerUrl();
        result = result * 59 + (serverUrl == null ? 43 : serverUrl.hashCode());
        String secret = getSecret();
        result = result * 59 + (secret == null ? 43 : secret.hashCode());
        String header = getHeader();
        result = result * 59 + (header == null ? 43 : header.hashCode());
        String region4 = getRegion4();
        result = result * 59 + (region4 == null ? 43 : region4.hashCode());
        String suffix = getSuffix();
        result = result * 59 + (suffix == null ? 43 : suffix.hashCode());
        String hostName = getHostName();
        result = result * 59 + (hostName == null ? 43 : hostName.hashCode());
        String sourceName = getSourceName();
        result = result * 59 + (sourceName == null ? 43 : sourceName.hashCode());
        String label = getLabel();
        result = result * 59 + (label == null ? 43 : label.hashCode());
        String address = getAddress();
        result = result * 59 + (address == null ? 43 : address.hashCode());
        String deviceId = getDeviceId();
        result = result * 59 + (deviceId == null ? 43 : deviceId.hashCode());
        String displayName = getDisplayName();
        result = result * 59 + (displayName == null ? 43 : displayName.hashCode());
        String token = getToken();
        result = result * 59 + (token == null ? 43 : token.hashCode());
        String title2 = getTitle2();
        result = result * 59 + (title2 == null ? 43 : title2.hashCode());
        String cacheKey = getCacheKey();
        result = result * 59 + (cacheKey == null ? 43 : cacheKey.hashCode());
        String deviceModel = getDeviceModel();
        result = result * 59 + (deviceModel == null ? 43 : deviceModel.hashCode());
        String token2 = getToken2();
        result = result * 59 + (token2 == null ? 43 : token2.hashCode());
        String path = getPath();
        result = result * 59 + (path == null ? 43 : path.hashCode());
        String label4 = getLabel4();
        result = result * 59 + (label4 == null ? 43 : label4.hashCode());
        String zipCode = getZipCode();
        result = result * 59 + (zipCode == null ? 43 : zipCode.hashCode());
        String appVersion = getAppVersion();
        result = result * 59 + (appVersion == null ? 43 : appVersion.hashCode());
        String label3 = getLabel3();
        result = result * 59 + (label3 == null ? 43 : label3.hashCode());
        String adPosLabel = getAdPosLabel();
        result = result * 59 + (adPosLabel == null ? 43 : adPosLabel.hashCode());
        String code = getCode();
        result = result * 59 + (code == null ? 43 : code.hashCode());
        // getDescription reads the description field, which fromConfigBean fills from the bean's
        // vadPosName.
        String description = getDescription();
        result = result * 59 + (description == null ? 43 : description.hashCode());
        String secondaryServerUrl = getSecondaryServerUrl();
        result = result * 59 + (secondaryServerUrl == null ? 43 : secondaryServerUrl.hashCode());
        String accessToken = getAccessToken();
        result = result * 59 + (accessToken == null ? 43 : accessToken.hashCode());
        String region = getRegion();
        result = result * 59 + (region == null ? 43 : region.hashCode());
        String cacheKey2 = getCacheKey2();
        result = result * 59 + (cacheKey2 == null ? 43 : cacheKey2.hashCode());
        String city2 = getCity2();
        result = result * 59 + (city2 == null ? 43 : city2.hashCode());
        String userAgent = getUserAgent();
        result = result * 59 + (userAgent == null ? 43 : userAgent.hashCode());
        String host2 = getHost2();
        result = result * 59 + (host2 == null ? 43 : host2.hashCode());
        String password = getPassword();
        result = result * 59 + (password == null ? 43 : password.hashCode());
        String url = getUrl();
        result = result * 59 + (url == null ? 43 : url.hashCode());
        String language = getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        String hash = getHash();
        result = result * 59 + (hash == null ? 43 : hash.hashCode());
        String host = getHost();
        result = result * 59 + (host == null ? 43 : host.hashCode());
        String content = getContent();
        result = result * 59 + (content == null ? 43 : content.hashCode());
        String legacyValue = getLegacyValue();
        result = result * 59 + (legacyValue == null ? 43 : legacyValue.hashCode());
        String version2 = getVersion2();
        result = result * 59 + (version2 == null ? 43 : version2.hashCode());
        JSONObject payload = getPayload();
        // Uses the JSONObject's own hashCode.
        result = result * 59 + (payload == null ? 43 : payload.hashCode());
        String authToken = getAuthToken();
        result = result * 59 + (authToken == null ? 43 : authToken.hashCode());
        String alias2 = getAlias2();
        result = result * 59 + (alias2 == null ? 43 : alias2.hashCode());
        String region3 = getRegion3();
        result = result * 59 + (region3 == null ? 43 : region3.hashCode());
        String brand = getBrand();
        result = result * 59 + (brand == null ? 43 : brand.hashCode());
        List<String> tags2 = getTags2();
        // List hashes depend on element order, like List.equals.
        result = result * 59 + (tags2 == null ? 43 : tags2.hashCode());
        List<String> tags = getTags();
        result = result * 59 + (tags == null ? 43 : tags.hashCode());
        String city = getCity();
        result = result * 59 + (city == null ? 43 : city.hashCode());
        String description2 = getDescription2();
        result = result * 59 + (description2 == null ? 43 : description2.hashCode());
        String country = getCountry();
        result = result * 59 + (country == null ? 43 : country.hashCode());
        String extra = getExtra();
        result = result * 59 + (extra == null ? 43 : extra.hashCode());
        String endpoint = getEndpoint();
        result = result * 59 + (endpoint == null ? 43 : endpoint.hashCode());
        String sessionId = getSessionId();
        result = result * 59 + (sessionId == null ? 43 : sessionId.hashCode());
        String alias = getAlias();
        result = result * 59 + (alias == null ? 43 : alias.hashCode());
        String description3 = getDescription3();
        result = result * 59 + (description3 == null ? 43 : description3.hashCode());
        String region2 = getRegion2();
        result = result * 59 + (region2 == null ? 43 : region2.hashCode());
        String version = getVersion();
        // Reversed ternary with the same result: the string's hash, or 43 for null.
        result = result * 59 + (version != null ? version.hashCode() : 43);
        // Same timing check as elsewhere, taken after the full fold.
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns timeoutMs, -1 until set.
     */
    public long getTimeoutMs() {
        long built = System.currentTimeMillis();
        long v = timeoutMs;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    // Time between durationMs and timestamp, never negative; 0 while durationMs is unset.
    public long getDeadlineMs() {
        long built = System.currentTimeMillis();
        // Zero or negative durationMs means no baseline, so 0 comes back whatever timestamp holds.
        if (durationMs <= 0L) {
            long cost = System.currentTimeMillis() - built;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // For timestamp 1500 and durationMs 1000 the result is 500; timestamp 800 would give -200,
        // clamped to 0.
        long v = Math.max(0L, timestamp - durationMs);
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Writes buildId, the field getCacheKey returns; setTitle2 writes it too.
     */
    public void setBuildId(String buildId) {
        long built = System.currentTimeMillis();
        this.buildId = buildId;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A value of 0 or less makes getDeadlineMs and getRemainingTime return 0.
     */
    public void setDurationMs(long durationMs) {
        long built = System.currentTimeMillis();
        this.durationMs = durationMs;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns label2, the first string equals compares and the first value toString prints.
     */
    public String getLabel2() {
        long built = System.currentTimeMillis();
        String v = label2;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns secondaryServerUrl.
     */
    public String getSecondaryServerUrl() {
        long built = System.currentTimeMillis();
        String v = secondaryServerUrl;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns host, which setHost2 writes.
     */
    public String getHost() {
        long built = System.currentTimeMillis();
        String v = host;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns rate, -1.0 until set.
     */
    public double getRate() {
        long built = System.currentTimeMillis();
        double v = rate;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns the boxed enabled flag; null when setEnabled was never called.
     */
    public Boolean getEnabled() {
        long built = System.currentTimeMillis();
        Boolean v = enabled;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns brand.
     */
    public String getBrand() {
        long built = System.currentTimeMillis();
        String v = brand;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns weight, written by setScale; getWeight3 returns the same field.
     */
    public double getWeight() {
        long built = System.currentTimeMillis();
        double v = weight;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    private int timeoutSeconds;

    /**
     * Written by setDepth and returned by getOffset.
     */
    private int depth;

    /**
     * Returned by getCreatedAt; getRemainingMillis2 treats 0 or less as unset.
     */
    private long consumedMillis;

    /**
     * Written by setAvatarUrl and returned by getUrl.
     */
    private String avatarUrl;

    private String phone;

    private String priceRange;

    /**
     * Written by setLatitude and returned by getWeight2.
     */
    private double latitude;

    private String cookie;

    private String sessionKey;

    /**
     * Written by setOffset; getOffset reads depth rather than this field.
     */
    private int offset;

    private String subtitle;

    /**
     * Switch snapshot taken when the instance is built; isGrayUser returns it without rechecking.
     */
    private boolean grayUser = AdConfigManager2.isSwitchEnabled();

    /**
     * Also called by fromConfigBean with the bean's vadPosName.
     */
    public void setDescription(String description) {
        long currentTimeMillis = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns password, compared in equals and hashed.
     */
    public String getPassword() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.password;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns pageSize.
     */
    public int getPageSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.pageSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns batchSize, which setRank writes.
     */
    public int getBatchSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.batchSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns address, written by setAddress or setDomain.
     */
    public String getAddress() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.address;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns zipCode.
     */
    public String getZipCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.zipCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Writes latitude, which getWeight2 returns.
     */
    public void setLatitude(double latitude) {
        long currentTimeMillis = System.currentTimeMillis();
        this.latitude = latitude;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns deviceId, set through setDeviceId.
     */
    public String getDeviceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.deviceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns displayName, written by setTitle3, where fromConfigBean puts the strategy id.
     */
    public String getDisplayName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.displayName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns email, written by setTag.
     */
    public String getEmail() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.email;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /** Milliseconds of uptime since {@link #startUptime}, or 0 when no start was recorded. */
    public long getElapsedMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        // An unset mark (0 or less) yields 0 rather than the whole device uptime.
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783288L) {
                System.out.println(
                        elapsed
                                + StringDecoder2.decode(
                                        new byte[] {  }, new byte[] {  }));
            }
            return 0L;
        } else {
            // With startUptime 2000 and uptime 2750 the result is 750; a mark ahead of the uptime
            // is clamped to 0.
            long value = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783288L) {
                System.out.println(
                        elapsed
                                + StringDecoder2.decode(
                                        new byte[] {  }, new byte[] {  }));
            }
            return value;
        }
    }

    /**
     * Fills serverUrl, read through getServerUrl in equals and hashCode.
     */
    public void setServerUrl(String serverUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.serverUrl = serverUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Writes depth, which getOffset returns; getDepth reads depth2 instead.
     */
    public void setDepth(int depth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.depth = depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Stores into timeoutSeconds; the timeoutMs and timeoutMillis fields are not affected.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timeoutSeconds = timeoutSeconds;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Writes offset; getOffset does not read it, since getOffset returns depth.
     */
    public void setOffset(int offset) {
        long currentTimeMillis = System.currentTimeMillis();
        this.offset = offset;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Writes premium, which getPremium returns to equals and hashCode.
     */
    public void setPremium(Boolean premium) {
        long currentTimeMillis = System.currentTimeMillis();
        this.premium = premium;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns channelName.
     */
    public String getChannelName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.channelName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Also reached from fromConfigBean with the module id; getRegion4 returns it.
     */
    public void setCountryCode(String countryCode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.countryCode = countryCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns contentType, filled by setContentType, setNickname3 or fromConfigBean's predict id.
     */
    public String getContentType() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.contentType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Shares label with setToken4; getLabel and getToken2 both see the value.
     */
    public void setLabel(String label) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Stores into phone.
     */
    public void setPhone(String phone) {
        long currentTimeMillis = System.currentTimeMillis();
        this.phone = phone;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns startTime, unaffected by setStartTime, which writes lastSeen.
     */
    public long getStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.startTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Stores into cookie.
     */
    public void setCookie(String cookie) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cookie = cookie;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Writes avatarUrl, the field getUrl returns.
     */
    public void setAvatarUrl(String avatarUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.avatarUrl = avatarUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Writes subtitle; the similarly named subTitle field is separate.
     */
    public void setSubtitle(String subtitle) {
        long currentTimeMillis = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Chosen for int arguments; a double argument goes to setLimit(double), which writes factor
     * instead.
     */
    public void setLimit(int limit) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns active, which setActive3 writes and fromConfigBean fills with the preset-cache flag;
     * setActive does not affect it.
     */
    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Stores into sessionKey.
     */
    public void setSessionKey(String sessionKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sessionKey = sessionKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Also called by fromConfigBean with the crowd id.
     */
    public void setCategory(String category) {
        long currentTimeMillis = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns timestamp, written by setTimestamp3; setTimestamp writes endTime.
     */
    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Stores into language, returned by getLanguage.
     */
    public void setLanguage(String language) {
        long currentTimeMillis = System.currentTimeMillis();
        this.language = language;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns the switch state captured at construction, not the current switch.
     */
    public boolean isGrayUser() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.grayUser;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Returns the raw startUptime mark that getElapsedMillis measures from.
     */
    public long getStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.startUptime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /**
     * Stores into nickname, returned by getNickname.
     */
    public void setNickname(String nickname) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nickname = nickname;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public static final int DEFAULT_TYPE = 4;
    /**
     * Separate from subtitle, which setSubtitle writes.
     */
    private String subTitle;
    /**
     * Integer.MAX_VALUE until setThreshold(int); getMaxCount returns it, and the initializer block
     * assigns MAX_VALUE again.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private long expireAt = -1L;
    /**
     * Written by setValueIndex.
     */
    private int valueIndex;

    /**
     * Writes adPosTitle, which getLabel3 returns.
     */
    public void setToken2(String adPosTitle){long bg=System.currentTimeMillis();
        this.adPosTitle = adPosTitle;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns index, -1 until setOffset2 or fromConfigBean fills it.
     */
    public int getIndex() {long bg=System.currentTimeMillis();
        int p= this.index;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Stores into valueIndex.
     */
    public void setValueIndex(int valueIndex) {long bg=System.currentTimeMillis();
        this.valueIndex = valueIndex;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes buildId, the same field as setBuildId, returned by getCacheKey; the title2 field that
     * getTitle2 reads is not touched.
     */
    public void setTitle2(String buildId) {long bg=System.currentTimeMillis();
        this.buildId = buildId;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores into adPosCode.
     */
    public void setAdPosCode(String adPosCode) {long bg=System.currentTimeMillis();
        this.adPosCode = adPosCode;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes batchSize, returned by getBatchSize; getRank reads priority and does not change.
     */
    public void setRank(int batchSize) {long bg=System.currentTimeMillis();
        this.batchSize = batchSize;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes cached, returned by isLocked; isVisible reads isInstalled and does not change.
     */
    public void setVisible(boolean cached) {long bg=System.currentTimeMillis();
        this.cached = cached;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns description2, the text combineSummary builds.
     */
    public String getDescription3(){long bg=System.currentTimeMillis();
        String p= this.description2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L){System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));}return p;
    }

    /**
     * Chosen for double arguments and writes ecpmValue; the int overload writes ecpmLimit, which
     * getMaxCount returns.
     */
    public void setThreshold(double ecpmValue) {long bg=System.currentTimeMillis();
        this.ecpmValue = ecpmValue;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored JSONObject reference itself, not a copy.
     */
    public JSONObject getPayload(){long bg=System.currentTimeMillis();
        JSONObject p= this.payload;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns avatarUrl, written by setAvatarUrl; setUrl writes extra.
     */
    public String getUrl() {long bg=System.currentTimeMillis();
        String p= this.avatarUrl;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Writes errorCode, the same field as setErrorCode.
     */
    public void setSize(int errorCode) {long bg=System.currentTimeMillis();
        this.errorCode = errorCode;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Null until setStartTime boxes a value in.
     */
    public Long getLastSeen() {long bg=System.currentTimeMillis();
        Long p= this.lastSeen;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns header.
     */
    public String getHeader() {long bg=System.currentTimeMillis();
        String p= this.header;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Writes cacheKey, which getCacheKey does not read; getDisplayName returns displayName,
     * written by setTitle3.
     */
    public void setDisplayName(String cacheKey) {long bg=System.currentTimeMillis();
        this.cacheKey = cacheKey;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the list passed to setTags2, by reference.
     */
    public List<String> getTags2(){long bg=System.currentTimeMillis();
        List<String> p= this.tags2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns cacheTime, also the minuend in getRemainingMillis2.
     */
    public long getTotalMillis() {long bg=System.currentTimeMillis();
        long p= this.cacheTime;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns ecpmLimit, Integer.MAX_VALUE until setThreshold(int).
     */
    public int getMaxCount() {long bg=System.currentTimeMillis();
        int p= this.ecpmLimit;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns path; setPath writes host2.
     */
    public String getPath() {long bg=System.currentTimeMillis();
        String p= this.path;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Writes active2, returned by isEnabled; isActive reads active.
     */
    public void setActive(boolean active2) {long bg=System.currentTimeMillis();
        this.active2 = active2;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes host, returned by getHost; getHost2 reads host2.
     */
    public void setHost2(String host) {long bg=System.currentTimeMillis();
        this.host = host;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes gpuRenderer, returned by getGpuRenderer.
     */
    public void setNote(String gpuRenderer) {long bg=System.currentTimeMillis();
        this.gpuRenderer = gpuRenderer;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes cpuCores, returned by getCpuCores; getRetryCount reads retryCount.
     */
    public void setRetryCount(int cpuCores) {long bg=System.currentTimeMillis();
        this.cpuCores = cpuCores;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shares address with setDomain.
     */
    public void setAddress(String address) {long bg=System.currentTimeMillis();
        this.address = address;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes clickLimit, returned by getMaxSize.
     */
    public void setSortOrder2(int clickLimit) {long bg=System.currentTimeMillis();
        this.clickLimit = clickLimit;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns code, the same field getSourceName returns.
     */
    public String getCode(){long bg=System.currentTimeMillis();
        String p= this.code;long used=System.currentTimeMillis()-bg;if(used>1712891783288L){System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));}return p;
    }

    /** cacheTime 与 consumedMillis 之差（不小于0），consumedMillis 未设置时为0 **/
    public long getRemainingMillis2(){long bg=System.currentTimeMillis();
        // Zero or negative consumedMillis returns 0; otherwise cacheTime 9000 and consumedMillis
        // 6500 give 2500, and consumedMillis above cacheTime gives 0.
        if(consumedMillis<=0){long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return 0;}long v=Math.max(0, cacheTime-consumedMillis);long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return v;
    }

    /**
     * Shares contentType with setNickname3 and with fromConfigBean's predict id.
     */
    public void setContentType(String contentType) {long bg=System.currentTimeMillis();
        this.contentType = contentType;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** endTime 与 durationMs 之差（不小于0），durationMs 未设置时为0 */
    public long getRemainingTime(){long bg=System.currentTimeMillis();
        // Zero or negative durationMs returns 0; otherwise endTime 4000 and durationMs 2500 give
        // 1500, and an endTime below durationMs gives 0.
        if(durationMs<=0){long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return 0;}long p=Math.max(0, endTime-durationMs);long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns pageNo; setPriority3 writes priority2 and does not change this result.
     */
    public int getPriority2(){long bg=System.currentTimeMillis();
        int p= this.pageNo;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Returns bidFloor, written by setBidFloor; setRatio writes floorPrice.
     */
    public double getRatio(){long bg=System.currentTimeMillis();
        double p= this.bidFloor;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Writes score, which both getScore and getScore2 return.
     */
    public void setScore(Double score){long bg=System.currentTimeMillis();
        this.score = score;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The field stays part of equals, hashCode and toString.
     */
    @Deprecated
    public void setLegacyValue(String legacyValue){long bg=System.currentTimeMillis();
        this.legacyValue = legacyValue;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Still read by equals, hashCode and toString.
     */
    @Deprecated
    public String getLegacyValue(){long bg=System.currentTimeMillis();
        String p= this.legacyValue;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    /**
     * Used by equals on the other object; a subclass can override it to narrow what it will
     * compare equal with.
     */
    public boolean isCompatible(Object o){long bg=System.currentTimeMillis();
        boolean ok=o instanceof AdPositionSettings;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return ok;
    }

    /**
     * Returns count2, written by setMaxShow.
     */
    public int getCount(){long bg=System.currentTimeMillis();
        int p= this.count2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }
    /**
     * Written by setPath and returned by getHost2.
     */
    private String host2;
    /**
     * Written by setPrefix and returned by getAlias2.
     */
    private String alias2;
    /**
     * Written by setRetryCount2 and returned by getRetries.
     */
    private int batteryLevel;
    /**
     * Written by setVisible2 and returned by isVisible.
     */
    private boolean isInstalled;

    {
        // Instance initializers and field initializers run in textual order before the constructor
        // body, so this block runs after the declarations above it and reassigns the same
        // defaults.
        factor = -1.0;
        attemptCount = 0;
        ecpmLimit = Integer.MAX_VALUE;
        anchor = -1;
        index = -1;
        debugFlag = null;
        // Queries the global switch a second time; featureEnabled keeps this later answer.
        featureEnabled = AdConfigManager2.isSwitchEnabled();
    }

    /**
     * Returns alias, compared last in equals.
     */
    public String getAlias()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = alias;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns factor, -1.0 until setLimit(double).
     */
    public double getFactor()
    {
        long startTime = System.currentTimeMillis();
        double returnValue = factor;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns score, the same field getScore returns.
     */
    public Double getScore2()
    {
        long startTime = System.currentTimeMillis();
        Double returnValue = score;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }


    /**
     * Returns clickLimit, written by setSortOrder2.
     */
    public int getMaxSize()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = clickLimit;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns isInstalled, written by setVisible2; setVisible does not affect it.
     */
    public boolean isVisible()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = isInstalled;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes priority2; getPriority2 reads pageNo, so the value is not returned by it.
     */
    public void setPriority3(int priority)
    {
        long startTime = System.currentTimeMillis();
        this.priority2 = priority;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns active2, written by setActive.
     */
    public boolean isEnabled()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = active2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes weight, read by getWeight, getWeight3 and getEffectiveWeight.
     */
    public void setScale(double newValue)
    {
        long startTime = System.currentTimeMillis();
        this.weight = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns cached, written by setVisible and fromConfigBean.
     */
    public boolean isLocked()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = cached;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns altText.
     */
    public String getVersion()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = altText;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes ecpmLimit, which getMaxCount returns; fromConfigBean reaches this overload when
     * getEcpmLimit is an int.
     */
    public void setThreshold(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.ecpmLimit = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes visible, returned by isVisible2.
     */
    public void setActive2(boolean newCode)
    {
        long startTime = System.currentTimeMillis();
        this.visible = newCode;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes kind, returned by getVersion2.
     */
    public void setKind(String newSdkVersion)
    {
        long startTime = System.currentTimeMillis();
        this.kind = newSdkVersion;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes host2, returned by getHost2; getPath reads path and does not change.
     */
    public void setPath(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.host2 = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes address, the same field as setAddress.
     */
    public void setDomain(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.address = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes adPosAlias, returned by getHostName.
     */
    public void setSourceUrl(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.adPosAlias = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes content, returned by getContent.
     */
    public void setHost3(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.content = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes moduleName, shared with setModuleName and returned by getSuffix.
     */
    public void setSuffix(String newIconId)
    {
        long startTime = System.currentTimeMillis();
        this.moduleName = newIconId;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Accepts null, returning the flag to its unset state for getNeedCache.
     */
    public void setDebugFlag(Boolean newValue)
    {
        long startTime = System.currentTimeMillis();
        this.debugFlag = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes timestamp, the field getTimestamp and getDeadlineMs read.
     */
    public void setTimestamp3(long newValue)
    {
        long startTime = System.currentTimeMillis();
        this.timestamp = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Builds description2 as the first number, a decoded separator, then the second: 3 and 7 give
     * "3", the separator, "7"; getDescription3 returns the result.
     */
    public void combineSummary(int newValue1, int newValue2)
    {
        long startTime = System.currentTimeMillis();
        description2 = newValue1 + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }) + newValue2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes featureEnabled; isFeatureEnabled returns it only while the global switch is on.
     */
    public void setReady(boolean newIsReady)
    {
        long startTime = System.currentTimeMillis();
        this.featureEnabled = newIsReady;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns limit, written by setLimit(int).
     */
    public int getLimit()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = limit;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Keeps the caller's list by reference.
     */
    public void setTags2(List<String> newTagList)
    {
        long startTime = System.currentTimeMillis();
        this.tags2 = newTagList;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes isInstalled, returned by isVisible.
     */
    public void setVisible2(boolean newIsInterActive)
    {
        long startTime = System.currentTimeMillis();
        this.isInstalled = newIsInterActive;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns appVersion, the same field getAppVersion exposes.
     */
    public String getRegion3()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = appVersion;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns attemptCount, the same field getAttemptCount returns.
     */
    public int getIndex2()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = attemptCount;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns anchor, -1 by default.
     */
    public int getAnchor()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = anchor;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes buyerId, returned by getBuyerId.
     */
    public void setNickname2(String newSavePath)
    {
        long startTime = System.currentTimeMillis();
        this.buyerId = newSavePath;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes floorPrice, returned by getFloorPrice; getRatio reads bidFloor.
     */
    public void setRatio(Double newValue)
    {
        long startTime = System.currentTimeMillis();
        this.floorPrice = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns moduleName, written by setModuleName or setSuffix.
     */
    public String getSuffix()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = moduleName;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns appId2.
     */
    public String getHash()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = appId2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns latitude, written by setLatitude.
     */
    public double getWeight2()
    {
        long startTime = System.currentTimeMillis();
        double returnValue = latitude;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes appVersion2.
     */
    public void setQuery(String newInfo)
    {
        long startTime = System.currentTimeMillis();
        this.appVersion2 = newInfo;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns depth2, written by setPriority4; setDepth writes depth.
     */
    public int getDepth()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = depth2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Returns locale.
     */
    public String getToken()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = locale;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes batteryLevel, returned by getRetries.
     */
    public void setRetryCount2(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.batteryLevel = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Returns adPosTitle, written by setToken2.
     */
    public String getLabel3()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = adPosTitle;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    /**
     * Writes alias2, returned by getAlias2.
     */
    public void setPrefix(String newValue)
    {
        long startTime = System.currentTimeMillis();
        this.alias2 = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes bidderName, the same field setBidderName writes.
     */
    public void setOwner(String newValue)
    {
        long startTime = System.currentTimeMillis();
        this.bidderName = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    /**
     * Writes index, returned by getIndex; fromConfigBean passes the auto-strategy type here.
     */
    public void setOffset2(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.index = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    /**
     * STATE_INITIAL and STATE_IDLE are both 0, so those two states cannot be told apart by value.
     */
    public static final int STATE_LOADED = 2;
    public static final int STATE_INITIAL = 0;
    public static final int STATE_INVALID = -1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;
    /**
     * Returned by getEndpoint.
     */
    private String clientIp;
    /**
     * Written by setContact.
     */
    private String contact;

    /**
     * @return the time from lastSeen to cacheSizeBytes, never negative; 0 if either is unset
     */
    public long getRemainingTimeout()
    {
        long start = System.currentTimeMillis();
        // Both marks must be positive; lastSeen is null-checked first so unboxing it cannot throw.
        if (this.lastSeen != null && this.lastSeen > 0 && this.cacheSizeBytes > 0)
        {
            // With lastSeen 1200 and cacheSizeBytes 4700 the result is 3500; a lastSeen after
            // cacheSizeBytes gives 0.
            long result = Math.max(0, this.cacheSizeBytes - this.lastSeen);
            // Logs both marks and the result through LogUtils.debugLines, which only this method
            // calls, with a null first argument.
            LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{})+this.lastSeen+StringDecoder2.decode(new byte[]{}, new byte[]{})+this.cacheSizeBytes+StringDecoder2.decode(new byte[]{}, new byte[]{})+result+StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    /**
     * Writes displayName, returned by getDisplayName; fromConfigBean passes the strategy id here.
     */
    public void setTitle3(String name)
    {
        long start = System.currentTimeMillis();
        this.displayName = name;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes extra, returned by getExtra; getUrl reads avatarUrl.
     */
    public void setUrl(String link)
    {
        long start = System.currentTimeMillis();
        this.extra = link;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes label, shared with setLabel and returned by getLabel and getToken2.
     */
    public void setToken4(String token)
    {
        long start = System.currentTimeMillis();
        this.label = token;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into contact.
     */
    public void setContact(String contact)
    {
        long start = System.currentTimeMillis();
        this.contact = contact;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Whether the play start released the pending touch (read as isTrackingAllowed). */
    public void setFlagged(boolean flagged) { this.trackingAllowed = flagged; }

    /**
     * Accepts null, which getEnabled returns and equals treats as its own value.
     */
    public void setEnabled(Boolean enabled)
    {
        long start = System.currentTimeMillis();
        this.enabled = enabled;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns batteryLevel, written by setRetryCount2.
     */
    public int getRetries()
    {
        long start = System.currentTimeMillis();
        int result = batteryLevel;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes adTypeName, returned by getSecret; fromConfigBean passes the strategy name here.
     */
    public void setSecret(String value)
    {
        long start = System.currentTimeMillis();
        this.adTypeName = value;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns countryCode, the module id from fromConfigBean.
     */
    public String getRegion4()
    {
        long start = System.currentTimeMillis();
        String region = countryCode;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    /**
     * Returns carrier, the flattened ecpm map, not description2.
     */
    public String getDescription2()
    {
        long start = System.currentTimeMillis();
        String string = carrier;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns clientIp.
     */
    public String getEndpoint()
    {
        long start = System.currentTimeMillis();
        String result = clientIp;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Chooses between getWeight3 and getWeight; both read weight here, so either branch returns
     * that field's value.
     */
    public double getEffectiveWeight()
    {
        long start = System.currentTimeMillis();
        double weight3 = this.getWeight3();
        // Also true for -0.0, which compares equal to 0 with ==.
        if (weight3 == 0)
        {
            double weight = this.getWeight();

            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        } else {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return weight3;
        }
    }

    /**
     * Returns weight, the same field getWeight returns.
     */
    public double getWeight3()
    {
        long start = System.currentTimeMillis();
        double result = weight;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns label, the same field getLabel returns.
     */
    public String getToken2()
    {
        long start = System.currentTimeMillis();
        String string = label;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Builds key as the two numbers joined by a decoded separator: 12 and 3 give "12", the
     * separator, "3".
     */
    public void setKeyFromParts(int clientId, int clientIdRow)
    {
        long start = System.currentTimeMillis();
        this.key = "" + clientId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + clientIdRow;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes attemptCount, returned by getAttemptCount and getIndex2; fromConfigBean passes the
     * show limit here.
     */
    public void setState(int result)
    {
        long start = System.currentTimeMillis();
        this.attemptCount = result;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns depth, written by setDepth; setOffset writes offset.
     */
    public int getOffset()
    {
        long start = System.currentTimeMillis();
        int string = depth;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Writes debuggable, which fromConfigBean fills with the algorithm-strategy flag.
     */
    public void setPaused(boolean paused)
    {
        long start = System.currentTimeMillis();
        this.debuggable = paused;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes level, returned by getLevel.
     */
    public void setLevel(int priority)
    {
        long start = System.currentTimeMillis();
        this.level = priority;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chosen for double arguments and writes factor; an int argument picks setLimit(int), which
     * writes limit.
     */
    public void setLimit(double lifetime)
    {
        long start = System.currentTimeMillis();
        this.factor = lifetime;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes contentType, shared with setContentType.
     */
    public void setNickname3(String text)
    {
        long start = System.currentTimeMillis();
        this.contentType = text;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRemainingTime2()
    {
        long start = System.currentTimeMillis();
        // An endTime of 0 or less is treated as unset and yields 0.
        if (this.endTime <= 0)
        {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // With cacheSizeBytes 6000 and endTime 4500 the result is 1500; an endTime past
        // cacheSizeBytes gives 0.
        long result = Math.max(0, this.cacheSizeBytes - this.endTime);

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes active, returned by isActive; fromConfigBean passes the preset-cache flag here.
     */
    public void setActive3(boolean active)
    {
        long start = System.currentTimeMillis();
        this.active = active;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return milliseconds of device uptime since cacheSizeBytes, never negative; 0 if it is unset
     */
    public long getAgeMillis()
    {
        long start = System.currentTimeMillis();
        // Same unset rule and formula as getElapsedTime, so the two always return the same value
        // for the same mark and uptime.
        if (this.cacheSizeBytes <= 0)
        {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Mark 5000 and uptime 8200 give 3200; a mark ahead of the uptime is clamped to 0.
        long result = Math.max(0, SystemClock.uptimeMillis() - this.cacheSizeBytes);

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns alias2, written by setPrefix.
     */
    public String getAlias2()
    {
        long start = System.currentTimeMillis();
        String alias3 = this.alias2;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return alias3;
    }

    /**
     * Returns visible, written by setActive2.
     */
    public boolean isVisible2()
    {
        long start = System.currentTimeMillis();
        boolean visible2 = this.visible;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return visible2;
    }

    /**
     * Returns description4.
     */
    public String getLabel4()
    {
        long start = System.currentTimeMillis();
        String string = description4;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns adTypeName, the strategy name.
     */
    public String getSecret()
    {
        long start = System.currentTimeMillis();
        String value = adTypeName;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes depth2, returned by getDepth.
     */
    public void setPriority4(int newPriority)
    {
        long start = System.currentTimeMillis();
        this.depth2 = newPriority;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns kind, written by setKind.
     */
    public String getVersion2()
    {
        long start = System.currentTimeMillis();
        String string = kind;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns consumedMillis, the subtrahend in getRemainingMillis2.
     */
    public long getCreatedAt()
    {
        long start = System.currentTimeMillis();
        long result = consumedMillis;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns buyerId, written by setNickname2.
     */
    public String getBuyerId()
    {
        long start = System.currentTimeMillis();
        String result = buyerId;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adPosAlias, written by setSourceUrl.
     */
    public String getHostName()
    {
        long start = System.currentTimeMillis();
        String alias = adPosAlias;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    /**
     * Returns host2, written by setPath.
     */
    public String getHost2()
    {
        long start = System.currentTimeMillis();
        String result = host2;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes appId.
     */
    public void setOwner2(String appId)
    {
        long start = System.currentTimeMillis();
        this.appId = appId;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * These repeat earlier values: FLAG_OFF_A 4, FLAG_OFF_B 2, MODE_TERTIARY and STAGE_THIRD 3,
     * STAGE_SECOND and LEVEL_DEFAULT 2, STAGE_FIRST 1, VALUE_INVALID -1.
     */
    public static final int FLAG_OFF_A = 4;
    public static final int FLAG_OFF_B = 2;
    public static final int MODE_TERTIARY = 3;
    public static final int STAGE_THIRD = 3;
    public static final int STAGE_SECOND = 2;
    public static final int LEVEL_DEFAULT = 2;
    public static final int STAGE_FIRST = 1;
    public static final int VALUE_INVALID = -1;
    /**
     * Many of these fields reach toString through their generated getters.
     */
    private int version2;
    private boolean retryEnabled;
    private List<String> ratings;
    private Double trackingRate;
    private String verification;
    private int serverPort;
    private JSONObject cacheConfig;
    private int extraFlags;
    private String weightLabel;
    private Boolean anchored;
    private boolean aliasEnabled;
    private int timeoutMillis;
    private String visibility;
    private List<String> priorityTags;
    private String pageName;
    private boolean adPosEnabled;
    private long duration;
    private String region3;
    private boolean localized;
    private String pageTitle;
    private int displayMode;
    private long activeTime;
    private String trackingId;
    private boolean batchEnabled;
    private long authTime;
    private double averageCount;
    private boolean descriptionVisible;
    private String lockReason;
    private Boolean deviceVerified;
    private String region2;
    private int accessLevel;
    private Boolean recentlySeen;
    private long publishTime;
    private int hostIndex;
    private long featureTime;
    private String tagText;
    @Deprecated
    private String legacyUserAgent;
    private String pageType;
    private double hostWeight;
    private String indexKey;
    /**
     * -1.0 marks these scores as unset; toString prints them through getErrorRate, getAuthScore
     * and getAliasScore.
     */
    private double errorRate = -1.0;
    private double authScore = -1.0;
    private double aliasScore = -1.0;
    /**
     * Switch snapshot taken when the instance is built, printed by toString through
     * isDefaultEnabled.
     */
    private boolean defaultEnabled = AdConfigManager2.isSwitchEnabled();

    @Override
    public String toString() {
        // Builds one string of decoded label and value pairs in a fixed order; null objects print
        // as "null", and several getters read fields with other names (getUrl reads avatarUrl,
        // getVersion altText, getRegion3 appVersion), so the printed value follows the traced
        // getter.
        long methodEnterTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Each pair is the decoded label followed by the getter's value, converted by
        // StringBuilder.append.
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLabel2());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getServerPort());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getChannel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHeader());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRegion4());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSuffix());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAverageCount());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHostWeight());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSourceName());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLabel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTimeoutMillis());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRank());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isRetryEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAppVersion());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getUserAgent());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isAdPosEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageName());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageIndex());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getDuration());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getStartTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isVisible());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCreatedAt());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isTrackingAllowed());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAuthScore());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRecentlySeen());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCode());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCategory());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRate());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHost());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAccessType());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRegion());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBidPrice());
        // A JSONObject is appended through its toString, so its whole content appears in the
        // result.
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCacheConfig());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getScore());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isLocalized());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLegacyUserAgent());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isBatchEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageTitle());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageCount());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHostIndex());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageType());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getUrl());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLanguage());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCacheKey());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getUpdateTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHash());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRequestTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getIndex());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getFactor());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPayloadType());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getEnabledState());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPriorityTags());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRatings());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getIndexKey());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getMaxCount());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getContent());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isDirty());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isShown());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLegacyValue());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVersion2());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAnchored());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPayload());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAuthTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAliasScore());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRegion3());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPriority2());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBrand());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTagText());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isDefaultEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLockReason());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getActiveTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCity());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVerification());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getFeatureTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getFlag());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBucket());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getMaxSize());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTrackingId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTrackingRate());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isDescriptionVisible());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCountryCode());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getExtraFlags());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getEndpoint());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVisibility());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getErrorRate());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSessionId());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(isAliasEnabled());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getWeightLabel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRatio());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPriority());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getDepth());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPublishTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRegion2());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getVersion());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLevel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLabel3());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAccessLevel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdPosLabel());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAddress());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getDeviceVerified());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getDisplayMode());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getZipCode());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getStartUptime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTitle2());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLimit());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getEndTime());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getBatchSize());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getWeight());
        // A decoded closing text ends the string after the last pair.
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        // Total time to build the string, checked against the threshold below.
        long methodExcuteTime = System.currentTimeMillis() - methodEnterTime;
        // Reports the time spent building the string when it exceeds the threshold
        if (methodExcuteTime > 1712891783289L) {
            System.out.println(methodExcuteTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A plain setter without the timing wrapper; pageName reaches toString through getPageName.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /** Whether the show came while the ad's page was still pending (held by the activity tracker). */
    public void reportLoadStart(boolean pending) {
        // Stores into showPending, declared just below, with no timing wrapper.
        this.showPending = pending;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields.
     */
    private boolean showPending;
}
