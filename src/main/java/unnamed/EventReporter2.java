/*
 * Reports analytics events along two paths. postEvent nests a JSON body under one key and posts it
 * through the Volley-based client builder that BaseApiService provides. recordEvent instead hands
 * the event to the SensorsEventSender singleton. getAppKey overrides BaseApiService's app key.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 extends BaseApiService {
    /**
     * Tag that LogUtils uses when building the request body fails.
     */
    private final String logTag = Hex.decode(new byte[]{}, new byte[]{});

    public EventReporter2(Context context) {
        super(context);
    }

    public void postEvent(JSONObject body, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
            // The endpoint string passes through encryptHeader before it is used as the request
            // URL.
            String url = encryptHeader(Hex.decode(new byte[]{}, new byte[]{}));
            try {
                // The caller's body is nested one level down under a single key rather than sent
                // as it is.
                JSONObject parent = new JSONObject();
                parent.put(Hex.decode(new byte[]{}, new byte[]{}), body);
                // method(1) is Volley's POST code. The listeners are attached before build and
                // sendPlain run.
                createClient().url(url).body(parent).successListener(successListener).errorListener(errorListener).method(1).build().sendPlain();
            } catch (JSONException e) {
                LogUtils.logThrowable(logTag, e);
                e.printStackTrace();
            }
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783136L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void recordEvent(String eventName, JSONObject body) {
        long startTime = System.currentTimeMillis();
        try {
            // Uses the context field inherited from BaseApiService. Exceptions from track are not
            // caught and reach the caller.
            SensorsEventSender.getInstance(context).track(eventName, body);
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783136L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        try {
            return Hex.decode(new byte[]{}, new byte[]{});
        } finally {
            long d = System.currentTimeMillis() - startTime;
            if (d > 1712891783136L) {
                System.out.println(d + Hex.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
