/*
 * Assembles a signed JSON request and hands it to a Volley queue. A subclass of ApiRequestBuilder
 * gathers settings, and its build() produces the concrete ApiRequest, whose constructor copies
 * every builder field. send() builds the body from device info, then builds the HTTP params from
 * the array or object payload. It asks the subclass's createRequest for a Volley Request and adds
 * that request to the queue. The base class itself reads only context, params, jsonArray and
 * requestQueue; the other settings are carried for createRequest to apply.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type, so build() can return it; U is the response type delivered to
 * listener.
 */
public abstract class ApiRequest<T extends ApiRequest<T, U>, U> {
    public static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public JSONObject params;
    public JSONArray jsonArray;
    @NonNull
    public String url;
    public int method;
    public int timeout;
    public int retries;
    public RetryPolicy retryPolicy;
    public Response.ErrorListener errorListener;
    public boolean shouldCache;
    public Context context;
    public Response.Listener<U> listener;
    public RequestCallback callback;
    public RequestQueue requestQueue;

    /**
     * Values are assigned once here, so changing a builder setting afterwards does not change this
     * request; params, jsonArray and the listeners are the same objects the builder holds.
     */
    public ApiRequest(ApiRequestBuilder<T, U> builder) {
        params = builder.params;
        jsonArray = builder.jsonArray;
        url = builder.url;
        listener = builder.listener;
        errorListener = builder.errorListener;
        context = builder.context;
        callback = builder.callback;
        requestQueue = builder.requestQueue;
        method = builder.method;
        timeout = builder.timeout;
        retries = builder.retries;
        retryPolicy = builder.retryPolicy;
        shouldCache = builder.shouldCache;
    }

    /**
     * The body starts from DeviceInfo4.buildDeviceInfo(context), so context must be set.
     * needOriginal chooses Convert.convertOriginal over Convert.convert; send() always passes
     * false.
     */
    public String buildBody(boolean needOriginal) throws JSONException {
        long s;

        long s1 = System.currentTimeMillis();
        JSONObject deviceJsonObj = DeviceInfo4.buildDeviceInfo(context);
        // The server time is added before conversion, so the converted string is made from an
        // object that already includes it.
        deviceJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ServerClock.getServerTime());
        String jsonStr;
        if (needOriginal) {
            jsonStr =Convert.convertOriginal(deviceJsonObj);
        } else {
            jsonStr = Convert.convert(deviceJsonObj);
        }
        // The converted string is stored back into the same object it was made from, alongside the
        // fields it was built from.
        deviceJsonObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonStr);
        // Signing is called only after both additions, so it receives the object with its final
        // keys; a key added after this call would change the object after it was signed.
        RequestSigner.signJson(deviceJsonObj);
        String jsonString = deviceJsonObj.toString();
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783497L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonString;
    }

    public final void send() {
        long s;

        long s1 = System.currentTimeMillis();
        try {
            // Java evaluates arguments left to right, so the body is built before the params; a
            // JSONException from buildBody skips createRequest and the queue.
            Request<?> request = createRequest(buildBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783497L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject buildParams() {
        long s;

        long s1 = System.currentTimeMillis();
        JSONObject httpParams;
        // A non-empty jsonArray wins over params even when both are set; a null or empty array
        // falls back to wrapping params.
        if (jsonArray != null && jsonArray.length() > 0) {
            httpParams = DeviceInfo4.wrapArray(jsonArray);
        } else {
            httpParams = DeviceInfo4.wrapJson(params);
        }
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783497L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return httpParams;
    }

    /**
     * Subclasses turn the finished body and wrapped params into a Volley Request. This is the only
     * place in the hierarchy where method, timeout, retries, retryPolicy, shouldCache and the
     * listeners can take effect, since the base class never reads them.
     */
    public abstract Request<?> createRequest(String requestBody, JSONObject httpParams);

    /**
     * Mutable holder of request settings; each setter stores one value and returns this for
     * chaining.
     */
    public static abstract class ApiRequestBuilder<T extends ApiRequest<T, U>, U> {
        public JSONArray jsonArray;
        public JSONObject params;
        /**
         * Defaults: POST, one retry, timeout 0, and a null url until setUrl is called.
         */
        public int method = Request.Method.POST;
        public int timeout;
        public int retries = 1;
        public RetryPolicy retryPolicy;
        public Response.ErrorListener errorListener;
        public boolean shouldCache;
        public Context context;
        public RequestQueue requestQueue;
        public Response.Listener<U> listener;
        public String url;
        public RequestCallback callback;

        /**
         * shouldCache starts true here, so caching stays on unless setShouldCache(false) is
         * called.
         */
        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        /**
         * Setters return ApiRequestBuilder<T, U> rather than the subclass type, so a chain that
         * later needs a subclass-only method needs a cast.
         */
        public ApiRequestBuilder<T, U> setJsonArray(JSONArray jsonArray) {
            long s;

            long s1 = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setParams(JSONObject params) {
            long s;

            long s1 = System.currentTimeMillis();
            this.params = params;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setTimeout(int timeout) {
            long s;

            long s1 = System.currentTimeMillis();
            this.timeout = timeout;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        public ApiRequestBuilder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public ApiRequestBuilder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long s;

            long s1 = System.currentTimeMillis();
            this.errorListener = errorListener;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setShouldCache(boolean shouldCache) {
            long s;

            long s1 = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setListener(Response.Listener<U> listener) {
            long s;

            long s1 = System.currentTimeMillis();
            this.listener = listener;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setUrl(String url) {
            long s;

            long s1 = System.currentTimeMillis();
            this.url = url;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setCallback(RequestCallback callback) {
            long s;

            long s1 = System.currentTimeMillis();
            this.callback = callback;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder<T, U> setRetries(int retries) {
            long s;

            long s1 = System.currentTimeMillis();
            this.retries = retries;
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783497L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Implementations create the concrete T; the ApiRequest constructor takes this builder and
         * copies its fields.
         */
        public abstract T build();
    }
}
