/*
 * Sends JSON requests over a shared OkHttp client and reports the results through Volley-style
 * listeners. postJson attaches a signed device-info header, wraps and encrypts the parameters as
 * the body, and enqueues the call on the client from getClient. It then decrypts the reply and
 * routes it by its result code to the success or error listener. Each listener call is handed to
 * ThreadUtils2.runOnMainThread and is preceded by logRequest or logFailure, which forward to
 * private printers that write a multi-line dump only while LogUtils.isEnabled() is true.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, and the single client in httpClient is shared by every request made
 * here.
 */
public class HttpRequestHelper {
    /**
     * Created lazily by getClient and then reused, so the client's connection pool and event
     * listener apply across all calls.
     */
    private static OkHttpClient httpClient;

    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        // Built on first use with a 30-second connect timeout, retry on connection failure and an
        // event listener factory from NetworkEventListener.get(); later calls return the same
        // instance.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient client = httpClient;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * Called from postJson's callbacks for replies that parsed as JSON, whether the result code
     * was zero or not, and delegates to printRequestLog.
     */
    public static void logRequest(Call call, String request, JSONObject params, JSONObject response) {
        long startTime = System.currentTimeMillis();
        printRequestLog(call, request, params, response);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Used for transport failures, missing bodies and parse errors, where an exception takes the
     * place of a response object.
     */
    public static void logFailure(Call call, String request, JSONObject params, Exception e) {
        long startTime = System.currentTimeMillis();
        printFailureLog(call, request, params, e);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    private static void printRequestLog(@NonNull Call call, String header, JSONObject params, JSONObject response) {
        long startTime = System.currentTimeMillis();
        // The call's request is read and lines are written only when logging is enabled.
        if (LogUtils.isEnabled()) {
            String tag = logTag;
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + request.url());
            // A null params prints as an empty string; header is the signed device-info JSON text
            // that postJson sent.
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + header);
            // The response is concatenated directly, so a null response prints as the text null.
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + response);
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void postJson(Context context, String uri, JSONObject params, com.android.volley.Response.Listener<JSONObject> successListener, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // DeviceInfo4.buildDeviceInfo supplies the base object that becomes the header value.
        JSONObject deviceInfo = DeviceInfo4.buildDeviceInfo(context);
        // the device info is timestamped and signed before being sent as a header
        try {
            // The timestamp is added before signing so that Convert.sign covers it, and the
            // signature is stored only afterwards, so it is not part of its own input. If either
            // put throws JSONException, the exception is dropped and the header goes out with
            // whatever fields were already set.
            deviceInfo.put(StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String headerSign = Convert.sign(deviceInfo);
            deviceInfo.put(StringCipher.decode(new byte[]{}, new byte[]{}), headerSign);
        } catch (JSONException e) {
        }
        // Serialized once and captured by the callbacks below, so the logs show exactly the header
        // text that was sent.
        String headerJson =deviceInfo.toString();
        Headers.Builder hb = new Headers.Builder();
        // addUnsafeNonAscii skips OkHttp's check that rejects non-ASCII header values, which the
        // device-info JSON text may contain.
        hb.addUnsafeNonAscii(StringCipher.decode(new byte[]{}, new byte[]{}), headerJson);
        Request.Builder builder = new Request.Builder()
                .url(uri)
                .headers(hb.build());
        // With null params no body is set and the builder keeps OkHttp's default GET method;
        // otherwise the request is a POST.
        if (params != null) {
            JSONObject object = new JSONObject();
            try {
                // The caller's params are nested under one key of a new outer object. If that put
                // fails, the error is printed and the body is still built from the outer object as
                // it stands.
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The body is the encrypted text of the outer object rather than plain JSON, sent with
            // a media type parsed from a decoded string.
            RequestBody body = RequestBody.create(MediaType.parse(StringCipher.decode(new byte[]{}, new byte[]{})), Convert.encrypt(object.toString()));
            builder.post(body);
        }
        Request request = builder.build();
        // enqueue returns at once, and both callbacks run later on an OkHttp thread; each listener
        // call is therefore passed to ThreadUtils2.runOnMainThread.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long startTime = System.currentTimeMillis();
                // With a null errorListener, the failure is neither logged nor reported.
                if (errorListener != null) {
                    ThreadUtils2.runOnMainThread(()->{
                        long callbackStart = System.currentTimeMillis();
                        HttpRequestHelper.logFailure(call, headerJson, params, e);
                        // Only the IOException's message is carried into the VolleyError, not the
                        // exception itself.
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        long callbackEnd = System.currentTimeMillis();
                        long callbackElapsed = callbackEnd - callbackStart;
                        if(callbackElapsed<=1712891783507l){

                        }else{
                            System.out.println(callbackElapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed<=1712891783507l){

                }else{
                    System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long startTime = System.currentTimeMillis();
                try {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body, which is decrypted with
                        // Convert.decrypt before parsing. A failure in reading, decrypting or
                        // parsing goes to the catch below. The HTTP status code is not consulted,
                        // so a non-2xx reply that has a body is handled the same way as any other.
                        JSONObject res = new JSONObject(Convert.decrypt(body.string()));
                        // optInt yields 0 when the key is missing or not numeric, so a reply
                        // without a code counts as success. For example, a code of 3 takes the
                        // error branch with that code and message, while a code of 0 takes the
                        // success branch.
                        int code = res.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (code != 0) {
                            String msg = res.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                            // The full reply res is logged, while the listener receives only the
                            // code and message through YGServerError.
                            YGServerError volleyError = new YGServerError();
                            volleyError.setErrorCode(code);
                            volleyError.setMessage(msg);
                            if (errorListener != null) {
                                ThreadUtils2.runOnMainThread(()->{
                                    long callbackStart = System.currentTimeMillis();
                                    HttpRequestHelper.logRequest(call, headerJson, params, res);
                                    errorListener.onErrorResponse(volleyError);
                                    long callbackEnd = System.currentTimeMillis();
                                    long callbackElapsed = callbackEnd - callbackStart;
                                    if(callbackElapsed<=1712891783507l){

                                    }else{
                                        System.out.println(callbackElapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                                    }

                                });
                            }
                        } else {
                            if (successListener != null) {
                                ThreadUtils2.runOnMainThread(()->{
                                    long callbackStart = System.currentTimeMillis();
                                    HttpRequestHelper.logRequest(call, headerJson, params, res);
                                    // The listener gets only the nested object under one key, and
                                    // optJSONObject passes null if that key is absent or is not an
                                    // object.
                                    successListener.onResponse(res.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{})));
                                    long callbackEnd = System.currentTimeMillis();
                                    long callbackElapsed = callbackEnd - callbackStart;
                                    if(callbackElapsed<=1712891783507l){

                                    }else{
                                        System.out.println(callbackElapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                                    }

                                });
                            }
                        }
                    } else {
                        // A missing body becomes a ParseError that wraps a NullPointerException
                        // and takes its stack trace, so the reported trace starts in this
                        // callback.
                        NullPointerException npe = new NullPointerException(StringCipher.decode(new byte[]{}, new byte[]{}));
                        VolleyError volleyError = new ParseError(npe);
                        volleyError.setStackTrace(npe.getStackTrace());
                        if (errorListener != null) {
                            ThreadUtils2.runOnMainThread(()->{
                                long callbackStart = System.currentTimeMillis();
                                HttpRequestHelper.logFailure(call, headerJson, params, npe);
                                errorListener.onErrorResponse(volleyError);
                                long callbackEnd = System.currentTimeMillis();
                                long callbackElapsed = callbackEnd - callbackStart;
                                if(callbackElapsed<=1712891783507l){

                                }else{
                                    System.out.println(callbackElapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                                }

                            });
                        }
                    }
                } catch (Exception e) {
                    // Stack traces are printed only when logging is enabled, and the exception is
                    // then wrapped in a ParseError, as for a missing body.
                    if (LogUtils.isEnabled()) {
                        e.printStackTrace();
                    }
                    final VolleyError volleyError = new ParseError(e);
                    volleyError.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        ThreadUtils2.runOnMainThread(()->{
                            long callbackStart = System.currentTimeMillis();
                            HttpRequestHelper.logFailure(call, headerJson, params, e);
                            errorListener.onErrorResponse(volleyError);
                            long callbackEnd = System.currentTimeMillis();
                            long callbackElapsed = callbackEnd - callbackStart;
                            if(callbackElapsed<=1712891783507l){

                            }else{
                                System.out.println(callbackElapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                            }

                        });
                    }
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed<=1712891783507l){

                }else{
                    System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uses the same layout as printRequestLog, with the exception's message in place of the
     * response.
     */
    private static void printFailureLog(@NonNull Call call, String header, JSONObject params, Exception e) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            String tag = logTag;
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + header);
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            LogUtils.debugLines(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed<=1712891783507l){

        }else{
            System.out.println(elapsed+StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The tag is shared by both printers; as a static final field, it is set during class
     * initialization before any method here can run.
     */
    public static final String logTag = StringCipher.decode(new byte[]{}, new byte[]{});
}
