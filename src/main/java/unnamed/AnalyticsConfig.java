package unnamed;

import org.json.JSONObject;

/** A statistics client: events are tracked into the stat table and flushed up in batches. */
public interface AnalyticsConfig extends Batcher {

    void track(String eventName, JSONObject properties);

    void flush();
}
