/*
 * Loads one banner express ad through the ad SDK, renders it, and adds its view to the container
 * from viewSettings when shown. onLoadRequested builds the request with createAdSlot, keeps the
 * first returned ad in nativeExpressAd and starts rendering. Load errors, empty results and render
 * failures all end in loadNext, while a successful render reports onAdLoaded to adListener. showAd
 * reattaches the stored interaction listener, adds a dislike callback that removes the view and
 * reports a close, then adds the view. onLoadRequested must have succeeded before showAd or
 * getExtraInfo, because both read nativeExpressAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAd extends BiddingAdLoader {

    /**
     * Passed as the accepted express view height in createAdSlot, next to the width taken from the
     * container.
     */
    public int expressHeight = 0;
    /**
     * In this class this flag and adShow are only ever cleared, in onAdShow.
     */
    public boolean renderPending;
    public boolean adShow;

    /**
     * Holds the first ad of a successful load and goes back to null in destroy; showAd and
     * getExtraInfo both read it.
     */
    public TTNativeExpressAd nativeExpressAd;
    /** 广告互动监听回调 **/
    public TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;

    public ExpressBannerAd(Context context, BaseMessageNotifier baseMessageNotifier,
                           PositionConfigBean.PositionConfigItem item, AdListener5 adListener, ViewSettings viewSettings,
                           String positionId) {
        super(context, baseMessageNotifier, item, adListener, viewSettings, positionId);
    }

    /**
     * 执行加载广告操作，请求广告数据，初始化广告数据接口
     */
    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        // The slot's width comes from the container at this moment, so an unmeasured container
        // (width 0) makes the request fall back to 320 dp.
        AdSlot adSlot = createAdSlot();
        //拉横幅广告
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The fail reason joins the numeric code, a fixed string and the SDK message
                // before loadNext passes the failure on.
                setFailReason(code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782879L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure, like onError, and returns before any
                // listener is created.
                if (ads == null || ads.size() == 0) {
                    setFailReason(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782879L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                //在banner中显示网盟提供的模板化广告
                nativeExpressAd = ads.get(0);
                // Media extra info goes to reportExtras as soon as the ad arrives, before
                // rendering.
                reportExtras(nativeExpressAd.getMediaExtraInfo());
                // A download listener is set here and set again in showAd.
                nativeExpressAd.setDownloadListener(new DownloadTimingListener());
                // Kept in a field so that showAd can reattach this same instance instead of
                // building a new one.
                expressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // adListener may be null, so each callback in this listener checks it
                        // before forwarding.
                        if (null != adListener) {
                            adListener.onAdClicked();
                        }
                        LogUtils.info(slotId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782875L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // Both flags are cleared before the show is forwarded to adListener.
                        renderPending = false;
                        adShow = false;
                        if (null != adListener) {
                            adListener.onAdShowed();
                        }
                        LogUtils.info(slotId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782875L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime = System.currentTimeMillis();
                        // A render failure also calls loadNext, but unlike the load failures above
                        // it sets no fail reason.
                        loadNext();
                        LogUtils.error(slotId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782875L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width,
                                                float height) {
                        long startTime = System.currentTimeMillis();
                        // onAdLoaded fires only after rendering succeeds, not when the data
                        // arrives, so a loaded callback means a ready view exists.
                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }
                        LogUtils.info(slotId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782876L) {
                            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener has to be in place before render(), since the render result is
                // delivered through it.
                nativeExpressAd.setExpressInteractionListener(expressAdInteractionListener);
                nativeExpressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782879L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782861L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Starting from nativeExpressAd, reads one field, then a field of that object, then calls
        // a no-argument method on the result and casts it to JSONObject. A missing field or
        // method, or a result of another type, propagates as an exception from this method.
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeExpressAd)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782861L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * 将广告容器传入广告实例
     *
     * @param context 上下文
     */
    @Override
    public void showAd(Activity context) {
        long startTime = System.currentTimeMillis();
        // Does nothing unless the ad exists, its view has no parent yet and a container is set.
        // The parent check keeps a repeated call from adding the same view twice, which Android's
        // addView rejects with an exception.
        if (nativeExpressAd != null && nativeExpressAd.getExpressAdView().getParent() == null && viewSettings != null && viewSettings.getContainer() != null) {
            //下载事件监听
            nativeExpressAd.setDownloadListener(new DownloadTimingListener());
            //设置广告互动监听回调
            nativeExpressAd.setExpressInteractionListener(expressAdInteractionListener);
            //设置dislike的弹窗
            nativeExpressAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // destroy may have cleared the field before the user picks a dislike option,
                    // hence the check.
                    if (nativeExpressAd != null) {
                        // The ad view goes through ViewUtils.remove before the close is reported.
                        ViewUtils.remove(nativeExpressAd.getExpressAdView());
                    }
                    if (null != adListener) {
                        adListener.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782904L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782904L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782904L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The view is added last, after all callbacks are attached.
            viewSettings.getContainer().addView(nativeExpressAd.getExpressAdView());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782861L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建广告请求参数
     * @return 广告请求参数
     */
    public final AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        // Default width in dp, kept when there is no container or its inner width is not positive.
        int expectedWidth = 320;
        if (viewSettings != null && viewSettings.getContainer() != null) {
            ViewGroup container = viewSettings.getContainer();
            // Inner width excluding start and end padding; a 1080 px container with 24 px padding
            // on each side gives 1032 px, which pxToDp then converts to dp.
            int width = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (width > 0) {
                expectedWidth = FloatConverter.pxToDp(width);
            }
        }
        // Requests exactly one ad with deep links allowed, an express size of the computed width
        // by expressHeight, and a 640 by 320 image size.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectedWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // 有竞价数据时带上
        if (!TextUtils.isEmpty(bidAdm)) {
            // TextUtils.isEmpty is true for both null and "", so the bid is attached only when
            // bidAdm holds text.
            builder.withBid(bidAdm);
        }
        // applyRitParams gets the builder last, after the bid and sizes are set and just before
        // build.
        applyRitParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782862L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The parent cleanup runs first; then the SDK ad is destroyed and the field cleared, so a
        // later showAd skips it through its null check.
        super.destroy();
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            nativeExpressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782861L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Builds a fresh slot with createAdSlot, so the token reflects the current container width
        // and any bidAdm already set.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782861L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
