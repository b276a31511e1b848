/*
 * Forwards each AccountService2 call to the AdCacheManager3 singleton and returns its result
 * unchanged. Around each forwarded call it measures elapsed wall-clock milliseconds and prints the
 * cost with a message from StringDecoder only when it exceeds a fixed limit; otherwise nothing is
 * output.
 */
package unnamed;

public class CacheDelegate extends ApplicationHolder implements AccountService2 {

    @Override
    public void saveValue(String k, String v, AccountService2.AccountCallback cb) {
        long curTime = System.currentTimeMillis();
        // The key, value and callback pass straight through; any result arrives through the
        // callback, not here.
        AdCacheManager3.getInstance().request(k, v, cb);
        long cost = System.currentTimeMillis() - curTime;
        // The message is built and printed only in this branch.
        if (cost > 1712891783373L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
    }
    @Override public String getString() {
        long curTime = System.currentTimeMillis();
        // Whatever the manager returns, including null, is returned as is.
        String result = AdCacheManager3.getInstance().getCachedValue();
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783373L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
        return result;
    }
    @Override public void loadValue(String k, AccountService2.AccountCallback cb) {
        long curTime = System.currentTimeMillis();
        // Requests and caches under the key, reporting back through the callback.
        AdCacheManager3.getInstance().requestAndCache(k, cb);
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783373L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
    }
    @Override public long getLong() {
        long curTime = System.currentTimeMillis();
        // Returned unchanged; the name indicates seconds, as reported by the manager.
        long remainingSeconds = AdCacheManager3.getInstance().getRemainingSeconds();
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783373L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
        return remainingSeconds;
    }
    @Override public boolean isEnabled() {
        long curTime = System.currentTimeMillis();
        // Reports whether the manager currently holds a cached value.
        boolean has = AdCacheManager3.getInstance().hasCachedValue();
        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712891783373L) {
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + msg1);
        }
        return has;
    }
}
