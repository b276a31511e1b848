/*
 * Passes a loader's eCPM to the shared RevenueTracker and reports the tracker's result to a
 * Callback2 as a string through onError. Only loaders of type 4 or 6 are dispatched. A null
 * loader, or any other type, leaves the callback untouched. setCallback stores nothing, so the
 * callback handed to load is the only one ever used.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdBiddingLoader implements AdCallback2 {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public  void load(AdLoader loader, Callback2 callback) {
        final long startTime = System.currentTimeMillis();
        // A null loader returns early without invoking callback, so the caller gets no signal at
        // all in this case.
        if (loader == null) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1712891783312L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int loaderType = loader.getLoaderType();
        // Only types 4 and 6 reach the revenue tracker; every other type falls through to the end
        // and callback is never called.
        if (loaderType == 6 || loaderType == 4) {
            RevenueTracker.getInstance().dispatchRevenue(loader.getEcpm(), (value) -> {
                long callbackStart = System.currentTimeMillis();
                String adId = loader.getAdId();
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.toString());
                // The dispatched value is reported through onError rather than a success path, and
                // it must be non-null because toString is called on it here and in the log line
                // above.
                callback.onError(value.toString());
                long time = System.currentTimeMillis() - callbackStart;
                if(time > 1712891783312L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(Callback2 callback) {
        final long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public int getId() {
        final long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return 7;
    }
}
