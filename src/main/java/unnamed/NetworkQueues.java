/*
 * Builds and hands out Volley request queues, plus the thread pool that runs the main queue's
 * response delivery. getMainQueue and getBackgroundQueue each create their queue lazily under the
 * class lock on the first call and reuse it afterwards, so the Context of that first call decides
 * the cache directory. The main queue delivers responses through SERIAL_EXECUTOR, which feeds
 * callbacks one at a time into the shared pool. The background queue keeps Volley's default
 * delivery. The pool is sized from the CPU count and holds up to 128 waiting tasks before it adds
 * threads beyond its core size.
 */
package unnamed;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.ExecutorDelivery;
import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkQueues {
    private static final int DEFAULT_THREADS = 1;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * With 4 processors the pool keeps 5 core threads and may grow to 9; with 1 processor the
     * figures are 2 and 3.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Numbers threads from 1 upward with an atomic counter, so threads created concurrently by
     * this factory never share a suffix.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long currentTimeMillis = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    /**
     * Bounded at 128. ThreadPoolExecutor adds threads beyond the core count only once this queue
     * is full. When it is full and MAX_POOL_SIZE threads are busy, execute throws
     * RejectedExecutionException under the default abort policy.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<>(128);

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    /**
     * Threads above the core count end after 1 second idle; core threads stay alive.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);

    private static RequestQueue mainQueue;
    /**
     * Dispatcher thread count for the main queue, read only when that queue is first created.
     */
    private static int threadCount = 3;
    private static RequestQueue backgroundQueue;

    private NetworkQueues() {
    }

    /**
     * Synchronized so two first callers cannot each build and start a queue. Later calls ignore
     * their context and return the same started instance.
     */
    public static synchronized RequestQueue getMainQueue(Context context) {
        RequestQueue requestQueue;
        long currentTimeMillis = System.currentTimeMillis();
        if (mainQueue == null) {
            mainQueue = newRequestQueue(context, threadCount);
        }
        requestQueue = mainQueue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }

    public static RequestQueue newRequestQueue(Context context, int threadPoolCount) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HurlStack hurlStack = new HurlStack();
        BasicNetwork basicNetwork = new BasicNetwork(hurlStack);
        // Each call makes a new queue that the caller then owns. Responses go through
        // SERIAL_EXECUTOR, so their callbacks run on pool threads in arrival order rather than on
        // the main thread.
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(file), basicNetwork, threadPoolCount, new ExecutorDelivery(SERIAL_EXECUTOR));
        // start() launches the cache and network dispatcher threads; without it, added requests
        // would never be processed.
        requestQueue.start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }

    private static void toggleMarkerFile(final File file) {
        long currentTimeMillis = System.currentTimeMillis();
        // The work is posted to a background thread, so this method returns before the file
        // changes. Each run flips the marker: it deletes the file if present and creates it if
        // absent, so two runs restore the starting state.
        ThreadUtils2.runOnBackgroundThread(() -> {
            long startTime = System.currentTimeMillis();
            File markerFile = new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    // A creation error is only printed; the caller gets no signal either way.
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783502L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Executor getThreadPool() {
        long currentTimeMillis = System.currentTimeMillis();
        Executor executor = threadPool;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return executor;
    }

    private static RequestQueue createBackgroundQueue(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Keeps dispatcher threads between 4 and 6. With 1 CPU, MAX_POOL_SIZE is 3 and max(3,4)
        // gives 4; with 2 CPUs the result is 5. From 3 CPUs on, MAX_POOL_SIZE is at least 7 and
        // min trims it to 6.
        int threadPoolCount = Math.min(6, Math.max(MAX_POOL_SIZE, 4));
        BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike newRequestQueue, this uses Volley's default delivery, which posts responses to
        // the main thread.
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(file), basicNetwork, threadPoolCount);
        requestQueue.start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }

    /**
     * Same lazy, lock-guarded creation as getMainQueue, but it builds a separate instance with its
     * own thread sizing.
     */
    public static synchronized RequestQueue getBackgroundQueue(Context context) {
        RequestQueue requestQueue;
        long currentTimeMillis = System.currentTimeMillis();
        if (backgroundQueue == null) {
            backgroundQueue = createBackgroundQueue(context);
        }
        requestQueue = backgroundQueue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }

    /**
     * Runs submitted tasks strictly one after another in submission order, each on whichever pool
     * thread picks it up. Trace: execute(A) finds no active task and submits A; execute(B) only
     * queues B. When A ends, its wrapper calls scheduleNext, which submits B. When B ends, poll
     * returns null and activeTask becomes null, so the next execute restarts the chain.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Both fields are read and written inside this executor's synchronized methods; changing
         * them from outside without that lock can break the one-at-a-time order.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable activeTask;

        /**
         * Private, so only code within NetworkQueues, here SERIAL_EXECUTOR, can create instances.
         */
        private SerialExecutor() {
        }

        @Override // java.util.concurrent.Executor
        public synchronized void execute(final Runnable runnable) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        runnable.run();
                    } finally {
                        // Placed in finally so a task that throws still hands off to the next one;
                        // otherwise the chain would stall with activeTask stuck non-null.
                        scheduleNext();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783501L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // Only the first task on an idle executor is started here; while a task is active, its
            // wrapper's finally block schedules the rest.
            if (this.activeTask == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void scheduleNext() {
            long currentTimeMillis = System.currentTimeMillis();
            Runnable next = this.tasks.poll();
            // Set to null when the deque is empty, which is the signal execute uses to restart the
            // chain.
            this.activeTask = next;
            if (next != null) {
                NetworkQueues.getThreadPool().execute(this.activeTask);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
