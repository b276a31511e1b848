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

    /** Runs the task at once when called on the main thread, unless forcePost; else posts it. */
    public static void post(Runnable task, boolean forcePost) {
        ThreadUtils2.runOrPost(task, forcePost);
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
