/*
 * Forwards each message to another Handler's handleMessage on this handler's thread, catching any
 * Exception so that one failing message does not escape dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler delegate;

    public SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        long tStart = System.currentTimeMillis(); long tThr = 1712891783526L;
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            // Exceptions are only printed. Errors are not caught and still propagate.
            e.printStackTrace();
        }
        long tDur = System.currentTimeMillis() - tStart;
        if (tDur > tThr) { System.out.println(tDur + StringDecoder2.decode(new byte[]{},new byte[]{})); }
    }
}
