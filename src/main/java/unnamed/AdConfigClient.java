/*
 * Sends signed POST requests to a configuration server through Volley-style request builders. Each
 * request method picks one of two decoded endpoint strings based on the test-server flag from
 * AppBootstrap's config, and passes it through signBody. The string signBody returns is used
 * directly as the request URL. The JSON methods send bodies built from SyncStatus,
 * PositionConfigCache and AdRegistry state. requestAdConfig instead sends an AdConfigRequest
 * protobuf built from a Reading event and hands the caller a PositionConfigBean mapped from the
 * protobuf response. Every method times its own work and prints the elapsed milliseconds only when
 * that exceeds a fixed long constant.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * Overrides getAppKey and signBody from BaseApiService; every request method here routes its
 * endpoint through signBody, so changing the signing changes every URL.
 */
public class AdConfigClient extends BaseApiService {

    private static final String baseUrlKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public AdConfigClient(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object; success and failure reach the caller only through the two
     * listeners.
     */
    public void requestConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // Only the endpoint string differs between test and production; both go through the same
        // signing, so the URL carries the channel name and app key in either case.
        String url = AppBootstrap.getConfig().isUseTestServer() ?
                signBody(StringDecoder2.decode(new byte[]{}, new byte[]{})) : signBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject body = new JSONObject();

        // DefaultRetryPolicy(15000, 3, 1f) allows up to three retries after the first attempt;
        // with multiplier 1 the timeout doubles on each retry: 15000, 30000, 60000, then 120000
        // ms.
        JsonRequestClient request = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1f))
                .build();
        request.send();
        // The measured time covers URL signing, request building and the send call.
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when the elapsed milliseconds exceed this long constant.
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    @Override
    public String signBody(String body) {
        long startTime = System.currentTimeMillis();
        String signed = DeviceInfo4.buildSignature(DeviceInfo4.getChannelName(), getAppKey(), body);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signed;
    }

    /**
     * Unlike requestConfig, body building can throw a JSONException from put, so the whole
     * build-and-send is wrapped. Any exception is turned into a VolleyError on errorListener,
     * giving callers one failure path.
     */
    public void requestWithParams(String triggerUnit, String extraParam, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = AppBootstrap.getConfig().isUseTestServer() ?
                signBody(StringDecoder2.decode(new byte[]{}, new byte[]{})) : signBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), triggerUnit);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extraParam);

            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkDescriber.describeNetwork(AppBootstrap.getAppContext()));

            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SyncStatus.getInstance().getCounter());

            // The previous strategy id is sent only for positions already in PositionConfigCache;
            // for an unseen position the key is left out and only a debug log naming triggerUnit
            // is written.
            if (PositionConfigCache.containsPositionId(triggerUnit)) {
                String preStgId = PositionConfigCache.getStrategyIdForPosition(triggerUnit);
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), preStgId);
            } else {
                LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}) + triggerUnit, StringDecoder2.decode(new byte[]{}, new byte[]{}) + triggerUnit + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            AdRegistry.AdInfo2 adInfo = AdRegistry.loadAdInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The flag is added only when the loaded AdInfo2 exists and its targetCode is at least
            // 220; with 219 or no entry the key is absent rather than false.
            if (adInfo != null && adInfo.targetCode >= 220) {
                body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }

            JsonRequestClient request = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url)
                    .setParams(body)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1f))
                    .build();
            request.send();

        } catch (Exception e) {
            // Failures while building or sending are reported synchronously, before this method
            // returns.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request shape as requestConfig: an empty JSON body, the same 15000 ms doubling retry
     * policy, and a URL chosen by the test-server flag.
     */
    public void requestDefault(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = AppBootstrap.getConfig().isUseTestServer() ?
                signBody(StringDecoder2.decode(new byte[]{}, new byte[]{})) : signBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject body = new JSONObject();

        JsonRequestClient request = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1f))
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a JSON body holding only the SyncStatus counter, with the same retry policy and
     * exception handling as requestWithParams.
     */
    public void requestWithOperationCount(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = AppBootstrap.getConfig().isUseTestServer() ?
                signBody(StringDecoder2.decode(new byte[]{}, new byte[]{})) : signBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));


        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SyncStatus.getInstance().getCounter());

            JsonRequestClient request = JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url)
                    .setParams(body)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1f))
                    .build();
            request.send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an AdConfigRequest protobuf instead of JSON, and converts the AdConfigResp response
     * with AdConfigMapper before calling successListener.
     */
    public void requestAdConfig(Reading adTriggerEvent, Response.Listener<PositionConfigBean> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = AppBootstrap.getConfig().isUseTestServer() ?
                signBody(StringDecoder2.decode(new byte[]{}, new byte[]{})) : signBody(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Each string passes through nullToEmpty because protobuf-java string setters throw on
        // null. setRealtimeBid is always true, and the counter is narrowed to int by the cast.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(NullSafeText.nullToEmpty(adTriggerEvent.getUnit()))
                .setSessionId(NullSafeText.nullToEmpty(adTriggerEvent.getName()))
                .setRealtimeBid(true)
                .setNetworkType(NullSafeText.nullToEmpty(NetworkDescriber.describeNetwork(AppBootstrap.getAppContext())))
                .setOperationCount((int) SyncStatus.getInstance().getCounter())
                .setRealTimeBidType(adTriggerEvent.getKind());

        // Mirrors requestWithParams: preStgId is set only for cached positions, and a null cached
        // id becomes an empty string.
        if (PositionConfigCache.containsPositionId(adTriggerEvent.getUnit())) {
            String preStgId = NullSafeText.nullToEmpty(PositionConfigCache.getStrategyIdForPosition(adTriggerEvent.getUnit()));
            builder.setPreStgId(preStgId);
        } else {
            LogUtils.debugLines(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adTriggerEvent.getUnit(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adTriggerEvent.getUnit() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        AdRegistry.AdInfo2 adInfo = AdRegistry.loadAdInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Same gate as the JSON path: bidSupport is set only when the AdInfo2 entry exists with
        // targetCode at least 220.
        if (adInfo != null && adInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }

        // Zero or negative counts leave stgType at the protobuf default.
        if (adTriggerEvent.getCount() > 0) {
            builder.setStgType(adTriggerEvent.getCount());
        }
        // cachePrice and the max-bid map are copied only when present, so null leaves those fields
        // unset instead of throwing.
        if (adTriggerEvent.getScore() != null) {
            builder.setCachePrice(adTriggerEvent.getScore());
        }

        if (adTriggerEvent.getValues() != null) {

            builder.putAllMaxBidEcpmMap(adTriggerEvent.getValues());
        }

        // For a position AdPositionManager does not allow, the retry policy stays null, and that
        // null is what reaches setRetryPolicy.
        LoggingRetryPolicy retryPolicy = null;
        boolean allowed = AdPositionManager.getInstance().isAllowed(adTriggerEvent.getUnit());

        if (allowed) {
            AdConfig3 snapshot = PositionConfigCache.loadConfigSnapshot();
            // The timeout comes from the cached snapshot's sequence field, or 5000 ms without a
            // snapshot. Zero retries means a single attempt, e.g. one 5000 ms try.
            int timeoutMs = snapshot != null ? snapshot.sequence : 5000;
            retryPolicy = new LoggingRetryPolicy(timeoutMs, 0, 1f);
        }

        ProtoRequest request = (ProtoRequest) ProtoRequest.create(AppBootstrap.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequest(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(retryPolicy)
                .setListener(resp -> {
                    long callbackStart = System.currentTimeMillis();
                    // successListener may be null, in which case the response is neither mapped
                    // nor delivered. errorListener is passed on unchecked.
                    if (successListener != null) {
                        successListener.onResponse(AdConfigMapper.toPositionConfig(resp));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712891783134L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .build();
        request.send();

        // This timing stops after send returns and does not include the response callback, which
        // is timed separately inside the lambda.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783134L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
