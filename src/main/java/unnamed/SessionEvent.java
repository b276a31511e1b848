package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports one page session (SessionTracker): how long it lasted and how many sessions came today. */
public class SessionEvent implements Runnable {
    private final long elapsedMs;
    private final int dailyCount;

    public SessionEvent(long elapsedMs, int dailyCount) {
        this.elapsedMs = elapsedMs;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("duration", elapsedMs);
            properties.put("count", dailyCount);
        } catch (JSONException ignored) {
        }
        SensorsAnalyticsHelper.trackEvent(SessionTracker.sessionEvent, properties);
    }
}
