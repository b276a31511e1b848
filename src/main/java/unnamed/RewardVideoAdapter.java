/*
 * Adapts a GDT rewarded-video source to the shared bidding loader: it chooses between a
 * server-to-server bid and a plain load, builds the SDK's RewardVideoAD, and reports price, errors
 * and tracking requests. When getPriceMode() is SOURCE_BIDDING and biddingMode is 1, startBidding
 * gets a buyer id from the SDK and passes it to GdtBidder. The async reply moves to the main
 * thread, where the first bid's token, price and notice URLs go to initBidInfo, or a failure ends
 * the load and fires the extraInfo request with type 4. Otherwise price and adUnitId are cleared
 * and the normal load starts. Tracking URLs held in extraInfo and sourceToken get their macros
 * replaced and are sent as Volley requests whose replies are only logged; subclasses supply
 * requestAdFromSource and showAd, which the ready callbacks call outside bidding mode 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for the GDT reward-video loaders; its fields are read during construction, so
 * positionConfig and the other superclass state must be set by the super constructor before the
 * field initializers below run.
 */
public abstract class RewardVideoAdapter extends BaseBiddingLoader {

    /**
     * Placeholder that fireRequest replaces with the index or price argument and
     * onHigherLoaderSelected replaces with upperPriceCents; a value of 0 is written as an empty
     * string, not "0".
     */
    private static final String            indexMacro       = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Placeholder that fireRequest replaces with its value argument, such as the hashed app id
     * from onLowerLoaderSelected or an empty string on bid failure.
     */
    private static final String            valueMacro       = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Placeholder that fireRequest replaces with its type argument: 1 when the lower loader is
     * selected, 4 when the bid fails.
     */
    private static final String            typeMacro        = StringDecoder2.decode(new byte[]{},
            new byte[]{});


    /**
     * Weak so the adapter does not keep an Activity alive; getActivity fills it lazily and refills
     * it once the referent has been collected.
     */
    public          WeakReference<Activity>           activityRef;
    /**
     * Read once at construction; only the value 1 enables the server-to-server bid path, the
     * tracking requests and the bid price in reportPrice, and isSupported returns exactly this
     * test.
     */
    public final    int                               biddingMode = AdConfigManager2.getInstance().getBidType();
    /** The position's sound: 1 muted, 0 the SDK's default (the GDT loaders read it as muteMode). */
    public final    int                               muteMode    = positionConfig != null && positionConfig.getMuted() ? 1 : 0;

    /**
     * The constructor resolves an Activity straight away, so activityRef is usually filled before
     * the first load; if none is found yet, later getActivity calls try again.
     */
    public RewardVideoAdapter(Context context,
                              BaseMessageNotifier notifier,
                              PositionConfigBean.PositionConfigItem adConfigItem,
                              AdListener5 listener,
                              ViewSettings viewSettings,
                              String requestId) {
        super(context, notifier, adConfigItem, listener, viewSettings, requestId);
        // The return value is ignored; the call is made only for its side effect of filling
        // activityRef.
        getActivity();
    }

