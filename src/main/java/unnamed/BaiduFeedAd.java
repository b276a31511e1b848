/*
 * Loads one Baidu feed ad through BaiduNativeManager, keeps the first NativeResponse it returns,
 * and wraps it in a BaiduNativeAd2 stored as the inherited nativeAd, reporting every outcome
 * through the base loader. loadAd must succeed before showAd, notifyBiddingFail or loadAdObject
 * have a response to work with; until then nativeResponse stays null. For bidding ads the
 * response's ECPM level is parsed and stored on load, confirmed with biddingSuccess when the ad
 * shows, and rejected with biddingFail when another loader wins. The static helpers take an
 * instance and read or write its fields, and the anonymous SDK and show callbacks reach the
 * loader's state through them.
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
 * 百度 信息流
 */
public class BaiduFeedAd extends BaseAdLoader {

    /**
     * Built once per loader from the context and slot id, so one loader serves one slot; every
     * loadAd call reuses it.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; later loads that succeed overwrite it,
     * while failed loads leave the previous value in place.
     */
    private NativeResponse nativeResponse;

    /**
     * All arguments go straight to the base loader; the native manager is created after super so
     * that adId is already set.
     */
    public BaiduFeedAd(Context ctx, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem config, AdListener5 listener, ViewSettings viewSettings, String sid) {
        super(ctx, notifier, config, listener, viewSettings, sid);
        // Uses the adId inherited from the base loader, which the super constructor has filled in
        // by this point.
        this.nativeManager = new BaiduNativeManager(ctx, adId);
    }

    /**
     * Starts an asynchronous feed request and returns at once; results arrive later in the
     * FeedAdListener callbacks, which report success or failure to the base loader.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The vendor app id from the global bootstrap config is set on each load, before
        // loadFeedAd, so the request carries the current value.
        nativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            // SDK-level failure: builds a message from the error code and text, logs it, stores
            // it, then reports failure.
            @Override
            public void onNativeFail(int i, String s) {
                long startTime1 = System.currentTimeMillis();
                // The message is the numeric code, a decoded string, then the SDK text, in that
                // order.
                String msg = i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.error(getSlotId(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // The message is stored before handleFail, so it is already recorded when
                // reportFailure runs.
                setErrorMessage(BaiduFeedAd.this, msg);
                handleFail(BaiduFeedAd.this);
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Success callback; an empty or null list counts as no fill, otherwise the first
            // response becomes the loaded ad.
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startTime1 = System.currentTimeMillis();
                LogUtils.info(getSlotIdOnLoad(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Null and zero-length lists take the same path: a no-ad message is stored and
                // handleLoadFail reports failure before returning, so nativeResponse and nativeAd
                // keep their previous values.
                if (null == nativeResponses || nativeResponses.size() == 0) {
                    setNoAdMessage(BaiduFeedAd.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    handleLoadFail(BaiduFeedAd.this);
                    long costMillis1 = System.currentTimeMillis() - startTime1;
                    if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only index 0 is kept; with three responses, the second and third are ignored.
                setNativeResponse(BaiduFeedAd.this, nativeResponses.get(0));
                // The price is recorded only for bidding ads, and before the ad is wrapped and
                // announced, so listeners notified by onAdLoaded can already read it.
                if (BaiduFeedAd.this.isBiddingAd()) {
                    // getECPMLevel comes from the SDK response and parseEcpm turns it into a
                    // double; the result is boxed to Double for reportEcpm.
                    double ecpm = parseEcpm(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    reportEcpm(BaiduFeedAd.this, ecpm);
                }
                // Wraps the response with the constructor's context and the loader's listener;
                // showAd later swaps in the showing Activity as the context.
                setBidding(BaiduFeedAd.this, new BaiduNativeAd2(getContext(BaiduFeedAd.this), getNativeResponse(BaiduFeedAd.this), getListenerOnLoad(BaiduFeedAd.this)));
                // getAdListener and getListenerOnShow both read the same listener field, so the
                // null check guards the call that follows.
                if (getAdListener(BaiduFeedAd.this) != null) getListenerOnShow(BaiduFeedAd.this).onAdLoaded();
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // No-fill callback: same message-store-then-report order as onNativeFail, but through
            // setFailMessage and handleNoAd.
            @Override
            public void onNoAd(int i, String s) {
                long startTime1 = System.currentTimeMillis();
                String msg = i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.error(getSlotIdOnNoAd(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                setFailMessage(BaiduFeedAd.this, msg);
                handleNoAd(BaiduFeedAd.this);
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Video material download results are only logged; they do not change load state or
            // notify the listener.
            @Override
            public void onVideoDownloadFailed() {
                long startTime1 = System.currentTimeMillis();
                LogUtils.error(getSlotIdOnVideoFail(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime1 = System.currentTimeMillis();
                LogUtils.info(getSlotIdOnVideoSuccess(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Landing-page close event; nothing is done with it here.
            @Override
            public void onLpClosed() {
                long startTime1 = System.currentTimeMillis();
                long costMillis1 = System.currentTimeMillis() - startTime1;
                if (costMillis1 > 1712891783092L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hands the showing Activity to the wrapped ad and installs a show callback; notifyShown runs
     * even when no ad was loaded.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // nativeAd is null until a load succeeds; in that case no callback is set.
        if (null != nativeAd) {
            // Only the BaiduNativeAd2 wrapper accepts a new context; other NativeAdBase types keep
            // theirs.
            if (nativeAd instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) nativeAd).setContext(activity);
            }
            // The chain forwards events to the loader's listener; only onAdShow is extended here.
            nativeAd.setCallback(new AdListenerChain(listener, null) {
                @Override
                public void onAdShow() {
                    long startTime1 = System.currentTimeMillis();
                    // Calls super first so the listener sees the show event before the bidding
                    // result is sent.
                    super.onAdShow();
                    // biddingSuccess is sent only for bidding ads with a stored response, passing
                    // back the same ECPM level the SDK reported at load.
                    if (BaiduFeedAd.this.isBiddingAd() && null != getNativeResponse(BaiduFeedAd.this)) {
                        LogUtils.debugLines(getSlotIdOnShow(BaiduFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdConfig().getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCodeId(BaiduFeedAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd.this).biddingSuccess(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long costMillis1 = System.currentTimeMillis() - startTime1;
                    if (costMillis1 > 1712891783082L) System.out.println(costMillis1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        notifyShown();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called when another loader wins; the base handling runs first, then Baidu is told the losing
     * price.
     */
    @Override
    public void notifyBiddingFail(AdLoader lowHighFloorAdLoader) {
        long startTime = System.currentTimeMillis();
        super.notifyBiddingFail(lowHighFloorAdLoader);
        // With no response, there is nothing to notify the SDK about, so it returns after the base
        // handling.
        if (null == nativeResponse) {
            long costMillis = System.currentTimeMillis() - startTime;
            if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The winning price level comes from the base loader, and buildEcpmMap builds the map from
        // the winning loader passed in.
        String targetPrice = getPriceLevel();
        HashMap ecpmMap = buildEcpmMap(lowHighFloorAdLoader);
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdConfig().getAdName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetPrice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmMap.toString());
        // Sends the price and map to the response that was loaded, so this only reaches the SDK
        // for the ad actually fetched.
        nativeResponse.biddingFail(targetPrice, ecpmMap);
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds nothing to the base check; the result of super.isSupported is returned unchanged.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean superResult = super.isSupported();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return superResult;
    }

