/*
 * Wraps an AdLoader so that loaders can be sorted by ecpm, highest first, and gives a text
 * description of the wrapped loader. compareTo casts its argument and hands off to compareByEcpm,
 * and toString reads several loader getters. Each method times itself with the wall clock and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderEntry implements Comparable {
    /**
     * The wrapped loader. It is final, so an entry's sort key can change only if the loader's own
     * ecpm changes.
     */
    public final AdLoader adLoader;

    public AdLoaderEntry(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();//统计执行时长
        // The cast throws ClassCastException for a non-AdLoaderEntry argument, and a null argument
        // fails inside compareByEcpm.
        int compareResult = compareByEcpm((AdLoaderEntry) o);
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime - startTime;
        if (consumeTime > 1712891783272L) {
            System.out.println(consumeTime + StringDecoder2.decode(new byte[]{}, new byte[]{})); // 输出执行时长
        }
        return compareResult;
    }

    public int compareByEcpm(AdLoaderEntry other) {
        long startTime = System.currentTimeMillis();
        int result;
        // Two entries holding the same loader instance compare equal without calling getEcpm.
        if (this.adLoader == other.adLoader) {
            result = 0;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783271L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double selfEcpm = this.adLoader.getEcpm();
        double targetEcpm = other.adLoader.getEcpm();
        long limit;
        // The order is descending: self 3.5 against other 2.0 gives -1, so the higher bid sorts
        // first. If either ecpm is NaN, both tests are false and the result is 0.
        if (selfEcpm > targetEcpm) {
            result = -1;
            limit = 1712891783271L;
        } else if (selfEcpm < targetEcpm) {
            result = 1;
            limit = 1712891783271L;
        } else {
            result = 0;
            limit = 1712891783272L;
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > limit) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins decoded separators with the ad id, position id, name, source name and loader id,
        // then closes with a brace. This needs getSource() to return non-null.
        String result = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.adLoader.getAdId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.adLoader.getPositionId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(this.adLoader.getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(this.adLoader.getSource().getName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(this.adLoader.getLoaderId()).append("}").toString();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783272L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
