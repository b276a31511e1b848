/*
 * Runs background tasks on one process-wide cached thread pool. The single instance is built by
 * the nested holder class the first time it is accessed, and JVM class initialization makes that
 * construction happen once even under concurrent calls. post is a static shortcut that fetches the
 * instance and executes the task on it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolManager {
    private final ExecutorService executor;

    /**
     * This holder is public, and its own getInstance returns the same object as the outer
     * getInstance.
     */
    public static class InstanceHolder {
        private static final ThreadPoolManager instance = new ThreadPoolManager();

        private InstanceHolder() {}

        public static ThreadPoolManager getInstance() {
            long begin = System.currentTimeMillis();
            ThreadPoolManager manager = instance;
            long end = System.currentTimeMillis();
            if (end - begin > 1712891783524L) {
                System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return manager;
        }
    }

    public static ThreadPoolManager getInstance() {
        long begin = System.currentTimeMillis();
        ThreadPoolManager manager = InstanceHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783524L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    private ThreadPoolManager() {
        // A cached pool starts threads on demand, reuses idle ones and has no upper bound, so many
        // long tasks posted at once each get their own thread.
        executor = Executors.newCachedThreadPool();
    }

    public void execute(Runnable task) {
        long begin = System.currentTimeMillis();
        executor.execute(task);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783524L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void post(Runnable task) {
        long begin = System.currentTimeMillis();
        // Each post resolves the singleton again; the holder guarantees it is always the same
        // pool.
        getInstance().execute(task);
        long end = System.currentTimeMillis();
        if (end - begin > 1712891783524L) {
            System.out.println(end - begin + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
