/*
 * Keeps a process-wide cache of ad loaders keyed by a request's text. Each entry is stamped with
 * the time it was stored and expires after a configurable timeout, 45 minutes by default.
 * startLoad skips codes that have a live cached loader or a request already in flight, queues the
 * request once five loads are active, and otherwise starts a controller whose listener stores the
 * loader when it succeeds. On success or failure the listener clears the active entry, starts
 * queued requests in the freed slots using the top activity, then tries an idle refresh. Callers
 * read a loader with getLoader, or with takeLoader, which also removes it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LoaderCache {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int MAX_LOADERS = 5;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile LoaderCache instance;
    /**
     * In-flight requests; their count is compared against MAX_LOADERS, and adds, removes and scans
     * go through the read-write lock.
     */
    private volatile Set<TimedText> activeRequests;
    private ConcurrentMap<String, AdLoader> loaders;
    /**
     * Store time per code; a code with no time here counts as expired.
     */
    private ConcurrentMap<String, Long> loadTimes;
    /**
     * Static, so setCacheTimeoutMinutes changes it for every caller; it also sets how often
     * refreshIfIdle may run.
     */
    private static long cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Starts at 0, so the first idle refresh passes the time check at once.
     */
    private volatile long lastRefreshTime;
    private ReadWriteLock lock;
    /**
     * Requests deferred while five loads are active; loadNextPending drains it.
     */
    private Queue<TimedText> pendingQueue;


    private LoaderCache() {
        loaders = new ConcurrentHashMap<>();
        activeRequests = new HashSet<>();
        loadTimes = new ConcurrentHashMap<>();

        lock = new ReentrantReadWriteLock();

        pendingQueue = new LinkedBlockingQueue<>();

    }

    public static LoaderCache getInstance() {

            if (instance == null) {
                synchronized (LoaderCache.class) {
                    if (instance == null) {
                        instance = new LoaderCache();
                    }
                }
            }

            return instance;

    }

    /**
     * For example, 10 gives 600,000 ms. With 0, isExpired is true for every entry and the refresh
     * throttle never holds.
     */
    public void setCacheTimeoutMinutes(int minutes) {
        cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    public void loadAd(Activity activity, TimedText timedText) {

        startLoad(activity, timedText, false);

    }

    public void startLoad(Activity activity, TimedText timedText, boolean isResumed) {

            if (activity == null || activity.getApplicationContext() == null) {
                LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }

            String code = timedText.getText();

            // An expired loader falls through and is reloaded; the stale entry stays until a
            // success overwrites it.
            if (loaders.get(code) != null) {
                if (!isExpired(code)) {

                    LogUtils.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                    return;
                }

            }

            // Duplicates are matched by text, so a second TimedText with the same code is dropped
            // rather than queued.
            if (containsRequest(timedText)) {

                LogUtils.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                return;
            }

            // too many loads in flight: queue the request for later
            if (activeRequests.size() >= MAX_LOADERS) {
                enqueueRequest(timedText);
                LogUtils.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                return;
            }

            LogUtils.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);

            ViewSettings context = new ViewSettings();
            context.setVisible(true);
            // The resumed flag becomes the settings' active state; visibility is always set to
            // true here.
            context.setActive(isResumed);
            AdLoadController2 controller = new AdLoadController2(activity, timedText, context);

            controller.setAdListener(new AdTimingListener() {
                @Override
                public void onAdLoaded() {
                    AdLoader availableLoader = controller.getAvailableLoader();

                    if (availableLoader != null) {

                        // The cache holds the cache loader obtained from the available loader, not
                        // the available loader itself.
                        loaders.put(code, availableLoader.getCacheLoader());
                        loadTimes.put(code, System.currentTimeMillis());

                        LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                    }

                    // Order matters: the slot is freed before the queue is drained so a pending
                    // request can take it, and refreshIfIdle runs last so it sees the updated
                    // active set and queue.
                    removeActive(code);
                    loadNextPending();
                    refreshIfIdle();
                }

                @Override
                public void onAdFailed(String message) {

                    removeActive(code);
                    loadNextPending();
                    LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code);
                    refreshIfIdle();
                }
            });

            // Registered before loading begins, so the listener's removeActive can find it.
            addActive(timedText);
            controller.startLoading();

    }

    /**
     * Keys beyond the first five free slots end up in the pending queue.
     */
    public void loadAll(Activity activity, List<String> keys) {

        if (keys == null || keys.isEmpty()) {
            return;
        }

        for (String key : keys) {
            loadAd(activity, new TimedText(key));
        }

    }

    /**
     * An expired loader yields null but stays in the map.
     */
    public AdLoader getLoader(String code) {

        AdLoader adLoader = loaders.get(code);

        if (adLoader != null && !isExpired(code)) {
            return adLoader;
        }

        return null;

    }

    public void removeLoader(String code, AdLoader adLoader) {

        // Identity check: if a newer loader was stored under the same code meanwhile, it is kept.
        if (loaders.get(code) == adLoader) {
            loaders.remove(code);
        }

    }

    /**
     * Returns null for a null id or an expired entry, leaving an expired entry in place; otherwise
     * removes and returns it.
     */
    public AdLoader takeLoader(String id) {

        if (id == null) {
            return null;
        }

        AdLoader adLoader = getLoader(id);

        if (adLoader != null) {
            return loaders.remove(id);
        }

        return null;

    }

    /**
     * For example, with the default 2,700,000 ms, an entry stored at time t is expired from t +
     * 2,700,000 onward.
     */
    private boolean isExpired(String code) {

        Long timestamp = loadTimes.get(code);

        if (timestamp == null) {
            return true;
        }

        return (System.currentTimeMillis() - timestamp) >= cacheTimeoutMillis;

    }

    private void addActive(TimedText adViewId) {

        lock.writeLock().lock();

        try {

            activeRequests.add(adViewId);

        } finally {
            lock.writeLock().unlock();
        }

    }

    private void removeActive(String id) {

        lock.writeLock().lock();

        try {

            // Matches are collected first and removed after the loop, because removing from a
            // HashSet while iterating it throws ConcurrentModificationException.
            List<TimedText> removeList = new ArrayList<>();

            for (TimedText value : activeRequests) {

                String text = value.getText();

                if (text.equals(id)) {
                    removeList.add(value);
                }

            }

            activeRequests.removeAll(removeList);

        } finally {
            lock.writeLock().unlock();
        }

    }

    private boolean containsRequest(TimedText text) {

        lock.readLock().lock();

        try {

            for (TimedText request : activeRequests) {

                String body = request.getText();
                String reqBody = text.getText();

                if (body.equals(reqBody)) {
                    return true;
                }

            }

        } finally {
            lock.readLock().unlock();
        }

        return false;

    }

    private void enqueueRequest(TimedText adViewId) {
        pendingQueue.add(adViewId);
    }

    private void loadNextPending() {

        Activity topActivity = AppBootstrap.getTopActivity();

        // Without a top activity the queue is left as is until a later callback.
        if (topActivity == null) {
            return;
        }

        TimedText nextId;

        // a request already loading or cached starts nothing: poll on while a place is free
        while (activeRequests.size() < MAX_LOADERS && (nextId = pendingQueue.poll()) != null) {
            // Entries with empty text are discarded.
            if (!TextUtils.isEmpty(nextId.getText())) {
                loadAd(topActivity, nextId);
            }
        }

    }

    // when nothing is loading, reloads missing or expired entries at most once per timeout period
    private void refreshIfIdle() {

        long now = System.currentTimeMillis();

        // For example, with a 45-minute timeout and the last refresh 30 minutes ago, it returns
        // without doing anything.
        if (now - lastRefreshTime < cacheTimeoutMillis || activeRequests.size() != 0 || pendingQueue.size() != 0) {
            return;
        }

        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Set before the loop, so refreshIfIdle calls from loads started here return at the time
        // check.
        lastRefreshTime = now;

        for (String code : loaders.keySet()) {

            if (loaders.get(code) == null || isExpired(code)) {

                Activity topActivity = AppBootstrap.getTopActivity();

                if (topActivity != null) {
                    AdLoader loader = loaders.get(code);
                    if (loader != null) {
                        // Reloads use the stored loader's own TimedText, so a code is re-requested
                        // only while a loader for it is still in the map.
                        loadAd(topActivity, loader.getTimedText());
                    }
                }

            }

        }

    }

}
