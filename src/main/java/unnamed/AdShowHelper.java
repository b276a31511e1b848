/*
 * Notifies a bidding ad loader that another loader is ready and logs each step under a shared tag.
 * showAdWithBackups reports a higher-ranked loader to it and prefers currentLoader over
 * backupLoader. showAd reports a lower-ranked loader and falls back to the loader itself when no
 * backup is given. Non-bidding loaders are only logged. A null adLoader makes either method return
 * after its first log line, with no callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdShowHelper {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String logTagAlt = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void showAdWithBackups(AdLoader adLoader, AdLoader backupLoader, AdLoader currentLoader) {
        long instant2 = System.currentTimeMillis();
        String tag = logTag;
       LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adLoader == null) {
          LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - instant2;
            if (1712891783254L < elapsedTime) {
                System.out.println("" + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // If currentLoader is null and backupLoader is B, B is chosen; if both are null, null
            // is passed on.
            AdLoader finalLoader = currentLoader != null ? currentLoader : backupLoader;
            // Only bid loaders receive the callback; the other branch just logs.
            if (adLoader.isBidLoader()) {
                adLoader.onHigherLoaderReady(finalLoader);
               // The message joins the source object's name, getSourceName and the loader's own
               // name.
               LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
               LogUtils.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsedTime2 = System.currentTimeMillis() - instant2;
            if (1712891783254L < elapsedTime2) {
                System.out.println("" + elapsedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    public static void showAd(AdLoader adLoader, AdLoader backupLoader) {
        long instant3 = System.currentTimeMillis();
       LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adLoader == null) {
            long elapsedTime3 = System.currentTimeMillis() - instant3;
            if (1712891783254L < elapsedTime3) {
                System.out.println("" + elapsedTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // This substitution means onLowerLoaderReady never gets null, though the loader may
            // receive itself.
            if (backupLoader == null) {
                backupLoader = adLoader;
            }
            if (adLoader.isBidLoader()) {
                adLoader.onLowerLoaderReady(backupLoader);
               LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
               LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long elapsedTime4 = System.currentTimeMillis() - instant3;
            if (1712891783254L < elapsedTime4) {
                System.out.println("" + elapsedTime4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }
}
