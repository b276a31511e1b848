/*
 * Reports an ad's revenue when the loader uses price mode 5. The revenue goes to RevenueTracker,
 * and the value it calls back with is logged with the placement id and handed to the caller's
 * Callback2 as a string. A null loader or any other price mode produces no callback. setCallback
 * ignores its argument, and getId is fixed at 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements AdCallback2 {

    /**
     * Tag shared by both debug log lines in load.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    @Override
    public void load(AdLoader adLoader, Callback2 callback2) {
        long orig = System.currentTimeMillis();
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - orig;
            if (cost > 1712891783311L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader.getPriceMode() == 5) {
            // Read here so the lambda, which runs when RevenueTracker calls back, logs the
            // placement id of this loader.
            String placementId = adLoader.getPlacementId();
            RevenueTracker.getInstance().dispatchRevenue(adLoader.getRevenue(),
                    bigDecimal -> {
                        long startTime = System.currentTimeMillis();
                        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId);
                        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + bigDecimal.toString());
                        // The callback value is passed through onError as its string form.
                        callback2.onError(bigDecimal.toString());
                        long cost2 = System.currentTimeMillis() - startTime;
                        if (cost2 > 1712891783311L) {
                            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
        long cost = System.currentTimeMillis() - orig;
        if (cost > 1712891783311L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(Callback2 callback2) {
        long orig = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - orig;
        if (cost > 1712891783311L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getId() {
        long orig = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - orig;
        if (cost > 1712891783311L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 6;
    }
}
