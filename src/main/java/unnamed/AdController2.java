/*
 * Wraps an ad controller taken from the component manager's ad provider and adds a load timeout, a
 * one-shot tip view or dialog shown when the ad appears, and a debug mode that fakes callbacks.
 * Callers build it from a request, or from a context and position, attach an AdListenerAdapter,
 * call a load method, and later call a show method. Every controller callback goes through the
 * inner ForwardingAdListener. That listener cancels the pending timeout, drops a load result that
 * arrives after a timeout was already reported, and shows any pending tip or dialog before passing
 * the event to the caller's listener. The handler, timedOut, tipText and dialogParams are shared
 * between this class's methods and that listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController2 {
    private final AdController adSession;
    /**
     * Null until a constructor or setAdListener that takes an adapter runs; onTimeout and the
     * debug simulations check it and report nothing while it is null.
     */
    private ForwardingAdListener adListener;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * timeout runs on that thread; each removeCallbacksAndMessages(null) clears every pending
     * post, which here is the timeout.
     */
    private Handler handler = new Handler();
    /**
     * Set by showWithTipText just before showing, then read and cleared by the forwarding
     * listener's onAdShowed so the tip applies to a single show.
     */
    private String tipText;
    /**
     * Built by showWithDialog before showing and cleared by onAdShowed once it has been used.
     */
    private Dialog2.Params dialogParams = null;

    /**
     * True only between a reported timeout and the next load result from the controller; that
     * result is then swallowed and the flag reset.
     */
    private boolean timedOut = false;

    /**
     * Builds a request from the context and position, creates the controller, and registers the
     * forwarding wrapper directly on the controller.
     */
    public AdController2(Context context, String positionID, AdListenerAdapter adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(positionID);
        adSession = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adListener = new ForwardingAdListener(adSession, adListenerAdapter);
        adSession.setAdListener(adListener);
    }

    /**
     * Same as the three-argument constructor, but the request also carries the given view group as
     * its banner container.
     */
    public AdController2(Context context, String positionID, ViewGroup container, AdListenerAdapter adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(positionID);
        adRequest.setBannerContainer(container);
        adSession = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adListener = new ForwardingAdListener(adSession, adListenerAdapter);
        adSession.setAdListener(adListener);
    }

    /**
     * Leaves adListener null, so timeouts and debug simulations report nothing until setAdListener
     * is called.
     */
    public AdController2(AdRequest adRequest) {
        adSession = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
    }

    public AdController2(AdRequest adRequest, AdListenerAdapter adListenerAdapter) {
        adSession = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adListener = new ForwardingAdListener(adSession, adListenerAdapter);
        adSession.setAdListener(adListener);
    }


    /**
     * Wraps the adapter in a new forwarding listener and registers it through the controller's
     * request; the previous wrapper is dropped.
     */
    public void setAdListener(AdListenerAdapter adListenerAdapter) {
        adListener = new ForwardingAdListener(adSession, adListenerAdapter);
        adSession.getAdRequest().setAdListener(adListener);
    }

    /**
     * Starts loading through the controller's startLoad with no timeout armed here, unlike
     * loadWithTimeout.
     */
    public void startLoad() {
        adSession.startLoad();
    }

    /**
     * Uses a 5000 ms timeout; see loadWithTimeout.
     */
    public void loadDefault() {
        loadWithTimeout(5000);
    }

    /**
     * Example: with 5000 ms, a load result at 3000 ms cancels the timeout and is forwarded. If
     * nothing arrives by 5000 ms, onTimeout reports a failure, and a result that then arrives at
     * 6000 ms is swallowed.
     */
    public void loadWithTimeout(long timeoutMillis) {
        // Cancels a timeout left from an earlier load so it cannot fire against this one.
        handler.removeCallbacksAndMessages(null);

        // Debug switch: simulate the ad callbacks instead of loading a real ad
        if (DebugConfig.isDebug() && MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Fakes a successful load two seconds later, without touching the controller or arming
            // a timeout.
            AsyncExecutor.runDelayed(() -> simulateLoaded(), 2000);
            return;
        }

        adSession.load();
        // Clears a flag left by an earlier timeout so the coming result is forwarded.
        timedOut = false;

        handler.postDelayed(() -> onTimeout(), timeoutMillis);
    }


    /**
     * Reports the failure through the forwarding listener before setting timedOut; if the flag
     * were set first, that listener would swallow this very failure instead of passing it on.
     */
    private void onTimeout() {
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        timedOut = true;
    }

    /**
     * Goes through the forwarding listener, so its onAdLoaded clears handler posts and checks
     * timedOut as it does for a real load.
     */
    private void simulateLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * Inner class, so it reaches the outer handler, timedOut, tipText and dialogParams; each
     * override calls super and then the delegate, which therefore must be non-null.
     */
    public class ForwardingAdListener extends AdListenerAdapter {
        /**
         * Shadows the outer adSession; every construction site passes that same controller.
         */
        private final AdController adSession;
        private final AdListenerAdapter delegate;

        public ForwardingAdListener(AdController adSession, AdListenerAdapter delegate) {
            this.adSession = adSession;
            this.delegate = delegate;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegate.onVideoFinish();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdShowFailed(PageInfo error) {
            super.onAdShowFailed(error);
            delegate.onAdShowFailed(error);
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegate.onRewardFinish();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegate.onSkippedVideo();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // A result has arrived, so the pending timeout is cancelled before the flag is
            // checked.
            handler.removeCallbacksAndMessages(null);
            // A result arriving after the timeout was already reported is swallowed
            if (timedOut) {
                timedOut = false;
            } else {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegate.onStimulateSuccess();
        }

        @Override
        public void onAdExposure() {
            super.onAdExposure();
            delegate.onAdExposure();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();

            if (adSession.getAdRequest() != null) {
                adSession.getAdRequest().getContext();
            }

            // A tip takes precedence over a dialog, so at most one appears per show; whichever is
            // used is cleared even when no top activity is found.
            if (!TextUtils.isEmpty(tipText)) {
                Activity top = ActivityUtils.getTopActivity();
                if (top != null) {
                    AdTipView adTipView = new AdTipView(top);
                    // The view is built on the top activity but set up and shown with the
                    // request's context.
                    adTipView.setup(getAdParam().getContext(), tipText, null);
                    adTipView.show(getAdParam().getContext());
                }
                tipText = null;
            } else if (dialogParams != null) {
                Activity top = ActivityUtils.getTopActivity();
                if (top != null) {
                    Dialog2 dialog = new Dialog2(top);
                    dialog.show(dialogParams);
                }
                dialogParams = null;
            }

            // The caller is told only after the tip or dialog has been started.
            delegate.onAdShowed();
        }

        @Override
        public void onAdCompleted() {
            super.onAdCompleted();
            delegate.onAdCompleted();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            // Same handling as onAdLoaded. The failure sent by onTimeout itself arrives here while
            // timedOut is still false, so it is forwarded; a later real failure is swallowed.
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
            } else {
                delegate.onAdFailed(msg);
            }
        }
    }


    public void pauseAd() {
        adSession.pause();
    }


    /**
     * Preloads only when the settings manager's flag is on; otherwise it does nothing.
     */
    public void refreshIfNeeded() {
        if (SettingsManager.getInstance().isSettingOnDefaultFalse()) {
            adSession.preload();
        }
    }


    public boolean isAdReady() {
        return adSession.isReady();
    }

    public void show(Activity activity) {
        showWithTipText(activity, null);
    }

    /**
     * Stores the tip before showing so onAdShowed can read it. In debug mode the tip is not
     * stored, and showAndReleaseLater fakes a show followed by a close.
     */
    public void showWithTipText(Activity mActivity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug() && MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AsyncExecutor.runDelayed(() -> showAndReleaseLater(), 1);
            return;
        }

        this.tipText = tipText;

        adSession.show(mActivity);
    }

    /**
     * Calls onAdShowed and then onAdClosed, so the caller sees a full show cycle in that order.
     */
    private void showAndReleaseLater() {
        if (adListener != null) {
            adListener.onAdShowed();
            adListener.onAdClosed();
        }
    }


    /**
     * Prepares dialog parameters with the given tip and a duration of -1 for onAdShowed to
     * display; the debug path skips this and fakes a show and close.
     */
    public void showWithDialog(Activity mActivity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug() && MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AsyncExecutor.runDelayed(() -> showAndRelease(), 1);
            return;
        }

        dialogParams = new Dialog2.Params();
        dialogParams.duration = -1;
        dialogParams.tip = tipText;

        adSession.show(mActivity);
    }

    private void showAndRelease() {
        if (adListener != null) {
            adListener.onAdShowed();
            adListener.onAdClosed();
        }
    }


    public void closeAd() {
        adSession.close();
    }

    public void destroy() {
        adSession.destroy();
    }

    public AdInfo4 getAdInfo() {
        return adSession.getAdInfo();
    }

    public AdRequest getAdParam() {
        return adSession.getAdRequest();
    }

    /**
     * Creates a separate controller just to preload the request. A positive delay defers both
     * creation and preload by that many milliseconds, while zero or a negative value does both at
     * once on the calling thread.
     */
    public static void preloadAd(AdRequest adParam, int delayMillis) {
        if (delayMillis > 0) {
            AsyncExecutor.runDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAdController(adParam).preload(), delayMillis);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdController(adParam).preload();
        }
    }
}
