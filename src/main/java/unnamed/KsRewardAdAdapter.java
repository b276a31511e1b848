/*
 * Loads and shows a rewarded video through the com.kwad SDK (KsAdSDK) and passes the SDK's
 * callbacks on to the listener held by the bidding base class. onLoadRequested defers the load
 * through runWhenSdkReady. A successful load stores the first returned ad, and showAd needs that
 * ad, so calls must go load first, then show. showAd registers interaction callbacks, builds a
 * portrait play config, registers slotKey rules with the ActivityTracker singleton and starts
 * playback. The play-start and play-error callbacks later release that slot key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频适配器
 */
public class KsRewardAdAdapter extends KsBiddingAd {

    /** The bidding base's statistics bean (GDT's statusRecorder) under the name this loader reads. */
    private final AdPositionSettings positionSettings = statistics;
    /**
     * Assigned only from the first entry of a successful load and null until then; while null,
     * showAd returns early and getExtraInfo throws a NullPointerException.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Used as the ActivityTracker key in showAd and in the play-start and play-error callbacks.
     */
    private String slotKey;
    private ArrayList<String> keyList;

    public KsRewardAdAdapter(Context context,
                             BaseMessageNotifier notifier,
                             PositionConfigBean.PositionConfigItem configItem,
                             AdListener5 adListener,
                             ViewSettings viewSettings,
                             String posId) {
        super(context, notifier, configItem, adListener, viewSettings, posId);
        // The key joins a decoded prefix, the position type and this instance's hash code, so two
        // adapters for the same position type get different keys.
        this.slotKey = StringDecoder2.decode(new byte[]{},new byte[]{}) + configItem.getAdPositionType() + this.hashCode();
        // Holds a single decoded entry, which is passed with slotKey to putRules every time showAd
        // runs.
        keyList = new ArrayList<>();
        keyList.add(StringDecoder2.decode(new byte[]{},new byte[]{}));

    }

    @Override
    public void onLoadRequested() {
        // The load goes through the base class's runWhenSdkReady instead of calling loadRewardAd
        // directly.
        this.runWhenSdkReady(() -> {
            loadRewardAd();
        });
    }

