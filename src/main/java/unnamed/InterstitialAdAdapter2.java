/*
 * Wraps the SDK's unified interstitial ad as a mediation adapter. onLoadRequested builds an SDK ad
 * object bound to the current Activity and starts a full-screen load. The SDK callbacks are then
 * turned into calls on the AdListener5 held in the inherited listener field. The interstitialAd
 * field is the state the other methods work on, and it stays null until onLoadRequested gets past
 * its Activity check. For that reason showAd, requestAdFromSource and destroy test it for null
 * first, while getExtraInfo and getRawExtraInfo use it unchecked and must run after a load has
 * created it. A received ad reports its price and extras upward and sets hasAd, while a failed
 * load marks the adapter failed and passes an error message on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Apart from the SDK ad object, all state used here comes from the superclass chain: context,
 * listener, hasAd, logTag, placementId, adUnitId, timeoutMillis and upperPriceCents. The load,
 * failure and price helpers come from the same place.
 */
public class InterstitialAdAdapter2 extends RewardVideoAdapter {
    /**
     * Null until onLoadRequested passes its Activity check, and set again to a new object on each
     * later load request that has an Activity.
     */
    private UnifiedInterstitialAD interstitialAd;


    /**
     * Passes every argument straight to the superclass; no SDK object exists until onLoadRequested
     * runs.
     */
    public InterstitialAdAdapter2(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, viewSettings, positionId);
    }

    /**
     * Returns the adapter's listener field. onADClosed uses it for beforeAdClosed after its null
     * check has already read the same field, so both calls reach one object.
     */
    public static AdListener5 getCloseListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards errorMessage to the adapter's onLoadFailed. In both failure paths of this class
     * markLoadFailed runs first and onLoadFailed second, and onNoAD keeps that order by calling
     * releaseAd before this method.
     */
    public static void reportError(InterstitialAdAdapter2 adapter, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only calls markLoadFailed on the adapter; the SDK ad object is left as it is.
     */
    public static void releaseAd(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adLoaded into the inherited hasAd flag and hands the same value back. onADReceive
     * passes true and ignores the returned value.
     */
    public static boolean setAdLoaded(InterstitialAdAdapter2 adapter, boolean adLoaded) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.hasAd = adLoaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    /**
     * Returns the listener field, used by onADClicked for the onAdClicked call after
     * getClickCheckListener has tested the same field for null.
     */
    public static AdListener5 getClickAdListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the listener field. onADExposure uses this getter only for its null test and makes
     * the actual call through getExposureAdListener.
     */
    public static AdListener5 getExposureCheckListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the ad object currently stored on the adapter. onADReceive reads it several times in
     * a row and each read sees whatever onLoadRequested last stored.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = adapter.interstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Like every listener getter in this class, returns the one listener field. The callbacks pair
     * one getter for the null test with a different getter for the call, and both still reach the
     * same object.
     */
    public static AdListener5 getReceiveListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null-test side of the close callback; it reads the same field that getCloseListener and
     * getCloseAdListener return.
     */
    public static AdListener5 getClosedCheckListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getCloseAdListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getExposureAdListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getClickCheckListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getVideoCompleteAdListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getLoadedAdListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null-test side of the video-complete callback, paired with getVideoCompleteAdListener for
     * the onVideoFinish call.
     */
    public static AdListener5 getVideoCompleteCheckListener(InterstitialAdAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Runs one load attempt. Without an Activity the attempt fails immediately. Otherwise the SDK
     * object is built with the listener below and loadFullScreenAD is called, and every later
     * outcome arrives through that listener's callbacks.
     */
    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK object is built from this Activity, so a null Activity ends the request here as
        // a failure before any ad object is created or replaced.
        if (getActivity() == null) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, message);
            // The failure order here is the same as in onNoAD: mark the load failed first, then
            // report the message through onLoadFailed.
            markLoadFailed();
            onLoadFailed(message);
            // In debug configuration only, a short toast shows the configured timeout alongside
            // the failure message.
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeoutMillis + " " + message, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891782945L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The listener is created before the ad object because the SDK constructor takes it as an
        // argument. Each callback reaches the adapter through InterstitialAdAdapter2.this.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The price is taken from the received ad's ECPM value and level. It is reported
                // before hasAd is set and before onAdLoaded fires.
                reportPrice(getInterstitialAD(InterstitialAdAdapter2.this).getECPM(), getInterstitialAD(InterstitialAdAdapter2.this).getECPMLevel());
                // Extra info from the SDK ad is applied to the adapter at the same point, still
                // before the loaded flag and the loaded callback.
                applyExtras(getInterstitialAD(InterstitialAdAdapter2.this).getExtraInfo());
                setAdLoaded(InterstitialAdAdapter2.this, true);
                // This is a null check on the listener followed by onAdLoaded on that same
                // listener. With no listener set, the load is still recorded through hasAd.
                if (getReceiveListener(InterstitialAdAdapter2.this) != null) {
                    getLoadedAdListener(InterstitialAdAdapter2.this).onAdLoaded();
                }
                // The media listener is attached only after an ad has been received. Of its
                // callbacks, only onVideoComplete reaches the outer listener; the others only
                // write a log line.
                getInterstitialAD(InterstitialAdAdapter2.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The ready duration supplied by the SDK is appended to the log text as a
                        // number.
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded as onVideoFinish, but only when a listener
                        // is set.
                        if (getVideoCompleteCheckListener(InterstitialAdAdapter2.this) != null) {
                            getVideoCompleteAdListener(InterstitialAdAdapter2.this).onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Error text and code are appended only when adError is non-null; a null
                        // adError logs just the fixed prefix.
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891782945L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Exposure is reported upward as onAdShowed when a listener exists.
                if (getExposureCheckListener(InterstitialAdAdapter2.this) != null) {
                    getExposureAdListener(InterstitialAdAdapter2.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A click is reported upward as onAdClicked when a listener exists.
                if (getClickCheckListener(InterstitialAdAdapter2.this) != null) {
                    getClickAdListener(InterstitialAdAdapter2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Closing notifies the same listener twice in a fixed order, beforeAdClosed first
                // and then onAdClosed. Both calls are skipped together when the listener is null.
                if (getClosedCheckListener(InterstitialAdAdapter2.this) != null) {
                    getCloseListener(InterstitialAdAdapter2.this).beforeAdClosed();
                    getCloseAdListener(InterstitialAdAdapter2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application, render success and render failure are received but change
            // no adapter state and reach no listener.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // fireRequest is called with fixed arguments before the error is logged, and then
                // the load is marked failed and reported.
                fireRequest("", 0, 3);
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                releaseAd(InterstitialAdAdapter2.this);
                // The message passed on joins the SDK error code and error message with a fixed
                // piece of text between them.
                reportError(InterstitialAdAdapter2.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891782945L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The Activity checked at the top of this method is fetched again here to build the ad
        // object.
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. A non-empty adUnitId selects the
        // five-argument constructor, with null in the fourth slot, while an empty one uses the
        // three-argument form with the placement only.
        if (!TextUtils.isEmpty(this.adUnitId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener, null, this.adUnitId);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener);
        }
        // Starts the full-screen load, whose result comes back through onADReceive on success or
        // onNoAD on failure.
        this.interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows nothing on screen. It sends the SDK a win notification with upperPriceCents, and only
     * when an ad object exists.
     */
    @Override
    public void showAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.sendWinNotification(this.upperPriceCents);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Displays the ad full screen on the given Activity. When no ad object was ever created, the
     * call does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true without reading hasAd or the ad object.
     */
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    /**
     * Returns true without reading hasAd or the ad object, the same as isAdReady.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Delegates to getRawExtraInfo, so it needs a created ad object and lets any reflection or
     * cast failure propagate as a Throwable.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject rawExtraInfo = getRawExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rawExtraInfo;
    }

    /**
     * Logs the ad source, placement, source argument and secondPrice, then sends the SDK a loss
     * notification carrying secondPrice and source. Nothing happens if no ad object was created.
     */
    @Override
    public void requestAdFromSource(String source, int secondPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source + StringDecoder2.decode(new byte[]{}, new byte[]{}) + secondPrice);
            this.interstitialAd.sendLossNotification(secondPrice, 1, source);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782945L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Superclass cleanup runs first, then the SDK object is destroyed if one exists.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks private fields of the SDK ad object by reflection to reach its extra-info JSON.
    public JSONObject getRawExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The first field is looked up on the class two levels above the ad object's runtime
        // class.
        Class<?> baseClass = this.interstitialAd.getClass().getSuperclass().getSuperclass();
        Object fieldValue = FieldReader.getFieldValue(this.interstitialAd, baseClass, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Each step reads one field from the previous value, using that value's runtime class. A
        // null value at any step throws NullPointerException at the next getClass call, and that
        // exception propagates to the caller.
        Object fieldValue2 = FieldReader.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = FieldReader.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = FieldReader.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The last field is declared on the superclass of the fourth value's class, and its value
        // is cast to JSONObject. A value of any other type throws ClassCastException.
        JSONObject jSONObject = (JSONObject) FieldReader.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891782946L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }
}
