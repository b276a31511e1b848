/*
 * Sends one ad-show report per call as a JSON POST carrying the five values as params. The
 * server's reply or the failure goes to the caller's two callbacks.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Reports an ad slot's show (slot type, ad type, network, ad id, space type) to the SDK server, as JsonPostRequest posts. */
public class ApiRequest2 extends BaseApiService {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public ApiRequest2(Context context) {
        super(context);
    }

    public void postRequest(int slotType, String adType, String adnName, String adId, String spaceType,
                            Response.Listener<JSONObject> successCallback, Response.ErrorListener errorCallback) {
        // The address comes from the base class's decryptWithKey, applied to a decoded path; this
        // class does not override that method.
        String url = decryptWithKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put("slotType", slotType);
            params.put("adType", adType);
            params.put("adnName", adnName);
            params.put("adId", adId);
            params.put("spaceType", spaceType);
            // Builds on AppBootstrap's app context rather than the constructor's. The retry policy
            // gives each try a 30000 ms timeout, allows one retry, and keeps the timeout unchanged
            // with a backoff multiplier of 1.0.
            JsonRequestClient jsonRequest = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url)
                    .setParams(params)
                    .setListener(successCallback)
                    .setErrorListener(errorCallback)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f))
                    .build();
            jsonRequest.send();
        } catch (Exception e) {
            // A failure while building the params or sending never escapes. It is logged and, when
            // an error callback is given, wrapped in a VolleyError so the caller sees it through
            // the usual error path.
            LogUtils.logThrowable(TAG, e);
            if (errorCallback != null) errorCallback.onErrorResponse(new VolleyError(e));
        }
    }

    @Override
    public String getAppKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
