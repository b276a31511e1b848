/*
 * Singleton front for JSON requests that forwards every call to one lazily built EventReporter9.
 * postJson and getJson swap null callbacks for empty ones before handing off. sendRequest supplies
 * its own listeners, so callers get no result back from it.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * volley 请求帮助类
 *
 */
public class JsonApiClient {
    /**
     * The volatile field makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile JsonApiClient instance = null;

    private EventReporter9 client;

    private JsonApiClient() {
        // Built once, inside the locked block of getInstance, from the context returned by
        // AppBootstrap.
        client = new EventReporter9(AppBootstrap.getAppContext());
    }

    public static JsonApiClient getInstance() {
        if (instance == null) {
            synchronized (JsonApiClient.class) {
                if (instance == null) {
                    instance = new JsonApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送JSONObject的请求，回调为空时使用空实现
     */
    public void postJson(JSONObject payload, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorCallback) {
        // Null listeners become no-op lambdas, so the delegate always receives non-null callbacks,
        // for example postJson(payload, null, null) still sends the request.
        successCallback = successCallback == null ? response -> {} : successCallback;
        errorCallback = errorCallback == null ? error -> {} : errorCallback;
        client.postWithFlag(payload, successCallback, errorCallback);
    }

    /**
     * 发送JSONObject的请求，回调为空时使用空实现
     */
    public void getJson(JSONObject payload, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorCallback) {
        successCallback = successCallback == null ? response -> {} : successCallback;
        errorCallback = errorCallback == null ? error -> {} : errorCallback;
        // Same null handling as postJson, but it delegates to postEventPayload instead of
        // postWithFlag.
        client.postEventPayload(payload, successCallback, errorCallback);
    }



    /**
     * 发送JSONObject的请求
     */
    public void sendRequest(String url, JSONObject payload ) {
        // Unlike the other two senders, this one takes an explicit url and passes it through to
        // postWithParams.
        client.postWithParams( url, payload,
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 当请求成功时回调该方法
                parseResponse(response);
            }

            public void parseResponse(JSONObject response) {
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }


        });
    }
}
