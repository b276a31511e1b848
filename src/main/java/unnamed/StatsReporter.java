/*
 * Sends batches of Stat items through an AnalyticsConfig uploader. reportStats drops null or empty
 * input, builds a JSON payload with StatJsonUtils using the reporter's creation time, and passes
 * it to sendBatch unless building returned null.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports stats through {@link AnalyticsConfig}.
 */
public final class StatsReporter {
    private final AnalyticsConfig uploader;
    /**
     * Read once from SystemClock.elapsedRealtime, which counts milliseconds since boot including
     * deep sleep. Every payload from one reporter therefore carries the same creation time, not
     * the time of upload.
     */
    private final long createdAt;

    public StatsReporter(AnalyticsConfig uploader) {
        this.uploader = uploader;
        this.createdAt = SystemClock.elapsedRealtime();
    }

    /**
     * 上报统计项
     */
    public void reportStats(List<Stat> stats) {
        long start = System.currentTimeMillis();
        // 空列表不上报
        if (stats == null || stats.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783012L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 尝试拼装payload
        JSONObject payload = StatJsonUtils.buildUploadPayload(stats, createdAt);
        // A null payload ends the call before the uploader is reached, so nothing is sent and the
        // caller gets no error.
        if (payload == null) {
            long elapsed2 = System.currentTimeMillis() - start;
            if (elapsed2 > 1712891783012L) {
                System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        uploader.sendBatch(payload);
        long elapsed3 = System.currentTimeMillis() - start;
        if (elapsed3 > 1712891783012L) {
            System.out.println(elapsed3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
