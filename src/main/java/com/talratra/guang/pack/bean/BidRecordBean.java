/*
 * Plain data holder with public fields. It is filled either field by field after the empty
 * constructor, or all at once by the full constructor, whose arguments follow the field order.
 */
package com.talratra.guang.pack.bean;

/** The best bid of one ad type in a session, kept for the next request's custom parameters. */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceId;
    public String sourceType;
    public int adType;
    /**
     * Stays 0 and isShowed stays false when the empty constructor is used and these fields are
     * never set.
     */
    public double ecpm;
    public String biddingType;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceId, String sourceType, int adType,
                         double ecpm, String biddingType, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.adType = adType;
        this.ecpm = ecpm;
        this.biddingType = biddingType;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
