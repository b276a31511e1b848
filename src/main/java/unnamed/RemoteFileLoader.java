/*
 * Fetches remote files with the shared OkHttp client into files provided by an AdStrategyCache,
 * and reports the local path through a BidCallback. loadFile answers from a readable cached file
 * when one exists. Otherwise it marks the key pending and starts a download, and any later
 * loadFile for the same key joins a waiting list instead of downloading again. prefetch forces a
 * fresh download at most once per key every five minutes, deleting the current cached file first.
 * When a download ends, finishDownload clears the pending mark and hands back the waiting
 * callbacks, which get the same result as the call that started it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class RemoteFileLoader {
    /**
     * Five minutes in milliseconds, the same interval prefetch uses.
     */
    public static final int CACHE_TTL_MILLIS = 300000;
    private final AdStrategyCache cache;
    /**
     * Keys with a download in flight; loadFile and finishDownload lock on this set while touching
     * it and waitingCallbacks together.
     */
    private final Set<String> pendingUrls;
    /**
     * Time of the last prefetch per key; only prefetch reads or writes it.
     */
    private final Map<String, Long> lastRequestTimes = new HashMap();
    /**
     * Callbacks of loadFile callers that arrived while their key was pending, released by
     * finishDownload.
     */
    private final Map<String, List<BidCallback<String>>> waitingCallbacks = new HashMap();

    public RemoteFileLoader(AdStrategyCache adStrategyCache) {
        this.cache = adStrategyCache;
        this.pendingUrls = Collections.synchronizedSet(new HashSet());
    }

    /**
     * Writes the response body into the cache's file for key and reports its absolute path; the
     * callback runs on the OkHttp callback thread, not on the caller's.
     */
    private void downloadFile(final String key, String url, final BidCallback<String> callback) {
        HttpRequestHelper.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // Network failures pass on only the exception message.
                if (callback != null) {
                    callback.onError(exception.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File cacheFile = RemoteFileLoader.this.cache.getCacheFile(key);
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheFile.getAbsolutePath());
                String errorMessage = null;
                boolean success;
                BufferedSink bufferedSink = null;
                try {
                    // A non-success status becomes an IOException whose message is the status
                    // code, e.g. 404, so it takes the same error path as a write failure.
                    if (!response.isSuccessful()) {
                        throw new IOException(String.valueOf(response.code()));
                    }
                    bufferedSink = Okio.buffer(Okio.sink(cacheFile));
                    bufferedSink.writeAll(response.body().source());
                    bufferedSink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                    success = false;
                } finally {
                    // Closes the sink again when writing threw before the close inside the try.
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }
                }
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(cacheFile.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Runs once per finished download and removes the pending mark and the waiting list together
     * under the lock, so a loadFile that arrives afterwards starts a new download instead of
     * waiting. Returns an empty list when no one joined.
     */
    private List<BidCallback<String>> finishDownload(String key) {
        synchronized (this.pendingUrls) {
            this.pendingUrls.remove(key);
            List<BidCallback<String>> waiting = this.waitingCallbacks.remove(key);
            return waiting != null ? waiting : Collections.<BidCallback<String>>emptyList();
        }
    }

    public void loadFile(final String key, String url, final BidCallback<String> callback) {
        // A readable cached file answers at once, with no network request.
        File readableCacheFile = this.cache.getReadableCacheFile(key);
        if (readableCacheFile != null) {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(readableCacheFile.getAbsolutePath());
            return;
        }
        // A download for this key is already running: this caller is answered when it ends
        synchronized (this.pendingUrls) {
            if (this.pendingUrls.contains(key)) {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    this.waitingCallbacks.computeIfAbsent(key, k -> new ArrayList()).add(callback);
                }
                return;
            }
            // Marked under the same lock as the check, so two concurrent callers cannot both start
            // a download for one key.
            this.pendingUrls.add(key);
        }
        downloadFile(key, url, new BidCallback<String>() {
            @Override
            public void onError(String message) {
                // Waiters are told first, then the caller that started the download.
                for (BidCallback<String> waiting : RemoteFileLoader.this.finishDownload(key)) {
                    waiting.onError(message);
                }
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void onSuccess(String path) {
                for (BidCallback<String> waiting : RemoteFileLoader.this.finishDownload(key)) {
                    waiting.onSuccess(path);
                }
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }
        });
    }

    public void prefetch(final String key, String url) {
        // A download already in flight for this key, started by either entry point, is not
        // repeated.
        if (this.pendingUrls.contains(key)) {
            return;
        }
        Long lastRequestTime = this.lastRequestTimes.get(key);
        // Skip keys requested within the last five minutes
        if (System.currentTimeMillis() - (lastRequestTime != null ? lastRequestTime.longValue() : 0L) < 300000) {
            return;
        }
        // The timestamp is set before downloading, so a failed download still blocks another
        // prefetch of the key for five minutes.
        this.lastRequestTimes.put(key, Long.valueOf(System.currentTimeMillis()));
        this.pendingUrls.add(key);
        File readableCacheFile = this.cache.getReadableCacheFile(key);
        if (readableCacheFile != null) {
            // The old copy is removed so the download replaces it; until it finishes, loadFile
            // finds no readable file and joins as a waiter.
            this.cache.deleteFile(readableCacheFile);
        }
        // There is no caller of its own here, so only loadFile callers that joined in the meantime
        // are answered.
        downloadFile(key, url, new BidCallback<String>() {
            @Override
            public void onError(String message) {
                for (BidCallback<String> waiting : RemoteFileLoader.this.finishDownload(key)) {
                    waiting.onError(message);
                }
            }

            @Override
            public void onSuccess(String path) {
                for (BidCallback<String> waiting : RemoteFileLoader.this.finishDownload(key)) {
                    waiting.onSuccess(path);
                }
            }
        });
    }
}
