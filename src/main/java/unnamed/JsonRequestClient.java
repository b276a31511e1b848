/*
 * Builds Volley requests that send a JSON object through Convert.encode and turn the server's
 * reply envelope into either a JSONObject callback or an error. A caller gets a Builder from
 * createBuilder, which is tied to the background request queue, and build checks the URL before
 * creating the client. createRequest then wraps the client's listener fields in callbacks and
 * creates a JsonBodyRequest. Inside that request, parseNetworkResponse produces raw text and
 * deliverResponse hands it to parseJsonResult. parseJsonResult compares the reply's status code
 * with the expected one and either passes a payload string on to be parsed as a JSONObject or
 * delivers a YGServerError or ParseError. Verbose logging happens only while LogUtils reports it
 * is enabled.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request settings such as method, url, params, retryPolicy and the two listener fields are
 * inherited from ApiRequest and filled by its builder; this class only decides how they become a
 * Volley request.
 */
public final class JsonRequestClient extends ApiRequest<JsonRequestClient, JSONObject> {

    public JsonRequestClient(ApiRequest.ApiRequestBuilder<JsonRequestClient, JSONObject> builder) {
        super(builder);
        // Set after super so it overrides whatever the builder supplied. createRequest passes this
        // value as the JsonBodyRequest's expected status code, so by default a reply counts as a
        // success only when its code field is 0 or absent.
        retries = 0;
    }

