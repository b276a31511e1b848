/*
 * Loads one native ad through the Ks ad SDK and hands the result to the shared ad-loading
 * framework. A load request waits for the SDK to be ready, then asks the SDK's load manager for
 * native ads; the callback either resets state and reports failure, or stores the first ad, wraps
 * it in a KsNativeAdMaterial and tells the listener. The static helpers let the anonymous callback
 * read and write this loader's fields, the inherited listener and the inherited result slot.
 * getExtraInfo needs a successful load first, because it reads from the stored SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KsBiddingAd {
    /**
     * Raw SDK ad kept for getExtraInfo and for building the material; it stays null until a
     * non-empty result arrives.
     */
    private KsNativeAd nativeAd;

    /**
     * Passes every argument unchanged to KsBiddingAd, which holds the notifier, position config,
     * listener and view settings used later.
     */
    public KsNativeAdLoader(Context context, BaseMessageNotifier baseMessageNotifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings adViewSettings, String positionId) {
        super(context,baseMessageNotifier,positionConfigItem,adListener,adViewSettings,positionId);
    }

    /**
     * 请求加载广告
     */
    @Override
    public void onLoadRequested() {
        long time = System.currentTimeMillis();

        // The SDK call is deferred until runWhenSdkReady runs it, so this method can return before
        // any request is sent; the outcome arrives only through the listener callbacks.
        runWhenSdkReady(() -> {
            loadNativeAd2();
        });

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782783l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
    }

    /**
     * load广告
     */
    private void loadNativeAd2() {

        long time = System.currentTimeMillis();

        // load广告
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            // Error path: state is reset before the failure is reported, so whatever
            // notifyLoadFailed triggers sees a loader that no longer counts as loading.
            @Override
            public void onError(int code, String message) {
                long time = System.currentTimeMillis();

                LogUtils.info(getAdKey(KsNativeAdLoader.this), StringDecoder2.decode(new byte[] {},new byte[]{}));

                clearLoadedState(KsNativeAdLoader.this);

                // The SDK error code and message are joined into one failure text, e.g. code 40003
                // becomes a string starting with "40003" followed by the message.
                reportLoadError(KsNativeAdLoader.this, code + StringDecoder2.decode(new byte[] {},new byte[]{}) + message);

                long totalTime = System.currentTimeMillis() - time;
                if (totalTime > 1712891782783l) {
                    System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long time = System.currentTimeMillis();

                // Only the first ad is used; a null list, an empty list or a null first entry are
                // all treated as a failed load, and for a list of three ads only index 0 is kept.
                if (list == null || list.isEmpty() || list.get(0) == null) {

                    resetAdState(KsNativeAdLoader.this);   //重置加载状态

                    reportLoadFailure(KsNativeAdLoader.this, StringDecoder2.decode(new byte[] {},new byte[]{}));

                } else {

                    // Must run before the next two lines, which read the ad back through
                    // getNativeAd.
                    setNativeAd(KsNativeAdLoader.this, list.get(0));

                    handleExtraData(getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());

                    // Publishes the wrapped ad into the parent's result slot before onAdLoaded, so
                    // the listener can fetch a ready result inside its callback.
                    setAdResult(KsNativeAdLoader.this, new KsNativeAdMaterial(getNativeAd(KsNativeAdLoader.this), getAdListenerRef(KsNativeAdLoader.this)));

                    // Both helpers read the same listener field; the null check stops onAdLoaded
                    // from being called when no listener was given.
                    if (getListenerOrNull(KsNativeAdLoader.this) != null) {
                        getAdListener(KsNativeAdLoader.this).onAdLoaded();
                    }

                }

                long totalTime = System.currentTimeMillis() - time;
                if (totalTime > 1712891782783l) {
                    System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
                }
            }
        });

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782784L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
    }

    /**
     * 获取广告信息
     */
    @Override
    public Object getExtraInfo() throws Throwable {

        long time = System.currentTimeMillis();

        // getDeclaredField searches only the runtime class of the SDK ad, not its superclasses; a
        // missing field throws NoSuchFieldException, a null nativeAd throws NullPointerException,
        // and all of these reach the caller through the throws clause.
        Field declaredField = nativeAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[] {},new byte[]{}));
        declaredField.setAccessible(true);
        // The field value is cast to AdInfo, so a field of another type fails here with
        // ClassCastException.
        AdInfo adInfo = (AdInfo) declaredField.get(nativeAd);

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        return adInfo;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {

        long time = System.currentTimeMillis();

        // Delegates entirely to the parent's markShown; no view is built or attached here.
        markShown();

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782784L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
    }

    /**
     * 广告是否可用
     */
    @Override
    public boolean isAvailable() {

        long time = System.currentTimeMillis();

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782784L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        // Reports availability as true whether or not an ad has loaded.
        return true;
    }

    /**
     * Returns the ad it stores, so a call can both assign and pass the value on.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd ad) {
        long time = System.currentTimeMillis();

        loader.nativeAd = ad;

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the parent's logTag, used as the log key in the error callback.
     */
    public static String getAdKey(KsNativeAdLoader loader) {
        long time = System.currentTimeMillis();

        String ss = loader.logTag;

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        return ss;

    }

    /**
     * Plain read of this loader's KsNativeAd field; null before a successful load.
     */
    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        long time = System.currentTimeMillis();

        KsNativeAd nativeAd = loader.nativeAd;

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        return nativeAd;

    }
    /**
     * The cast to AdLoader is needed because this class's own nativeAd field of type KsNativeAd
     * hides the inherited NativeAdBase field of the same name; without it the assignment would
     * target the wrong field and fail to compile.
     */
    public static NativeAdBase setAdResult(KsNativeAdLoader ksNativeAdLoader, NativeAdBase nativeAdBase){

        long time = System.currentTimeMillis();
        ((AdLoader) ksNativeAdLoader).nativeAd = nativeAdBase;


        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }
        return nativeAdBase;

    }

    /**
     * Same behavior as reportLoadFailure; this one serves the SDK error callback.
     */
    public static void reportLoadError(KsNativeAdLoader ksNativeAdLoader, String message){
        long time = System.currentTimeMillis();
        ksNativeAdLoader.notifyLoadFailed(message);

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784l) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {},new byte[]{}));
        }

    }

    /**
     * Used when the SDK reports success but returns no usable ad.
     */
    public static void reportLoadFailure(KsNativeAdLoader ksNativeAdLoader, String message) {
        long time = System.currentTimeMillis();
        ksNativeAdLoader.notifyLoadFailed(message);
        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited listener so KsNativeAdMaterial receives the same listener that gets
     * onAdLoaded.
     */
    public static AdListener5 getAdListenerRef(KsNativeAdLoader ksNativeAdLoader) {
        long time = System.currentTimeMillis();
        AdListener5 adListener5 = ksNativeAdLoader.listener;
        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }

        return adListener5;
    }

    /**
     * Reads the same field as getAdListener; used only for the null check before notifying.
     */
    public static AdListener5 getListenerOrNull(KsNativeAdLoader ksNativeAdLoader) {
        long time = System.currentTimeMillis();

        AdListener5 adListener5 = ksNativeAdLoader.listener;

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {

            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }

        return adListener5;
    }

    public static AdListener5 getAdListener(KsNativeAdLoader ksNativeAdLoader) {
        long time = System.currentTimeMillis();

        AdListener5 adListener5 = ksNativeAdLoader.listener;

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {

            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }

        return adListener5;
    }

    /**
     * Same effect as clearLoadedState: both call resetState, here on the empty-result path.
     */
    public static void resetAdState(KsNativeAdLoader loader) {
        long time = System.currentTimeMillis();

        loader.resetState();

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {

            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }

    }

    /**
     * Used on the SDK error path before the failure is reported.
     */
    public static void clearLoadedState(KsNativeAdLoader loader) {
        long time = System.currentTimeMillis();

        loader.resetState();

        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1712891782784L) {

            System.out.println(totalTime + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }



    }


}
