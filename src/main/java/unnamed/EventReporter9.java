/*
 * Sends JSON payloads to a remote service through the request builder inherited from
 * BaseApiService. Each send method wraps its input in a fresh body under keys produced by
 * StringDecoder2. It builds the URL by passing a decoded string through the inherited encryptBody,
 * then hands body, listeners and retry policy to createClient before calling sendPlain.
 * postEventPayload sends the payload as given, postWithFlag adds a boolean true beside it, and
 * postWithParams sends a method name with params encrypted by StringCipher2. The send methods
 * return nothing; outcomes reach the caller only through the supplied Volley listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter9 extends BaseApiService {

    /**
     * Tag passed to LogUtils.debugLines for every request dump in this class.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only forwards the context to BaseApiService.
     */
    public EventReporter9(Context context) {
        super(context);
    }

    public void postEventPayload(JSONObject payload, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The URL is recomputed on every call from encryptBody applied to a decoded string.
        String serviceUrl = encryptBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 构建请求参数
        JSONObject requestParams = new JSONObject();
        // If the put throws, the trace is printed and the request still goes out without the
        // payload.
        try {
            requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 打印请求内容的debug日志
        LogUtils.debugLines(logTag, JsonUtils2.formatJson(requestParams.toString()));

        // 设置重试策略
        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1f);
        // 创建请求
        ClientFactory requestCall = createClient()                            // 创建请求客户端
                .url(serviceUrl)                                            // 设置请求地址
                .body(requestParams)                                      // 设置请求参数
                .retryPolicy(retryPolicy)                                   // 设置重试策略
                .successListener(successListener)   // 设置请求成功回调
                .errorListener(errorListener)   // 添加请求失败回调
                .method(1)                                                  // 设置请求方法
                .build();                                                   // 获取请求对象
        // 执行请求
        requestCall.sendPlain();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783407L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the base class's key with a fixed decoded string, decoded again on every call.
     */
    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783407L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    public void postWithParams(String method, JSONObject params, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Same URL derivation as postEventPayload.
        String serviceUrl = encryptBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), method);
            // With null params the body carries only the method name and no encrypted part or
            // marker.
            if (params != null) {
                // The whole params object is serialized to text and encrypted, and a true marker
                // is stored beside the ciphertext.
                String encrypted = StringCipher2.encrypt(params.toString());
                requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encrypted);
                requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for any failure above, encryption included: the unencrypted params object
            // goes into the body instead, so the request is still sent.
            try {
                requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // The dump runs only in debug mode with non-null params; it shows the plaintext params
        // rather than the encrypted body actually sent, and any error while building it is
        // swallowed.
        if (AppBootstrap.isDebugMode()) {
            if (null != params) {
                try {
                    // 打印请求内容的debug日志
                    JSONObject finalCall = new JSONObject();
                    finalCall.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), method);
                    finalCall.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
                    LogUtils.debugLines(logTag, JsonUtils2.formatJson(finalCall.toString()));
                } catch (Exception ignored) {
                }
            }
        }

        // Volley policy with a 15000 ms timeout, 1 retry and backoff multiplier 1. The retry's
        // timeout grows by 15000 × 1 to 30000 ms, so a request can wait about 45 s in total before
        // errorListener fires.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1f);
        // In Volley's numbering, method 1 is POST, which every send method in this class uses.
        ClientFactory requestCall = createClient()                            // 创建请求客户端
                .url(serviceUrl)                                            // 设置请求地址
                .body(requestParams)                                      // 设置请求参数
                .retryPolicy(retryPolicy)                                   // 设置重试策略
                .successListener(successListener)   // 设置请求成功回调
                .errorListener(errorListener)   // 添加请求失败回调
                .method(1)                                                  // 设置请求方法
                .build();                                                   // 获取请求对象

        requestCall.sendPlain();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783407L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like postEventPayload, except a boolean true is put under its own decoded key ahead of the
     * payload.
     */
    public void postWithFlag(JSONObject payload, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String serviceUrl = encryptBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 构建请求参数
        JSONObject requestParams = new JSONObject();
        try {
            // Both puts share one try, so if this first put throws, the payload is left out as
            // well.
            requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            requestParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 打印请求内容的debug日志
        LogUtils.debugLines(logTag, JsonUtils2.formatJson(requestParams.toString()));

        // 设置重试策略
        RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1f);
        // 创建请求
        ClientFactory requestCall = createClient()                            // 创建请求客户端
                .url(serviceUrl)                                            // 设置请求地址
                .body(requestParams)                                      // 设置请求参数
                .retryPolicy(retryPolicy)                                   // 设置重试策略
                .successListener(successListener)   // 设置请求成功回调
                .errorListener(errorListener)   // 添加请求失败回调
                .method(1)                                                  // 设置请求方法
                .build();                                                   // 获取请求对象
        // 执行请求
        requestCall.sendPlain();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712891783407L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
