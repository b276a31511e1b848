/*
 * Fetches an image URL on an executor and throws the bytes away, stopping once about 2 MB have
 * been read. submit queues a task only once until run finishes. cancel only flags a task that is
 * already queued, and the flag is checked before the download starts and after each read. Any URL
 * whose download throws is recorded in a static list shared by all instances and skipped from then
 * on. urlResolver, imageUrl and threadIndex must be set before submit.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class ImageDownloadTask implements Runnable {
    public CacheFileHelper urlResolver;
    public String imageUrl;
    public int threadIndex;
    private boolean queued;
    private boolean cancelled;
    /**
     * Shared across instances and never cleared in this class, so a URL that failed once is never
     * fetched again.
     */
    private static final List<String> failedUrls = new ArrayList<>();
    private final String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    @Override
    public void run() {
        if (!cancelled) {
            downloadImage();
        }
        // Both flags are reset after every run, so the same task can be submitted again.
        queued = false;
        cancelled = false;
    }

    private void downloadImage() {
        if (failedUrls.contains(imageUrl)) {
            return;
        }
        String startMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + threadIndex;
        // 2 * 1024 * 1024 = 2,097,152 bytes.
        int maxSize = 2 * 1024 * 1024;
        HttpURLConnection conn = null;
        try {
            String resolvedUrl = urlResolver.resolve(imageUrl);
            URL url = new URL(resolvedUrl);
            conn = (HttpURLConnection) url.openConnection();
            // A connect or read timeout of 5 seconds throws, which puts the URL on the failed
            // list.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            InputStream is = new BufferedInputStream(conn.getInputStream());
            byte[] buf = new byte[8192];
            int total = 0;
            int read;
            while ((read = is.read(buf)) != -1) {
                total += read;
                // Reading continues while the task is not cancelled and total < maxSize. With full
                // 8192-byte reads, total reaches 2,097,152 after 256 reads, fails the check and
                // falls through to the break. A short final read can overshoot maxSize by up to
                // 8191 bytes.
                if (!cancelled) {
                    // If getInstance returns null, this throws NPE, which the catch treats as a
                    // failed download and blacklists the URL.
                    Objects.requireNonNull(ResourcePreloader.getInstance());
                    if (total < maxSize) {
                        continue;
                    }
                }
                // 被取消或已读取到上限时停止读取
                if (cancelled) {
                    String msg = StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + threadIndex + StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + total + StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                } else {
                    String msg = StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + threadIndex + StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + total + StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                }
                // Reached on cancel or at the size limit. End of stream ends the loop without it.
                break;
            }
        } catch (Exception e) {
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + threadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + e.getMessage();
            // Only exceptions add a URL here. Cancellation and the size limit do not.
            failedUrls.add(imageUrl);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + threadIndex;
        }
    }

    public void submit(ExecutorService executor) {
        if (queued) {
            return;
        }
        queued = true;
        // A second submit while the task is queued returns early, so the task runs once per
        // queuing.
        executor.submit(this);
    }

    public void cancel() {
        String msg = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + threadIndex + StringDecoder2.decode(new byte[]{}, new byte[]{}) + queued;
        // Calling cancel on a task that is not queued does nothing, so a task cannot be cancelled
        // before submit.
        if (queued) {
            cancelled = true;
        }
    }
}
