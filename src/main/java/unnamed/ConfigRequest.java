/*
 * Builds and sends two signed POST requests through the BaseApiService base: uploadConfig posts a
 * JSON body, while fetchGlobalConfig sends a protobuf request and maps its protobuf response to an
 * AdConfig3 before handing it to the caller. Both start from a path that signBody turns into the
 * request URL, signing it with the channel name and the key from getAppKey. Both requests carry
 * the same two values: the group-packages setting from AppBootstrap's config and the counter from
 * SyncStatus. Results arrive later through the listeners; each method returns as soon as the
 * request is queued.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApiService {
    private static final String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * If a put throws JSONException, the body keeps whatever fields were added before the failure
     * and is still sent.
     */
    public void uploadConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long uploadStart = System.currentTimeMillis();
        String url = signBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getConfig().getGroupPackages());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStatus.getInstance().getCounter());
        } catch (JSONException ignored) {}
        // Method 1 is Volley's POST; with a 10000 ms timeout, one retry and backoff multiplier
        // 1.0, the retry waits 10000 + 10000 × 1.0 = 20000 ms.
        JsonRequestClient.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build()
                .send();
        long uploadDuration = System.currentTimeMillis() - uploadStart;
        if (uploadDuration > 1712891783133L) System.out.println(uploadDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getAppKey() {
        long keyStart = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long keyDuration = System.currentTimeMillis() - keyStart;
        if (keyDuration > 1712891783133L) System.out.println(keyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return key;
    }

    @Override
    public String signBody(String url) {
        long signStart = System.currentTimeMillis();
        String signed = DeviceInfo4.buildSignature(DeviceInfo4.getChannelName(), getAppKey(), url);
        long signDuration = System.currentTimeMillis() - signStart;
        if (signDuration > 1712891783133L) System.out.println(signDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return signed;
    }

    public void fetchGlobalConfig(Response.Listener<AdConfig3> successListener, Response.ErrorListener errorListener) {
        long fetchStart = System.currentTimeMillis();
        String url = signBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast narrows the counter to fit the int field, while uploadConfig puts the counter
        // into JSON without a cast.
        GlobalConfigBeanPb.Req.Builder requestBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncStatus.getInstance().getCounter())
                .setSupportGroupPackages(AppBootstrap.getConfig().getGroupPackages());
        ((ProtoRequest) ProtoRequest.create(AppBootstrap.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequest(requestBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .setListener(response -> {
                    long responseStart = System.currentTimeMillis();
                    // A null success listener makes the mapping step be skipped entirely; the
                    // error listener is passed to Volley as is.
                    if (successListener != null) successListener.onResponse(AdConfigMapper.toConfig(response));
                    long responseDuration = System.currentTimeMillis() - responseStart;
                    if (responseDuration > 1712891783133L) System.out.println(responseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build())
                .send();
        long fetchDuration = System.currentTimeMillis() - fetchStart;
        if (fetchDuration > 1712891783133L) System.out.println(fetchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
