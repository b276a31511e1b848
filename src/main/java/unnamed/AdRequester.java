/*
 * Asks the server for a slot's ad through the BaseApiService request builder and supplies the keys
 * that base class asks for. requestAd resolves the endpoint with decryptWithKey, runs it through
 * encryptBody for the url and posts a one-field JSON body. Results go to the caller's Volley
 * listeners. getKey picks one of two decoded keys by AppBootstrap.getEnvironment(), while
 * getAppKey always returns the same decoded value.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONObject;

/**
 * 广告请求器
 * 负责向服务端请求广告位信息
 */
public class AdRequester extends BaseApiService {
    
    public AdRequester(Context ctx) {
        super(ctx);
    }
    
    /**
     * 请求广告
     */
    public void requestAd(String slotCode, Response.Listener<JSONObject> onSuccess,
                          Response.ErrorListener onError) {
        long t = System.currentTimeMillis();
        String api = decryptWithKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject data = new JSONObject();
            // The body's single field carries slotCode. For a null slotCode, org.json's put
            // removes the key, so the body goes out empty.
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    slotCode);

            // Method 1 is Volley's POST code.
            createClient().url(encryptBody(api)).body(data).successListener(onSuccess).errorListener(onError).method(1).build().sendPlain();
        } catch (Exception e) {
            // Failures while building or sending are only printed. onError is not called from this
            // catch, so the caller gets no callback for them.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public String getKey() {
        long t = System.currentTimeMillis();
        // Environment 0 selects the first key, and any other value selects the second.
        if (AppBootstrap.getEnvironment() == 0) {
            String k = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712891783345L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return k;
        } else {
            String k = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712891783345L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return k;
        }
    }
    
    @Override
    public String getAppKey() {
        long t = System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712891783345L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
