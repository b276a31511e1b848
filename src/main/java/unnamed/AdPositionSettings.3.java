package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionSettings extends AdInfo5 {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_B = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String ENCODED_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int NOT_SET = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_QUATERNARY = 3;
    public static final int MODE_EXTENDED = 4;

    public static final int FLAG_ON = 2;
    public static final int FLAG_OFF_ALT = 4;
    public static final int FLAG_MAX = 4;

    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 2;
    public static final int LEVEL_FOUR = MODE_QUATERNARY;

    public static final int STATE_DEFAULT = 1;

    public static final int FLAG_NONE = 0;

    private String name;
    private String title;
    private int slotIndex;
    private String tag;
    private Long updateTime;
    private int displayCount;
    private boolean preload;
    private String note;
    private List<String> keywords;
    private Double minPrice;
    private String key;
    private int retryLimit;
    private JSONObject extras;
    private String value;
    private long createTime;
    private int interval;
    private String text;
    private String source;
    private String target;
    private String category;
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
    private boolean cached;
    private String detail;
    private int maxShows;
    private long showDelay;
    private String message;
    private String subject;
    private String context;
    private String reference;
    private boolean fullScreen;
    private long cacheDuration;
    private int orientation;
    private String identifier;
    private double price;
    private String pattern;
    private int layer;
    private long cooldown;
    private String section;
    private String segment;
    private String variant;
    private int sortOrder;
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
    private double floorPrice;
    private String hint;
    private long lastShowTime = -1L;
    private double minRatio = -1.0;
    private double maxRatio = -1.0;
    private double threshold = -1.0;
    private double bidFloor = -1.0;
    private int showCount = 0;
    private int selectedIndex = -1;
    private boolean featureEnabled = AppFlags.isFeatureEnabled();

    // Every exit logs the elapsed time when the comparison ran longer than the threshold.
    @Override
  public boolean equals(Object obj) {
    long startMillis = System.currentTimeMillis();
    if (obj == this) {
      long cost = System.currentTimeMillis() - startMillis;
      if (cost > 1712891783288L) {
          System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }
    if (!(obj instanceof AdPositionSettings)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    AdPositionSettings other = (AdPositionSettings) obj;
    if(!other.isCompatible(this)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    if(!super.equals(obj)) {
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

        if(getCount()!=other.getCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if(getTimeoutMillis()!=other.getTimeoutMillis()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if(getRank()!=other.getRank()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if  (getRetryCount()!=other.getRetryCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getPageSize()!=other.getPageSize()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getLimit()!=other.getLimit()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getRetries()!=other.getRetries()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getWeight3(), other.getWeight3()) != 0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;

        }
        if (Double.compare(getWeight(), other.getWeight())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getDuration()!=other.getDuration()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getStartTime()!=other.getStartTime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getTimestamp()!=other.getTimestamp()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getCreatedAt()!=other.getCreatedAt()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getTotalMillis()!=other.getTotalMillis()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getStartUptime()!=other.getStartUptime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(Double.compare(getRate(), other.getRate())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if(Double.compare(getBidPrice(), other.getBidPrice())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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

        if(getPageCount()!=other.getPageCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if(getRequestTime()!=other.getRequestTime()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(Double.compare(getFactor(), other.getFactor())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(Double.compare(getRating(), other.getRating())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getIndex2()!=other.getIndex2()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getMaxCount()!=other.getMaxCount()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isDirty()!=other.isDirty()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isVisible2()!=other.isVisible2()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isEnabled()!=other.isEnabled()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getAnchor()!=other.getAnchor()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getPageIndex()!=other.getPageIndex()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getPriority2()!=other.getPriority2()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isLocked()!=other.isLocked()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isActive()!=other.isActive()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        if(isTrackingEnabled()!=other.isTrackingEnabled()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(isVisible()!=other.isVisible()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getErrorCode()!=other.getErrorCode()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(Double.compare(getWeight2(), other.getWeight2())!=0){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(Double.compare(getRatio(), other.getRatio())!=0) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getPriority() != other.getPriority()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getDepth()!=other.getDepth()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getLevel()!=other.getLevel()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getIndex()!=other.getIndex()){
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(getOffset()!=other.getOffset()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Long lastSeen = getLastSeen();
        Long otherLastSeen = other.getLastSeen();
        if (lastSeen == null ? otherLastSeen != null : !lastSeen.equals(otherLastSeen)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        Boolean enabled = getEnabled();
        Boolean otherEnabled = other.getEnabled();
        if (enabled == null ? otherEnabled != null : !enabled.equals(otherEnabled)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        Boolean needCache = getNeedCache();
        Boolean otherNeedCache = other.getNeedCache();
        if (needCache == null ? otherNeedCache != null : !needCache.equals(otherNeedCache)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        String region4 = getRegion4();
        String otherRegion4 = other.getRegion4();
        if (region4 == null ? otherRegion4 != null : !region4.equals(otherRegion4)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String suffix = getSuffix();
        String otherSuffix = other.getSuffix();
        if (suffix == null ? otherSuffix != null : !suffix.equals(otherSuffix)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String hostName = getHostName();
        String otherHostName = other.getHostName();
        if (hostName == null ? otherHostName != null : !hostName.equals(otherHostName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String sourceName = getSourceName();
        String otherSourceName = other.getSourceName();
        if (sourceName == null ? otherSourceName != null : !sourceName.equals(otherSourceName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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
        String displayName = getDisplayName();
        String otherDisplayName = other.getDisplayName();
        if (displayName == null ? otherDisplayName != null : !displayName.equals(otherDisplayName)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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

        String token2 = getToken2();
        String otherToken2 = other.getToken2();
        if (token2 == null ? otherToken2 != null : !token2.equals(otherToken2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String path = getPath();
        String otherPath = other.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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

        String version2 = getVersion2();
        String otherVersion2 = other.getVersion2();
        if (version2 == null ? otherVersion2 != null : !version2.equals(otherVersion2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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

        String alias2 = getAlias2();
        String otherAlias2 = other.getAlias2();
        if (alias2 == null ? otherAlias2 != null : !alias2.equals(otherAlias2)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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

        String extra = getExtra();
        String otherExtra = other.getExtra();
        if (extra == null ? otherExtra != null : !extra.equals(otherExtra)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        String endpoint = getEndpoint();
        String otherEndpoint = other.getEndpoint();
        if (endpoint == null ? otherEndpoint != null : !endpoint.equals(otherEndpoint)) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1712891783288L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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

        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1712891783288L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
