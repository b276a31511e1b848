/*
 * Looks up the DebugModelManager singleton for the given context, calls clear() on it and returns
 * what clear() returns. The call is timed, and the duration is printed only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

public class TimedAdLoader {

    public static DebugModelManager createTimedLoader(Context context) {
        long startTime = System.currentTimeMillis();
        DebugModelManager manager = DebugModelManager.getInstance(context).clear();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712891784003L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }
}
