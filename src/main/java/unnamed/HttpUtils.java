/*
 * Sends JSON requests asynchronously through one shared OkHttpClient and reports results through
 * Volley's listener interfaces. postRequest builds the request, optionally encodes the body with
 * GZEncodeUtils.aEn3, enqueues it and returns the Call at once; the outcome arrives later on an
 * OkHttp callback thread. The response body is decoded where needed and parsed, and a nested
 * object in it decides the result. Only errorCode equal to SUCCESS_CODE together with statusCode 0
 * reaches the success listener; every other outcome becomes a CommonServerError for the error
 * listener. The log helpers act only when DebugConfig.isDebug() is true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {


    /**
     * The nested errorCode value that, together with statusCode 0, marks a call as successful. For
     * example, errorCode 1 with statusCode 0 succeeds, while errorCode 1 with statusCode 3 goes to
     * the error listener.
     */
    public static final int SUCCESS_CODE = 1;

    public static final String BASE_HEADER = StringDecoder2.decode(new byte[]{},new byte[]{});


    private static void logResponse(@NonNull Call call,JSONObject requestBody,JSONObject result){
        // Returns at once when DebugConfig.isDebug() is false, so no request details are read.
        if (!DebugConfig.isDebug()){
            return;
        }
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});

        Request request = call.request();
        String requestMethod = StringDecoder2.decode(new byte[]{},new byte[]{}) + request.method();
        String requestUrl = StringDecoder2.decode(new byte[]{},new byte[]{}) + request.url();
        String requestBodyText = StringDecoder2.decode(new byte[]{},new byte[]{}) + (requestBody == null ? "" : requestBody.toString());
        String responseText = StringDecoder2.decode(new byte[]{},new byte[]{}) + result;

        StringDecoder2.decode(new byte[]{},new byte[]{});
    }



    public static Call post(String url, JSONObject requestBody, com.android.volley.Response.Listener<JSONObject> listener,
                            com.android.volley.Response.ErrorListener errorListener) {
        // Always takes the encoded path, so the body goes through GZEncodeUtils.aEn3 and the
        // response may be passed through aDe3.
        return postRequest(true, url, requestBody, listener, errorListener);
    }


    private static void logFailureDetails(@NonNull Call call, JSONObject requestBody, Exception exception) {
        if (!DebugConfig.isDebug()) {
            return;
        }
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        Request request = call.request();
        String requestMethod = StringDecoder2.decode(new byte[]{},new byte[]{}) + request.method();
        String requestUrl = StringDecoder2.decode(new byte[]{},new byte[]{}) + request.url();
        String requestBodyText = StringDecoder2.decode(new byte[]{},new byte[]{}) + (requestBody == null ? "" : requestBody.toString());
        String exceptionText = StringDecoder2.decode(new byte[]{},new byte[]{}) + exception.getMessage();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }



    private static CommonServerError createServerError(JSONObject response, String responseString, int statusCode) {
        // optInt and optString give 0 and an empty string when a key is missing, so a response
        // lacking these fields still yields an error object.
        int errorCode = response.optInt(StringDecoder2.decode(new byte[]{},new byte[]{}));
        String errorMessage = response.optString(StringDecoder2.decode(new byte[]{},new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder2.decode(new byte[]{},new byte[]{}) + response);
        // The status is whatever the caller passes, and buildServerError passes the received
        // errorCode here.
        error.setStatus(statusCode);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        error.setResponse(responseString);
        return error;
    }


    /**
     * Created on first use by getClient and reused for every later request.
     */
    private static OkHttpClient httpClient ;


    private static OkHttpClient getClient(){
        if (httpClient == null){
            // The 10 second connect timeout and the retry on connection failure apply to every
            // call made through this class.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }


    public static Call postRequest(boolean isBase64, String url, JSONObject requestBody, com.android.volley.Response.Listener<JSONObject> successListener,
                                   com.android.volley.Response.ErrorListener errorListener) {
        Request.Builder builder = new Request.Builder().url(url);

        // With no body, post() is never called, so OkHttp sends the request as a GET.
        if (requestBody != null) {
            final MediaType mediaType = MediaType.parse(StringDecoder2.decode(new byte[]{},new byte[]{}));
            RequestBody body = isBase64 ? RequestBody
                    .create(mediaType, GZEncodeUtils.aEn3(requestBody.toString())) : RequestBody
                    .create(mediaType, requestBody.toString());
            builder.post(body);
        }

        Request request = builder.build();
        Call call = getClient().newCall(request);
        // enqueue returns immediately, and both callback methods run later on an OkHttp worker
        // thread, not the Android main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HttpUtils.logFailure(call,requestBody,e);
                if (errorListener != null) {
                    // A network-level failure carries only the exception text as its response, and
                    // no status or error code is set.
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    int errorCode = 0;
                    int statusCode = 0;
                    JSONObject responseJson = null;
                    JSONObject baseResponse = null;
                    CommonServerError error = null;
                    try {
                        // string() reads the whole body in one go and can be called only once, so
                        // the text is kept in responseBody for every parse attempt.
                        String responseBody = body.string();
                        if (isBase64) {
                            // 根据响应体首尾判断是否需要先解密再解析
                            if (responseBody.startsWith(StringDecoder2.decode(new byte[]{},new byte[]{})) && responseBody.endsWith(StringDecoder2.decode(new byte[]{},new byte[]{}))) {
                                responseJson = new JSONObject(responseBody);
                            } else {
                                try {
                                    responseJson = new JSONObject(GZEncodeUtils.aDe3(responseBody));
                                } catch (JSONException e) {
                                    // If the decoded text is not JSON, the raw body is parsed
                                    // instead. A failure there falls to the outer catch.
                                    responseJson = new JSONObject(responseBody);
                                }
                            }
                        } else {
                            responseJson = new JSONObject(responseBody);
                        }

                        // 解析响应体中的特定字段
                        baseResponse = responseJson.getJSONObject(StringDecoder2.decode(new byte[]{},new byte[]{}));
                        errorCode = baseResponse.optInt(StringDecoder2.decode(new byte[]{},new byte[]{}));
                        // statusCode defaults to 0 when absent, so a response without it can still
                        // count as a success.
                        statusCode = baseResponse.optInt(StringDecoder2.decode(new byte[]{},new byte[]{}), 0);
                    } catch (Exception e) {
                        error = new CommonServerError();
                        // If the body parsed but reading a field failed, the message is the whole
                        // parsed JSON; if the body was not JSON at all, it is the exception
                        // message.
                        if (responseJson != null) {
                            error.setMessage(responseJson.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                    }
                    // 根据解析结果调用相应的回调方法
                    if (error == null) {
                        if (errorCode == SUCCESS_CODE && statusCode == 0) {
                            logSuccess(call,requestBody,responseJson);
                            if (successListener != null) {
                                successListener.onResponse(responseJson);
                            }
                        }else {
                            // Non-success codes are logged through the same response logger as
                            // successes before the error listener is told.
                            logSuccess(call,requestBody,responseJson);
                            if (errorListener != null){
                                // baseResponse is non-null here, because error stays null only
                                // when every field read succeeded.
                                CommonServerError serverError = buildServerError(baseResponse, responseJson.toString(), errorCode);
                                errorListener.onErrorResponse(serverError);
                            }
                        }
                    } else {
                        logFailure(call,requestBody, error);
                        if (errorListener != null){
                            errorListener.onErrorResponse(error);
                        }
                    }
                } else {
                    // A response with no body is reported as an error with a fixed message and no
                    // status.
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder2.decode(new byte[]{},new byte[]{}));
                    logFailure(call,requestBody, error);
                    if (errorListener != null){
                        errorListener.onErrorResponse(error);
                    }
                }
            }
        });
        // Returned before any callback has run.
        return call;
    }

    public static void logSuccess(Call call, JSONObject requestBody, JSONObject responseJson) {
        logResponse(call,requestBody,responseJson);
    }

    public static void logFailure(Call call, JSONObject requestBody, Exception error) {
        logFailureDetails(call,requestBody,error);
    }

    public static CommonServerError buildServerError(JSONObject baseResponse, String responseBody, int errorCode) {
        return createServerError(baseResponse,responseBody,errorCode);
    }

}
