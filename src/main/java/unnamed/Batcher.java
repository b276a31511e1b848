package unnamed;

import org.json.JSONObject;

/** Sends one batch of statistics events to the server. */
public interface Batcher {

    void sendBatch(JSONObject messages);
}
