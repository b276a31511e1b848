/*
 * Requests one native feed ad through BaiduNativeManager, wraps the first response in a
 * BaiduNativeAd2 kept as the base class's nativeAd, and reports load results and page closes to
 * the inherited listener. loadAd must finish through onNativeLoad before showAd, notifyBiddingFail
 * or loadAdObject can do real work, since all of them read the nativeResponse or nativeAd that
 * callback stores. The many static helpers take the loader as an explicit argument and only read
 * or write one of its fields or forward one call, so the anonymous SDK callbacks reach the state
 * through them. For bidding ads the ECPM level is parsed at load time, biddingSuccess is reported
 * when the ad is shown, and biddingFail with the rival price is reported when another loader wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed-type loader built on BaseAdLoader; every method measures its own run time and prints only
 * when that span exceeds a fixed constant, which leaves results and state unchanged.
 */
public class TypeThirteenAdLoader extends BaseAdLoader {

    /**
     * Created once in the constructor for this loader's adPlaceId and reused by every loadAd call
     * on the same instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list; an empty or failed later load does
     * not clear it, so an older response can remain in place.
     */
    private NativeResponse nativeResponse;

    public TypeThirteenAdLoader(Context context,
                                BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem config,
                                AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, config, listener, viewSettings, positionId);
        // Reads adPlaceId after the super constructor has run, so the base class must have set it
        // by then or the manager gets no place id.
        nativeManager = new BaiduNativeManager(context, adPlaceId);
    }

    @Override
    public void loadAd() {
        // Used only by the timing check at the end of loadAd; each callback below declares its own
        // startTime, shadowing this one.
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from the global config and is set again on each load, before the
        // request is issued.
        nativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        // loadFeedAd returns at once; results arrive later through exactly one of the listener's
        // load outcomes, while the video and page-close callbacks may fire separately.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(tagForLoad(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: the error is recorded, the base is
                // told the load failed, and the method returns before any response or ad is
                // stored.
                if (list == null || list.size() == 0) {
                    recordEmptyLoadError(TypeThirteenAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    notifyEmptyLoad(TypeThirteenAdLoader.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783083L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                NativeResponse adData = list.get(0);
                // Must come before the bidding branch and the wrapper below, since both read the
                // response back through getNativeResponse.
                setNativeResponse(TypeThirteenAdLoader.this, adData);
                // Non-bidding ads skip ECPM parsing, so their ECPM level stays whatever the base
                // class holds.
                if (isBiddingAd()) {
                    double ecpmLevel = parseEcpm(getNativeResponse(TypeThirteenAdLoader.this).getECPMLevel());
                    setEcpmLevelOf(TypeThirteenAdLoader.this, ecpmLevel);
                }
                // The wrapper gets the loader's construction context for now; showAd later swaps
                // in the showing Activity.
                setStoredAd(TypeThirteenAdLoader.this, new BaiduNativeAd2(getContext(TypeThirteenAdLoader.this), getNativeResponse(TypeThirteenAdLoader.this), getListenerForAd(TypeThirteenAdLoader.this)));
                // listenerForLoadCheck and listenerForLoadedCall read the same listener field, so
                // the null check guards the onAdLoaded call.
                if (listenerForLoadCheck(TypeThirteenAdLoader.this) != null) {
                    listenerForLoadedCall(TypeThirteenAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // The error text is the numeric reason, a separator string, then the SDK message;
                // onNoAd builds it the same way.
                String error = reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(tagForFail(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                // The error is recorded before notifyLoadFailed runs, so whatever reacts to the
                // failure can already see the message.
                recordNativeFailError(TypeThirteenAdLoader.this, error);
                notifyNativeFail(TypeThirteenAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long startTime = System.currentTimeMillis();
                String error = reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(tagForNoAd(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                recordNoAdError(TypeThirteenAdLoader.this, error);
                notifyNoAd(TypeThirteenAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.error(tagForVideoFail(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            //视频下载成功
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(tagForVideoSuccess(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(tagForClose(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (listenerForCloseCheck(TypeThirteenAdLoader.this) != null) {
                    listenerForClose(TypeThirteenAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783083L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // elapsed-time guard; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the parsed double and passes it to the base setter.
     */
    public static void setEcpmLevelOf(TypeThirteenAdLoader typeThirteenAdLoader, Double parseEcpm) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.setEcpmLevel(parseEcpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The listener accessors in this class all return the same listener field; they differ only in
     * name and in which callback uses them.
     */
    public static AdListener5 listenerForCloseCheck(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = typeThirteenAdLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 listenerForLoadedCall(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = typeThirteenAdLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 listenerForLoadCheck(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = typeThirteenAdLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns its argument so a call could be chained; onNativeLoad ignores the return value.
     */
    public static NativeResponse setNativeResponse(TypeThirteenAdLoader typeThirteenAdLoader, NativeResponse adData) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.nativeResponse = adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    public static AdListener5 listenerForClose(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = typeThirteenAdLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Each tag helper returns the shared logTag field; the separate names only mark which callback
     * logs with it.
     */
    public static String tagForClose(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * notifyNativeFail, notifyNoAd and notifyEmptyLoad all end in the same notifyLoadFailed call,
     * so every failure path looks alike to the base class.
     */
    public static void notifyNativeFail(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyNoAd(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String tagForVideoSuccess(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String tagForVideoFail(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String tagForNoAd(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void notifyEmptyLoad(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String tagForFail(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * The three record helpers share one body and pass the text to recordError unchanged.
     */
    public static void recordNativeFailError(TypeThirteenAdLoader typeThirteenAdLoader, String error) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.recordError(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String tagForLoad(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getListenerForAd(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = typeThirteenAdLoader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the context given at construction, not the Activity later passed to showAd.
     */
    public static Context getContext(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        Context adContext = typeThirteenAdLoader.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adContext;
    }

    public static void recordNoAdError(TypeThirteenAdLoader typeThirteenAdLoader, String error) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.recordError(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until a successful onNativeLoad has run; the show-time bidding check tests for
     * that.
     */
    public static NativeResponse getNativeResponse(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = typeThirteenAdLoader.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void recordEmptyLoadError(TypeThirteenAdLoader typeThirteenAdLoader, String error) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.recordError(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the base class's nativeAd field, which showAd reads; the return value is unused here.
     */
    public static NativeAdBase setStoredAd(TypeThirteenAdLoader typeThirteenAdLoader, NativeAdBase storedAd) {
        long startTime = System.currentTimeMillis();
        typeThirteenAdLoader.nativeAd = storedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return storedAd;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            // Only BaiduNativeAd2 takes a context; the Activity replaces the construction context
            // so the ad is shown in the current screen.
            if (nativeAd instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) nativeAd).setContext(activity);
            }
            // AdListenerChain forwards events to the stored listener; the second argument is null.
            nativeAd.setCallback(new AdListenerChain(listener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    // The chained listener hears onAdShow before the bidding report is sent.
                    super.onAdShow();
                    // The bidding result is reported only for bidding ads that hold a response,
                    // and it is sent with the ad's own ECPM level as the winning price.
                    if (TypeThirteenAdLoader.this.isBiddingAd() && getNativeResponse(TypeThirteenAdLoader.this) != null) {
                        LogUtils.debugLines(tagForShow(TypeThirteenAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + TypeThirteenAdLoader.this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAppId(TypeThirteenAdLoader.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNativeResponse(TypeThirteenAdLoader.this).getECPMLevel());
                        getNativeResponse(TypeThirteenAdLoader.this).biddingSuccess(getNativeResponse(TypeThirteenAdLoader.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783088L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        }
        // Set whether or not an ad was present; afterShow runs after the status change.
        adStatus = 2;
        afterShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPlaceId, the same id the native manager was built with; the show-time log prints
     * it.
     */
    public static String getAppId(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String appId = typeThirteenAdLoader.adPlaceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    public static String tagForShow(TypeThirteenAdLoader typeThirteenAdLoader) {
        long startTime = System.currentTimeMillis();
        String tag = typeThirteenAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void notifyBiddingFail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.notifyBiddingFail(loader);
        // Without a loaded response there is nothing to report to the SDK, so only the base
        // handling happens.
        if (nativeResponse != null) {
            // getPriceLevel and buildEcpmMap come from the base class; the map is built from the
            // winning loader passed in and goes to the SDK as a raw HashMap.
            String maxPriceOfOther = getPriceLevel();
            HashMap biddingResultMap = buildEcpmMap(loader);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlaceId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxPriceOfOther
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + biddingResultMap.toString());

            nativeResponse.biddingFail(maxPriceOfOther, biddingResultMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783082L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
