/*
 * A process-wide singleton that preloads files from URLs into a disk cache. preloadAsync hands
 * each URL to a single-thread submit executor, which calls the synchronized doPreload. doPreload
 * skips URLs already cached and otherwise records a download task keyed by URL. Tasks run on a
 * second single-thread executor while the preloader is running. pause cancels every task but keeps
 * it recorded, so resume can submit again any task still uncached. cancel, cancelAll and
 * evictAndGetPath cancel tasks and forget them.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourcePreloader {
    private static ResourcePreloader instance;
    private final String cacheTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Downloads run one at a time on this thread, separate from the thread that checks and records
     * new URLs.
     */
    private ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService submitExecutor = Executors.newSingleThreadExecutor();
    /**
     * Insertion order decides the order in which resume submits tasks again. Preloading a URL
     * again replaces its task but keeps its first position.
     */
    private LinkedHashMap<String, ImageDownloadTask> tasks = new LinkedHashMap<>();
    /**
     * This is 2048 * 1024 = 2,097,152 bytes; a temp file of at least this size counts as cached.
     */
    public final int maxCacheSize = 2048 * 1024;
    private boolean running = true;
    private CacheFileHelper storage;

    private ResourcePreloader(Context context) {
        this.storage = ImageCacheManager.getInstance(context);
    }

    public static ResourcePreloader getInstance() {
        // This is double-checked creation with the application context, so the instance does not
        // hold on to any activity.
        if (instance == null) {
            synchronized (ResourcePreloader.class) {
                if (instance == null) {
                    instance = new ResourcePreloader(AppHelper.getApplication());
                }
            }
        }

        return instance;
    }

    /**
     * A cache file counts as cached if it is at least 1024 bytes and not a directory. A smaller
     * entry is deleted so it is downloaded again; for example, a 500-byte file returns false. With
     * no cache file, the temp file decides: 3 MB returns true and 1 MB returns false.
     */
    private boolean isCached(String sourceUrl) {
        File primaryCache = this.storage.getCacheFile(sourceUrl);
        boolean exists = primaryCache.exists();
        if (exists) {
            if (primaryCache.length() >= 1024L && !primaryCache.isDirectory()) {
                return true;
            } else {
                primaryCache.delete();
                return false;
            }
        } else {
            File staging = this.storage.getTempFile(sourceUrl);
            if (staging.exists()) {
                return staging.length() < (long) this.maxCacheSize ? false : true;
            } else {
                return false;
            }
        }
    }

    private synchronized void doPreload(String sourceUrl, int priority) {
        if (!this.isCached(sourceUrl)) {
            ImageDownloadTask task = new ImageDownloadTask();
            task.imageUrl = sourceUrl;
            // The caller's priority is stored as the task's threadIndex; all tasks still share one
            // executor in submission order.
            task.threadIndex = priority;
            task.urlResolver = this.storage;
            String taskKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceUrl;
            this.tasks.put(sourceUrl, task);
            // While paused, the task is recorded but not started; resume submits it later.
            if (this.running) {
                task.submit(this.taskExecutor);
            }
        }
    }

    public String getCachePath(String sourceUrl) {
        return this.storage.getFilePath(sourceUrl);
    }

    public synchronized void resume() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.running = true;
        Iterator<Map.Entry<String, ImageDownloadTask>> iterator = this.tasks.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ImageDownloadTask> entry = iterator.next();
            ImageDownloadTask task = entry.getValue();
            // Tasks whose files finished before the pause are skipped rather than downloaded
            // again.
            if (!this.isCached(task.imageUrl)) {
                task.submit(this.taskExecutor);
            }
        }

    }

    public void preloadAsync(final String sourceUrl, final int priority) {
        this.submitExecutor.execute(new Runnable() {
            public void run() {
                ResourcePreloader.this.doPreload(sourceUrl, priority);
            }
        });
    }

    public synchronized void cancelAll() {
        Iterator<Map.Entry<String, ImageDownloadTask>> iterator = this.tasks.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ImageDownloadTask> entry = iterator.next();
            entry.getValue().cancel();
            // Removing through the iterator avoids a ConcurrentModificationException while the map
            // is cleared.
            iterator.remove();
        }

    }

    public synchronized void pause() {
        TraceLogger.log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.running = false;
        Iterator<Map.Entry<String, ImageDownloadTask>> iterator = this.tasks.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ImageDownloadTask> entry = iterator.next();
            // Tasks stay in the map on purpose, so resume can find them.
            entry.getValue().cancel();
        }

    }

    public synchronized void cancel(String sourceUrl) {
        ImageDownloadTask task = this.tasks.get(sourceUrl);
        if (task != null) {
            task.cancel();
            this.tasks.remove(sourceUrl);
        }

    }

    /**
     * Same as cancel, but it always returns the cache path, whether or not a task existed.
     */
    public synchronized String evictAndGetPath(String sourceUrl) {
        ImageDownloadTask task = this.tasks.get(sourceUrl);
        if (task != null) {
            task.cancel();
            this.tasks.remove(sourceUrl);
        }

        return this.storage.getFilePath(sourceUrl);
    }
}
