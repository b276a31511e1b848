/*
 * Wraps one SDK full-screen video ad for a single placement and turns its callbacks into calls on
 * the shared AdListener5 held by the base loader. loadAd creates the ad with an anonymous
 * listener, sets request parameters and the app id, then starts an asynchronous load; showAd later
 * plays the same instance. Load and video-download failures store a message and pass control to
 * the base class's handleLoadFailure. Bidding runs in three steps: the price level is parsed into
 * an eCPM once the video file downloads, biddingSuccess is reported when the ad shows, and
 * notifyBiddingFail reports a loss. Static helpers read or write base-class state for the inner
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 全屏视频广告加载器
 */
public class FullScreenVideoLoader extends BaseAdLoader {

    /**
     * Holds the SDK ad built by the latest loadAd call, which replaces any earlier one. It is null
     * until loadAd runs: notifyBiddingFail checks for that, but showAd does not.
     */
    private FullScreenVideoAd fullScreenAd;

    /**
     * Keeps no state of its own; context, notifier, position config, listener, view settings and
     * position id all go to the base loader, which supplies placementId, adTag and adListener.
     */
    public FullScreenVideoLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewParams, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewParams, positionId);
    }

    @Override
    public void loadAd() {
        // Each method here records a start time and, at its end, prints the elapsed milliseconds
        // only when they exceed a fixed constant. The check only prints, so it never changes a
        // result or the order of the calls around it.
        long startTime = System.currentTimeMillis();
        // The ad is bound to the base context and placementId. The anonymous listener reaches
        // loader state through the static helpers below, passing FullScreenVideoLoader.this. The
        // trailing false is passed straight to the SDK constructor.
        fullScreenAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                // This startTime is local to the callback and hides the one in loadAd, so each
                // callback times only its own body.
                long startTime = System.currentTimeMillis();
                // 当广告显示时回调
                LogUtils.info(getAdTagForShowEvent(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so each callback checks it before forwarding. The check
                // and the call use different helpers, but both read the same adListener field.
                if (getAdListenerForShow(FullScreenVideoLoader.this) != null) {
                    getAdListenerForShowCallback(FullScreenVideoLoader.this).onAdShowed();
                }

                // 调用 biddingSuccess， 参数为胜出方的价格
                if (getFullScreenAd(FullScreenVideoLoader.this) != null) {
                    // Logs the source name, placement id and the ad's ECPM level just before the
                    // win is reported.
                    LogUtils.debugLines(getAdTagForShow(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    // Reports the ad's own ECPM level as the winning price. This runs on every
                    // show while an ad exists, with no isBiddingAd check, unlike the eCPM update
                    // in onVideoDownloadSuccess.
                    getFullScreenAd(FullScreenVideoLoader.this).biddingSuccess(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close to onAdClosed. The float argument from the SDK is not used.
            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                // 广告关闭
                LogUtils.info(getAdTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check reads adListener through getAdListenerForClose and the call reads
                // it through getAdListener; both return the same field, so the check covers the
                // call.
                if (getAdListenerForClose(FullScreenVideoLoader.this) != null) {
                    getAdListener(FullScreenVideoLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a click to onAdClicked. Its log tag comes from getAdTagForClose, which
            // returns the same adTag as every other tag helper, so click logs carry the normal
            // tag.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                // 广告点击
                LogUtils.info(getAdTagForClose(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForClickCheck(FullScreenVideoLoader.this) != null) {
                    getAdListenerForClick(FullScreenVideoLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A load failure does not notify adListener here. The SDK message is stored first so
            // it is already set when handleLoadFailure runs, and the base class decides what
            // happens next.
            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();

                LogUtils.error(getAdTagForFail(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // setLastError stores the message through setLoadFailMessage. It must run before
                // reloadAd, because the failure handler may read it.
                setLastError(FullScreenVideoLoader.this, message);
                reloadAd(FullScreenVideoLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. Callers are not told the ad is loaded until onVideoDownloadSuccess, so
            // onAdLoaded on the listener fires only once the video file is ready to play.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                // 广告加载成功
                LogUtils.info(getAdTagForLoad(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a skip to onSkippedVideo. The float argument is not used.
            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                // 跳过视频
                LogUtils.info(getAdTagForSkip(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForSkipCheck(FullScreenVideoLoader.this) != null) {
                    getAdListenerForSkip(FullScreenVideoLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download is handled like a load failure, but with a fixed message
            // instead of one from the SDK. It uses the Retry variants of the helpers, which do
            // exactly what setLastError and reloadAd do.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // 视频文件下载失败
                LogUtils.error(getAdTagForDownloadFail(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The message is stored before reloadAdRetry for the same reason as in onAdFailed:
                // the failure handler runs after it is set.
                setLastErrorRetry(FullScreenVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));

                reloadAdRetry(FullScreenVideoLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Marks the point at which the ad counts as loaded for this loader. The eCPM is
            // written first and the listener is notified second.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // 视频文件下载成功
                LogUtils.info(getAdTagForDownload(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only bidding ads get their price from the SDK at this point. Other ads keep
                // whatever eCPM the base class already holds.
                if (isBiddingAd()) {
                    // getECPMLevel is read from the current ad and converted by the base
                    // parseEcpm. setEcpm then stores it through updateEcpm, so any bidding
                    // comparison triggered by onAdLoaded sees the new price.
                    double ecpm = parseEcpm(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    setEcpm(FullScreenVideoLoader.this, ecpm);
                }

                // The null check and the call use different helpers, but both return the same
                // adListener.
                if (getAdListenerForLoaded(FullScreenVideoLoader.this) != null) {
                    getAdListenerForLoad(FullScreenVideoLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the end of playback to onVideoFinish after logging.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();

                LogUtils.info(getAdTagForComplete(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForPlay(FullScreenVideoLoader.this) != null) {
                    getAdListenerForComplete(FullScreenVideoLoader.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783091L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The request parameters and the app id from the global config are both set on the new
        // instance before load(), so the request carries them.
        fullScreenAd.setRequestParameters(buildRequestParameters().build());
        fullScreenAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        // load() only starts the request. Its outcome arrives later through the listener callbacks
        // above, on whatever thread the SDK uses.
        fullScreenAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Plays the ad from the last loadAd call. The activity argument is not used; the SDK instance
     * keeps the context it was built with. It throws NullPointerException if loadAd never ran.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        fullScreenAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first. The SDK is told only if an ad instance exists, so
     * calling this before loadAd just runs the base logic.
     */
    @Override
    public void notifyBiddingFail(AdLoader bestAd) {
        long startTime = System.currentTimeMillis();
        super.notifyBiddingFail(bestAd);
        if (fullScreenAd != null) {
            // The price level comes from the base class, and the map is built by the base class
            // from the winning loader. Both go to biddingFail unchanged.
            String priceLevel = getPriceLevel();
            HashMap ecpmMap = buildEcpmMap(bestAd);
            // Logs the source name, placement id, price level and the map contents before the SDK
            // call, so the log shows exactly what was reported.
            LogUtils.debugLines(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmMap.toString());
            // Passes a raw HashMap to biddingFail. Its keys and values are whatever buildEcpmMap
            // puts in.
            fullScreenAd.biddingFail(priceLevel, ecpmMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the base class's answer unchanged. The override adds only the timing check.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean isSupported = super.isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    /**
     * Uses ReflectUtils to read a field of the SDK ad and then a field of that object, and returns
     * the second value to the caller. Any reflection failure surfaces as the declared Throwable,
     * and nothing here catches it.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Always reports FULL_VIDEO, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Static bridge used by the inner listener. It only calls handleLoadFailure, so any new
     * request is issued by the base class, not here.
     */
    public static void reloadAd(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base adTag. Each tag helper below returns this same field; there is one copy for
     * each callback site, and none of them differs in value.
     */
    public static String getAdTag(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Same behaviour as reloadAd. It is used by the video-download failure path.
     */
    public static void reloadAdRetry(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleLoadFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adTag; used for the debug log in onAdShow.
     */
    public static String getAdTagForShow(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns the base adListener, which may be null. Every listener helper below returns this
     * same field.
     */
    public static AdListener5 getAdListener(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the skip log.
     */
    public static String getAdTagForSkip(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns adListener; used to deliver the click.
     */
    public static AdListener5 getAdListenerForClick(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current SDK ad, or null before loadAd. onAdShow checks for null before reading
     * getECPMLevel; onVideoDownloadSuccess does not, and relies on the ad that raised the callback
     * being stored.
     */
    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd ad = loader.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns adListener; used for the null check before onVideoFinish.
     */
    public static AdListener5 getAdListenerForPlay(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the show log.
     */
    public static String getAdTagForShowEvent(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns adListener; used for the null check before onAdShowed.
     */
    public static AdListener5 getAdListenerForShow(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; used for the null check before onAdLoaded.
     */
    public static AdListener5 getAdListenerForLoaded(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the download-success log.
     */
    public static String getAdTagForDownload(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns adListener; used to deliver onSkippedVideo.
     */
    public static AdListener5 getAdListenerForSkip(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the download-failure log.
     */
    public static String getAdTagForDownloadFail(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Writes the message through the base setLoadFailMessage, for the SDK load-failure path.
     */
    public static void setLastError(FullScreenVideoLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.setLoadFailMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adTag; used for the onAdLoaded log.
     */
    public static String getAdTagForLoad(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns adListener; used for the null check before onAdClosed.
     */
    public static AdListener5 getAdListenerForClose(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same behaviour as setLastError. It is used by the download-failure path with a fixed
     * message.
     */
    public static void setLastErrorRetry(FullScreenVideoLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.setLoadFailMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; used to deliver onAdShowed.
     */
    public static AdListener5 getAdListenerForShowCallback(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; used for the null check before onAdClicked.
     */
    public static AdListener5 getAdListenerForClickCheck(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; used for the null check before onSkippedVideo.
     */
    public static AdListener5 getAdListenerForSkipCheck(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the playCompletion log.
     */
    public static String getAdTagForComplete(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns the base placementId, the same value the SDK ad was built with in loadAd.
     */
    public static String getPlacementId(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String placementId = loader.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adListener; used to deliver onAdLoaded.
     */
    public static AdListener5 getAdListenerForLoad(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag. Despite its name, its only use in this class is the click log.
     */
    public static String getAdTagForClose(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns adListener; used to deliver onVideoFinish.
     */
    public static AdListener5 getAdListenerForComplete(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adTag; used for the load-failure error log.
     */
    public static String getAdTagForFail(FullScreenVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        String adTag = loader.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * The double from parseEcpm is boxed into this Double parameter and handed to the base
     * updateEcpm, which owns the stored value.
     */
    public static void setEcpm(FullScreenVideoLoader loader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        loader.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