    /**
     * Static bridge used from the anonymous bid callback so that it can call reportError on the
     * outer adapter; the message is passed through unchanged.
     */
    public static void dispatchError(RewardVideoAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.reportError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static bridge from the bid callback to finishLoad; failWith calls it before dispatchError,
     * so the load is ended before the error is reported.
     */
    public static void dispatchFinish(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static bridge that hands the winning bid to initBidInfo: token, price in currency units
     * (already divided by 100), then win and loss notice URLs.
     */
    public static void dispatchBidResult(RewardVideoAdapter adapter,
                                         String token,
                                         Double d,
                                         String winUrl,
                                         String lossUrl) {
        long startTime = System.currentTimeMillis();
        adapter.initBidInfo(token, d, winUrl, lossUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copies five fields of the ad's extra info into AdDataHolder: three are read from the
     * top-level object and two from a JSON object nested as a string inside it. Missing keys
     * become null through optString(key, null).
     */
    @Override
    public void reportAdInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            // If getExtraInfo returns anything other than a JSONObject, the cast throws, the catch
            // below handles it, and jSONObject stays null, so nothing is stored.
            JSONObject jSONObject2 = (JSONObject) getExtraInfo();
            if (jSONObject2 != null) {
                jSONObject = new JSONObject();
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        jSONObject2.optString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        jSONObject2.optString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        jSONObject2.optString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null));
                // The nested value is itself JSON text; if parsing it fails, the three fields
                // already copied stay in jSONObject and are still stored after the catch, while
                // the last two read as null.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.optString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                jSONObject.put(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        jSONObject3.optString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        jSONObject3.optString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null));
            }
            // The summary is logged only in debug mode; a null jSONObject logs a fixed text
            // instead of calling toString on null.
            if (AppBootstrap.isDebugMode()) {
                String string = logTag;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                sb.append(jSONObject != null ? jSONObject.toString() : StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                LogUtils.info(string, sb.toString());
            }
        } catch (Throwable th) {
            // The outer catch only logs the failure. This inner catch runs only if the logging
            // itself throws; it still stores the collected fields and then rethrows, so
            // AdDataHolder receives the same data on that path too.
            try {
                th.printStackTrace();
                LogUtils.error(null, StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            } catch (Throwable th2) {
                if (jSONObject != null) {
                    AdDataHolder.setFirstAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), null));
                    AdDataHolder.setSecondAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), null));
                    AdDataHolder.setThirdAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), null));
                    AdDataHolder.setFourthAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), null));
                    AdDataHolder.setFifthAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), null));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891782942L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th2;
            }
        }
        // Normal path, also reached after a caught failure: each of the five holder fields is set,
        // to null when its key is absent.
        if (jSONObject != null) {
            AdDataHolder.setFirstAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), null));
            AdDataHolder.setSecondAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), null));
            AdDataHolder.setThirdAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), null));
            AdDataHolder.setFourthAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), null));
            AdDataHolder.setFifthAdField(jSONObject.optString(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), null));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the sourceToken request sent by onHigherLoaderSelected; it logs a fixed
     * line under logTag and does not read the response body.
     */
    private void handleResponse(String str) {
        long startTime = System.currentTimeMillis();
        LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the extraInfo request sent by fireRequest; it writes one debug line under
     * a tag built from logTag.
     */
    private void handleVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        String str = logTag;
        LogUtils.debugLines(str + StringDecoder2.decode(new byte[]{},
                new byte[]{}), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reports a load error to the listener. Listeners that also implement AdErrorCallback get both
     * code and message in an AdSlotInfo; others get only the message through onAdFailed. A null
     * listener drops the error.
     */
    public void onAdError(int i, String str) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = this.adListener;
        if (listener != null) {
            if (listener instanceof AdErrorCallback) {
                ((AdErrorCallback) listener).dispatch(new AdSlotInfo(i,
                        str));
            } else {
                listener.onAdFailed(str);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared constants. getPriceMode() is compared with SOURCE_BIDDING (5) to choose the bidding
     * path, and NO_VALUE matches the -1 that reportPrice treats as "no ecpm".
     */
    public interface AdState {
        int NO_VALUE         = -1;
        int SOURCE_BIDDING   = 5;
        int STATE_INIT       = 1;
        int STATE_REQUESTING = 2;
        int STATE_LOADED     = 3;
        int STATE_FAILED     = 4;
    }

    /**
     * Chooses the loading path. Only price mode SOURCE_BIDDING with biddingMode 1 runs the
     * server-to-server bid; every other combination clears adUnitId and price and goes straight to
     * onLoadRequested.
     */
    @Override
    public void startBidding() {
        long startTime = System.currentTimeMillis();
        // i serves as a flag: it starts at 1 and drops to 0 when biddingMode is not 1, so the
        // branch below amounts to biddingMode == 1.
        int i = 1;
        if (getPriceMode() == AdState.SOURCE_BIDDING) {
            if (this.biddingMode != 1) {
                i = 0;
            }
            if (i != 0) {
                // The buyer id is requested from the GDT SDK with an empty option map; an empty
                // result ends the load in the else branch below without sending a bid.
                final String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (!TextUtils.isEmpty(buyerId)) {
                    // The bid request is asynchronous. Its callbacks may arrive on another thread,
                    // so both the response and the failure paths are posted to the main thread
                    // before they touch adapter state.
                    GdtBidder.getInstance().requestBid(getSlotId(), posId, buyerId, null, new BidCallback() {
                        // Runs on the main thread. It ends the load first, then reports "code +
                        // separator + message", then fires the extraInfo tracking request with an
                        // empty value, index 0 (written as empty) and type 4.
                        private void failWith(String code, String msg) {
                            long startTime = System.currentTimeMillis();
                            dispatchFinish(RewardVideoAdapter.this);
                            dispatchError(RewardVideoAdapter.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                            fireRequest("", 0, 4);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Moves failWith onto the main thread; the caller returns without waiting
                        // for it.
                        private void postFailure(String code, String msg) {
                            long startTime = System.currentTimeMillis();
                            ThreadUtils2.runOnMainThread(() -> failWith(code, msg));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        // Uses only the first bid of the first seat. Price arrives in cents and is
                        // divided by 100, so a bid of 1250 becomes 12.5. Any exception while
                        // reading the bid is swallowed and falls through to the failure path
                        // below.
                        private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                            long startTime = System.currentTimeMillis();
                            final String token = resp.getToken();
                            List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                            if (!seatbidList.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                if (!bidList.isEmpty()) {
                                    final GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    try {
                                        if (String.valueOf(bid.getPrice()) != null) {
                                            Double d = bid.getPrice() / 100.0;
                                            final String nurl = bid.getNurl();
                                            final String lurl = bid.getLurl();
                                            dispatchBidResult(RewardVideoAdapter.this, token, d, nurl, lurl);

                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1712891782941L) {
                                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return;
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                            // Default failure code when no usable bid came back; a non-empty nbr
                            // from the response replaces it.
                            String code = String.valueOf(512);
                            String msg = StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            // The reason code is matched against a fixed set of known values, and
                            // a matching one appends its own text to msg; an unknown nbr still
                            // becomes the code but keeps the base message.
                            if (!TextUtils.isEmpty(resp.getNbr())) {
                                String nbr = resp.getNbr();
                                code = nbr;
                                if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(nbr)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{},
                                            new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder2.decode(new byte[]{},
                                        new byte[]{}).equals(code)) {
                                    msg = msg + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                            }
                            final String finalCode = code;
                            final String finalMsg = msg;
                            // Failure is posted to the main thread like success, so finishLoad,
                            // reportError and fireRequest run in the same thread as the bid
                            // result.
                            postFailure(finalCode,
                                    finalMsg);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        // Runs handleBidResponse on the main thread, so initBidInfo and the
                        // failure path see adapter state on one thread.
                        public void onResponse(final GDTS2SBiddingBean.Resp resp) {
                            long startTime = System.currentTimeMillis();
                            ThreadUtils2.runOnMainThread(() -> handleBidResponse(resp));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        // Network or SDK errors from the bidder are reported with code 510 and the
                        // bidder's own message, distinct from the 512 used for an empty bid.
                        @Override
                        public void onError(String str) {
                            long startTime = System.currentTimeMillis();
                            postFailure(String.valueOf(510),
                                    str);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        // Assumes the bidder delivers a GDTS2SBiddingBean.Resp; any other type
                        // throws a ClassCastException here.
                        @Override
                        public void onSuccess(Object response) {
                            long startTime = System.currentTimeMillis();
                            onResponse((GDTS2SBiddingBean.Resp) response);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891782941L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    // With no buyer id no bid can be built, so the error is reported and the load
                    // finished directly on the current thread, and the method returns early.
                    reportError(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                    finishLoad();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891782941L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            } else {
                // Without bidding, the stale bid state is cleared so that reportPrice and later
                // steps do not reuse a price from an earlier round.
                this.adUnitId = null;
                this.price = null;
                onLoadRequested();
            }
        } else {
            this.adUnitId = null;
            this.price = null;
            onLoadRequested();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When this loader is chosen over a lower one, it fires the extraInfo tracking request with
     * the hashed app id as value, lowerPriceCents as index and type 1.
     */
    @Override
    public void onLowerLoaderSelected() {
        long startTime = System.currentTimeMillis();
        fireRequest(HashUtils2.hashString(DeviceInfo4.getAppId()), this.lowerPriceCents, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the extraInfo tracking URL after macro replacement, and only when extraInfo is set,
     * the price mode is SOURCE_BIDDING and biddingMode is 1; any other case returns without a
     * request.
     */
    public void fireRequest(String value, int index, int type) {
        long startTime = System.currentTimeMillis();
        if (this.extraInfo == null || getPriceMode() != AdState.SOURCE_BIDDING || this.biddingMode != 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782942L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: index 0, value "" and type 4 write an empty string for the index macro, an
        // empty value and "4" for the type macro. The result is stored back into extraInfo, so a
        // later call works on the already substituted text.
        this.extraInfo = this.extraInfo.replace(indexMacro, index == 0 ? "" : String.valueOf(index)).replace(valueMacro, value).replace(typeMacro, String.valueOf(type));
        String header = logTag;
        LogUtils.debugLines(header + StringDecoder2.decode(new byte[]{},
                new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.extraInfo);
        // The request is sent with the application context; its success goes to logRequest and its
        // error to handleVolleyError, and both only log.
        RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(this.extraInfo).setListener(response -> logRequest(response)).setErrorListener(error -> handleVolleyError(error)).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for fireRequest's tracking request; it logs a fixed line under logTag and
     * does not read the response.
     */
    private void logRequest(String str) {
        long startTime = System.currentTimeMillis();
        String header = logTag;
        LogUtils.debugLines(header + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the sourceToken request from onHigherLoaderSelected; it logs one fixed
     * line under logTag.
     */
    private void logVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        String str = logTag;
        LogUtils.debugLines(str, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When a higher loader wins over this one, it sends the sourceToken URL with its index macro
     * set to upperPriceCents (empty when 0), under the same bidding conditions as fireRequest.
     * Like fireRequest, it stores the substituted URL back into the field.
     */
    @Override
    public void onHigherLoaderSelected() {
        long startTime = System.currentTimeMillis();
        if (this.sourceToken != null && getPriceMode() == AdState.SOURCE_BIDDING && this.biddingMode == 1) {
            this.sourceToken = this.sourceToken.replace(indexMacro,
                    this.upperPriceCents == 0 ? "" : String.valueOf(this.upperPriceCents));
            RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(this.sourceToken).setListener(response -> handleResponse(response)).setErrorListener(error -> logVolleyError(error)).build().send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when getActivity can resolve an Activity; as a side effect it may fill or refresh
     * activityRef.
     */
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        boolean hasActivity = getActivity() != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return hasActivity;
    }

    /**
     * Wraps the given view in a NativeAdWrapper3 and returns the new wrapper in its place.
     */
    @Override
    public AdView2 wrapCallback(AdView2 view) {
        long startTime = System.currentTimeMillis();
        NativeAdWrapper3 wrapper = new NativeAdWrapper3(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return wrapper;
    }

    /**
     * True only for biddingMode 1. The ready callbacks below act on their own only when this is
     * false.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        boolean supported = this.biddingMode == 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * Takes one string entry from the map and stores it in AdDataHolder; a null map, a missing key
     * or a non-String value leaves the holder unchanged.
     */
    public void applyExtras(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                AdDataHolder.setExtraData((String) obj);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the app id reported by the notifier, which is passed to the bidder as the first
     * argument of requestBid. The notifier must be a GdtAdInitializer, or the cast throws.
     */
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String reportAndGetAppId = ((GdtAdInitializer) getNotifier()).reportAndGetAppId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reportAndGetAppId;
    }

    /**
     * Lets AdSourceMapper pick the source type for this adapter instance.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceMapper.resolveSourceType(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Wraps the listener in a ForwardingViewWrapper and returns the wrapper.
     */
    @Override
    public AdListener wrapListener(AdListener adListener) {
        long startTime = System.currentTimeMillis();
        ForwardingViewWrapper wrapper = new ForwardingViewWrapper(adListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Returns true in every case; this adapter adds no validity check of its own.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Chooses the price source by mode. Outside SOURCE_BIDDING, ecpmLevel is parsed as a number
     * ("8.5" gives 8.5) and a null or unparsable value is ignored. With bidding mode 1, the stored
     * bid price is used if present. Otherwise ecpm is read as cents (350 gives 3.5), and -1 means
     * no price.
     */
    public void reportPrice(int ecpm, String ecpmLevel) {
        long startTime = System.currentTimeMillis();
        if (getPriceMode() != AdState.SOURCE_BIDDING) {
            try {
                setPrice(Double.valueOf(ecpmLevel));
            } catch (Exception unused) {
            }
        } else if (this.biddingMode == 1) {
            if (this.price != null) {
                setPrice(this.price);
            }
        } else if (ecpm != -1) {
            setPrice(ecpm / 100.0d);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached Activity while it is still alive. Otherwise it looks up the Activity
     * behind the context, falls back to the top Activity, and caches the result.
     */
    public Activity getActivity() {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            Activity activity = this.activityRef.get();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782941L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
        if (activityByContext == null) {
            activityByContext = ActivityUtils.getTopActivity();
        }
        // The reference is stored even when both lookups return null; its empty get() makes the
        // next call search again.
        this.activityRef = new WeakReference<>(activityByContext);
        Activity activity2 = this.activityRef.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return activity2;
    }

    /**
     * After the base handling, an adapter that has loaded and is outside bidding mode 1 requests
     * from its source. The first argument is one of two labels, picked by the lower loader's
     * source name; the second is lowerPriceCents.
     */
    @Override
    public void onLowerLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onLowerLoaderReady(adLoader);
        if (isLoaded() && !isSupported()) {
            requestAdFromSource(adLoader.getSourceInfo().getSourceName().equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}), this.lowerPriceCents);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the base handling, an adapter that has loaded and is outside bidding mode 1 shows its
     * ad at once when a higher loader becomes ready.
     */
    @Override
    public void onHigherLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onHigherLoaderReady(adLoader);
        if (isLoaded() && !isSupported()) {
            showAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782942L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the SDK ad using one of four constructors. muteMode 1 gives muteSetting false and 0
     * leaves it null. Muted: the four-argument form with false, or the five-argument form with
     * false plus deviceId. Not muted: the three-argument form, or the five-argument form with true
     * when a deviceId is given.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String deviceId) {
        long startTime = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD;
        Boolean muteSetting = null;

        if (this.muteMode != 0) {
            muteSetting = !(this.muteMode == 1);
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (muteSetting == null) {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, muteSetting);
            }
        } else if (muteSetting != null) {
            rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, muteSetting, deviceId);
        } else {
            rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, true, deviceId);
        }

        // Server-side reward verification is attached to every ad built here, carrying the user id
        // and custom data taken from the loader.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(getCustomData())
                .build());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782941L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /** The host came back to the foreground: the native loaders resume their ad's video. */
    public void resumeAd() {
    }

    /**
     * Called from onLowerLoaderReady with a source label and lowerPriceCents; subclasses start
     * their own source's load here.
     */
    public abstract void requestAdFromSource(String str, int i);

    /**
     * Called from onHigherLoaderReady once the ad has loaded outside bidding mode 1; subclasses
     * display their loaded ad here.
     */
    public abstract void showAd();
}
