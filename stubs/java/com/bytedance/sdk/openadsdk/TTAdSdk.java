// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: loads nothing from outside.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The SDK's entry: init keeps the config; start runs, as the SDK's does, after the call returns and answers on the
 * main thread; the manager creates ad loaders.
 */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static Context context;
    static TTAdConfig config;
    static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context appContext, TTAdConfig adConfig) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "init first with an app id");
            return;
        }
        StandInAd.post(() -> {
            started = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    /** Keeps the data of a later config (the personalised-ads switch). */
    public static void updateAdConfig(TTAdConfig update) {
        if (config != null && update != null) {
            config.data = update.data;
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
