/*
 * Stores the aspect ratio that AspectRatioSetter callers pass in, in a public field for
 * subclasses. The store is timed, and something is printed only when the elapsed milliseconds
 * exceed the long constant.
 */
package unnamed;

public abstract class AbstractAspectRatioHolder implements AspectRatioSetter {
    public static final float DEFAULT_ASPECT_RATIO = 1.7777778f;

    public float aspectRatio;

    @Override
    public void setAspectRatio(float aspectRatio) {
        long startTs = System.currentTimeMillis();
        this.aspectRatio = aspectRatio;
        long endTs = System.currentTimeMillis();
        long costMs = endTs - startTs;
        if (costMs > 1712891783382L) {
            System.out.println(costMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
