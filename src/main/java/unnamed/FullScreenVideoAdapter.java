/*
 * Loads one full-screen video ad through KsAdSDK's load manager, keeps the first ad returned, and
 * shows it in an Activity, relaying SDK events to the AdListener5 held by the KsBiddingAd base
 * class. onLoadRequested passes the request through runWhenSdkReady. The load callback stores the
 * ad, hands its media extra info and eCPM to the base class, then reports success or failure.
 * showAd attaches an interaction listener that maps clicks, dismissal, play start, play end and
 * skip onto the same AdListener5, then plays the ad in portrait. The static helpers read
 * adListener and logTag, read or write fullScreenAd, and forward to base-class methods, and the
 * anonymous callbacks reach that state only through them. showAd and getExtraInfo rely on a load
 * having stored an ad first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @Description: ks full screen video ad.
 */
public class FullScreenVideoAdapter extends KsBiddingAd {

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Holds the ad from the latest successful load and starts as null. It is written only through
     * setFullScreenAd, and showAd and getExtraInfo read it, so a later successful load replaces
     * the ad an earlier one stored.
     */
    private KsFullScreenVideoAd fullScreenAd;

    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        // The request is not made here. It is wrapped in a callable and handed to the base class's
        // runWhenSdkReady, so loadFullScreenAd runs when that gate runs the callable, and this
        // method returns without waiting for a result.
        runWhenSdkReady(() -> loadFullScreenAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adapter's adListener. Every AdListener5 accessor below returns this same field.
     * So when a callback null-checks one accessor and then calls through another, as onAdClicked
     * does with getClickListener and getClickCallback, the check still covers the call.
     */
    public static AdListener5 getCloseCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the adapter's logTag. Every String accessor in this class returns that same tag, so
     * all log lines from the callbacks share one tag whichever accessor they use.
     */
    public static String getClickTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getLoadCheckCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the ad on the adapter and returns the same reference. The load callback uses this as
     * the only writer of fullScreenAd.
     */
    public static KsFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter a, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long startTime = System.currentTimeMillis();
        a.fullScreenAd = ksFullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }

