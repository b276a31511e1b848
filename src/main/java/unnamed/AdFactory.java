/*
 * Creates a new RequestInterceptor, built with a null argument, on every call and returns it as a
 * RequestFilter.
 */
package unnamed;

public class AdFactory {
    public RequestFilter createAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestInterceptor requestInterceptor = new RequestInterceptor(null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestInterceptor;
    }
}
