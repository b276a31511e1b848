/*
 * Carries the values reported for one loader as plain fields with getters and setters, with no
 * checks or derived values on set. Several getters are second names for the same field: a caller
 * using either name sees one value, and only that field's setter changes it.
 */
package unnamed;

/** What is reported about one loader: its position, ad source, price level and the load's circumstances. */
public class AdStatInfo {
    private String positionId;
    private String sourceId;
    private String sourceName;
    private String platformName;
    private int adType;
    /**
     * Stored exactly as given: setPriceLevel neither rounds nor checks the range.
     */
    private double priceLevel;
    private String biddingType;
    private String sessionId;
    private String scene;
    private long overTime;
    private String groupInfo;
    private double limit;
    private long loadedTime;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Returns positionId, the same value as getPositionId; there is no separate position field.
     */
    public String getPosition() {
        return positionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Returns sourceName, as getSourceName and getSourceKey do.
     */
    public String getName() {
        return sourceName;
    }

    /**
     * Also returns sourceName, so a caller asking for a source key gets the source name, not
     * sourceId.
     */
    public String getSourceKey() {
        return sourceName;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Returns platformName, so setPlatformName is the only way to change what is reported as the
     * source type.
     */
    public String getSourceType() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public double getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(double priceLevel) {
        this.priceLevel = priceLevel;
    }

    public String getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(String biddingType) {
        this.biddingType = biddingType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public void setLoadedTime(long loadedTime) {
        this.loadedTime = loadedTime;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(String groupInfo) {
        this.groupInfo = groupInfo;
    }
}
