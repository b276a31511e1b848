/*
 * Loads one native ad through the TTAdSdk library and fits it into the inherited loader callback
 * flow. onLoadRequested hands a slot from buildAdSlot to the SDK. Its anonymous listener reaches
 * inherited state only through the static helpers and always resets loading state before it
 * reports an outcome. On success, the raw SDK ad goes into this class's field and a CsjNativeAd
 * wrapper goes into the inherited one. getBidToken reuses the same slot builder, so bidding and
 * loading use identical slot parameters.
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
 * 穿山甲原生广告加载器。
 * <p>
 * 负责：
 * 1. 调用穿山甲原生广告加载接口。
 * 2. 将穿山甲返回转换为内部统一广告对象。
 */
@Deprecated
public class TtNativeAdLoader extends BiddingAdLoader {

    /**
     * Holds the raw SDK ad. It hides the inherited nativeAd field, which holds the wrapped
     * NativeAdBase instead.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, listener, viewSettings, positionId);
    }

    // 以下静态方法供匿名回调访问父类成员
    public static String getRequestId(TtNativeAdLoader loader) {
        // Returns positionId, which onNativeAdLoad uses as its log tag.
        return loader.positionId;
    }

    public static void resetLoading(TtNativeAdLoader loader) {
        loader.resetState();
    }

    /**
     * This getter, getAdCallback and getAdConfig all return the same adListener, so the null check
     * in onNativeAdLoad guards the onAdLoaded call that follows it.
     */
    public static AdListener5 getAdListener(TtNativeAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getAdCallback(TtNativeAdLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getAdConfig(TtNativeAdLoader loader) {
        return loader.adListener;
    }

    /**
     * The cast is required to assign the parent's nativeAd, because the unqualified name resolves
     * to this class's TTNativeAd field.
     */
    public static NativeAdBase setAdViewHolder(TtNativeAdLoader loader, NativeAdBase adViewHolder) {
        ((BiddingAdLoader) loader).nativeAd = adViewHolder;
        return adViewHolder;
    }

    public static void failLoad(TtNativeAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static void failLoadWithError(TtNativeAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static void markLoadingDone(TtNativeAdLoader loader) {
        loader.resetState();
    }

    /**
     * 发起穿山甲原生广告请求
     */
    @Override
    public void onLoadRequested() {
        createAdNative2().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        resetLoading(TtNativeAdLoader.this);
                        // The failure text joins the SDK error code and message with a decoded
                        // separator. State is reset before the failure is reported.
                        failLoadWithError(TtNativeAdLoader.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    /**
                     * 广告请求回调
                     * @param ads 广告数组
                     */
                    @Override
                    public void onNativeAdLoad(List<TTNativeAd> ads) {
                        // A null or empty list is treated as a failure: state is reset, the
                        // failure is reported, and nothing is stored.
                        if (ads == null || ads.isEmpty()) {
                            markLoadingDone(TtNativeAdLoader.this);
                            failLoad(TtNativeAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                        // Only the first ad is used, matching the ad count of 1 that buildAdSlot
                        // requests.
                        nativeAd = ads.get(0);
                        reportExtras(nativeAd.getMediaExtraInfo());

                        setAdViewHolder(TtNativeAdLoader.this, new CsjNativeAd(nativeAd, getAdConfig(TtNativeAdLoader.this), TtNativeAdLoader.this));

                        LogUtils.info(getRequestId(TtNativeAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getAdListener(TtNativeAdLoader.this) != null) {
                            getAdCallback(TtNativeAdLoader.this).onAdLoaded();
                        }
                    }
                }
        );
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a field of the raw ad, then a field of that object, then calls a method on the
        // result, with names decoded at runtime. The result is cast to JSONObject, and any
        // reflection failure propagates as Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        // The null check covers a destroy call made before any ad has loaded or after a failed
        // load.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A non-empty bid response is attached with withBid; without one, the slot carries only
        // codeId and the fixed settings.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitParams(builder);
        AdSlot slotSettings = builder.build();
        return slotSettings;
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot on each call, so the token reflects the current codeId, bidAdm and
        // the parameters added by applyRitParams.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
    }

}
