package unnamed;

/** A loader listener that also hears when a video ad could not show or its reward was refused. */
public interface VideoAdListener extends AdListener5 {
    default void onShowFailed(AdSlotInfo info) {
        onAdShowFailed();
    }

    default void onRewardFailed(AdSlotInfo info) {
    }
}
