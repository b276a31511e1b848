/*
 * Orders ad loaders by eCPM. compare(Object, Object) casts both arguments to AdLoader and hands
 * them to compareLoaders, which uses -1.0 for a null loader and passes the two values to the
 * double compare inherited from DoubleComparator. Each method also times itself and prints the
 * elapsed milliseconds with a suffix string when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator {
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A null loader is given eCPM -1.0, so it is ranked as if it were below any loader with a
        // non-negative eCPM.
        double ecpm = adLoader != null ? adLoader.getEcpm() : -1.0d;
        double ecpm2 = adLoader2 != null ? adLoader2.getEcpm() : -1.0d;
        // The identity check returns 0 before any value is compared, so the same instance, or two
        // nulls, always compare equal.
        if (adLoader == adLoader2) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            // Reports the elapsed time once it passes the threshold
            if (jCurrentTimeMillis2 > 1712891783120L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // The sign of the result comes entirely from DoubleComparator's compare(double, double)
        // applied to the two eCPM values.
        int iCompare2 = compare(ecpm, ecpm2);
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1712891783120L) {
            System.out.println(jCurrentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iCompare2;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        // Either cast throws ClassCastException if its argument is not an AdLoader.
        AdLoader adLoader = (AdLoader) first;
        AdLoader adLoader2 = (AdLoader) second;
        long jCurrentTimeMillis = System.currentTimeMillis();
        int iCompareLoaders = compareLoaders(adLoader, adLoader2);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712891783120L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iCompareLoaders;
    }
}
