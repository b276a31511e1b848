package unnamed;

/** The loader listener with the events that carry an {@link AdSlotInfo} or an {@link AdEvent}; a video's show failure is its error. */
public interface AdErrorCallback extends VideoAdListener {
    default void onAdError(AdSlotInfo info) {}
    default void onAdWarning(AdSlotInfo info) {}
    default void onAdReady() {}
    default void onAdEvent(AdEvent event) {}
    default void onAdPrepare(AdSlotInfo info) {}
    default void onAdStart(AdSlotInfo info) {}
    default void onAdRequested(AdSlotInfo info) {}
    default void onAdResponded(AdSlotInfo info) {}
    default void onAdEventReceived(AdEvent event) {}
    default void onAdPaused() {}
    default void onAdResumed() {}
    default void onAdRewarded() {}

    default void onError(AdSlotInfo info) { onAdError(info); }
    default void dispatch(AdSlotInfo info) { onAdError(info); }
    @Override
    default void onShowFailed(AdSlotInfo info) { onAdError(info); }
    default void onRewardEvent(AdEvent event) { onAdEvent(event); }
}
