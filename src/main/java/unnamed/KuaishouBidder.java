/*
 * Sends a server-to-server bid request for one ad position to the Kuaishou ad network and reports
 * the outcome through a caller-supplied BidCallback. requestBid reads the keep-alive flag from
 * AdConfigManager2 and picks a transport: a protobuf request built with ProtoRequest, or a JSON
 * POST queued on a Volley background queue. The JSON reply is copied field by field into the same
 * KuaiShouS2SBiddingBean.Resp type that the protobuf path returns, so callers handle one result
 * type either way. A shared instance is created lazily through a nested holder class, and
 * getAppKey and getKey supply this service's values to the BaseApiService overrides.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手招投标请求
 */
public class KuaishouBidder extends BaseApiService {

    /**
     * Hands the application context from AppBootstrap to the base class, and requestBidViaRpc
     * later reads it as this.context; calling this constructor directly makes a new instance, not
     * the shared one.
     */
    public KuaishouBidder() {
        super(AppBootstrap.getAppContext());
    }

    /**
     * Lazy-holder singleton: the JVM initializes this nested class only on first access, and class
     * initialization runs once, so concurrent first callers all receive the same object.
     */
    public static class InstanceHolder {
        private static final KuaishouBidder instance = new KuaishouBidder();

        private InstanceHolder() {
        }

        /**
         * Returns the single instance built during class initialization; the holder's constructor
         * is private, so nothing else creates the holder.
         */
        public static KuaishouBidder get() {
            long startTime = System.currentTimeMillis();
            KuaishouBidder bidder = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891782792L) {
                System.out.println(elapsed
                        + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
            }
            return bidder;
        }
    }

    /**
     * Public entry point for the shared bidder; it delegates to the holder, and the first call
     * here is what creates the instance.
     */
    public static KuaishouBidder getInstance() {
        long startTime = System.currentTimeMillis();
        KuaishouBidder bidder = InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782792L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
        return bidder;
    }

