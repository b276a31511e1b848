/*
 * Keeps a running total of time spent between start and stop calls, stored in user prefs. start
 * records the uptime and posts this Runnable to a private background thread for 60000 ms later. If
 * it fires, run stores one full interval and starts the next one, so a long session is saved in
 * 60-second chunks. stop stores the partial interval and cancels the pending callback.
 * getTotalTime adds the live interval to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class DurationTracker implements LifecycleListener, Runnable {
    private static final String KEY_TOTAL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Milliseconds, used both as the posting delay and as the upper bound for partial intervals
     * that stop stores.
     */
    private static final int MAX_DURATION = 60000;

    private TimerHandler handler;
    private long startTime;
    /**
     * Read once when the singleton is built; addElapsed adds to this in-memory copy and writes it
     * back.
     */
    private long totalTime = PrefsHelper.openUserPrefs(AppHelper.getApplication()).getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);

    public static DurationTracker getInstance() {
        return Holder.instance();
    }

    private void addElapsed(long elapsed) {
        PrefsHelper prefs = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        totalTime = totalTime + elapsed;
        prefs.putLong(KEY_TOTAL, totalTime);
        prefs.commit();
    }

    @Override
    public void stop() {
        if (startTime != 0) {
            long now = SystemClock.uptimeMillis();
            long elapsed = now - startTime;
            // Cleared before adding, so a second stop with no start in between adds nothing.
            startTime = 0;
            // Only intervals shorter than one full chunk are stored: 45000 ms is added, while
            // 60000 ms or more is dropped.
            if (elapsed < MAX_DURATION) {
                addElapsed(elapsed);
            }
        }
        handler.removeCallbacks(this);
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, MAX_DURATION);
    }

    @Override
    public void restart() {
        start();
    }

    public long getTotalTime() {
        long elapsed = 0;
        if (startTime != 0) {
            elapsed = SystemClock.uptimeMillis() - startTime;
        }
        long stored = PrefsHelper.openUserPrefs(AppHelper.getApplication()).getLong(KEY_TOTAL, 0L);
        return stored + elapsed;
    }

    @Override
    public void reset() {
        stop();
    }

    // Stores a full interval and schedules the next one
    @Override
    public void run() {
        startTime = 0;
        // Adds exactly MAX_DURATION, however late the callback is delivered.
        addElapsed(MAX_DURATION);
        start();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, which is on the first getInstance call, under
         * the JVM's class-initialisation locking.
         */
        private static final DurationTracker INSTANCE = new DurationTracker();

        private Holder() {
        }

        public static DurationTracker instance() {
            return INSTANCE;
        }
    }

    private DurationTracker() {
        // The thread's looper runs the posted callbacks, so run and its prefs commit execute off
        // the caller's thread.
        HandlerThread thread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }
}
