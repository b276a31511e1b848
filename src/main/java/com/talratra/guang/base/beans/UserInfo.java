/*
 * Holds the account fields as a plain mutable bean: each private field has one getter and one
 * setter that read or write it directly, with no checks, copying or derived values, so whatever a
 * parser or caller stores is returned unchanged. Fields never set keep Java defaults: null for the
 * strings, 0 for the two longs and sex, and false for the two bind flags.
 */
package com.talratra.guang.base.beans;

/** The signed-in user as the account server describes it. */
public class UserInfo {
    private String userId;
    private String currentCity;
    /**
     * ctime and currentTimeStamp are raw longs that are never converted or compared here, so their
     * units are whatever the stored values use.
     */
    private long ctime;
    /**
     * Both bind flags read false until set, so a reply that leaves them out reads the same as one
     * saying the account is not bound.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    private long currentTimeStamp;
    private String deviceId;
    private String aliUserId;
    private String weixinOpenId;
    private String weixinUnionId;
    private String weixinName;
    private String headImgUrl;
    /**
     * There is no range check on sex, and an unset value reads as 0, the same as a stored 0.
     */
    private int sex;
    /**
     * The token is returned exactly as stored; setting null clears it.
     */
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
