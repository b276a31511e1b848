package unnamed;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.ExecutorDelivery;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Holds lazily created request queues.
 * <p>
 * smallQueue: a queue with few network threads for small requests.
 * largeQueue: a queue with more network threads for larger requests, created once on first use.
 */
public class VolleyQueues {

    private static RequestQueue defaultQueue;

    private static RequestQueue smallQueue;
    private static RequestQueue largeQueue;

    private VolleyQueues() {
    }

    public static synchronized RequestQueue getLargeQueue(Context context) {
        int processorsCount = Runtime.getRuntime().availableProcessors();
        if (largeQueue == null) {
            largeQueue = newRequestQueue(context, Math.max(6, processorsCount - 1));
        }
        return largeQueue;
    }

    /**
     * Returns a queue with at most 4 network threads, created on first use.
     */
    public static synchronized RequestQueue getSmallQueue() {
        int processorsCount = Runtime.getRuntime().availableProcessors();
        if (smallQueue == null) {
            smallQueue = newRequestQueue(AppHelper.getApplication(), Math.min(4, Math.max(1, processorsCount - 1)));
        }
        return smallQueue;
    }

    /**
     * Reference {@link VolleyQueues#getSmallQueue()} or {@link VolleyQueues#getLargeQueue(Context)}.
     */
    public static RequestQueue newRequestQueue(Context context, int threadPoolCount) {
        File cacheDir = new File(context.getCacheDir(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        OkHttpClient client = new OkHttpClient.Builder().build();
        OkHttpStack stack = new OkHttpStack(client);
        BasicNetwork network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(
                new DiskBasedCache(cacheDir),
                network,
                threadPoolCount,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
        );
        queue.start();
        return queue;
    }
}
