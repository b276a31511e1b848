/*
 * Wraps a splash-screen ad from the ad SDK in the mediation layer's bidding-ad base class. A load
 * request hands requestSplashAd to runWhenSdkReady, which then asks the SDK load manager for a
 * splash ad. The result callback either clears state and reports a load error, or stores the ad in
 * splashAd, passes its media extra info to handleExtraData and tells the listener the ad loaded.
 * show then builds the ad's view with an interaction listener that forwards click, show and close
 * events to the same listener, and adds that view to the configured container. splashAd is the
 * shared state: show and getExtraInfo only work after a successful load has set it, and the static
 * helpers read or write the adapter's fields for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Adapter for a single splash ad, which moves from load request to stored ad to displayed view,
 * with every outcome reported through the AdListener5 held by the base class.
 */
public class SplashAdAdapter extends KsBiddingAd {

    /**
     * Written only by setSplashAd, from the successful load callback. It stays null until then, so
     * show returns early and getExtraInfo throws a NullPointerException on splashAd.getClass() if
     * called first.
     */
    private KsSplashScreenAd splashAd;

    /**
     * All arguments go straight to the base class, which holds the listener, view settings and log
     * tag that this adapter reads later. The constructor starts no loading.
     */
    public SplashAdAdapter(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, adListener, viewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        long i = System.currentTimeMillis();
        runWhenSdkReady(this::requestSplashAd);
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestSplashAd() {
        long i = System.currentTimeMillis();
        // The scene comes from the base class's buildScene, so position settings live there. The
        // SDK answers through the listener, not a return value, so nothing about the ad is known
        // when this call returns.
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                long i = System.currentTimeMillis();
                LogUtils.error(getAdKey3(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // State is reset before the error is reported, so anything reacting to the error
                // sees the adapter already cleared.
                resetAd(SplashAdAdapter.this);
                notifyLoadError(SplashAdAdapter.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int count) {
                long i = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey7(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad counts as a failed load and takes the same path as onError: reset
                // state first, then report a fixed message with no code.
                if (ksSplashScreenAd == null) {
                    resetAd2(SplashAdAdapter.this);
                    notifyLoadError2(SplashAdAdapter.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - i;
                    if (elapsed > 1712891782788L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The ad must be stored before the next line, because getSplashAd reads it back
                // from the field just written. Swapping the two calls would pass the previous ad,
                // or null, to getMediaExtraInfo.
                setSplashAd(SplashAdAdapter.this, ksSplashScreenAd);
                handleExtraData(getSplashAd(SplashAdAdapter.this).getMediaExtraInfo());
                // The listener is checked for null, so an adapter built without a listener still
                // loads and stores the ad and simply skips the notification.
                if (getAdListener2(SplashAdAdapter.this) != null) {
                    getAdListener4(SplashAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long i = System.currentTimeMillis();
        // The ad template is not exposed by the SDK, so it is read through reflection
        Field field = splashAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without setAccessible the get call would throw IllegalAccessException for a private
        // field.
        field.setAccessible(true);
        AdTemplate template = (AdTemplate) (field.get(splashAd));
        AdInfo adInfo = null;
        // The null check covers the template only; the size check assumes adInfoList is non-null
        // whenever a template exists.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void show(Activity activity) {
        long i = System.currentTimeMillis();
        if (splashAd == null || viewSettings == null || viewSettings.getContainer() == null) {
            long elapsed = System.currentTimeMillis() - i;
            if (elapsed > 1712891782789L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The container is read again from viewSettings here rather than kept from the check
        // above, so both reads must return the same group.
        showSplashView(activity, viewSettings.getContainer());
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long i = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Requires splashAd to be non-null; show checks this before calling. The listener built here
     * is the only way display events reach the adapter's own listener.
     */
    private void showSplashView(Activity activity, ViewGroup container) {
        long i = System.currentTimeMillis();
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getAdListener7(SplashAdAdapter.this) != null) {
                    getAdListener(SplashAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowEnd() {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey6(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getAdListener6(SplashAdAdapter.this) != null) {
                    getAdListener8(SplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowError(int code, String message) {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey2(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                setShowError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782788L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowStart() {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey4(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getAdListener5(SplashAdAdapter.this) != null) {
                    getAdListener9(SplashAdAdapter.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782789L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long i = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782789L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long i = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782789L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long i = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782789L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedAd() {
                long i = System.currentTimeMillis();
                LogUtils.info(getAdKey5(SplashAdAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getAdListener3(SplashAdAdapter.this) != null) {
                    getAdListener10(SplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - i;
                if (elapsed > 1712891782789L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // getView may return null. In that case nothing is added and no error is raised, so the
        // container stays as it was.
        if (view != null) {
            // addView appends, so whatever the container already holds stays in place under or
            // beside the splash view.
            container.addView(view);
        }
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the adapter through the base class's resetState. resetAd2 does exactly the same, so
     * the load callbacks can use either.
     */
    public static void resetAd(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        adapter.resetState();
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the message to the base class's reportLoadError, the single point where load
     * failures leave this adapter. notifyLoadError2 is identical.
     */
    public static void notifyLoadError(SplashAdAdapter adapter, String message) {
        long i = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetAd2(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        adapter.resetState();
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadError2(SplashAdAdapter adapter, String message) {
        long i = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the private splashAd field from outside the instance so the anonymous load callback
     * can store the ad. It returns the ad it was given, including null, although its only caller
     * passes a non-null ad.
     */
    public static KsSplashScreenAd setSplashAd(SplashAdAdapter adapter, KsSplashScreenAd ad) {
        long i = System.currentTimeMillis();
        adapter.splashAd = ad;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Each getAdListener variant returns adapter.adListener as it is, possibly null. The callbacks
     * use one variant for the null check and another for the call, and both read the same field.
     */
    public static AdListener5 getAdListener(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Each getAdKey variant returns the adapter's logTag, which the callbacks pass to LogUtils as
     * the log tag so every message from one adapter shares it.
     */
    public static String getAdKey(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener5 getAdListener2(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns whatever splashAd holds at the moment of the call. The load callback calls it right
     * after setSplashAd, so there it returns the ad just stored.
     */
    public static KsSplashScreenAd getSplashAd(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        KsSplashScreenAd splashAd = adapter.splashAd;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static AdListener5 getAdListener3(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * getAdListener4 is the variant the load callback uses to send onAdLoaded, after
     * getAdListener2 has checked the same field for null.
     */
    public static AdListener5 getAdListener4(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static String getAdKey2(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener5 getAdListener5(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getAdListener6(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getAdListener7(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static String getAdKey3(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdKey4(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * getAdKey5 supplies the tag for the skip log entry. Like every getAdKey variant, it only
     * reads logTag.
     */
    public static String getAdKey5(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdKey6(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener5 getAdListener8(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getAdListener9(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static String getAdKey7(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * getAdListener10 sends the close event from onSkippedAd, after getAdListener3 has checked the
     * same field for null.
     */
    public static AdListener5 getAdListener10(SplashAdAdapter adapter) {
        long i = System.currentTimeMillis();
        AdListener5 adListener5 = adapter.adListener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1712891782789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }
}
