/*
 * Loads and shows one native express ad through the TTAdNative SDK as a bidding ad loader.
 * onLoadRequested builds an AdSlot with buildAdSlot5 and requests an ad. It keeps the first ad
 * returned, attaches an interaction listener and renders it. A successful render stores the view
 * and its pixel size and only then reports onAdLoaded; load or render errors record a message and
 * report failure. show re-attaches the listeners, adds a dislike callback and places the rendered
 * view in a centered wrapper inside the configured container, so it has a view to add only after a
 * successful render; destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Shares expressAd, interactionListener, adView and the two pixel sizes between the SDK callbacks,
 * show and destroy; each is null or zero until the matching callback has run.
 */
public class TtNativeExpressAdapter extends BiddingAdLoader {

    /**
     * The first ad from the last successful load; set to null again by destroy, after which
     * getExtraInfo returns null and show skips listener setup.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Kept in a field so show can attach the same listener again that onNativeExpressAdLoad
     * created.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * The rendered view from onRenderSuccess; show adds it to the container only while it has no
     * parent.
     */
    public View adView;
    /**
     * Pixel width from onRenderSuccess; together with expressHeight it must be above zero for show
     * to give the view an explicit size.
     */
    public int expressWidth;
    public int expressHeight;

    public TtNativeExpressAdapter(Context context,
                                  BaseMessageNotifier notifier,
                                  PositionConfigBean.PositionConfigItem adPlanItem,
                                  AdListener5 adLoadListener,
                                  ViewSettings viewSettings,
                                  String codeId) {
        super(context, notifier, adPlanItem, adLoadListener, viewSettings, codeId);
    }

