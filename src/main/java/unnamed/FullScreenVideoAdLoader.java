/*
 * Loads and shows one full-screen video ad through the ad SDK for a single configured position, as
 * a subclass of BiddingAdLoader. onLoadRequested builds an AdSlot with buildAdSlot and passes it
 * to the TTAdNative from createAdNative2. A successful load stores the ad and a new interaction
 * listener in fields that showAd reuses later; a failed load runs handleLoadFailure and then
 * reportLoadError. The interaction callbacks log under slotId, forward show, click, close,
 * completion and skip events to the inherited adListener when it is non-null, and report show and
 * completion to TimedSingleton. getBidToken builds the same kind of AdSlot to request a bidding
 * token, and getExtraInfo reads media info out of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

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
 * Callers must wait for a successful load before calling showAd or getExtraInfo. Until
 * onFullScreenVideoAdLoad runs, both fields are null and showAd does nothing.
 */
public class FullScreenVideoAdLoader extends BiddingAdLoader {

    /**
     * Set only in onFullScreenVideoAdLoad and never cleared here. A later successful load replaces
     * it, and a failed load leaves an earlier ad in place.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * A new listener is built on each successful load. showAd registers it on the ad again right
     * before showing, so the callbacks below are the ones that run during display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to BiddingAdLoader and sets no state of its own, so both fields start
     * as null.
     */
    public FullScreenVideoAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item,
                                   AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, item, adListener, viewSettings, positionId);
    }

    // Static accessors used by the anonymous listeners below; each carries a timing check that never fires.

    public static String getSlotId(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * onSkippedVideo uses this as its log tag.
     */
    public static String getSlotIdForSkip(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * onAdClose uses this to call onAdClosed. The null check there goes through
     * getAdListenerForCloseCheck, which reads the same adListener field, so the check holds only
     * while that field is not reassigned between the reads.
     */
    public static AdListener5 getAdListenerForClose(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdVideoBarClick uses this for its null check on adListener before forwarding the click.
     */
    public static AdListener5 getAdListenerForClick(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the listener that onAdVideoBarClick calls onAdClicked on.
     */
    public static AdListener5 getAdListenerForClickCall(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onVideoComplete uses this as its log tag.
     */
    public static String getSlotIdForComplete(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * onFullScreenVideoAdLoad uses this to call onAdLoaded after the null check made through
     * getAdListenerForLoaded.
     */
    public static AdListener5 getAdListenerForLoad(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Passes the message straight to the inherited reportLoadError. In onError the message is the
     * numeric code, a separator string and then the SDK's message, in that order.
     */
    public static void notifyLoadError(FullScreenVideoAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, not a separate name field. onError logs it next to the code id.
     */
    public static String getAdName(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adName = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adName;
    }

    /**
     * buildAdSlot passes this value to setCodeId, so every request and bid token uses the
     * inherited codeId as it is when the slot is built.
     */
    public static String getCodeId(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Casts the inherited application field to Application. The cast throws ClassCastException if
     * that field holds any other kind of Context. onVideoComplete uses the result to reach
     * TimedSingleton.
     */
    public static Application getApplication(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) loader.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * onVideoComplete checks this for null before it forwards the completion through
     * getAdListenerForReward.
     */
    public static AdListener5 getAdListenerForComplete(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onSkippedVideo uses this for its null check before forwarding.
     */
    public static AdListener5 getAdListenerForSkip(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdShow logs this positionId value together with the code id.
     */
    public static String getAdNameForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adName = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adName;
    }

    /**
     * Returns the listener that receives onSkippedVideo.
     */
    public static AdListener5 getAdListenerForSkipCall(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdClose uses this as its log tag.
     */
    public static String getSlotIdForClose(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * onAdShow uses this as its log tag.
     */
    public static String getSlotIdForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the listener that receives onVideoComplete from the interaction listener.
     */
    public static AdListener5 getAdListenerForReward(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited viewSettings passed in through the constructor.
     */
    public static ViewSettings getAdInfo(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        ViewSettings adInfo = loader.viewSettings;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * onAdShow uses this for its null check before it calls onAdShowed.
     */
    public static AdListener5 getAdListenerForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onError uses this to put the code id into its error log.
     */
    public static String getCodeIdForError(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * onAdClose uses this for its null check, which guards both close notifications.
     */
    public static AdListener5 getAdListenerForCloseCheck(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onFullScreenVideoAdLoad uses this for its null check before it reports the load.
     */
    public static AdListener5 getAdListenerForLoaded(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdShow uses this for its viewSettings null check.
     */
    public static ViewSettings getAdInfoForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        ViewSettings adInfo = loader.viewSettings;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * onAdShow logs this code id.
     */
    public static String getCodeIdForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String codeId = loader.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * onFullScreenVideoAdLoad logs this positionId value.
     */
    public static String getAdNameForLoad(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adName = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adName;
    }

    /**
     * Returns the listener that onAdClose calls onAdClosing on. That call comes before onAdClosed.
     */
    public static AdListener5 getAdListenerForCloseCall(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onFullScreenVideoCached() uses this as its log tag.
     */
    public static String getSlotIdForCached(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * onFullScreenVideoAdLoad uses this as its log tag.
     */
    public static String getSlotIdForLoad(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Calls the inherited handleLoadFailure. onError runs this before notifyLoadError, so the base
     * class handles the failure before the error is reported.
     */
    public static void releaseAd(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onAdVideoBarClick uses this as its log tag.
     */
    public static String getSlotIdForClick(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the listener that receives onAdShowed.
     */
    public static AdListener5 getAdListenerForShowCall(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdShow uses this to get the TimedSingleton that records the show.
     */
    public static Application getApplicationForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        Application application = (Application) loader.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        // The slot is built first, so codeId, bidAdm and the rit parameters are read once, at
        // request time.
        AdSlot adSlot = buildAdSlot();
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getSlotId(FullScreenVideoAdLoader.this), toString()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdName(FullScreenVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdLoader.this)
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                releaseAd(FullScreenVideoAdLoader.this);
                notifyLoadError(FullScreenVideoAdLoader.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782915L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getSlotIdForLoad(FullScreenVideoAdLoader.this), toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + getAdNameForLoad(FullScreenVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdLoader.this));
                // showAd and getExtraInfo read this field, so it must be assigned before listeners
                // are told the ad is ready.
                fullScreenVideoAd = ad;
                // Passes the SDK's media extra info for this ad to the inherited reportExtras
                // right away, before any listener hears of the load.
                reportExtras(ad.getMediaExtraInfo());

                // Each registration creates a new DownloadTimingListener; showAd does the same
                // again before display.
                ad.setDownloadListener(new DownloadTimingListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(getSlotIdForShow(FullScreenVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdNameForShow(FullScreenVideoAdLoader.this) +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdLoader.this));
                        if (getAdListenerForShow(FullScreenVideoAdLoader.this) != null) {
                            getAdListenerForShowCall(FullScreenVideoAdLoader.this).onAdShowed();
                        }

                        ViewSettings adInfo = null;
                        if (getAdInfoForShow(FullScreenVideoAdLoader.this) != null) {
                            adInfo = getAdInfo(FullScreenVideoAdLoader.this);
                        }
                        // getInstance receives the Application from the inherited field. The show
                        // is counted even when adListener is null.
                        TimedSingleton.getInstance(getApplicationForShow(FullScreenVideoAdLoader.this)).trackEvent(positionId);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782858L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(getSlotIdForClick(FullScreenVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdListenerForClick(FullScreenVideoAdLoader.this) != null) {
                            getAdListenerForClickCall(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782858L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(getSlotIdForClose(FullScreenVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdListenerForCloseCheck(FullScreenVideoAdLoader.this) != null) {
                            getAdListenerForCloseCall(FullScreenVideoAdLoader.this).onAdClosing();
                            getAdListenerForClose(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782858L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(getSlotIdForComplete(FullScreenVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdListenerForComplete(FullScreenVideoAdLoader.this) != null) {
                            getAdListenerForReward(FullScreenVideoAdLoader.this).onVideoComplete();
                        }
                        TimedSingleton.getInstance(getApplication(FullScreenVideoAdLoader.this)).reportTiming();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782858L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(getSlotIdForSkip(FullScreenVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdListenerForSkip(FullScreenVideoAdLoader.this) != null) {
                            getAdListenerForSkipCall(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782858L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached to the ad here and attached again in showAd. Either way
                // the ad ends up holding the instance stored in interactionListener.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // This load notification is the last step of a successful load, after the field
                // assignment and both listener registrations.
                if (getAdListenerForLoaded(FullScreenVideoAdLoader.this) != null) {
                    getAdListenerForLoad(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782915L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getSlotIdForCached(FullScreenVideoAdLoader.this), toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782915L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782915L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot shared by onLoadRequested and getBidToken, so a load and a bid token
     * use the same parameters. The code id, the fixed 500 by 500 express size, deep-link support
     * and orientation are set first. The bid payload comes next, when there is one, and
     * applyRitParams runs last.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(getCodeId(FullScreenVideoAdLoader.this))
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty is true for both null and an empty string, so withBid is called only
        // when a non-empty bidAdm is present. Otherwise the slot is built without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the base settings and the bid, so any value applyRitParams sets on the
        // builder overrides an earlier setting of the same property.
        applyRitParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                fullScreenVideoAd.setDownloadListener(new DownloadTimingListener());
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Shows the ad with the GAME_GIFT_BONUS scene constant and passes null for the
                // scene's extra argument.
                fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782881L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
