/*
 * Turns ad-loading statistics into named analytics events. Most reports serialize their bean with
 * fastjson, parse that text back into an org.json object, and add their own keys. The result goes
 * to sendJson, which passes it with the app context to the sink that AdServiceLocator returns.
 * Five event names group the reports: load, status, bid price, error and strategy. org.json
 * failures are swallowed here, so a bean that cannot become a JSON object is sent with only its
 * added keys.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's statistics about ad loading: each report becomes one event with its fields as JSON, handed to the
 * event sink ({@link AdServiceLocator}).
 */
public class EventReporter8 {
    public static final String logTag = "EventReporter8";
    private static final String LOAD_EVENT = "ad_load_event";
    private static final String STATUS_EVENT = "ad_status";
    private static final String BID_EVENT = "ad_bid_price";
    private static final String ERROR_EVENT = "ad_error";
    private static final String STRATEGY_EVENT = "ad_strategy";

    private EventReporter8() {
    }

    public static String getDeviceInfoString() {
        // Joins manufacturer, model and API level with underscores; maker "Acme", model "X1" on
        // API 33 gives "Acme_X1_33".
        return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT;
    }

    /** A loader left out of the chain (1-4) or not created (501, 502, 508). */
    public static void uploadEvent(AdStatInfo info, int reason) {
        // Shares the load event name with reportEvent and reportPair, so receivers tell these
        // reports apart by the keys present ("reason" here).
        send(LOAD_EVENT, info, "reason", reason);
    }

    public static void reportEvent(AdStatInfo info, int code, String message) {
        JSONObject json = toJson(info);
        put(json, "code", code);
        put(json, "message", message);
        sendJson(LOAD_EVENT, json);
    }

    /** A loader taken from a pool to show (1). */
    public static void reportStatus(AdStatInfo info, int status) {
        send(STATUS_EVENT, info, "status", status);
    }

    public static void reportLoadError(AdStatInfo info, String session, int code, String message) {
        JSONObject json = toJson(info);
        put(json, "session", session);
        put(json, "code", code);
        put(json, "message", message);
        sendJson(ERROR_EVENT, json);
    }

    /**
     * Goes under the status event name like reportStatus, but carries cache key, reason and
     * position instead of a status.
     */
    public static void reportRemoval(AdStatInfo info, String cacheKey, int reason, String position) {
        JSONObject json = toJson(info);
        put(json, "cacheKey", cacheKey);
        put(json, "reason", reason);
        put(json, "position", position);
        sendJson(STATUS_EVENT, json);
    }

    /** A bidding loader's price against the other side's (higher or lower), in cents. */
    public static void reportBidPrice(AdStatInfo info, boolean higher, int priceCents) {
        JSONObject json = toJson(info);
        put(json, "higher", higher);
        put(json, "price", priceCents);
        sendJson(BID_EVENT, json);
    }

    /**
     * Has no bean, so the body holds only "type" and "log".
     */
    public static void reportPair(int type, String log) {
        JSONObject json = new JSONObject();
        put(json, "type", type);
        put(json, "log", log);
        sendJson(LOAD_EVENT, json);
    }

    /**
     * This and the four strategy methods below send the object's fields unchanged, with no added
     * keys; uploadBean does the same under the error event.
     */
    public static void report(Object settings) {
        sendJson(STRATEGY_EVENT, toJson(settings));
    }

    public static void reportResult(Object state) {
        sendJson(STRATEGY_EVENT, toJson(state));
    }

    public static void reportSessionState(Object state) {
        sendJson(STRATEGY_EVENT, toJson(state));
    }

    public static void uploadTask(Object state) {
        sendJson(STRATEGY_EVENT, toJson(state));
    }

    public static void reportTimingOnly(Object timing) {
        sendJson(STRATEGY_EVENT, toJson(timing));
    }

    public static void uploadBean(Object bean) {
        sendJson(ERROR_EVENT, toJson(bean));
    }

    /**
     * When AdServiceLocator returns no sink, the event is dropped without notice.
     */
    public static void sendJson(String event, JSONObject json) {
        EventSink2 sink = AdServiceLocator.getInstance();
        if (sink != null) {
            sink.reportEvent(AppBootstrap.getAppContext(), event, json);
        }
    }

    private static void send(String event, Object bean, String key, Object value) {
        JSONObject json = toJson(bean);
        put(json, key, value);
        sendJson(event, json);
    }

    /**
     * Round-trips through fastjson text because org.json cannot map beans. A null bean gives an
     * empty object. A bean serializing to a non-object, such as a list giving "[...]", fails the
     * org.json parse and also yields an empty object.
     */
    private static JSONObject toJson(Object bean) {
        if (bean == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(JSON.toJSONString(bean));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * org.json's put rejects a null key or a non-finite number; swallowing that leaves the key out
     * and still sends the rest.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