    /**
     * Static helpers like this one let the anonymous SDK listeners read the inherited logTag and
     * adListener or call the base failure methods through an explicit adapter argument; each
     * returns or forwards the field unchanged.
     */
    public static String getSuccessTag(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the combined code and message to recordLoadError; used by the load error path.
     */
    public static void handleLoadError(TtNativeExpressAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adListener, which may be null, so callers check it before use.
     */
    public static AdListener5 getLoadListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 requireLoadListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by the render failure path to report the failure through notifyLoadFailed.
     */
    public static void finishWithFailure(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getErrorTag(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getCloseListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by the load error path; it makes the same notifyLoadFailed call as finishWithFailure
     * and finishWithNoAd.
     */
    public static void finishWithError(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 requireClickListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used when the SDK reports success but the ad list is null or empty.
     */
    public static void finishWithNoAd(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getClickListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 requireCloseListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getRenderTag(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 requireShowListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Records the render failure code and message through the same recordLoadError as the load
     * path.
     */
    public static void handleRenderError(TtNativeExpressAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener5 getShowListener(TtNativeExpressAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Requests one ad and wires the whole chain: the load callback stores the ad and starts
     * rendering, and the render callback reports the result. The call returns before any callback
     * runs.
     */
    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot5();
        // createAdNative2 supplies the native loader, and the anonymous listener below receives
        // the load result.
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            // Load failure: the code and message are recorded before the failure is reported, so
            // the recorded text is already in place when listeners are told.
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                handleLoadError(TtNativeExpressAdapter.this,
                        code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.error(getErrorTag(TtNativeExpressAdapter.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + code
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                finishWithError(TtNativeExpressAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782869L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load success: the list is checked for content, the first ad is stored and
            // configured, then it is rendered. onAdLoaded is not fired here but only after
            // rendering succeeds.
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                long startTime = System.currentTimeMillis();
                // An empty or null list counts as a failed load, so the caller always hears back
                // even when no ad is delivered.
                if (adList == null || adList.isEmpty()) {
                    finishWithNoAd(TtNativeExpressAdapter.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782869L) {
                        System.out.println(elapsed
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtils.info(getLoadTag(TtNativeExpressAdapter.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                // The slot requests one ad via setAdCount(1), and only index 0 is used even if
                // more arrive.
                expressAd = adList.get(0);
                // The ad's media extra info goes to reportExtras before any rendering starts.
                reportExtras(expressAd.getMediaExtraInfo());
                // A fresh DownloadTimingListener is attached here, and show attaches another one
                // again later.
                expressAd.setDownloadListener(new DownloadTimingListener());
                // Created once per successful load and stored, so show can re-attach the same
                // instance.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    // Click and show events are forwarded only when an adListener is set; with
                    // none they are dropped.
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (getClickListener(TtNativeExpressAdapter.this) != null) {
                            requireClickListener(TtNativeExpressAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782921L) {
                            System.out.println(elapsed
                                    + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (getShowListener(TtNativeExpressAdapter.this) != null) {
                            requireShowListener(TtNativeExpressAdapter.this).onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782921L) {
                            System.out.println(elapsed
                                    + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Render failure is logged, recorded and then reported as a failed load, so
                    // the caller sees the same failure path as a load error.
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.error(getRenderTag(TtNativeExpressAdapter.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                        handleRenderError(TtNativeExpressAdapter.this,
                                code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                        finishWithFailure(TtNativeExpressAdapter.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782921L) {
                            System.out.println(elapsed
                                    + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The only place that fills adView and the size fields, and the only path that
                    // reports onAdLoaded.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        adView = view;
                        // The width and height reported by the callback are treated as dp and
                        // converted to pixels for the layout params in show.
                        expressWidth = FloatConverter.dpToPx(width);
                        expressHeight = FloatConverter.dpToPx(height);
                        LogUtils.info(getSuccessTag(TtNativeExpressAdapter.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        // onAdLoaded fires only when a listener is set; the view and sizes are
                        // stored either way, so a later show can still use them.
                        if (getLoadListener(TtNativeExpressAdapter.this) != null) {
                            requireLoadListener(TtNativeExpressAdapter.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891782921L) {
                            System.out.println(elapsed
                                    + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be attached before render, otherwise the render success or
                // failure callbacks would have nowhere to go.
                expressAd.setExpressInteractionListener(interactionListener);
                // 渲染native express ad
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782869L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot shared by onLoadRequested and getBidToken, so both describe the ad
     * with the same width, code id and bid.
     */
    public final AdSlot buildAdSlot5() {
        long startTime = System.currentTimeMillis();
        // The default width of 320 is kept when there is no container or it has no usable width
        // yet.
        int width = 320;
        if (viewSettings != null && viewSettings.getContainer() != null) {
            ViewGroup container = viewSettings.getContainer();
            int horizontalPadding = container.getPaddingLeft() + container.getPaddingRight();
            // Usable width is the container width minus its left and right padding; for example,
            // 1080 px with 24 px of padding on each side gives 1032 px. An unmeasured container of
            // width 0 gives a negative value and keeps the 320 default.
            int parentWidth = container.getWidth() - horizontalPadding;
            // The positive pixel width is converted to dp because the accepted express size is
            // given in dp here.
            if (parentWidth > 0) {
                width = FloatConverter.pxToDp(parentWidth);
            }
        }
        // The height argument is 0, and the real height only becomes known through
        // onRenderSuccess. The code id comes from the constructor.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(640, 320);
        // When the inherited bidAdm string is non-empty it is passed to withBid; empty or null
        // skips it.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyRitParams gets the builder before build, so anything it sets is part of the final
        // slot.
        applyRitParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782910L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Reads extra data out of the loaded ad by reflection and returns null if no ad is held.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        if (expressAd == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Reads a field from expressAd, then a field of that object, then calls a method on the
        // result and returns it as a JSONObject. A missing field or method ends in an exception,
        // which reaches the caller because the method declares Throwable.
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Runs the base cleanup first and then destroys and clears the ad, so a second call finds
     * expressAd null and does nothing more.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK ad manager for a bidding token built from the same slot that a later load would
     * use.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Builds the slot again, so the container width and bidAdm at the time of this call decide
        // the slot the token is built from.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Attaches the close handling and puts the rendered view on screen. It needs a non-null
     * activity, and it needs onRenderSuccess to have run first, because adView stays null until
     * then.
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A null activity is logged and nothing else happens: no listeners are attached and no
        // view is added.
        if (activity == null) {
            LogUtils.error(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782911L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Listener setup runs only while an ad is held, so after destroy it is skipped.
        if (this.expressAd != null) {
            this.expressAd.setDownloadListener(new DownloadTimingListener());
            // Attaches the stored listener again; if no load has succeeded it is still null.
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            // Dislike 监听器（用于处理广告被关闭的逻辑）
            this.expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                // When a dislike reason is chosen, the ad view is handed to ViewUtils.remove and
                // then the listener hears onAdClosed, in that order.
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // 移除视图并通知监听器广告被关闭
                    if (expressAd != null) {
                        // The view is taken from expressAd again at the time of the callback; it
                        // is skipped if destroy has already cleared the ad.
                        ViewUtils.remove(expressAd.getExpressAdView());
                    }
                    if (getCloseListener(TtNativeExpressAdapter.this) != null) {
                        requireCloseListener(TtNativeExpressAdapter.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782898L) {
                        System.out.println(elapsed
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Cancelling the dislike dialog and showing it do nothing here; the ad stays where
                // it is.
                @Override
                public void onCancel() {
                    // 用户取消关闭广告
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782898L) {
                        System.out.println(elapsed
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782898L) {
                        System.out.println(elapsed
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // 将广告视图放入容器
        if (this.adView != null && this.adView.getParent() == null) {
            // Without view settings or a container the view is not added, and the method ends
            // without reporting anything.
            if (this.viewSettings != null && this.viewSettings.getContainer() != null) {
                ViewGroup container = this.viewSettings.getContainer();
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // The ad goes into a new FrameLayout wrapper that fills the container's width,
                // wraps its height and is centered. Each call that reaches this point adds a new
                // wrapper.
                FrameLayout parentLayout = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(parentLayout, containerParams);
                // Explicit pixel size is used only when both rendered sizes are positive; for
                // example, a width of 1032 and a height of 0 falls back to default params.
                if (expressWidth > 0 && expressHeight > 0) {
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    adParams.gravity = Gravity.CENTER;
                    parentLayout.addView(this.adView, adParams);
                } else {
                    parentLayout.addView(this.adView);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782911L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
