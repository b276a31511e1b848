package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's statistics about the device-risk black box (BlackBoxManager): how a request for it ended, from which
 * answer (synchronous 1, callback 0, unknown), and how long it took; handed to the event sink
 * ({@link AdServiceLocator}).
 */
public class EventReporter4 {
    private static final String BLACK_BOX_EVENT = "black_box";
    private static final String BLACK_BOX_DURATION_EVENT = "black_box_duration";

    private EventReporter4() {
    }

    public static void reportCombined(boolean success, int source, long durationMs) {
        send(BLACK_BOX_EVENT, success, source, durationMs);
    }

    public static void reportDuration(boolean success, long durationMs, int source) {
        send(BLACK_BOX_DURATION_EVENT, success, source, durationMs);
    }

    /** The reported form of a flag: its number as text. */
    public static String describeFlag(int flag) {
        return String.valueOf(flag);
    }

    private static void send(String event, boolean success, int source, long durationMs) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("source", source);
            json.put("duration", durationMs);
        } catch (JSONException ignored) {
        }
        AdServiceLocator.getInstance().reportEvent(AppBootstrap.getAppContext(), event, json);
    }
}
