package unnamed;

import android.app.Activity;

/**
 * The app's session for one ad request: it loads, shows and ends the ad that {@link AdRequest} asks for and reports
 * to the request's {@link AdListenerAdapter}. The ad provider makes it ({@code createAdController(AdRequest)}); the
 * SDK's session ({@code RewardAdWrapper}) fills in the steps.
 */
public abstract class AdController {
    protected final AdRequest request;
    private boolean visible = true;

    public AdController(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    public AdRequest getAdRequest() {
        return request;
    }

    /** The loaded ad's unit and price. */
    public AdInfo4 getBidConfig() {
        return buildAdInfo();
    }

    public void setAdListener(AdListenerAdapter listener) {
        request.setAdListener(listener);
    }

    public void setListener(AdListenerAdapter listener) {
        setAdListener(listener);
    }

    // ---- the steps the SDK's session fills in -------------------------------------------------------------------

    /** Loads the ad for the request. */
    protected abstract void requestShow();

    /** Loads the ad to show it as soon as it is there. */
    protected abstract void showAd();

    protected abstract void onShow(Activity activity, AdRequest adRequest);

    protected abstract void onPause(Activity activity);

    protected abstract void onResume(Activity activity);

    protected abstract void onStart();

    protected abstract void pauseAd();

    protected abstract void clearAd();

    protected abstract void onDestroy();

    protected abstract boolean isAdReady();

    protected abstract AdInfo4 buildAdInfo();

    // ---- what the app calls --------------------------------------------------------------------------------------

    public void load() {
        requestShow();
    }

    public void startLoad() {
        load();
    }

    public void load(Activity activity) {
        attachActivity(activity);
        load();
    }

    public void attachActivity(Activity activity) {
        request.setActivity(activity);
    }

    public void preload() {
        showAd();
    }

    public void prepare() {
        preload();
    }

    public void start() {
        onStart();
    }

    /** Shows the loaded ad in the activity. */
    public void show(Activity activity) {
        attachActivity(activity);
        onShow(activity, request);
    }

    public void pause() {
        pauseAd();
    }

    public void resume() {
        onStart();
    }

    public boolean isReady() {
        return isAdReady();
    }

    public AdInfo4 getAdInfo() {
        return buildAdInfo();
    }

    public boolean isEnabled() {
        return request.isEnabled();
    }

    public boolean isVisible() {
        return visible;
    }

    public void onVisibilityChanged() {
        visible = !visible;
    }

    public void hide() {
        visible = false;
    }

    public void dismiss() {
        close();
    }

    /** The load took too long: it is given up. */
    public void handleTimeout() {
        clearAd();
    }

    public void close() {
        clearAd();
    }

    public void cancel() {
        clearAd();
    }

    public void destroy() {
        onDestroy();
    }
}
