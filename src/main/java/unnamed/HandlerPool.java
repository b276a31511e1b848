/*
 * Spreads Runnables over two background HandlerThreads, sending each to the handler with the
 * fewest pending messages. startThreads must run first: until then the array holds nulls, which
 * the picker and cancel dereference. CountingHandler keeps each pending count by incrementing when
 * a message is queued and decrementing after it is dispatched.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {
    private static final String DECODED_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int THREAD_COUNT = 2;
    private final CountingHandler[] handlers = new CountingHandler[THREAD_COUNT];

    private CountingHandler pickLeastBusyHandler() {
        if (handlers.length > 0) {
            // Only a strictly smaller count replaces the current choice. Counts 3 and 3 pick
            // handler 0, while counts 3 and 1 pick handler 1.
            CountingHandler least = handlers[0];
            for (CountingHandler h : handlers) {
                if (CountingHandler.getPendingCount(h) < CountingHandler.getPendingCount(least)) {
                    least = h;
                }
            }
            return least;
        }
        return null;
    }

    public void post(Runnable r) {
        execute(r, false);
    }

    public void cancel(Runnable r) {
        if (r == null) return;
        // Removes r from both handlers, because an earlier post may have placed it on either one.
        for (CountingHandler h : handlers) {
            h.removeCallbacks(r);
        }
    }

    public void postDelayed(Runnable r, long delayMillis) {
        if (r == null) return;
        Handler h = pickLeastBusyHandler();
        if (h != null) {
            h.postDelayed(r, delayMillis);
        }
    }

    public void startThreads() {
        for (int i = 0; i < THREAD_COUNT; i++) {
            HandlerThread t = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
            t.start();
            handlers[i] = new CountingHandler(t.getLooper());
        }
    }

    public void execute(Runnable r, boolean alwaysPost) {
        if (r == null) return;
        Handler h = pickLeastBusyHandler();
        if (h != null) {
            // Runs inline only when the caller is already on the chosen handler's looper and
            // alwaysPost is false. Otherwise r is queued on that handler.
            if (Looper.myLooper() == h.getLooper() && !alwaysPost) {
                r.run();
            } else {
                h.post(r);
            }
        }
    }

    public static class CountingHandler extends Handler {
        /**
         * Approximates the queue length: it rises when a message is queued and falls after the
         * message is handled.
         */
        private int pendingCount = 0;
        public CountingHandler(Looper looper) { super(looper); }

        public static int getPendingCount(CountingHandler h) {
            return h.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler.post and postDelayed both reach sendMessageAtTime, so each Runnable queued
            // through this class is counted here.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
