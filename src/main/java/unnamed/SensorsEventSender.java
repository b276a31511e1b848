/*
 * Forwards the app's analytics events to the Sensors Analytics SDK through one process-wide
 * instance. Callers register filters, and track runs each event past them in registration order
 * before handing it to SensorsDataAPI's shared instance. The filter list is copy-on-write, so a
 * filter may be added while another thread iterates it in track.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/** Sends the app's events to Sensors Analytics; a filter registered here may hold an event back. */
public final class SensorsEventSender {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance;
     * the context argument is never read.
     */
    private static volatile SensorsEventSender instance;

    private final List<RequestFilter> filters = new CopyOnWriteArrayList<>();

    private SensorsEventSender() {
    }

    public static SensorsEventSender getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorsEventSender.class) {
                if (instance == null) {
                    instance = new SensorsEventSender();
                }
            }
        }
        return instance;
    }

    public void registerLifecycleCallbacks(RequestFilter filter) {
        filters.add(filter);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject json = properties == null ? new JSONObject() : properties;
        // The first filter that returns true drops the event and later filters are not asked; a
        // null properties has become an empty object, which the filters see too.
        for (RequestFilter filter : filters) {
            if (filter.shouldIntercept(eventName, json)) {
                return;
            }
        }
        SensorsDataAPI.sharedInstance().track(eventName, json);
    }

    public void flush() {
        SensorsDataAPI.sharedInstance().flush();
    }
}
