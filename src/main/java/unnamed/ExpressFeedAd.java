/*
 * Loads and shows one interaction express ad through the ad SDK for a configured position.
 * onLoadRequested builds an AdSlot sized from the position's ad style and an optional bid markup,
 * then takes the first returned ad, reports its media extras, attaches download and interaction
 * listeners, and renders it. A successful render reports loaded to the shared AdListener5, while
 * SDK errors, an empty result or a failed render go to the inherited failure hooks. show,
 * getExtraInfo and destroy all act on the ad stored by a finished load, and show does nothing
 * until one exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressFeedAd extends BiddingAdLoader {
    /**
     * First ad from the latest successful load; null before loading and after destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Built when an ad loads and reattached by show, so both paths use the same callbacks.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;
    /**
     * Copied from the position config at construction; buildAdSlot8 turns it into the express view
     * size.
     */
    public int adStyle;

    public ExpressFeedAd(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewSettings, positionId);
        this.adStyle = positionConfigItem.getAdStyle();
    }

    /**
     * These static accessors give the anonymous SDK callbacks the inherited listener, log tag and
     * failure hooks; every listener getter returns the same adListener field, and every tag getter
     * returns logTag.
     */
    public static AdListener5 getShowListener(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void reportLoadFailure(ExpressFeedAd ad, String reason) {
        ad.notifyLoadFailed(reason);
    }

    public static String getErrorTag(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static void handleRenderFailed(ExpressFeedAd ad) {
        ad.onLoadFailed();
    }

    public static AdListener5 getDismissListener(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static String getClickTag(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static AdListener5 getLoadListener(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getRenderListener(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getDismissListenerRef(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void handleNoAd(ExpressFeedAd ad) {
        ad.onLoadFailed();
    }

    public static AdListener5 getClickListener(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static void handleLoadError(ExpressFeedAd ad) {
        ad.onLoadFailed();
    }

    public static String getShowTag(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static AdListener5 getClickListenerRef(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getClickListenerOwner(ExpressFeedAd ad) {
        return ad.adListener;
    }

    public static String getDismissTag(ExpressFeedAd ad) {
        return ad.logTag;
    }

    public static String getClickTagRef(ExpressFeedAd ad) {
        return ad.logTag;
    }

    @Override
    public void onLoadRequested() {
        AdSlot adSlot = buildAdSlot8();
        createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(getClickTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // The failure reason is built from the SDK error code and message and is reported
                // before onLoadFailed runs.
                reportLoadFailure(ExpressFeedAd.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadError(ExpressFeedAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no fill and fails the load, leaving expressAd
                // unchanged.
                if (ads == null || ads.size() == 0) {
                    handleNoAd(ExpressFeedAd.this);
                    return;
                }
                // Only the first ad is kept, which matches the slot's request for a single ad.
                expressAd = ads.get(0);
                // 上报媒体侧透传数据
                reportExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new DownloadTimingListener());

                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        LogUtils.info(getDismissTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The null check and the call use different getters, but both read
                        // adListener, so the guard covers the object that is called.
                        if (getClickListener(ExpressFeedAd.this) != null) {
                            getDismissListenerRef(ExpressFeedAd.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.info(getShowTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getDismissListener(ExpressFeedAd.this) != null) {
                            getShowListener(ExpressFeedAd.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        LogUtils.error(getErrorTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                        // A render failure is handled the same way as a load failure, through
                        // onLoadFailed.
                        handleRenderFailed(ExpressFeedAd.this);

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is signalled here, after rendering, rather than when the ad list
                        // arrives.
                        if (getRenderListener(ExpressFeedAd.this) != null) {
                            getLoadListener(ExpressFeedAd.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.info(getClickTagRef(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerRef(ExpressFeedAd.this) != null) {
                            getClickListenerOwner(ExpressFeedAd.this).onAdClicked();
                        }

                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);

                // Render results arrive through the interaction listener set just above, so it
                // must be attached first.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a private field of the SDK ad by reflection, calls a no-argument method on the
        // object it holds and casts the result to JSONObject. It throws if expressAd is null, if
        // the field or method is missing, or if the result is not a JSONObject.
        Field field = expressAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object bridge = field.get(expressAd);
        Class<?> classType = bridge.getClass();
        Method method = classType.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) method.invoke(bridge);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; nulling expressAd then makes later show or destroy calls skip
        // the ad.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * 展示方法
     */
    @Override
    public void show(Activity activity) {
        if (expressAd != null && activity != null) {
            // Both listeners are reattached before display; the interaction listener is the one
            // built at load time.
            expressAd.setDownloadListener(new DownloadTimingListener());

            expressAd.setExpressInteractionListener(interactionListener);

            expressAd.showInteractionExpressAd(activity);
        }
    }

    public final AdSlot buildAdSlot8() {
        // The image size is fixed at 640 by 320 whatever the style.
        int imageWidth = 640;
        int imageHeight = 320;

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1);

        int viewWidth = 350;
        // Height 0 is kept for unlisted styles: style 53 gives 350 by 525, while style 60 falls
        // through to 350 by 0.
        int viewHeight = 0;
        switch (adStyle) {
            case 52:
                viewWidth = 350;
                viewHeight = 350;
                break;
            case 53:
                viewWidth = 350;
                viewHeight = 525;
                break;
            case 54:
                viewWidth = 350;
                viewHeight = 232;
                break;
        }
        adSlotBuilder.setExpressViewAcceptedSize(viewWidth, viewHeight)
                .setImageAcceptedSize(imageWidth, imageHeight);

        // TextUtils.isEmpty also treats null as empty, so the slot only carries a bid when markup
        // is present.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        applyRitParams(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public String getBidToken() {
        // Builds the same slot that loading uses, so the bidding token matches the ad that is
        // later requested.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 2);
    }

}
