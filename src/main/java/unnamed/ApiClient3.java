package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pay server's API (InnerBuyManager): member info, goods, redeem codes, orders. Each is a signed JSON post to
 * the SDK server at a path of its own, as SignedRequest sends its own (the pay server's paths and keys are not in
 * the code: these are this client's); an optional value is sent only when it is given.
 */
public class ApiClient3 extends BaseApiService {

    public ApiClient3(Context context) {
        super(context);
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String decryptWithKey(String path) {
        return DeviceInfo4.buildSignature(DeviceInfo4.getSessionId(), getAppKey(), path);
    }

    /** The member info of this device's user. */
    public void fetchDefault(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("pay/member", new JSONObject(), listener, errorListener);
    }

    /** The goods list, of the kind {@code data} names (none: the default list). */
    public void queryWithOptionalData(String data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("pay/goods", params("data", data), listener, errorListener);
    }

    /** Redeems a code. */
    public void submitRequired(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("pay/redeem", params("token", token), listener, errorListener);
    }

    /** Places an order to be paid by {@code payType} (1 WeChat, 2 Alipay); the reply carries the pay data. */
    public void submitFullRequest(String userId, String productId, String productName, int payType, String extra,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject params = params("userId", userId);
        try {
            params.put("productId", productId);
            params.put("productName", productName);
            params.put("payType", payType);
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("pay/order", params, listener, errorListener);
    }

    /** Places an order that an auth code pays, of the pay type given. */
    public void submitTypedRequest(String userId, String productId, int payType,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject params = params("userId", userId);
        try {
            params.put("productId", productId);
            params.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("pay/authorize", params, listener, errorListener);
    }

    /** An order's status. */
    public void queryWithOptionalToken(String data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("pay/status", params("orderNo", data), listener, errorListener);
    }

    /** The user's orders. */
    public void queryWithOptionalParam(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("pay/orders", params("userId", userId), listener, errorListener);
    }

    private static JSONObject params(String key, String value) {
        JSONObject params = new JSONObject();
        if (!TextUtils.isEmpty(value)) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    private void post(String path, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonRequestClient.createBuilder(context)
                .setUrl(decryptWithKey(path))
                .setParams(params)
                .setMethod(1)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build()
                .send();
    }
}
