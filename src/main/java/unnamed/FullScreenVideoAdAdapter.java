/*
 * Adapts the KsAdSDK full-screen video ad API to the app's bidding ad base class by requesting one
 * ad, keeping it, showing it and relaying its events to a shared listener. onLoadRequested hands
 * requestAd to the inherited runWhenSdkReady. The load callback then either stores the first
 * returned ad, passes its media extra info to handleExtraData and fires onAdLoaded, or ends the
 * load and records an error. showAd later attaches an interaction listener to that stored ad and
 * starts playback in portrait. The anonymous callbacks reach the inherited positionId, adListener,
 * finishLoad and recordError through the static helper methods, each of which takes the adapter as
 * an explicit argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Extends KsBiddingAd, from which the adapter inherits positionId, adListener, finishLoad,
 * recordError, buildScene, handleExtraData and runWhenSdkReady.
 */
public class FullScreenVideoAdAdapter extends KsBiddingAd
{
    /**
     * Holds the loaded ad and stays null until onFullScreenVideoAdLoad receives a usable list.
     * Only setFullScreenVideoAd writes it, so each successful load replaces the previous ad, while
     * a failed load leaves any earlier ad in place.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Passes the message to the inherited recordError. The load-success callback calls it right
     * after finishLoadWithoutAd when the SDK returned no usable ad.
     */
    public static void reportLoadFailure(FullScreenVideoAdAdapter adapter, String decode) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.recordError(decode);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Returns the inherited positionId, which the load-success callback passes as the first
     * argument of LogUtils.error.
     */
    public static String getPosIdForLoad(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Stores the given ad as the current ad and returns it unchanged. Its only caller passes
     * list.get(0) after checking that the list and that element are non-null, so this method never
     * stores null.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(final FullScreenVideoAdAdapter fullScreenVideoAdAdapter, final KsFullScreenVideoAd fullScreenVideoAd) {
        final long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdAdapter.fullScreenVideoAd = fullScreenVideoAd;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return fullScreenVideoAd;
    }
    
    /**
     * Reads positionId for the play-start log line. Like the other getPosIdFor helpers, it only
     * reads the field and changes nothing.
     */
    public static String getPosIdForPlayStart(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Reads positionId for the skip log line.
     */
    public static String getPosIdForSkip(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Reads positionId for the play-error log line.
     */
    public static String getPosIdForPlayError(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Passes every argument unchanged to KsBiddingAd. The adapter sets no state of its own here,
     * so fullScreenVideoAd stays null until a load succeeds.
     */
    public FullScreenVideoAdAdapter(final Context context, final BaseMessageNotifier baseMessageNotifier, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener5 adListener5, final ViewSettings viewSettings, final String positionId) {
        super(context, baseMessageNotifier, positionConfigItem, adListener5, viewSettings, positionId);
    }
    
    /**
     * Reads positionId for the click log line.
     */
    public static String getPosIdForClick(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Reads positionId for the dismiss log line.
     */
    public static String getPosIdForDismiss(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Returns the stored ad. The load callback calls it right after setFullScreenVideoAd, so the
     * value is never null there.
     */
    public static KsFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final KsFullScreenVideoAd fullScreenVideoAd = adapter.fullScreenVideoAd;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return fullScreenVideoAd;
    }
    
    /**
     * Ends the load through the inherited finishLoad when the SDK reported success but delivered
     * no usable ad. finishLoadWithError makes the same call on the SDK error path.
     */
    public static void finishLoadWithoutAd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.finishLoad();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Every AdListener5 getter in this class returns the same inherited adListener field. A null
     * check made through one getter therefore guards the call made through another, and this
     * getter serves the play-start check.
     */
    public static AdListener5 getPlayStartListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the null check in the dismiss callback.
     */
    public static AdListener5 getDismissListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the onPlayEnd call that follows the play-end check.
     */
    public static AdListener5 getPlayEndListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the null check in the play-end callback.
     */
    public static AdListener5 getPlayEndListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the null check in the skip callback.
     */
    public static AdListener5 getSkipListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the onSkippedVideo call that follows the skip check.
     */
    public static AdListener5 getSkipListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Passes its text to recordError, as reportLoadFailure does. The SDK error callback builds
     * that text by joining the code, a decoded string and the message.
     */
    public static void reportErrorMessage(FullScreenVideoAdAdapter adapter, String decode) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.recordError(decode);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Reads positionId for the play-end log line.
     */
    public static String getPosIdForPlayEnd(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Returns adListener for the onAdClicked call that follows the click check.
     */
    public static AdListener5 getAdClickListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the null check before onAdLoaded is fired.
     */
    public static AdListener5 getLoadListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the null check in the click callback.
     */
    public static AdListener5 getClickListenerRef(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Builds the request from the inherited buildScene and asks the SDK load manager for a
     * full-screen video ad. Results arrive later on the anonymous listener, so this method returns
     * before any ad is stored.
     */
    private void requestAd() {
        final long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            // Handles an SDK load failure by logging the code and message under the position id,
            // ending the load and then recording the failure. For example, code 5 with message m
            // is recorded as "5", then a decoded string, then m.
            @Override
            public void onError(final int code, final String message) {
                final long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(getPosIdForLoadError(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}) + code + StringDecoder2.decode(new byte[] {}, new byte[] {}) + message);
                finishLoadWithError(FullScreenVideoAdAdapter.this);
                reportErrorMessage(FullScreenVideoAdAdapter.this, code + StringDecoder2.decode(new byte[] {}, new byte[] {}) + message);
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712891782781L) {
                    System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            
            // Handles load success, using only the first list element and ignoring any further
            // ads. A null list, an empty list or a null first element all take the else branch,
            // which ends the load and records an error instead of firing onAdLoaded.
            @Override
            public void onFullScreenVideoAdLoad(@Nullable final List<KsFullScreenVideoAd> list) {
                final long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(getPosIdForLoad(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setFullScreenVideoAd(FullScreenVideoAdAdapter.this, list.get(0));
                    // Hands the new ad's media extra info to the inherited handleExtraData before
                    // any listener is told that the ad loaded.
                    handleExtraData(getFullScreenVideoAd(FullScreenVideoAdAdapter.this).getMediaExtraInfo());
                    // onAdLoaded fires only when an adListener is set. Without one, the ad is
                    // still stored and showAd can still use it.
                    if (getLoadListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getLoadListener(FullScreenVideoAdAdapter.this).onAdLoaded();
                    }
                }
                else {
                    // On this path the load is ended first and the error is recorded second, the
                    // same order as in onError.
                    finishLoadWithoutAd(FullScreenVideoAdAdapter.this);
                    reportLoadFailure(FullScreenVideoAdAdapter.this, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712891782781L) {
                    System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
            
            // Receives a result list too, but does nothing with it; the stored ad comes only from
            // onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable final List<KsFullScreenVideoAd> list) {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712891782781L) {
                    System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Returns adListener for the onPlayStart call that follows the play-start check.
     */
    public static AdListener5 getPlayStartListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Reads positionId for the load-error log line.
     */
    public static String getPosIdForLoadError(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final String positionId = adapter.positionId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return positionId;
    }
    
    /**
     * Returns adListener for the onAdLoaded call that follows the load check.
     */
    public static AdListener5 getLoadListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782783L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Ends the load through the inherited finishLoad on the SDK error path. Its body matches
     * finishLoadWithoutAd.
     */
    public static void finishLoadWithError(FullScreenVideoAdAdapter adapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        adapter.finishLoad();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Returns adListener for the onAdClosed call made after onAdDismissed.
     */
    public static AdListener5 getCloseListener(FullScreenVideoAdAdapter adapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Returns adListener for the onAdDismissed call in the dismiss callback.
     */
    public static AdListener5 getDismissListener(FullScreenVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = adapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }
    
    /**
     * Defers the SDK request by passing requestAd to the inherited runWhenSdkReady instead of
     * calling it directly.
     */
    @Override
    public void onLoadRequested() {
        long currentTimeMillis = System.currentTimeMillis();
        this.runWhenSdkReady(() -> this.requestAd());
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Returns the ad's AdInfo and requires an earlier successful load. With fullScreenVideoAd
     * still null, getClass throws NullPointerException; a failed lookup makes getDeclaredField
     * throw NoSuchFieldException. Both reach the caller through the throws clause.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK keeps its AdInfo in a private field, so it is read by reflection
        final Field declaredField = this.fullScreenVideoAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // Without setAccessible, Field.get on a non-public field throws IllegalAccessException.
        declaredField.setAccessible(true);
        // The cast is checked only at run time, so a field holding another type throws
        // ClassCastException here.
        final AdInfo adInfo = (AdInfo)declaredField.get(this.fullScreenVideoAd);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return adInfo;
    }
    
    /**
     * Shows the ad only when one is stored, the SDK still reports it enabled and an activity is
     * supplied. Otherwise it returns silently, notifying no listener and recording no error.
     */
    @Override
    public void showAd(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenVideoAd != null && this.fullScreenVideoAd.isAdEnable() && activity != null) {
            // Disables landscape, so the ad plays in portrait.
            final KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // The interaction listener is attached before showFullScreenVideoAd so that this
            // showing's callbacks reach it. Each call to showAd installs a fresh listener on the
            // same stored ad.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                // Logs the click under the position id and forwards it to adListener when one is
                // set.
                @Override
                public void onAdClicked() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForClick(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (getClickListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getAdClickListener(FullScreenVideoAdAdapter.this).onAdClicked();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782781L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
                
                // On dismissal, sends two events in order to the same adListener, onAdDismissed
                // and then onAdClosed, both behind a single null check.
                @Override
                public void onPageDismiss() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForDismiss(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (getDismissListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getDismissListener(FullScreenVideoAdAdapter.this).onAdDismissed();
                        getCloseListener(FullScreenVideoAdAdapter.this).onAdClosed();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782781L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
                
                // Logs a skip and forwards onSkippedVideo to adListener when one is set.
                @Override
                public void onSkippedVideo() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForSkip(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (getSkipListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getSkipListener(FullScreenVideoAdAdapter.this).onSkippedVideo();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782782L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
                
                // Logs the end of playback and forwards onPlayEnd to adListener when one is set.
                @Override
                public void onVideoPlayEnd() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForPlayEnd(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (getPlayEndListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getPlayEndListener(FullScreenVideoAdAdapter.this).onPlayEnd();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782782L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
                
                // Play errors are only logged, with the code and extra value joined by decoded
                // strings. No listener method is called for this event.
                @Override
                public void onVideoPlayError(final int code, final int extra) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForPlayError(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}) + code + StringDecoder2.decode(new byte[] {}, new byte[] {}) + extra);
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782782L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
                
                // Logs the start of playback and forwards onPlayStart to adListener when one is
                // set.
                @Override
                public void onVideoPlayStart() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    LogUtils.info(getPosIdForPlayStart(FullScreenVideoAdAdapter.this), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (getPlayStartListenerRef(FullScreenVideoAdAdapter.this) != null) {
                        getPlayStartListener(FullScreenVideoAdAdapter.this).onPlayStart();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1712891782782L) {
                        System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
            // Starts playback in the given activity with the portrait config built above.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, build);
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * Returns true whether or not an ad has loaded; the real readiness check happens in showAd.
     */
    @Override
    public boolean isAvailable() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }
    
    /**
     * Also returns true in every case, with no dependence on the adapter's state.
     */
    public boolean isAdCacheable() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712891782782L) {
            System.out.println(n + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }
}
