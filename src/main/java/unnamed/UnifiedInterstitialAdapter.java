/*
 * Adapts the SDK's unified interstitial ad to the adapter framework inherited from
 * RewardVideoAdapter. onLoadRequested builds an SDK listener, creates the UnifiedInterstitialAD on
 * the current activity, applies mute settings and starts loading. The listener callbacks then
 * report price and extra data, set hasAd, and pass load, exposure, click and close events to
 * adListener. The interstitialAd field is the shared state: it stays null until a load request
 * finds an activity, and the show, notification and destroy methods do nothing while it is null.
 * The static accessors at the bottom give the anonymous listener its route to base-class state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedInterstitialAdapter extends RewardVideoAdapter {

    private UnifiedInterstitialAD interstitialAd;

    public UnifiedInterstitialAdapter(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfig, listener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        //加载广告
        if (getActivity() == null) {
            // Without an activity the SDK ad cannot be built, so loading ends here: finishLoading
            // runs before onLoadError, and no SDK object is created.
            String error = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, error);
            finishLoading();
            onLoadError(error);
            // The toast appears only in debug builds and shows timeoutMillis together with the
            // same error text that was logged and reported.
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}) + timeoutMillis + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // 广告加载成功时调用
                LogUtils.info(getTag(UnifiedInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Price and SDK extras are recorded before setLoaded and onAdLoaded, so they are
                // already in place when the listener hears that the ad loaded.
                reportPrice(getAd(UnifiedInterstitialAdapter.this).getECPM(), getAd(UnifiedInterstitialAdapter.this).getECPMLevel());
                applyExtras(getAd(UnifiedInterstitialAdapter.this).getExtraInfo());
                setLoaded(UnifiedInterstitialAdapter.this, true);
                // getLoadListener and getLoadHandler both return adListener, so the null check and
                // the call act on the same object.
                if (getLoadListener(UnifiedInterstitialAdapter.this) != null) {
                    getLoadHandler(UnifiedInterstitialAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                //没有广告填充
                LogUtils.info(getErrorTag(UnifiedInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // On no fill, fireRequest gets an empty string, 0 and 3, then loading is finished
                // and the error is reported as the error code joined to the SDK message.
                fireRequest("", 0, 3);
                finishAd(UnifiedInterstitialAdapter.this);
                reportError(UnifiedInterstitialAdapter.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                //广告曝光时调用
                LogUtils.info(getExposureTag(UnifiedInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(UnifiedInterstitialAdapter.this) != null) {
                    getExposureHandler(UnifiedInterstitialAdapter.this).onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                //广告点击时调用
                LogUtils.info(getClickTag(UnifiedInterstitialAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(UnifiedInterstitialAdapter.this) != null) {
                    getClickHandler(UnifiedInterstitialAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                //广告关闭时调用
                LogUtils.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(UnifiedInterstitialAdapter.this) != null) {
                    getCloseHandler(UnifiedInterstitialAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                //广告渲染成功时调用
            }

            @Override
            public void onRenderFail() {
                //广告渲染失败时调用
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "", so either one picks the three-argument
        // constructor; any other value goes to the five-argument form with null and adUnitId.
        if (TextUtils.isEmpty(adUnitId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, listener, null, adUnitId);
        }
        // The video option is set here before loadAD and set again in showAd(Activity), so the
        // mute choice applies at load time and at display.
        applyVideoOption();
        interstitialAd.loadAD();
    }

    // muteMode: 0 = 不设置, 1 = 静音, 其他 = 有声
    private void applyVideoOption() {
        // A muteMode of 0 leaves the SDK defaults unchanged. With muteMode 2, muted is false, so
        // both autoplay and the detail page play with sound.
        if (interstitialAd != null && muteMode != 0) {
            boolean muted = muteMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true whatever hasAd says and even before any load has started.
        return true;
    }

    @Override
    public void showAd() {
        if (interstitialAd != null) {
            // This overload displays nothing; it only sends a win notification with
            // upperPriceCents. Display happens in showAd(Activity).
            interstitialAd.sendWinNotification(upperPriceCents);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Any reflection failure inside getAdJson propagates to the caller as a Throwable.
        return getAdJson();
    }

    // 通过反射逐层读取SDK内部字段，取出广告数据的JSON
    public JSONObject getAdJson() throws Throwable {
        // Follows a chain of eight private fields, each read from the object the previous step
        // returned. The first lookup uses the ad's grandparent class, and the last two use the
        // holder's superclass, because those fields are declared higher up the hierarchy. A null
        // link makes the next getClass call throw.
        Object c = FieldReader.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object adImpl = FieldReader.getFieldValue(c, c.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object wrapper = FieldReader.getFieldValue(adImpl, adImpl.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object ex3 = FieldReader.getFieldValue(wrapper, wrapper.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object ex4 = FieldReader.getFieldValue(ex3, ex3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object ads = FieldReader.getFieldValue(ex4, ex4.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object ad1 = FieldReader.getFieldValue(ads, ads.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The final field value is cast to JSONObject, so a value of any other type throws
        // ClassCastException.
        JSONObject json = (JSONObject) FieldReader.getFieldValue(ad1, ad1.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the SDK ad is destroyed; the field still holds its
        // reference afterwards.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();//销毁加载的广告
        }
    }

    @Override
    public void requestAdFromSource(String adUnitId, int upperPriceCents) {
        if (interstitialAd != null) {
            LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNotifier().buildMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + upperPriceCents);
            // The log line is built before the loss notification, which passes the given price,
            // the constant 1 and adUnitId to the SDK; nothing happens when no ad was created.
            interstitialAd.sendLossNotification(upperPriceCents, 1, adUnitId);
        }
    }

    //======== 供回调使用的访问方法 ========
    public static AdListener5 getCloseHandler(UnifiedInterstitialAdapter x) {
        return getCloseListener(x);
    }

    public static AdListener5 getClickHandler(UnifiedInterstitialAdapter x) {
        return getClickListener(x);
    }

    public static AdListener5 getExposureHandler(UnifiedInterstitialAdapter x) {
        return getExposureListener(x);
    }

    /**
     * Lets the listener end the loading state without calling finishLoading directly.
     */
    public static void finishAd(UnifiedInterstitialAdapter x) {
        x.finishLoading();
    }

    /**
     * All four tag accessors return the same logTag, so every callback logs under one tag, except
     * onADClosed, which passes null.
     */
    public static String getTag(UnifiedInterstitialAdapter x) {
        return x.logTag;
    }

    public static String getExposureTag(UnifiedInterstitialAdapter x) {
        return x.logTag;
    }

    public static String getClickTag(UnifiedInterstitialAdapter x) {
        return x.logTag;
    }

    public static String getErrorTag(UnifiedInterstitialAdapter x) {
        return x.logTag;
    }

    public static AdListener5 getLoadHandler(UnifiedInterstitialAdapter x) {
        return getLoadListener(x);
    }

    /**
     * All four listener accessors return the same adListener, and each Handler method delegates to
     * one of them, so load, click, close and exposure events all reach a single listener.
     */
    public static AdListener5 getLoadListener(UnifiedInterstitialAdapter x) {
        return x.adListener;
    }

    public static AdListener5 getClickListener(UnifiedInterstitialAdapter x) {
        return x.adListener;
    }

    public static AdListener5 getCloseListener(UnifiedInterstitialAdapter x) {
        return x.adListener;
    }

    public static AdListener5 getExposureListener(UnifiedInterstitialAdapter x) {
        return x.adListener;
    }

    public static void reportError(UnifiedInterstitialAdapter x, String errorMsg) {
        x.onLoadError(errorMsg);
    }

    public static UnifiedInterstitialAD getAd(UnifiedInterstitialAdapter x) {
        return x.interstitialAd;
    }

    /**
     * Writes hasAd and returns the value it was given; for example, passing true sets hasAd to
     * true and returns true.
     */
    public static boolean setLoaded(UnifiedInterstitialAdapter x, boolean b) {
        x.hasAd = b;
        return b;
    }

}
