/*
 * Loads and shows a single interstitial ad through KsAdSDK as one KsBiddingAd source.
 * onLoadRequested waits for SDK readiness through runWhenSdkReady, then requestInterstitialAd asks
 * the SDK load manager for ads and gets the result asynchronously in a listener. On success the
 * first ad is stored in interstitialAd along with an interaction listener that forwards click,
 * show, dismiss and skip events to adListener. On an SDK error or an empty result the load is
 * marked failed and reported instead. showAd and getExtraInfo both read the stored ad, so they
 * rely on a successful load having come first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Supplies the interstitial-specific load, show and extra-info steps, while construction, logging
 * tag, scene building, listeners and failure bookkeeping come from KsBiddingAd.
 */
public class KsInterstitialAdLoader extends KsBiddingAd {

    /**
     * Set only in onInterstitialAdLoad, from the first ad the SDK returns; it stays null until a
     * load succeeds, and showAd does nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Kept in a field so that showAd can attach the same listener again just before showing, not
     * only at load time.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public KsInterstitialAdLoader(Context context,
                                  BaseMessageNotifier notifier,
                                  PositionConfigBean.PositionConfigItem info,
                                  AdListener5 listener,
                                  ViewSettings viewSettings,
                                  String positionId) {
        super(context, notifier, info, listener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(() -> requestInterstitialAd()); // 需要init SDK结束之后，请求广告
        // 耗时统计，阈值极大，实际不会输出
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告
     */
    private void requestInterstitialAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The call returns at once; exactly how the request ends is decided later in one of the
        // listener callbacks below, so nothing after this line can assume an ad is loaded.
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // 请求失败
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The SDK error path and the empty-list path both call markLoadFailed and then
                // reportLoadError, so the base class records either kind of failure the same way.
                markLoadFailed();
                // The reported reason joins the numeric SDK code and its message, for example code
                // 40003 with message msg gives "40003", a separator, then msg.
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891782790L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adNumber);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891782790L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) { // 请求成功
                long startTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                // A null or empty list counts as a failed load even though the SDK took its
                // success callback, and the early return keeps interstitialAd unchanged.
                if (list == null || list.size() == 0) {
                    markLoadFailed();
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782790L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept; any further ads in the list are ignored.
                interstitialAd = list.get(0);
                // Runs before adListener.onAdLoaded below, so the base class has handled the ad's
                // media extra info by the time listeners hear about the load.
                handleExtraData(interstitialAd.getMediaExtraInfo());
                // Maps SDK interaction events onto adListener: click to onAdClicked, show to
                // onAdShowed, page dismiss to onAdClosed and skip to onSkippedVideo. The SDK's own
                // onAdClosed and the three video callbacks only log.
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // adListener is checked for null before every use, since a loader may run
                        // without an external listener.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // 广告展示后，触发该回调
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    // The SDK close event is only logged here; the close is reported to adListener
                    // from onPageDismiss instead.
                    @Override
                    public void onAdClosed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // 详情页关闭时触发该回调
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // This is where adListener learns the ad has closed, when the SDK reports
                        // that the page was dismissed.
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        //广告播放完毕后，触发该回调
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        //广告播放开始后，触发该回调
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        //广告跳过后，触发该回调
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891782790L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                };

                // The listener is attached before onAdLoaded fires, so events from an ad shown
                // straight from that callback are still forwarded.
                interstitialAd.setAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782790L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 获取广告model
        AdInfo adInfo = null;
        Field adTemplate = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is not public, so access has to be opened before get can read it.
        adTemplate.setAccessible(true);
        AdTemplate template = (AdTemplate) adTemplate.get(interstitialAd);
        // Only the first AdInfo in the template is returned; a null template or an empty
        // adInfoList leaves the result null.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Showing is skipped without any callback when no ad has loaded or no Activity is given.
        if (interstitialAd != null && activity != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            // Attaches the stored listener again so events during this show are forwarded even if
            // the ad's listener was changed after loading.
            interstitialAd.setAdInteractionListener(interactionListener);
            // Muted maps to 1 and unmuted to 0. With muted true, soundMode is 1, the branch runs
            // and setVideoSoundEnable gets !(1 == 1), which is false, so sound is off. With muted
            // false the branch is skipped and the config keeps the Builder's default sound
            // setting.
            int soundMode = positionConfig.getMuted() ? 1 : 0;
            if (soundMode != 0) {
                config.setVideoSoundEnable(!(soundMode == 1));
            }
            interstitialAd.showInterstitialAd(activity, config);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告是否有效
     *
     * @return true 为有效，false 为无效
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891782791L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
