/*
 * Sends a Volley request whose JSON body is encoded with GZEncodeUtils.aEn3, and turns the reply
 * into either a JSONObject for the caller or a CommonServerError. Volley passes the raw bytes to
 * parseNetworkResponse, which un-gzips them with FileUtils3.readGzipString and decodes them with
 * aDe3 into a string. deliverResponse then parses that string and reads its metadata object; the
 * listener is reached only when the code is 1 and the severity is 0. Errors Volley itself reports
 * go through the overridden deliverError, while business and parse errors found in deliverResponse
 * go straight to the superclass.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义 JSON 请求（基于 {@link JsonRequest}），
 * 可指定方法和 URL，请求体经编码后发送。
 * <p>
 * 响应体解码后按业务状态码分发为成功或错误。
 */
public class ServerJsonRequest2 extends JsonRequest<String> {

    /**
     * POST 方式常量
     */
    public final static int METHOD_POST = 1;

    private final static String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // 请求 URL
    private String url;
    // 请求体（JSON 字符串）
    private String jsonBody;

    // 决定 getUrl() 使用哪个地址前缀
    private boolean useAltHost = true;

    /**
     * 指定方法的构造函数
     *
     * @param method         HTTP 方法
     * @param url            请求地址
     * @param postObj        请求 JSON 对象（转为字符串后编码）
     * @param listener       成功回调（JSONObject）
     * @param errorListener  错误回调
     */
    public ServerJsonRequest2(int method, String url, JSONObject postObj, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body handed to JsonRequest is aEn3's encoded text, not the plain JSON; a null
        // postObj sends no body.
        super(
                method,
                url,
                postObj == null ? null : GZEncodeUtils.aEn3(postObj.toString()), // 编码请求体
                response -> {
                    // This lambda receives the decoded string from super.deliverResponse and
                    // parses it again into a JSONObject; with a null listener a success is dropped
                    // without notice.
                    if (listener != null) {
                        try {
                            listener.onResponse(new JSONObject(response)); // 转换为 JSONObject 并回调
                        } catch (JSONException e) {
                            // errorListener is called here without a null check and without going
                            // through deliverError, so it must be non-null.
                            errorListener.onErrorResponse(new VolleyError(e)); // 转换失败则报错
                        }
                    }
                },
                errorListener
        );
        this.url = url;
        // The unencoded JSON is kept so that logs and error reports show readable text.
        this.jsonBody = postObj == null ? null : postObj.toString(); // 保存字符串形式请求体
        // Called after super so that it replaces the default retry policy.
        applyRetryPolicy(); // 设置重试策略
    }

    /**
     * 构造函数，方法取 -1
     */
    public ServerJsonRequest2(String url, JSONObject postParam, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // -1 is Volley's deprecated get-or-post method value.
        this(-1, url, postParam, listener, errorListener);
    }

    /**
     * 构造业务错误对象
     */
    public static CommonServerError buildServerError(String url, String reqBody, JSONObject json, String response, int status) {
        // optInt and optString give 0 and "" for missing keys, so an error is still built from
        // incomplete metadata.
        int errCode = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String errMsg = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        CommonServerError err = new CommonServerError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
        // When called from deliverResponse, status is the metadata code.
        err.setStatus(status);
        err.setErrorCode(errCode);
        err.setMessage(errMsg);
        err.setResponse(response);

        // 上报错误
        RequestLogRecorder.getInstance().reportResponse(url, reqBody, json);
        // reportResponse has already run by this point, so every error built here is also
        // reported.
        return err;
    }

    /**
     * 设置请求超时与重试策略
     */
    private void applyRetryPolicy() {
        // 10-second timeout with zero retries and a backoff multiplier of 0, so each request is
        // tried only once.
        setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 0f));
    }

    /**
     * 请求的最终 URL（按 useAltHost 选择前缀）
     */
    @Override
    public String getUrl() {
        String host;
        // The prefix is chosen on every call, so setUseAltHost must run before Volley reads the
        // URL; the url field keeps the unprefixed form.
        if (useAltHost) {
            host = StringDecoder2.decode(new byte[]{}, new byte[]{}) + super.getUrl();
        } else {
            host = StringDecoder2.decode(new byte[]{}, new byte[]{}) + super.getUrl();
        }
        return host;
    }

    /**
     * 响应成功时的回调处理（反序列化）
     */
    @Override
    public void deliverResponse(String response) {
        String meta;
        try {
            if (response == null) {
                // A null body is routed through this class's own deliverError, which wraps it into
                // a CommonServerError.
                deliverError(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                return;
            }

            // Both this parse and the later getJSONObject for the metadata throw JSONException on
            // bad input, which ends in the ParseError branch.
            JSONObject json = new JSONObject(response);

            // 调试模式下格式化请求与响应信息
            if (DebugConfig.isDebug()) {
                meta = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, jsonBody, json.toString());
                meta = "\n" + meta;
            }

            // 解析 metadata
            JSONObject jsonMetaData = json.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int metaCode = jsonMetaData.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Severity defaults to 0 and code to 0, so {code:1} counts as success, {code:1,
            // severity:2} is an error with status 1, and a missing code is always an error.
            int metaSev = jsonMetaData.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

            // code == 1 且 severity == 0，视为成功
            if (metaCode == 1 && metaSev == 0) {
                super.deliverResponse(response);
            } else {
                // 否则构造业务错误
                CommonServerError err = buildServerError(url, jsonBody, jsonMetaData, response, metaCode);
                // super.deliverError skips this class's wrapping, so the business error keeps its
                // code and message; reportIfSevere still runs afterwards for both branches.
                super.deliverError(err);
            }

            // 上报请求结果
            RequestLogRecorder.getInstance().reportIfSevere(url, jsonBody, jsonMetaData);

        } catch (JSONException e) {
            super.deliverError(new ParseError(e)); // JSON 解析错误
        }
    }

    /**
     * 请求失败时的错误处理（封装为业务错误）
     */
    @Override
    public void deliverError(VolleyError error) {
        JSONObject json = new JSONObject();
        try {
            // This marker is set to 1 for every error, whatever its kind.
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ignored) {
        }

        // 若有网络响应体，尝试解析为 JSON 加入错误信息中
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // The body is read with the platform default charset; if it is not a JSON object, only
            // the marker stays in the JSON.
            try {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception ignored) {
            }
        }

        // 构造业务异常
        CommonServerError serverError = new CommonServerError();
        // Only this JSON is carried over; the original error's message and status are not copied
        // into the new error.
        serverError.setResponse(json.toString());
        super.deliverError(serverError);

        // 调试模式下上报错误信息
        if (DebugConfig.isDebug()) {
            // The request and error details are reported only in debug mode.
            String msg = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, jsonBody, error.toString());
            String line = "\n" + msg;
            RequestLogRecorder.getInstance().reportMessage(url, msg);
        }
    }

    /**
     * 网络响应解析逻辑（解码并构建 Callbacks）
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Any failure to un-gzip or decode becomes a ParseError, which Volley then hands to the
        // overridden deliverError.
        try {
            // 解码响应体 -> 字符串
            String gzipStr = GZEncodeUtils.aDe3(FileUtils3.readGzipString(response.data));
            return Response.success(gzipStr, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e)); // 解码异常
        }
    }

    // ===== 设置属性 =====

    public void setUseAltHost(boolean useAltHost) {
        this.useAltHost = useAltHost;
    }

}
