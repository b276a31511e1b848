/*
 * Requests one draw-feed express ad through the TTAdSdk loader and renders it, sizing it to the
 * host container or, failing that, to the app screen. Load errors, empty results and render
 * failures all fall back to loadNext. A successful render reports onAdLoaded. The loaded ad is
 * kept in expressAd, which showAd attaches to the container and destroy releases. buildAdSlot4 is
 * shared by loading and bid-token requests, so both use the same size and bid settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Loads a draw feed native express ad through TTAdSdk and renders it.
 *
 * Binding details:
 * - renders the returned {@code TTNativeExpressAd} directly
 * - attaches a {@link DownloadTimingListener} for download callbacks
 * - routes click, show, render-success and render-failed callbacks back to the ad listener
 */
public class NativeExpressAdLoader extends BiddingAdLoader {
    /**
     * Set only when a load returns at least one ad, and cleared by destroy. showAd and destroy
     * check it for null, but getExtraInfo does not.
     */
    public TTNativeExpressAd expressAd;

    public NativeExpressAdLoader(Context context, BaseMessageNotifier messageNotifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewSettings viewSettings, String tag) {
        super(context, messageNotifier, positionConfig, adListener, viewSettings, tag);
    }

    @Override
    public void onLoadRequested() {
        // The slot is built at request time, so a non-empty bidAdm present at this moment is sent
        // with the request.
        AdSlot txlAdSlot = buildAdSlot4();
        TTAdNative adNative = createAdNative2();
        adNative.loadExpressDrawFeedAd(txlAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                reportError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a miss: the next source is tried, but no
                // error is reported.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    return;
                }
                // Only the first ad is used, matching the slot's ad count of one.
                expressAd = ads.get(0);
                reportExtras(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new DownloadTimingListener());
                // Listeners must be registered before render() so that the render callbacks below
                // reach them.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    // The reported error carries the SDK's render type rather than an error code.
                    @Override
                    public void onRenderFail(View view, String msg, int type) {
                        LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                        reportError(type + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Walks two levels of internal fields and then invokes a method returning a JSONObject. It
        // fails with a Throwable if expressAd is null or the SDK's internal fields differ, so
        // callers must handle the declared throws.
        Object wrappedAd = ReflectUtils.reflect(expressAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        Object mediaInfoHolder = ReflectUtils.reflect(wrappedAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mediaInfo = ReflectUtils.reflect(mediaInfoHolder).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        return mediaInfo;
    }

    @Override
    public void destroy() {
        // The ad is destroyed and nulled after the base cleanup, so a repeat destroy or a later
        // showAd leaves it untouched.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check keeps the view from being added twice, which ViewGroup.addView would
        // reject. Nothing is shown if there is no container.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (viewSettings != null && viewSettings.getContainer() != null) {
                viewSettings.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    public final AdSlot buildAdSlot4() {
        // Screen size in px is the fallback. For example, a 1080x0 container that has not been
        // laid out keeps the screen dimensions.
        int sceneWidth = ScreenUtils.getAppScreenWidth();
        int sceneHeight = ScreenUtils.getAppScreenHeight();
        if (viewSettings != null) {
            ViewGroup sceneContainer = viewSettings.getContainer();
            if (sceneContainer != null) {
                int containerWidth = sceneContainer.getWidth();
                int containerHeight = sceneContainer.getHeight();
                // Use the container size only when it has been laid out.
                if (containerWidth > 0 && containerHeight > 0) {
                    sceneWidth = containerWidth;
                    sceneHeight = containerHeight;
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                // Enable deep-link style jumps when supported by the SDK/provider.
                .setSupportDeepLink(true)
                // Request a single ad.
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatConverter.pxToDp(sceneWidth), FloatConverter.pxToDp(sceneHeight))
                .setImageAcceptedSize(sceneWidth, sceneHeight)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        applyRitParams(builder);
        return builder.build();
    }

    @Override
    public String getBidToken() {
        // A fresh slot is built on each call, so the token reflects the current container size and
        // any bidAdm.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 9);
    }
}
