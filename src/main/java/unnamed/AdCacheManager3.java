/*
 * Posts or fetches JSON ad data through JsonAdRequester and reports each outcome to an
 * AccountService2.AccountCallback, keeping two values in an MMKV store: the URL of the last
 * successful post and the boot-relative time of the last successful fetch. Both request methods
 * return after handing the request to JsonAdRequester, and results arrive later through its
 * success and error lambdas. Success paths write the store before invoking the callback, and every
 * failure goes through reportFailure. getCachedValue and hasCachedValue read back the stored URL,
 * while getRemainingSeconds turns the stored fetch time into seconds left of a 60-second cooldown.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class AdCacheManager3 {

    private AdCacheManager3() {
    }

    /**
     * Returns the one instance created when InstanceHolder is first initialised; the JVM runs that
     * class initialiser once, so concurrent first calls get the same object.
     */
    public static AdCacheManager3 getInstance() {
        long startMs = System.currentTimeMillis();
        AdCacheManager3 result = InstanceHolder.getInstance();
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * MMKV key under which handleSuccess stores the posted URL and getCachedValue reads it back.
     */
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key for the SystemClock.elapsedRealtime() value written after a successful
     * requestAndCache and read by getRemainingCooldown.
     */
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Holder class: INSTANCE is built only when this class is first touched, which gives lazy
     * creation without explicit locking.
     */
    public static final class InstanceHolder {
        private static final AdCacheManager3 INSTANCE = new AdCacheManager3();

        private InstanceHolder() {
        }

        public static AdCacheManager3 getInstance() {
            long startMs = System.currentTimeMillis();
            AdCacheManager3 result = INSTANCE;
            long endMs = System.currentTimeMillis();
            long elapsedMs = endMs - startMs;
            if (elapsedMs > 1712891783412L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Posts jsonStr to url. A successful JSON reply goes to handleSuccess, which caches url, and a
     * VolleyError goes to handleError. A new JsonAdRequester is built on each call from the
     * application context.
     */
    public void request(String url, String jsonStr, AccountService2.AccountCallback callback) {
        long startMs = System.currentTimeMillis();
        JsonAdRequester JsonAdRequester = new JsonAdRequester(AppBootstrap.getAppContext());

        JsonAdRequester.postJsonWithParams(url, jsonStr, (JSONObject json) -> {
            handleSuccess(url, callback, json);
        }, (VolleyError error) -> {
            handleError(callback, error);
        });
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes url to redeemCode, then caches url and reports success with the reply JSON. The cache
     * write and the callback do not wait on redeemCode, because its success and error callbacks
     * below pass nothing back to this method.
     */
    private void handleSuccess(String url, AccountService2.AccountCallback callback, JSONObject json) {
        long startMs = System.currentTimeMillis();
        AppBootstrap.getBuyFunction().redeemCode(url, new Callback4<String>() {

            public void handleText(String text) {
                long textStartMs = System.currentTimeMillis();
                long textEndMs = System.currentTimeMillis();
                long textElapsedMs = textEndMs - textStartMs;
                if (textElapsedMs > 1712891783411L) {
                    System.out.println(textElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(String data) {
                long successStartMs = System.currentTimeMillis();
                handleText(data);
                long successEndMs = System.currentTimeMillis();
                long successElapsedMs = successEndMs - successStartMs;
                if (successElapsedMs > 1712891783411L) {
                    System.out.println(successElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ErrorCallback() {

            @Override
            public void onError(NetworkErrorInfo errorInfo) {
                long errorStartMs = System.currentTimeMillis();
                long errorEndMs = System.currentTimeMillis();
                long errorElapsedMs = errorEndMs - errorStartMs;
                if (errorElapsedMs > 1712891783411L) {
                    System.out.println(errorElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Written under cacheKey, so hasCachedValue becomes true after the first successful post.
        MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(cacheKey, url);
        // A null callback is allowed; the URL is still cached and only the notification is
        // skipped.
        if (callback != null) {
            callback.onResult(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        }
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shares reportFailure with handleFailure, so both request paths report errors in the same
     * shape.
     */
    private void handleError(AccountService2.AccountCallback callback, VolleyError error) {
        long startMs = System.currentTimeMillis();
        reportFailure(error, callback);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches JSON from url and, on success, records the current elapsedRealtime so that
     * getRemainingSeconds counts a fresh 60-second cooldown from now. Unlike request, it never
     * writes cacheKey.
     */
    public void requestAndCache(String url, AccountService2.AccountCallback onCallback) {
        long startMs = System.currentTimeMillis();
        JsonAdRequester JsonAdRequester = new JsonAdRequester(AppBootstrap.getAppContext());
        JsonAdRequester.requestJson(url,
                // success
                (JSONObject json) -> {
                    long successStartMs = System.currentTimeMillis();
                    // Stored before the callback runs, so a caller that checks getRemainingSeconds
                    // inside onResult already sees the new timestamp.
                    MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .encode(timestampKey, SystemClock.elapsedRealtime());
                    if (onCallback != null) {
                        onCallback.onResult(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
                    }
                    long successEndMs = System.currentTimeMillis();
                    long successElapsedMs = successEndMs - successStartMs;
                    if (successElapsedMs > 1712891783412L) {
                        System.out.println(successElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                // error
                (VolleyError error) -> {
                    handleFailure(onCallback, error);
                }
        );
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleFailure(AccountService2.AccountCallback callback, VolleyError error) {
        long startMs = System.currentTimeMillis();
        reportFailure(error, callback);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The default code and message are kept for any VolleyError that is not a YGServerError. A
     * YGServerError supplies its numeric code, converted to a string, and its own message. The
     * callback gets false and a new empty JSONObject rather than null, so it can read the JSON
     * without a null check.
     */
    private void reportFailure(VolleyError error, AccountService2.AccountCallback callback) {
        long startMs = System.currentTimeMillis();
        String errorCode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (error instanceof YGServerError) {
            YGServerError YGServerError = (YGServerError) error;
            errorCode = String.valueOf(YGServerError.getErrorCode());
            errorMsg = YGServerError.getMessage();
        }
        if (callback != null) {
            callback.onResult(false, errorCode, errorMsg, new JSONObject());
        }
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the URL stored by the last successful request, or the empty string when none has
     * been stored.
     */
    public String getCachedValue() {
        long startMs = System.currentTimeMillis();
        String cachedValue = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).decodeString(cacheKey, "");
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cachedValue;
    }

    /**
     * True once handleSuccess has stored a non-empty URL; TextUtils.isEmpty also treats null as
     * empty.
     */
    public boolean hasCachedValue() {
        long startMs = System.currentTimeMillis();
        boolean temp = !TextUtils.isEmpty(getCachedValue());
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Seconds left of a fixed 60-second cooldown that starts at the last successful
     * requestAndCache.
     */
    public long getRemainingSeconds() {
        long startMs = System.currentTimeMillis();
        long remainingSeconds = getRemainingCooldown(60);
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return remainingSeconds;
    }

    // Seconds left of the cooldown since the last stored request time, 0 if none is stored or it has passed.
    private long getRemainingCooldown(long cooldownSeconds) {
        long startMs = System.currentTimeMillis();
        // A zero or negative cooldown falls back to 60 seconds, so every later step works with a
        // positive span.
        if (cooldownSeconds <= 0) {
            cooldownSeconds = 60;
        }
        long lastRequestTime = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{})).decodeLong(timestampKey, 0);
        // 0 is the decodeLong default and means no fetch has been recorded, so there is no
        // cooldown to wait for.
        if (lastRequestTime == 0) {
            long endMs = System.currentTimeMillis();
            long elapsedMs = endMs - startMs;
            if (elapsedMs > 1712891783412L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }
        long now = SystemClock.elapsedRealtime();
        long sinceLastRequest = now - lastRequestTime;
        // elapsedRealtime restarts at boot, so a value stored before a reboot can be larger than
        // now. That case, and an identical timestamp, both count as no cooldown.
        if (sinceLastRequest <= 0) {
            long endMs = System.currentTimeMillis();
            long elapsedMs = endMs - startMs;
            if (elapsedMs > 1712891783412L) {
                System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Rounds partial seconds up. With 60 seconds and 12,500 ms elapsed, (60000 - 12500) / 1000
        // = 47.5, which becomes 48. At 59,001 ms the result is 0.999, which becomes 1, so 0
        // appears only once the full 60,000 ms have passed.
        long remaining = (long) Math.ceil((cooldownSeconds * 1000.0 - sinceLastRequest) / 1000.0);
        // Past the cooldown the value goes negative; for example, 70,000 ms gives -10, which is
        // clamped to 0.
        long result = remaining >= 0 ? remaining : 0;
        long endMs = System.currentTimeMillis();
        long elapsedMs = endMs - startMs;
        if (elapsedMs > 1712891783412L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
