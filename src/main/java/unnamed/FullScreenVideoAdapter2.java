/*
 * Loads one full-screen video ad through the TTAdNative API, stores it, and forwards its lifecycle
 * events to the AdListener5 and the timing singleton held by the base loader. onLoadRequested
 * starts an asynchronous request. On success the callback stores the ad in fullScreenAd, builds
 * interactionListener and attaches it before signalling onAdLoaded. show can play the ad only once
 * that callback has filled fullScreenAd, and it reattaches the same interactionListener. The
 * public static accessors read the inherited fields (logTag, codeId, positionId, adListener,
 * application, viewSettings) for the anonymous callbacks; getBidToken and getExtraInfo expose
 * bidding and SDK data, and destroy drops the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Loader for one full-screen video slot; the base class supplies the shared fields, the build
 * helpers (createAdNative2, buildAdSlot) and the hooks overridden below.
 */
public class FullScreenVideoAdapter2 extends BiddingAdLoader {

    /**
     * Set only in the load-success callback and cleared in destroy; show and getExtraInfo depend
     * on it, and show returns without doing anything while it is null.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built in the same load-success callback that fills fullScreenAd, so it is in place by the
     * time show can pass the null check; show attaches it to the ad again before playing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to the base loader unchanged; positionId is later read back both by the
     * accessors and by the show callback that tracks the event.
     */
    public FullScreenVideoAdapter2(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener5, ViewSettings viewSettings, String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener5, viewSettings, positionId);
    }

    /**
     * Starts the request and returns at once; the outcome arrives later in exactly one of onError
     * or onFullScreenVideoAdLoad, with the cached callbacks possibly following a success.
     */
    @Override
    public void onLoadRequested() {
        long start = System.currentTimeMillis();
        // A new native loader and a new slot are created for each request, so repeated calls do
        // not share request state on this side.
        TTAdNative createAdNative = createAdNative2();
        AdSlot buildAdSlot = buildAdSlot();
        // The anonymous listener captures this adapter, so every result is written back into this
        // instance's fields.
        createAdNative.loadFullScreenVideoAd(buildAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Failure path: logs the SDK code and message with positionId and codeId, then resets
            // the loader and reports the failure upward.
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogUtils.error(getCodeIdOnError(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRequestIdOnError(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlotIdOnError(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // The state is reset before the failure is reported, so a listener reacting to the
                // failure sees the loader already reset.
                finishLoad(FullScreenVideoAdapter2.this);
                // The failure text is the numeric code followed by the SDK message, joined by a
                // decoded separator; for code 20001 the text starts with "20001".
                reportLoadError(FullScreenVideoAdapter2.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782904L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path; the order of steps matters because onAdLoaded at the end may lead
            // straight to show.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                long start = System.currentTimeMillis();
                LogUtils.info(getCodeIdOnLoad(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRequestIdOnLoad(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlotIdOnLoad(FullScreenVideoAdapter2.this));
                // Stored first so the steps below, and any later show or getExtraInfo call, act on
                // this ad object.
                FullScreenVideoAdapter2.this.fullScreenAd = fullScreenVideoAd;
                // Passes the SDK's media extra info map to the base class right after the load,
                // before any event callbacks are wired.
                FullScreenVideoAdapter2.this.reportExtras(FullScreenVideoAdapter2.this.fullScreenAd.getMediaExtraInfo());
                // A fresh DownloadTimingListener per load; show installs another fresh one before
                // playing.
                FullScreenVideoAdapter2.this.fullScreenAd.setDownloadListener(new DownloadTimingListener());
                // Every event callback reads adListener again through its accessor, so a listener
                // swapped in the base class after the load is still the one notified.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Close is forwarded as two calls in fixed order, onAdClosing then onAdClosed,
                    // and only when a listener is present.
                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getCodeIdOnAdClose(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The null check and the two calls read the field separately, so all three
                        // see the same listener only as long as the field is not changed in
                        // between.
                        if (getAdListenerCheckClose(FullScreenVideoAdapter2.this) != null) {
                            getAdListenerForClose(FullScreenVideoAdapter2.this).onAdClosing();
                            getAdListenerOnClose(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891782884L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Logs positionId and codeId, notifies onAdShowed if a listener is set, then
                    // records the show with the timing singleton.
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getCodeIdOnAdShow(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRequestIdOnAdShow(FullScreenVideoAdapter2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSlotIdOnAdShow(FullScreenVideoAdapter2.this));
                        if (getAdListenerShowCheck(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.this.getAdListenerForShow(FullScreenVideoAdapter2.this).onAdShowed();
                        }
                        // Runs whether or not a listener is set; the cast in getApplicationOnShow
                        // throws ClassCastException if the stored application object is not an
                        // Application.
                        TimedSingleton.getInstance(getApplicationOnShow(FullScreenVideoAdapter2.this)).trackEvent(positionId);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891782884L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A click on the video bar maps to onAdClicked; it is the only click event
                    // this adapter forwards.
                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getCodeIdOnVideoBarClick(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerCheckClick(FullScreenVideoAdapter2.this) != null) {
                            getAdListenerForClick(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891782884L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A skip is forwarded as onSkippedVideo only; the close callback notifies
                    // onAdClosing and onAdClosed separately.
                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getCodeIdOnSkipped(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerSkipCheck(FullScreenVideoAdapter2.this) != null) {
                            getAdListenerForSkip(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891782884L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completion notifies onVideoFinish when a listener is set, then always asks
                    // the timing singleton to report.
                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogUtils.info(getCodeIdOnVideoComplete(FullScreenVideoAdapter2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerCheckComplete(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.this.getAdListenerForComplete(FullScreenVideoAdapter2.this).onVideoFinish();
                        }
                        // Same Application cast as the show path, so the same ClassCastException
                        // applies to a non-Application object.
                        TimedSingleton.getInstance(getApplicationOnComplete(FullScreenVideoAdapter2.this)).reportTiming();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891782884L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached before onAdLoaded so that a caller who shows the ad from inside
                // onAdLoaded already gets the event callbacks.
                FullScreenVideoAdapter2.this.fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Load success is signalled last, after the ad, extras, download listener and
                // interaction listener are all in place.
                if (getAdListenerCheckLoad(FullScreenVideoAdapter2.this) != null) {
                    getAdListenerForLoad(FullScreenVideoAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782905L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-argument cache notice: only logs; it neither changes state nor notifies the
            // listener.
            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                LogUtils.info(getCodeIdOnCached(FullScreenVideoAdapter2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782905L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache notice that carries the ad: ignored, so fullScreenAd keeps the instance
            // delivered to onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782905L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the SDK ad object by reflection: reads a field of fullScreenAd, reads a field of that
     * value, then calls a method on the result and returns it as a JSONObject. The field and
     * method names come from StringDecoder2. Call it only after a successful load; any failure
     * along the chain, including a member that is not found, propagates through throws Throwable.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads the SDK's internal extra info object via reflection
        JSONObject object = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Releases this adapter's hold on the loaded ad after the base class has cleaned up.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base cleanup runs first, while fullScreenAd is still set.
        super.destroy();
        // After this, show does nothing and getExtraInfo has no ad to read until a new load
        // succeeds.
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, whatever the load state.
     */
    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Plays the stored ad on the given activity; a null activity or a missing ad makes the call do
     * nothing, with no callback or error.
     */
    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            // A new download listener replaces the one set at load, and the interaction listener
            // from the load callback is set again before playing.
            fullScreenAd.setDownloadListener(new DownloadTimingListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Uses the GAME_GIFT_BONUS scene and passes null as the third argument.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdSlot with the same buildAdSlot helper that the load uses, so the token is
     * requested for the same slot settings as the actual request.
     */
    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // The token comes directly from the SDK's ad manager and may differ on each call.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Returns the constant AdSourceType.INTERACTION for every instance.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Static bridge so the anonymous callback can reach notifyLoadFailed on the outer instance
     * with the combined code and message text.
     */
    public static void reportLoadError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String message) {
        long start = System.currentTimeMillis();
        fullScreenVideoAdapter2.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to resetState; onError calls it before reportLoadError.
     */
    public static void finishLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        fullScreenVideoAdapter2.resetState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, the tag used for the completion log line; the other getCodeIdOn accessors
     * return the same field.
     */
    public static String getCodeIdOnVideoComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns codeId, which appears last in the error log after positionId.
     */
    public static String getSlotIdOnError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the close log line.
     */
    public static String getCodeIdOnAdClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check before onVideoFinish.
     */
    public static AdListener5 getAdListenerCheckComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the no-argument cache log line.
     */
    public static String getCodeIdOnCached(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId, which appears in the error log before codeId.
     */
    public static String getRequestIdOnError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the show log line.
     */
    public static String getCodeIdOnAdShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the error log line.
     */
    public static String getCodeIdOnError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which is then told onAdLoaded after the check.
     */
    public static AdListener5 getAdListenerForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getCodeIdOnSkipped(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onVideoFinish.
     */
    public static AdListener5 getAdListenerForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onSkippedVideo.
     */
    public static AdListener5 getAdListenerForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns codeId for the show log line.
     */
    public static String getSlotIdOnAdShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check that guards both close calls.
     */
    public static AdListener5 getAdListenerCheckClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the show log line.
     */
    public static String getRequestIdOnAdShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Casts the stored application object to Application for the completion report; a
     * non-Application object throws ClassCastException here.
     */
    public static Application getApplicationOnComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        Application value = (Application) fullScreenVideoAdapter2.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same cast as the completion accessor, used before trackEvent in the show callback.
     */
    public static Application getApplicationOnShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        Application value = (Application) fullScreenVideoAdapter2.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdShowed.
     */
    public static AdListener5 getAdListenerForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdClicked.
     */
    public static AdListener5 getAdListenerForClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdClosing, the first of the two close calls.
     */
    public static AdListener5 getAdListenerForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check before onAdLoaded.
     */
    public static AdListener5 getAdListenerCheckLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the viewSettings object passed to the constructor.
     */
    public static ViewSettings getBidInfoOnShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        ViewSettings value = fullScreenVideoAdapter2.viewSettings;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check before onAdShowed.
     */
    public static AdListener5 getAdListenerShowCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns codeId for the load-success log line.
     */
    public static String getSlotIdOnLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener, which receives onAdClosed, the second of the two close calls.
     */
    public static AdListener5 getAdListenerOnClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the load-success log line.
     */
    public static String getCodeIdOnLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the load-success log line.
     */
    public static String getRequestIdOnLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check before onSkippedVideo.
     */
    public static AdListener5 getAdListenerSkipCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the null check before onAdClicked.
     */
    public static AdListener5 getAdListenerCheckClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the same viewSettings field as getBidInfoOnShow.
     */
    public static ViewSettings getBidInfoCheckShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        ViewSettings value = fullScreenVideoAdapter2.viewSettings;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the video-bar click log line.
     */
    public static String getCodeIdOnVideoBarClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long start = System.currentTimeMillis();
        String value = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782878L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
