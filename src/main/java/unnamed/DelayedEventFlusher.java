package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The stat client's queue ({@link AdEventReporter}): each event goes into the stat table ({@link StatCacheHandler},
 * on its own thread), and the table goes up as one batch once it holds {@link #BATCH_SIZE} events; what stays
 * under that goes up {@link #FLUSH_DELAY_MS} after the table last said it holds events. Rows of a batch that
 * was sent are deleted.
 */
public class DelayedEventFlusher implements EventSink {
    private static final int BATCH_SIZE = 10;
    private static final long FLUSH_DELAY_MS = 30_000L;

    private final StatCacheHandler cache;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedFlush = this::flush;

    public DelayedEventFlusher(AnalyticsConfig config) {
        cache = new StatCacheHandler(config, this);
    }

    public void track(String eventName, JSONObject properties) {
        cache.enqueueStat(eventName, properties);
        cache.enqueueFlush(BATCH_SIZE);
    }

    public void flush() {
        cache.flush();
    }

    /** A batch the server took: its rows go. */
    public void enqueue(JSONObject sentBatch) {
        cache.enqueueJson(sentBatch);
    }

    @Override
    public void notifyState(int state) {
        if (state == 2) {
            handler.removeCallbacks(delayedFlush);
            handler.postDelayed(delayedFlush, FLUSH_DELAY_MS);
        }
    }
}