    public static AdListener5 getClickCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRequestTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the already-scaled eCPM to the base class's setEcpm. The division by 100 happens in
     * the load callback, not here.
     */
    public static void reportEcpm(FullScreenVideoAdapter a, Double ecpm) {
        long startTime = System.currentTimeMillis();
        a.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getLoadListener(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getPlayEndCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getSkipListener(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static KsFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        KsFullScreenVideoAd ad = a.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Calls the base markLoadFailed. onError calls this before reportLoadFailure, so the failed
     * state is set before the failure message is sent.
     */
    public static void releaseAd(FullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long startTime = System.currentTimeMillis();
        ksFullScreenVideoAdapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getClickListener(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getSkipCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getDismissListener(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getDismissCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getPlayCheckCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDismissTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPlayEndTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the failure text to the base notifyLoadFailed. reportEmptyResult does exactly the
     * same, and the two exist only to separate the SDK-error path from the empty-result path at
     * the call sites.
     */
    public static void reportLoadFailure(FullScreenVideoAdapter a, String message) {
        long startTime = System.currentTimeMillis();
        a.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getRewardCallback(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getPlayStartCallback2(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = a.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same body as releaseAd. It is used on the empty-result path and runs before
     * reportEmptyResult, which keeps the mark-then-notify order of the error path.
     */
    public static void cleanupAfterEmpty(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        a.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEmptyResult(FullScreenVideoAdapter a, String message) {
        long startTime = System.currentTimeMillis();
        a.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782780L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlayStartTag(FullScreenVideoAdapter a) {
        long startTime = System.currentTimeMillis();
        String tag = a.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }


    /**
     * Passes every argument to KsBiddingAd and keeps no state of its own, so fullScreenAd is null
     * until a load succeeds.
     */
    public FullScreenVideoAdapter(Context context, BaseMessageNotifier messageNotifier, PositionConfigBean.PositionConfigItem configItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, messageNotifier, configItem, listener, viewSettings, positionId);

    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    private void loadFullScreenAd() {
        long startTime = System.currentTimeMillis();
        // buildScene comes from the base class and its built scene identifies the request. Exactly
        // one of onError or onFullScreenVideoAdLoad below decides the outcome of this load.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                // Logs the SDK error code and message under the request tag before any state
                // changes, so the log entry appears even if a later step throws.
                LogUtils.error(getRequestTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                releaseAd(FullScreenVideoAdapter.this);
                // The failure text is the code, a decoded separator, then the SDK message. For
                // example, code 40003 with message "no fill" gives text that starts with 40003 and
                // ends with no fill.
                reportLoadFailure(FullScreenVideoAdapter.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782778L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getLoadTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all count as no ad. Only
                // index 0 is ever used, so any further ads in the list are ignored.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    cleanupAfterEmpty(FullScreenVideoAdapter.this);
                    reportEmptyResult(FullScreenVideoAdapter.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The ad is stored before the extra info and eCPM are read, because the lines
                    // below fetch it back through getFullScreenAd instead of using a local
                    // variable.
                    setFullScreenAd(FullScreenVideoAdapter.this, adList.get(0));
                    // Media extra info goes to the base handleExtraData before the eCPM is
                    // reported and before onAdLoaded fires, so that data is already in place when
                    // the listener hears about the load.
                    handleExtraData(getFullScreenAd(FullScreenVideoAdapter.this).getMediaExtraInfo());
                    // eCPM is reported only when positive and is divided by 100.0, so 1250 becomes
                    // 12.5. A zero or negative value leaves the base eCPM as it was, and the load
                    // still counts as successful.
                    if (getFullScreenAd(FullScreenVideoAdapter.this).getECPM() > 0) {
                        reportEcpm(FullScreenVideoAdapter.this, getFullScreenAd(FullScreenVideoAdapter.this).getECPM() / 100.0);
                    }
                    // onAdLoaded fires only when a listener is set. With no listener the ad is
                    // still stored and can be shown later.
                    if (getLoadCheckCallback(FullScreenVideoAdapter.this) != null) {
                        getLoadListener(FullScreenVideoAdapter.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782778L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                long startTime = System.currentTimeMillis();
                // This callback only does the timing check. Storing the ad and notifying the
                // listener happen in onFullScreenVideoAdLoad.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782778L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true without looking at fullScreenAd. The checks for a present, enabled ad are
        // done in showAd.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // getDeclaredField looks only at the ad's exact runtime class, not its superclasses. If
        // the field is absent, NoSuchFieldException propagates to the caller. fullScreenAd must
        // already be set, or the getClass call throws NullPointerException.
        long startTime = System.currentTimeMillis();
        // Reads the SDK's internal ad info via reflection
        Field declaredField = fullScreenAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Needed when the field is not public, otherwise the get below throws
        // IllegalAccessException.
        declaredField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo.
        // Like the other exceptions here, it is passed on through the throws Throwable clause.
        AdInfo info = (AdInfo) declaredField.get(this.fullScreenAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If there is no ad, the ad reports it cannot be shown, or the activity is null, the
        // method returns with no show and no listener callback, so the caller gets no signal.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // A new interaction listener is attached on each show, replacing any earlier one.
            // Events therefore reach the adapter's current adListener through the accessors, which
            // read the field each time an event arrives.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(getClickTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The listener is null-checked on every event rather than once at show time,
                    // because adListener is read afresh from the adapter on each call.
                    if (getClickListener(FullScreenVideoAdapter.this) != null) {
                        getClickCallback(FullScreenVideoAdapter.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782778L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(getDismissTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // One null check guards both calls. Dismissal always produces onAdDismissed
                    // followed by onAdClosed on the same listener.
                    if (getDismissListener(FullScreenVideoAdapter.this) != null) {
                        getDismissCallback(FullScreenVideoAdapter.this).onAdDismissed();
                        getCloseCallback(FullScreenVideoAdapter.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782779L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(getPlayStartTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The SDK's play-start event is what the listener receives as onAdShowed, so
                    // "shown" here means the video began playing.
                    if (getPlayCheckCallback(FullScreenVideoAdapter.this) != null) {
                        getPlayStartCallback2(FullScreenVideoAdapter.this).onAdShowed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782779L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(getPlayEndTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Play end maps to onVideoFinish. A skipped video goes through onSkippedVideo
                    // instead.
                    if (getRewardCallback(FullScreenVideoAdapter.this) != null) {
                        getPlayEndCallback(FullScreenVideoAdapter.this).onVideoFinish();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782779L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();
                    // A playback error is only logged with its code and extra value. The listener
                    // is not told, so no dismiss or failure event follows from this path.
                    LogUtils.info(getErrorTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782779L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(getSkipTag(FullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Skip is forwarded as onSkippedVideo on the shared listener when one is set.
                    if (getSkipCallback(FullScreenVideoAdapter.this) != null) {
                        getSkipListener(FullScreenVideoAdapter.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782779L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // showLandscape(false) requests portrait playback on every show.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // Trace: a muted position gives mode 1, so setVideoSoundEnable(false) is called. An
            // unmuted position gives mode 0, the setter is skipped, and the play config's own
            // sound default stays in effect.
            int mode = positionConfig.getMuted() ? 1 : 0;
            // mode 1 mutes the video; any other non-zero mode enables sound
            if (mode != 0) {
                playConfig.setVideoSoundEnable(mode != 1);
            }
            // Playback starts only after the interaction listener is attached, so no early event
            // goes to a missing listener.
            fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782779L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
