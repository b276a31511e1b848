/*
 * Handler that always declines: canHandle ignores its context and message and returns false after
 * timing an empty span.
 */
package unnamed;

import android.content.Context;

public class SlowCallMonitor extends AbstractHandler {
    @Override
    public boolean canHandle(Context context, String message) {
        long startTime = System.currentTimeMillis();
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783315L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
