package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks later on the main thread; a task posted here can be cancelled. */
public final class AsyncExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        HANDLER.post(task);
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