    /**
     * Runs when Volley delivers a failure for one request. It logs the request details and the
     * error message while logging is on, then forwards the same error unchanged to errorListener
     * if one was set; a null error only shortens the log line.
     */
    private void handleError(String tag, VolleyError error) {
        long start = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success counterpart of handleError: it logs the request and the parsed reply, then passes
     * the JSONObject to listener if one was set.
     */
    private void handleResponse(String tag, JSONObject response) {

        long start = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (listener != null) {
            listener.onResponse(response);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Each call makes a new Builder bound to the background queue from NetworkQueues; the returned
     * builder must be given a url before build, or build throws.
     */
    public static ApiRequest.ApiRequestBuilder<JsonRequestClient, JSONObject> createBuilder(Context context) {
        long start = System.currentTimeMillis();
        JsonRequestClient.Builder builder = new JsonRequestClient.Builder(context, NetworkQueues.getBackgroundQueue(context));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(final String tag, final JSONObject body) {
        long start = System.currentTimeMillis();
        // The lambdas capture the tag so the log lines in handleResponse and handleError can show
        // which call they belong to.
        Response.Listener<JSONObject> successCallback = response -> handleResponse(tag, response);

        Response.ErrorListener errorCallback = error -> {
            handleError(tag, error);
        };

        // Arguments land by position, not by name. tag fills the constructor's requestBody slot,
        // so it is sent as a header; shouldCache fills compressed, which decides whether the reply
        // goes through Convert.decode; and retries fills expectedCode.
        Request<String> request = new JsonRequestClient.JsonBodyRequest(method, url, body, tag, shouldCache, successCallback, errorCallback, retries);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Without a custom policy the request gets Volley's DefaultRetryPolicy with a 10000 ms
            // initial timeout, one retry and a backoff multiplier of 1, so the single retry waits
            // 10000 + 10000 × 1 = 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
        }

        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When a JSON array is set it is logged in place of params; only the log differs,
            // because the body sent by this method is always the body argument.
            if (jsonArray != null) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
            } else {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            }
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Volley request whose raw reply is a String; parseJsonResult unwraps that String, and only
     * then does the listener built in the constructor turn it into a JSONObject.
     */
    public static class JsonBodyRequest extends JsonRequest<String> {
        /**
         * Same value as Volley's Request.Method.GET.
         */
        public static final int METHOD_GET = 0;
        private String requestBody;
        /**
         * Status code a reply must carry in its code field to count as a success; any other value
         * becomes a YGServerError.
         */
        private int expectedCode = 0;
        /**
         * When true, parseNetworkResponse runs the reply through Convert.decode first.
         */
        private boolean compressed;

        public JsonBodyRequest(int method, String url, JSONObject body, String requestBody, boolean compressed, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int expectedCode) {
            // body must be non-null, since toString is called on it, and Volley sends the
            // Convert.encode result rather than the plain JSON text. The success listener given to
            // Volley parses each delivered string into a JSONObject and reroutes a JSONException
            // to errorListener, so every string that reaches super.deliverResponse has to be JSON
            // object text.
            super(method, url, Convert.encode(body.toString()), response -> {
                long start = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, errorListener);

            this.compressed = compressed;
            if (LogUtils.isEnabled()) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(body.toString()));
            }

            this.expectedCode = expectedCode;
            this.requestBody = requestBody;
            // If requestBody holds a JSON object containing a certain key, that key is removed and
            // the rest is serialised again. A null requestBody parses as an empty object and stays
            // null, and text that is not a JSON object falls into the empty catch and is kept
            // exactly as given.
            try {
                JSONObject que = new JSONObject(requestBody != null ? requestBody : "{}");
                if (que.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    que.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.requestBody = que.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            // A non-empty requestBody replaces the default headers entirely: the returned map
            // holds just one entry whose value is that string, and nothing from super.getHeaders
            // is sent with it. A null or empty requestBody falls back to super.getHeaders.
            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headersMap = new HashMap<>();
                headersMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headersMap;
            }

            Map<String, String> headers = super.getHeaders();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            // Fixed content type, the same for every request whatever compressed is.
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }


        public void parseJsonResult(String result) {
            long start = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            // A null result is replaced by a fixed default string before the listener sees it.
            // parseNetworkResponse can yield null when compressed is set and the reply body is
            // empty.
            if (result == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            try {
                JSONObject object = new JSONObject(result);
                // optInt gives 0 when the field is absent or can't be read as a number, so with
                // expectedCode 0 a reply lacking the field takes the success branch. For example,
                // with expectedCode 0 a reply carrying code 3 goes to the else branch and delivers
                // a YGServerError with code 3.
                int errorCode = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (errorCode == expectedCode) {
                    String responseObj = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty payload, or one equal to a fixed marker string, is swapped for a
                    // fixed default before delivery.
                    if (responseObj == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(responseObj) || "".equals(responseObj)) {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The payload is passed on as text. super.deliverResponse goes to the
                        // constructor's listener, which needs a JSON object string; otherwise the
                        // JSONException is wrapped in a VolleyError for errorListener.
                        super.deliverResponse(responseObj);
                    }

                } else {
                    // The message defaults to an empty string when the field is absent, because
                    // optString returns "" rather than null.
                    String errorMessage = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError error = new YGServerError();
                    error.setErrorCode(errorCode);
                    error.setMessage(errorMessage);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (LogUtils.isEnabled()) {
                    e.printStackTrace();
                }
                // Copying the stack trace keeps the reported failure pointing at the JSON parse
                // rather than at the place where the ParseError was built.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Overridden so that Volley's success delivery goes through the envelope check first.
         * parseJsonResult must call super.deliverResponse, not this method, or it would loop back
         * here.
         */
        @Override
        public void deliverResponse(String response) {
            long start = System.currentTimeMillis();
            parseJsonResult(response);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long start = System.currentTimeMillis();
            Response<String> result;
            try {
                String jsonString;
                // Raw bytes become a String with the platform default charset in both branches.
                // When Convert.decode returns null for a non-empty body, the undecoded text is
                // used instead; an empty body with a null decode leaves jsonString null, which
                // parseJsonResult handles.
                if (compressed) {
                    jsonString = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && jsonString == null) {
                        jsonString = new String(response.data);
                    }
                } else {
                    jsonString = new String(response.data);
                }
                // Cache headers from the reply are attached so Volley's cache can store the entry
                // when caching is enabled for the request.
                result = Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception from decoding becomes a ParseError, which goes to errorListener
                // without ever reaching parseJsonResult.
                Response<String> errorResult = Response.error(new ParseError(e));

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return errorResult;
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }


    /**
     * Fields such as params and url are inherited from ApiRequestBuilder and set by the caller
     * before build.
     */
    public static class Builder extends ApiRequest.ApiRequestBuilder<JsonRequestClient, JSONObject> {
        public Builder(Context context, RequestQueue backgroundQueue) {
            super(context, backgroundQueue);
        }

        public JsonRequestClient buildClient() {
            long start = System.currentTimeMillis();
            // Missing params default to an empty JSON object, so the client never receives null
            // params; a null url is the only case that makes building fail.
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw ex;
            }
            JsonRequestClient client = new JsonRequestClient(this);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }

        @Override
        public JsonRequestClient build() {
            long start = System.currentTimeMillis();
            JsonRequestClient client = buildClient();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783503L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }
}
