/*
 * A lazily created singleton that sends signed JSON requests through the inherited Volley request
 * queue. requestData builds a signed URL from a decoded base and the service name. It puts device
 * info, path, data and type into the body and marks the request to use the alternate host. It then
 * queues the request and returns a RequestTask for it, and the listeners receive the response or
 * error asynchronously.
 */
package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;

public class RequestClient extends ApiClient2 {

    private static volatile RequestClient instance;

    private RequestClient() {
        super(AppHelper.getApplication());
    }

    public static RequestClient getInstance() {
        // Double-checked locking: the volatile field makes other threads see a fully constructed
        // instance, and the lock prevents a second construction.
        if (instance == null) {
            synchronized (RequestClient.class) {
                if (instance == null) {
                    instance = new RequestClient();
                }
            }
        }
        return instance;
    }

    public RequestTask requestData(String path, String data, int type, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoCollector.buildSignedParamPair(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getServiceName(), DebugConfig.isDebugEnabled());
        JSONObject body = DeviceInfoCollector.getWrappedDeviceInfo(context);
        // Path, data and type go under three decoded keys next to the device info. A JSONException
        // from put leaves through the method's throws clause before anything is queued.
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), path);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
        ServerJsonRequest2 request = new ServerJsonRequest2(url, DeviceInfoCollector.wrapJsonObject(body, DebugConfig.isDebugEnabled()), successListener, errorListener);
        request.setUseAltHost(true);
        // The request is queued before the task is created, and the method returns without waiting
        // for a response.
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    @Override
    public String getServiceName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
