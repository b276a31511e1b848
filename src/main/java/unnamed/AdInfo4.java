/*
 * A mutable holder of an ad's details that does no checks. Several accessor pairs read and write
 * the same field, so a setter under one name changes what the other names return. Fields start as
 * null or zero until they are set.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/** What the app may know of an ad: its source, unit, price and what it shows. */
public class AdInfo4 {
    /**
     * Backs getAdId, getAdUnitId and getClickUrl; setAdId and setClickUrl both write it.
     */
    private String adId;
    private String positionId;
    /**
     * The one field behind getAdName, getSourceName, getEventValue and getMessage: after
     * setAdName("A") and then setMessage("B"), all four return "B".
     */
    private String sourceName;
    private AInfoAdSourceType sourceType;
    /**
     * Both getPrice and getEcpm read this field.
     */
    private double ecpm;
    private int retryCount;
    /**
     * Boxed, so getDebug returns null until setDebug is called; unboxing that null into a boolean
     * would throw.
     */
    private Boolean debug;
    private String imageUrl;
    private String buttonText;
    private String subtitle;
    private int viewType;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdUnitId() {
        return adId;
    }

    public double getPrice() {
        return ecpm;
    }

    /** The ad network's name (the session sets it as its message). */
    public String getAdName() {
        return sourceName;
    }

    public void setAdName(String adName) {
        this.sourceName = adName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public AInfoAdSourceType getAdSourceType() {
        return sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** The analytics event of a shown ad: its kind and source. */
    public String getEventName() {
        // Null when no source type is set; otherwise the enum constant's name, so renaming a
        // constant changes the event name.
        return sourceType != null ? sourceType.name() : null;
    }

    public String getEventValue() {
        return sourceName;
    }

    public String getMessage() {
        return sourceName;
    }

    public void setMessage(String message) {
        this.sourceName = message;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public Boolean getDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /** The ad's unit (the session sets it as the config's ad code). */
    public String getClickUrl() {
        return adId;
    }

    public void setClickUrl(String clickUrl) {
        this.adId = clickUrl;
    }
}
