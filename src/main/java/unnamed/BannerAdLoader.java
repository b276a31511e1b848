/*
 * Loads a banner on the load request and, on success, records its price and extras and marks the
 * ad present before telling the listener. Showing it with an activity attaches the view to the
 * container from viewSettings. The no-argument show and requestAdFromSource tell the banner
 * library that it won or lost the bid. All of these share the one view field set in
 * onLoadRequested.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * GDT banner (AdLoaderFactory2 type 3): loads a banner view and puts it into the position's container when shown.
 */
public class BannerAdLoader extends RewardVideoAdapter {

    /**
     * Stays null until onLoadRequested runs with an activity; the show, win, loss and destroy
     * paths check it for null. The receive callback does not, because it can only follow loadAD on
     * a view already set.
     */
    private UnifiedBannerView bannerView;

    public BannerAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener5 listener, ViewSettings viewSettings, String requestId) {
        super(context, notifier, positionConfig, listener, viewSettings, requestId);
    }

    @Override
    public void onLoadRequested() {
        Activity activity = getActivity();
        // Without an activity the banner view cannot be built, so the load fails at once and no
        // listener is made.
        if (activity == null) {
            onLoadFailed("no activity for the banner");
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                fireRequest("", 0, 3);
                // The failure text joins the error's code and message with a space: a code of 10
                // and the message "none" give "10 none".
                onLoadFailed(error.getErrorCode() + " " + error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // The price and its level are read from the view once the ad has arrived. hasAd is
                // set before onAdLoaded, so a caller reacting to that callback already sees the ad
                // as present.
                reportPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtras(bannerView.getExtraInfo());
                hasAd = true;
                adListener.onAdLoaded();
            }

            @Override
            public void onADExposure() {
                adListener.onAdShown();
            }

            @Override
            public void onADClosed() {
                adListener.onAdClosed();
            }

            @Override
            public void onADClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onADLeftApplication() {
            }
        };
        // With no ad unit id the three-argument constructor is used; otherwise null goes in the
        // fourth place and the unit id last.
        bannerView = TextUtils.isEmpty(adUnitId)
                ? new UnifiedBannerView(activity, posId, bannerListener)
                : new UnifiedBannerView(activity, posId, bannerListener, null, adUnitId);
        bannerView.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing without settings, without a container, or when the view already has a
        // parent, so a second show does not re-add it. Otherwise the container is cleared and the
        // banner fills its width at its own height.
        ViewGroup container = viewSettings != null ? viewSettings.getContainer() : null;
        if (bannerView != null && container != null && bannerView.getParent() == null) {
            container.removeAllViews();
            container.addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void showAd() {
        if (bannerView != null) {
            // Reports the win at upperPriceCents.
            bannerView.sendWinNotification(upperPriceCents);
        }
    }

    @Override
    public void requestAdFromSource(String winnerId, int price) {
        if (bannerView != null) {
            // Reports the loss with the winner's price, the fixed reason 1 and the winner's id.
            bannerView.sendLossNotification(price, 1, winnerId);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
