/*
 * Wraps a Volley JSON request for a server that answers with a compressed JSON envelope.
 * parseNetworkResponse decompresses and parses the bytes on Volley's network thread.
 * deliverResponse then routes the envelope through handleResponseJson, which compares its code
 * with successCode and either passes the inner data object to the listener or delivers a
 * YGServerError. The constructor may strip one key from the raw requestBody string, which
 * getHeaders later sends as a header value.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends JsonObjectRequest {

    public static final int SUCCESS_CODE = 0;
    public static final int SERVER_ERROR_CODE = -2;
    public static final int AUTH_ERROR_CODE = -3;
    public static final int PARSE_ERROR_CODE = -4;
    public static final int UNKNOWN_ERROR_CODE = -1;
    private String requestBody;
    /**
     * Envelope code counted as success; 0 unless the seven-argument constructor supplies another
     * value.
     */
    private int successCode = SUCCESS_CODE;

    public ServerJsonRequest(int method, String url, JSONObject jsonRequest, String requestBody, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, requestBody, listener, errorListener, SUCCESS_CODE);
    }

    public ServerJsonRequest(int method, String url, JSONObject jsonRequest, String requestBody, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = requestBody;
        try {
            // A null body is parsed as an empty object, but requestBody itself then stays null,
            // because it is only rewritten when the key is present.
            JSONObject jo = new JSONObject(requestBody != null ? requestBody : "{}");
            if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.requestBody = jo.toString();
            }
        } catch (JSONException e) {
            // A body that is not JSON is kept unchanged; the error is only printed.
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public String getBodyContentType() {
        long currentTimeMillis = System.currentTimeMillis();
        String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    @Override
    public byte[] getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] body = super.getBody();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, String> headers;
        // A non-empty requestBody replaces the default headers entirely with one header holding
        // that string; otherwise Volley's default headers are used.
        if (!TextUtils.isEmpty(requestBody)) {
            headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
        } else {
            headers = super.getHeaders();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }


    public void handleResponseJson(JSONObject jsonResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
        }
        try {
            // optInt gives 0 when the code field is missing or not a number, which matches the
            // default successCode, so such a response counts as success.
            int code = jsonResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String result = jsonResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a result that is neither empty nor equal to the StringDecoder constant
                // passes its data object on; optJSONObject yields null when that field is absent
                // or not an object, and that null then reaches the listener.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result) && !"".equals(result)) {
                    JSONObject json = jsonResponse.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // super.deliverResponse goes straight to the listener; this class's own
                    // deliverResponse here would loop back into handleResponseJson.
                    super.deliverResponse(json);
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                String msg = jsonResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Any other code becomes a YGServerError carrying the server's code and message,
                // sent to the error listener.
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(msg);
                deliverError(error);
            }
        } catch (Exception e) {
            if (LogUtils.isEnabled()) {
                e.printStackTrace();
            }
            // Any exception in envelope handling becomes a ParseError that keeps the original
            // stack trace.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void deliverResponse(JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        // Every parsed response goes through the envelope check before the listener sees anything.
        handleResponseJson(response);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // FileUtils2 turns the raw body bytes into a string before parsing; cache headers come
            // from the HTTP response as usual.
            String jsonString = FileUtils2.decompressToString(response.data);
            Response<JSONObject> result = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783504L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            // Any failure in decompressing or parsing yields an error response instead of an
            // exception.
            Response<JSONObject> result = Response.error(new ParseError(e));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783504L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
