/*
 * An ad-source notifier that starts itself when constructed and then turns down every platform:
 * canHandle always returns false, isAvailable always returns true, and display does nothing beyond
 * its timing check. buildMessage returns a decoded string. Each method records its start time and
 * prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DefaultAdSource extends BaseMessageNotifier {

    public DefaultAdSource() {
        // start() is inherited from BaseMessageNotifier and runs inside the constructor, so
        // whatever it sets up has happened before the caller receives the instance.
        start();
    }

    @Override
    public String buildMessage() {
        long currentTimeMillis = System.currentTimeMillis();

        String k = StringDecoder.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return k;
    }

    @Override
    public boolean canHandle(int platformId) {
        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isAvailable(int platformId) {
        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void display(Context context, AdConfig2 adConfig) {
        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
