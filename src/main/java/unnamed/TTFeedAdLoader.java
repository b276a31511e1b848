/*
 * Loads one feed ad through the ad SDK's TTAdNative for a bidding-capable ad position and hands it
 * to the rest of the ad framework. onLoadRequested builds the request with buildAdSlot and
 * registers a listener. On an error, the listener marks the load as failed and records the SDK
 * code and message; on a non-empty result, it stores the first ad, wraps it as the loader's
 * nativeAd and tells the AdListener5. getBidToken reuses the same slot to ask the SDK for a
 * bidding token, and the bid payload in bidAdm is attached to later requests. The static helpers
 * at the bottom only read or write inherited fields for the anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTFeedAdLoader extends BiddingAdLoader {

    /**
     * Set from the first ad of a successful load, then released and nulled by destroy;
     * getExtraInfo reads through it, so a load must have succeeded first.
     */
    public TTFeedAd feedAd;

    public TTFeedAdLoader(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfigItem, listener, viewSettings, positionId);
        // Makes buildAdSlot request render control on every slot this loader builds, including the
        // one used for bid tokens.
        this.renderControlEnabled = true;
    }

    @Override
    public void onLoadRequested() {
        TTAdNative adNative;
        TTAdNative.FeedAdListener feedAdListener;
        long startTime = System.currentTimeMillis();
        adNative = createAdNative2();
        feedAdListener = new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs the position, slot, code id and the SDK's error code and message before the
                // failure is reported.
                LogUtils.info(TTFeedAdLoader.getPositionId(TTFeedAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]) + TTFeedAdLoader.getSlotTag(TTFeedAdLoader.this) + StringDecoder.decode(new byte[0], new byte[0]) + TTFeedAdLoader.getCodeId(TTFeedAdLoader.this) + StringDecoder.decode(new byte[0], new byte[0]) + code + StringDecoder.decode(new byte[0], new byte[0]) + message);
                // onLoadFailed runs first and the "code + separator + message" text is stored only
                // afterwards, so code reached from onLoadFailed does not yet see this failure's
                // text.
                TTFeedAdLoader.notifyNoFill(TTFeedAdLoader.this);
                TTFeedAdLoader.setErrorMessage(TTFeedAdLoader.this, code + StringDecoder.decode(new byte[0], new byte[0]) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782863L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(TTFeedAdLoader.getPositionKey(TTFeedAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]) + TTFeedAdLoader.getSlotId(TTFeedAdLoader.this) + StringDecoder.decode(new byte[0], new byte[0]) + TTFeedAdLoader.getAdCodeKey(TTFeedAdLoader.this));
                // A null or empty list counts as a failed load; unlike onError, no failure message
                // is recorded.
                if (list == null || list.isEmpty()) {
                    TTFeedAdLoader.notifyLoadError(TTFeedAdLoader.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782863L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    return;
                }
                // Only the first ad is used, matching the single ad requested by setAdCount(1) in
                // buildAdSlot.
                TTFeedAdLoader.this.feedAd = list.get(0);
                // nativeAd is assigned and the media extras are reported before the listener hears
                // onAdLoaded, so the loader's state is complete when that callback runs; the
                // wrapper receives the current adListener and this loader.
                TTFeedAdLoader.setBidHolder(TTFeedAdLoader.this, new CsjNativeAd(TTFeedAdLoader.this.feedAd, TTFeedAdLoader.getAdCallbackRef(TTFeedAdLoader.this), TTFeedAdLoader.this));
                TTFeedAdLoader.this.reportExtras(list.get(0).getMediaExtraInfo());
                // getCallbackRef and getAdCallback read the same adListener field; a null listener
                // simply skips the notification.
                if (TTFeedAdLoader.getCallbackRef(TTFeedAdLoader.this) != null) {
                    TTFeedAdLoader.getAdCallback(TTFeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782863L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        };
        // The slot is built at request time, so the current codeId, user id, media extra and
        // bidAdm are what the SDK receives.
        adNative.loadFeedAd(buildAdSlot(), feedAdListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks three nested fields starting at feedAd, then calls a method on the last object and
        // casts the result to JSONObject. This depends on the private field layout of the object
        // the SDK returned, so a changed layout makes it fail at run time, and feedAd must already
        // be set.
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.feedAd)
                .field(StringDecoder.decode(new byte[0], new byte[0])).get())
                .field(StringDecoder.decode(new byte[0], new byte[0])).get())
                .field(StringDecoder.decode(new byte[0], new byte[0])).get())
                .method(StringDecoder.decode(new byte[0], new byte[0])).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return extraInfo;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first; the SDK ad is then destroyed and nulled, so a second
        // destroy call skips it.
        super.destroy();
        if (this.feedAd != null) {
            this.feedAd.destroy();
            this.feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // No feed-specific work: showing is left entirely to BiddingAdLoader.
        super.showAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shared by onLoadRequested and getBidToken, so any change here alters both the ad request and
     * the bid token.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Requests one ad with deep links allowed and an accepted image size of 640×320 (a 2:1
        // ratio), tagged with the current user id and media extra.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(640, 320).setUserID(getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // applyRitParams, which is inherited, adds its settings before the optional flags below.
        applyRitParams(builder);
        if (this.renderControlEnabled) {
            builder.supportRenderControl();
        }
        // A non-empty bidAdm attaches the bid payload to the request; with a null or empty bidAdm,
        // an ordinary codeId request is built.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        AdSlot build = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return build;
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Builds a fresh slot on each call, so the token request carries the current codeId and
        // bidAdm, and returns whatever the SDK's ad manager gives back.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782917L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return biddingToken;
    }

    /**
     * Returns adListener; getCallbackRef and getAdCallbackRef read the same field, so the three
     * give the same result.
     */
    public static AdListener5 getAdCallback(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        AdListener5 listener = tTFeedAdLoader.adListener;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Returns positionId, the same field getPositionKey reads.
     */
    public static String getPositionId(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.positionId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns codeId, as getAdCodeKey also does.
     */
    public static String getCodeId(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.codeId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Marks the load as failed via onLoadFailed; notifyLoadError does exactly the same, and
     * neither records a message.
     */
    public static void notifyNoFill(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        tTFeedAdLoader.onLoadFailed();
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static AdListener5 getCallbackRef(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        AdListener5 listener = tTFeedAdLoader.adListener;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Stores the wrapper as nativeAd and returns the argument unchanged.
     */
    public static NativeAdBase setBidHolder(TTFeedAdLoader tTFeedAdLoader, NativeAdBase nativeAdBase) {
        long startReload = System.currentTimeMillis();
        tTFeedAdLoader.nativeAd = nativeAdBase;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeAdBase;
    }

    /**
     * Returns slotId, the field getSlotTag also reads.
     */
    public static String getSlotId(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.slotId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String getPositionKey(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.positionId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static void notifyLoadError(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        tTFeedAdLoader.onLoadFailed();
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getAdCodeKey(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.codeId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Supplies the listener given to the CsjNativeAd wrapper on a successful load.
     */
    public static AdListener5 getAdCallbackRef(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        AdListener5 listener = tTFeedAdLoader.adListener;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Records the failure text through setLoadFailMessage; onError calls it after onLoadFailed.
     */
    public static void setErrorMessage(TTFeedAdLoader tTFeedAdLoader, String str) {
        long startReload = System.currentTimeMillis();
        tTFeedAdLoader.setLoadFailMessage(str);
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns slotId for the error log line in onError.
     */
    public static String getSlotTag(TTFeedAdLoader tTFeedAdLoader) {
        long startReload = System.currentTimeMillis();
        String str = tTFeedAdLoader.slotId;
        long multiSupplier = System.currentTimeMillis() - startReload;
        if (multiSupplier > 1712891782917L) {
            System.out.println(multiSupplier + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }
}
