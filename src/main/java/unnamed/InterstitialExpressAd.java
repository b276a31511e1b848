/*
 * Wraps the SDK's ExpressInterstitialAd as a BaseAdLoader. loadAd creates the ad, attaches a
 * listener, sets request parameters and starts loading, and the listener passes SDK events on to
 * adListener or to the base class's error and failure handling. showAd displays the ad only once
 * the SDK reports it ready, so loadAd must run first and its load must complete. The expressAd
 * field is the state shared by loading, showing, bidding-loss reporting and reflective access to
 * the SDK's inner ad object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Baidu interstitial Ad
 * ***/
public class InterstitialExpressAd extends BaseAdLoader {

    /**
     * Null until loadAd runs and replaced on every later call; showAd and notifyBiddingFail check
     * it for null before touching the SDK.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Hands every argument to BaseAdLoader unchanged; no SDK object exists yet, so nothing can be
     * shown until loadAd is called.
     */
    public InterstitialExpressAd(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewSettings, positionId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Uses the context and adId held by the base class; any earlier instance is dropped here,
        // so callbacks from an older load would read this new object through the field.
        expressAd = new ExpressInterstitialAd(context, adId);
        // The app id is read from the global config on each load rather than once per loader.
        expressAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            // Exposure reaches adListener only when one was supplied; with a null listener the
            // event is only logged.
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This is the callback the wrapper treats as the finished load, not onADLoaded or
            // onAdCacheSuccess, which only log. For bidding ads the SDK's eCPM level is parsed to
            // a number and reported before adListener hears onAdLoaded, so the price is recorded
            // before the load is announced.
            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                if (isBiddingAd()) {
                    // Reads the level from the expressAd field, which is this listener's own ad
                    // only while loadAd has not been called again.
                    double ecpm = parseEcpm(expressAd.getECPMLevel());
                    reportEcpm(ecpm);
                }
                if (adListener != null) {
                    LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache failure only logs; it records no error and does not call handleLoadFailure, so
            // load failures reach the base class only through onAdFailed or onNoAd.
            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Close is forwarded only when adListener is non-null.
            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed exposure goes through notifyError with code -100, the same code showAd uses
            // when the ad is not ready, so the two cases share one code.
            @Override
            public void onADExposureFailed() {
                long startTime = System.currentTimeMillis();
                notifyError(-100, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's code and message are joined into one string and stored with setLoadError
            // before handleLoadFailure runs, so the failure handling can read the recorded error.
            @Override
            public void onAdFailed(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                setLoadError(code + AopUtils.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadFailure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Clicks are forwarded only when adListener is non-null.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download only logs; unlike the success callback it neither reports
            // eCPM nor signals failure.
            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A no-fill is handled exactly like onAdFailed: the error is recorded and then the
            // load-failure path runs.
            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                setLoadError(code + AopUtils.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadFailure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils.debug(logTag, AopUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783086L) {
                    System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener and request parameters are attached before load() so the request starts
        // with both in place.
        expressAd.setRequestParameters(buildRequestParameters().build());
        // Results come back through the listener callbacks above, not through a return value.
        expressAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both checks are needed: before loadAd the field is null, and after loadAd the SDK may
        // not yet be ready; either case takes the error branch instead of calling show.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyError(-100, AopUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBiddingFail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The base class runs its own bidding-loss handling first; the SDK is told only when an ad
        // instance exists, so a loss reported before loadAd reaches the base class alone.
        super.notifyBiddingFail(loader);
        if (expressAd != null) {
            String priceLevel = getPriceLevel();
            HashMap ecpmMap = buildEcpmMap(loader);
            LogUtils.debugLines(logTag,
                AopUtils.decode(new byte[]{}, new byte[]{}) + getNotifier().buildMessage()
                    + AopUtils.decode(new byte[]{}, new byte[]{}) + positionId + AopUtils.decode(new byte[]{}, new byte[]{})
                    + priceLevel + AopUtils.decode(new byte[]{}, new byte[]{}) + ecpmMap.toString());
            // Passes the SDK the price level and the map built from the loader given to this
            // method, the same values logged just above.
            expressAd.biddingFail(priceLevel, ecpmMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Adds no checks of its own; support is decided entirely by the base class.
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Reaches the SDK's inner ad object by reading one field of expressAd with ReflectUtils
        // and then a field of that value; the names are resolved at runtime, so an SDK with a
        // different internal layout makes this throw, and the throws Throwable clause hands that
        // to the caller.
        long startTime = System.currentTimeMillis();
        // reads a nested internal field of the SDK ad object
        Object adObject =
            (Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(AopUtils.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(AopUtils.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Every instance reports the INTERACTION source type regardless of configuration.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783084L) {
            System.out.println(elapsed + AopUtils.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
