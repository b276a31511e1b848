/*
 * Sends analytics events and a request on top of BaseApiService. sendEventAsync hands work to
 * ThreadPoolManager, whose task calls sendEventInternal, which calls sendEvent. sendEvent forwards
 * the name and properties to the SensorsEventSender singleton obtained with the inherited context.
 * sendEvent can also be called directly on the caller's thread.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventReporter5 extends BaseApiService {
    public EventReporter5(Context context) {
        super(context);
    }

    /**
     * Private bridge used by the async path, so the pooled task runs the same tracking code as a
     * direct sendEvent call.
     */
    private void sendEventInternal(String eventName, JSONObject properties) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        sendEvent(eventName, properties);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783009L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEventAsync(String eventName, JSONObject properties) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The lambda captures references to eventName and properties, so changes to the properties
        // object made before the pooled task runs are seen by it.
        ThreadPoolManager.post(() -> sendEventInternal(eventName, properties));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783009L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void sendEvent(String eventName, JSONObject properties) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        SensorsEventSender.getInstance(context).track(eventName, properties);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783009L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the app key the base service asks for, a constant decoded on each call.
     */
    @Override
    public String getAppKey() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String strDecode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783009L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strDecode;
    }

    public void sendWithCallback(String url) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // No error listener is set, so a failed request produces no callback here. On success the
        // response is ignored and only a log line is written.
        createClient().url(url).method(0).errorListener(null).successListener(response -> {
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
            if (jCurrentTimeMillis3 > 1712891783009L) {
                System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build().sendEncrypted();
        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis4 > 1712891783009L) {
            System.out.println(jCurrentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
