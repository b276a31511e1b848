/*
 * Wraps EventReporter2 in a lazily created singleton for submitting data and recording named
 * events. submitData posts a ReportEvent with code 1 before sending, then code 2 when a response
 * arrives or code 3 on a Volley error, so subscribers can follow each submission. saveRecord
 * forwards its arguments directly to the client. Each method times itself and prints only when the
 * elapsed time exceeds a fixed constant.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {

    private Context appContext;
    private EventReporter2 apiClient;
    /**
     * The field is volatile so the double-checked lock in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile EventReporter3 instance;

    private EventReporter3(Context context) {
        // Only the application context is kept in the field. The client, however, receives the
        // context exactly as it was passed.
        appContext = context.getApplicationContext();
        apiClient = new EventReporter2(context);
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two racing
     * threads from both constructing one. Only the first caller's context is used; contexts passed
     * later are ignored.
     */
    public static EventReporter3 getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (EventReporter3.class) {
                    if (instance == null) {
                        instance = new EventReporter3(context);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783136L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void submitData(String data) {
        long start = System.currentTimeMillis();

        // Code 1 is posted before the JSON is built, so it goes out even if building fails below.
        EventBus.getDefault().post(new ReportEvent(1));

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);

            // The call returns without waiting; codes 2 and 3 arrive later through these
            // listeners.
            apiClient.postEvent(json,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long start = System.currentTimeMillis();
                        // The cast assumes the response is a JSONObject. reportSuccess ignores its
                        // content and only posts code 2.
                        reportSuccess((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783136L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void reportSuccess(JSONObject resp) {
                        long start = System.currentTimeMillis();
                        EventBus.getDefault().post(new ReportEvent(2));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783136L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError err) {
                        long start = System.currentTimeMillis();
                        EventBus.getDefault().post(new ReportEvent(3));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783136L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            );
        } catch (JSONException e) {
            // When building the JSON fails, nothing is sent and neither code 2 nor code 3 follows
            // code 1.
            LogUtils.logThrowable(logTag, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveRecord(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        // No ReportEvent is posted for records.
        apiClient.recordEvent(eventName, params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783136L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
