/*
 * Wraps one SDK item and forwards almost every getter straight to it, so values, nulls and lists
 * come from the SDK object as it returns them. The wrapper keeps no state besides that one final
 * reference. Only two members decide anything themselves: getType classifies the item by its video
 * URL, and getInfoType always reports BAIDU. onImpression and onClick pass the host view on to the
 * SDK.
 */
package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度内容联盟的一条内容：读取 SDK 返回的 IBasicCPUData
 */
public class BaiduInfoData {
    private final IBasicCPUData mNative;

    /**
     * The item must not be null, because every other method dereferences it without a check.
     */
    public BaiduInfoData(IBasicCPUData mNative) {
        this.mNative = mNative;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public long getHotCount() {
        return mNative.getHotCount();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    /**
     * An item whose video URL is null or "" is NEWS; any non-empty URL makes it VIDEO, whatever
     * its other fields say.
     */
    public ContentType getType() {
        return TextUtils.isEmpty(mNative.getVUrl()) ? ContentType.NEWS : ContentType.VIDEO;
    }

    public String getHotImage() {
        return mNative.getHotImage();
    }

    public String getHotTitle() {
        return mNative.getHotTitle();
    }

    public InfoType getInfoType() {
        return InfoType.BAIDU;
    }

    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    public void onClick(View view) {
        mNative.handleClick(view);
    }

    /**
     * Reads the SDK's isNeedDownloadApp flag; the getApp* members after it forward that app's
     * version, brand, publisher, permission and privacy URLs, and package name.
     */
    public boolean isAppDownload() {
        return mNative.isNeedDownloadApp();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }
}
