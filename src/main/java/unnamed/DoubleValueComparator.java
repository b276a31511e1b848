/*
 * Orders cached ad loaders by their loader's price, highest price first; compare simply delegates
 * to compareValues.
 */
package unnamed;

import java.util.Comparator;

public class DoubleValueComparator implements Comparator<CachedAdLoader> {

    @Override
    public int compare(CachedAdLoader o1, CachedAdLoader o2) {
        long s;

        long s1 = System.currentTimeMillis();
        int iCompare = compareValues(o1, o2);
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783126L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iCompare;
    }

    public int compareValues(CachedAdLoader cachedAdLoader, CachedAdLoader cachedAdLoader2) {
        long s;

        long s1 = System.currentTimeMillis();
        double price = cachedAdLoader.loader.getPrice();
        double price1 = cachedAdLoader2.loader.getPrice();
        // The arguments are swapped so the order is descending. For prices 5.0 and 2.0,
        // Double.compare(2.0, 5.0) gives -1, which puts the 5.0 loader first. NaN counts as above
        // every price, so NaN-priced loaders sort to the front.
        int iCompare = Double.compare(price1, price);
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783126L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iCompare;
    }
}
