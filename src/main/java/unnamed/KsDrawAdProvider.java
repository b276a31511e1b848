/*
 * Loads a draw-style video feed ad through the SDK's load manager, keeps the first ad returned and
 * forwards its show and click events to the shared ad listener. onLoadRequested waits for the SDK
 * through runWhenSdkReady before requestDrawAd runs. A successful load fills drawAd and
 * interactionListener, which showAd and getExtraInfo read later, so both need a load to have
 * succeeded first. A failed or empty load releases the ad and reports an error string through the
 * base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 描述：快手draw信息流数据提供方
 */
public class KsDrawAdProvider extends KsBiddingAd {
    /**
     * Set only when a load returns a usable first ad; while it is null, showAd does nothing.
     */
    private KsDrawAd drawAd;
    /**
     * Kept so showAd can attach the same listener again just before adding the view.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdProvider(Context context, BaseMessageNotifier messageNotifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, messageNotifier, positionConfig, adListener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        // runWhenSdkReady is inherited; the request itself runs later, once the SDK is ready.
        runWhenSdkReady(this::requestDrawAd);
    }

    /**
     * Needs a successful load first, because a null drawAd makes getClass throw. A missing field
     * or a value of the wrong type also ends up as the declared Throwable. Returns null when the
     * template is null or its info list is empty.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // The ad template is held in a private field of the SDK's draw ad implementation
        Field declaredField = drawAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }
        return null;
    }

    private void requestDrawAd() {
        // buildScene supplies the request parameters, and results arrive on the anonymous
        // DrawAdListener below.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // The ad is released before the code and message are joined into one error string
                // for reportError.
                KsDrawAdProvider.this.releaseAd();
                KsDrawAdProvider.this.reportError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                LogUtils.error(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used; a null list, an empty list or a null first element
                // takes the failure branch, which reports no SDK code.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    drawAd = list.get(0);
                    // The ad's media extra info goes to handleExtraData before the listener hears
                    // of the load.
                    KsDrawAdProvider.this.handleExtraData(drawAd.getMediaExtraInfo());
                    // Only show and click are forwarded to adListener; the video-state callbacks
                    // just log.
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (KsDrawAdProvider.this.adListener != null) {
                                KsDrawAdProvider.this.adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (KsDrawAdProvider.this.adListener != null) {
                                KsDrawAdProvider.this.adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError() {
                            LogUtils.info(KsDrawAdProvider.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    // adListener is null-checked at each use, so a provider without one still
                    // loads and shows.
                    if (KsDrawAdProvider.this.adListener != null) {
                        KsDrawAdProvider.this.adListener.onAdLoaded();
                    }
                } else {
                    KsDrawAdProvider.this.releaseAd();
                    KsDrawAdProvider.this.reportError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        KsDrawAd ad = drawAd;
        // Skips adding when the view returned by getDrawView already has a parent, so a view that
        // is already attached is not added again.
        if (ad != null && activity != null && ad.getDrawView(activity).getParent() == null) {
            ViewSettings settings = this.viewSettings;
            // Without a container from viewSettings nothing is shown, and no error is reported.
            if (settings != null && settings.getContainer() != null) {
                drawAd.setAdInteractionListener(interactionListener);
                this.viewSettings.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
    }

    /**
     * Always true, whether or not a load has succeeded.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }
}
