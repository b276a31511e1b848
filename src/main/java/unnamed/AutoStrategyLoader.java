/*
 * Fetches the auto-strategy configuration from a remote endpoint in three forms: a protobuf
 * strategy, a protobuf strategy file and a JSON payload. Each request method takes a decoded path,
 * turns it into the request URL through signBody, and hands the caller's success and error
 * listeners to a request object that it sends immediately. signBody combines the
 * environment-dependent key from getKey with getAppKey, so all three requests share the same
 * signing inputs.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyLoader extends BaseApiService {
    public AutoStrategyLoader(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        // An environment value of 0 selects the first decoded key; any other value selects the
        // second.
        if (AppBootstrap.getEnvironment() == 0) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The request methods here only ever pass true, so only the first branch is reached from this
     * class.
     */
    private String getStrategyKey(boolean isPb) {
        if (isPb) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

    }

    /**
     * true selects the protobuf file path, used by requestAutoStrategyFile; false selects the JSON
     * path, used by requestAutoStrategyJson.
     */
    private String getFileStrategyKey(boolean isPb) {
        if (isPb) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public void requestAutoStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> successListener, Response.ErrorListener errorListener) {
        // The signed string becomes the request URL, not the payload; the protobuf body is an
        // empty request message built with no fields set.
        String body = signBody(getStrategyKey(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The response's default instance tells ProtoRequest which message type to parse the reply
        // into. Method code 1 is POST in Volley's Request.Method.
        ProtoRequest request = (ProtoRequest) ProtoRequest.create(AppContextHolder.getAppContext(),
                        AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setRequest(builder.build())
                .setUrl(body).setMethod(1)
                .setListener(successListener).setErrorListener(errorListener).build();
        request.send();
    }

    public void requestAutoStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener, Response.ErrorListener errorListener) {
        String body = signBody(getFileStrategyKey(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtoRequest request = (ProtoRequest) ProtoRequest.create(AppContextHolder.getAppContext(),
                        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setRequest(builder.build())
                .setUrl(body).setMethod(1)
                .setListener(successListener).setErrorListener(errorListener).build();
        request.send();
    }

    /**
     * Sends an empty JSON object to the non-protobuf file path, bypassing the cache so every call
     * hits the network.
     */
    public void requestAutoStrategyJson(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String body = signBody(getFileStrategyKey(false));
        JSONObject requestBody = new JSONObject();
        // With an initial timeout of 30000 ms, 3 retries and a multiplier of 1, Volley doubles the
        // timeout on each retry: 30 s, 60 s, 120 s, then 240 s.
        JsonRequestClient request = JsonRequestClient.createBuilder(AppContextHolder.getAppContext())
                .setUrl(body)
                .setParams(requestBody)
                .setListener(successListener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                .build();
        request.send();
    }

    @Override
    public String signBody(String body) {
        // Both keys are read again on every call, so the environment in effect at request time
        // decides which key signs the URL.
        return DeviceInfo4.buildSignature(getKey(), getAppKey(), body);
    }
}
