/*
 * Turns ad-related actions into flat JSON payloads and hands them to AdServiceLocator.reportEvent
 * under a name picked by event type. Each public report method fixes a type number and goes either
 * through submitEvent, which passes no grid map, or straight to buildEvent. buildEvent parses the
 * scene id, adds fixed fields, caller placeholders, the current city from UserService and two
 * values from the ad provider. dispatchEvent then maps the type to a name, drops unnamed types and
 * flattens the nested grid object. One instance is shared per process; reportWithCallbacks instead
 * sends through ApiRequest2 and only logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile EventReporter instance;
    /**
     * Only the application context is kept, so an Activity passed to getInstance is not held by
     * the singleton.
     */
    private Context appContext;
    private ApiRequest2 sender;

    private EventReporter(Context context) {
        this.appContext = context.getApplicationContext();
        this.sender = new ApiRequest2(context.getApplicationContext());
    }

    /**
     * Passes a null grid map, so buildEvent builds a fresh map holding only the city.
     */
    private void submitEvent(String screen, String actionType, String itemId, int routeSeq, int eventType, TimedText timedText, Map<String, Object> placeholders) {
        long buildStart = System.currentTimeMillis();
        buildEvent(screen, actionType, itemId, routeSeq, eventType, timedText, placeholders, null);
        long buildDuration = System.currentTimeMillis() - buildStart;
        if (buildDuration > 1712891783018L) System.out.println(buildDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The first parameter fills the scene slot, the second the action, and the third the item id;
     * callers decide which of their own arguments land in each slot.
     */
    private void buildEvent(String screen, String actionType, String itemId, int routeSeq, int eventType, TimedText timedText, Map<String, Object> placeholders, Map<String, Object> gridCoords) {
        long buildStart = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        // Stays -1 when screen is null or not an integer: "12" gives 12, while "abc" or null makes
        // parseInt throw, and the throw is swallowed.
        int sceneId = -1;
        try {
            sceneId = Integer.parseInt(screen);
        } catch (Exception e) {
        }
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), itemId);
            // A routeSeq of 0 or below is sent as an empty string; 3 becomes "3".
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), routeSeq > 0 ? String.valueOf(routeSeq) : "");
            // TextUtils.equals tolerates a null actionType, which then simply selects the second
            // value.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(actionType, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Placeholders are added after the fixed fields, so a placeholder with the same key
            // overwrites a fixed field, and a null value removes that key from the JSONObject.
            if (placeholders != null) {
                for (Map.Entry<String, Object> entry : placeholders.entrySet()) {
                    payload.put(entry.getKey(), entry.getValue());
                }
            }
            // A caller-supplied map is modified in place: the city key is written into the
            // caller's own map.
            Map<String, Object> gridMap = gridCoords == null ? new HashMap<>() : gridCoords;
            UserInfo user = ModuleRegistry.getModule(UserService.class).getUserInfo();
            // Without a logged-in user the city is null.
            String cityName = user != null ? user.getCurrentCity() : null;
            gridMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
            JSONObject gridJson = new JSONObject(gridMap);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gridJson);
            AdProviderInterface adService = ModuleRegistry.getModule(AdProviderInterface.class);
            // Only positive values are included; 0 or a negative result leaves the field out.
            int status = adService.getPriority(appContext);
            if (status > 0) payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            int exposure = adService.getAdType(appContext);
            if (exposure > 0) payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exposure);
        } catch (JSONException exc) {
            // A JSONException is only printed, and the partly built payload is still dispatched
            // below.
            exc.printStackTrace();
        }
        dispatchEvent(payload, eventType);
        long buildDuration = System.currentTimeMillis() - buildStart;
        if (buildDuration > 1712891783018L) System.out.println(buildDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The context matters only on the very first call; later calls return the existing instance
     * and ignore their argument.
     */
    public static EventReporter getInstance(Context context) {
        long getStart = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) instance = new EventReporter(context);
            }
        }
        EventReporter result = instance;
        long getDuration = System.currentTimeMillis() - getStart;
        if (getDuration > 1712891783018L) System.out.println(getDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private void dispatchEvent(@NonNull JSONObject payload, int eventType) {
        long dispatchStart = System.currentTimeMillis();
        String eventName = "";
        // Types 0, 1, 3, 4, 5 and 6 each get a name; 2, used by reportBasic, and any other value
        // fall to the default.
        switch (eventType) {
            case 0:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        // Event types without a name (e.g. 2) are not reported
        if (TextUtils.isEmpty(eventName)) {
            long dispatchDuration = System.currentTimeMillis() - dispatchStart;
            if (dispatchDuration > 1712891783018L) System.out.println(dispatchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Flatten the nested object into the top-level payload
        JSONObject gridJson = payload.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (gridJson != null) {
            payload.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // The grid keys are copied onto the top level after the nested key is removed, so
                // a grid key that matches an existing field, such as a placeholder, replaces it.
                Iterator<String> keys = gridJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    payload.put(key, gridJson.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reported with the application context captured in the constructor, not the caller's.
        AdServiceLocator.getInstance().reportEvent(appContext, eventName, payload);
        long dispatchDuration = System.currentTimeMillis() - dispatchStart;
        if (dispatchDuration > 1712891783018L) System.out.println(dispatchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Detail event, type 6, with grid coordinates, which are flattened into the payload.
     */
    public void reportDetail(TimedText timedText, String screen, String actionType, int routeSeq, Map<String, Object> placeholders, Map<String, Object> gridCoords) {
        long reportStart = System.currentTimeMillis();
        // The timed text fills the scene slot and is parsed as the scene id, screen fills the
        // action slot and actionType the item id.
        buildEvent(timedText.getTextTimed(), screen, actionType, routeSeq, 6, timedText, placeholders, gridCoords);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Click event, type 1, with grid coordinates.
     */
    public void reportClick(TimedText timedText, String screen, String actionType, int routeSeq, Map<String, Object> placeholders, Map<String, Object> gridCoords) {
        long reportStart = System.currentTimeMillis();
        buildEvent(timedText.getTextTimed(), screen, actionType, routeSeq, 1, timedText, placeholders, gridCoords);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Failure event, type 5: screen is the scene, a fixed constant is the action and actionType
     * fills the item-id slot.
     */
    public void reportFailure(String screen, String actionType, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(screen, StringDecoder.decode(new byte[]{}, new byte[]{}), actionType, routeSeq, 5, null, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same slots as reportClick, but with no grid map, so only the city is flattened in.
     */
    public void reportClickSimple(TimedText timedText, String screen, String actionType, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(timedText.getTextTimed(), screen, actionType, routeSeq, 1, timedText, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Skips the payload pipeline entirely: the arguments go to ApiRequest2.postRequest and the
     * callbacks only log.
     */
    public void reportWithCallbacks(int method, String url, String threadId, String adType, String body) {
        long methodStart = System.currentTimeMillis();
        sender.postRequest(method, url, threadId, adType, body, response -> {
            long innerStart = System.currentTimeMillis();
            LogUtils.debugLines(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1712891783018L) System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }, error -> {
            long errorStart = System.currentTimeMillis();
            // A null error message is appended as the text "null".
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long errorDuration = System.currentTimeMillis() - errorStart;
            if (errorDuration > 1712891783018L) System.out.println(errorDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1712891783018L) System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Type 2 has no event name, so the payload is fully built, including the module lookups, and
     * then dropped in dispatchEvent.
     */
    public void reportBasic(String screen, String actionType, String itemId, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(screen, actionType, itemId, routeSeq, 2, null, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Impression event, type 0, with grid coordinates; the argument slots are the same as in
     * reportDetail.
     */
    public void reportImpression(TimedText timedText, String screen, String actionType, int routeSeq, Map<String, Object> placeholders, Map<String, Object> gridCoords) {
        long reportStart = System.currentTimeMillis();
        buildEvent(timedText.getTextTimed(), screen, actionType, routeSeq, 0, timedText, placeholders, gridCoords);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Impression without a grid map, routed through submitEvent.
     */
    public void reportImpressionSimple(TimedText timedText, String screen, String actionType, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(timedText.getTextTimed(), screen, actionType, routeSeq, 0, timedText, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Skip event, type 3; the arguments keep their own slots, with screen parsed as the scene id.
     */
    public void reportSkip(String screen, String actionType, String itemId, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(screen, actionType, itemId, routeSeq, 3, null, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Completion event, type 4, with the same slot order as reportSkip.
     */
    public void reportComplete(String screen, String actionType, String itemId, int routeSeq, Map<String, Object> placeholders) {
        long reportStart = System.currentTimeMillis();
        submitEvent(screen, actionType, itemId, routeSeq, 4, null, placeholders);
        long reportDuration = System.currentTimeMillis() - reportStart;
        if (reportDuration > 1712891783018L) System.out.println(reportDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