    /**
     * Protobuf transport: sends a Req holding the SDK token and exactly one AdImpInfo, and gives
     * the decoded Resp to the callback unchanged. Long.parseLong throws NumberFormatException for
     * a null or non-numeric posId, and no catch surrounds it here, so that exception reaches
     * requestBid's caller and the callback never runs; for example, posId "12a" fails this way.
     */
    private void requestBidViaRpc(String sdkToken, String posId, final BidCallback<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long startTime = System.currentTimeMillis();
        // The builder chain ends in build(), and its result is cast to ProtoRequest before send. A
        // null token becomes empty through NullSafeText, the URL is signed from the channel name
        // that getKey also returns, and one retry is allowed.
        ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.create(this.context,
                KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(NullSafeText.nullToEmpty(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(posId))
                                .build())
                        .build())
                .setUrl(DeviceInfo4.buildSignature(DeviceInfo4.getChannelName(),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{})))
                .setRetries(1)
                .setListener(resp -> {
                    long listenerStart = System.currentTimeMillis();
                    // The whole response is converted to JSON text only when logging is enabled,
                    // so the conversion is skipped otherwise.
                    if (LogUtils.isEnabled()) {
                        LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                                StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    }
                    // Success passes the protobuf response through as received, with no field
                    // mapping, unlike the JSON path.
                    bidCallback.onSuccess(resp);
                    long listenerElapsed = System.currentTimeMillis() - listenerStart;
                    if (listenerElapsed > 1712891782793L) {
                        System.out.println(listenerElapsed
                                + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(volleyError -> {
                    long listenerStart = System.currentTimeMillis();
                    // Only the error's message reaches the caller, and Throwable.getMessage may
                    // return null, so onError can receive null here.
                    bidCallback.onError(volleyError.getMessage());
                    long listenerElapsed = System.currentTimeMillis() - listenerStart;
                    if (listenerElapsed > 1712891782793L) {
                        System.out.println(listenerElapsed
                                + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                    }
                }).build();
        // Sending only queues the request; both listeners run later, so this method returns before
        // the callback fires.
        protoRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782792L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON transport: posts appId, apiMethod, token and a one-element impression array, then
     * rebuilds a Resp from the reply. posId is sent as the string it arrives as, so no numeric
     * parsing happens on this path.
     */
    private final void requestBidViaJson(String sdkToken, String posId, String appId, String apiMethod, final BidCallback<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long startTime = System.currentTimeMillis();
        // The target URL is a fixed value; the same string is used for the POST and logged in both
        // listeners.
        String appendParamsUrl = StringDecoder1.decodeString(new byte[]{}, new byte[]{});
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), appId);
            body.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), apiMethod);
            body.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray array = new JSONArray();
            JSONObject impInfo = new JSONObject();
            impInfo.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), posId);
            // The impression entry carries the integer 1 under a second key next to the position
            // id.
            impInfo.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), 1);
            // Writing at index 0 of a new array leaves exactly one impression in the request.
            array.put(0, impInfo);
            body.put(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), array);
            LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                    StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                    StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + appendParamsUrl);
            LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                    StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + body.toString());
            LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                    StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
            // JSONException from the puts above, or a failure while queueing, jumps to the outer
            // catch before anything is sent.
            NetworkQueues.getBackgroundQueue(AppBootstrap.getAppContext()).add(new JsonObjectRequest(
                    Request.Method.POST,
                    appendParamsUrl,
                    body,
                    response -> {
                        long listenerStart = System.currentTimeMillis();
                        LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                                StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                        LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                                StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + appendParamsUrl);
                        LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                                StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + response.toString());
                        LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                                StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                        try {
                            // Missing numeric fields default to -1 and missing text fields to
                            // empty, so the protobuf setters below get no nulls from absent keys.
                            long result = response.optLong(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), -1L);
                            String errorMsg = response.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), "");
                            long llsid = response.optLong(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), -1L);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder originBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""))
                                    .setCookie(response.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""))
                                    .setImpAdInfo(response.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""))
                                    .setExtra(response.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""));
                            // Each element that is a JSON object becomes one AdBids entry; other
                            // elements are skipped without error. Missing creative ids default to
                            // -1 and both ecpm values to 0, so a bid without prices reads as zero.
                            JSONArray adBids = response.optJSONArray(StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                            if (adBids != null && adBids.length() > 0) {
                                for (int i = 0; i < adBids.length(); i++) {
                                    JSONObject adBid = adBids.optJSONObject(i);
                                    if (adBid != null) {
                                        originBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(adBid.optLong(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), -1))
                                                .setEcpm(adBid.optLong(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), 0))
                                                .setBidEcpm(adBid.optLong(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), 0))
                                                .setWinNoticeUrl(adBid.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""))
                                                .setLossNoticeUrl(adBid.optString(StringDecoder1.decodeString(new byte[]{}, new byte[]{}), ""))
                                                .build());
                                    }
                                }
                            }
                            // The request id is the llsid as decimal text: llsid 987 gives "987",
                            // and a reply without llsid gives "-1".
                            bidCallback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId("" + llsid)
                                    .setKsOriginResponse(originBuilder.build())
                                    .build());
                        } catch (Exception e) {
                            // Any exception while mapping the reply goes to onError instead of
                            // leaving the listener, so onSuccess is not called for that reply.
                            bidCallback.onError(e.getMessage());
                        }
                        long listenerElapsed = System.currentTimeMillis() - listenerStart;
                        if (listenerElapsed > 1712891782793L) {
                            System.out.println(listenerElapsed
                                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                        }
                    }, volleyError -> {
                long listenerStart = System.currentTimeMillis();
                // Starts from a fixed default message and replaces it with the error's message
                // only when an error object is present.
                String message = StringDecoder1.decodeString(new byte[]{}, new byte[]{});
                if (volleyError != null) {
                    message = volleyError.getMessage();
                }
                LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + appendParamsUrl);
                LogUtils.info(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{}) + message);
                LogUtils.verbose(StringDecoder1.decodeString(new byte[]{}, new byte[]{}),
                        StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                // Fires after the logging, so the caller gets exactly one onError per network
                // failure.
                bidCallback.onError(message);
                long listenerElapsed = System.currentTimeMillis() - listenerStart;
                if (listenerElapsed > 1712891782793L) {
                    System.out.println(listenerElapsed
                            + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
                }
            }
            ));
        } catch (Exception e) {
            // Reports setup failures the same way as network failures, so a JSON caller gets the
            // callback rather than an exception.
            bidCallback.onError(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782793L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求快手竞价：isKeepAlive 时走 JSON 接口，否则走 protobuf 接口
     *
     * @param sdkToken    token
     * @param posId       posId
     * @param apiMethod
     * @param bidCallback 回调
     */
    public final void requestBid(String sdkToken, String posId, String apiMethod,
                                 final BidCallback<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long startTime = System.currentTimeMillis();
        // The keep-alive flag decides the transport on every call, so a change in that config
        // applies to the next request; apiMethod is only used on the JSON path.
        if (AdConfigManager2.getInstance().isKeepAlive()) {
            // The union app id is read from the bootstrap config on each call rather than stored
            // in this object.
            requestBidViaJson(sdkToken, posId, AppBootstrap.getConfig().getUnionAppId(), apiMethod, bidCallback);
        } else {
            // The protobuf path ignores apiMethod and the app id.
            requestBidViaRpc(sdkToken, posId, bidCallback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782792L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies a fixed key to the base class; it does not depend on device or config state.
     */
    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = StringDecoder1.decodeString(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782793L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Returns the channel name, the same value requestBidViaRpc passes to buildSignature when it
     * builds the request URL.
     */
    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String key = DeviceInfo4.getChannelName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891782793L) {
            System.out.println(elapsed
                    + StringDecoder1.decodeString(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
