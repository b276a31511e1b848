package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The permission screen's steps for the app's analytics: the screen asked for storage (2.1) and phone state
 * (2.2), what each answer was (2.1.1, 2.2.1), and the screen closed (3).
 */
public final class StageReporter {

    private static final String EVENT = "permission_stage";

    private StageReporter() {
    }

    public static void reportStage21() {
        report("2.1", null);
    }

    public static void reportStage22() {
        report("2.2", null);
    }

    public static void reportStage3(boolean finished) {
        report("3", finished);
    }

    public static void reportVariant211(boolean granted) {
        report("2.1.1", granted);
    }

    public static void reportVariant221(boolean granted) {
        report("2.2.1", granted);
    }

    private static void report(String stage, Boolean result) {
        try {
            JSONObject properties = new JSONObject().put("stage", stage);
            if (result != null) {
                properties.put("result", result);
            }
            SensorsAnalyticsHelper.trackEvent(EVENT, properties);
        } catch (JSONException ignored) {
            // the step is only counted
        }
    }
}
