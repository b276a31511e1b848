/*
 * Wraps the Baidu SDK's RewardVideoAd as a BaseAdLoader, so the ad core can load, show and bid on
 * it like any other source. loadAd builds the SDK object with an anonymous callback listener,
 * configures it and starts the request; the SDK then drives the flow through those callbacks,
 * which forward to the shared AdListener5 or to the base class's failure and fallback hooks. The
 * public static helpers read the instance's posId, slotId, listener and rewardVideoAd fields for
 * the callbacks, and a few wrap base-class calls. Callers hear of a successful load only from the
 * video-download-success callback, and only after any bidding ECPM has been stored. show,
 * loadAdObject and the bidding callbacks work on the object that loadAd assigns to rewardVideoAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * One instance drives one ad position; its state is the inherited context, slotId, posId and
 * listener plus the SDK object created by loadAd.
 */
public class BaiduRewardVideoAd extends BaseAdLoader {

    /**
     * 激励视频视频对象
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Only hands every argument to the base class; no SDK object exists until loadAd runs, so
     * rewardVideoAd stays null until then.
     */
    public BaiduRewardVideoAd(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfig, listener, viewSettings, positionId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh SDK object and replaces whatever rewardVideoAd held before, so
        // callbacks and later show or bidding calls act on the newest request.
        rewardVideoAd = new RewardVideoAd(context, slotId, new RewardVideoAd.RewardVideoAdListener() {


            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnAdShowStart(BaiduRewardVideoAd.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The listener field is read twice through two helpers that both return the same
                // field; a null listener simply skips the notification.
                if (getListenerOnAdShow(BaiduRewardVideoAd.this) != null) {
                    getListenerOnShow(BaiduRewardVideoAd.this).onAdShowed();
                }

                // Guards the bidding report, since rewardVideoAd is null unless loadAd has
                // assigned it.
                if (getRewardVideoAd(BaiduRewardVideoAd.this) != null) {
                    LogUtils.debugLines(getPosIdOnAdShow(BaiduRewardVideoAd.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    getSlotId(BaiduRewardVideoAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                    // Reports the winning price as the ad's own ECPM level, so the price sent back
                    // is whatever getECPMLevel returns at show time, unchanged.
                    getRewardVideoAd(BaiduRewardVideoAd.this).biddingSuccess(getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                }
                long lastDuration = System.currentTimeMillis() - startTime;
                if (lastDuration > 1712891783093L) {
                    System.out.println(lastDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnClick(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerNullCheckOnClick(BaiduRewardVideoAd.this) != null) {
                    getListenerOnAdClick(BaiduRewardVideoAd.this).onAdClicked();
                }
                long currentDiff = System.currentTimeMillis() - startTime;
                if (currentDiff > 1712891783093L) {
                    System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnAdClose(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnAdClose(BaiduRewardVideoAd.this) != null) {
                    getListenerOnClose(BaiduRewardVideoAd.this).onAdClosed();
                }
                long currentDiff = System.currentTimeMillis() - startTime;
                if (currentDiff > 1712891783093L) {
                    System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getPosIdOnFail(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                reportLoadError(BaiduRewardVideoAd.this, reason);
                timedInvokeLoad(BaiduRewardVideoAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnLoaded(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getPosIdOnDownloadFail(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportDownloadError(BaiduRewardVideoAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                timedInvokeLoadRetry(BaiduRewardVideoAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnVideoDownload(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isBiddingAd()) {
                    // getRewardVideoAd is not null-checked here; it holds the object whose
                    // callback is running, since loadAd assigns the field before load() is called.
                    double ecpm = parseEcpm(getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                    applyEcpm(BaiduRewardVideoAd.this, ecpm);
                }
                if (getListenerOnVideoLoaded(BaiduRewardVideoAd.this) != null) {
                    getListenerOnLoaded(BaiduRewardVideoAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnComplete(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnPlayComplete(BaiduRewardVideoAd.this) != null) {
                    getListenerOnPlayDone(BaiduRewardVideoAd.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdSkip(float playScale) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getPosIdOnAdSkip(BaiduRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnAdSkip(BaiduRewardVideoAd.this) != null) {
                    getListenerOnSkip(BaiduRewardVideoAd.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783093L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // The app id comes from the global bootstrap config rather than from the position config,
        // and it is set on the SDK object before load() runs.
        rewardVideoAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        // 设置下载类广告的二次确认策略
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // User id, extra info (built with the flag true) and request parameters are all set before
        // load(), so the request goes out with them.
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Starts the asynchronous request; the results arrive later through the listener above,
        // not as a return value.
        rewardVideoAd.load();
        long currentDiff = System.currentTimeMillis() - startTime;
        if (currentDiff > 1712891783088L) {
            System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onAdFailed; it only calls loadNext on the given instance.
     */
    public static void timedInvokeLoad(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onVideoDownloadFailed; its body matches timedInvokeLoad, so both failure paths
     * continue the same way.
     */
    public static void timedInvokeLoadRetry(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onAdFailed to pass the SDK's reason to the base onLoadFailed unchanged.
     */
    public static void reportLoadError(BaiduRewardVideoAd instance, String errorType) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed(errorType);
        long currentDiff = System.currentTimeMillis() - startTime;
        if (currentDiff > 1712891783088L) {
            System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a boxed Double, so the double from parseEcpm is autoboxed on the way in; the value is
     * stored with setEcpm.
     */
    public static void applyEcpm(BaiduRewardVideoAd instance, Double adEcpm) {
        long startTime = System.currentTimeMillis();
        instance.setEcpm(adEcpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onVideoDownloadFailed; it does the same as reportLoadError, calling onLoadFailed
     * with the given text.
     */
    public static void reportDownloadError(BaiduRewardVideoAd instance, String errorType) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed(errorType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This getter and the ones below return one field of the given instance unchanged; each exists
     * so the anonymous listener can reach that field through a static call, and none checks the
     * instance for null.
     */
    public static String getPosIdOnDownloadFail(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String value = instance.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getPosIdOnVideoDownload(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String value = instance.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getPosIdOnLoaded(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        String value = instance.posId;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getPosIdOnComplete(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        String value = instance.posId;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the listener for the playback-completion callback; the callback reads it again
     * through getListenerOnPlayDone.
     */
    public static AdListener5 getListenerOnPlayComplete(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 value = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the slotId the SDK object was created with; it is used in the show-time bidding log
     * line.
     */
    public static String getSlotId(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String value = instance.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdListener5 getListenerNullCheckOnClick(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long diff = System.currentTimeMillis() - timestamp;
        if (diff > 1712891783087L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnAdClose(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosIdOnAdClose(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String key = instance.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public static AdListener5 getListenerOnClose(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long currentDiff = System.currentTimeMillis() - startTime;
        if (currentDiff > 1712891783088L) {
            System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnAdSkip(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long currentDiff = System.currentTimeMillis() - startTime;
        if (currentDiff > 1712891783088L) {
            System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosIdOnAdSkip(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String posId = instance.posId;
        long currentDiff = System.currentTimeMillis() - startTime;
        if (currentDiff > 1712891783088L) {
            System.out.println(currentDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener5 getListenerOnVideoLoaded(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long diff = System.currentTimeMillis() - timestamp;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnLoaded(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns null until loadAd has run, which is why onAdShow checks the result before reporting
     * the bid.
     */
    public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd ad = instance.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener5 getListenerOnShow(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnAdShow(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnAdClick(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getListenerOnSkip(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosIdOnAdShow(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String posId = instance.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getPosIdOnAdShowStart(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String posId = instance.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getPosIdOnFail(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        String value = instance.posId;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getPosIdOnClick(BaiduRewardVideoAd instance) {
        long timestamp = System.currentTimeMillis();
        String posId = instance.posId;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712891783087L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener5 getListenerOnPlayDone(BaiduRewardVideoAd instance) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = instance.listener;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public boolean isSupported() {
        long timestamp = System.currentTimeMillis();
        boolean value = super.isSupported();
        long diff = System.currentTimeMillis() - timestamp;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射取出 SDK 内部持有的广告对象
        ReflectUtils reflect = ReflectUtils.reflect(rewardVideoAd);
        // The field name is produced at run time by StringDecoder, and the value read here is only
        // a step toward the object that is returned.
        ReflectUtils field = reflect.field(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ReflectUtils reflectAdObj = ReflectUtils.reflect((Object) field.get());
        Object adObject = reflectAdObj.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783088L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public void notifyBiddingFail(AdLoader winner) {
        long timestamp = System.currentTimeMillis();
        super.notifyBiddingFail(winner);
        if (this.rewardVideoAd != null) {
            // The same price level and map are logged and then passed to biddingFail, so the log
            // shows what the SDK received.
            String priceLevel = getPriceLevel();
            HashMap map = buildEcpmMap(winner);
            LogUtils.debugLines(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            this.rewardVideoAd.biddingFail(priceLevel, map);
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712891783088L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
