package unnamed;

/** Runs work on ThreadUtils2's background thread, and results on the main thread. */
public final class BackgroundExecutor2 {

    public static void execute(Runnable task) {
        ThreadUtils2.runOnBackgroundThread(task);
    }

    /** On the main thread: at once when called there, unless forcePost (ThreadUtils2.runOrPost). */
    public static void execute(Runnable task, boolean forcePost) {
        ThreadUtils2.runOrPost(task, forcePost);
    }

    public static void post(Runnable task) {
        ThreadUtils2.runOnMainThread(task);
    }

    public static void runInUiThread(Runnable task) {
        ThreadUtils2.runOnMainThread(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ThreadUtils2.postMainDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        ThreadUtils2.postMainDelayed(task, delayMillis);
    }
}
