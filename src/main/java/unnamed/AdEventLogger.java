/*
 * Implements the ad event listener with empty methods for progress, show, fail and complete, so it
 * can be passed anywhere a listener is required and ignores every event.
 */
package unnamed;

/**
 * 不做任何处理的事件监听实现
 */
public class AdEventLogger implements AdEventListener2 {

    @Override
    public void onProgress(int progress) {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783331L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onShow(String adId) {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783331L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFail(String adId) {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783331L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onComplete() {
        long f;
        f = System.currentTimeMillis();
        f = System.currentTimeMillis() - f;
        if (f > 1712891783331L) System.out.println(f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
