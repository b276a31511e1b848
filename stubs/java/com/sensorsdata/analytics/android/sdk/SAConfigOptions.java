// Stand-in for the Sensors Analytics SDK's start options (see SensorsDataAPI).
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean collecting = true;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        autoTrackEventType = type;
        return this;
    }

    /**
     * Only stored here: nothing reads it, so no log prints.
     */
    public SAConfigOptions enableLog(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        collecting = false;
        return this;
    }
}