    private void loadRewardAd(){
        // The scene builder comes from the base class's buildScene.
        KsScene scene = buildScene().build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.error(getAdTag(), StringDecoder2.decode(new byte[]{},new byte[]{}) + code + StringDecoder2.decode(new byte[]{},new byte[]{})  + msg);
                // The load is finished before the error text is stored; the text has the form
                // code, decoded separator, SDK message.
                finishLoad();
                setErrorMessage(code + StringDecoder2.decode(new byte[]{},new byte[]{}) + msg);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                LogUtils.error(getPositionTag(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                // A null list, an empty list and a null first element all take the failure path;
                // when several ads are returned, only the first is kept.
                if(list == null || list.size() <=0 || null == list.get(0)){
                    finishLoad();
                    setErrorText(StringDecoder2.decode(new byte[]{},new byte[]{}));
                }else {
                    setRewardVideoAd(list.get(0));
                    // The ad's media extra info is handled before the listener hears onAdLoaded,
                    // so that data is already in place when the notification arrives.
                    handleExtraData(getRewardVideoAd().getMediaExtraInfo());
                    // getSkipListener returns the same listener field, so this check only guards
                    // against a null listener.
                    if (getSkipListener() != null) {
                        getLoadListener().onAdLoaded();
                    }
                }
            }

            // Left empty, so this SDK callback has no effect.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }


    // Reads the SDK's internal AdInfo from the loaded ad via reflection
    @Override
    public Object getExtraInfo() throws Throwable {
        // getDeclaredField finds only fields declared on the ad's runtime class, not inherited
        // ones. A missing field throws NoSuchFieldException, and a value of another type fails the
        // AdInfo cast.
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        field.setAccessible(true);
        return (AdInfo)field.get(rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If no ad is loaded, the SDK reports the ad as disabled, or there is no activity, the
        // method returns without any callback.
        if(rewardVideoAd == null || !rewardVideoAd.isAdEnable() || activity == null){
           return;
        }
        // 广告展示的回调
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtils.info(getSceneId(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                if(getClickTarget() != null) {
                    // The tracker's repeated-touch flag is copied into the settings bean before
                    // the click is forwarded.
                    getAdSession().setEnabled(ActivityTracker.getInstance().isRepeatedTouch());
                    getClickListener().onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                LogUtils.info(getAdUnitIdTag(), StringDecoder2.decode(new byte[]{},new byte[]{}) );
                if(getDismissListener() != null) {
                    // Dismissal records the same repeated-touch flag, then makes two close
                    // notifications on the one listener.
                    getAdDelegate().setEnabled(ActivityTracker.getInstance().isRepeatedTouch());
                    getCloseListener().onClose();
                    getCloseEventListener().onAdClosed();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // This releases the slot key registered by putRules so it does not stay pending
                // after a failed play; unlike in onVideoPlayStart, the result is ignored.
                ActivityTracker.getInstance().releasePending(getSlotKey());
                LogUtils.info(getPlacementIdTag(),StringDecoder2.decode(new byte[]{},new byte[]{}) + code + StringDecoder2.decode(new byte[]{},new byte[]{})+ extra);
                setErrorMessage(code + StringDecoder2.decode(new byte[]{},new byte[]{}) + extra);
                // The error goes to the listener through reportPlayError, in addition to being
                // stored as the error message.
                reportPlayError(code, StringDecoder2.decode(new byte[]{},new byte[]{}) + extra);
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtils.info(getAdTag(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                if(getEndListener() != null)
                    getPlayListener().onPlayEnd();
            }

            @Override
            public void onVideoPlayStart() {
                LogUtils.info(getTrackingId(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                // The release result is stored as the flagged state. The seen-item result, keyed
                // by a decoded name and getVersion2, is stored as premium. Both are set before
                // onStart is called.
                boolean allow = ActivityTracker.getInstance().releasePending(getSlotKey());
                getAdManager().setFlagged(allow);
                boolean isPremium = ActivityTracker.getInstance().addSeenItem(StringDecoder2.decode(new byte[]{},new byte[]{}), getAdCore().getVersion2());
                getAdTracker().setPremium(isPremium);
                if(getVerifyListener() != null)
                    getStartListener().onStart();
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                LogUtils.info(getCacheKeyTag(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                if(getSkipEndListener() != null)
                    getSkipEventListener().onSkippedVideo();
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }

            @Override
            public void onRewardVerify() {
                LogUtils.info(getRequestId(), StringDecoder2.decode(new byte[]{},new byte[]{}));
                if(getStepListener() != null)
                    getRewardVerifier().onRewardVerify();
            }

            @Override
            public void onExtraRewardVerify(@KsExtraRewardType int i) {
                LogUtils.info(getAdCode(), StringDecoder2.decode(new byte[]{},new byte[]{}) + i);
                // Only extra-reward type 1 is forwarded; any other type is just logged as a
                // warning.
                if (i == 1) {
                    // All three getters return the same listener, so the reward event reaches the
                    // listener only when it implements AdErrorCallback.
                    if (getErrorListener() != null && getViewListener() instanceof AdErrorCallback) {
                        ((AdErrorCallback)getRewardListener()).onRewardEvent(new AdEvent());
                    }
                } else {
                    LogUtils.warn(getExtraListener(), StringDecoder2.decode(new byte[]{},new byte[]{}) + i + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            }
        });

        // showLandscape(false) requests portrait playback.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        // 0 keeps the SDK default; 1 means muted
        if(positionConfig.getMuted()){
            config.setVideoSoundEnable(false);
        }
        // The rules are registered just before playback so the slot key already exists when the
        // start or error callback releases it. The interaction listener is set even earlier, so
        // that the first callbacks are not lost.
        ActivityTracker.getInstance().putRules(slotKey, keyList);
        rewardVideoAd.showRewardVideoAd(activity, config);
    }

    @Override
    public boolean isAvailable() {
        // Availability is reported without checking the ad; showAd is where the loaded and enabled
        // checks happen.
        return true;
    }

    @Override
    public boolean isRewardType() {
        return true;
    }

    public void reportPlayError(int code, String msg) {
        // A null listener gets nothing. An AdErrorCallback gets the code and message wrapped in
        // AdSlotInfo. Any other listener gets an onAdError call with no arguments.
        if(this.listener != null){
            if(this.listener instanceof AdErrorCallback){
                ((AdErrorCallback) this.listener).onError(new AdSlotInfo(code, msg));
            }else {
                this.listener.onAdError();
            }
        }

    }

    /**
     * An alias for setErrorMessage, used by the empty-result load path.
     */
    private void setErrorText(String msg){
        this.setErrorMessage(msg);
    }
    /**
     * Returns the ad it stores, so a caller can chain on the result.
     */
    private KsRewardVideoAd setRewardVideoAd(KsRewardVideoAd ad){
        this.rewardVideoAd = ad;
        return rewardVideoAd;
    }
    private KsRewardVideoAd getRewardVideoAd(){
        return rewardVideoAd;
    }

    /**
     * The AdPositionSettings getters here and below all return the single positionSettings field,
     * so whatever one of them sets, the others see.
     */
    private AdPositionSettings getAdSession() {
        return this.positionSettings;
    }

    /**
     * Each AdListener5 getter in this class returns the same listener field, so the null checks
     * and calls in the callbacks all act on one object.
     */
    private AdListener5 getClickTarget() {
        return this.listener;
    }

    private AdPositionSettings getAdDelegate() {
        return this.positionSettings;
    }

    private AdListener5 getCloseListener() {
        return this.listener;
    }

    private AdListener5 getCloseEventListener() {
        return this.listener;
    }

    private AdListener5 getDismissListener() {
        return this.listener;
    }

    private AdListener5 getRewardListener() {
        return this.listener;
    }

    private AdPositionSettings getAdTracker() {
        return this.positionSettings;
    }

    private AdPositionSettings getAdManager() {
        return this.positionSettings;
    }

    private AdListener5 getClickListener() {
        return this.listener;
    }

    private AdListener5 getRewardVerifier() {
        return this.listener;
    }

    private AdListener5 getSkipListener() {
        return this.listener;
    }

    private AdListener5 getVerifyListener() {
        return this.listener;
    }

    private AdPositionSettings getAdCore() {
        return this.positionSettings;
    }

    private AdListener5 getEndListener() {
        return this.listener;
    }

    private AdListener5 getPlayListener() {
        return this.listener;
    }

    private AdListener5 getSkipEventListener() {
        return this.listener;
    }

    private AdListener5 getSkipEndListener() {
        return this.listener;
    }

    private AdListener5 getStartListener() {
        return this.listener;
    }

    private AdListener5 getLoadListener() {
        return this.listener;
    }

    private AdListener5 getStepListener() {
        return this.listener;
    }

    private AdListener5 getErrorListener() {
        return this.listener;
    }

    private AdListener5 getViewListener() {
        return this.listener;
    }

    /**
     * Each String getter below returns logTag, except getSlotKey, which returns slotKey.
     */
    private String getAdUnitIdTag() {
        return this.logTag;
    }

    private String getPlacementIdTag() {
        return this.logTag;
    }

    private String getCacheKeyTag() {
        return this.logTag;
    }

    private String getSlotKey() {
        return this.slotKey;
    }

    private String getTrackingId() {
        return this.logTag;
    }

    private String getPositionTag() {
        return this.logTag;
    }

    private String getSceneId() {
        return this.logTag;
    }

    private String getAdTag() {
        return this.logTag;
    }

    private String getAdCode() {
        return this.logTag;
    }

    private String getRequestId() {
        return this.logTag;
    }

    private String getExtraListener() {
        return this.logTag;
    }

}
