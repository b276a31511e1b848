// Stand-in for the Baidu Mobads SDK's BDAdConfig: keeps the app's name and app sid; init() marks the SDK started.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    static volatile String appSid;
    static volatile boolean initialized;

    private final String appName;
    private final String appsid;

    private BDAdConfig(String appName, String appsid) {
        this.appName = appName;
        this.appsid = appsid;
    }

    public void init() {
        appSid = appsid;
        initialized = true;
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appName, appsid);
        }
    }
}
