/*
 * Wraps a TTAdSdk full-screen video ad in the BiddingAdLoader flow. onLoadRequested asks the SDK
 * for an ad built from buildAdSlot, and the SDK callback then takes one of two paths: it marks the
 * load failed and reports the error, or it keeps the returned ad, attaches download and
 * interaction listeners and tells adListener the ad is loaded. showAd later plays the kept ad in
 * an Activity, and the interaction listener forwards show, click, close, completion and skip
 * events to adListener while TimedSingleton records the show and the completion. The anonymous
 * callbacks read inherited state through the static accessors below, and bidding support comes
 * from getBidToken and getExtraInfo.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAd2 extends BiddingAdLoader {


    /**
     * Passes every argument unchanged to BiddingAdLoader, which holds the shared state read below:
     * logTag, codeId, positionId, adListener, application and viewSettings.
     */
    public FullScreenVideoAd2(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewSettings, positionId);
    }

    /**
     * Stays null until onFullScreenVideoAdLoad runs, so showAd and getExtraInfo depend on a
     * successful load having happened first.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and attached to the ad twice, once after loading and again
     * just before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * 加载广告信息
     */
    @Override
    public void onLoadRequested() {
        // Every method in this class follows the same timing pattern. It takes the current
        // milliseconds, computes the elapsed time at the end and prints that value only when it
        // exceeds a fixed threshold, so the pattern never changes a method's result or its
        // callbacks.
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // The listener is anonymous, so it reaches the outer instance only through
        // FullScreenVideoAd2.this and the static accessors. A fresh slot from buildAdSlot
        // describes the request.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // This local lives in the callback's own method body, so it times only the
                // callback and not the load started in onLoadRequested.
                long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                // The unqualified toString() here resolves to the anonymous listener, not to
                // FullScreenVideoAd2. The log line joins logTag, codeId, positionId, the SDK error
                // code and the message, with decoded separators between them.
                LogUtils.error(getLoadTag(FullScreenVideoAd2.this), toString()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        getErrorTag(FullScreenVideoAd2.this)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        getErrorInfo(FullScreenVideoAd2.this)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        code
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        message);

                // The loader is marked failed through loadFailed before the failure is reported,
                // so the base state already reflects the failure when logFailure runs.
                finishLoadFailure(FullScreenVideoAd2.this);
                // The reported text is the numeric code followed by a decoded separator and the
                // SDK message. For example, code 40001 and message "no fill" give "40001", then
                // the separator, then "no fill".
                reportLoadFailure(FullScreenVideoAd2.this,
                        code + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                message);

                long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                if (decodeElapsedTime > (1712891782950L - 41)) { // 设置时间阈值
                    System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }


            // This is the cached notification without an ad argument. It only logs, and it changes
            // no state and calls no listener.
            @Override
            public void onFullScreenVideoCached() {
                long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                LogUtils.info(getCachedTag(FullScreenVideoAd2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                if (decodeElapsedTime > (1712891782950L - 41)) { // 设置时间阈值
                    System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                // Logs logTag, then codeId and positionId with decoded separators, before any
                // state changes.
                LogUtils.info(getLoadTagPrefix(FullScreenVideoAd2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        getLoadInfo(FullScreenVideoAd2.this)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        getCachedInfo(FullScreenVideoAd2.this));

                // The ad must be stored before the adListener is notified at the end of this
                // method. A listener that calls showAd right away then finds fullScreenVideoAd set
                // and interactionListener built.
                fullScreenVideoAd = ad;
                // Passes the SDK's media extra info to the base class's reportExtras as soon as
                // the ad arrives.
                reportExtras(fullScreenVideoAd.getMediaExtraInfo());

                // A new DownloadTimingListener is created for each loaded ad, so a reload does not
                // reuse the previous ad's download listener.
                fullScreenVideoAd.setDownloadListener(new DownloadTimingListener());
                // Each event handler below logs logTag and then forwards to adListener. The null
                // check and the call use differently named accessors, but both read the same
                // adListener field.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                        LogUtils.info(getShowTag(FullScreenVideoAd2.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        getShowDetail(FullScreenVideoAd2.this)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        getShowInfo(FullScreenVideoAd2.this));

                        // getLoadedListener and getShowListener both return ad.adListener, so this
                        // check guards the call on the next line.
                        if (getLoadedListener(FullScreenVideoAd2.this) != null) {
                            getShowListener(FullScreenVideoAd2.this).onAdShow();
                        }

                        // The show is recorded under positionId on the TimedSingleton for the
                        // application. getShowApp casts application to Application, so a Context
                        // of any other kind throws ClassCastException here.
                        TimedSingleton.getInstance(getShowApp(FullScreenVideoAd2.this)).trackEvent(positionId);
                        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                        if (decodeElapsedTime > (1712891782950L - 66)) { // 设置时间阈值
                            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                        // Logs only logTag and a decoded message. No id is added, unlike the show
                        // log.
                        LogUtils.info(getVideoBarTag(FullScreenVideoAd2.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        // Clicks on the video bar become a plain onAdClicked on adListener.
                        if (getClickListener(FullScreenVideoAd2.this) != null) {
                            getClickCallback(FullScreenVideoAd2.this).onAdClicked();
                        }

                        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                        if (decodeElapsedTime > (1712891782950L - 66)) { // 设置时间阈值
                            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                        LogUtils.info(getCloseTag(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        // Within one guard, onAdClosing is called before onAdClosed, so listeners
                        // see the closing step before the closed step.
                        if (getCloseListener(FullScreenVideoAd2.this) != null) {
                            getCloseDelegate(FullScreenVideoAd2.this).onAdClosing();
                            getCloseActionListener(FullScreenVideoAd2.this).onAdClosed();
                        }

                        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                        if (decodeElapsedTime > (1712891782950L - 66)) { // 设置时间阈值
                            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                        // Logs logTag and a decoded message when playback reaches the end.
                        LogUtils.info(getVideoCompleteTag(FullScreenVideoAd2.this),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        if (getVideoCompleteListener(FullScreenVideoAd2.this) != null) {
                            getVideoCompleteCallback(FullScreenVideoAd2.this).onVideoComplete();
                        }

                        // Completion calls reportTiming on the same TimedSingleton that onAdShow
                        // used for trackEvent. The two share one application-scoped instance, so
                        // the show event comes first when the SDK calls show before completion.
                        TimedSingleton.getInstance(getAppContext(FullScreenVideoAd2.this)).reportTiming();

                        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                        if (decodeElapsedTime > (1712891782950L - 66)) { // 设置时间阈值
                            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                        // A skip is forwarded as onSkippedVideo only. It does not trigger
                        // reportTiming, which the completion handler calls.
                        LogUtils.info(getSkipTag(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        if (getSkipDelegate(FullScreenVideoAd2.this) != null) {
                            getSkipListener(FullScreenVideoAd2.this).onSkippedVideo();
                        }

                        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                        if (decodeElapsedTime > (1712891782950L - 66)) { // 设置时间阈值
                            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // Attaching the listener here lets events raised before showAd still reach the
                // loader.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                // onAdLoaded is the last step, after the ad, the extras, the download listener and
                // the interaction listener are all in place.
                if (getLoadedCallback(FullScreenVideoAd2.this) != null) {
                    getLoadListener(FullScreenVideoAd2.this).onAdLoaded();
                }

                long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                if (decodeElapsedTime > (1712891782950L - 41)) { // 设置时间阈值
                    System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This cached callback carries the ad but performs only the timing pattern. The stored
            // ad comes from onFullScreenVideoAdLoad instead.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

                long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
                if (decodeElapsedTime > (1712891782950L - 41)) { // 设置时间阈值
                    System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

        });

        // This measures only the time to issue the load request. The SDK callbacks keep their own
        // timers.
        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the already formatted "code + separator + message" text to the base logFailure.
     */
    public static void reportLoadFailure(FullScreenVideoAd2 ad, String message) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // Adds nothing to the message, so the text built in onError is what reaches the base
        // class.
        ad.logFailure(message);

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 以下静态方法供匿名回调读取父类状态
    public static void finishLoadFailure(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        ad.loadFailed();

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each accessor below reads one inherited field of ad and wraps the read in the timing
     * pattern. The name tells where the value is used, not which field it reads: several names map
     * to the same field.
     */
    public static String getVideoCompleteTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // Returns logTag, which onVideoComplete uses as its log tag.
        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Despite its name, this returns positionId, which the error log adds after codeId.
     */
    public static String getErrorInfo(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // positionId comes from the constructor argument of the same name.
        String logInfo = ad.positionId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logInfo;
    }

    /**
     * Returns logTag for the close log.
     */
    public static String getCloseTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the shared adListener. The completion handler uses it for its null check before
     * calling onVideoComplete through getVideoCompleteCallback.
     */
    public static AdListener5 getVideoCompleteListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag for the cached log in onFullScreenVideoCached.
     */
    public static String getCachedTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns codeId, not an error value. The error log places it right after the listener's
     * toString.
     */
    public static String getErrorTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logDetail = ad.codeId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logDetail;
    }

    /**
     * Returns logTag for the show log.
     */
    public static String getShowTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag, which is the tag of the error log in onError.
     */
    public static String getLoadTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener. onFullScreenVideoAdLoad calls onAdLoaded on it after the
     * getLoadedCallback null check.
     */
    public static AdListener5 getLoadListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag for the skip log.
     */
    public static String getSkipTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the same adListener that getVideoCompleteListener checked for null.
     */
    public static AdListener5 getVideoCompleteCallback(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the onSkippedVideo call, which is guarded by getSkipDelegate.
     */
    public static AdListener5 getSkipListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, which appears last in the show log.
     */
    public static String getShowInfo(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logInfo = ad.positionId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logInfo;
    }

    /**
     * Returns adListener for the null check that guards both close notifications.
     */
    public static AdListener5 getCloseListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns codeId, which appears first after the decoded prefix in the show log.
     */
    public static String getShowDetail(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logDetail = ad.codeId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logDetail;
    }

    /**
     * Casts the inherited application to Application for TimedSingleton.getInstance in
     * onVideoComplete. Any other Context type throws ClassCastException.
     */
    public static Application getAppContext(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        Application application = (Application) ad.application;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Performs the same cast as getAppContext, for the trackEvent call in onAdShow.
     */
    public static Application getShowApp(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        Application application = (Application) ad.application;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener, which receives onAdShow.
     */
    public static AdListener5 getShowListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onAdClicked.
     */
    public static AdListener5 getClickCallback(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onAdClosing before onAdClosed is sent through
     * getCloseActionListener.
     */
    public static AdListener5 getCloseDelegate(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check before onAdLoaded.
     */
    public static AdListener5 getLoadedCallback(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited viewSettings passed in through the constructor.
     */
    public static ViewSettings getAdData(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        ViewSettings viewSettings = ad.viewSettings;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewSettings;
    }

    /**
     * Returns adListener for the null check in onAdShow.
     */
    public static AdListener5 getLoadedListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, which comes last in the load-success log.
     */
    public static String getCachedInfo(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logInfo = ad.positionId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logInfo;
    }

    /**
     * Returns adListener, which receives onAdClosed after onAdClosing.
     */
    public static AdListener5 getCloseActionListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag, the tag of the load-success log.
     */
    public static String getLoadTagPrefix(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns codeId, the first value after the listener text in the load-success log.
     */
    public static String getLoadInfo(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logDetail = ad.codeId;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logDetail;
    }

    /**
     * Returns adListener for the null check in onSkippedVideo.
     */
    public static AdListener5 getSkipDelegate(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onAdVideoBarClick.
     */
    public static AdListener5 getClickListener(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        AdListener5 adListener = ad.adListener;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns viewSettings, the same field getAdData returns.
     */
    public static ViewSettings getAdInfo(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        ViewSettings viewSettings = ad.viewSettings;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewSettings;
    }

    /**
     * Returns logTag for the video bar click log.
     */
    public static String getVideoBarTag(FullScreenVideoAd2 ad) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        String logTag = ad.logTag;

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // Reads a field of the stored ad, then a field of that object, then invokes a no-argument
        // method on the result and casts it to JSONObject. A missing field or method makes
        // ReflectUtils throw, and a result that is not a JSONObject throws ClassCastException;
        // either one leaves through the declared Throwable.
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // Showing does nothing until an ad has loaded, and it also does nothing for a null
        // Activity. In either case no callback fires and no error is raised.
        if (fullScreenVideoAd != null && activity != null) {
            // Re-attaches the listener built at load time right before playback, so the ad being
            // shown reports through this loader's interactionListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        // The token request uses a fresh slot from buildAdSlot, the same builder the load request
        // uses, together with the fixed arguments true and 8.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isBiddingSupported() {
        long decodeStartTime = System.currentTimeMillis(); // 记录开始时间

        long decodeElapsedTime = System.currentTimeMillis() - decodeStartTime; // 计算花费时间
        if (decodeElapsedTime > (1712891782950L - 39)) { // 设置时间阈值
            System.out.println(decodeElapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, so the bidding path that calls getBidToken is available for this loader.
        return true;
    }

}
