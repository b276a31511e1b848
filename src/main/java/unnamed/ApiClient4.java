/*
 * Holds one shared client that fetches a JSON configuration object and posts event reports, built
 * on BaseApiService with the application context. requestJson picks a channel (the app key if
 * non-empty, else the user channel) and joins it with the configured CDN host and an optional
 * extra path. It passes the URL through decryptWithKey, sends it via RequestFactory, and hands the
 * listener only a nested object taken from the response. reportEvent posts a JSON body of action,
 * optional label and status, unless the configuration disables ads, and only logs the outcome.
 * decryptWithKey here returns a DeviceInfo4 signature over the app id, this class's fixed key and
 * the input.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 extends BaseApiService {
    /**
     * The holder's INSTANCE is created during JVM class initialization, which runs once, so both
     * getInstance methods hand out this same object.
     */
    public static class InstanceHolder {
        private static final ApiClient4 INSTANCE = new ApiClient4();

        private InstanceHolder() {}

        public static ApiClient4 getInstance() {long s4=System.currentTimeMillis();
try{ return INSTANCE;} finally{long f4=System.currentTimeMillis()-s4;if(f4>1712891783403L){System.out.println(f4+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }
    }

    /**
     * Passes the application context from AppBootstrap to the base service; AppBootstrap must
     * already hold a context when this runs.
     */
    public ApiClient4() { super(AppBootstrap.getAppContext()); }

    public static ApiClient4 getInstance() {long s5=System.currentTimeMillis();
try{ return InstanceHolder.getInstance();} finally{long f5=System.currentTimeMillis()-s5;if(f5>1712891783404L){System.out.println(f5+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }

    public void requestJson(String extraPath, final Response.Listener<JSONObject> listener,  final Response.ErrorListener errorListener) {long s6=System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so a null or empty app key falls back to the
        // user channel.
        try{String channel = TextUtils.isEmpty(AppBootstrap.getAppKey()) ? AppBootstrap.getUserChannel() : AppBootstrap.getAppKey();
        // URL is a leading segment, the CDN host, a separator segment and the channel, in that
        // order.
        String url = ilI1.iIiil1(new byte[]{}, new byte[]{}) + AppBootstrap.getConfig().getCdnHost() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + channel;
        if (!TextUtils.isEmpty(extraPath)) {
            // The extra path and its separator are added only when extraPath is non-null and
            // non-empty.
            url += ilI1.iIiil1(new byte[]{}, new byte[]{}) + extraPath;
        }
        // The URL is rewritten by decryptWithKey before sending, so the request goes to the
        // signature result rather than the raw string.
        RequestFactory.newBuilder(AppBootstrap.getAppContext()).setUrl(decryptWithKey(url)).setListener(response -> {long s7=System.currentTimeMillis();
try{ try {
                        // optJSONObject returns null when the key is missing or not an object,
                        // which falls through to the error callback below.
                        JSONObject json = new JSONObject(response).optJSONObject(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        if (json != null) {
                            listener.onResponse(json);
                            // Returning here keeps the error listener from also firing after a
                            // success.
                            return;
                        }
                    } catch (JSONException ignored) {
                    }
                    // Reached on a JSONException or a missing nested object; both cases report the
                    // same fixed VolleyError message.
                    errorListener.onErrorResponse(new VolleyError(ilI1.iIiil1(new byte[]{}, new byte[]{})));} finally{long f7=System.currentTimeMillis()-s7;if(f7>1712891783404L){System.out.println(f7+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }).setErrorListener(error -> {long s8=System.currentTimeMillis();
// Transport-level errors are forwarded to the caller unchanged.
try{ errorListener.onErrorResponse(error);} finally{long f8=System.currentTimeMillis()-s8;if(f8>1712891783404L){System.out.println(f8+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }).build().send();} finally{long f6=System.currentTimeMillis()-s6;if(f6>1712891783404L){System.out.println(f6+ilI1.iIiil1(new byte[]{}, new byte[]{}));}}
    }

    public void reportEvent(String action, String label, final String status) {long s9=System.currentTimeMillis();
        // When ads are disabled nothing is built or sent, and the caller gets no callback.
        if (AppBootstrap.getConfig().isAdsDisabled()) {long f9=System.currentTimeMillis()-s9;if(f9>1712891783404L){System.out.println(f9+ilI1.iIiil1(new byte[]{}, new byte[]{}));}return;}
        try{
        String url = decryptWithKey(ilI1.iIiil1(new byte[]{}, new byte[]{}));

        JSONObject params = new JSONObject();
        try {
            params.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), action);
            // The label key is left out when label is null or empty; with Android's JSONObject a
            // null action or status removes that key instead of storing null.
            if (!TextUtils.isEmpty(label)) {
                params.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), label);
            }
            params.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), status);
            // Fire-and-forget request with method code 1: both callbacks only write debug logs, so
            // the caller never learns the result.
            createClient()
                    .url(url)
                    .body(params)
                    .successListener(response -> {long s10=System.currentTimeMillis();
try{ LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));} finally{long f10=System.currentTimeMillis()-s10;if(f10>1712891783404L){System.out.println(f10+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} })
                    .errorListener(error -> {long s11=System.currentTimeMillis();
try{ LogUtils.debugLines(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + error.getMessage());} finally{long f11=System.currentTimeMillis()-s11;if(f11>1712891783404L){System.out.println(f11+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} })
                    .method(1)
                    .build()
                    .sendPlain();
        } catch (Exception e) {
            // Any failure, including a JSONException from put, is printed and swallowed.
            e.printStackTrace();
        }} finally{long f9=System.currentTimeMillis()-s9;if(f9>1712891783404L){System.out.println(f9+ilI1.iIiil1(new byte[]{}, new byte[]{}));}}
    }

    @Override
    public String decryptWithKey(String input) {long s12=System.currentTimeMillis();
// Combines the app id, getAppKey() and the input through DeviceInfo4.buildSignature; both
// requestJson and reportEvent route their URLs through here.
try{ return DeviceInfo4.buildSignature(DeviceInfo4.getAppId(), getAppKey(), input);} finally{long f12=System.currentTimeMillis()-s12;if(f12>1712891783404L){System.out.println(f12+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }

    @Override
    public String getAppKey() {long s13=System.currentTimeMillis();
// Fixed key string consumed by decryptWithKey.
try{ return ilI1.iIiil1(new byte[]{}, new byte[]{});} finally{long f13=System.currentTimeMillis()-s13;if(f13>1712891783404L){System.out.println(f13+ilI1.iIiil1(new byte[]{}, new byte[]{}));}} }
}
