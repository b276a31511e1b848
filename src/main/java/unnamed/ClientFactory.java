/*
 * Builds Volley JSON requests with a two-step builder and adds them to a request queue. create
 * takes a context and a background queue and returns a Client, whose chained setters collect the
 * URL, the object or array parameters, the method, the listeners and the retry settings. build
 * checks the URL and copies every field into a new ClientFactory. sendPlain or sendEncrypted then
 * makes a signed device-info payload string and a wrapped body, turns them into a
 * ServerJsonRequest and queues it. Replies pass through handleSuccess or handleError, which log
 * the request before calling the caller's listener. The factory fields are public and are read at
 * send time, so changes made between build and send reach the request.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求封装类，使用构建者模式（Builder）构建链式调用网络请求
 */
public class ClientFactory {
    /**
     * Log tag for every LogUtils.verbose call in this class, including the logs written from the
     * response and error handlers.
     */
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Copied from the Client body, which build replaces with an empty JSONObject when null, so it
     * starts non-null; because the field is public it can still be set to null later, which is why
     * the log lines check it.
     */
    public JSONObject params;
    /**
     * buildBody uses this only when it is non-null and has at least one element; otherwise params
     * is wrapped instead.
     */
    public JSONArray paramsArray;
    /**
     * build throws when the URL is null, so a freshly built factory always starts with a non-null
     * url.
     */
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    /**
     * When null, buildRequest installs its own DefaultRetryPolicy instead.
     */
    public RetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    /**
     * A Volley Request.Method value, POST unless the builder's method setter changed it.
     */
    public int method;
    /**
     * Passed unchanged to the ServerJsonRequest constructor; it plays no part in choosing the
     * RetryPolicy.
     */
    public int retryCount;

    /**
     * 从 Client 构造 ClientFactory
     *
     * @param client Client 构建者对象
     */
    public ClientFactory(Client client) {
        // Client fields are private, so the constructor copies them through the static getters; it
        // copies references, so the JSON objects stay shared with the Client.
        params = Client.getBody(client);
        paramsArray = Client.getParamsArray(client);
        url = Client.getUrl(client);
        successListener = Client.getSuccessListener(client);
        errorListener = Client.getErrorListener(client);
        context = Client.getContext(client);
        retryPolicy = Client.getRetryPolicy(client);
        requestQueue = Client.getRequestQueue(client);
        method = Client.getMethod(client);
        retryCount = Client.getRetryCount(client);
    }

