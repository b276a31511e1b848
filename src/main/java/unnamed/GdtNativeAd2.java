/*
 * Adapts the com.qq.e native unified ad SDK to the RewardVideoAdapter contract. onLoadRequested
 * builds a NativeUnifiedAD whose listener keeps the first returned NativeUnifiedADData, reports
 * its eCPM, applies its extra info, wraps it in a NativeAdWrapper2 stored in the inherited
 * nativeAd field, then sets hasAd and notifies adListener. Two nativeAd fields coexist: this
 * class's holds the raw SDK data used for bidding notices, app info, reflection, resume and
 * destroy, while the inherited one holds the wrapper that showAd(Activity) gives a callback chain.
 * Win and loss notices go out through showAd() and requestAdFromSource, and releaseAd destroys the
 * SDK object after the superclass cleans up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd2 extends RewardVideoAdapter {
    /**
     * Raw SDK ad data from the last successful load, null until onADLoaded stores it. The bidding,
     * app-info, resume and release paths check it for null first, but extractJson does not. It
     * shadows the inherited nativeAd, which is why the wrapper is written through a cast and read
     * through super.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * All arguments go straight to the superclass, and no SDK object exists until onLoadRequested
     * runs.
     */
    public GdtNativeAd2(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 callbackListener, ViewSettings mediaViewSettings, String positionId) {
        super(context, notifier, positionConfigItem, callbackListener, mediaViewSettings, positionId);
    }

    @Override
    public void onLoadRequested() {
        // The start time and threshold feed the elapsed-time check at the method's end, which
        // prints the elapsed milliseconds only when they exceed slotId_count. The same pattern
        // repeats in every method here.
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        NativeADUnifiedListener innerListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
                // A null or empty list ends the load through finishLoad, without calling
                // handleFailure, storing data or setting hasAd.
                if (adList == null || adList.isEmpty()) {
                    finishLoadEmpty(GdtNativeAd2.this);
                    if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first entry is used, and any further entries are ignored.
                setNativeAd(GdtNativeAd2.this, adList.get(0));
                // Price data is reported before the wrapper is built and before hasAd is set, so
                // bidding state is in place by the time the listener hears of the load.
                reportPrice(getNativeAd(GdtNativeAd2.this).getECPM(), getNativeAd(GdtNativeAd2.this).getECPMLevel());
                applyExtras(getNativeAd(GdtNativeAd2.this).getExtraInfo());
                // The wrapper carries the raw data, slot id, request message, position id and
                // listener. It goes into the inherited nativeAd field through setAdCallback, where
                // showAd(Activity) later attaches its callback chain.
                setAdCallback(GdtNativeAd2.this, new NativeAdWrapper2(getNativeAd(GdtNativeAd2.this), getSlotId(GdtNativeAd2.this), GdtNativeAd2.this.getRequest().buildMessage(), getPosId(GdtNativeAd2.this), getAdListener(GdtNativeAd2.this)));
                setAdLoaded(GdtNativeAd2.this, true);
                // getAdLoadListener and getCallbackListener both read adListener, so this is a
                // null check on the same listener that is notified next.
                if (getAdLoadListener(GdtNativeAd2.this) != null) {
                    getCallbackListener(GdtNativeAd2.this).onAdLoaded();
                }
                if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError error) {
                long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
                // fireRequest gets the same fixed arguments, an empty description, 0 and 3, for
                // every no-ad error, and runs before logging.
                fireRequest("", 0, 3);
                LogUtils.error(getLogTag(GdtNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                // finishLoad runs before handleFailure. The failure text joins the error code, a
                // decoded separator string and the error message.
                finishLoadFail(GdtNativeAd2.this);
                reportFailure(GdtNativeAd2.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // With a null or empty adUnitId the three-argument constructor is used; otherwise adUnitId
        // is passed as a fourth argument. context and posId come from the superclass.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(adUnitId) ? new NativeUnifiedAD(context, posId, innerListener) : new NativeUnifiedAD(context, posId, innerListener, adUnitId);
        nativeUnifiedAD.loadData(1);// 请求广告数量为1个
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd() {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        if (nativeAd != null) {
            // Tells the SDK this ad won, passing the inherited upperPriceCents. Without loaded
            // data nothing is sent.
            nativeAd.sendWinNotification(upperPriceCents);
        }
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        JSONObject resultJson = extractJson();
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resultJson;
    }

    /**
     * Walks three fields by reflection: one on the SDK data object, one on the object that field
     * holds, and a third looked up on the superclass of that inner object's class, which is then
     * cast to JSONObject. nativeAd must already be loaded, because nativeAd.getClass() throws
     * NullPointerException on null. A value that is not a JSONObject makes the cast throw
     * ClassCastException, and whatever FieldReader throws reaches getExtraInfo's caller.
     */
    public JSONObject extractJson() throws Throwable {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        Object adImpl, adInfo;
        // reads the SDK's internal objects by reflection down to the ad's JSON
        adImpl = FieldReader.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfo = FieldReader.getFieldValue(adImpl, adImpl.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object jsonObjectField = FieldReader.getFieldValue(adInfo, adInfo.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = (JSONObject) jsonObjectField;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public void showAd(Activity activity) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // super.nativeAd is the wrapper stored by setAdCallback, not the raw SDK data. Before a
        // successful load it is null, and only markShown runs.
        if (super.nativeAd != null) {
            // The chain is built over adListener with null as its second argument. The onAdShow
            // override calls the inherited behaviour and adds only the timing check.
            super.nativeAd.setCallback(new AdListenerChain(adListener, null) {
                @Override
                public void onAdShow() {
                    long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
                    super.onAdShow();
                    if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        // markShown runs whether or not a wrapper exists.
        markShown();
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasActivity() {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns true unconditionally, with no dependence on load state.
        return true;
    }

    @Override
    public AdView2 wrapCallback(AdView2 realAdView) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // App info is copied onto NativeAdStyle29 views before the superclass wraps the view.
        // Other view types go straight to super.wrapCallback.
        if (realAdView instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) realAdView);
        }
        AdView2 result;
        result = super.wrapCallback(realAdView);
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void releaseAd() {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // The superclass releases first, then the SDK data is destroyed. The field keeps its
        // reference afterwards.
        super.releaseAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reports true regardless of hasAd or nativeAd, so callers cannot use it to tell whether a
        // load succeeded.
        return true;
    }

    public void fillAppInfo(NativeAdStyle29 view) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // getAppMiitInfo is called up to five times, and the null check on its first result guards
        // the four setters. When nativeAd or that info is null, the view is left untouched.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            view.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            view.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            view.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            view.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestAdFromSource(String desc, int upPrice) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // The debug line records the request message, position id, desc and price. Then the SDK is
        // told this ad lost, with upPrice, the fixed value 1 and desc.
        if (nativeAd != null) {
            LogUtils.debugLines(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequest().buildMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + StringDecoder.decode(new byte[]{}, new byte[]{}) + upPrice);
            nativeAd.sendLossNotification(upPrice, 1, desc);
        }
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void resumeAd() {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        // The superclass resume runs before the SDK data is resumed, the same order as releaseAd.
        super.resumeAd();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static accessors let the anonymous listener read or write this adapter's fields. Each
     * wraps a single field access or call in the timing check.
     */
    public static String getSlotId(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        String toReturn = ad.slotId;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    public static void reportFailure(GdtNativeAd2 ad, String desc) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ad.handleFailure(desc);
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getPosId(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        String toReturn = ad.positionId;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    public static AdListener5 getAdListener(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        AdListener5 toReturn = ad.adListener;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    public static String getLogTag(GdtNativeAd2 ad) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        String toReturn = ad.logTag;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    /**
     * The cast to RewardVideoAdapter makes the assignment reach the inherited nativeAd rather than
     * this class's shadowing field of the same name. Returns the value it stored.
     */
    public static NativeAdBase setAdCallback(GdtNativeAd2 ad, NativeAdBase value) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ((RewardVideoAdapter) ad).nativeAd = value;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener5 getCallbackListener(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        AdListener5 toReturn = ad.adListener;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    /**
     * Sets the inherited hasAd flag and returns the given value unchanged.
     */
    public static boolean setAdLoaded(GdtNativeAd2 ad, boolean result) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ad.hasAd = result;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * getAdListener, getCallbackListener and getAdLoadListener all return the same adListener
     * field.
     */
    public static AdListener5 getAdLoadListener(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        AdListener5 toReturn = ad.adListener;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

    public static NativeUnifiedADData setNativeAd(GdtNativeAd2 ad, NativeUnifiedADData value) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ad.nativeAd = value;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * finishLoadFail and finishLoadEmpty both just call finishLoad. The split only tells the no-ad
     * and empty-list paths apart at the call site.
     */
    public static void finishLoadFail(GdtNativeAd2 ad) {
        long slotId_count = 1712891782951L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ad.finishLoad();
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void finishLoadEmpty(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        ad.finishLoad();
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads this class's raw SDK field, not the inherited wrapper. onADLoaded calls it right after
     * setNativeAd, so there it returns the entry just stored.
     */
    public static NativeUnifiedADData getNativeAd(GdtNativeAd2 ad) {
        long slotId_count = 1712891782952L, slotId_begin = System.currentTimeMillis(), slotId_current;
        NativeUnifiedADData toReturn = ad.nativeAd;
        if ((slotId_current = System.currentTimeMillis() - slotId_begin) > slotId_count) System.out.println(slotId_current + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toReturn;
    }

}
