/*
 * Sends POST requests with JSON bodies through a JsonRequestClient built on the application
 * context from AppBootstrap, using Volley types for methods, retries and listeners. The endpoint
 * comes from decryptWithKey, inherited from BaseApiService, applied to a decoded string. getAppKey
 * and getKey override hooks of that base class: the first returns a decoded string, the second
 * returns DeviceInfo4.getAppId(). Both request methods catch a failure while building the body and
 * report it to the error listener instead of sending.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json接口请求器
 */
public class JsonAdRequester extends BaseApiService {

    public JsonAdRequester(Context context) {
        super(context);
    }

    /**
     * 带callback的接口
     */
    public void requestJson(String code, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // startTime is read only by the elapsed check at the end. It spans building the body and
        // the return of send(), not the server reply.
        long startTime = System.currentTimeMillis();
        String url = decryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = new JSONObject();
        try {
            // The body has a single field, keyed by a decoded name, that carries the caller's
            // code.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            // DefaultRetryPolicy(15000, 1, 1.0f) means a 15 s timeout and one retry. With
            // multiplier 1.0, Volley's policy adds the timeout times 1 to itself, so the retry
            // waits 30 s.
            JsonRequestClient jsonClient = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url).setParams(json)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build();
            jsonClient.send();
        } catch (JSONException e) {
            // The JSONException is wrapped in a VolleyError and delivered synchronously, so
            // callers handle it through the same listener as network failures. A null listener
            // means the error is dropped.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError((e)));
            }
        }
        // elapsed-time check against a huge threshold, practically never true
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783411L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // The key is decoded again on every call; nothing is cached.
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783411L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        // The key returned here is the app id, which is read on every call.
        String appId = DeviceInfo4.getAppId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783411L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * 带callback的接口
     */
    public void postJsonWithParams(String targetUrl, String jsonStr, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Uses the same endpoint as requestJson. jsonStr is stored as a string value, not as
        // nested JSON, so the server receives it escaped inside the body.
        String url = decryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
            JsonRequestClient jsonClient = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url).setParams(json)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f))
                    .build();
            jsonClient.send();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError((e)));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783411L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
