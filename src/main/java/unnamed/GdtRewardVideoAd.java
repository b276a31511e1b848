/*
 * Adapts a rewarded-video ad from the qq.e SDK (RewardVideoAD) to RewardVideoAdapter.
 * onLoadRequested builds an SDK listener, creates the ad object and starts loading. That
 * listener's callbacks then set the loaded and ready flags, report price and extra info, and
 * forward click, close, show, reward and completion events to the inherited adListener.
 * showAd(Activity) displays the ad after registering showRules with ActivityTracker under
 * reportId, and onADShow or a post-load onError later releases that entry. Bid outcomes reach the
 * SDK as a win notice through showAd() and a loss notice through requestAdFromSource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one SDK ad per instance. rewardVideoAd stays null until onLoadRequested runs, so showAd,
 * showAd(Activity), isShown and requestAdFromSource test it before use. getRawResponse and
 * getExtraInfo expect it to be set already.
 */
public class GdtRewardVideoAd
extends RewardVideoAdapter {
    /**
     * Assigned in onLoadRequested and loaded right after. Calling onLoadRequested again replaces
     * it with a new SDK object that has its own listener.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Four strings built in the constructor. showAd(Activity) hands them to
     * ActivityTracker.putRules under reportId just before calling showAD.
     */
    private ArrayList<String> showRules;
    /**
     * Set to true by the first onADLoad. Later onADLoad calls then return early, and onError uses
     * it to choose between the show-error path (true) and the load-error path (false).
     */
    private boolean loaded = false;
    /**
     * Set by showAd(Activity) before showAD is called, so a second showAd(Activity) is refused
     * even before the SDK reports hasShown. isShown also reads it.
     */
    private boolean shown = false;
    /**
     * Key shared with ActivityTracker. putRules stores the show rules under it, and onADShow and
     * the post-load error path pass it to releasePending.
     */
    private String reportId;

    /**
     * Every accessor here, like every method in the class, wraps its work in a start/elapsed
     * timing pair. The print only runs when the elapsed milliseconds exceed the large constant,
     * and the returned value is the same either way. This one returns the inherited adListener, on
     * which onADLoad calls onAdLoaded.
     */
    public static AdListener5 getLoadCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field. onADShow calls onAdShow on it only after getShowListener
     * has found it non-null.
     */
    public static AdListener5 getShowCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited logTag, used as the onError log tag. Every *Tag accessor below reads
     * this same field, so changing logTag changes the tag of every callback log.
     */
    public static String getErrorTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Log tag for onADClose; it is the same logTag field.
     */
    public static String getCloseTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same object as getClickListener returns. onADClick reads the field twice, once to test for
     * null and once to call onAdClicked.
     */
    public static AdListener5 getClickCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads loaded. onADLoad uses it to drop repeat load callbacks, and onError uses it to tell a
     * failure after loading from a failure during loading.
     */
    public static boolean isLoaded(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        boolean value = gdtRewardVideoAd.loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Null check for onADClose. When it returns null, onClose, the recorder update and onAdClosed
     * are all skipped together.
     */
    public static AdListener5 getCloseListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns reportId, the key that onADShow and the post-load error path pass to
     * ActivityTracker.releasePending.
     */
    public static String getReportId(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String reportId = gdtRewardVideoAd.reportId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return reportId;
    }

    /**
     * Log tag for onADExpose, the same logTag field.
     */
    public static String getExposeTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Log tag for onVideoCached, the same logTag field.
     */
    public static String getVideoCachedTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the inherited finish. onError reaches it only on the load-error path, after
     * fireRequest and reportLoadError have run.
     */
    public static void finishAfterError(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        gdtRewardVideoAd.finish();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited positionId. The expose log places it between two strings from
     * ilI1.iIiil1, followed by the adId.
     */
    public static String getExposeAdInfo(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adInfo = gdtRewardVideoAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Log tag for onADLoad, the same logTag field.
     */
    public static String getLoadTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null check used by onADShow before getShowCallback is called.
     */
    public static AdListener5 getShowListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited adId, which ends the onADShow log line.
     */
    public static String getAdId(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adId = gdtRewardVideoAd.adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Third read of adListener in onADClose, after getCloseListener and getCloseAction. All three
     * return the same object.
     */
    public static AdListener5 getCloseCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Log tag for onADShow, the same logTag field.
     */
    public static String getShowTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Gives onADClose the listener on which onClose is called, before the recorder update and
     * onAdClosed.
     */
    public static AdListener5 getCloseAction(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Passes the message to the inherited setShowError. onError uses it only when loaded is
     * already true.
     */
    public static void reportShowError(GdtRewardVideoAd gdtRewardVideoAd, String message) {
        long start = System.currentTimeMillis();
        gdtRewardVideoAd.setShowError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adId for the onError log line.
     */
    public static String getErrorAdId(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adId = gdtRewardVideoAd.adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns adId for the onADExpose log line.
     */
    public static String getExposeAdId(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adId = gdtRewardVideoAd.adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns the SDK object, through which onADLoad reads the price, price level and extra info.
     * onLoadRequested calls loadAD only after assigning this field, so load callbacks triggered by
     * that call find it set.
     */
    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = gdtRewardVideoAd.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Null check used by onVideoComplete before forwarding.
     */
    public static AdListener5 getVideoCompleteListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adId for the onADLoad log line.
     */
    public static String getLoadAdId(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adId = gdtRewardVideoAd.adId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns the inherited statusRecorder, whose enabled flag the close path sets. The click,
     * show, visible and ad-status recorder accessors below return this same object, so all their
     * updates land on one recorder.
     */
    public static AdPositionSettings getStatusRecorder(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = gdtRewardVideoAd.statusRecorder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Log tag for onADClick, the same logTag field.
     */
    public static String getClickTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag for the second onReward log line, which prints the looked-up reward value.
     */
    public static String getRewardValueTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Log tag for onVideoComplete, the same logTag field.
     */
    public static String getVideoCompleteTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Writes loaded and returns the written value. onADLoad calls it with true before reporting
     * price, so a repeat callback during that work already sees loaded set.
     */
    public static boolean setLoaded(GdtRewardVideoAd gdtRewardVideoAd, boolean value) {
        long start = System.currentTimeMillis();
        gdtRewardVideoAd.loaded = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Passes the message to the inherited setLoadError. onError reaches it when no onADLoad has
     * set loaded yet.
     */
    public static void reportLoadError(GdtRewardVideoAd gdtRewardVideoAd, String message) {
        long start = System.currentTimeMillis();
        gdtRewardVideoAd.setLoadError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited ready flag and returns the value written. onADLoad sets it before
     * notifying onAdLoaded, so the listener already sees the ad as ready.
     */
    public static boolean setReady(GdtRewardVideoAd gdtRewardVideoAd, boolean ready) {
        long start = System.currentTimeMillis();
        gdtRewardVideoAd.ready = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns positionId for the onADShow log line.
     */
    public static String getShowAdInfo(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adInfo = gdtRewardVideoAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Listener on which onReward calls onRewardVerify.
     */
    public static AdListener5 getRewardCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Tag for the first onReward log line.
     */
    public static String getRewardTag(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String tag = gdtRewardVideoAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Recorder whose premium flag onADShow sets from the result of addSeenItem.
     */
    public static AdPositionSettings getShowStatusRecorder(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = gdtRewardVideoAd.statusRecorder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Returns positionId for the onADLoad log line.
     */
    public static String getLoadAdInfo(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adInfo = gdtRewardVideoAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Listener on which onVideoComplete calls onVideoComplete.
     */
    public static AdListener5 getVideoCompleteCallback(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Recorder whose flagged state onADShow sets from the result of releasePending.
     */
    public static AdPositionSettings getVisibleRecorder(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = gdtRewardVideoAd.statusRecorder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Recorder whose getLegacyValue result onADShow passes to addSeenItem.
     */
    public static AdPositionSettings getAdStatusRecorder(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = gdtRewardVideoAd.statusRecorder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Returns positionId for the onError log line.
     */
    public static String getErrorAdInfo(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        String adInfo = gdtRewardVideoAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Recorder whose enabled flag onADClick sets from ActivityTracker's repeated-touch state.
     */
    public static AdPositionSettings getClickStatusRecorder(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdPositionSettings adPositionSettings = gdtRewardVideoAd.statusRecorder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adPositionSettings;
    }

    /**
     * Null check used by onReward before getRewardCallback is called.
     */
    public static AdListener5 getRewardListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check used by onADClick before the recorder update and onAdClicked.
     */
    public static AdListener5 getClickListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check used by onADLoad before onAdLoaded is called.
     */
    public static AdListener5 getLoadListener(GdtRewardVideoAd gdtRewardVideoAd) {
        long start = System.currentTimeMillis();
        AdListener5 adListener = gdtRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Passes every argument to the superclass, then prepares the show bookkeeping. No SDK object
     * is created here; that waits for onLoadRequested.
     */
    public GdtRewardVideoAd(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, viewSettings, positionId);
        // Concatenates a string from ilI1.iIiil1, the position type and this object's hashCode.
        // For example, a position type of 3 and a hash code of 12345 give that prefix followed by
        // 312345.
        this.reportId = ilI1.iIiil1(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + this.hashCode();
        this.showRules = new ArrayList<>();
        this.showRules.add(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        this.showRules.add(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        this.showRules.add(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        this.showRules.add(ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a fresh SDK listener, creates the ad with the inherited context, posId and adUnitId,
     * and starts the load. Results arrive only through the listener callbacks below.
     */
    @Override
    public void onLoadRequested() {
        long start = System.currentTimeMillis();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener(){

            @Override
            public void onADClick() {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getClickTag(GdtRewardVideoAd.this), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                // With no listener attached, both the recorder update and onAdClicked are skipped.
                // The recorder's enabled flag takes ActivityTracker's repeated-touch state at the
                // moment of the click.
                if (GdtRewardVideoAd.getClickListener(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getClickStatusRecorder(GdtRewardVideoAd.this).setEnabled(ActivityTracker.getInstance().isRepeatedTouch());
                    GdtRewardVideoAd.getClickCallback(GdtRewardVideoAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClose() {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getCloseTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                if (GdtRewardVideoAd.getCloseListener(GdtRewardVideoAd.this) != null) {
                    // onClose runs first, then the recorder takes the current repeated-touch
                    // state, then onAdClosed fires. Reordering these changes what the listener
                    // observes.
                    GdtRewardVideoAd.getCloseAction(GdtRewardVideoAd.this).onClose();
                    GdtRewardVideoAd.getStatusRecorder(GdtRewardVideoAd.this).setEnabled(ActivityTracker.getInstance().isRepeatedTouch());
                    GdtRewardVideoAd.getCloseCallback(GdtRewardVideoAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                long start = System.currentTimeMillis();
                // Exposure is only logged; no flag, recorder or listener call follows.
                LogUtils.debugLines(GdtRewardVideoAd.getExposeTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getExposeAdInfo(GdtRewardVideoAd.this) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getExposeAdId(GdtRewardVideoAd.this));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoad() {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getLoadTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getLoadAdInfo(GdtRewardVideoAd.this) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getLoadAdId(GdtRewardVideoAd.this));
                // Repeat load callbacks stop here, so price, extras, the ready flag and onAdLoaded
                // are handled once per instance.
                if (GdtRewardVideoAd.isLoaded(GdtRewardVideoAd.this)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782949L) {
                        System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Marked as loaded before any reporting. From here on, an onError is treated as a
                // show error rather than a load error.
                GdtRewardVideoAd.setLoaded(GdtRewardVideoAd.this, true);
                // Reports the SDK's eCPM and eCPM level to the inherited reportPrice before the
                // load is announced.
                GdtRewardVideoAd.this.reportPrice(GdtRewardVideoAd.getRewardVideoAd(GdtRewardVideoAd.this).getECPM(), GdtRewardVideoAd.getRewardVideoAd(GdtRewardVideoAd.this).getECPMLevel());
                // Passes the SDK's extra info to the inherited applyExtras.
                GdtRewardVideoAd.this.applyExtras(GdtRewardVideoAd.getRewardVideoAd(GdtRewardVideoAd.this).getExtraInfo());
                GdtRewardVideoAd.setReady(GdtRewardVideoAd.this, true);
                if (GdtRewardVideoAd.getLoadListener(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getLoadCallback(GdtRewardVideoAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADShow() {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getShowTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getShowAdInfo(GdtRewardVideoAd.this) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getAdId(GdtRewardVideoAd.this));
                // Clears the entry that showAd(Activity) registered under reportId, and records
                // the boolean result on the shared recorder as its flagged state.
                boolean released = ActivityTracker.getInstance().releasePending(GdtRewardVideoAd.getReportId(GdtRewardVideoAd.this));
                GdtRewardVideoAd.getVisibleRecorder(GdtRewardVideoAd.this).setFlagged(released);
                // Registers a seen item keyed by a string from ilI1.iIiil1, together with the
                // recorder's legacy value. The returned boolean becomes the recorder's premium
                // flag.
                boolean seen = ActivityTracker.getInstance().addSeenItem(ilI1.iIiil1(new byte[]{}, new byte[]{}), GdtRewardVideoAd.getAdStatusRecorder(GdtRewardVideoAd.this).getLegacyValue());
                GdtRewardVideoAd.getShowStatusRecorder(GdtRewardVideoAd.this).setPremium(seen);
                if (GdtRewardVideoAd.getShowListener(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getShowCallback(GdtRewardVideoAd.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(AdError adError) {
                long start = System.currentTimeMillis();
                // Defaults used when the SDK passes a null error: code 500 and an empty message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                // Null-safe log line; a missing error adds an empty message instead of failing.
                LogUtils.debugLines(GdtRewardVideoAd.getErrorTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getErrorAdInfo(GdtRewardVideoAd.this) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getErrorAdId(GdtRewardVideoAd.this) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                // With a null error, the callback only logs. Neither error path runs and the
                // adapter is not finished.
                if (adError != null) {
                    // Branches on loaded. An error after onADLoad counts as a show failure, while
                    // one before it counts as a load failure.
                    if (GdtRewardVideoAd.isLoaded(GdtRewardVideoAd.this)) {
                        ActivityTracker.getInstance().releasePending(GdtRewardVideoAd.getReportId(GdtRewardVideoAd.this));
                        // The message joins the error code, a string from ilI1.iIiil1 and the
                        // error text. For example, code 5004 puts 5004 first, then the separator,
                        // then the SDK's message.
                        GdtRewardVideoAd.reportShowError(GdtRewardVideoAd.this, adError.getErrorCode() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        // Also forwards the raw code and message to the inherited onAdError, after
                        // the pending entry is released and the show error recorded.
                        GdtRewardVideoAd.this.onAdError(errorCode, errorMsg);
                    } else {
                        // On the load-failure path, reports the request with an empty string, 0
                        // and 3 before recording the load error and finishing.
                        GdtRewardVideoAd.this.fireRequest("", 0, 3);
                        GdtRewardVideoAd.reportLoadError(GdtRewardVideoAd.this, adError.getErrorCode() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        GdtRewardVideoAd.finishAfterError(GdtRewardVideoAd.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getRewardTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                // Looks up one entry of the reward map under a key from ilI1.iIiil1. The value is
                // only logged.
                Object value = map.get(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                LogUtils.debugLines(GdtRewardVideoAd.getRewardValueTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + value);
                if (GdtRewardVideoAd.getRewardListener(GdtRewardVideoAd.this) != null) {
                    // onRewardVerify fires whenever a listener is attached, whatever the looked-up
                    // value is, including null.
                    GdtRewardVideoAd.getRewardCallback(GdtRewardVideoAd.this).onRewardVerify();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long start = System.currentTimeMillis();
                // Caching is only logged; it does not change loaded or ready.
                LogUtils.debugLines(GdtRewardVideoAd.getVideoCachedTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                long start = System.currentTimeMillis();
                LogUtils.debugLines(GdtRewardVideoAd.getVideoCompleteTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                // Completion is forwarded only when a listener is attached.
                if (GdtRewardVideoAd.getVideoCompleteListener(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getVideoCompleteCallback(GdtRewardVideoAd.this).onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782949L) {
                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The field is assigned before loadAD, so callbacks triggered by the load can read it
        // through getRewardVideoAd.
        this.rewardVideoAd = this.createRewardVideoAd(this.context, this.posId, rewardVideoADListener, this.adUnitId);
        this.rewardVideoAd.loadAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal objects by reflection to reach the raw response JSON.
    public JSONObject getRawResponse() throws Throwable {
        long start = System.currentTimeMillis();
        // First hop reads a field declared two classes above the runtime class of rewardVideoAd.
        // This requires onLoadRequested to have run, because getClass is called on the field
        // directly.
        Object adHolder = FieldReader.getFieldValue(this.rewardVideoAd, this.rewardVideoAd.getClass().getSuperclass().getSuperclass(), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // Second and third hops read fields declared on the runtime class of each intermediate
        // object, so every hop depends on the SDK's class layout matching these depths.
        Object adDelegate = FieldReader.getFieldValue(adHolder, adHolder.getClass(), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        Object adData = FieldReader.getFieldValue(adDelegate, adDelegate.getClass(), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        // The last field is declared on adData's superclass and is cast to JSONObject. A
        // reflection failure at any hop propagates to the caller as a Throwable.
        JSONObject response = (JSONObject)FieldReader.getFieldValue(adData, adData.getClass().getSuperclass(), ilI1.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            return response;
        }
        return response;
    }

    @Override
    public void showAd() {
        long start = System.currentTimeMillis();
        // Despite its name, this overload displays nothing. It only sends the SDK a win
        // notification carrying the inherited upperPriceCents, and does nothing before an ad
        // object exists.
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.sendWinNotification(this.upperPriceCents);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isShown() {
        long start = System.currentTimeMillis();
        // True if this adapter started a show or the SDK reports one. Either source is enough, and
        // before onLoadRequested only the local flag counts.
        boolean result = this.shown || this.rewardVideoAd != null && this.rewardVideoAd.hasShown();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Extra info is the raw response that getRawResponse reaches by reflection, so the same
        // preconditions and failures apply.
        Object object = this.getRawResponse();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // A second call on the same instance only logs a warning, even before the SDK's hasShown
        // turns true.
        if (this.shown) {
            LogUtils.warn(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891782950L) {
                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.rewardVideoAd != null) {
            // shown is set only when the SDK has not shown this ad yet. Otherwise a warning is
            // logged and neither the rules nor showAD are touched.
            if (!this.rewardVideoAd.hasShown()) {
                this.shown = true;
                // Rules are registered before showAD so that an onADShow or onError arriving
                // during the call finds an entry to release under reportId.
                ActivityTracker.getInstance().putRules(this.reportId, this.showRules);
                this.rewardVideoAd.showAD();
            } else {
                LogUtils.warn(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Always true for this adapter.
        return true;
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Always true for this adapter, whether or not an ad has loaded.
        return true;
    }

    @Override
    public void requestAdFromSource(String adnId, int price) {
        long start = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {
            LogUtils.debugLines(this.logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + this.getNotifier().buildMessage() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + this.adId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adnId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + price);
            // Sends the SDK a loss notice with the competing price, a fixed reason value of 1 and
            // the given adnId. It is skipped when no ad object exists yet.
            this.rewardVideoAd.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isCacheSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782950L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Always true for this adapter.
        return true;
    }
}
