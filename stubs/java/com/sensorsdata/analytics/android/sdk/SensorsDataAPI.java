// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): not served by
// a registry. It keeps the events, profile and super properties it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** The events tracked while collection was enabled: name, then properties. */
    public final List<Object[]> events = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    public String distinctId;
    private boolean collecting = true;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.collecting = options.collecting;
    }

    public void enableDataCollect() {
        collecting = true;
    }

    public void identify(String id) {
        distinctId = id;
    }

    public void track(String event, JSONObject properties) {
        if (collecting) {
            events.add(new Object[]{event, properties});
        }
    }

    public void flush() {
    }

    public void trackInstallation(String event) {
        track(event, null);
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties, false);
    }

    public void profileSet(JSONObject properties) {
        merge(profile, properties, false);
    }

    public void profileSetOnce(JSONObject properties) {
        merge(profile, properties, true);
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private static void merge(JSONObject into, JSONObject from, boolean once) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                if (!once || !into.has(key)) {
                    into.put(key, from.get(key));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