    /**
     * 创建 Client 对象
     *
     * @param context 上下文
     * @return Client 对象
     */
    public static Client create(Context context) {
        long startTime = System.currentTimeMillis();
        // The queue is fixed here, and sendPlain and sendEncrypted later add their requests to it;
        // Client has no setter for it.
        RequestQueue requestQueue = NetworkQueues.getBackgroundQueue(context);
        // newClient is the only way to get a Client, because its constructor is private.
        Client result = Client.newClient(context, requestQueue);
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理成功的响应
     *
     * @param tag      请求数据
     * @param response 响应的 JSONObject
     */
    private void handleSuccess(String tag, JSONObject response) {
        // Called by the request for a successful reply with the same payload tag that buildRequest
        // received; everything is logged before the listener runs, so the logs are written even if
        // the listener throws.
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        // This logs params even when the body was built from paramsArray, so array requests show
        // the object parameters here.
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag);
        LogUtils.verbose(TAG, new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without a success listener the reply is only logged and then dropped.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理错误响应
     *
     * @param tag   请求数据
     * @param error 响应错误
     */
    private void handleError(String tag, VolleyError error) {
        // Mirrors handleSuccess for failures; a null error logs an empty message but still goes to
        // the listener as null.
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag);
        LogUtils.verbose(TAG, new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without an error listener a failure is only logged.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建 Volley 请求
     *
     * @param tag  请求数据
     * @param body 请求 JSONObject
     * @return Request
     */
    public Request<?> buildRequest(String tag, JSONObject body) {
        long startTime = System.currentTimeMillis();
        // The tag is the payload string from buildPayload and the body comes from buildBody; both
        // lambdas capture the same tag, so the success and error logs show the payload the request
        // was made with.
        final ServerJsonRequest request = new ServerJsonRequest(method, url, body, tag, response -> handleSuccess(tag, response), error -> handleError(tag, error), retryCount);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Default policy: 10000 ms initial timeout, one retry, backoff multiplier 1.0; Volley
            // grows the timeout by timeout times multiplier, so the first try waits 10 s and the
            // retry waits 10000 + 10000 * 1.0 = 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        // The log picks paramsArray whenever it is non-null, but buildBody needs it non-empty too;
        // for example an empty array with params {"a":1} logs [] while the body is built from
        // {"a":1}.
        if (paramsArray != null) {
            LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramsArray.toString());
        } else {
            LogUtils.verbose(TAG, new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(params != null ? params.toString() : "").toString());
        }
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag);
        LogUtils.verbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * 发送明文请求
     */
    public final void sendPlain() {
        // Steps run in order payload, body, request, queue; a JSONException from buildPayload is
        // printed and nothing is queued, so no listener is ever called for that attempt.
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(false);
            JSONObject body = buildBody();
            Request<?> request = buildRequest(payload, body);
            // Sending is asynchronous; results come back later through handleSuccess or
            // handleError.
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 生成格式化的设备信息
     *
     * @param isCrypt 是否加密
     * @return 格式化后的设备信息
     * @throws JSONException 转化为JSONException抛出
     */
    public String buildPayload(boolean isCrypt) throws JSONException {
        // Device info comes from DeviceInfo4 and a current-time value is added first, so the
        // converted string made on the next step includes that time.
        long startTime = System.currentTimeMillis();
        JSONObject phoneParams = DeviceInfo4.buildDeviceInfo(context);
        phoneParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // isCrypt picks the encrypted or the plain conversion; this is the only point where
        // sendPlain and sendEncrypted differ.
        String result = isCrypt ? Convert.toEncryptedString(phoneParams) : Convert.toPlainString(phoneParams);
        // The converted string is put back into the same object, so the final JSON holds both the
        // original fields and their converted form.
        phoneParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
        // Signing runs after both puts, so it sees the timestamp and the converted string; the
        // signer changes phoneParams in place before it is serialized.
        RequestSigner.signJson(phoneParams);
        String ret = phoneParams.toString();
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 发送加密请求
     */
    public final void sendEncrypted() {
        // Same flow as sendPlain except that buildPayload(true) is used; failures are handled the
        // same way.
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(true);
            JSONObject body = buildBody();
            Request<?> request = buildRequest(payload, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回 JSONObject 类型
     *
     * @return 构建好的 JSONObject
     */
    public JSONObject buildBody() {
        // Selects which parameters go into the request body and wraps them through DeviceInfo4.
        long startTime = System.currentTimeMillis();
        JSONObject ret;
        // A non-empty array wins: with paramsArray [1] and any params the array is wrapped; with
        // null or [] the params object is wrapped, and that object may be null if the public field
        // was reassigned.
        if (paramsArray != null && paramsArray.length() > 0) {
            ret = DeviceInfo4.wrapArray(paramsArray);
        } else {
            ret = DeviceInfo4.wrapJson(params);
        }
        long spentTime = System.currentTimeMillis() - startTime;
        if (spentTime > 1712891783500L) {
            System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 一个网络请求接口，使用构建者模式（Builder）进行构建
     */
    public static class Client {
        /**
         * Kept until buildPayload runs, where it is handed to DeviceInfo4 to gather device info.
         */
        private Context context;
        private JSONObject body;
        private String url;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private JSONArray paramsArray;
        /**
         * Zero unless retryCount is called; it is not checked, so negative values are kept as
         * given.
         */
        private int retryCount = 0;
        private RetryPolicy retryPolicy;
        /**
         * Set only by newClient, which gets it from create.
         */
        private RequestQueue requestQueue;
        // method 默认为 POST
        private int method = Request.Method.POST;

        /**
         * 构建一个构造方法
         *
         * @param context 上下文
         */
        private Client(Context context) {
            // Private so that newClient, which also sets the queue, is the only way to construct a
            // Client.
            this.context = context;
        }

        /**
         * Setting a non-empty array makes buildBody use it instead of body; null or an empty array
         * falls back to body.
         */
        public Client paramsArray(JSONArray paramsArray) {
            long startTime = System.currentTimeMillis();
            this.paramsArray = paramsArray;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static getters like this one exist so the ClientFactory constructor can read private
         * builder fields; each returns the stored reference as is.
         */
        public static JSONArray getParamsArray(Client client) {
            long startTime = System.currentTimeMillis();
            JSONArray result = client.paramsArray;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * A non-null policy replaces the 10000 ms default set in buildRequest; null brings the
         * default back.
         */
        public Client retryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置 POST 请求的参数
         *
         * @param body 一个 Json 对象
         * @return 构造方法
         */
        public Client body(JSONObject body) {
            // May be left unset or set to null; build then replaces it with an empty JSONObject.
            long startTime = System.currentTimeMillis();
            this.body = body;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置请求的 URL
         *
         * @param url URL 地址, 使用 String 对象类型
         * @return 构造方法
         */
        public Client url(String url) {
            // Required: build throws when it is null, but any non-null string, empty included,
            // passes.
            long startTime = System.currentTimeMillis();
            this.url = url;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置失败的回调
         *
         * @param listener 失败的回调接口，继承自 ErrorListener
         * @return 构造方法
         */
        public Client errorListener(Response.ErrorListener listener) {
            // Optional; a null listener means failures are only logged.
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置成功的回调
         *
         * @param listener 成功的回调接口，继承自 SuccessListener
         * @return 构造方法
         */
        public Client successListener(Response.Listener<JSONObject> listener) {
            // Optional; a null listener means successful replies are only logged.
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given and later passed to ServerJsonRequest, separate from the retryPolicy
         * setting.
         */
        public Client retryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 创建 ClientFactory 对象
         *
         * @return ClientFactory 对象
         */
        public ClientFactory build() {
            // The body default is set before the URL check, so even a build that throws leaves
            // body non-null on this Client.
            long startTime = System.currentTimeMillis();
            if (body == null) {
                body = new JSONObject();
            }
            if (url == null) {
                // The exception is created first and thrown only after the timing block, so a null
                // URL always ends the build here.
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long spentTime = System.currentTimeMillis() - startTime;
                if (spentTime > 1712891783499L) {
                    System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // Each call makes a new factory from the current builder state, so one Client can
            // build several factories that share the same body and array objects.
            ClientFactory result = new ClientFactory(this);
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * 设置 method
         *
         * @param method 请求方法
         * @return 构造方法
         */
        public Client method(int method) {
            // Stored without checking; it should be a Volley Request.Method constant, since it
            // goes straight to ServerJsonRequest.
            long startTime = System.currentTimeMillis();
            this.method = method;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public static RetryPolicy getRetryPolicy(Client client) {
            long startTime = System.currentTimeMillis();
            RetryPolicy result = client.retryPolicy;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static String getUrl(Client client) {
            long startTime = System.currentTimeMillis();
            String result = client.url;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getRetryCount(Client client) {
            long startTime = System.currentTimeMillis();
            int result = client.retryCount;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static RequestQueue getRequestQueue(Client client) {
            long startTime = System.currentTimeMillis();
            RequestQueue result = client.requestQueue;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Creates the Client and sets the queue in one step, because there is no chained setter
         * for requestQueue.
         */
        public static Client newClient(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Client result = new Client(context);
            result.requestQueue = requestQueue;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns POST unless method was called on this Client.
         */
        public static int getMethod(Client client) {
            long startTime = System.currentTimeMillis();
            int result = client.method;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns null only if build has not run yet; after build it is at least an empty
         * JSONObject.
         */
        public static JSONObject getBody(Client client) {
            long startTime = System.currentTimeMillis();
            JSONObject result = client.body;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the context given to newClient, which the factory later passes to DeviceInfo4.
         */
        public static Context getContext(Client client) {
            long startTime = System.currentTimeMillis();
            Context result = client.context;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the raw Listener type, so the constructor's assignment to the JSONObject
         * listener field is an unchecked conversion.
         */
        public static Response.Listener getSuccessListener(Client client) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> result = client.successListener;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * May return null; handleError then only logs the failure.
         */
        public static Response.ErrorListener getErrorListener(Client client) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener result = client.errorListener;
            long spentTime = System.currentTimeMillis() - startTime;
            if (spentTime > 1712891783499L) {
                System.out.println(spentTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
