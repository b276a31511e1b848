/*
 * Reports analytics events over HTTP through a DelayedEventFlusher that each reporter owns. track
 * and flush only hand work to that flusher, and sendBatch posts one JSON batch to the address
 * returned by the subclass's getSceneId. Every request starts from buildRequest, whose response
 * listener feeds each live JSON response back into the same flusher through getDispatcher, so the
 * flusher receives both tracked events and server replies. Subclasses supply only the scene id,
 * because track, getAppKey and buildRequest are final.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AdEventReporter extends BaseApiService implements AnalyticsConfig, Batcher {

    /**
     * Built during field initialization, which runs after the BaseApiService constructor returns,
     * with this reporter passed in; it is the only state this class adds.
     */
    private final DelayedEventFlusher dispatcher = new DelayedEventFlusher(this);
    /**
     * Passed unchanged to setUrl in sendBatch, so the value an implementation returns is used as
     * the request address.
     */
    public abstract String getSceneId();

    public AdEventReporter(Context context) {
        super(context);
    }

    @Override
    public final void track(String eventName, JSONObject properties) {
        long methodStartTime = System.currentTimeMillis();
        // Nothing is sent here; the event is only handed to the flusher.
        dispatcher.track(eventName, properties);
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final String getAppKey() {
        long methodStartTime = System.currentTimeMillis();
        // Decoded again on each call from constant byte arrays; the result is not cached.
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void sendBatch(JSONObject messages) {
        long methodStartTime = System.currentTimeMillis();
        buildRequest()
                .setUrl(getSceneId())
                .setJsonBody(messages)
                .setTimeout(1)
                .setCacheListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long methodStartTime = System.currentTimeMillis();
                        // The cast assumes the cache delivers a JSONObject; any other type throws
                        // ClassCastException here.
                        handleResponse((JSONObject) response);
                        long methodExecTime = System.currentTimeMillis() - methodStartTime;
                        if (methodExecTime > 1712891783012L) {
                            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long methodStartTime = System.currentTimeMillis();
                        // Only logs, so cached responses never reach the flusher, unlike live
                        // responses handled by the listener from buildRequest.
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long methodExecTime = System.currentTimeMillis() - methodStartTime;
                        if (methodExecTime > 1712891783012L) {
                            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long methodStartTime = System.currentTimeMillis();
                        // If getMessage() returns null, string concatenation appends the text
                        // "null".
                        LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long methodExecTime = System.currentTimeMillis() - methodStartTime;
                        if (methodExecTime > 1712891783012L) {
                            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build().sendPlain();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long methodStartTime = System.currentTimeMillis();
        // Pending events live in the flusher, so flushing is delegated to it entirely.
        dispatcher.flush();
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every request the reporter sends starts here, so its live response is routed into the
     * flusher; callers add URL, body and further listeners to the returned builder.
     */
    public final ApiJsonRequest.Builder buildRequest() {
        long methodStartTime = System.currentTimeMillis();
        ApiJsonRequest.Builder builder = new ApiJsonRequest.Builder(context).setResponseListener(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long methodStartTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long methodExecTime = System.currentTimeMillis() - methodStartTime;
                if (methodExecTime > 1712891783012L) {
                    System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long methodStartTime = System.currentTimeMillis();
                // Reaches the outer reporter's flusher from inside the anonymous listener and
                // queues the whole response object.
                getDispatcher(AdEventReporter.this).enqueue(response);
                long methodExecTime = System.currentTimeMillis() - methodStartTime;
                if (methodExecTime > 1712891783012L) {
                    System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Static accessor for the private flusher of the given reporter; the listener in buildRequest
     * uses it.
     */
    public static DelayedEventFlusher getDispatcher(AdEventReporter thisObj) {
        long methodStartTime = System.currentTimeMillis();
        DelayedEventFlusher dispatcher = thisObj.dispatcher;
        long methodExecTime = System.currentTimeMillis() - methodStartTime;
        if (methodExecTime > 1712891783013L) {
            System.out.println(methodExecTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dispatcher;
    }
}
