/*
 * Opens a tip activity 500 ms after showTip is called, with the stored text passed as an extra.
 * showTip first calls dismissTip, then saves the text in a shared field and queues a delayed
 * message. TipHandler reads that field only when the message arrives. dismissTip removes any
 * queued message and posts a sticky dismiss event over EventBus, so at most one tip message is
 * pending at a time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class DelayedTipScheduler {

    /**
     * Runs on the looper it is given, which is the main looper here.
     */
    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long start = System.currentTimeMillis();
            switch (msg.what) {
                case delayMessageWhat:
                    Context ctx = AppBootstrap.getAppContext();
                    Intent it = new Intent();
                    // Required when starting an activity from a context that is not an Activity.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setClass(ctx, PermissionTipActivity.class);
                    it.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), DelayedTipScheduler.this.pendingText);
                    ctx.startActivity(it);
                    break;
                default:
                    break;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783414L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The same what-code is used to queue, handle and remove the tip message.
     */
    private final int delayMessageWhat = 1;
    private String pendingText;
    private Handler tipHandler;

    public DelayedTipScheduler() {
        tipHandler = new TipHandler(Looper.getMainLooper());
    }

    public void dismissTip() {
        long start = System.currentTimeMillis();
        tipHandler.removeMessages(delayMessageWhat);
        // Posting it sticky lets a subscriber that registers later still receive it.
        EventBus.getDefault().postSticky(new PermissionTipActivity.DismissEvent());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783414L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showTip(String text) {
        long start = System.currentTimeMillis();
        // Cancels the earlier queued tip and closes a shown one before the text is replaced.
        dismissTip();
        pendingText = text;
        Message msg = tipHandler.obtainMessage(delayMessageWhat);
        tipHandler.sendMessageDelayed(msg, 500L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783414L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
