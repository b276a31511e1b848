/*
 * Loads one native ad from the Pangle (TTAdSdk) SDK for a bidding ad position and exposes it
 * through the shared BiddingAdLoader flow. onLoadRequested builds a request slot with buildAdSlot6
 * and hands it to the SDK; the listener either keeps the first returned ad, wraps it in a
 * CsjNativeAd and tells adListener, or reports failure. getBidToken builds the same slot, so the
 * token and the later load describe the same request. destroy releases the SDK ad, and
 * getExtraInfo reads data out of it by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生广告加载
 */
public class TTNativeAdLoader extends BiddingAdLoader {

    /**
     * Raw SDK ad from the last successful load, or null before one arrives; destroy checks it for
     * null, and getExtraInfo reflects into it.
     */
    public TTNativeAd nativeAd;

    /**
     * All arguments go unchanged to BiddingAdLoader, which owns the fields used here, such as
     * codeId, bidAdm, adListener and logTag.
     */
    public TTNativeAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem configItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, configItem, listener, viewSettings, positionId);
    }

    /**
     * The outcome comes back only through the listener below: success stores the ad and calls
     * adListener.onAdLoaded, while failure runs handleLoadFailure and then notifyLoadFailed.
     */
    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot6 = buildAdSlot6();
        createAdNative2().loadNativeAd(adSlot6,
                new TTAdNative.NativeAdListener() {
                    @Override
                    public void onError(final int code, final String message) {
                        long errorStartTime = System.currentTimeMillis();
                        // The failure text is the numeric SDK code, then a decoded separator, then
                        // the SDK message.
                        TTNativeAdLoader.this.handleLoadFailure();
                        TTNativeAdLoader.this.notifyLoadFailed(
                                code + StringDecoder2.decode(new byte[]{}
                                        , new byte[]{}) + message);
                        long elapsed = System.currentTimeMillis() - errorStartTime;
                        if (elapsed > 1712891782860L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNativeAdLoad(final List<TTNativeAd> list) {
                        long loadStartTime = System.currentTimeMillis();
                        // A null or empty list counts as a failure and falls through to the same
                        // failure reporting as onError.
                        if (list != null && !list.isEmpty()) {
                            // Only the first ad is used, which matches the single ad requested by
                            // setAdCount(1).
                            TTNativeAdLoader.this.nativeAd = list.get(0);
                            TTNativeAdLoader.this.reportExtras(TTNativeAdLoader.this.nativeAd.getMediaExtraInfo());
                            // The superclass field of the same name gets the wrapper, while this
                            // class's shadowing field keeps the raw SDK object for destroy and
                            // getExtraInfo.
                            TTNativeAdLoader.super.nativeAd = new CsjNativeAd(TTNativeAdLoader.this.nativeAd,
                                    TTNativeAdLoader.this.adListener, TTNativeAdLoader.this);
                            LogUtils.info(TTNativeAdLoader.this.logTag, StringDecoder2.decode(new byte[]{}
                                    , new byte[]{}));
                            // The listener may be null, so the load can succeed without anyone
                            // being told.
                            if (TTNativeAdLoader.this.adListener != null) {
                                TTNativeAdLoader.this.adListener.onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - loadStartTime;
                            if (elapsed > 1712891782860L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            // Returning here keeps the failure reporting below from running after
                            // a success.
                            return;
                        }
                        TTNativeAdLoader.this.handleLoadFailure();
                        TTNativeAdLoader.this.notifyLoadFailed(
                                StringDecoder2.decode(new byte[]{}
                                        , new byte[]{}));
                        long elapsed = System.currentTimeMillis() - loadStartTime;
                        if (elapsed > 1712891782860L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (this.nativeAd != null) {
            // The SDK ad is released before the base class tears down its own state.
            this.nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing is left entirely to the base class.
        super.showAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reflection reads a field of the ad, then a field of that object, then calls a method on
        // the result, all named by decoded strings, and returns the result as a JSONObject; any
        // reflection error propagates to the caller as a Throwable.
        JSONObject mExtralInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.nativeAd).field(StringDecoder2.decode(new byte[]{}
                , new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}
                , new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}
                , new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mExtralInfo;
    }

    /**
     * Builds a slot for one native ad with a 600 by 257 image, type 1 and deep links allowed; used
     * both for loading and for the bid token.
     */
    public final AdSlot buildAdSlot6() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // When a bid response (bidAdm) is present, the slot carries it so the SDK loads that won
        // bid and not a fresh request; an empty or null value leaves the slot as a plain request.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        // applyRitParams runs after the bid is attached, so it can add to the finished builder
        // before build.
        applyRitParams(builder);
        AdSlot adSlot6 = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot6;
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Reusing buildAdSlot6 makes the token request match the slot a later load will send.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782894L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
