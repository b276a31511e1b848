package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Where the SDK's events go (AdConfig2's event sink class, AdServiceLocator). */
public interface EventSink2 {
    void reportEvent(Context context, String event, JSONObject params);
}
