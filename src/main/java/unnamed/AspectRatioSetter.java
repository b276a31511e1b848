package unnamed;

/**
 * Renders an ad's image or media into a style's image container.
 */
public interface AspectRatioSetter {

    void setAspectRatio(float aspectRatio);

    void apply(NativeAdBase<?> ad);
}
