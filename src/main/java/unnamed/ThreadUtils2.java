/*
 * Routes Runnables to the main thread, to a lazily created HandlerThread, or to ThreadPoolManager.
 * Both Handlers are created on first use and stored in static fields that this class never resets,
 * so the two remove methods act only after the matching handler exists. runOnMainThread always
 * posts, while runOrPost runs the command inline when the caller is already on the main looper and
 * forcePost is false. Only postBackgroundDelayed uses the HandlerThread; runOnBackgroundThread
 * goes to ThreadPoolManager. Every posting method ignores a null command.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2 {
    /**
     * Created lazily by ensureMainHandler or runOrPost, and null until the first main-thread post.
     */
    private static Handler mainHandler;
    /**
     * Bound to backgroundThread's looper and created only by ensureBackgroundHandler.
     */
    private static Handler backgroundHandler;
    private static HandlerThread backgroundThread;

    public static void removeBackgroundCallbacks(Runnable task) {
        long currentTimeMillis = System.currentTimeMillis();

        // Until the first delayed background post creates backgroundHandler, this call does
        // nothing.
        if (task != null && backgroundHandler != null) backgroundHandler.removeCallbacks(task);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void ensureBackgroundHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        // Double-checked creation. The unlocked null test skips the class lock once the handler
        // exists, and the second test inside the lock stops two racing threads from each starting
        // a HandlerThread.
        if (backgroundHandler == null) {
            try {
                synchronized (ThreadUtils2.class) {
                    if (backgroundHandler == null) {
                        backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The thread has to be started before getLooper(), which waits until that
                        // thread's looper is ready.
                        backgroundThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783525L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A failure is rethrown after the timing check and leaves backgroundHandler null,
                // so a later call tries again.
                throw e;
            }
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runOnMainThread(Runnable command) {
        long currentTimeMillis = System.currentTimeMillis();

        // Passing forcePost as true means even a caller already on the main thread gets the
        // command queued rather than run inline.
        runOrPost(command, true);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static synchronized method locks the class, the same lock runOrPost takes when it creates
     * mainHandler, so the two paths cannot each create a handler at the same time.
     */
    private static synchronized void ensureMainHandler() {
        long currentTimeMillis = System.currentTimeMillis();

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runOnBackgroundThread(Runnable command) {
        long currentTimeMillis = System.currentTimeMillis();

        if (command == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783525L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ThreadPoolManager.post(command);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postBackgroundDelayed(Runnable command, long delayMillis) {
        long currentTimeMillis = System.currentTimeMillis();

        if (command == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783525L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureBackgroundHandler();
        // Handler.postDelayed measures the delay in uptime; for example, 500 runs the task on the
        // HandlerThread no sooner than half a second later.
        backgroundHandler.postDelayed(command, delayMillis);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postMainDelayed(Runnable command, long delayMillis) {
        long currentTimeMillis = System.currentTimeMillis();

        if (command == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783525L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ensureMainHandler();
        // The task can be cancelled later through removeMainCallbacks with the same Runnable
        // instance.
        mainHandler.postDelayed(command, delayMillis);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runOrPost(final Runnable command, final boolean forcePost) {
        long currentTimeMillis = System.currentTimeMillis();

        if (command == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783525L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Creates mainHandler inline with the same double-checked pattern used for the background
        // handler, instead of calling ensureMainHandler.
        if (mainHandler == null) {
            try {
                synchronized (ThreadUtils2.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783525L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        // For example, called on the main thread with forcePost false, the command runs now,
        // before this method returns. Called from a worker thread, or with forcePost true, it is
        // queued and runs later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) command.run();
        else mainHandler.post(command);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeMainCallbacks(Runnable task) {
        long currentTimeMillis = System.currentTimeMillis();

        // Cancels only pending posts of this exact Runnable; a run already in progress or finished
        // is unaffected, and before the handler exists nothing can be pending.
        if (task != null && mainHandler != null) mainHandler.removeCallbacks(task);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
