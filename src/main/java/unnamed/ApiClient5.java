/*
 * Singleton client that signs request URLs through DeviceInfoCollector, fills a JSON body with
 * device fields, and queues the request on the inherited requestQueue, handing back a RequestTask.
 * The queued methods repeat one sequence: sign a path with getServiceName and the debug flag,
 * build the body, wrap it with wrapJsonObject, call setUseAltHost(true), then enqueue.
 * updateSwitch is the exception: it posts through HttpUtils via buildCall, skips the queue and
 * returns nothing. The inherited context and requestQueue fields are shared by every method.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ApiClient5 extends ApiClient2 {

    /**
     * Volatile so that the double-checked lock in getInstance makes a fully constructed client
     * visible to other threads.
     */
    private static volatile ApiClient5 instance;

    /**
     * Creates the client lazily; the second null check inside the lock stops two threads that both
     * passed the first check from each building an instance.
     */
    public static ApiClient5 getInstance() {
        if (instance == null) {
            synchronized (ApiClient5.class) {
                if (instance == null) {
                    instance = new ApiClient5();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to get a client; the superclass is bound to the
     * application context rather than to any activity.
     */
    private ApiClient5() {
        super(AppHelper.getApplication());
    }

    /**
     * Posts through HttpUtils instead of requestQueue; updateSwitch discards the returned Call, so
     * its caller learns the outcome only through the listeners.
     */
    private Call buildCall(String url,
                           JSONObject body,
                           Response.Listener<JSONObject> successListener,
                           Response.ErrorListener errorListener) {
        return HttpUtils.post(url, body, successListener, errorListener);
    }

    /**
     * Path segment passed to every URL-signing call in this class.
     */
    @Override
    public String getServiceName() {
        return StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Sends the wrapped device info plus the caller's event string under one extra key, and
     * returns a handle to the queued request.
     */
    public RequestTask requestSigned(
            String event,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) throws Exception {

        String url = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugConfig.isDebug()
        );

        // 请求body
        JSONObject deviceInfoDetail = DeviceInfoCollector.getWrappedDeviceInfo(context);
        // A JSONException from put is not caught here and leaves the method through its throws
        // clause, so nothing is queued.
        deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);

        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfoDetail, DebugConfig.isDebug()),
                successListener,
                errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask reportDeviceInfo(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener)
            throws Exception {

        String url = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugConfig.isDebug()
        );

        // 请求body
        JSONObject deviceInfoDetail = DeviceInfoCollector.getWrappedDeviceInfo(context);
        // Every field in this block is optional: the first exception is logged and the request
        // still goes out with whatever was added before it, so a failed IMEI read also drops all
        // the later fields.
        try {
            String imei = DeviceInfoUtils.getImei(context);
            // A null or empty IMEI adds no key at all, rather than an empty value.
            if (!TextUtils.isEmpty(imei)) {
                // The IMEI bytes are encrypted with ByteCipher2, then Base64-encoded with NO_WRAP
                // so the value carries no line breaks.
                byte[] imeiByteArr = ByteCipher2.encrypt(imei.getBytes(), 3);
                String imeiBase64 = new String(Base64.encode(imeiByteArr, Base64.NO_WRAP),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), imeiBase64);
            }

            // The Android ID is added unchanged; with org.json, putting a null value removes the
            // key instead.
            String androidId = ComponentManager.Companion.getInstance().getDeviceProvider().getAndroidId();
            deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), androidId);

            boolean isSetting = SettingsManager.getInstance().isSettingEnabled();
            deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isSetting);

            ComponentManager.Companion.getInstance().getSystemProvider().getDeviceManufacturer();
            deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    SettingsManager.getInstance().readCachedString());

            deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    SettingsManager.getInstance().getCachedStringValue());

            deviceInfoDetail.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    SettingsManager.getInstance().getCachedString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfoDetail, DebugConfig.isDebug()),
                successListener,
                errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    /**
     * Unlike requestSigned, the body starts from wrapDeviceInfo(context, false) and gains the id
     * from AppHelper.getOrCreateId plus the caller's type.
     */
    public RequestTask requestByType(int type,
                                     Response.Listener<JSONObject> successListener,
                                     Response.ErrorListener errorListener)
            throws Exception {
        String deviceId = AppHelper.getOrCreateId();

        String url = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugConfig.isDebug()
        );

        // 请求body
        JSONObject requestBody = DeviceInfoCollector.wrapDeviceInfo(context, false);
        requestBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
        requestBody.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);

        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(requestBody, DebugConfig.isDebug()),
                successListener,
                errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    /**
     * The URL is built with buildSignedString from a debug-dependent prefix instead of
     * buildSignedParamPair, and state is sent as 1 for true or 0 for false.
     */
    public void updateSwitch(
            boolean state,
            int nodeId,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) throws Exception {

        String prefix = DeviceInfoCollector.getPrefixByFlag(DebugConfig.isDebug());
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String path = getServiceName();
        String url = DeviceInfoCollector.buildSignedString(prefix, key, path, DebugConfig.isDebug());

        // 请求body
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state ? 1 : 0);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), nodeId);

        buildCall(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()),
                successListener,
                errorListener);
    }

    /**
     * The device identifier is placed between two fixed pieces to form the path that gets signed,
     * so the URL differs per device.
     */
    public RequestTask requestBare(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener)
            throws Exception {

        StringBuilder urlSb = new StringBuilder();
        urlSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        urlSb.append(DeviceInfoCollector.getDeviceIdentifier(AppHelper.getApplication()));
        urlSb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String url = DeviceInfoCollector.buildSignedParamPair(
                urlSb.toString(),
                getServiceName(),
                DebugConfig.isDebug()
        );

        // A null body, so this request carries no JSON payload.
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url, null, successListener, errorListener);

        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    /**
     * Sends only the wrapped output of wrapDeviceInfo(context, false), with no extra fields.
     */
    public RequestTask requestPlain(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoCollector.buildSignedParamPair(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugConfig.isDebug()
        );

        // 请求body
        JSONObject body = DeviceInfoCollector.wrapDeviceInfo(context, false);

        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(body, DebugConfig.isDebug()),
                successListener,
                errorListener);

        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

}
