// Stand-in for the Baidu Mobads SDK's NativeResponse: the material of a feed ad and its interaction hooks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.List;

/**
 * Baidu's NativeResponse declares many more methods; this stub keeps only these, so calls to
 * others will not compile.
 */
public interface NativeResponse {
    String getECPMLevel();

    void biddingSuccess(String ecpmLevel);

    void biddingFail(String ecpmLevel, HashMap info);

    int getStyleType();

    String getIconUrl();

    String getTitle();

    String getDesc();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBrandName();

    int getAdActionType();

    String getBaiduLogoUrl();

    String getVideoUrl();

    int getDuration();

    String getAppVersion();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdUnionClick();
    }
}
