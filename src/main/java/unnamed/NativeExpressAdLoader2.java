/*
 * Loads one native express ad through the ad SDK and handles its bidding and display.
 * onLoadRequested sizes the ad to the banner container and starts the request. The SDK listener
 * keeps the first returned view in adView, reports its price and extras, and forwards load,
 * exposure, click and close events to adListener. The later calls use that stored view:
 * showAd(Activity) renders it and attaches it, showAd() and requestAdFromSource send the win or
 * loss notice, and getExtraInfo reads bidding extras from it by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Fields used here but not declared here, such as adListener, placementId, adUnitId, hasAd and
 * upperPriceCents, come from RewardVideoAdapter.
 */
public class NativeExpressAdLoader2 extends RewardVideoAdapter {

    /**
     * Null until a load succeeds; then holds the first view from the latest load.
     */
    private NativeExpressADView adView;

    public NativeExpressAdLoader2(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener5 adListener, ViewSettings bannerViewSettings, String requestId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener, bannerViewSettings, requestId);
    }

    @Override
    public void onLoadRequested() {
        NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load, the same way onNoAD reports
                // one.
                if (list != null && !list.isEmpty()) {
                    // Only the first view is kept, since loadAD asks for a single ad.
                    adView = list.get(0);
                    AdData biddingData = adView.getBoundData();
                    if (null != biddingData) {
                        // Price is reported only when the view carries bound bidding data.
                        reportPrice(biddingData.getECPM(), biddingData.getECPMLevel());
                    }
                    applyExtras(adView.getExtraInfo());
                    // hasAd is set before onAdLoaded, so a listener that checks it already sees
                    // the ad as ready.
                    hasAd = true;
                    if (null != adListener) {
                        adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                fireRequest("", 0, 3);
                notifyLoadFailed();
                // The error code and message are joined with a decoded separator into one report
                // string.
                reportError(adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        };

        ContextWrapper contextWrapper = getActivity();
        // fall back to the loader's own context when no activity is at hand
        Context loadContext = contextWrapper != null ? contextWrapper : context;
        // Default width in dp, used when there is no container or it has not been laid out yet.
        int width = 320;
        if (bannerViewSettings != null && bannerViewSettings.getContainer() != null) {
            ViewGroup container = bannerViewSettings.getContainer();
            // Usable width in pixels is the container width minus its horizontal padding. For
            // example, 1080 px with 24 px on each side gives 1032 px, and px2dp turns that into
            // 344 dp at density 3.
            int w = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            // A container measured before layout reports width 0, so a result that is not positive
            // keeps the 320 default.
            if (w > 0) {
                width = SizeUtils.px2dp(w);
            }
        }
        NativeExpressAD nativeExpressAD;
        // adUnitId is passed to the SDK only when it is non-empty; otherwise the constructor
        // without it is used.
        if (TextUtils.isEmpty(adUnitId)) {
            nativeExpressAD = new NativeExpressAD(loadContext, new ADSize(width, ADSize.AUTO_HEIGHT), placementId, nativeExpressADListener);
        } else {
            nativeExpressAD = new NativeExpressAD(loadContext, new ADSize(width, ADSize.AUTO_HEIGHT), placementId, nativeExpressADListener, adUnitId);
        }
        // Video creatives start muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // Asks for one ad; the results arrive in the listener above.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Handed to the remove listener in showAd(Activity), so the SDK view is destroyed when its
     * wrapper is removed.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    // walks the SDK's internal objects by reflection to reach the bidding extras
    public JSONObject readExtraInfo() throws Throwable {
        // Each step reads one named field from the object found in the step before, ending at the
        // JSONObject of extras. If any step yields null, the next getClass call throws to the
        // caller.
        Object extraInfoMap = FieldReader.getFieldValue(adView, adView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object bizExtraInfo = FieldReader.getFieldValue(extraInfoMap, extraInfoMap.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // These two fields are looked up on the superclass, not on the runtime class.
        Object ex = FieldReader.getFieldValue(bizExtraInfo, bizExtraInfo.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) FieldReader.getFieldValue(ex, ex.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd() {
        if (adView != null) {
            // Sends the win notice with upperPriceCents as the price; the view is attached
            // separately by showAd(Activity).
            adView.sendWinNotification(upperPriceCents);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The getParent check skips a view that is already attached, since Android throws when a
        // child with a parent is added again.
        if (adView != null && adView.getParent() == null && bannerViewSettings != null) {
            ViewGroup container = bannerViewSettings.getContainer();
            if (container != null) {
                // render is called before attaching; the render success and failure callbacks only
                // log.
                adView.render();
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // A new wrapper, full width with wrapped height, centers the ad inside the host
                // container.
                FrameLayout mContainer = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(mContainer, containerParams);

                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;
                mContainer.addView(adView, adParams);
                // When the wrapper is removed, destroyAdView releases the SDK view.
                ViewRemoveUtils.setupRemoveListener(mContainer, adView, this::destroyAdView);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true whether or not adView is set.
        return true;
    }

    @Override
    public void requestAdFromSource(String winnerId, int winPrice) {
        if (adView != null) {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNotifier().buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winnerId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice);
            // Sends a loss notice with the winning price and bidder id; the 1 is passed as it
            // stands.
            adView.sendLossNotification(winPrice, 1, winnerId);
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Delegates to readExtraInfo, so any reflection error reaches the caller.
        return readExtraInfo();
    }

}
