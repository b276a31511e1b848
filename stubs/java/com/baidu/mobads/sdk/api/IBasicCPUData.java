// Stand-in for the Baidu Mobads SDK's IBasicCPUData: one item of Baidu's content feed (an article, a video or an
// ad among them) and its impression and click hooks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getLabel();

    String getAuthor();

    String getUpdateTime();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getThumbUrl();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    long getHotCount();

    String getHotImage();

    String getHotTitle();

    boolean isNeedDownloadApp();

    String getAppVersion();

    String getBrandName();

    String getAppPublisher();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    String getAppPackageName();

    void onImpression(View view);

    void handleClick(View view);
}
