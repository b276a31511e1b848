/*
 * Sends a JSON body through Volley and routes each reply by fields read from a nested object
 * inside the response. The constructors keep the URL and body text for logging and set a retry
 * policy that never retries, and getUrl puts one of two base strings in front of the stored path,
 * chosen by useAltHost, which only createRequest turns on. parseNetworkResponse gunzips the raw
 * bytes into a JSONObject. deliverResponse then passes that object to the listener only when the
 * nested error code equals DEFAULT_CODE and the second status is 0; otherwise it sends a
 * CommonServerError built by parseServerError. Replies and errors are also reported through
 * RequestLogRecorder.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest2 extends JsonObjectRequest {

    /**
     * Success code: deliverResponse treats a reply as good only when the nested error code equals
     * this and the second status is 0.
     */
    public final static int DEFAULT_CODE = 1;
    /**
     * The path as given to the constructor, kept so logs and error reports can name the request.
     */
    private String requestUrl;
    /**
     * Body text for logs and reports; a null request object is stored as the text of an empty
     * JSONObject, "{}".
     */
    private String requestBody;

    /**
     * False by default, so requests built with a constructor use the first base string and only
     * createRequest switches to the alternate one.
     */
    private boolean useAltHost = false;

    public static ApiJsonRequest2 createRequest(String url, JSONObject requestObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiJsonRequest2 request = new ApiJsonRequest2(url, requestObject, listener, errorListener);
        request.setUseAltHost(true);
        return request;
    }

    public ApiJsonRequest2(String requestUrl, JSONObject requestObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(requestUrl, requestObject, listener, errorListener);
        this.requestUrl = requestUrl;
        // Replacing null here keeps toString and the log call from failing; the superclass has
        // already been given the original null.
        if(requestObject== null){
            requestObject=new JSONObject();
        }
        this.requestBody = requestObject.toString();
        DebugLog2.logWarn(requestObject.toString());
        initRetryPolicy();
    }


    public ApiJsonRequest2(int method, String requestUrl, JSONObject requestObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, requestUrl, requestObject, listener, errorListener);
        this.requestUrl = requestUrl;
        this.requestBody = (requestObject != null ? requestObject : new JSONObject()).toString();
        initRetryPolicy();
    }

    private void initRetryPolicy() {
        // Timeout of 10000 ms, 0 retries and 0 backoff, so a timed-out or failed attempt goes
        // straight to the error listener.
        setRetryPolicy(new DefaultRetryPolicy(10000, // 连接超时时长
                0,
                0.0F));
    }

    /**
     * 返回请求完整的URL
     */
    @Override
    public String getUrl() {
        String baseUrl = useAltHost ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        // super.getUrl returns the path passed to the constructor, so callers must pass a path
        // relative to the base string.
        return baseUrl + super.getUrl();
    }

    @Override
    public void deliverResponse(JSONObject jsonObject) {
        //无论接口状态码，都打印log
        try {
            DebugLog2.logWarn(jsonObject.toString());
            if (DebugConfig.isDebug()) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody, jsonObject.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String fullMessage = "\n" + message;
            }
            // getJSONObject throws JSONException when the nested object is missing, which the
            // catch below turns into a ParseError; the optInt reads return 0 when a key is absent.
            JSONObject extData = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = extData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int circlingStatus = extData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            //这里是调用接口是否响应成功，和接口返回结果是否正常（比如网络会话失效等）
            if (errorCode == DEFAULT_CODE && (circlingStatus == 0)) {
                super.deliverResponse(jsonObject);
            } else {
                //统一处理网络错误信息
                super.deliverError(parseServerError(requestUrl, requestBody, jsonObject, extData, errorCode));
            }
            if (DebugConfig.isDebug()) {
                int status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (status > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "   " + requestUrl);
                }
            }
            // Runs after either outcome, so each parsed reply is offered for reporting once.
            RequestLogRecorder.getInstance().reportIfSevere(requestUrl, requestBody, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * Builds the error handed to the error listener; status carries the code deliverResponse
     * already read, and an error code of 4 also shows the server message as a toast.
     */
    public static CommonServerError parseServerError(String requestUrl, String requestBody, JSONObject jsonObject, JSONObject extData, int status) {
        int errorCode = extData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = extData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode == 4) {
            ToastHelper2.showText(AppHelper.getApplication(), message);
        }
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + extData.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + "   " + message + "   " + requestUrl);
        }
        RequestLogRecorder.getInstance().reportResponse(requestUrl, requestBody, jsonObject);
        return error;
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        // The listener gets the error first; the debug-only report runs afterwards.
        super.deliverError(volleyError);
        //网络错误的上报和提示
        if (DebugConfig.isDebug()) {
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody, volleyError.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String fullMessage = "\n" + message;
            RequestLogRecorder.getInstance().reportMessage(requestUrl, message);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure, whether in unzipping, JSON syntax or header parsing, is returned as a
            // ParseError instead of being thrown.
            String jsonString = FileUtils3.readGzipString(response.data);
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public void setUseAltHost(boolean useAltHost) {
        this.useAltHost = useAltHost;
    }
}
