package unnamed;

public class AdFactory {
    public RequestFilter createAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestInterceptor requestInterceptor = new RequestInterceptor(null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712891783018L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestInterceptor;
    }
}
