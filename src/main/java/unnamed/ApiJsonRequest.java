/*
 * Builds and sends a JSON request through Volley, using a fluent Builder that passes the url,
 * body, timeout, retry settings, JSON array and error listener to a ClientFactory.Client, while
 * keeping the response and cache listeners itself. build() hands that client to the ClientFactory
 * superclass, and the constructor sets the inherited successListener to one that forwards each
 * result to both kept listeners. buildRequest wraps the settings in a SignedJsonRequest whose
 * callbacks go to deliverResponse or deliverError. Those methods log the exchange and then call
 * successListener or errorListener. buildBody saves its result in cachedResponse, which is what
 * the response listener later receives.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;


public final class ApiJsonRequest extends ClientFactory {
    /**
     * Receives cachedResponse, not the network reply, and may be null because the Builder never
     * requires it.
     */
    private final Response.Listener<JSONObject> responseListener;
    /**
     * Receives the JSON object Volley actually delivered; it is called after responseListener when
     * both are set.
     */
    private final Response.Listener<JSONObject> cacheListener;

    /**
     * Set only by buildBody and read only when a response is delivered, so it stays null if no
     * body was built before that.
     */
    private JSONObject cachedResponse;

    /**
     * Sends most settings straight to requestSink as they are set, so their order matters only to
     * the Client. The two success listeners are held here until build() copies them into the
     * request.
     */
    public static class Builder {
        /**
         * Created once per Builder from the Context, and later used as the ClientFactory state of
         * the built request; building twice from one Builder passes the same Client to both
         * requests.
         */
        private final ClientFactory.Client requestSink;
        private Response.Listener<JSONObject> responseListener;
        private Response.Listener<JSONObject> cacheListener;

        public Builder(Context context) {
            requestSink = ClientFactory.create(context);
        }

        /**
         * Each setter returns this so calls can be chained; a later call to the same setter goes
         * to the Client again, and the Client decides whether the new value replaces the old one.
         */
        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            requestSink.url(url);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder setJsonBody(JSONObject body) {
            long startTime = System.currentTimeMillis();
            requestSink.body(body);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * The timeout value is passed to the Client's method(...) call; this Builder does not
         * check its range.
         */
        public Builder setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();
            requestSink.method(timeout);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            requestSink.retryCount(retryCount);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder setArray(JSONArray array) {
            long startTime = System.currentTimeMillis();
            requestSink.paramsArray(array);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * A policy set here is applied in buildRequest in place of the built-in default of 30 s
         * and no retries.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            requestSink.retryPolicy(retryPolicy);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }


        /**
         * Stored locally rather than on the Client, because the request wraps it in its own
         * success handler.
         */
        public Builder setResponseListener(Response.Listener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.responseListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder setCacheListener(Response.Listener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.cacheListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }


        /**
         * Unlike the success listeners, the error listener goes to the Client, and deliverError
         * later reads it back as the inherited errorListener.
         */
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            requestSink.errorListener(errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Builds a new request each time it is called, and all requests built from this Builder
         * share its requestSink.
         */
        public ApiJsonRequest build() {
            long startTime = System.currentTimeMillis();
            ApiJsonRequest request = new ApiJsonRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return request;
        }

        /**
         * These static getters let the request's constructor read the Builder's private fields by
         * passing the Builder in.
         */
        public static Response.Listener getResponseListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> listener = builder.responseListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783014L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return listener;
        }

        public static Response.Listener getCacheListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> listener = builder.cacheListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return listener;
        }

        public static ClientFactory.Client getRequestSink(Builder builder) {
            long startTime = System.currentTimeMillis();
            ClientFactory.Client client = builder.requestSink;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783013L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return client;
        }
    }

    /**
     * Gives the Builder's Client to the superclass first, so the inherited url, params and retry
     * fields come from it before the listeners are copied.
     */
    public ApiJsonRequest(final Builder builder) {
        super(Builder.getRequestSink(builder));

        this.cacheListener = Builder.getCacheListener(builder);
        this.responseListener = Builder.getResponseListener(builder);

        // Replaces the inherited successListener, so deliverResponse always goes through this
        // forwarder and never calls a caller's listener directly.
        this.successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                handleResponse(response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783013L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }

            // Calls responseListener first, with cachedResponse, and then cacheListener with the
            // delivered object. If buildBody has not run, responseListener gets null even when the
            // reply arrived.
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // responseListener gets the response kept by getResponse(), cacheListener the one just delivered
                if (getResponseListener(ApiJsonRequest.this) != null) {
                    getResponseListener(ApiJsonRequest.this).onResponse(getCachedResponse(ApiJsonRequest.this));
                }
                if (getCacheListener(ApiJsonRequest.this) != null) {
                    getCacheListener(ApiJsonRequest.this).onResponse(response);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783013L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        };
    }

    /**
     * The static accessors let the anonymous listener in the constructor read this instance's
     * private state through ApiJsonRequest.this.
     */
    public static JSONObject getCachedResponse(ApiJsonRequest request) {
        long startTime = System.currentTimeMillis();
        JSONObject response = request.cachedResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return response;
    }

    public static Response.Listener getCacheListener(ApiJsonRequest request) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.cacheListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static Response.Listener getResponseListener(ApiJsonRequest request) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = request.responseListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    @Override
    public Request<?> buildRequest(String method, JSONObject body) {
        long startTime = System.currentTimeMillis();
        // Both Volley callbacks go back into this object, so logging and listener fan-out happen
        // here and not in SignedJsonRequest.
        final Request<JSONObject> request = new SignedJsonRequest(this.method, url, body, method, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                deliverResponse(method, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(method, error);
            }
        }, retryCount);

        // The retryCount given to the constructor and this retry policy are separate settings;
        // setRetryCount does not change the policy.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Uses a 30000 ms initial timeout, 0 retries and a backoff multiplier of 1.0, so a
            // request that gets no reply within 30 s fails at once and goes to deliverError.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }

        // Writes a verbose log of the outgoing request, including the method, url and parameters.
        // This logging runs before the request is returned and has no effect on it.
        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);


        // When a JSON array was set, it is logged instead of params; if neither is set, an empty
        // string is logged.
        if (paramsArray != null) {
            LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + paramsArray.toString());
        } else {
            LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + (params != null ? params.toString() : ""));
        }

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return request;
    }

    @Override
    public JSONObject buildBody() {
        long startTime = System.currentTimeMillis();
        JSONObject response = cachedResponse = super.buildBody();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return response;
    }

    /**
     * Logs the method, url, params and the reply, with a null reply logged as an empty string, and
     * then passes the reply on. paramsArray is not logged here even when it was set.
     */
    private void deliverResponse(String method, JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + (params != null ? params.toString() : ""));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + (response != null ? response.toString() : ""));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // successListener is always set in the constructor, so this check only matters if a
        // subclass or the superclass clears it.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Follows the same steps as deliverResponse, but logs the error's message, or an empty string
     * when the error is null.
     */
    private void deliverError(String method, VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + (params != null ? params.toString() : ""));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + (error != null ? error.getMessage() : ""));

        LogUtils.verbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // errorListener is the listener the Builder gave to the Client; when none was set, the
        // error is only logged.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783014L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
