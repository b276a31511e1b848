/*
 * Loads and shows a splash ad through the SDK's SplashAd and forwards its callbacks to the
 * loader's listener, failure path and bidding hooks. loadAd creates the SplashAd and starts the
 * request. Its callbacks, show, destroy, loadAdObject and notifyBiddingFail all work on that one
 * splashAd field, so show and loadAdObject expect loadAd to have run first. In bidding, a cached
 * ad reports its eCPM, a shown ad reports a bidding win at its own price level, and a lost auction
 * passes the winner's price to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class TypeTwoAdLoader extends BaseAdLoader {

    /**
     * Assigned only in loadAd, so any method called before it sees null here.
     */
    private SplashAd splashAd;

    public TypeTwoAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, item, listener, viewSettings, positionId);
    }

    @Override
    public void loadAd() {
        // Sizes the request to the current screen in dp, so a 360 by 780 dp screen requests width
        // 360 and height 780, then appends three extra key/value pairs.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        , StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        , StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The anonymous listener reads splashAd, adListener and logTag from this loader each time
        // a callback fires.
        splashAd = new SplashAd(context.getApplicationContext(), adId, builder.build(),
                new SplashInteractionListener() {
                    @Override
                    public void onAdCacheSuccess() {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The eCPM is reported before onAdLoaded, so the price is on record by the
                        // time the listener reacts to the load.
                        if (isBiddingAd()) {
                            double ecpm = parseEcpm(splashAd.getECPMLevel());
                            reportEcpm(ecpm);
                        }
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                        // The message is recorded first and the shared failure path runs after it.
                        recordLoadFailure(message);
                        onLoadFailed();
                    }

                    @Override
                    public void onAdPresent() {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        // The win is reported at display time, with the ad's own eCPM level passed
                        // back as the winning price.
                        if (splashAd != null) {
                            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRequest().buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + splashAd.getECPMLevel());
                            splashAd.biddingSuccess(splashAd.getECPMLevel());
                        }
                    }

                    @Override
                    public void onLpClosed() {
                        LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    // Left empty because readiness is reported from onAdCacheSuccess.
                    @Override
                    public void onADLoaded() {
                    }

                    @Override
                    public void onAdCacheFailed() {
                    }
                });
        // The app id comes from global config and is set before load so the request carries it.
        splashAd.setAppSid(AppBootstrap.getConfig().getVendorAppId());
        splashAd.load();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The guard covers a loader destroyed before loadAd ever created the ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void show(Activity activity) {
        // The ad is shown on the current top activity, not on the activity argument. When there is
        // none, show failure is reported and nothing is shown.
        if (AppBootstrap.getTopActivity() == null) {
            LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            notifyShowFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        splashAd.show(AppBootstrap.getTopActivity());
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // The SDK's ad object sits two reflected fields deep inside the SplashAd
        Object delegate = ReflectUtils.reflect(splashAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        // A missing field or a null delegate makes this throw, and the Throwable goes to the
        // caller.
        return ReflectUtils.reflect(delegate).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always reported as a splash source.
        return AdSourceType.SPLASH;
    }

    @Override
    public void notifyBiddingFail(AdLoader winLoader) {
        super.notifyBiddingFail(winLoader);
        if (splashAd != null) {
            // The losing side reports the price level from getPriceLevel along with a map built
            // from the winning loader.
            String winPrice = getPriceLevel();
            HashMap ecpm = buildEcpmMap(winLoader);
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRequest().buildMessage()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + winPrice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
            splashAd.biddingFail(winPrice, ecpm);
        }
    }

}
