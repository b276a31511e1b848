/*
 * Lazily created, process-wide repository that forwards ad configuration requests to a
 * ConfigRequest and reports results through a BidCallback. Callers obtain it from getInstance;
 * fetchConfig and uploadConfig then each issue one request and route either the success value or
 * the error message to the callback. Every method times itself and prints when the elapsed
 * milliseconds exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class RemoteRepository {

    private static volatile RemoteRepository instance;
    private static final String EMPTY = "";
    private final ConfigRequest service;

    /**
     * Keeping only the application context stops this long-lived singleton from holding on to an
     * activity or other short-lived context passed in.
     */
    private RemoteRepository(Context context) {
        Context appContext = context.getApplicationContext();
        this.service = new ConfigRequest(appContext);
    }

    /**
     * Double-checked locking on the volatile field: the first caller creates the instance under
     * the class lock, later callers return it without locking, and the context argument is ignored
     * once the instance exists. A Throwable from construction is timed and rethrown with instance
     * still null, so a later call tries again.
     */
    public static RemoteRepository getInstance(Context context) {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (RemoteRepository.class) {
                try {
                    if (instance == null) {
                        instance = new RemoteRepository(context);
                    }
                } catch (Throwable e) {
                    long failDuration = System.currentTimeMillis() - startTime;
                    if (failDuration > 1712891783132L) {
                        System.out.println(failDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        RemoteRepository result = instance;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783132L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void fetchConfig(BidCallback<AdConfig3> callback) {
        long startTime = System.currentTimeMillis();

        // The success value is passed straight to the callback, unlike uploadConfig, which
        // re-parses it.
        service.fetchGlobalConfig(
                callback::onSuccess,
                error -> {
                    long errTime = System.currentTimeMillis();
                    // The callback gets only the error message, never the error object itself.
                    callback.onError(error.getMessage());
                    long errDuration = System.currentTimeMillis() - errTime;
                    if (errDuration > 1712891783132L) {
                        System.out.println(errDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783132L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void uploadConfig(BidCallback<AdConfig3> callback) {
        long startTime = System.currentTimeMillis();

        service.uploadConfig(config -> {
                    long successTime = System.currentTimeMillis();
                    // The raw result is re-parsed from its string form by fastjson into AdConfig3;
                    // a parse exception here is not caught.
                    callback.onSuccess(JSON.parseObject(config.toString(), AdConfig3.class));
                    long successDuration = System.currentTimeMillis() - successTime;
                    if (successDuration > 1712891783132L) {
                        System.out.println(successDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long errTime = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long errDuration = System.currentTimeMillis() - errTime;
                    if (errDuration > 1712891783132L) {
                        System.out.println(errDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783132L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
