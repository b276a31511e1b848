/*
 * Service subclass whose three request methods each turn a fixed key into a URL through
 * decryptWithKey, put a few values into a JSON params object and send it with JsonRequestClient
 * using method 1. decryptWithKey combines DeviceInfo4's session id, getAppKey and the given key in
 * buildSignature, so each URL depends on the session id at the time of the call. Each overridden
 * and request method measures its own run time and prints it only when it passes a fixed
 * threshold; the print never changes what is returned or sent.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequest extends BaseApiService {

    public SignedRequest(Context context) {
        super(context);
    }

    /**
     * Despite its name, returns the signature from buildSignature, which each request method in
     * this class then uses as its URL.
     */
    @Override
    public String decryptWithKey(String originalKey) {
        long startTime = System.currentTimeMillis();

        // 生成签名
        String signStr =
                DeviceInfo4.buildSignature(
                        DeviceInfo4.getSessionId(),
                        this.getAppKey(),
                        originalKey);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // Only the print depends on this check; the signature is returned either way.
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signStr;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String signStr =
                StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signStr;
    }

    /**
     * Sends value, plus ids as a JSON array only when the list is non-null and non-empty, so an
     * empty list omits the key rather than sending an empty array.
     */
    public void requestWithIds(String value,
                               List<String> ids,
                               Response.Listener<JSONObject> successListener,
                               Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            if (ids != null && ids.size() > 0) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(ids));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequestClient client = JsonRequestClient.createBuilder(context)
                .setUrl(url)
                .setParams(params)
                .setMethod(1)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .build();
        client.send();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty params object and wraps the listener so respListener receives the JSON
     * response as text from toString.
     */
    public void requestRaw(Response.Listener<String> respListener,
                              Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();

        JsonRequestClient jsonRequestClient = JsonRequestClient
                .createBuilder(context)
                .setUrl(url)
                .setParams(params)
                .setListener(response -> {
                    // This timing covers only the caller's callback, not the network request.
                    long startTime1 = System.currentTimeMillis();
                    respListener.onResponse(response.toString());
                    long endTime1 = System.currentTimeMillis();
                    long duration1 = endTime1 - startTime1;
                    if (duration1 > 1712891783345L) {
                        System.out.println(duration1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();

        jsonRequestClient.send();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a single field; with org.json a null param removes the key, so the params object goes
     * out empty.
     */
    public void requestWithParam(String param,
                                 Response.Listener<JSONObject> respListener,
                                 Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequestClient jsonRequestClient = JsonRequestClient
                .createBuilder(context)
                .setUrl(url)
                .setParams(params)
                .setMethod(1)
                .setListener(respListener)
                .setErrorListener(errorListener)
                .build();
        jsonRequestClient.send();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783345L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
