/*
 * An OkHttp interceptor that always sends the request on, then chooses how to return the response
 * from one request header whose value is compared with cache-type enum ordinals. A value matching
 * NORMAL returns the response as it is. A value matching GZ_REVIEW_FORCE drops two response
 * headers and sets a third. Any other value, including no header, returns a rebuilt copy.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheStatus = request.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The call goes down the chain before the header is checked, so the header value only
        // changes the returned response, never whether the request is made.
        Response sdkCacheResponse = chain.proceed(request);
        // Ordinals are compared as decimal strings: if NORMAL's ordinal were 0, only the exact
        // header value "0" would match.
        if (!TextUtils.isEmpty(cacheStatus) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheStatus)) {
            return sdkCacheResponse;
        }
        if (!TextUtils.isEmpty(cacheStatus) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheStatus)) {
            return sdkCacheResponse.newBuilder()
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder2.decode(new byte[]{}, new byte[]{})
                    , StringDecoder2.decode(new byte[]{}, new byte[]{})).build();
        }
        // newBuilder().build() gives a new Response with the same headers and body as the one
        // received.
        return sdkCacheResponse.newBuilder().build();
    }
}
