/*
 * Compares two doubles with a reversed sign, giving -1 only when the first is larger.
 */
package unnamed;

/**
 * 比较double
 *
 */
public class DoubleComparator {
    /** 1:相等或小于   -1:大于 */
    public int compare(double series1, double series2) {
        return (series1 == series2) ? 1 : (series1 > series2) ? -1 : 1;
    }
}
