/*
 * Builds Volley GET requests that return the response body as a String, for the URL held by the
 * ApiRequest base class. A caller gets a Builder from newBuilder, which ties it to the background
 * queue, and then calls build, which checks that a URL is set before constructing. createRequest
 * sends the request to this.url and routes the reply through handleResponse or handleError. Each
 * handler writes a verbose dump when LogUtils is enabled, then passes the result to the listener
 * or errorListener inherited from the base class. Every method measures its own elapsed
 * milliseconds and prints the figure only when it exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The second type argument, String, is the result type handed to the response listener.
 */
public final class RequestFactory extends ApiRequest<RequestFactory, String> {

    public static class Builder
            extends ApiRequest.ApiRequestBuilder<RequestFactory, String> {

        /**
         * Hands the context and queue to the base builder, which holds the url and the listeners
         * that the built request uses.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Fails fast when no url has been set, so any request that is built always has a target.
         */
        public RequestFactory createInstance() {
            long startTime = System.currentTimeMillis();            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only above this fixed threshold; the same check ends every
        // method in this class.
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
                // The exception is thrown after the timing check, so a missing url still takes the
                // timing path.
                throw exception;
            }

            RequestFactory returnValue = new RequestFactory(this);
            long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }

        @Override
        public RequestFactory build() {
            long startTime = System.currentTimeMillis();
            RequestFactory returnValue = createInstance();
            long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return returnValue;
        }
    }

    public static ApiRequestBuilder<RequestFactory,String> newBuilder(Context context) {
        // Ties the builder to the queue from NetworkQueues.getBackgroundQueue, so requests built
        // this way run on that queue.
        long startTime = System.currentTimeMillis();        Builder returnValue = new Builder(context, NetworkQueues.getBackgroundQueue(context));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Public so the Builder, or any caller holding an ApiRequestBuilder of this type, can
     * construct the request directly.
     */
    public RequestFactory(ApiRequest.ApiRequestBuilder<RequestFactory, String> builder) {
        super(builder);
    }


    /**
     * The url parameter is the one passed to createRequest and is logged next to this.url, so the
     * dump shows both values. A null response is logged as an empty string but still reaches the
     * listener as null.
     */
    private void handleResponse(String url, String response) {
        long startTime = System.currentTimeMillis();
        // Debug dump of the request and its result
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener set, the response is logged and then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
	}

    /**
     * Mirrors handleResponse for failures. A null error logs an empty message and is still
     * forwarded as null.
     */
    private void handleError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // Debug dump of the request and its error
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // With no errorListener set, the failure is only visible in the verbose log.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Request<?> createRequest(final String url, JSONObject params) {
        // The lambdas bind this instance, so the Volley callbacks reach the handlers and listeners
        // of the request that created them.
        final long startTime = System.currentTimeMillis();        Response.Listener<String> successListener = r -> this.handleResponse(url, r);
        Response.ErrorListener errorListener = e -> this.handleError(url, e);
        // StringRequest delivers the body as a String to successListener, and delivers network or
        // HTTP failures to errorListener.
        com.android.volley.toolbox.StringRequest returnValue = new com.android.volley.toolbox.StringRequest(Request.Method.GET, this.url, successListener, errorListener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712891783498L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }
}
