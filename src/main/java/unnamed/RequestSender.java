/*
 * Process-wide client that posts ad test details to a server endpoint. getInstance lazily creates
 * one instance bound to the application. sendRequest builds a payload from device info plus three
 * AdTestInfo fields, queues it on Volley and returns a RequestTask handle.
 */
package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;

public class RequestSender extends ApiClient2 {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestSender instance;

    public RequestSender() {
        super(AppHelper.getApplication());
    }

    public static RequestSender getInstance() {
        if (instance == null) {
            synchronized (RequestSender.class) {
                if (instance == null) {
                    instance = new RequestSender();
                }
            }
        }
        return instance;
    }

    public RequestTask sendRequest(AdTestInfo adTestInfo, Response.Listener<JSONObject> success, Response.ErrorListener error) throws Exception {
        // The path is built from the service name and the debug flag, and any failure propagates
        // through throws Exception.
        String path = DeviceInfoCollector.buildSignedParamPair(Hex.decode(new byte[]{}, new byte[]{}),
                getServiceName(), DebugConfig.isDebug());
        JSONObject payload = DeviceInfoCollector.getWrappedDeviceInfo(context);
        // A null adTestInfo throws NullPointerException here, before anything is queued.
        payload.put(Hex.decode(new byte[]{}, new byte[]{}), adTestInfo.isMatch);
        payload.put(Hex.decode(new byte[]{}, new byte[]{}), adTestInfo.owner);
        payload.put(Hex.decode(new byte[]{}, new byte[]{}), adTestInfo.testName);
        ServerJsonRequest2 request = new ServerJsonRequest2(path, DeviceInfoCollector.wrapJsonObject(payload, DebugConfig.isDebug()), success, error);
        request.setUseAltHost(true);
        // Queueing is asynchronous, so results arrive later through the success or error listener.
        // The returned task wraps this same request.
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    @Override
    public String getServiceName() {
        return Hex.decode(new byte[]{}, new byte[]{});
    }
}
