/*
 * Loads and shows a splash ad through the ad SDK for the bidding loader base class, and passes the
 * SDK's lifecycle events on to the shared ad listener. onLoadRequested builds an AdSlot with
 * buildAdSlot2 and requests the ad with a 5000 ms timeout. A successful render stores the ad in
 * splashAd, and only after that can showAd attach it to the configured container. When useIcon is
 * set, showAd also registers a ClickEyeHelper and fills the shared SplashAdAnimator singleton with
 * the ad, its view, its start position and its start and end sizes. Close callbacks reset that
 * singleton, and onSplashAdClose skips the reset while an animation is flagged as running.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 开屏广告sdk，穿山甲
 */
public class SplashAdWrapper extends BiddingAdLoader {
    /**
     * Assigned only in onSplashRenderSuccess, so it stays null until a render succeeds; showAd
     * checks it for null, getAdData returns it as is, and getExtraInfo reflects on it directly.
     */
    public CSJSplashAd splashAd;
    /**
     * Copied from the position config once, in the constructor. It decides both whether
     * buildAdSlot2 builds its own container-sized slot and whether showAd sets up the small-window
     * animation.
     */
    public final boolean useIcon;
    /**
     * Points at the SplashAdAnimator singleton, but is assigned only in showAd when useIcon is set
     * and the splash view exists; handleCloseState uses its null check to tell whether that setup
     * ran.
     */
    public SplashAdAnimator clickEyeManager;
    /**
     * The small-window listener most recently registered on the ad by showAd.
     */
    public ClickEyeHelper clickEyeHelper;

