/*
 * Persists a single JSONObject as text in a PreferenceStore tied to the application context,
 * always under one fixed key. loadJson turns the stored text back into an object and saveJson
 * overwrites it, so the last save wins.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSettingsStore {
    /**
     * Built once per instance, so AppBootstrap.getAppContext() must already return a usable
     * context when this class is constructed.
     */
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    public JSONObject loadJson() {
        long currentTimeMillis = System.currentTimeMillis();
        String json = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject object;
        // TextUtils.isEmpty is true for both null and "", so a missing or blank entry yields a new
        // empty object rather than null.
        if (TextUtils.isEmpty(json)) {
            object = new JSONObject();
        } else {
            try {
                object = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                // Stored text that does not parse gives null, not an empty object, so callers must
                // check for null before use.
                object = null;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    public void saveJson(JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Serializes with toString and replaces any earlier value; a null jsonObject throws
        // NullPointerException here before anything is written.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject.toString());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
