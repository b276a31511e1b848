package unnamed;

/**
 * The app's ad listener: every event does nothing unless overridden. The events that the ad session
 * reports (onAdLoaded, onAdFailed, onAdShowed, onAdExposure, onAdClicked, onAdClosed, onSkippedVideo,
 * onAdShowFailed, onVideoFinish, onAdCompleted, onRewardFinish, onStimulateSuccess) hand on to the
 * names that some listeners override instead.
 */
public class AdListenerAdapter {
    public void onAdLoaded() {
        onSuccess();
    }

    public void onAdFailed(String msg) {
        onFail(msg);
    }

    public void onAdShowed() {
        onAdShown();
    }

    public void onAdExposure() {
        onAdExposed();
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onSkippedVideo() {
        onAdSkipped();
    }

    public void onAdShowFailed(PageInfo pageInfo) {
        onAdShowFailed();
    }

    public void onVideoFinish() {
    }

    public void onAdCompleted() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onSuccess() {
    }

    public void onFail(String msg) {
    }

    public void onAdShown() {
    }

    public void onAdExposed() {
    }

    public void onAdSkipped() {
    }

    public void onAdShowFailed() {
    }

    public void onStateReady() {
    }

    /** The load's result: the SDK's success code, or the failure's code and message (PageInfo count, title). */
    public void onLoadResult(PageInfo pageInfo) {
    }

    public void onAdResumed() {
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    public void onPageLoaded(PageInfo pageInfo) {
    }
}
