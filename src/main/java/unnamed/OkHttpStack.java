/*
 * Adapts Volley's HttpStack to OkHttp. performRequest copies a Volley request's headers, method
 * and body onto an OkHttp request and runs it synchronously on a client copy that uses the
 * request's timeout. It then converts the OkHttp response into an Apache HttpResponse with status
 * line, entity and headers for Volley to read. The private helpers each handle one step: body,
 * method, protocol version and entity.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * A HttpStack that performs requests over an {@link OkHttpClient}.
 */
public class OkHttpStack implements HttpStack {

    /**
     * Base client; each request derives a copy through newBuilder, which shares this client's
     * connection pool and settings.
     */
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    /**
     * The entity wraps the live body stream without reading it, so the body stays open until
     * Volley consumes the content. contentLength is -1 when OkHttp does not know the length.
     */
    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();

        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        // Taken from a response header; it is null when that header is absent.
        entity.setContentEncoding(response.header(StringDecoder2.decode(new byte[]{},
                new byte[]{})));
        // Content type is set only when the body declares one, leaving the entity's type unset
        // otherwise.
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) return null;
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    @SuppressWarnings("deprecation")
    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request)
            throws IOException, AuthFailureError {
        // Cases follow Volley's Request.Method constants. Cases 5 and 6 send the method name given
        // by the decoded string, with no body. Any value outside -1 to 7 throws
        // IllegalStateException.
        switch (request.getMethod()) {
            case -1: {
                // Without a body the request keeps the builder's default GET.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            }
            case 0:
                builder.get();
                break;
            case 3:
                builder.delete();
                break;
            case 1:
                builder.post(buildRequestBody(request));
                break;
            case 2:
                builder.put(buildRequestBody(request));
                break;
            case 4:
                builder.head();
                break;
            case 5:
                builder.method(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 6:
                builder.method(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
                builder.patch(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SPDY_3 is reported as version 3.1 and HTTP_2 as 2.0; any other Protocol constant throws
     * IllegalAccessError.
     */
    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2, 0);
            default:
                throw new IllegalAccessError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The one timeout is applied separately to read, connect and write. With a value of 2500,
        // each phase may take up to 2500 ms, so a whole call can run longer than that.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = this.client.newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();

        Map<String, String> headers = request.getHeaders();
        // addHeader appends rather than replaces. The request's own headers go first, then the
        // additional ones, so a name present in both maps, such as Accept in each, is sent twice.
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }

        applyMethod(okHttpRequestBuilder, request);

        okhttp3.Request okHttpRequest = okHttpRequestBuilder.url(request.getUrl()).build();
        // execute blocks the calling thread until the response arrives; an IOException from the
        // call passes straight to the caller.
        Response okHttpResponse = client.newCall(okHttpRequest).execute();

        BasicStatusLine responseStatus = new BasicStatusLine(
                toProtocolVersion(okHttpResponse.protocol()),
                okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        // The OkHttp body is not closed here; ownership moves to the entity and whoever reads it.
        response.setEntity(toHttpEntity(okHttpResponse));

        Headers responseHeaders = okHttpResponse.headers();
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i);
            final String value = responseHeaders.value(i);
            // Only headers with a non-null name are copied into the Apache response, in OkHttp's
            // order.
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }

        return response;
    }
}
