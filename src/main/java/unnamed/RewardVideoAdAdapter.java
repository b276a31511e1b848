/*
 * Adapts a rewarded-video ad from the TTAdSdk library to the bidding loader contract.
 * onLoadRequested asks the SDK for an ad. On success it stores the TTRewardVideoAd, builds an
 * interaction listener that turns the SDK's show, click, close, error and reward events into calls
 * on adListener and statistics, and then reports onAdLoaded. showAd only works after a successful
 * load: it reattaches that listener, registers trackingTags under adKey with ActivityTracker, and
 * plays the ad. The adKey entry is released again by onAdShow or onVideoError, and rewardGranted
 * keeps the reward callback to one call per adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdAdapter extends BiddingAdLoader {

    /**
     * Set only by the successful load callback and null until then, so showAd and getExtraInfo
     * depend on a finished load.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per loaded ad and attached twice: right after loading and again in showAd just
     * before playback.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Flips once from false to true through compareAndSet, so onRewardVerify reaches the listener
     * at most once even if the SDK reports several valid rewards. It is never reset, so a second
     * ad loaded by the same adapter gives no second reward callback.
     */
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Handed with adKey to ActivityTracker.putRules on each show; the constructor adds its single
     * entry.
     */
    public ArrayList<String> trackingTags;
    /**
     * Identifies this adapter's ActivityTracker entry, both when it is registered in showAd and
     * when it is released on show or video error.
     */
    public String adKey;

    public RewardVideoAdAdapter(Context context, BaseMessageNotifier tracker, PositionConfigBean.PositionConfigItem config, AdListener5 callback, ViewSettings positionInfo, String token) {
        super(context, tracker, config, callback, positionInfo, token);
        // The key joins a decoded prefix, the position type and this object's hash code, so
        // adapters for the same position type are told apart by their hash codes.
        this.adKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + this.hashCode();
        trackingTags = new ArrayList<>();
        trackingTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Forwards a show failure to the listener, with details when the listener accepts them
    public static void reportError(RewardVideoAdAdapter adapter, int code, String message) {
        AdListener5 listener = adapter.adListener;
        if (listener != null) {
            // A VideoAdListener receives the code and message wrapped in an AdSlotInfo; any other
            // listener gets only onAdShowFailed with no details, and with no listener nothing
            // happens.
            if (listener instanceof VideoAdListener) {
                ((VideoAdListener) listener).onShowFailed(new AdSlotInfo(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
    }

    @Override
    public void onLoadRequested() {
        // Each request builds a fresh ad slot and native loader; the callbacks below run later,
        // when the SDK answers.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(
                        logTag,
                        RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                codeId +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                positionId +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                code +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                message
                );

                // The failure is handled first, and then the SDK's code and message are joined,
                // with a decoded separator, into the stored fail reason.
                handleLoadFailure();
                setFailReason(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.info(
                        logTag,
                        RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                codeId +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                positionId
                );

                rewardVideoAd = ttRewardVideoAd;
                // Media extras are reported as soon as the ad arrives, before any interaction
                // listener is attached.
                reportExtras(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new DownloadTimingListener());
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        LogUtils.info(
                                logTag,
                                RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );

                        // With no listener set, the close is only logged and the page name is not
                        // recorded; otherwise beforeAdClosed runs ahead of the page-name update
                        // and onAdClosed.
                        if (adListener != null) {
                            adListener.beforeAdClosed();
                            statistics.setPageName(ActivityTracker.getInstance().getCurrentPage());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.info(
                                logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        codeId +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        positionId
                        );

                        // Releases the entry showAd registered under adKey; the returned flag
                        // tells statistics whether it was still pending when the ad appeared.
                        boolean isPending = ActivityTracker.getInstance().releasePending(adKey);
                        statistics.reportLoadStart(isPending);
                        // The result of adding this seen item is stored as the premium flag on
                        // statistics before the listener learns of the show.
                        boolean isPremium = ActivityTracker.getInstance().addSeenItem(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                statistics.getLegacyValue()
                        );
                        statistics.setPremium(isPremium);

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        // Each show is also counted by positionId in the shared timed tracker.
                        TimedSingleton.getInstance(application).trackEvent(positionId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.info(
                                logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );

                        if (adListener != null) {
                            statistics.setPageName(ActivityTracker.getInstance().getCurrentPage());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.info(
                                logTag,
                                RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );

                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }

                        // Timing is reported both when the video completes and when it fails with
                        // an error.
                        TimedSingleton.getInstance(application).reportTiming();
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error also releases the pending entry, so the key does not
                        // stay registered after a failed show.
                        ActivityTracker.getInstance().releasePending(adKey);

                        LogUtils.info(
                                logTag,
                                RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        codeId +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        positionId
                        );

                        TimedSingleton.getInstance(application).reportTiming();
                        // True only when an ad exists and the current time is past its expiration
                        // timestamp; for example, with an expiration of 1000 ms and a current time
                        // of 1500 ms, the extra suffix is added to the error message.
                        boolean isExpired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        setErrorMessage(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        (isExpired ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "")
                        );

                        // The failure then reaches the listener through reportError with this
                        // fixed code, so only a VideoAdListener sees the code and message.
                        reportError(RewardVideoAdAdapter.this, -500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        // This older callback only logs the verify flag; granting is handled in
                        // onRewardArrived.
                        LogUtils.debugLines(
                                logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        rewardVerify
                        );
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Five values are read from the extras under decoded keys; a missing key
                        // gives the Bundle defaults, 0 for ints, null for strings and 0.0f for the
                        // float.
                        int rewardAmount = extraInfo.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int errorCode = extraInfo.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        float rewardAmount2 = extraInfo.getFloat(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        LogUtils.info(
                                logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        isRewardValid +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        rewardType +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        errorMsg +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        errorCode +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        rewardAmount2
                        );

                        // For an invalid reward, a VideoAdListener gets onRewardFailed with an
                        // AdSlotInfo built from the amount and name read above, while other
                        // listener types get no callback.
                        if (!isRewardValid) {
                            LogUtils.warn(
                                    logTag,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                            rewardAmount +
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                            rewardName
                            );
                            if (adListener instanceof VideoAdListener) {
                                ((VideoAdListener) adListener).onRewardFailed(new AdSlotInfo(rewardAmount, rewardName));
                            }
                        } else {
                            // Type 0 also logs the error message and code; both branches then
                            // grant through the same once-only flag.
                            if (rewardType == 0) {
                                LogUtils.debugLines(
                                        logTag,
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                                errorMsg +
                                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                                errorCode
                                );
                                // The null check comes first, so with no listener the flag stays
                                // false and a later valid reward can still be granted once a
                                // listener exists.
                                if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                    adListener.onRewardVerify();
                                }
                            } else {
                                if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                    adListener.onRewardVerify();
                                }
                            }
                        }
                    }
                };

                // The listener is attached before onAdLoaded, so events that follow the loaded
                // notification are already routed.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // Cache callbacks are ignored; the ad counts as loaded as soon as onRewardVideoAdLoad
            // arrives, not when its video is cached.
            @Override
            public void onRewardVideoCached() {
                // no-op
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // no-op
            }
        });
    }

    // Reads the ad's internal extra JSON through reflection
    @Override
    public Object getExtraInfo() throws Throwable {
        // Reflection reads a field of the loaded ad, then a field of that object, then calls a
        // no-argument method on the result and casts it to JSONObject. A missing member or a
        // result of another type surfaces to the caller as the declared Throwable.
        return (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(rewardVideoAd)
                                .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .get()
                ).field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .get()
        ).method(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity the call returns silently, and no show failure is
        // reported.
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // The rules are registered before playback starts, so the entry already exists when
            // onAdShow releases it.
            ActivityTracker.getInstance().putRules(adKey, trackingTags);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        // Builds a new ad slot for each token request, the same way onLoadRequested does, and asks
        // the SDK's ad manager for a bidding token.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    public boolean isBiddingSupported() {
        // Always true, so this adapter takes part in every bidding round.
        return true;
    }
}
