package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator {
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        double ecpm = adLoader != null ? adLoader.getEcpm() : -1.0d;
        double ecpm2 = adLoader2 != null ? adLoader2.getEcpm() : -1.0d;
        if (adLoader == adLoader2) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Reports the elapsed time once it passes the threshold
            if (elapsed > 1712891783120L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compare(ecpm, ecpm2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        AdLoader adLoader = (AdLoader) first;
        AdLoader adLoader2 = (AdLoader) second;
        long startTime = System.currentTimeMillis();
        int result = compareLoaders(adLoader, adLoader2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
