/*
 * Builds and queues POST requests for an account server. Each public method signs a URL, takes the
 * device-info JSON from DeviceInfoCollector, adds its own fields, and wraps the body according to
 * the debug flag. It then sends the body as a ServerJsonRequest2 set to the alternate host. URLs
 * are signed in one of two ways: buildSignedParamPair with a path and getBaseUrl, or
 * buildSignedString with a prefix from getPrefixByFlag and getServiceName. Requests run
 * asynchronously on the inherited requestQueue, so results reach callers only through the Volley
 * listeners, and each call returns a RequestTask for the queued request.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi extends ApiClient2 {
    /**
     * Shared instance, created lazily on the first getInstance call and kept for the life of the
     * process.
     */
    private static AccountApi instance;

    /**
     * The constructor is public, so new AccountApi() creates a separate client alongside the
     * singleton; both are bound to the application context from AppHelper.
     */
    public AccountApi() {
        super(AppHelper.getApplication());
    }

    /**
     * The method is synchronized, so the null check and the assignment run as one step and
     * concurrent first callers get the same instance.
     */
    public synchronized static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    public RequestTask fetchUserInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Sends only the wrapped device info, through the same flow as requestCacheConfig and
        // fetchAuthInfo.
        return postDeviceInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), successListener, errorListener);
    }

    /** Posts the signed device info to the app server's path (the alternative host). */
    private RequestTask postDeviceInfo(String path, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The URL is built from path plus getBaseUrl, and its signing depends on the debug flag.
        // The same flag is read again below to wrap the body.
        String url = DeviceInfoCollector.buildSignedParamPair(path, getBaseUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        // Every method in this class sets the alternate host before queuing, so all account
        // requests take that route.
        request.setUseAltHost(true);
        // Queuing starts the request; nothing is sent until this line, and its outcome is reported
        // only through the listeners.
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    /** The ad cache config (RemoteConfigManager.requestRemoteConfig); the code names no path for it. */
    public RequestTask requestCacheConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        return postDeviceInfo("ad/cache/config", successListener, errorListener);
    }

    /** The signed auth info that an Alipay sign-in (AlipayAuthHelper) hands to Alipay. */
    public RequestTask fetchAuthInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        return postDeviceInfo("alipay/auth", successListener, errorListener);
    }

    public RequestTask updateUserInfo(AuthResult authResult, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Uses the same signed-path scheme as postDeviceInfo, but with extra body fields.
        String url = DeviceInfoCollector.buildSignedParamPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject postInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        // Seven AuthResult fields are copied under decoded keys. Any of them that is a null object
        // is left out of the body, because org.json's put with a null value removes the key
        // instead of storing it. A failing put throws JSONException out of this method before
        // anything is queued.
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.openId);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.unionId);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.nickname);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.avatarUrl);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.gender);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.phone);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.email);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(postInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask bindAlipay(AlipayAuthBean alipayAuthBean, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Binds an Alipay account by adding its open id and user id to the device info.
        String url = DeviceInfoCollector.buildSignedParamPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject postInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(postInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask updateAvatar(AuthResult authResult, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Unlike updateUserInfo, only avatarUrl is taken from authResult.
        String url = DeviceInfoCollector.buildSignedParamPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject postInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        postInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.avatarUrl);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(postInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask fetchAccountStatus(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Same flow as postDeviceInfo, written out here with its own decoded path.
        String url = DeviceInfoCollector.buildSignedParamPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask fetchDeviceAccount(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Signs with the prefix scheme: the debug-dependent prefix, a decoded path and
        // getServiceName, with no base URL.
        String url = DeviceInfoCollector.buildSignedString(DeviceInfoCollector.getPrefixByFlag(DebugConfig.isDebug()), StringDecoder2.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    public RequestTask syncSettings(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The prefix is computed once and captured by the success lambda, so the URL signature and
        // the value later added to the response come from the same call.
        final String dateStr = DeviceInfoCollector.getPrefixByFlag(DebugConfig.isDebug());
        String url = DeviceInfoCollector.buildSignedString(dateStr, StringDecoder2.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        int settingCount = SettingsManager.getInstance().getIntSetting();
        // The setting count is sent only when positive; for example, 3 is sent, while 0 or a
        // negative count leaves the key out.
        if (settingCount > 0) {
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), settingCount);
        }
        String channel = ComponentManager.Companion.getInstance().getAppProvider().getChannel();
        // TextUtils.isEmpty is true for both null and "", so the channel key appears only when
        // there is a non-empty channel.
        if (!TextUtils.isEmpty(channel)) {
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
        }
        // The enabled flag is sent on every call, unlike the two conditional fields above.
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SettingsManager.getInstance().isSettingEnabled());
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()),
                jsonObject -> {
                    // If adding the prefix throws, the exception is swallowed and the listener
                    // still gets the response, just without that key.
                    try {
                        // the response also carries the prefix the request was signed with
                        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dateStr);
                    } catch (JSONException ignored) {
                        // ignored
                    }
                    successListener.onResponse(jsonObject);
                },
                errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }

    /**
     * The level is sent as an int under a decoded key, with no range check here.
     */
    public RequestTask updateLevel(int uncommonSafeLevel, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoCollector.buildSignedString(DeviceInfoCollector.getPrefixByFlag(DebugConfig.isDebug()), StringDecoder2.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getWrappedDeviceInfo(context);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), uncommonSafeLevel);
        ServerJsonRequest2 request = new ServerJsonRequest2(
                url,
                DeviceInfoCollector.wrapJsonObject(deviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        request.setUseAltHost(true);
        requestQueue.add(request);
        return RequestTask.create(request);
    }


    /**
     * This base URL feeds every buildSignedParamPair call in this class; it is decoded again on
     * each call.
     */
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Overrides the ApiClient2 service name used by the buildSignedString requests; it is decoded
     * again on each call.
     */
    @Override
    public String getServiceName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
