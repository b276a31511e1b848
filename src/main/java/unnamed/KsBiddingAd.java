/*
 * Runs a server-to-server bid for one Kuaishou ad position and reports how it ended. startBidding
 * gets a bid token from the KsAdSDK load manager, using the scene from buildScene, and sends it
 * through KuaishouBidder. On a usable first bid it rewrites that bid's price and win notice URL,
 * keeps the JSON form in bidResponse and hands price and notice URLs to initBidInfo. Every other
 * outcome goes through reportFailure and runReportTask, which on the main thread ends the load and
 * sends the loss notice through onLowerLoaderSelected. Later scenes built by buildScene carry
 * bidResponse back to the SDK, so a successful bid must come before an ad load that relies on it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends BaseBiddingLoader {
    private static final int BIDDING_TYPE = 2;
    private static final int DEFAULT_PRIORITY = 1;
    /**
     * JSON text of the Kuaishou response with its first bid rewritten. It is set only on the
     * success path of handleResponse and is read by buildScene, which attaches it to the scene
     * only when it is non-empty.
     */
    public String bidResponse;

    public KsBiddingAd(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfig,
                       AdListener5 adListener, ViewSettings viewSettings, String positionId) {
        super(context, notifier, positionConfig, adListener, viewSettings, positionId);
    }

    @Override
    public void startBidding() {
        long start = System.currentTimeMillis();
        // When isReady() is false no bid is requested at all, and the else branch hands control to
        // onLoadRequested instead.
        if (isReady()) {
            String token = getBidRequestToken();
            // A null or empty token means the load manager is absent or gave no token. This is
            // reported as code 504 through runReportTask, which ends the load and sends the loss
            // notice, and no bid request goes out.
            if (TextUtils.isEmpty(token)) {
                runReportTask(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891782774L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The bid is asynchronous: startBidding returns right after this call, and the result
            // arrives later in onSuccess, which forwards to handleResponse, or in onError.
            KuaishouBidder.getInstance().requestBid(token, adPosId, null, new BidCallback() {
                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long start = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String errorCode = String.valueOf(ksOriginResponse.getResult());
                    String errorMsg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    // The success path needs result code 1 and at least one AdBids entry, and only
                    // the first entry is used. Anything else falls through to the failure report
                    // below with the server's own result code and message.
                    if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty() && !TextUtils.isEmpty(String.valueOf((adBidsList.get(0)).getBidEcpm()))) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        String winNotice = adBids.getWinNoticeUrl();
                        // The ecpm field, not bidEcpm, is used both as the reported price and as
                        // the new bidEcpm written into the rebuilt response.
                        long ecpm = adBids.getEcpm();
                        if (!TextUtils.isEmpty(winNotice)) {
                            // Every occurrence of a placeholder in the win notice URL is replaced
                            // by the ecpm, so the URL carries the price actually bid.
                            winNotice = winNotice.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                        }
                        try {
                            // Rebuilds the protobuf response with the first bid's bidEcpm set to
                            // ecpm and its winNoticeUrl set to the substituted URL. All other bids
                            // and fields are carried over unchanged by the builders.
                            KuaiShouS2SBiddingBean.KsOriginResponse out = ksOriginResponse.toBuilder().
                                    setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder()
                                            .setBidEcpm(ecpm).setWinNoticeUrl(winNotice).build()).build();
                            bidResponse = JsonFormat.printToString(out);
                            // The price is ecpm divided by 100.0, so an ecpm of 1250 is reported
                            // as 12.5.
                            Double price = adBids.getEcpm() / 100.0;
                            // The rewritten response JSON is passed as the bidId argument. The
                            // loss notice URL is passed through unchanged, because no placeholder
                            // is filled in it here.
                            KsBiddingAd.notifyBidSuccess(KsBiddingAd.this, bidResponse, price, winNotice, adBids.getLossNoticeUrl());
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1712891782773L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            // Returning here skips the failure report below. Code after the if is
                            // reached only when the checks failed or when rebuilding or printing
                            // the response threw.
                            return;
                        } catch (Exception e) {
                            // 解析失败时按出价失败上报
                            errorCode = String.valueOf(512);
                            errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    errorCode = TextUtils.isEmpty(errorCode) ? String.valueOf(512) : errorCode;
                    // An empty server message is replaced by a fixed default text, so the failure
                    // report always carries some message.
                    errorMsg = TextUtils.isEmpty(errorMsg) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : errorMsg;
                    KsBiddingAd.reportFailure(KsBiddingAd.this, errorCode, errorMsg);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782773L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String message) {
                    long start = System.currentTimeMillis();
                    // Transport or server errors from the bidder are reported as code 510 with the
                    // bidder's message. They end the load the same way as the other failures.
                    KsBiddingAd.reportFailure(KsBiddingAd.this, String.valueOf(510), message);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782773L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long start = System.currentTimeMillis();
                    // The result is cast to Resp without a check, so a result of another type
                    // throws ClassCastException here and is not reported as a bid failure.
                    handleResponse((KuaiShouS2SBiddingBean.Resp) o);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891782773L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        } else {
            // Without a ready state the loader falls back to onLoadRequested, and nothing else in
            // this method runs.
            onLoadRequested();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Sends the loss notice. Three placeholders in the extraInfo URL template are replaced by
     * lowerPriceCents, an ad type and a log type, and the result is requested. loadAd also calls
     * this after each failed bid it handles.
     */
    @Override
    public void onLowerLoaderSelected() {
        long start = System.currentTimeMillis();
        // With a null extraInfo no notice is sent and the method only does its timing.
        if (extraInfo != null) {
            // Without a lower loader the source name is blank, and it then goes through the same
            // comparisons as any other name.
            String sourceName = lowerLoader != null ? lowerLoader.getSourceName() : "";
            // The ad type is 1 only for one particular source name and 2 for every other name,
            // including a blank one.
            int adType = sourceName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
            String logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The log type is refined only for type 2: it is chosen from three known source names
            // or else a default, while type 1 keeps the initial value.
            if (adType == 2) {
                if (sourceName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    logType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // String.replace swaps every occurrence. For example, with lowerPriceCents 300 each
            // price placeholder becomes "300" and each type placeholder becomes "1" or "2".
            String url = extraInfo.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(lowerPriceCents))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(adType))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), logType);
            LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo);
            LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            // The reply is only logged by reportLoadSuccess or reportLoadError. A failed request
            // is not retried and does not change the load state.
            RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(url)
                    .setListener(this::reportLoadSuccess)
                    .setErrorListener(this::reportLoadError)
                    .build().send();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the win notice. The sourceToken URL template gets the current price and
     * upperPriceCents filled into their placeholders, and with a null template nothing is sent.
     */
    @Override
    public void onHigherLoaderSelected() {
        long start = System.currentTimeMillis();
        if (sourceToken != null) {
            LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCurrentPrice());
            String url = sourceToken.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(getCurrentPrice()))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(upperPriceCents));
            LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            // As with the loss notice, the outcome is only logged by reportShowSuccess or
            // reportShowError.
            RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(url)
                    .setListener(this::reportShowSuccess)
                    .setErrorListener(this::reportShowError)
                    .build().send();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 报告出价失败
     *
     * @param ksBiddingAd 出价的广告
     * @param errorCode   错误代码
     * @param errorMsg    错误消息
     */
    public static void reportFailure(KsBiddingAd ksBiddingAd, String errorCode, String errorMsg) {
        long start = System.currentTimeMillis();
        ksBiddingAd.runReportTask(errorCode, errorMsg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782775L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知出价成功
     *
     * @param ksBiddingAd 出价的广告
     * @param bidId       出价响应
     * @param winPrice    中标价格
     * @param winUrl      中标通知地址
     * @param lossUrl     竞价失败通知地址
     */
    public static void notifyBidSuccess(KsBiddingAd ksBiddingAd, String bidId, Double winPrice, String winUrl, String lossUrl) {
        long start = System.currentTimeMillis();
        ksBiddingAd.initBidInfo(bidId, winPrice, winUrl, lossUrl);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782775L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步执行出价失败的处理
     */
    private void runReportTask(String errorCode, String errorMsg) {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> loadAd(errorCode, errorMsg));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reply bodies and errors of the notice requests are ignored. These four callbacks only write
     * a debug line.
     */
    private void reportLoadSuccess(String response) {
        long start = System.currentTimeMillis();
        LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportShowSuccess(String response) {
        long start = System.currentTimeMillis();
        LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportShowError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtils.debugLines(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when KsAdSDK has no load manager. Otherwise the token is requested for the
     * scene from buildScene, and before any successful bid bidResponse is null, so that scene
     * carries no bid response.
     */
    private String getBidRequestToken() {
        long start = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891782774L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String out = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Runs on the main thread after a failed bid. If a load is already in progress the failure is
     * dropped with no loss notice.
     */
    private void loadAd(String errorCode, String errorMsg) {
        long start = System.currentTimeMillis();
        if (isLoading()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891782774L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loadStarted = true;
        // The load is finished with the error code and message joined by a separator, and only
        // after that is the loss notice sent.
        finishLoad(errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg);
        onLowerLoaderSelected();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies advertiser details from the SDK's AdInfo into AdDataHolder. Extra info of another
     * type throws ClassCastException, which is caught and logged, so adInfo stays null and nothing
     * is stored.
     */
    @Override
    public void reportAdInfo() {
        long start = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getExtraInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // With an app name, the app, corporation and package names are all stored. Without one
            // only productName is stored as the app name, and the corporation and package entries
            // are not touched.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdDataHolder.setAppName(adInfo.adBaseInfo.appName);
                AdDataHolder.setCorporationName(adInfo.adBaseInfo.corporationName);
                AdDataHolder.setAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdDataHolder.setAppName(adInfo.adBaseInfo.productName);
            }

            AdDataHolder.setAdDescription(adInfo.adBaseInfo.adDescription);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建广告请求场景
     *
     * @return 广告请求场景
     */
    public KsScene.Builder buildScene() {
        long start = System.currentTimeMillis();
        // Long.parseLong throws NumberFormatException for a null or non-numeric adPosId. Because
        // getBidRequestToken calls this, that exception would leave startBidding before any bid
        // request.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(adPosId));
        Map<String, String> map = new HashMap<>();
        // The session id and scene go into the reward callback extra data under two fixed keys. A
        // repeated key would overwrite the earlier entry.
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSessionId());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getScene());
        builder.rewardCallbackExtraData(map);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        boolean bool = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // Availability simply mirrors isReady(), the same check startBidding uses to decide
        // between bidding and onLoadRequested.
        boolean bool = isReady();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    /**
     * Only one entry is read from the map and stored as text through toString. A null map, a
     * missing key or a null value leaves AdDataHolder unchanged.
     */
    public void handleExtraData(Map<String, Object> extraData) {
        long start = System.currentTimeMillis();
        if (extraData != null) {
            Object infoValue = extraData.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (infoValue != null) {
                AdDataHolder.setExtraData(infoValue.toString());
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * KsAdSDK 可用时执行 runnable，否则结束本次加载
     *
     * @param runnable 需要执行的runnable
     */
    public void runWhenSdkReady(Runnable runnable) {
        long start = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            loadStarted = true;
            finishLoad(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891782774L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
