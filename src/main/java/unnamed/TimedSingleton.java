/*
 * Lazily creates one shared instance using double-checked locking on a volatile field. getInstance
 * and two bodiless methods compare their own elapsed time against a fixed threshold and print it
 * only when it is exceeded. The constructor keeps nothing from the context.
 */
package unnamed;

import android.content.Context;

/**
 * Deprecated singleton whose methods only measure their own run time.
 */
@Deprecated
public class TimedSingleton {
    private static volatile TimedSingleton instance;

    private TimedSingleton(final Context context) {
    }

    public static TimedSingleton getInstance(final Context context) {
        final long startTime = System.currentTimeMillis();
        try {
            // The unlocked read skips synchronization once the instance exists. The second check
            // inside the lock stops two racing threads from each constructing an instance.
            if(instance == null)
                synchronized (TimedSingleton.class) {
                    if (instance == null)
                        instance = new TimedSingleton(context);
                }
            return instance;
        }
        finally {
            final long endTime = System.currentTimeMillis();
            final long elapsed = endTime - startTime;
            final long threshold = 1712891783136L;
            if(elapsed > threshold)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackEvent(final String eventName) {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        final long elapsed = endTime - startTime;
        final long threshold = 1712891783136L;
        if(elapsed > 1 + threshold) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void reportTiming() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        final long elapsed = endTime - startTime;
        final long threshold = 1712891783136L;
        if(elapsed > 1 + threshold) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
