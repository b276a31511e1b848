/*
 * Maps a numeric position to a tag and reports it as the only property of an analytics event
 * through the shared SensorsDataAPI instance. trackPosition chooses the tag and builds the JSON
 * object. trackEvent sends it and, when debug mode is on, assembles a formatted text of the
 * properties.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {
    private static void trackEvent(final JSONObject properties) {
        // The event name and the property key are both produced by StringDecoder2 on each call.
        SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugConfig.isDebugEnabled()) {
            String start = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackPosition(int pos) {
        final String tag;
        // Only positions 0, 1 and 2 get a tag. Any other value, such as 5, takes the empty
        // default, and no event is sent.
        switch (pos) {
            case 1:
                tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 0:
                tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            default:
                tag = "";
                break;
        }
        if (!TextUtils.isEmpty(tag)) {
            // If put throws a JSONException, the exception is swallowed and the event is not sent.
            try {
                JSONObject props = new JSONObject();
                props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag);
                trackEvent(props);
            } catch (JSONException e) {}
        }
    }
}
