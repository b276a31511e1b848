/*
 * Loads a single draw-feed ad through the TTAdNative SDK for the bidding loader base class.
 * onLoadRequested starts an asynchronous load for the slot from buildAdSlot. On error or an empty
 * result, the callback resets the loader and reports an error. On success, it keeps the first ad
 * in drawFeedAd, wraps it in a CsjNativeAd stored in nativeAd and tells adListener. showAd,
 * getExtraInfo, destroy and createAdView later work with the stored ad or with viewSettings. The
 * static accessors let the anonymous callback reach inherited fields and methods through an
 * explicit loader reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BiddingAdLoader {


    /**
     * Null until a load callback delivers a non-empty list. destroy checks for null before using
     * it.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, BaseMessageNotifier notifier,
                            PositionConfigBean.PositionConfigItem config, AdListener5 adListener, ViewSettings viewSettings,
                            String positionId) {
        super(context, notifier, config, adListener, viewSettings, positionId);
    }


    @Override
    public void onLoadRequested() {
        long lStartMs = System.currentTimeMillis();
        // The load is asynchronous, so this method returns before either callback runs.
        // createAdNative2 and buildAdSlot come from the base class.
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                long lStartMs = System.currentTimeMillis();
                // The order is to reset the loader, then report the error code and message joined
                // by a decoded separator, then log under the loader's logTag.
                clearOnError(DrawFeedAdLoader.this);
                reportError(DrawFeedAdLoader.this,
                        errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                LogUtils.info(getMessage(DrawFeedAdLoader.this),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long lEndMs = System.currentTimeMillis();
                if (lEndMs - lStartMs > 1712891782893L) {
                    System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long lStartMs = System.currentTimeMillis();
                // A null list and an empty list are handled the same way: the state is reset, an
                // error is reported and nativeAd is not set.
                if (ads == null || ads.isEmpty()) {
                    clearOnEmpty(DrawFeedAdLoader.this);
                    reportEmptyError(DrawFeedAdLoader.this,
                            StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                    long lEndMs = System.currentTimeMillis();
                    if (lEndMs - lStartMs > 1712891782893L) {
                        System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept. With three ads returned, index 0 is stored and the
                // other two are ignored.
                drawFeedAd = ads.get(0);
                // The SDK's media extra info is passed to the base class's reportExtras before the
                // ad is wrapped.
                reportExtras(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The wrapper receives adListener and this loader, and setInteraction stores it in
                // the inherited nativeAd field.
                setInteraction(DrawFeedAdLoader.this,
                        new CsjNativeAd(drawFeedAd, getFeedListener(DrawFeedAdLoader.this), DrawFeedAdLoader.this));
                // getListener and getLoadListener both return the same adListener field, so this
                // null check guards the onAdLoaded call.
                if (getListener(DrawFeedAdLoader.this) != null) {
                    getLoadListener(DrawFeedAdLoader.this).onAdLoaded();
                }
                long lEndMs = System.currentTimeMillis();
                if (lEndMs - lStartMs > 1712891782893L) {
                    System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the inherited adListener. getLoadListener and getFeedListener return the same field,
     * and all three serve the load callback.
     */
    public static AdListener5 getListener(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        AdListener5 returnObj = drawFeedAdLoader.adListener;
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObj;
    }

    /**
     * Forwards to notifyError on the given loader and is used for SDK load errors.
     * reportEmptyError does the same for empty results.
     */
    public static void reportError(DrawFeedAdLoader drawFeedAdLoader, String message) {
        long lStartMs = System.currentTimeMillis();
        drawFeedAdLoader.notifyError(message);
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getLoadListener(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        AdListener5 returnObj = drawFeedAdLoader.adListener;
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObj;
    }

    public static AdListener5 getFeedListener(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        AdListener5 returnObj = drawFeedAdLoader.adListener;
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObj;
    }

    /**
     * Calls resetState after an SDK error. clearOnEmpty makes the same call for an empty result.
     */
    public static void clearOnError(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        drawFeedAdLoader.resetState();
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper in nativeAd and returns the same object. The load callback does not use
     * the returned value.
     */
    public static NativeAdBase setInteraction(DrawFeedAdLoader drawFeedAdLoader, NativeAdBase nativeAdBase) {
        long lStartMs = System.currentTimeMillis();
        drawFeedAdLoader.nativeAd = nativeAdBase;
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdBase;
    }

    public static void clearOnEmpty(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        drawFeedAdLoader.resetState();
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's logTag, which onError uses as the log tag.
     */
    public static String getMessage(DrawFeedAdLoader drawFeedAdLoader) {
        long lStartMs = System.currentTimeMillis();
        String returnObj = drawFeedAdLoader.logTag;
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObj;
    }

    public static void reportEmptyError(DrawFeedAdLoader drawFeedAdLoader, String message) {
        long lStartMs = System.currentTimeMillis();
        drawFeedAdLoader.notifyError(message);
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Reads the extra info JSON from the SDK's internal objects through reflection
    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads one field of drawFeedAd, then a field of that value, then calls a no-argument
        // method on the result and casts it to JSONObject. A missing member, a null step or a
        // failed cast is not caught here and is thrown to the caller.
        long lStartMs = System.currentTimeMillis();
        Object returnObj =
                ((JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                        .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                        .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get());
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnObj;
    }


    @Override
    public void destroy() {
        long lStartMs = System.currentTimeMillis();
        // The SDK ad is released before the base class cleans up its own state. When no ad was
        // loaded, only the base cleanup runs.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void showAd(Activity activity) {
        long lStartMs = System.currentTimeMillis();
        // Showing here only attaches the activity to the ad for app downloads. A null activity is
        // skipped and nothing else happens.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public AdView2 createAdView(AdView2 adView) {
        // An AdBannerView from the base class is returned as is. Without viewSettings or a
        // container, the base result is also returned. Otherwise the base result is dropped and a
        // new AdBannerView is built in the container. For example, a container with getCount of 0
        // gives a banner with no text color set.
        long lStartMs = System.currentTimeMillis();
        AdView2 returnView = super.createAdView(adView);
        if (returnView instanceof AdBannerView) {
            long lEndMs = System.currentTimeMillis();
            if (lEndMs - lStartMs > 1712891782867L) {
                System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return returnView;
        }
        ViewGroup container =
                (viewSettings == null ? null : viewSettings.getContainer());
        if (container == null) {
            long lEndMs = System.currentTimeMillis();
            if (lEndMs - lStartMs > 1712891782867L) {
                System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return returnView;
        }
        AdBannerView adBannerView = new AdBannerView(context, container);
        // getSizes supplies the gradient colors and is applied only when non-null.
        if (viewSettings.getSizes() != null) {
            adBannerView.setGradientColors(viewSettings.getSizes());
        }
        // A count of zero is treated as unset, so the banner's default text color stays.
        if (viewSettings.getCount() != 0) {
            adBannerView.setTextColor(viewSettings.getCount());
        }
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adBannerView;
    }


    @Override
    public String getBidToken() {
        long lStartMs = System.currentTimeMillis();
        // The bidding token is requested for a slot built the same way as the one used for
        // loading, with the fixed arguments false and 9.
        String returnStr =
                TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long lEndMs = System.currentTimeMillis();
        if (lEndMs - lStartMs > 1712891782867L) {
            System.out.println(lEndMs - lStartMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnStr;
    }


}
