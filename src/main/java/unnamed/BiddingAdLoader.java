/*
 * Runs a server-side bid for one ad slot and then builds the ad SDK request that carries the
 * winning bid. startBidding either falls back to a plain load or asks the bidding client for a bid
 * using the subclass's token. A good response stores its markup in bidAdm and passes price and
 * notice lists to initBidInfo; any failure goes through reportBidFailure, which ends the load and
 * fires loss notices. Later, onHigherLoaderSelected and onLowerLoaderSelected send notice requests
 * from the stored URL lists, and buildAdSlot puts bidAdm, render control and rit parameters on the
 * slot sent to the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses supply the bid token; this class handles the bid round trip, the notice requests and
 * the slot construction shared by the concrete ad formats.
 */
public abstract class BiddingAdLoader extends BaseBiddingLoader {

    /**
     * Bid markup from the latest successful response, null until one arrives; reportLoadStart
     * rewrites a placeholder in it and buildAdSlot attaches it when non-empty.
     */
    public String bidAdm;
    /**
     * When true, buildAdSlot adds the SDK's render-control option; it stays false unless a
     * subclass or caller sets it.
     */
    public boolean renderControlEnabled;


    public BiddingAdLoader(Context context, BaseMessageNotifier messageNotifier, PositionConfigBean.PositionConfigItem adConfig, AdListener5 listener, ViewSettings viewSettings, String slotId) {
        super(context, messageNotifier, adConfig, listener, viewSettings, slotId);
    }

    /**
     * 开始进行加载
     */
    @Override
    public void startBidding() {
        // Loaders that are not server bidding skip the auction entirely and go straight to the
        // normal load request.
        if (!isServerBidding()) {
            onLoadRequested();
            return;
        }
        // With no token no bid request is sent, and the load fails with code 504.
        if (TextUtils.isEmpty(getBidToken())) {
            reportBidFailure(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The client may call back off the main thread, so a response is moved to the main thread
        // before handling; errors reach the main thread through reportBidFailure.
        BidCallback callback = new BidCallback() {
            public void onResponse(CSJS2SBiddingBean.Resp resp) {
                ThreadUtils2.runOnMainThread(() -> handleResponse(resp));
            }

            @Override
            public void onSuccess(Object o) {
                // The payload is assumed to be a bid response; any other type throws
                // ClassCastException here.
                onResponse((CSJS2SBiddingBean.Resp) o);
            }

            @Override
            public void onError(String msg) {
                // 上报失败
                String errMsg = msg;
                // An empty error text is replaced with a fixed message so the failure report
                // always carries some detail.
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                // Transport-level failures are all reported with code 510.
                reportBidFailure(String.valueOf(510), errMsg);
            }

            private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                String errCode = String.valueOf(resp.getStatusCode());
                // The status is compared as text against a fixed success code; 512 is used only
                // when the text comes out empty.
                errCode = TextUtils.isEmpty(errCode) ? String.valueOf(512) : errCode;
                bidAdm = resp.getAdm();
                // Success needs both the matching status and non-empty markup; anything else falls
                // through to the failure report below with the response's own status code.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(errCode) && !TextUtils.isEmpty(bidAdm)) {
                    // 上报成功
                    try {
                        // The price is parsed from its string form; a parse or serialization error
                        // lands in the catch and turns the result into a 512 failure. Example: a
                        // price of 1500 becomes 1500.0.
                        Double priceCents = Double.parseDouble(String.valueOf(resp.getPrice()));
                        ProtocolStringList winStringList = resp.getWinNoticeUrlList();
                        ProtocolStringList loseStringList = resp.getLossNoticeUrlList();
                        // Win and loss URL lists are serialized to JSON array strings, such as
                        // ["u1","u2"], which the notice methods later read back with
                        // JSON.parseArray.
                        BiddingAdLoader.reportBidPrice(BiddingAdLoader.this, bidAdm, priceCents, JSON.toJSONString(winStringList), JSON.toJSONString(loseStringList));
                        // Returning here keeps the failure report below from also running after a
                        // successful bid.
                        return;
                    } catch (Exception e) {
                        errCode = String.valueOf(512);
                    }
                }

                String detailMsg = resp.getDesc();
                reportBidFailure(errCode, TextUtils.isEmpty(detailMsg) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : detailMsg);
            }
        };

        // The keep-alive setting chooses between the two client calls; both get the same token,
        // positionId, codeId and callback, and the keep-alive path passes null as its extra
        // argument.
        if (AdConfigManager2.getInstance().isKeepAlive()) {
            CsjBiddingClient.InstanceHolder.instance.requestBidWithIp(getBidToken(), positionId, codeId, null, callback);
        } else {
            CsjBiddingClient.InstanceHolder.instance.requestBid(getBidToken(), positionId, codeId, callback);
        }
    }



