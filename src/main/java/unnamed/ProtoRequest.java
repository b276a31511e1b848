/*
 * Builds Volley requests that send a protobuf message as the HTTP body and parse the reply into a
 * message type chosen by the caller. A caller gets a Builder from create, which stores the given
 * message as the response prototype. setRequest supplies the body message, enableRaw turns off
 * envelope parsing, and build copies these settings into a ProtoRequest. createRequest, an
 * override of the ApiRequest hook, wraps that state in a ProtobufRequest whose listeners route
 * back to the outer deliverResponse and deliverError. ProtobufRequest passes the raw bytes through
 * parseNetworkResponse and decodes them only at delivery time, either as the bare payload or from
 * a NetProtobuf.Response envelope whose code decides between success and error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.NetworkResponse;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the request message, the response prototype and the raw flag from the Builder until
 * createRequest turns them into a ProtobufRequest. method, url, the listeners, retryPolicy and
 * jsonArray are inherited from ApiRequest.
 */
public class ProtoRequest <T extends Message> extends ApiRequest<ProtoRequest<T>, T> {

    /**
     * Body message for the request. When it is null, getBody returns null and the request goes out
     * with no body.
     */
    private final Message message;
    /**
     * Its type decides what the response payload is parsed into. It is the value given to create,
     * which the Builder stores under the name template.
     */
    private final T prototype;
    private boolean rawMode;

    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.message = Builder.getRequestMessage(builder);
        // Unchecked cast: the Builder holds its template as T, but getTemplate hands it back typed
        // as Message.
        this.prototype = (T) Builder.getTemplate(builder);
        this.rawMode = Builder.isRaw(builder);
        this.retries = 0;
    }

    /**
     * Error callback for the ProtobufRequest built in createRequest. When logging is on, it writes
     * the method, the url, the request message as JSON, the tag and the error text (an empty
     * string for a null error). It then forwards the error unchanged to the inherited
     * errorListener, if one is set.
     */
    private void deliverError(String requestTag, VolleyError e) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.message != null ? JsonFormat.printToString(this.message) : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestTag);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (e != null ? e.getMessage() : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        Response.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(e);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783508L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success-path counterpart of deliverError. It receives the message that handleResponse has
     * already parsed and forwards it to the inherited listener.
     */
    private void deliverResponse(String requestTag, Message response) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.message != null ? JsonFormat.printToString(this.message) : ""));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestTag);
            // Two response types are not dumped
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The listener is typed for T but receives a Message. The raw cast below relies on the
        // payload having been parsed with a prototype of the same type T.
        Response.Listener<T> successListener = this.listener;
        if (successListener != null) {
            ((Response.Listener) successListener).onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783508L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers. It binds a new Builder to the background queue from NetworkQueues
     * and records t as the response prototype, not as the request body. The body is set afterwards
     * with setRequest, and build is called last.
     */
    public static <T extends Message> Builder<T> create(Context context, T t) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder<T> withRequest = Builder.withRequest(new Builder<>(context, NetworkQueues.getBackgroundQueue(context)), t);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783508L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return withRequest;
    }

    @Override
    public Request<?> createRequest(final String requestTag, JSONObject jsonParams) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener successListener = (Response.Listener<Message>) response -> deliverResponse(requestTag, response);
        Response.ErrorListener errorListener = error -> deliverError(requestTag, error);
        // requestTag is passed in the authToken position. A non-empty tag therefore becomes the
        // value of the single header built in getHeaders, while an empty or null tag leaves the
        // default headers in place.
        Request request = new ProtobufRequest<>(this.method, this.url, requestTag, this.message, this.prototype, this.rawMode, successListener, errorListener);
        RetryPolicy retryPolicy = this.retryPolicy;
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fallback when no policy was set: a 10 s first timeout and one retry. Volley adds
            // timeout times multiplier before retrying, so the retry waits 10000 + 10000 * 1.0 =
            // 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
            // When jsonArray is set, it is logged in place of the protobuf body. ProtobufRequest
            // still sends only the protobuf message.
            if (this.jsonArray != null) {
                LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
            } else {
                LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.message != null ? JsonFormat.printToString(this.message) : ""));
            }
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestTag);
            LogUtils.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783508L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Volley request whose parsed type is byte[]. parseNetworkResponse keeps the raw bytes, and
     * decoding into T happens in deliverResponse through handleResponse. Decoding failures are
     * therefore reported through Volley's deliverError from there, not as a Response.error.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {
        public static final int DEFAULT_FLAGS = 0;
        private final Object lock = new Object();
        /**
         * Value for the one custom header. createRequest fills it from the request tag.
         */
        private final String authToken;
        /**
         * Message serialized as the HTTP body by getBody. The outer class passes its request
         * message here, not the response prototype.
         */
        private final MessageLite template;
        private final Response.Listener<T> listener;
        private final T prototype;
        // When set, the body is the bare message instead of a NetProtobuf.Response envelope
        private final boolean rawMode;

        public ProtobufRequest(int method, String url, String authToken, MessageLite messageLite, T prototype, boolean rawMode, Response.Listener<T> successListener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.template = messageLite;
            this.listener = successListener;
            this.prototype = prototype;
            this.rawMode = rawMode;
        }

        // Parses the payload with the prototype's builder and hands it to the listener
        private void deliverParsed(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            // With no listener, the bytes are not parsed at all, so a malformed payload raises no
            // error in that case.
            if (this.listener != null) {
                Response.Listener successListener;
                synchronized (this.lock) {
                    successListener = this.listener;
                }
                // newBuilderForType gives an empty builder of the prototype's type, so the result
                // has the prototype's class but none of its field values. mergeFrom throws
                // InvalidProtocolBufferException on bad bytes, and handleResponse turns that into
                // a ParseError.
                successListener.onResponse(this.prototype.newBuilderForType().mergeFrom(byteString).build());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override // com.android.volley.Request
        public Map<String, String> getHeaders() throws AuthFailureError {
            long currentTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.authToken)) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.authToken);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783508L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return hashMap;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override // com.android.volley.Request
        public String getBodyContentType() {
            long currentTimeMillis = System.currentTimeMillis();
            String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }

        /**
         * Decodes a delivered body in one of two ways. In raw mode, the whole array is copied into
         * a ByteString and parsed directly as T. Otherwise the array is parsed as a
         * NetProtobuf.Response envelope: code 0 means success and its data field holds the
         * serialized T, while any other code becomes a YGServerError carrying that code and msg.
         */
        public void handleResponse(byte[] bArr) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                if (this.rawMode) {
                    deliverParsed(ByteString.copyFrom(bArr));
                } else {
                    NetProtobuf.Response parseFrom = NetProtobuf.Response.parseFrom(bArr);
                    if (LogUtils.isEnabled()) {
                        // Integer division: a payload of up to 7999 bytes gives at most 7, so the
                        // whole envelope is logged as JSON. A payload of 8000 bytes gives 8, so
                        // only the size is logged and large payloads stay out of the log.
                        int sizeKb = parseFrom.getData().size() / 1000;
                        if (sizeKb <= 7) {
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(parseFrom));
                        } else {
                            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + sizeKb + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (parseFrom.getCode() == 0) {
                        deliverParsed(parseFrom.getData());
                    } else {
                        YGServerError yGServerError = new YGServerError();
                        yGServerError.setErrorCode(parseFrom.getCode());
                        yGServerError.setMessage(parseFrom.getMsg());
                        // This is Volley's Request.deliverError, which passes the error to the
                        // listener given to the constructor, that is, the lambda that calls the
                        // outer deliverError.
                        deliverError(yGServerError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtils.isEnabled()) {
                    e.printStackTrace();
                }
                // Both envelope and payload parse failures land here. The ParseError copies the
                // cause's stack trace, so logs point at the place where parsing failed.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override // com.android.volley.Request
        public void deliverResponse(byte[] response) {
            long currentTimeMillis = System.currentTimeMillis();
            handleResponse(response);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override // com.android.volley.Request
        public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long currentTimeMillis = System.currentTimeMillis();
            Response<byte[]> success;
            try {
                success = Response.success(networkResponse.data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783508L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return error;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return success;
        }

        @Override // com.android.volley.Request
        public byte[] getBody() {
            long currentTimeMillis = System.currentTimeMillis();
            MessageLite messageLite = this.template;
            if (messageLite != null) {
                byte[] byteArray = messageLite.toByteArray();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783508L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return byteArray;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783508L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Collects the protobuf-specific settings on top of ApiRequestBuilder. Because the constructor
     * is private, code outside ProtoRequest can get an instance only through create.
     */
    public static class Builder<T extends Message> extends ApiRequest.ApiRequestBuilder<ProtoRequest<T>, T> {
        /**
         * Body message set by setRequest. It stays null if setRequest is never called.
         */
        private Message requestMessage;
        /**
         * Response prototype, set by create through withRequest.
         */
        private T template;
        /**
         * Copied into ProtoRequest.rawMode. enableRaw is the only method that sets it to true.
         */
        private boolean raw = false;

        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        private Builder<T> setTemplate(T t) {
            long currentTimeMillis = System.currentTimeMillis();
            this.template = t;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * These static accessors let the ProtoRequest constructor read the private fields. They
         * take a raw Builder, so the generic type is not checked.
         */
        public static Message getRequestMessage(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message = builder.requestMessage;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Despite its name, it sets the template (the response prototype), not requestMessage. It
         * returns the same builder so calls can be chained.
         */
        public static Builder withRequest(Builder builder, Message m) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder templateBuilder = builder.setTemplate(m);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return templateBuilder;
        }

        public static Message getTemplate(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message t = builder.template;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return t;
        }

        public static boolean isRaw(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean raw = builder.raw;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return raw;
        }

        /**
         * The body may be any Message type, independent of T, because the request message and the
         * response type are held in separate fields.
         */
        public <M extends Message> Builder<T> setRequest(M m) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestMessage = m;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public ProtoRequest<T> build() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtoRequest<T> doBuild = doBuild();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return doBuild;
        }

        /**
         * Defaults params to an empty JSONObject, so the built request starts with a non-null
         * params object. It then requires url: when url is null, it throws
         * IllegalArgumentException instead of building.
         */
        public ProtoRequest<T> doBuild() {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url != null) {
                ProtoRequest<T> request = new ProtoRequest<>(this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783507L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }

        /**
         * For servers that return the bare T without the NetProtobuf.Response envelope. With this
         * on, no server code is checked and every body is parsed directly as T.
         */
        public Builder<T> enableRaw() {
            long currentTimeMillis = System.currentTimeMillis();
            this.raw = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783507L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
