// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): not served by
// a registry. It keeps the events, profile and super properties it is given in memory and sends nothing. As the SDK
// does, it keeps the events tracked while collection is off (disableDataCollect) and hands them on, in order, when
// enableDataCollect is called; it tracks the install (trackInstallation) only the first time, marked in its own
// preferences.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** The events handed on: name, then properties. */
    public final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> held = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    public String distinctId;
    private boolean collecting = true;
    private Context context;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            // kept in memory only: a start (a new process) holds nothing from an earlier one
            INSTANCE.collecting = options.collecting;
            INSTANCE.context = context;
            INSTANCE.held.clear();
        }
    }

    public synchronized void enableDataCollect() {
        collecting = true;
        events.addAll(held);
        held.clear();
    }

    public void identify(String id) {
        distinctId = id;
    }

    public synchronized void track(String event, JSONObject properties) {
        (collecting ? events : held).add(new Object[]{event, properties});
    }

    public void flush() {
    }

    public void trackInstallation(String event) {
        SharedPreferences prefs = context.getSharedPreferences(SensorsDataAPI.class.getName(), Context.MODE_PRIVATE);
        if (prefs.getBoolean("first_track_installation", true)) {
            prefs.edit().putBoolean("first_track_installation", false).apply();
            track(event, null);
        }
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
