// Stand-in for the Kuaishou ad SDK's entry KsAdSDK: init keeps the config and makes the load manager
// (there is none before init); the personal-recommend switch is kept.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static volatile KsLoadManager loadManager;
    private static volatile SdkConfig config;
    static volatile boolean personalRecommend = true;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (sdkConfig == null || TextUtils.isEmpty(sdkConfig.appId)) {
            return false;
        }
        config = sdkConfig;
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
