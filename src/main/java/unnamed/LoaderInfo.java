/*
 * Captures an ad's price, source name, type text, kind and priority, taken from a live AdLoader or
 * from an AdInfo2 plus a caller-supplied kind and priority. Kind is one of four int codes. The
 * loader constructor derives it from the loader's flags, while the other constructor accepts any
 * int. The isKind predicates compare that code, and describeKind maps it to a decoded label, with
 * a last fallback for values outside the four codes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderInfo {
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public final double price;
    public final String sourceName;
    public final String adType;
    /**
     * The only non-final field: kind can be reassigned after construction while the rest of the
     * snapshot stays fixed.
     */
    public int kind;
    public final int priority;

    public LoaderInfo(AdLoader loader) {
        this.price = loader.getPrice();
        this.sourceName = loader.getSourceName();
        // The numeric type is kept as decimal text, so type 3 becomes "3"; the AdInfo2 constructor
        // puts a package name in this same field.
        this.adType = String.valueOf(loader.getAdType());
        // Flags are tested in the order one, two, three, so a loader reporting both isKindOne and
        // isKindTwo becomes KIND_ONE; with no flag set it becomes KIND_ZERO.
        if (loader.isKindOne()) {
            kind = KIND_ONE;
        } else if (loader.isKindTwo()) {
            kind = KIND_TWO;
        } else if (loader.isKindThree()) {
            kind = KIND_THREE;
        } else {
            kind = KIND_ZERO;
        }
        this.priority = loader.getPriority();
    }

    /**
     * kind and priority are stored as given with no range check; a kind of 5, for example, makes
     * every isKind predicate false.
     */
    public LoaderInfo(AdInfo2 adInfo2, int kind, int priority) {
        this.price = adInfo2.getPrice();
        this.sourceName = adInfo2.getChannel();
        this.adType = adInfo2.getPackageName();
        this.kind = kind;
        this.priority = priority;
    }

    public boolean isKindTwo() {
        long time = System.currentTimeMillis();
        boolean z = kind == KIND_TWO;
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783120L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isKindThree() {
        long time = System.currentTimeMillis();
        boolean z = kind == KIND_THREE;
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783120L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Tests one, two, three and zero in that order and returns the matching decoded label; a code
     * that matches none falls through to the final label.
     */
    public String describeKind() {
        long time = System.currentTimeMillis();
        if (isKindOne()) {
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long time1 = System.currentTimeMillis();
            long cost = time1 - time;
            if (cost > 1712891783120L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        } else if (isKindTwo()) {
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long time1 = System.currentTimeMillis();
            long cost = time1 - time;
            if (cost > 1712891783120L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        } else if (isKindThree()) {
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long time1 = System.currentTimeMillis();
            long cost = time1 - time;
            if (cost > 1712891783120L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        } else if (isKindZero()) {
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long time1 = System.currentTimeMillis();
            long cost = time1 - time;
            if (cost > 1712891783120L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        } else {
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long time1 = System.currentTimeMillis();
            long cost = time1 - time;
            if (cost > 1712891783120L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }
    }

    public boolean isKindOne() {
        long time = System.currentTimeMillis();
        boolean z = kind == KIND_ONE;
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783120L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isKindZero() {
        long time = System.currentTimeMillis();
        boolean z = kind == KIND_ZERO;
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783120L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
