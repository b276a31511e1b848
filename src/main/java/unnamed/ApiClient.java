package unnamed;

import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Client that sends encrypted JSON requests.
 */
public class ApiClient extends ApiClient2 {

    private static volatile ApiClient instance;

    private ApiClient() {
        super(AppHelper.getApplication());
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) instance = new ApiClient();
            }
        }
        return instance;
    }

    public RequestTask sendRequest(JSONObject requestObject,
                                   Response.Listener<JSONObject> onSuccess,
                                   Response.ErrorListener onError)
            throws Exception {

        String endpoint = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.getVersionPath());

        JSONObject payload = DeviceInfoCollector.getWrappedDeviceInfo(context);

        String encodedBody = encodeBody(requestObject);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedBody);

        JSONObject finalPayload = DeviceInfoCollector.wrapJsonObject(payload, DebugConfig.getVersionPath());

        ServerJsonRequest2 request = new ServerJsonRequest2(
                endpoint,
                finalPayload,
                onSuccess,
                onError
        );

        request.setUseAltHost(true);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0f));

        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask sendTimestampedRequest(JSONObject requestObject,
                                              Response.Listener<JSONObject> onSuccess,
                                              Response.ErrorListener onError)
            throws Exception {

        String endpoint = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.getVersionPath());

        JSONObject payload = DeviceInfoCollector.getWrappedDeviceInfo(context);

        int requestTimestamp = SettingsManager.getInstance().getIntSetting();
        requestObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestTimestamp);

        String encodedBody = encodeBody(requestObject);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedBody);

        JSONObject finalPayload = DeviceInfoCollector.wrapJsonObject(payload, DebugConfig.getVersionPath());

        ServerJsonRequest2 request = new ServerJsonRequest2(
                endpoint,
                finalPayload,
                onSuccess,
                onError
        );

        request.setUseAltHost(true);

        requestQueue.add(request);
        return RequestTask.create(request);
    }

    // Adds client fields, encrypts and Base64-encodes the body; falls back to plain JSON on failure.
    private String encodeBody(JSONObject requestObject) {
        try {
            requestObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants.Labels.label);
            requestObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoCollector.getDeviceIdentifier(this.context));
            requestObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            byte[] raw = requestObject.toString().getBytes();
            byte[] encrypted = ByteCipher2.encrypt(raw, 3);
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return requestObject.toString();
        }
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
