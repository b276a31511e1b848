/*
 * Orders LoaderInfo objects by their price field, handing the two doubles to the compare call
 * inherited from DoubleComparator. The raw Comparator entry point casts its arguments and
 * delegates to compareByValue.
 */
package unnamed;

import java.util.Comparator;

/**
 * 具体item排序比较器
 */
public class ItemComparator extends DoubleComparator implements Comparator {
    /**
     * Both prices are read before the identity check, so a null argument throws
     * NullPointerException, even when both arguments are null. The same object on both sides
     * returns 0 without comparing prices.
     */
    public int compareByValue(LoaderInfo first, LoaderInfo second) {
        long start = System.currentTimeMillis();
        double firstPrice = first.price;
        double secondPrice = second.price;
        if (first == second) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783120L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int comparedValue = compare(firstPrice, secondPrice);
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1712891783120L) {
            System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return comparedValue;
    }
    @Override
    public int compare(Object first, Object second) {
        // Any argument that is not a LoaderInfo fails with ClassCastException at the cast.
        long start = System.currentTimeMillis();
        int comparedValue = compareByValue((LoaderInfo) first, (LoaderInfo) second);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return comparedValue;
    }
}
