/*
 * Immutable value holding a retry count, a weight and a timestamp, all fixed by the constructor.
 * Each getter copies its field, runs the same timing check used elsewhere, printing only when
 * elapsed milliseconds exceed a fixed constant, and returns the copy.
 */
package unnamed;

public class WeightedSample {
    private final int retryCount;
    private final double weight;
    private final long timestamp;

    /**
     * No validation is done: negative counts, any weight including NaN, and any timestamp are
     * stored unchanged.
     */
    public WeightedSample(int retryCount, double weight, long timestamp) {
        this.retryCount = retryCount;
        this.weight     = weight;
        this.timestamp  = timestamp;
    }

    /**
     * The timestamp is returned in whatever unit the caller supplied; nothing here converts it.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();

        long result = timestamp;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783309L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();

        double result = weight;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783309L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public int getRetryCount() {
        long startTime = System.currentTimeMillis();

        int result = retryCount;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783309L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
