/*
 * Builds JSON payloads and sends them through the Sensors Analytics SDK. A static pageId, set by
 * setPageId and restored by resetPageId, is written into every payload, so set the page before
 * tracking if events should carry it. trackEvent and trackExposure each start from buildEventJson
 * with a type code of 1 or 2. They add their own fields and pass the object to sendEvent, which
 * calls SensorsDataAPI.sharedInstance().track.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsTracker {

    private static String pageId = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void setPageId(String pageId) {
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageId;
        SensorsTracker.pageId = pageId;
    }

    public static void resetPageId() {
        pageId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private static JSONObject buildEventJson(int eventType, String eventValue, String adTag) {
        JSONObject json;
        json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventValue);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageId);
            // A null or empty adTag is replaced by a fixed default, so this key is present in
            // every payload.
            if (adTag == null || adTag.isEmpty())
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            else
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adTag);
        } catch (Exception e) {
            // A failed put is printed rather than thrown, and the partly filled object is still
            // returned, so callers always get a non-null JSONObject.
            e.printStackTrace();
        }
        return json;
    }

    public static void trackEvent(String eventName, String eventValue, String adTag) {
        // Uses type code 1. The caller's adTag fills the tag slot, and eventName and eventValue
        // are added under their own keys below.
        JSONObject data = buildEventJson(1, StringDecoder2.decode(new byte[]{}, new byte[]{}), adTag);
        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(data);
    }

    public static void trackExposure(String adTag, String imeiMd5) {
        // Uses type code 2. imeiMd5 goes into buildEventJson's adTag slot, while the caller's
        // adTag is stored under a separate key below.
        JSONObject data = buildEventJson(2, StringDecoder2.decode(new byte[]{}, new byte[]{}), imeiMd5);
        try {
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(data);
    }

    private static void sendEvent(JSONObject data) {
        // Every payload is tracked under one fixed event name, so the eventType value inside the
        // payload is what tells events apart.
        SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        if (DebugConfig.isDebug()) {
            String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        }
    }
}
