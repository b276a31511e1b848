// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e: loads nothing from outside.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public final class GDTAdSdk {
    private static Context context;
    private static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static void init(Context appContext, String id) {
        context = appContext;
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static final class GDTAdManager {
        /** The buyer id a server bid names the app by; none before the SDK is set up. */
        public String getBuyerId(Map<String, Object> extra) {
            return isInitialized() ? "gdt-buyer:" + appId : null;
        }

        /** 0: no app waits to be opened or installed, so no dialog shows. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
