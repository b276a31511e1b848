/*
 * Requests a single feed ad through KsAdSDK, keeps it, and later adds its view to the container
 * held by ViewSettings. A load starts in onLoadRequested, which prepares the scene and hands
 * loadFeedAd to runWhenSdkReady. The SDK then answers through either onError or onFeedAdLoad. On
 * success the ad and a new interaction listener are stored in the two fields, and that listener
 * passes click, show and dislike events on to the inherited adCallback. showAd and getExtraInfo
 * depend on that earlier successful load, and the static helpers only read or write the loader's
 * fields or call its inherited methods for the listener code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Feed-ad form of KsBiddingAd that supplies the load request, the show step, extra info and
 * availability. It uses the inherited adPosId, adCallback, viewSettings, buildScene,
 * runWhenSdkReady, releaseAd, onLoadFailed and handleExtraData.
 */
public class KsFeedAdLoader extends KsBiddingAd {
    /**
     * First ad from the last successful load. It is null until onFeedAdLoad stores one, and both
     * showAd and getExtraInfo read it.
     */
    private KsFeedAd feedAd;
    /**
     * Listener built on a successful load. It is kept so that showAd can attach the same instance
     * again just before it adds the view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * Passes every argument to the parent unchanged. No request is made here; loading begins only
     * in onLoadRequested.
     */
    public KsFeedAdLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, viewSettings, positionId);
    }

    /**
     * Sends the SDK request with the builder that onLoadRequested prepared. The outcome arrives
     * later through one of the two listener methods below, not as a return value.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        // builder.build() runs here, so the ad count and width must already be on the builder when
        // runWhenSdkReady invokes this.
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs the SDK error code and message under this loader's position id before any
                // cleanup.
                LogUtils.error(KsFeedAdLoader.getAdPosIdForLog(KsFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // Release happens before the failure report, so anything that reacts to the report
                // finds the loader already released.
                KsFeedAdLoader.releaseAfterError(KsFeedAdLoader.this);
                // The failure text is the numeric code, a fixed separator and the SDK message
                // joined into one string; code 40003 becomes "40003" followed by the separator and
                // then the message.
                KsFeedAdLoader.reportLoadFailure(KsFeedAdLoader.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782785L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(KsFeedAdLoader.getAdPosId(KsFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Three cases count as no ad: a null list, an empty list, or a list whose first
                // entry is null. Entries after index 0 are never read, which matches the adNum(1)
                // request made in onLoadRequested.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    // Same release-then-report order as onError, but the report goes through
                    // reportNoAd with its own message.
                    KsFeedAdLoader.releaseAfterNoAd(KsFeedAdLoader.this);
                    KsFeedAdLoader.reportNoAd(KsFeedAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Stores the first ad. Every later getFeedAd call in this method depends on
                    // this write happening first.
                    KsFeedAdLoader.setFeedAd(KsFeedAdLoader.this, list.get(0));
                    KsFeedAdLoader ksFeedAdLoader = KsFeedAdLoader.this;
                    // Hands the ad's media extra info to the inherited handleExtraData before the
                    // callback is told that the load succeeded.
                    ksFeedAdLoader.handleExtraData(KsFeedAdLoader.getFeedAd(ksFeedAdLoader).getMediaExtraInfo());
                    // Video sound is turned off on the ad before anything can show it.
                    KsFeedAdLoader.getFeedAd(KsFeedAdLoader.this).setVideoSoundEnable(false);
                    // Builds the listener that relays SDK events to adCallback. It is saved in the
                    // field so that showAd can reuse this same instance.
                    KsFeedAdLoader.setInteractionListener(KsFeedAdLoader.this, new KsFeedAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(KsFeedAdLoader.getAdPosIdForClick(KsFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // Each event checks adCallback for null first; with no callback set,
                            // the event is only logged. The check and the call use two different
                            // helpers, and both return the same field.
                            if (KsFeedAdLoader.getAdCallbackForClickCheck(KsFeedAdLoader.this) != null) {
                                // An SDK click is reported as onAdClicked.
                                KsFeedAdLoader.getAdCallbackForClicked(KsFeedAdLoader.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782784L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(KsFeedAdLoader.getAdPosIdForShow(KsFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // An SDK impression is reported to the callback as onAdShowed.
                            if (KsFeedAdLoader.getAdCallbackForShowCheck(KsFeedAdLoader.this) != null) {
                                KsFeedAdLoader.getAdCallbackForShow(KsFeedAdLoader.this).onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782784L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.info(KsFeedAdLoader.getAdPosIdForDislike(KsFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // The dislike button is reported to the callback as a close, through
                            // onAdClosed.
                            if (KsFeedAdLoader.getAdCallbackForDislikeCheck(KsFeedAdLoader.this) != null) {
                                KsFeedAdLoader.getAdCallbackForDislike(KsFeedAdLoader.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782784L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // The two download tips dialog events are accepted and forwarded nowhere.
                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782784L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782784L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    KsFeedAdLoader ksFeedAdLoader2 = KsFeedAdLoader.this;
                    // Attaches the stored listener right away, so events raised before showAd
                    // still reach adCallback.
                    KsFeedAdLoader.getFeedAd(ksFeedAdLoader2).setAdInteractionListener(KsFeedAdLoader.getInteractionListener(ksFeedAdLoader2));
                    // onAdLoaded is sent last, after the ad is stored, muted and given its
                    // listener. A callback that calls showAd from onAdLoaded therefore finds the
                    // ad fully prepared.
                    if (KsFeedAdLoader.getAdCallback(KsFeedAdLoader.this) != null) {
                        KsFeedAdLoader.getAdCallbackForLoaded(KsFeedAdLoader.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782785L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static helpers like this one take the loader as an explicit argument. The several id and
     * callback getters below differ only in name; each returns the inherited adPosId or adCallback
     * as it stands.
     */
    public static String getAdPosIdForLog(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String adPosId = ksFeedAdLoader.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    /**
     * Returns the same adPosId that getAdPosIdForLog returns; onFeedAdLoad uses this one for its
     * log line.
     */
    public static String getAdPosId(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String adPosId = ksFeedAdLoader.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    /**
     * Calls the inherited releaseAd on the no-ad path. releaseAfterError makes the same call on
     * the error path.
     */
    public static void releaseAfterNoAd(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.releaseAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782786L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the message to onLoadFailed. reportLoadFailure does the same, so the no-ad and error
     * paths end in the same parent call.
     */
    public static void reportNoAd(KsFeedAdLoader ksFeedAdLoader, String message) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782786L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the field and returns the value it wrote.
     */
    public static KsFeedAd setFeedAd(KsFeedAdLoader ksFeedAdLoader, KsFeedAd ksFeedAd) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.feedAd = ksFeedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksFeedAd;
    }

    /**
     * Returns null before a successful load. In onFeedAdLoad it is only called after setFeedAd has
     * stored the ad.
     */
    public static KsFeedAd getFeedAd(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ksFeedAd = ksFeedAdLoader.feedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksFeedAd;
    }

    /**
     * Writes the listener field and returns the listener it was given.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdLoader ksFeedAdLoader, KsFeedAd.AdInteractionListener adInteractionListener) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns null until a successful load has built the listener. Passing that null to
     * setAdInteractionListener is left to the SDK.
     */
    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener adInteractionListener = ksFeedAdLoader.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns adCallback, which may be null. The dislike handler uses this result only as a check
     * before calling through getAdCallbackForDislike.
     */
    public static AdListener5 getAdCallbackForDislikeCheck(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPosIdForDislike(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String adPosId = ksFeedAdLoader.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    public static AdListener5 getAdCallbackForDislike(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Read after getAdCallbackForShowCheck has found the callback non-null, to deliver onAdShowed.
     */
    public static AdListener5 getAdCallbackForShow(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check for the click path; getAdCallbackForClicked then supplies the callback that
     * receives onAdClicked.
     */
    public static AdListener5 getAdCallbackForClickCheck(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPosIdForShow(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String adPosId = ksFeedAdLoader.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    public static AdListener5 getAdCallbackForShowCheck(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getAdCallbackForClicked(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPosIdForClick(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String adPosId = ksFeedAdLoader.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    /**
     * Error-path release, called from onError before reportLoadFailure.
     */
    public static void releaseAfterError(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.releaseAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error-path report whose message is the joined code and SDK message built in onError.
     */
    public static void reportLoadFailure(KsFeedAdLoader ksFeedAdLoader, String message) {
        long startTime = System.currentTimeMillis();
        ksFeedAdLoader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used as the null check before onAdLoaded. getAdCallbackForLoaded then reads the same field
     * to make the call.
     */
    public static AdListener5 getAdCallback(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782786L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getAdCallbackForLoaded(KsFeedAdLoader ksFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = ksFeedAdLoader.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782786L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Prepares the scene and schedules the load, then returns without waiting for the SDK.
     */
    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder buildScene = buildScene();
        // Asks for exactly one ad, which is why onFeedAdLoad reads only index 0.
        buildScene.adNum(1);
        ViewSettings viewSettings = this.viewSettings;
        // Width is taken only when viewSettings and its container both exist. Otherwise the
        // builder keeps whatever buildScene gave it.
        if (!(viewSettings == null || viewSettings.getContainer() == null)) {
            int width = this.viewSettings.getContainer().getWidth();
            // A view that has not been laid out yet reports width 0, so width is set only when
            // non-zero. A 1080-pixel-wide container sets width 1080, while 0 leaves the builder
            // unchanged.
            if (width != 0) {
                buildScene.width(width);
            }
        }
        // The lambda captures this builder, so the ad count and width set above are what
        // loadFeedAd builds whenever runWhenSdkReady invokes it.
        runWhenSdkReady(() -> loadFeedAd(buildScene));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a private field of the SDK feed ad object by reflection and returns it as AdInfo.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // If feedAd is null, getClass throws NullPointerException, so this call must follow a
        // successful load. An absent field throws NoSuchFieldException; both reach the caller
        // through throws Throwable.
        Field declaredField = this.feedAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // setAccessible(true) is needed here because getDeclaredField also returns private fields,
        // which cannot be read without it.
        declaredField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo.
        AdInfo adInfo = (AdInfo) declaredField.get(this.feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Adds the ad's view to the container only when four things hold: an ad is loaded, activity is
     * non-null, the view has no parent yet, and a container exists. In any other case it returns
     * without doing anything.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The getParent check stops a second showAd from adding a view that is already attached,
        // which ViewGroup.addView would reject with IllegalStateException.
        if (!(this.feedAd == null || activity == null || this.feedAd.getFeedView(activity).getParent() != null)) {
            ViewSettings viewSettings = this.viewSettings;
            if (!(viewSettings == null || viewSettings.getContainer() == null)) {
                // The stored listener is set again before the view is added, so events from the
                // displayed view go to the same handlers built at load time.
                this.feedAd.setAdInteractionListener(this.interactionListener);
                this.viewSettings.getContainer().addView(this.feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true in every case, without looking at feedAd; showAd makes its own checks before
     * showing anything.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
