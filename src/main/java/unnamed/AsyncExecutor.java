package unnamed;

/** Runs tasks later on the main thread (ThreadUtils2's main handler); a task posted here can be cancelled. */
public final class AsyncExecutor {

    public static void execute(Runnable task) {
        ThreadUtils2.runOnMainThread(task);
    }

    public static void post(Runnable task) {
        ThreadUtils2.runOnMainThread(task);
    }

    /** Runs the task at once when called on the main thread, unless forcePost; else posts it. */
    public static void post(Runnable task, boolean forcePost) {
        ThreadUtils2.runOrPost(task, forcePost);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils2.postMainDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        ThreadUtils2.postMainDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        ThreadUtils2.postMainDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        ThreadUtils2.removeMainCallbacks(task);
    }
}
