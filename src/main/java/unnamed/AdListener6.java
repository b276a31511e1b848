package unnamed;

/** A loader listener that also hears when the ad's view is rendered and its result. */
public interface AdListener6 extends AdListener5 {
    default void onAdRendered() {}
    default void onAdResult(Object msg) {}
    default void onAdReady() {}
    default void onAdStart() {}
}
