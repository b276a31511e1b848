/*
 * Adapts the SDK's unified native ad to the rewarded-video adapter base. onLoadRequested registers
 * a listener and asks the SDK for one ad. On success the listener keeps the first item in
 * nativeAdData, reports its price and extras, builds video options from muteMode, and wraps the
 * item in NativeAdWrapper2 before signalling adListener. Later calls all work on that kept item:
 * showAd() sends a win notice, requestAdFromSource sends a loss notice, resumeAd and destroy
 * forward to it, and extractAdJson reads nested fields from it by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生广告
 */
public class GdtNativeAd extends RewardVideoAdapter {
    /**
     * Holds the ad from the latest successful load and stays null until onADLoaded runs. Win,
     * loss, resume and destroy each check it for null and do nothing to the SDK when no ad has
     * loaded.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd(Context context,
                       BaseMessageNotifier notifier,
                       PositionConfigBean.PositionConfigItem adConfig,
                       AdListener5 adListener,
                       ViewSettings viewSettings,
                       String positionId) {
        // All arguments go to the base class unchanged, and this adapter adds no state of its own
        // here.
        super(context, notifier, adConfig, adListener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        long startTime = System.currentTimeMillis();

        // The SDK reports the outcome of loadData through these callbacks, after onLoadRequested
        // has already returned.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                fireRequest("", 0, 3);

                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Failure is signalled first, and the stored error text is then built from the
                // SDK's error code and message.
                notifyLoadFailed();
                setErrorMessage(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782943L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty result counts as a failed load, so nativeAdData, nativeAd and
                // hasAd are left as they were.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782943L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first item is used, which matches the single ad asked for by
                // loadData(1).
                nativeAdData = list.get(0);

                // The ad's eCPM and level are reported at load time, so bidding can compare prices
                // before the ad is shown.
                reportPrice(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                applyExtras(nativeAdData.getExtraInfo());

                VideoOption videoOption = null;
                // When muteMode is 0, videoOption stays null and no options are passed to the
                // wrapper. When it is 1, autoplay and the detail page both start muted. Any other
                // nonzero value, for example 2, gives isMute false, so options are built with
                // muting off.
                if (muteMode != 0) {
                    boolean isMute = muteMode == 1;
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(isMute).setDetailPageMuted(isMute)
                            .build();
                }

                // The wrapper is built before hasAd is set and before onAdLoaded fires, so a
                // listener that reacts to the load already finds nativeAd in place.
                nativeAd = new NativeAdWrapper2(nativeAdData, videoOption, slotId, getRequest().buildMessage(),
                        posId, adListener);
                hasAd = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782944L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        NativeUnifiedAD nativeUnifiedAD;
        // When adUnitId is null or empty, the three-argument constructor is used; otherwise
        // adUnitId is passed as a fourth argument.
        if (TextUtils.isEmpty(adUnitId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, posId, listener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, posId, listener, adUnitId);
        }
        nativeUnifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报胜出
     */
    @Override
    public void showAd() {
        long startTime = System.currentTimeMillis();
        // Treats the loaded data as a bidding object and sends it the winning price
        // upperPriceCents. This overload does not display anything.
        IBidding bidding = this.nativeAdData;
        if (bidding != null) {
            bidding.sendWinNotification(upperPriceCents);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns whatever extractAdJson returns, and any exception it throws propagates to the
        // caller.
        JSONObject jsonObject = extractAdJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    // 通过反射逐层读取 SDK 内部对象中的广告 JSON
    public JSONObject extractAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData adData = this.nativeAdData;
        // A loaded ad is required here. Each of the three steps reads one field by name, and the
        // result of each step is the object searched in the next.
        Object adDto = FieldReader.getFieldValue(adData, adData.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object nativeData = FieldReader.getFieldValue(adDto, adDto.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the nested object's runtime class, not
        // on the class itself. The value is cast to JSONObject.
        JSONObject jsonObject = (JSONObject) FieldReader.getFieldValue(nativeData, nativeData.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        NativeAdBase<?> wrapper = this.nativeAd;
        if (wrapper != null) {
            // The chain wraps adListener with null as its second argument, and onAdShow defers to
            // the chain's own handling.
            AdListenerChain listenerChain = new AdListenerChain(adListener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782944L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            wrapper.setCallback(listenerChain);
        }

        // The ad is marked shown even when no wrapper exists and no callback was installed.
        markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad data is destroyed if one was loaded.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 上报LOSS
     */
    @Override
    public void requestAdFromSource(String lossChannel, int lossPriceInCents) {
        long startTime = System.currentTimeMillis();
        // A loss notice is sent only for a loaded ad. It is logged with the request message,
        // posId, the winning channel and that channel's price, then sent to the SDK with the
        // price, the value 1 and the channel.
        if (nativeAdData != null) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    getRequest().buildMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossChannel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPriceInCents);
            nativeAdData.sendLossNotification(lossPriceInCents, 1, lossChannel);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 恢复上次状态
     */
    @Override
    public void resumeAd() {
        long startTime = System.currentTimeMillis();
        // Base state is resumed before the SDK ad data, and the SDK resume is skipped when nothing
        // has loaded.
        super.resumeAd();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782944L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
