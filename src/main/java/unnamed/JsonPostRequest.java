/*
 * Sends a POST with an empty JSON body to a URL obtained by passing a decoded string through the
 * inherited decryptWithKey. The result goes to the caller's Volley listeners. An exception while
 * building or sending is wrapped in a VolleyError and given to the error listener. It also
 * overrides BaseApiService's getAppKey, which returns a decoded constant, and getKey, which
 * returns DeviceInfo4's app id.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonPostRequest extends BaseApiService {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public JsonPostRequest(Context context) {
        super(context);
    }

    public void postRequest(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorCallback) {
        final long startMillis = System.currentTimeMillis();
        // This runs outside the try block, so an exception from decryptWithKey reaches the caller
        // and the error listener is not called.
        String url =  decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject params = new JSONObject();
            // The builder uses AppBootstrap's application context, not the context passed to the
            // constructor. The retry policy allows one retry: the first attempt times out after
            // 30000 ms, and the retry after 30000 + 30000 × 1.0 = 60000 ms.
            JsonRequestClient jsonRequest = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url)
                    .setParams(params)
                    .setListener(successCallback)
                    .setErrorListener(errorCallback)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f))
                    .build();

            // 调用 send() 方法来执行请求
            jsonRequest.send();

        } catch (Exception e) {
            LogUtils.logThrowable(TAG, e);
            e.printStackTrace();
            // The error listener is optional; with a null listener the failure is only logged.
            if (errorCallback != null) errorCallback.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712891783109L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        final long startMillis = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712891783109L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getKey() {
        final long startMillis = System.currentTimeMillis();
        // The key returned is the app id from DeviceInfo4, read on every call.
        String result = DeviceInfo4.getAppId();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712891783109L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
