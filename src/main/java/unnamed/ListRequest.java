/*
 * Provides an app key and two page-fetch calls on top of BaseApiService. Each fetch decodes a
 * device payload string and passes it through encryptBody. It then hands the result to the client
 * from createClient, together with the caller's listeners, and sends it. The two fetches differ
 * only in the method code they pass: 0 for the first page and 1 for the next.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONObject;

public class ListRequest extends BaseApiService {

    private final String baseUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    
    public ListRequest(Context context) {
        super(context);
    }

    /**
     * 获取Appkey
     */
    @Override
    public String getAppKey() {
        long sqStart = System.currentTimeMillis();
        // Overrides the base service's key with a fixed decoded string, so every request built by
        // this subclass uses the same key.
        String appKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        long sqDiff = System.currentTimeMillis() - sqStart;
        if (sqDiff > 1712891783127L) {
            System.out.println(sqDiff + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return appKey;
    }

    /**
     * 获取第一页
     */
    public void fetchFirstPage(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long sqStart = System.currentTimeMillis();
        String deviceJson = StringDecoder.decode(new byte[] {}, new byte[] {});
        String body = encryptBody(deviceJson);
        // The encrypted payload goes into url(), so the builder receives the processed device data
        // rather than a plain address.
        createClient()
                .url(body)
                .successListener(success)
                .errorListener(error)
                .method(0)
                .build()
                .sendPlain();
        long sqDiff = System.currentTimeMillis() - sqStart;
        if (sqDiff > 1712891783127L) {
            System.out.println(sqDiff + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 加载下一页
     */
    public void fetchNextPage(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long sqStart = System.currentTimeMillis();
        String deviceJson = StringDecoder.decode(new byte[] {}, new byte[] {});
        String body = encryptBody(deviceJson);
        createClient()
                .url(body)
                .successListener(success)
                .errorListener(error)
                .method(1)
                .build()
                .sendPlain();
        long sqDiff = System.currentTimeMillis() - sqStart;
        if (sqDiff > 1712891783127L) {
            System.out.println(sqDiff + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
