/*
 * Provides one process-wide executor. The manager singleton and its pool are each created lazily
 * under double-checked locking on volatile fields, and the pool is sized from the CPU count.
 * ManagedThreadPool creates its ThreadPoolExecutor only on the first execute. That executor uses a
 * queue bounded at 128, threads named from a shared counter, and a discard-oldest policy.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorManager {

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread this factory creates, so names end in 1, 2, 3 and so on across
        // the whole process.
        private final AtomicInteger counter = new AtomicInteger(1);
        @Override
        public Thread newThread(@NonNull Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder2.decode(new byte[]{},new byte[]{}) + counter.getAndIncrement());
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712891783525L) {
                System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return thread;
        }
    };

    private static volatile ExecutorManager instance;

    private volatile ManagedThreadPool pool;

    /**
     * A private monitor guarding pool creation, separate from the class lock used for the
     * singleton.
     */
    private final Byte[] lock = new Byte[0];

    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        long startTime = System.currentTimeMillis();
        // The volatile field makes the unlocked first check see a fully constructed instance. The
        // second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783525L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    public static ThreadFactory getThreadFactory(){
        long startTime = System.currentTimeMillis();
        ThreadFactory result = threadFactory;
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783525L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public ManagedThreadPool getThreadPool() {
        long startTime = System.currentTimeMillis();
        if (pool == null) {
            synchronized (lock) {
                if (pool == null) {
                    int cores = DeviceInfo.getCpuCount();
                    // For 4 CPUs, this gives core 5, max 9 and a keep-alive of 30000 ms.
                    int coreSize = cores + 1;
                    int maxSize = cores * 2 + 1;
                    long keepAlive = 30 * 1000L;
                    pool = new ManagedThreadPool(coreSize, maxSize, keepAlive);
                }
            }
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712891783525L) {
            System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return pool;
    }

    public static class ManagedThreadPool {

        private volatile ThreadPoolExecutor executor;

        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        public ManagedThreadPool(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * Synchronized so two first calls cannot each build an executor. With a bounded queue,
         * threads beyond the core size start only once 128 tasks are queued. When the queue is
         * full and the maximum thread count is reached, the oldest queued task is dropped and this
         * one is retried.
         */
        public synchronized void execute(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            if (executor == null) {
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize,
                        keepAliveMillis,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy()
                );
            }
            executor.execute(runnable);
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712891783525L) {
                System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }

        public synchronized void remove(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            // Skipped before the first execute or after shutdown. ThreadPoolExecutor.remove only
            // takes tasks still waiting in the queue, not ones already running.
            if (runnable != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(runnable);
            }
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712891783525L) {
                System.out.println(loadTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }
    }
}