    /**
     * 替换竞价数据中的价格并记录日志
     */
    @Override
    public void reportLoadStart() {
        // Converts the stored upper price by dividing by 1000 and then by 100. Example: 250000
        // becomes 2.5.
        double priceCent = upperPriceCents / 1000d / 100d;
        boolean skipAds = AdConfigManager2.getInstance().shouldSkipAds();
        // The price is put into the markup only when ads are not being skipped and a bid was
        // received; otherwise only a log line is written.
        if (!skipAds && bidAdm != null) {
            // String.replace swaps every occurrence of the placeholder, not just the first.
            bidAdm = bidAdm.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(priceCent));
            LogUtils.debugLines(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPrice() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + DeviceInfo4.getAppId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priceCent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debugLines(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPrice() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + DeviceInfo4.getAppId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 总是上报
        super.reportLoadStart();

    }

    /**
     * 通知地址请求失败
     *
     * @param errors
     */
    private void reportFailure(final VolleyError errors) {
        // Only logs; it is the error listener for the notice requests sent by
        // onHigherLoaderSelected.
        LogUtils.debugLines(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public TTAdNative createAdNative2() {
        // Each call creates a new SDK loader bound to this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * 获取token
     * 如果需要取得token，则获取
     *
     * @return
     */
    public abstract String getBidToken();

    /**
     * 从附加数据中解析广告信息并保存
     */
    @Override
    public void reportAdInfo() {
        // Declared outside the try so the finally block still copies fields when a later put
        // throws after the inner object was parsed.
        JSONObject innerJson = null;
        try {
            // A non-JSONObject extra value throws ClassCastException, which is caught below like
            // any parse error.
            JSONObject json = (JSONObject) getExtraInfo();
            if (json != null && json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // 之后就是解析
                innerJson = new JSONObject(json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));

                // Copies two top-level values into the inner object; keys missing from the outer
                // object yield null.
                innerJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                innerJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            // On any failure, logs and records the ad object's class name, but only when getAdData
            // is overridden to return something, since the base version returns null.
            LogUtils.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (getAdData() != null) {
                // 记录广告对象的类型
                AdDataHolder.setExtraData(getAdData().getClass().getName());
            }
        } finally {
            if (innerJson != null) {
                // Five inner fields go to AdDataHolder, each as null when absent; nothing is
                // written when no inner object was parsed.
                AdDataHolder.setFirstAdField(innerJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                AdDataHolder.setSecondAdField(innerJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                AdDataHolder.setThirdAdField(innerJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                AdDataHolder.setFourthAdField(innerJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                AdDataHolder.setFifthAdField(innerJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * 请求url
     */
    @Override
    public void requestUrls() {
        // The parent step runs first; then extraInfo is read as a JSON array of URL strings, and a
        // null list sends nothing.
        super.requestUrls();
        List<String> list = JSON.parseArray(extraInfo, String.class);
        if (list != null) {
            for (String url : list) {
                // The placeholder replacement affects only the URL sent on this iteration;
                // extraInfo itself is unchanged.
                url = url.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);

                // Each request is fire-and-forget: both the success and error handlers only log.
                RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(url).
                        setListener(this::reportWinUrl).
                        setErrorListener(this::reportNetworkError).
                        build().send();
            }
        }
    }

    /**
     * 竞价成功后记录竞价信息
     */
    public static void reportBidPrice(final BiddingAdLoader loader, final String encryptBodyResult, final Double amount, final String winUrl, final String loseUrl) {
        // Static entry used by the response handler to hand the bid result to the loader instance
        // it belongs to.
        loader.initBidInfo(encryptBodyResult, amount, winUrl, loseUrl);

    }

    /**
     * 向通知地址上报价格与来源
     */
    @Override
    public void onLowerLoaderSelected() {
        // Loss notices are sent only for server-bidding loaders that have a stored URL list.
        if (extraInfo != null && isServerBidding()) {
            String priority = "";
            // The priority text is picked from the winning lower loader's source key; an unknown
            // key or no lower loader leaves it empty.
            if (lowerLoader != null) {
                String adTypeSimple = lowerLoader.getSource().getSourceKey();
                if (adTypeSimple.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    priority = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (adTypeSimple.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    priority = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (adTypeSimple.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    priority = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (adTypeSimple.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    priority = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (adTypeSimple.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    priority = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // 请求url
            List<String> list = JSON.parseArray(extraInfo, String.class);
            if (list != null) {
                for (String url : list) {
                    // Three placeholders are replaced in turn: a fixed substitution, then the
                    // price, then the priority; priceCentStr ends up holding the fully substituted
                    // URL that is requested. Example: lowerPriceCents 1200 puts "1200" into the
                    // URL.
                    String priorityStr = url.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    String priceCentStr = String.valueOf(lowerPriceCents);
                    priorityStr = priorityStr.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), priceCentStr);
                    priceCentStr = priorityStr.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), priority);
                    LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + String.valueOf(lowerPriceCents) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + priority);
                    // Fire-and-forget request; reportSignal and reportLossError only log the
                    // outcome.
                    RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(priceCentStr).
                            setListener(this::reportSignal).
                            setErrorListener(this::reportLossError).
                            build().send();
                }
            }
        }
    }

    /**
     * 请求通知地址
     */
    @Override
    public void onHigherLoaderSelected() {
        // Win notices use the URLs in sourceToken exactly as stored, with no placeholder
        // substitution.
        if (sourceToken != null && isServerBidding()) {
            // 请求url
            List<String> list = JSON.parseArray(sourceToken, String.class);
            if (list != null) {
                for (String url : list) {
                    RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(url).
                            setListener(this::reportRequestUrl).
                            setErrorListener(this::reportFailure).
                            build().send();
                }
            }
        }
    }


    /**
     * 竞价失败时，切到主线程处理
     *
     * @param msg 传递的数据
     */
    public final void reportBidFailure(String errCode, String msg) {
        // Posting to the main thread keeps the loadFinished check and the failure handling on the
        // same thread as response handling.
        ThreadUtils2.runOnMainThread(() -> this.loadBid(errCode, msg));
    }

    /**
     * 加载未结束时按失败处理，并上报通知地址
     */
    private void loadBid(String errCode, String msg) {
        // Returns early when the load is already finished, so no failure callback or loss notice
        // follows once loading has completed.
        if (loadFinished) {
            return;
        }
        markLoadFailed();
        // The failure text joins the error code, a fixed separator and the message.
        onLoadFailed(errCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
        // After marking the load failed, loss notices are sent with the lower loader's price and
        // source.
        onLowerLoaderSelected();
    }

    /**
     * 上报竞胜
     *
     * @param msg
     */
    private void reportWinUrl(String msg) {
        // Success handler for the requests in requestUrls; it only logs.
        LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 竞败通知请求失败
     *
     * @param msg
     */
    private void reportLossError(VolleyError msg) {
        // Error handler for the loss notices; it only logs.
        LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报错误
     *
     * @param errors
     */
    private void reportNetworkError(VolleyError errors) {
        // Error handler for the requests in requestUrls; it only logs.
        LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 通用上报
     *
     * @param msg
     */
    private void reportRequestUrl(String msg) {
        // Success handler for the win notices; it only logs.
        LogUtils.debugLines(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void reportSignal(String message) {

        // Success handler for the loss notices; it only logs.
        LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载的信息
     */
    public AdSlot buildAdSlot() {
        // Screen size in pixels is used directly for the image size and converted to dp for the
        // template view size.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();

        // 创建一个广告槽位
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
                // 设置图片尺寸
                .setImageAcceptedSize(width, height)
                // 设置模板渲染的尺寸，单位为 dp
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height)).setUserID(getUserId()) // 用户id
                // 设置媒体的自定义信息
                .setMediaExtra(getMediaExtra()).setOrientation(1);
        // 设置 prime rit 和加载序号
        applyRitParams(builder);

        // 配置渲染控制头
        if (renderControlEnabled) {
            // Adds render control to the slot only when the flag was set beforehand.
            builder.supportRenderControl();
        }

        // 开始携带bid数据
        if (!TextUtils.isEmpty(bidAdm)) {
            // Bid markup is attached only when present, so a load without a bid sends a plain
            // slot.
            builder.withBid(bidAdm);
        }

        // 开屏广告使用容器的实际宽高
        if (getAdSourceType() == AdSourceType.SPLASH && viewSettings != null) {
            // 获取广告容器
            ViewGroup container = viewSettings.getContainer();
            // A splash slot uses its container's size instead of the screen; a container not yet
            // laid out reports 0, and then the screen size is set again. Example: a 1080x0
            // container falls back to the screen size.
            if (container != null) {
                int splashWidth = container.getWidth();
                int splashHeight = container.getHeight();

                if (splashWidth > 0 && splashHeight > 0) {
                    builder.setImageAcceptedSize(splashWidth, splashHeight);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(splashWidth),
                            SizeUtils.px2dp(splashHeight)
                    );
                } else {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(width),
                            SizeUtils.px2dp(height)
                    );
                }
            }
        }

        // Build happens after all optional settings, because calls made on the builder afterwards
        // would not affect the returned slot.
        return builder.build();
    }

    /**
     * 上报如果有返回的值
     *
     * @param params
     */
    public void reportExtras(Map<String, Object> params) {
        // A null map is ignored; both values are logged, and each is stored only when it is a
        // String.
        if (params != null) {
            Object extraValue = params.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object otherExtraValue = params.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraValue);
            LogUtils.debugLines(AD_TAG + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + otherExtraValue);
            if (extraValue instanceof String) {
                AdDataHolder.setExtraData((String) extraValue);
            }
            if (otherExtraValue instanceof String) {
                AdDataHolder.setCustomExt((String) otherExtraValue);
            }
        }

    }

    /**
     * 适配实时数据
     *
     * @param builder
     */
    public void applyRitParams(AdSlot.Builder builder) {
        // Prime rit and load sequence are set on the slot only when realtime is enabled; otherwise
        // only the code id is logged.
        if (AdConfigManager2.getInstance().isRealtimeEnabled()) {
            LogUtils.info(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            LogUtils.info(AD_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in this class; subclasses override it to expose their loaded ad object, which
     * reportAdInfo uses on failure.
     */
    public Object getAdData() {
        return null;
    }

    @Override
    public boolean isReady() {
        // Always reports ready here, whatever the bid state.
        return true;
    }

    @Override
    public boolean isAvailable() {
        // Always reports available here, whatever the bid state.
        return true;
    }
}
