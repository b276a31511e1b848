package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdBiddingLoader implements AdCallback2 {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public  void load(AdLoader adSource, Callback2 callback) {
        final long stopTime = System.currentTimeMillis();
        if (adSource == null) {
            long time = System.currentTimeMillis() - stopTime;
            if(time > 1712891783312L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int loaderType = adSource.getLoaderType();
        if (loaderType == 6 || loaderType == 4) {
            RevenueTracker.getInstance().dispatchRevenue(adSource.getEcpm(), (value) -> {
                long stopTime2 = System.currentTimeMillis();
                String adId = adSource.getAdId();
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
                LogUtils.debugLines(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.toString());
                callback.onError(value.toString());
                long time = System.currentTimeMillis() - stopTime2;
                if(time > 1712891783312L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(Callback2 callback) {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public int getId() {
        final long stopTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - stopTime;
        if(time > 1712891783312L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return 7;
    }
}