    public SplashAdWrapper(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, item, listener, viewSettings, positionId);
        this.useIcon = item.isUseIcon();
    }

    /**
     * Called from onSplashAdClose before the close type is handled, and only logs. With useIcon
     * and an animator set up, it logs the animating flag and, in debug mode, also shows a toast
     * when nothing is animating. With useIcon but no animator it does nothing.
     */
    private void handleCloseState() {
        long start2 = System.currentTimeMillis();
        boolean useIcon = this.useIcon;
        SplashAdAnimator animator;
        if (useIcon && (animator = clickEyeManager) != null) {
            boolean animating = animator.animating;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + animating;
            LogUtils.warn(null, message);
            if (AppBootstrap.isDebugMode() && !animating) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show();
            }
        } else if (!useIcon) {
            LogUtils.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by onLoadRequested and getBidToken, so the bid token and the later load request
     * describe the same slot. Without useIcon it falls back to the base class's buildAdSlot.
     */
    public final AdSlot buildAdSlot2() {
        long start2 = System.currentTimeMillis();
        AdSlot adSlot;
        if (useIcon) {
            // 1080x1920 is the starting accepted size and is kept when the view settings give no
            // container.
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup container = viewSettings.getContainer();
            if (container != null) {
                final int width = container.getWidth();
                final int height = container.getHeight();
                // A container that has not been laid out yet reports 0x0, so the size falls back
                // to the app screen size. For example, a 0x0 container on a 1080x2340 app screen
                // requests 1080x2340.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }

            // The bid payload is attached only when the base class holds a non-empty one;
            // otherwise this is a plain, non-bid request.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }

            // Applied after the size and bid have been set on the builder.
            applyRitParams(builder);

            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }


    /**
     * Reads the ad's raw JSON data from SDK internals via reflection.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // Reaches the ad's JSON in three reflective steps: a field of splashAd, a field of that
        // object, then a method call on the result. A null splashAd or a failed member lookup
        // surfaces as the declared Throwable.
        long start2 = System.currentTimeMillis();
        JSONObject json = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public Object getAdData() {
        long start2 = System.currentTimeMillis();
        // Returns null if no render has succeeded yet.
        CSJSplashAd splashAd = this.splashAd;
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    @Override
    public void onLoadRequested() {
        long start2 = System.currentTimeMillis();
        // The slot is built at request time, so a container laid out by now contributes its real
        // size.
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().
                loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        long start2 = System.currentTimeMillis();
                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Stored before onAdLoaded so that a listener calling showAd straight away
                        // finds the ad.
                        SplashAdWrapper.this.splashAd = csjSplashAd;
                        SplashAdWrapper.this.reportExtras(csjSplashAd.getMediaExtraInfo());

                        if (SplashAdWrapper.this.adListener != null) {
                            SplashAdWrapper.this.adListener.onAdLoaded();
                        }
                        // A DownloadTimingListener is attached only for ads whose interaction type
                        // is 4.
                        if (csjSplashAd.getInteractionType() == 4) {
                            csjSplashAd.setDownloadListener(new DownloadTimingListener());
                        }
                        // 设置开屏广告交互监听回调
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                                long start22 = System.currentTimeMillis();
                                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (SplashAdWrapper.this.adListener != null) {
                                    SplashAdWrapper.this.adListener.onAdShow();
                                }
                                long end22 = System.currentTimeMillis();
                                if (end22 - start22 > 1712891782885L) {
                                    System.out.println(end22 - start22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                                long start22 = System.currentTimeMillis();
                                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (SplashAdWrapper.this.adListener != null) {
                                    SplashAdWrapper.this.adListener.onAdClicked();
                                }
                                long end22 = System.currentTimeMillis();
                                if (end22 - start22 > 1712891782885L) {
                                    System.out.println(end22 - start22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                                long start22 = System.currentTimeMillis();
                                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + closeType);
                                // Runs before the close type is handled, so its log shows the
                                // animator state as it was when the close arrived.
                                SplashAdWrapper.this.handleCloseState();

                                // Close types 2 and 4 report onSkippedVideo and then onAdClosed.
                                // Types 0, 1 and 3 and any unknown value report only onAdClosed.
                                // Every branch therefore closes exactly once when a listener
                                // exists.
                                switch (closeType) {
                                    case 1:
                                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (SplashAdWrapper.this.adListener != null) {
                                            SplashAdWrapper.this.adListener.onAdClosed();
                                        }
                                        break;
                                    case 2:
                                    case 4:
                                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                                        if (SplashAdWrapper.this.adListener != null) {
                                            SplashAdWrapper.this.adListener.onSkippedVideo();
                                            SplashAdWrapper.this.adListener.onAdClosed();
                                        }
                                        break;
                                    case 3:
                                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (SplashAdWrapper.this.adListener != null) {
                                            SplashAdWrapper.this.adListener.onAdClosed();
                                        }
                                        break;

                                    case 0:
                                    default: {
                                        if (SplashAdWrapper.this.adListener != null) {
                                            SplashAdWrapper.this.adListener.onAdClosed();
                                        }
                                        break;
                                    }
                                }

                                // 避免交互时重置动画
                                boolean animating = SplashAdAnimator.getInstance().animating;
                                // onSplashClickEyeReadyToShow sets animating to true, so a close
                                // that arrives while the ad is moving into the small window leaves
                                // the animator's state alone. Only icon mode ever touches the
                                // animator here.
                                if (SplashAdWrapper.this.useIcon && !animating) {
                                    SplashAdAnimator.getInstance().reset();
                                }

                                long end22 = System.currentTimeMillis();
                                if (end22 - start22 > 1712891782885L) {
                                    System.out.println(end22 - start22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                        });

                        long end2 = System.currentTimeMillis();
                        if (end2 - start2 > 1712891782908L) {
                            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashLoadSuccess() {
                        long start2 = System.currentTimeMillis();
                        long end2 = System.currentTimeMillis();
                        if (end2 - start2 > 1712891782908L) {
                            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        long start2 = System.currentTimeMillis();
                        // State is reset before the error is reported, so whatever reacts to the
                        // error sees a wrapper with its load state already reset. The reported
                        // text is the error code, a separator, then the SDK message.
                        resetState();
                        reportLoadError(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end2 = System.currentTimeMillis();
                        if (end2 - start2 > 1712891782908L) {
                            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                        long start2 = System.currentTimeMillis();
                        // Render failure is handled exactly like a load failure, and the failed ad
                        // is not stored.
                        resetState();
                        reportLoadError(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                        LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end2 = System.currentTimeMillis();
                        if (end2 - start2 > 1712891782908L) {
                            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, 5000);
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start2 = System.currentTimeMillis();
        // 添加布局
        if (splashAd != null) {
            ViewSettings settings = viewSettings;
            if (settings != null && settings.getContainer() != null) {
                splashAd.showSplashView(viewSettings.getContainer());

                // 显示后，设置视频小窗
                if (useIcon) {
                    LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CSJSplashAd splashAd = this.splashAd;
                    View splashView = splashAd.getSplashView();
                    if (splashView != null) {
                        // The enabled flag from the view settings becomes the helper's
                        // enableAnimation, which controls whether onSplashClickEyeReadyToShow
                        // starts the animation.
                        splashAd.setSplashClickEyeListener(clickEyeHelper = new ClickEyeHelper(activity, splashAd,
                                viewSettings.getContainer(), splashView, viewSettings.isEnabled()));

                        SplashAdAnimator manager = SplashAdAnimator.getInstance();
                        clickEyeManager = manager;
                        View decorView = activity.getWindow().getDecorView();
                        // The animator keeps the ad only through a SoftReference, so the ad may be
                        // cleared by the garbage collector while the singleton outlives this
                        // wrapper.
                        manager.splashAdRef = new SoftReference<>(splashAd);
                        manager.anchorView = splashView;
                        // Records the splash view's on-screen position and the window's decor size
                        // as the starting geometry for the shrink animation.
                        splashView.getLocationOnScreen(manager.location);
                        manager.defaultWidth = decorView.getWidth();
                        manager.defaultHeight = decorView.getHeight();

                        Context appContext = AppBootstrap.getAppContext();
                        DisplayMetrics metrics = appContext.getApplicationContext().getResources().getDisplayMetrics();
                        int minSide = Math.min(metrics.heightPixels, metrics.widthPixels);
                        SoftReference<CSJSplashAd> reference = manager.splashAdRef;
                        // The end size comes from the SDK's suggested small-window size in dp,
                        // converted to pixels. Without it, the width is 30% of the shorter display
                        // side and the height follows a 16:9 portrait ratio. For example, on a
                        // 1080x2340 display the width is round(1080 * 0.3) = 324 and the height is
                        // round(324 * 16 / 9) = 576.
                        if (reference != null && reference.get() != null && manager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                            manager.endWidth = ViewUtils2.dpToPx(appContext, manager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                            manager.endHeight = ViewUtils2.dpToPx(appContext, manager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            manager.endWidth = Math.round(minSide * 0.3f);
                            manager.endHeight = Math.round(manager.endWidth * 16 / 9f);
                        }
                    }
                } else {
                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long start2 = System.currentTimeMillis();
        // Builds the same slot as a real load, so a token requested before layout carries the
        // screen-size fallback rather than the container size.
        String biddingToken = TTAdSdk.getAdManager()
                .getBiddingToken(buildAdSlot2(), true, 3);
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start2 = System.currentTimeMillis();
        // Always reports the splash source type, whatever the position config says.
        AdSourceType type = AdSourceType.SPLASH;
        long end2 = System.currentTimeMillis();
        if (end2 - start2 > 1712891782907L) {
            System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Receives the SDK's small-window callbacks for one shown ad. It holds the activity through a
     * SoftReference and the ad, container and view directly, and its callbacks change state only
     * on the SplashAdAnimator singleton.
     */
    public static class ClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {
        public boolean enableAnimation = false;
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public ClickEyeHelper(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean enableAnimation) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.enableAnimation = enableAnimation;
        }

        @Override
        public void onSplashClickEyeClick() {
            long start2 = System.currentTimeMillis();
            LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1712891782914L) {
                System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start2 = System.currentTimeMillis();
            LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator manager = SplashAdAnimator.getInstance();
            boolean animating = manager.animating;
            manager.reset();
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1712891782914L) {
                System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long start2 = System.currentTimeMillis();
            LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator.getInstance().animating = true;
            if (activityRef.get() != null && splashAd != null && container != null && enableAnimation) {
                // The callback receives both this helper and the ad passed in by the SDK, so the
                // end of the animation can reach the container, the view and the ad.
                SplashAdAnimator.getInstance().animateIntoView(splashView, container, new SplashClickEyeCallback(this, ad));
            }
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1712891782914L) {
                System.out.println(end2 - start2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
