package unnamed;

/**
 * The listener an ad loader reports to. Each event has one name that implementers override
 * (onAdLoaded, onAdFailed, onAdClicked, onAdShown, onAdImpression, onAdClosed, onSkippedVideo,
 * onAdCompleted, onAdExpired); the other names that loaders call hand on to it.
 */
public interface AdListener5 {
    default void onAdLoaded() {}
    default void onAdFailed(String msg) {}
    default void onAdClicked() {}
    default void onAdShown() {}
    default void onAdImpression() {}
    default void onAdClosed() {}
    default void onSkippedVideo() {}
    default void onAdCompleted() {}
    default void onAdExpired() {}

    default void onAdShowed() { onAdShown(); }
    default void onAdShow() { onAdShown(); }
    default void onShow() { onAdShown(); }
    default void onAdPresent() { onAdShown(); }
    default void show() { onAdShown(); }
    default void onAdExposed() { onAdImpression(); }
    default void onExposed() { onAdImpression(); }
    default void onAdExposure() { onAdImpression(); }
    default void notifyExposure() { onAdImpression(); }
    default void onVideoFinish() { onAdCompleted(); }
    default void onVideoFinished() { onAdCompleted(); }
    default void onVideoComplete() { onAdCompleted(); }
    default void onPlayEnd() { onAdCompleted(); }
    default void notifyComplete() { onAdCompleted(); }
    default void onAdEnd() { onAdCompleted(); }
    /** Before the close, as beforeAdClosed (the GDT and Kuaishou reward, full-screen and interstitial loaders call onClose, onAdDismissed or notifyClose, then onAdClosed). */
    default void onClose() { beforeAdClosed(); }
    default void onAdDismissed() { beforeAdClosed(); }
    default void notifyClose() { beforeAdClosed(); }
    default void close() { onAdClosed(); }
    default void onAdCloseEvent() { onAdClosed(); }
    default void onDismiss() { onAdFailed(null); }
    default void onAdError() { onAdFailed(null); }
    default void onAdShowFailed() { onAdFailed(null); }
    default void beforeAdClosed() {}
    default void onAdClosing() {}
    default void onAdCountdownEnd() {}
    default void onRewardVerify() {}
    default void onRewardFinish() {}
    /** The Kuaishou reward and full-screen videos' only show signals. */
    default void onPlayStart() { onAdShown(); }
    default void onStart() { onAdShown(); }
}
