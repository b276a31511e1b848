/*
 * Wraps a network ad object of type T and supplies the shared plumbing around it: content getters
 * for subclasses to override, event forwarding to an optional AdListener5, click registration and
 * JSON export. Each public post* method hands a private dispatch* method to
 * ThreadUtils2.runOrPost, and the dispatch calls the listener only when one is set. bindAndExpose
 * calls bindAdView at once, then posts a task to the main looper that registers the ad view as its
 * click view 200 ms later. registerClickViews cancels every pending post on mainHandler and uses
 * the started flag so that it calls bindClickViews only on its first call. Each method runs inside
 * a try/finally that times it and prints only when the elapsed milliseconds exceed a fixed
 * constant.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Base class for native ads

public abstract class NativeAdBase<T> {

    /**
     * Bound to the main looper in the constructor; it carries the delayed click registration from
     * bindAndExpose, and registerClickViews clears every callback and message pending on it.
     */
    public Handler mainHandler;
    /**
     * The wrapped network ad; the base class only stores it.
     */
    public T adObject;
    /**
     * Receives the clicked, shown, closed and error events; it may be null, and then each dispatch
     * method drops the event.
     */
    public AdListener5 callback;
    public AdView2 adHolder;
    public static final String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * False until the first registerClickViews call. Once it is true, later calls log a warning
     * instead of binding, so registerClickViews reaches bindClickViews at most once per instance.
     */
    private boolean started;
    public List<String> names;

    /**
     * Goes through setCallback rather than assigning the field, so a subclass override of
     * setCallback also sees the initial listener; a null callback is accepted.
     */
    public NativeAdBase(T adObject, @Nullable AdListener5 callback) {
        this.adObject = adObject;
        this.setCallback(callback);
        this.mainHandler = new Handler(Looper.getMainLooper());
        started = false;
    }

    // Properties
    @DrawableRes
    public abstract int getIconResId();
    /**
     * Optional properties default to null or false, so a subclass overrides only the ones its
     * network provides; the abstract ones must always be supplied.
     */
    public String getAdvertiser() { return null; }
    public abstract String getDescription();
    public String getBody() { return null; }
    public boolean isDownloadAd() { return false; }
    public abstract List<String> getImageUrls();
    public abstract String getCallToAction();
    public String getStore() { return null; }
    public String getStarRating() { return null; }
    public boolean isVideo() { return false; }
    public abstract View getMediaView();

    /**
     * Returns null by default. The finally block runs after the return value is computed and does
     * not alter it.
     */
    public String getTitleText() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getPrice() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A no-op by default; a subclass can override it to report impressions.
     */
    public void recordImpression() {
    }

    /**
     * A no-op default that bindAndExpose calls synchronously, before the delayed click
     * registration; subclass view binding goes here.
     */
    public void bindAdView(@NonNull ViewGroup adContainer, @NonNull View nativeAdView) {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A no-op default, reached through registerClickViews only on its first call, so an override
     * sees the click views once per ad.
     */
    public void bindClickViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the tag_native_render id from the app's R class; a subclass may override it to use a
     * different tag.
     */
    public int getRenderTagId() {
        long start = System.currentTimeMillis();
        try {
            return R.id.tag_native_render;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getIconUrl() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getExtraInfo() {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Every post* method passes false as the second argument to runOrPost; the listener itself is
     * called in dispatchClosed.
     */
    public void postClosed() {
        long start = System.currentTimeMillis();
        try {
            ThreadUtils2.runOrPost(this::dispatchClosed, false);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The lambda captures slotInfo, so dispatchError receives it unchanged whenever runOrPost runs
     * it.
     */
    public void postError(AdSlotInfo slotInfo) {
        long start = System.currentTimeMillis();
        try {
            ThreadUtils2.runOrPost(() -> this.dispatchError(slotInfo), false);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns without effect when no listener is set. An event fired before setCallback is
     * therefore lost, not queued.
     */
    private void dispatchClicked() {
        long start = System.currentTimeMillis();
        try {
            if (callback != null) {
                callback.onAdClicked();
            }
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void postClicked() {
        long start = System.currentTimeMillis();
        try {
            ThreadUtils2.runOrPost(this::dispatchClicked, false);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void dispatchShown() {
        long start = System.currentTimeMillis();
        try {
            if (callback != null) {
                callback.onAdShown();
            }
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void postShown() {
        long start = System.currentTimeMillis();
        try {
            ThreadUtils2.runOrPost(this::dispatchShown, false);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void dispatchClosed() {
        long start = System.currentTimeMillis();
        try {
            if (callback != null) {
                callback.onAdClosed();
            }
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A listener that implements AdErrorCallback gets the slot details through
     * onAdError(slotInfo). A plain AdListener5 gets the argument-free onAdError, so slotInfo is
     * dropped for it.
     */
    private void dispatchError(AdSlotInfo slotInfo) {
        long start = System.currentTimeMillis();
        try {
            if (callback != null) {
                if (callback instanceof AdErrorCallback) {
                    ((AdErrorCallback) callback).onAdError(slotInfo);
                } else {
                    callback.onAdError();
                }
            }
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Runs 200 ms after bindAndExpose. It wraps the single ad view in a one-element list, passes
     * it to registerClickViews and then logs a warning.
     */
    private void dispatchAfterDelay(View nativeAdView, ViewGroup adContainer) {
        long start = System.currentTimeMillis();
        try {
            List<View> condition = new ArrayList<>();
            condition.add(nativeAdView);
            registerClickViews(adContainer, condition);
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Calling removeCallbacksAndMessages(null) first cancels any delayed registration that
     * bindAndExpose still has pending. A caller who registers explicitly within 200 ms therefore
     * takes precedence, and the delayed task never runs.
     */
    public void registerClickViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        try {
            mainHandler.removeCallbacksAndMessages(null);
            // Example: bindAndExpose, then nothing else; at 200 ms the delayed task sets started
            // and binds the ad view, and a later explicit call only warns. If an explicit call
            // comes at 100 ms instead, it cancels the delayed task and binds its own views.
            if (!started) {
                started = true;
                bindClickViews(adContainer, clickViews);
            } else {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Binding happens synchronously, while click registration is deferred by 200 ms on the main
     * looper.
     */
    public void bindAndExpose(@NonNull ViewGroup adContainer, @NonNull View nativeAdView) {
        long start = System.currentTimeMillis();
        try {
            bindAdView(adContainer, nativeAdView);
            mainHandler.postDelayed(() -> this.dispatchAfterDelay(nativeAdView, adContainer), 200L);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces the listener outright. Events already handed to runOrPost read the field only when
     * they run, so they reach the new listener.
     */
    public void setCallback(AdListener5 callback) {
        long start = System.currentTimeMillis();
        try {
            this.callback = callback;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Nullable
    public AdListener5 getCallback() {
        long start = System.currentTimeMillis();
        try {
            return callback;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns null by default, whatever container is passed in; a subclass can override it to
     * supply a container.
     */
    public ViewGroup getAdContainer(ViewGroup adContainer) {
        long start = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a JSON snapshot from the getters. org.json's put with a null value leaves that key
     * out, so null properties are simply absent from the result.
     */
    public JSONObject toJson() {
        long start = System.currentTimeMillis();
        try {
            JSONObject acitveObject = new JSONObject();
            // If any put throws JSONException, the object is still returned, holding the keys
            // added before the failure.
            try {
                acitveObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
                acitveObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStore());
                acitveObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
                List<String> imageUrls = getImageUrls();
                // A null image list is passed as null and so is left out; otherwise the list
                // becomes a JSONArray of its strings.
                acitveObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrls != null ? new JSONArray(imageUrls) : null);
                acitveObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCallToAction());
            } catch (JSONException ignored) {
                // Ignore
            }
            return acitveObject;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783220L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setAdHolder(AdView2 adHolder) {
        long start = System.currentTimeMillis();
        try {
            this.adHolder = adHolder;
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712891783219L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
