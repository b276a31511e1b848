/*
 * Wraps the default greenrobot EventBus instance to register and unregister subscribers and to
 * post a LoaderEvent built from a count. Each call is timed, and a decoded message is printed only
 * when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void unregisterSubscriber(Object subscriber) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postEvent(int count) {
        long startTime = System.currentTimeMillis();
        // Each post creates a new LoaderEvent, which goes to subscribers registered on the default
        // bus, such as those added through registerSubscriber.
        LoaderEvent event = new LoaderEvent(count);
        EventBus.getDefault().post(event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerSubscriber(Object subscriber) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().register(subscriber);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
