/*
 * Adapts a splash ad from the SplashAD SDK to the RewardVideoAdapter base, splitting work into a
 * fetch step and a later show step. onLoadRequested builds a SplashADListener, creates the
 * SplashAD with it and calls fetchAdOnly, so nothing is displayed until showAd(Activity) places
 * the ad into the container from viewSettings. The listener callbacks forward SDK events (loaded,
 * present, click, dismiss, countdown tick, failure) to the inherited AdListener5 through the
 * static accessors, which read or write this instance's fields. The adLoaded and closeTriggered
 * flags are written in this file only by the onADLoaded and onADTick callbacks, and they steer how
 * onNoAD and later ticks behave. showAd() and requestAdFromSource send bidding win and loss
 * notifications, and getSdkRawInfo reads a JSONObject out of the SDK object by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 开屏广告适配器
 * */
public class SplashAdWrapper2 extends RewardVideoAdapter {


    /** 广点通开屏广告实例 */
    private SplashAD splashAd;

    /** 是否已成功加载 */
    private boolean adLoaded;

    /** 是否已通知倒计时结束 */
    private boolean closeTriggered;

    /**
     * Hands every argument to the base class and adds no state of its own, so splashAd stays null
     * until onLoadRequested runs.
     */
    public SplashAdWrapper2(Context context, BaseMessageNotifier notifier,
                            PositionConfigBean.PositionConfigItem positionItem, AdListener5 eventListener,
                            ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionItem, eventListener, viewSettings, positionId);
    }

    /**
     * Static writer for closeTriggered, used by onADTick so the countdown-end event is sent at
     * most once while the flag stays true; it returns the flag it was given.
     */
    public static boolean setCloseTriggered(SplashAdWrapper2 instance, boolean flag) {
        final long start = System.currentTimeMillis();
        instance.closeTriggered = flag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return flag;
    }

    /**
     * Forwards to the inherited recordError; onNoAD uses it when a failure arrives after the ad
     * had already loaded.
     */
    public static void recordMessage(SplashAdWrapper2 instance, String message) {
        final long start = System.currentTimeMillis();
        instance.recordError(message);
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Forwards to the inherited loadNextAd; onNoAD calls it when the fetch itself failed, so the
     * next source can be tried.
     */
    public static void requestNextAd(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        instance.loadNextAd();
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the inherited logTag. getTag, getDismissTag, getPresentTag, getExposureTag and
     * getErrorTag all return this same field, so every callback logs under one tag and changing
     * logTag changes them all.
     */
    public static String getLogTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    public static String getTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited adListener. getPresentListener, getDismissListener, getLoadedListener,
     * getSuccessListener, getTickListener, getCloseListener, getClickListener, getEventListener
     * and getLoadListener read the same field as well. The callbacks null-check through one of
     * these and then call through another, which stays sound only because every one of them
     * returns this same object.
     */
    public static AdListener5 getAdListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static String getDismissTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    /**
     * Read by onADTick to decide whether the countdown-end event has already been sent.
     */
    public static boolean isCloseTriggered(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final boolean closeTriggered = instance.closeTriggered;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return closeTriggered;
    }

    public static AdListener5 getPresentListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getDismissListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static String getPresentTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    public static String getExposureTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    /**
     * Writes the inherited hasAd field and returns the flag; onNoAD calls it with false on every
     * failure, before it picks a branch.
     */
    public static boolean setAdReady(SplashAdWrapper2 instance, boolean flag) {
        final long start = System.currentTimeMillis();
        instance.hasAd = flag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return flag;
    }

    public static AdListener5 getLoadedListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards to the inherited recordFailure; used only on the onNoAD branch where the ad never
     * loaded.
     */
    public static void reportFailure(SplashAdWrapper2 instance, String message) {
        final long start = System.currentTimeMillis();
        instance.recordFailure(message);
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public static AdListener5 getSuccessListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static String getErrorTag(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final String logTag = instance.logTag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the SDK object, which is null until onLoadRequested has run; onADLoaded reads it
     * three times while the load is being handled.
     */
    public static SplashAD getSplashAd(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final SplashAD splashAd = instance.splashAd;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return splashAd;
    }

    public static AdListener5 getTickListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getCloseListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getClickListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getEventListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    /**
     * Sets adLoaded; onADLoaded sets it to true, and onNoAD reads it to tell a failure after load
     * apart from a failed fetch.
     */
    public static boolean setAdLoaded(SplashAdWrapper2 instance, boolean flag) {
        final long start = System.currentTimeMillis();
        instance.adLoaded = flag;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return flag;
    }

    public static AdListener5 getLoadListener(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final AdListener5 adListener = instance.adListener;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static boolean isAdLoaded(SplashAdWrapper2 instance) {
        final long start = System.currentTimeMillis();
        final boolean adLoaded = instance.adLoaded;
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return adLoaded;
    }

    /**
     * Starts a fetch. It builds the SDK listener first because the SplashAD constructor takes it,
     * then creates the SDK object and asks it only to fetch. Every later callback reaches this
     * instance through SplashAdWrapper2.this.
     */
    @Override
    public void onLoadRequested() {
        final long start = System.currentTimeMillis();
        // 开屏广告事件回调
        SplashADListener listener = new SplashADListener() {
            /**
             * 广告展示回调
             * */
            @Override
            public void onADPresent() {
                final long start = System.currentTimeMillis();
                LogUtils.info(
                        SplashAdWrapper2.getPresentTag(SplashAdWrapper2.this),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
                // The ad is on screen. The listener is null-checked and then called through
                // another accessor; both return the same adListener.
                if (getSuccessListener(SplashAdWrapper2.this) != null) {
                    getPresentListener(SplashAdWrapper2.this).onAdPresent();
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告曝光回调
             * */
            @Override
            public void onADExposure() {
                // Exposure is only logged; no listener method is called for it.
                final long start = System.currentTimeMillis();
                LogUtils.info(
                        SplashAdWrapper2.getExposureTag(SplashAdWrapper2.this),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告加载回调
             * */
            @Override
            public void onADLoaded(long expireTimestamp) {
                // Passes the SDK's eCPM and eCPM level to reportPrice, then marks the ad loaded
                // and applies the SDK extras, all before onAdLoaded is called. A listener that
                // reacts to the load therefore already sees the price, the extras and adLoaded set
                // to true. The expireTimestamp argument is not used.
                final long start = System.currentTimeMillis();
                reportPrice(getSplashAd(SplashAdWrapper2.this).getECPM(),
                        getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                setAdLoaded(SplashAdWrapper2.this, true);
                applyExtras(getSplashAd(SplashAdWrapper2.this).getExtraInfo());
                if (getLoadedListener(SplashAdWrapper2.this) != null) {
                    getLoadListener(SplashAdWrapper2.this).onAdLoaded();
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告点击回调
             * */
            @Override
            public void onADClicked() {
                final long start = System.currentTimeMillis();
                LogUtils.info(
                        SplashAdWrapper2.getLogTag(SplashAdWrapper2.this),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
                // Click events are passed on as onAdClicked only when a listener is set.
                if (getClickListener(SplashAdWrapper2.this) != null) {
                    getEventListener(SplashAdWrapper2.this).onAdClicked();
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告关闭回调
             * */
            @Override
            public void onADDismissed() {
                final long start = System.currentTimeMillis();
                LogUtils.info(
                        SplashAdWrapper2.getDismissTag(SplashAdWrapper2.this),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}));
                // The SDK's dismiss is passed on as onAdClosed.
                if (getCloseListener(SplashAdWrapper2.this) != null) {
                    getDismissListener(SplashAdWrapper2.this).onAdClosed();
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告拉取失败回调
             * */
            @Override
            public void onNoAD(AdError error) {
                final long start = System.currentTimeMillis();
                // When the SDK passes a null error, the code falls back to 500 and an empty
                // message, so the log and the reports below still get a code and a message.
                int errorCode = 500;
                String errorMessage = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMessage = error.getErrorMsg();
                }
                LogUtils.error(
                        SplashAdWrapper2.getErrorTag(SplashAdWrapper2.this),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) +
                        errorCode +
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}) + errorMessage);
                // hasAd is cleared on every failure. The branch then depends on adLoaded: after a
                // successful load the failure is reported through onAdError and recordError, and
                // nothing else is fetched.
                setAdReady(SplashAdWrapper2.this, false);
                if (isAdLoaded(SplashAdWrapper2.this)) {
                    onAdError(errorCode, errorMessage);
                    recordMessage(SplashAdWrapper2.this,
                                  errorCode + StringDecoder2.decode(
                                          new byte[]{},
                                          new byte[]{}) + errorMessage);
                } else {
                    // If the ad never loaded, the request is reported through fireRequest with the
                    // arguments shown and through recordFailure, and then loadNextAd is called so
                    // the next source can be tried. Both report calls come before that hand-off.
                    fireRequest("", 0, 3);
                    reportFailure(SplashAdWrapper2.this,
                                    errorCode + StringDecoder2.decode(
                                            new byte[]{},
                                            new byte[]{}) +
                                    errorMessage);
                    requestNextAd(SplashAdWrapper2.this);
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告倒计时回调
             * */
            @Override
            public void onADTick(long millisUntilFinished) {
                final long start = System.currentTimeMillis();
                // Sends onAdCountdownEnd once, on the first tick whose remaining value is 900 or
                // less. For example, with ticks of 1800, 800 and 0 it fires at 800, and at 0
                // closeTriggered is already true. If no listener is set, the flag stays false, so
                // a later tick can still fire once a listener exists.
                if ((millisUntilFinished <= 900) &&
                    (getTickListener(SplashAdWrapper2.this) != null) &&
                    !isCloseTriggered(SplashAdWrapper2.this)) {
                    LogUtils.info(
                            SplashAdWrapper2.getTag(SplashAdWrapper2.this),
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}) + millisUntilFinished);
                    getAdListener(SplashAdWrapper2.this).onAdCountdownEnd();
                    // The flag is set only after the listener call returns, which blocks any later
                    // tick from sending the event again.
                    setCloseTriggered(SplashAdWrapper2.this, true);
                }
                final long used = System.currentTimeMillis() - start;
                if (used > 1712891782952L) {
                    System.out.println(used + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty is true for null or an empty adUnitId, and in that case the
        // four-argument constructor is used; otherwise adUnitId is passed as a fifth argument. The
        // same 5000 value is passed in both cases. fetchAdOnly then loads without displaying, and
        // the display happens later in showInContainer.
        if (TextUtils.isEmpty(adUnitId)) {
            splashAd = new SplashAD(
                    appContext, getPosId(), listener, 5000);
        } else {
            splashAd = new SplashAD(appContext,
                                    getPosId(),
                                    listener,
                                    5000,
                                    adUnitId);
        }

        // 拉取广告
        splashAd.fetchAdOnly();
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782952L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 竞价成功通知
     * */
    @Override
    public void showAd() {
        final long start = System.currentTimeMillis();
        // Sends the SDK a win notification with the inherited upperPriceCents field. The null
        // check makes a call before onLoadRequested do nothing.
        if (splashAd != null) {
            splashAd.sendWinNotification(upperPriceCents);
        }
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Delegates to getSdkRawInfo, so any reflection failure there reaches the caller as a
        // Throwable.
        final long start = System.currentTimeMillis();
        final Object res = getSdkRawInfo();
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return res;
    }

    /**
     * 容器已挂载且页面未结束时展示广告，否则按展示失败处理
     * */
    private void showInContainer(Activity targetActivity) {
        // Showing needs four things: viewSettings and its container exist, the activity exists and
        // is not finishing, and the container is attached to a window. Each condition is joined
        // with && to the ones before it, so getContainer and isFinishing are never called on a
        // null.
        final long start = System.currentTimeMillis();
        boolean canShow = (viewSettings != null) &&
                          (viewSettings.getContainer() != null);

        canShow = canShow && (targetActivity != null) &&
                  (!targetActivity.isFinishing());

        // This can only run getContainer when canShow is still true, which means viewSettings and
        // its container were found non-null above.
        canShow = canShow && viewSettings.getContainer().isAttachedToWindow();

        LogUtils.info(logTag, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}) +
                                                              canShow);

        if (canShow) {
            // Assumes onLoadRequested has already created splashAd. The SDK draws the ad into the
            // container here.
            splashAd.showAd(viewSettings.getContainer());
        } else {
            // For example, a container that exists but is detached from any window lands here. The
            // show then fails with code -500 through onAdError, and the error is also recorded.
            LogUtils.error(null,
                           StringDecoder2.decode(
                                   new byte[]{},
                                   new byte[]{}));
            onAdError(-500,
                      StringDecoder2.decode(
                              new byte[]{},
                              new byte[]{}));
            recordError(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity targetActivity) {
        final long start = System.currentTimeMillis();
        // Adds nothing beyond showInContainer.
        showInContainer(targetActivity);
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        // Always returns true, with no check of the activity.
        final long start = System.currentTimeMillis();
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        // Always returns true, whatever adLoaded or hasAd hold.
        final long start = System.currentTimeMillis();
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public void requestAdFromSource(String requestId, int upperPriceCents) {
        // Sends the SDK a bid-loss notification when splashAd exists, passing the given price, the
        // value 1 and the requestId. The upperPriceCents parameter shadows the inherited field
        // that showAd() sends on a win. The debug line first logs the notifier's message, adId,
        // requestId and price.
        final long start = System.currentTimeMillis();
        if (splashAd != null) {
            LogUtils.debug(
                    logTag, StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}) +
                    getNotifier().buildMessage() +
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}) +
                    adId +
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}) +
                    requestId +
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}) +
                    upperPriceCents);
            splashAd.sendLossNotification(upperPriceCents,
                                          1,
                                          requestId);
        }
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782952L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Follows a chain of six private fields by reflection, starting from splashAd, and casts the
     * last value to JSONObject. The first read looks the field up on the grandparent class of
     * splashAd. The next four read from each value's own class, and the last reads from the
     * superclass of the fifth value's class. The chain depends on the SDK's internal class layout.
     * It needs splashAd to be set, and a null anywhere along the chain throws a
     * NullPointerException at the next getClass call.
     */
    public JSONObject getSdkRawInfo() throws Throwable {
        final long start = System.currentTimeMillis();
        final Object superField = FieldReader.getFieldValue(splashAd,
                                                         splashAd
                                                                 .getClass()
                                                                 .getSuperclass()
                                                                 .getSuperclass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final Object nestedField = FieldReader.getFieldValue(superField,
                                                         superField.getClass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final Object deepField = FieldReader.getFieldValue(nestedField,
                                                         nestedField.getClass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final Object deeperField = FieldReader.getFieldValue(deepField,
                                                         deepField.getClass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final Object deepestField = FieldReader.getFieldValue(deeperField,
                                                         deeperField.getClass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final Object rawInfo = FieldReader.getFieldValue(deepestField,
                                                         deepestField.getClass()
                                                                 .getSuperclass(),
                                                         StringDecoder2.decode(
                                                                 new byte[]{},
                                                                 new byte[]{}));
        final long used = System.currentTimeMillis() - start;
        if (used > 1712891782953L) {
            System.out.println(used + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        // A value that is not a JSONObject makes this cast throw ClassCastException, which reaches
        // callers of getExtraInfo.
        return (JSONObject) rawInfo;
    }
}
