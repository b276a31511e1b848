/*
 * Sends signed requests to four fixed endpoints through the client that BaseApiService provides.
 * Each request method builds a client with createClient and uses signBody to turn its path into
 * the URL. It then attaches a JSON body, no body or a JSON array, sets both listeners and method
 * 1, and sends. Results reach the caller only through those listeners. signBody combines the app
 * ID from DeviceInfo4, the key from getAppKey and the path, so a change to getAppKey changes every
 * URL built here.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseApiService {

    /**
     * These constants are decoded once, at class load. Each is the path for one request method:
     * eventPath for postEvent, plainRequestPath for requestPlain, statusPath for requestStatus and
     * mapPath for postMap.
     */
    private static final String eventPath = StringDecoder2.decode(
            new byte[] {},
            new byte[] {});

    private static final String plainRequestPath = StringDecoder2.decode(
            new byte[] {},
            new byte[] {}
    );

    private static final String statusPath = StringDecoder2.decode(
            new byte[] {},
            new byte[] {}
    );

    private static final String mapPath = StringDecoder2.decode(
            new byte[] {},
            new byte[] {}
    );

    public ApiRequester(Context context) {
        super(context);
    }

    /**
     * The four values go into one JSON object under decoded keys. On Android's org.json, putting a
     * null value removes the key, so a null identifier is left out rather than sent as null.
     */
    public void postEvent(String imei, String androidId, String imsi, String platform, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), imei);
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), androidId);
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), imsi);
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), platform);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // method(1) matches the value of Volley's Request.Method.POST. The signed path, not the
        // raw path, becomes the URL.
        createClient().url(signBody(eventPath)).body(jSONObject).successListener(successListener).errorListener(errorListener).method(1).build().sendPlain();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // The key is decoded again on every call, and signBody calls this for each request.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return decode;
    }

    @Override
    public String signBody(String body) {
        long startTime = System.currentTimeMillis();
        // In every caller, the returned string takes the place of the path as the request URL.
        String createSignature = DeviceInfo4.buildSignature(DeviceInfo4.getAppId(), getAppKey(), body);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return createSignature;
    }

    public void requestPlain(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Works like postEvent but sends no body. Only the path differs from requestStatus.
        createClient().url(signBody(plainRequestPath)).body(null).successListener(successListener).errorListener(errorListener).method(1).build().sendPlain();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void requestStatus(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        createClient().url(signBody(statusPath)).body(null).successListener(successListener).errorListener(errorListener).method(1).build().sendPlain();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * eventData must be non-null, since entrySet is called without a check. An empty map still
     * sends a request, with an empty array. Entries are added in the map's iteration order.
     */
    public void postMap(Map<String, String> eventData, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONArray jSONArray = new JSONArray();
        // one object per map entry, holding its key and value
        for (Map.Entry<String, String> entry : eventData.entrySet()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), entry.getKey());
                jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is added even when a put failed, so the array keeps one element per map
            // entry.
            jSONArray.put(jSONObject);
        }
        // The entries are sent through paramsArray rather than body, unlike the other three
        // requests.
        createClient().url(signBody(mapPath)).paramsArray(jSONArray).successListener(successListener).errorListener(errorListener).method(1).build().sendPlain();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712891783417L) {
            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
