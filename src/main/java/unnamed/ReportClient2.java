/*
 * Sends play and action reports to a server as JSON request bodies. Each report method fills a
 * JSONObject with decoded keys, then gets its request URL by passing its own decoded path through
 * decryptWithKey. That method combines getSecret and getAppKey with the path in
 * DeviceInfo4.buildSignature. The request is built and sent through JsonRequestClient with method
 * code 1. getSecret reads the AppHost module's mode on every call, so the URL can change when that
 * mode changes between reports.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies the secret, the app key and the signing step that BaseApiService expects from its
 * subclasses; the context passed in is handed straight to the base class.
 */
public class ReportClient2 extends BaseApiService {

    public ReportClient2(Context context) {
        super(context);
    }

    /**
     * Chooses between two decoded secrets: one when the AppHost module reports mode 0, the other
     * for any other mode value. Nothing is cached, so the registry is queried again on each signed
     * request.
     */
    private String getSecret() {
        long printMillis = System.currentTimeMillis();
        // The module is fetched from ModuleRegistry on each call, so getSecret needs AppHost to be
        // registered before any report is sent.
        if (ModuleRegistry.getModule(AppHost.class).getMode() == 0) {
            String secret = StringDecoder2.decode(new byte[] {}, new byte[]{});
            long nowMillis = System.currentTimeMillis();
            long elapsed = nowMillis - printMillis;
            if (elapsed > 1712891783405L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
            }
            return secret;
        }
        String secret = StringDecoder2.decode(new byte[] {}, new byte[]{});
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - printMillis;
        if (elapsed > 1712891783405L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
        return secret;
    }

    @Override
    public String decryptWithKey(String data) {
        long printMillis = System.currentTimeMillis();
        String timestamp = DeviceInfo4.buildSignature(getSecret(), getAppKey(), data);
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - printMillis;
        if (elapsed > 1712891783405L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
        return timestamp;
    }

    @Override
    public String getAppKey() {
        long printMillis = System.currentTimeMillis();
        String weAppId = StringDecoder2.decode(new byte[] {}, new byte[]{});
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - printMillis;
        if (elapsed > 1712891783405L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
        return weAppId;
    }

    /**
     * Posts a play report whose body holds the endpoint and EventReporter4.describeFlag(interval),
     * each under its own decoded key.
     */
    public void reportPlay(String endpoint, int interval) {
        long printMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        // A JSONException from put is only printed, so the request is still sent with whatever
        // fields were added before the failure.
        try {
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[]{}), EventReporter4.describeFlag(interval));
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[]{}), endpoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The signed path depends on getSecret, so the mode of AppHost at this moment decides
        // which secret goes into the URL.
        String buildSignature = decryptWithKey(StringDecoder2.decode(new byte[] {}, new byte[]{}));
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(buildSignature).setParams(jSONObject).setMethod(1).setListener(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long printMillis = System.currentTimeMillis();
                // The reply object is cast to JSONObject before it is handed on; a reply of any
                // other type would throw ClassCastException inside the listener.
                parseResponse((JSONObject) response);
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783405L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }

            public void parseResponse(JSONObject jSONObject) {
                long printMillis = System.currentTimeMillis();
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783405L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long printMillis = System.currentTimeMillis();
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783405L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }
        }).build()).send();
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - printMillis;
        if (elapsed > 1712891783405L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
    }

    /**
     * Follows the same flow as reportPlay, but the first body field is the fixed number 2 rather
     * than a described interval, and it signs its own decoded path.
     */
    public void reportAction(String endpoint) {
        long printMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        // As in reportPlay, a JSONException is printed and the request still goes out with the
        // fields added so far.
        try {
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[]{}), 2);
            jSONObject.put(StringDecoder2.decode(new byte[] {}, new byte[]{}), endpoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL is built at call time, so two calls that straddle a mode change in AppHost can
        // be signed with different secrets.
        String buildSignature = decryptWithKey(StringDecoder2.decode(new byte[] {}, new byte[]{}));
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(buildSignature).setParams(jSONObject).setMethod(1).setListener(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long printMillis = System.currentTimeMillis();
                // The same cast as in reportPlay applies here, so only a JSONObject reply reaches
                // parseResponse.
                parseResponse((JSONObject) response);
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783405L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }

            public void parseResponse(JSONObject jSONObject) {
                long printMillis = System.currentTimeMillis();
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783405L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long printMillis = System.currentTimeMillis();
                long nowMillis = System.currentTimeMillis();
                long elapsed = nowMillis - printMillis;
                if (elapsed > 1712891783404L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
                }
            }
        }).build()).send();
        long nowMillis = System.currentTimeMillis();
        long elapsed = nowMillis - printMillis;
        if (elapsed > 1712891783405L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[]{}));
        }
    }
}
