package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionSettings extends AdInfo5 {
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF_ALT = 4;
    public static final int MODE_PRIMARY = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int MODE_QUATERNARY = 3;
    public static final int LEVEL_FOUR = 3;
    public static final int FLAG_NONE = 0;
    public static final int LEVEL_THREE = 2;
    public static final int LEVEL_LOW_ALT = 2;
    public static final int LEVEL_HIGH_ALT = 2;
    public static final int LEVEL_ONE = 1;
    public static final int FLAG_MAX = 4;
    public static final int MODE_NONE = 0;
    public static final int NOT_SET = -1;
    public static final int MODE_EXTENDED = 4;

    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String LABEL_B = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODED_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private String serverUrl;
    private String secret;
    private int count;
    private String header;
    private Long lastSeen;
    private int rank;
    private boolean dirty;
    private String suffix;
    private List<String> tags;
    private Double score;
    private String hostName;
    private int retryCount;
    private JSONObject payload;
    private String buildId;
    private long startTime;
    private int pageSize;
    private String host;
    private String sourceName;
    private String label2;
    private String label;
    private Boolean enabled;
    private boolean visible;
    private int limit;
    private String address;
    private String deviceId;
    private String displayName;
    private String token;
    private String title;
    private String cacheKey;
    private String secondaryServerUrl;
    private List<String> extraTags;
    private long durationMs;
    private String deviceModel;
    private String path;
    private String zipCode;
    private String appVersion;
    private boolean locked;
    private int retries;
    private String adPosLabel;
    private String code;
    private String description;
    private String accessToken;
    private int batchSize;
    private long createdAt;
    private String region;
    private String userAgent;
    private String password;
    private String url;
    private long timestamp;
    private int pageCount;
    private String language;
    private double ratio;
    private String hash;
    private int maxCount;
    private long requestTime;
    private String content;
    private String legacyValue;
    private String authToken;
    private int pageIndex;
    private String city;
    private boolean active;
    private String brand;
    private String country;
    private Boolean verified;
    private String extra;
    private int priority;
    private Boolean premium;
    private String endpoint;
    private long totalMillis;
    private int maxSize;
    private int errorCode;
    private long startUptime;
    private String sessionId;
    private String alias;
    private String version;
    private String locale;
    private String category;
    private double weight;
    private String channel;
    private long timeoutMs = -1L;
    private double rate = -1.0;
    private double bidPrice = -1.0;
    private double factor = -1.0;
    private double rating = -1.0;
    private int attemptCount = 0;
    private int anchor = -1;
    private boolean trackingEnabled = AdDefaults.isTrackingEnabled();

    @Override
    public int hashCode() {
        long built = System.currentTimeMillis();
        int result = super.hashCode() * 59 + getCount();
        long timeoutMs = getTimeoutMs();
        result = result * 59 + (int) (timeoutMs ^ timeoutMs >>> 32);
        result = result * 59 + getRank();
        result = result * 59 + getRetryCount();
        result = result * 59 + getPageSize();
        result = result * 59 + getLimit();
        result = result * 59 + getRetries();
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
        result = result * 59 + (version != null ? version.hashCode() : 43);
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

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
        if (durationMs <= 0L) {
            long cost = System.currentTimeMillis() - built;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long v = Math.max(0L, timestamp - durationMs);
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void setBuildId(String buildId) {
        long built = System.currentTimeMillis();
        this.buildId = buildId;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDurationMs(long durationMs) {
        long built = System.currentTimeMillis();
        this.durationMs = durationMs;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel2() {
        long built = System.currentTimeMillis();
        String v = label2;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public String getSecondaryServerUrl() {
        long built = System.currentTimeMillis();
        String v = secondaryServerUrl;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public String getHost() {
        long built = System.currentTimeMillis();
        String v = host;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public double getRate() {
        long built = System.currentTimeMillis();
        double v = rate;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public Boolean getEnabled() {
        long built = System.currentTimeMillis();
        Boolean v = enabled;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public String getBrand() {
        long built = System.currentTimeMillis();
        String v = brand;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public double getWeight() {
        long built = System.currentTimeMillis();
        double v = weight;
        long cost = System.currentTimeMillis() - built;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }
}
