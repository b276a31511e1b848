// Stand-in for the Baidu Mobads SDK's XAdNativeResponse: a feed ad made from the request (an image ad that
// opens a page; its icon and image addresses name placeholder pictures of the platform's own, which an image loader opens as
// it would the SDK's address). Exposure fires once, when a registered view is first on screen; a click on a click view fires onAdClick.
package com.baidu.mobads.sdk.api;

import adstubs.AdStubs;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class XAdNativeResponse extends BaiduBidAd implements NativeResponse {
    /** The style of a large-image feed ad. */
    static final int STYLE_LARGE_IMAGE = 28;

    private final String adPlaceId;
    private final int index;
    private boolean exposed;
    /** Views given to recordImpression. */
    public final List<View> impressions = new ArrayList<>();

    XAdNativeResponse(String adPlaceId, int index) {
        this.adPlaceId = adPlaceId;
        this.index = index;
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public int getStyleType() {
        return STYLE_LARGE_IMAGE;
    }

    @Override
    public String getIconUrl() {
        return "drawable://" + android.R.drawable.sym_def_app_icon;
    }

    @Override
    public String getTitle() {
        return "Baidu ad " + adPlaceId + " #" + index;
    }

    @Override
    public String getDesc() {
        return "Stand-in feed ad for place " + adPlaceId;
    }

    @Override
    public String getImageUrl() {
        return "drawable://" + android.R.drawable.ic_menu_gallery;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public void recordImpression(View view) {
        impressions.add(view);
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        if (creativeViews != null) {
            all.addAll(creativeViews);
        }
        for (View view : all) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        AdStubs.onAttached(container, () -> {
            if (!exposed) {
                exposed = true;
                listener.onADExposed();
            }
        });
    }
}