    /**
     * Returns a field of nativeResponse read reflectively by a decoded name; any reflection error
     * propagates as the declared Throwable.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads an inner field of the native response by reflection
        Object field = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return field;
    }

    /**
     * Always reports AdSourceType.INTERACTION for this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.INTERACTION;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Used by onNativeFail; stores the message through the base setMessage.
     */
    public static void setErrorMessage(BaiduFeedAd baiduFeedAd, String msg) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setMessage(msg);
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the slot id the native manager was built with; used in the show log line.
     */
    public static String getCodeId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.adId;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Each getSlotId variant returns the same logTag field; they differ only in which callback
     * calls them.
     */
    public static String getSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the listener field, which may be null; onNativeLoad checks it before use.
     */
    public static AdListener5 getAdListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = baiduFeedAd.listener;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * May return null before the first successful load; showAd checks for that before calling
     * biddingSuccess.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = baiduFeedAd.nativeResponse;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Writes the field and returns the same response that was passed in.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return nativeResponse;
    }

    /**
     * Stores the parsed ECPM on the loader through the base setEcpm.
     */
    public static void reportEcpm(BaiduFeedAd baiduFeedAd, Double ecpm) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setEcpm(ecpm);
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * handleNoAd, handleLoadFail and handleFail all call reportFailure; callers set a message
     * first.
     */
    public static void handleNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotIdOnNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getSlotIdOnVideoFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getSlotIdOnLoad(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the same listener field as getAdListener; its result is passed into the
     * BaiduNativeAd2 wrapper.
     */
    public static AdListener5 getListenerOnLoad(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = baiduFeedAd.listener;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * setFailMessage, setNoAdMessage and setErrorMessage all write through setMessage; only the
     * calling path differs.
     */
    public static void setFailMessage(BaiduFeedAd baiduFeedAd, String msg) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setMessage(msg);
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void setNoAdMessage(BaiduFeedAd baiduFeedAd, String msg) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setMessage(msg);
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotIdOnShow(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the same listener field; called right after getAdListener confirms it is non-null.
     */
    public static AdListener5 getListenerOnShow(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = baiduFeedAd.listener;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static void handleLoadFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotIdOnVideoSuccess(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd.logTag;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the context given at construction, not the Activity passed to showAd.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        Context result = baiduFeedAd.context;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static void handleFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportFailure();
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the wrapper into the inherited nativeAd field, which showAd reads, and returns it.
     */
    public static NativeAdBase setBidding(BaiduFeedAd baiduFeedAd, NativeAdBase nativeAdBase) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeAd = nativeAdBase;
        long costMillis = System.currentTimeMillis() - startTime;
        if (costMillis > 1712891783081L) System.out.println(costMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return nativeAdBase;
    }
}
