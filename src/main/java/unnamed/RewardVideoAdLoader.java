/*
 * Loads and shows a rewarded video ad through the mobads SDK's RewardVideoAd, and turns the SDK's
 * callbacks into calls on the loader's shared AdListener5 and into the base class's failure and
 * price bookkeeping. loadAd builds one SDK ad object with an anonymous callback listener, sets the
 * app id, user id, extra info and request parameters on it, and starts the request. showAd later
 * plays that same object, so loadAd has to run first. The static accessors each read one field of
 * a given loader, or forward to one base-class method, and the callbacks go through them instead
 * of touching the fields directly. For bidding, onAdLoaded stores the parsed ECPM price, onAdShow
 * reports biddingSuccess, and notifyBiddingFail reports biddingFail with a price level and a data
 * map.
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
 * Wraps one SDK reward video object per loader instance, and all listener traffic goes to the
 * single adListener inherited from BaseAdLoader. Each call to loadAd replaces the previous SDK
 * object, so callbacks from an older request can still arrive while this field already points at
 * the newer one.
 */
public class RewardVideoAdLoader extends BaseAdLoader {
    /**
     * Null until the first loadAd. showAd dereferences it with no check, so it throws
     * NullPointerException if called before loadAd. onAdShow, notifyBiddingFail and loadAdObject
     * read the same reference.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument unchanged to BaseAdLoader. placementId is the ad-unit id later handed
     * to the RewardVideoAd constructor. positionId, which is read by most accessors here, is not a
     * parameter and comes from the base class.
     */
    public RewardVideoAdLoader(
            Context context,
            BaseMessageNotifier baseMessageNotifier,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener5 adListener,
            ViewSettings viewSettings,
            String placementId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, viewSettings, placementId);
    }

    /**
     * Hands the SDK's failure message to the loader's recordLoadFailure. In onAdFailed this always
     * runs before cleanUpAfterFailure, so the message is recorded before handleLoadFailure
     * executes.
     */
    public static void notifyLoadFailed(RewardVideoAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.recordLoadFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's adListener field as it is at call time. Every AdListener5 accessor in
     * this class returns this same field. So when a callback null-checks through one accessor and
     * then calls through another, the check still guards the call, as long as the field is not
     * reassigned between the two reads.
     */
    public static AdListener5 getSkipListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns positionId, which the callbacks pass as the first argument to LogUtils. All String
     * accessors here except getPlacementId return this same field, so every log line from this
     * loader carries the same id.
     */
    public static String getPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Used only by onAdLoaded for its log call. It reads the same positionId as getPositionId.
     */
    public static String getLoadedPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * May return null if loadAd has not run. onAdShow checks for that before using it, but
     * onAdLoaded calls getECPMLevel on it with no check, relying on the SDK only firing onAdLoaded
     * after the object was built.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Gives the log id for onRewardVerify. The result is the same positionId field as the other id
     * getters.
     */
    public static String getRewardVerifyPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getCloseLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Called by onAdShow only after getShowCheckListener has returned non-null. Both read
     * adListener, so onAdShowed is never invoked on null through this path.
     */
    public static AdListener5 getShowListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getSkipCallback(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getPlayCompletionListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Only onVideoDownloadSuccess reads this id, and that callback logs and does nothing else.
     */
    public static String getDownloadSuccessPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getShowLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getRewardLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static AdListener5 getRewardVerifyListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener typed as AdListener5. onRewardVerify casts the result to VideoAdListener,
     * so the cast succeeds only when the configured listener implements that interface.
     */
    public static AdListener5 getErrorCallback(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * onAdClick uses this accessor as the null guard before calling onAdClicked through
     * getClickListener. Because both return adListener, the guard is equivalent to checking the
     * click listener itself.
     */
    public static AdListener5 getFailListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same forwarding as notifyLoadFailed. A video download failure is recorded through the same
     * recordLoadFailure path as an SDK load failure, so the base class sees both the same way.
     */
    public static void notifyDownloadFailed(RewardVideoAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.recordLoadFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getShowCheckListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getPlayCompletionCheck(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getCloseCallback(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Forwards to handleLoadFailure. In onVideoDownloadFailed it runs after notifyDownloadFailed,
     * which keeps the record-then-clean-up order that onAdFailed also follows.
     */
    public static void cleanUpAfterDownloadFailure(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Used for the verified branch of onRewardVerify. It returns the same adListener whose
     * non-null status was checked just before through getRewardVerifyListener.
     */
    public static AdListener5 getRewardCallback(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getClickListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getCloseListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getCompletionLogId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Calls handleLoadFailure on the given loader. This is the last step of onAdFailed, after the
     * failure message has been recorded.
     */
    public static void cleanUpAfterFailure(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is the guard for onAdLoaded's listener call. A null listener means the ECPM is still
     * stored for bidding, but nobody is told the ad loaded.
     */
    public static AdListener5 getLoadListenerCheck(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Guard for onAdClose. If adListener is null, neither beforeAdClosed nor onAdClosed runs, so
     * both close notifications are skipped together.
     */
    public static AdListener5 getCloseListenerCheck(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getLoadListener(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Log id for onVideoDownloadFailed, read before the failure is recorded and cleaned up.
     */
    public static String getDownloadFailedPositionId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Takes a boxed Double and hands it to setEcpm. The only caller here, onAdLoaded, passes an
     * autoboxed primitive double, so that path never supplies null.
     */
    public static void reportEcpm(RewardVideoAdLoader loader, Double price) {
        long startTime = System.currentTimeMillis();
        loader.setEcpm(price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only String accessor that returns placementId rather than positionId. onAdShow uses it
     * to put the SDK ad-unit id in the bidding log line next to the source name and ECPM level.
     */
    public static String getPlacementId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String id = loader.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Starts a new request and returns before any outcome is known. Results come back only through
     * the callbacks of the anonymous listener, which reach this loader through
     * RewardVideoAdLoader.this.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Building a new RewardVideoAd here drops the reference to any earlier one. Later calls to
        // showAd, notifyBiddingFail and loadAdObject act only on the most recent request.
        rewardVideoAd = new RewardVideoAd(context, placementId, new RewardVideoAd.RewardVideoAdListener() {

            // Treats a failed video download as a load failure: logs it, records a fixed failure
            // message, then runs handleLoadFailure. The listener is not called directly here; any
            // listener notification depends on what the base-class methods do.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getDownloadFailedPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                notifyDownloadFailed(RewardVideoAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                cleanUpAfterDownloadFailure(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getDownloadSuccessPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the SDK's play-completion event as onVideoFinish, but only when a listener
            // is set; with no listener the event is just logged.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getCompletionLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getPlayCompletionCheck(RewardVideoAdLoader.this) != null) {
                    getPlayCompletionListener(RewardVideoAdLoader.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's verified flag is appended to the log text. With no listener, nothing else
            // happens in either case.
            @Override
            public void onRewardVerify(boolean verified) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getRewardVerifyPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + verified);

                if (null != getRewardVerifyListener(RewardVideoAdLoader.this)) {
                    // A verified reward calls onRewardFinish. Otherwise the listener receives
                    // onRewardFailed with an AdSlotInfo carrying code -500, which requires the
                    // listener to be a VideoAdListener or the cast throws ClassCastException.
                    if (verified) {
                        LogUtils.info(getRewardLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        getRewardCallback(RewardVideoAdLoader.this).onRewardFinish();
                    } else {
                        ((VideoAdListener) getErrorCallback(RewardVideoAdLoader.this)).onRewardFailed(new AdSlotInfo(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));

                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Tells the listener the ad was shown, then reports the win back to the SDK. This runs
            // whenever the SDK object exists, without checking isBiddingAd, so non-bidding ads
            // also report biddingSuccess.
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getShowPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getShowCheckListener(RewardVideoAdLoader.this) != null) {
                    getShowListener(RewardVideoAdLoader.this).onAdShowed();
                }

                if (getRewardVideoAd(RewardVideoAdLoader.this) != null) {
                    LogUtils.debugLines(getShowLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementId(RewardVideoAdLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    // Reports success using the ad's own ECPM level as the price, so the value
                    // passed is whatever the SDK returned from getECPMLevel at show time.
                    getRewardVideoAd(RewardVideoAdLoader.this).biddingSuccess(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // playScale is ignored. A skip becomes onSkippedVideo when a listener is set, and is
            // only logged otherwise.
            @Override
            public void onAdSkip(float playScale) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getSkipLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getSkipCallback(RewardVideoAdLoader.this) != null) {
                    getSkipListener(RewardVideoAdLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's message is both appended to the error log and passed unchanged to
            // recordLoadFailure. handleLoadFailure then runs, the same two-step order as
            // onVideoDownloadFailed.
            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(getPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);

                notifyLoadFailed(RewardVideoAdLoader.this, message);

                cleanUpAfterFailure(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Stores the bid price before notifying the listener, so by the time onAdLoaded
            // reaches the listener, setEcpm has already been called for bidding ads.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getLoadedPositionId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (isBiddingAd()) {
                    // getECPMLevel returns the SDK's price level, which parseEcpm turns into a
                    // double. This assumes rewardVideoAd is non-null, which holds because this
                    // callback belongs to the object created in loadAd.
                    double price = parseEcpm(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    //竞价返回需要 返回价格
                    reportEcpm(RewardVideoAdLoader.this, price);
                }

                if (getLoadListenerCheck(RewardVideoAdLoader.this) != null) {
                    getLoadListener(RewardVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a click as onAdClicked. The guard reads adListener through getFailListener,
            // which is the same field getClickListener returns.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();

                LogUtils.info(getClickLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getFailListener(RewardVideoAdLoader.this) != null) {
                    getClickListener(RewardVideoAdLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // playScale is ignored. Both close notifications go out in a fixed order,
            // beforeAdClosed first and then onAdClosed, and only when a listener is set.
            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();

                LogUtils.info(getCloseLogId(RewardVideoAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (getCloseListenerCheck(RewardVideoAdLoader.this) != null) {
                    getCloseCallback(RewardVideoAdLoader.this).beforeAdClosed();
                    getCloseListener(RewardVideoAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783095L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // Reads the vendor app id from the global config on every load, so a config change takes
        // effect on the next loadAd.
        rewardVideoAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());

        rewardVideoAd.setDownloadAppConfirmPolicy(3);

        rewardVideoAd.setUserId(getUserId());         //用户id
        // Extra info and request parameters come from base-class helpers. buildRequestParameters
        // returns a builder that is built here, so each load sends freshly built parameters.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));

        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load(); // 发起广告请求
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not used; the SDK's show is called on the object from the most
     * recent loadAd. Calling this before any loadAd throws NullPointerException because
     * rewardVideoAd is still null.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        rewardVideoAd.show(); // 展示广告
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base-class bookkeeping always runs first. The SDK loss report follows only if an ad object
     * exists, so a loader that never loaded still updates base state but sends nothing to the SDK.
     */
    @Override
    public void notifyBiddingFail(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.notifyBiddingFail(adLoader);
        if (rewardVideoAd != null) {
            // The price level and the data map are computed once and used both for the log line
            // and for biddingFail, so the logged values match what is reported.
            String priceLevel = getPriceLevel();
            // The map is built from the loader passed in, not from this one. Its contents are
            // defined by the base-class helper buildEcpmMap.
            HashMap dataMap = buildEcpmMap(adLoader);

            LogUtils.debugLines(positionId, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + dataMap.toString());

            rewardVideoAd.biddingFail(priceLevel, dataMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whether or not an ad has loaded, been shown, or failed. Callers cannot
     * use it to tell whether showAd will succeed.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Adds nothing to the base-class check; the result is whatever BaseAdLoader.isSupported
     * returns.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * Two chained reflective field reads on the SDK object: the first field's value becomes the
     * target of the second read, and that second value is returned. Any reflection failure, such
     * as a missing field, propagates out of the method under the declared Throwable.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads a nested field of the SDK ad object through reflection
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * Always reports REWARD_VIDEO, independent of load state or placement, so callers can classify
     * this loader before loadAd runs.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783083L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
