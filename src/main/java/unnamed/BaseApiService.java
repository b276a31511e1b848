/*
 * Base for API services that keeps an application context and a background Volley queue and hands
 * both to clients and model requests. Its signing helpers all call DeviceInfo4.buildSignature with
 * the subclass's getAppKey() or a caller key, varying only the first argument. Model requests go
 * to NetworkRequests.requestModel as POST (1) or GET (0). release() cancels every queued request
 * and nulls both fields, so any later call passes null context and queue onward.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * 网络基础操作
 */
public abstract class BaseApiService {
    /**
     * Request-type codes passed as the type argument to NetworkRequests.requestModel.
     */
    public static final int REQUEST_TYPE_POST = 1;
    public static final int TIMEOUT_MS = 5000;
    public static final int REQUEST_TYPE_GET = 0;
    /**
     * Holds the application context rather than the one passed in, so the service does not keep a
     * shorter-lived context such as an Activity alive.
     */
    public Context context;
    public RequestQueue requestQueue;

    /**
     * The context must be non-null, because getApplicationContext() is called on it at once.
     */
    public BaseApiService(Context context) {
        this.context = context.getApplicationContext();
        requestQueue = NetworkQueues.getBackgroundQueue(this.context);
    }

    /**
     * Signs with getKey() (the region) as first argument and the caller's key as second, i.e.
     * buildSignature(getRegion(), key, original).
     */
    public String encryptWithKey(String key, String original) {
        long start = System.currentTimeMillis();
        String result = DeviceInfo4.buildSignature(getKey(), key, original);
        long elapsed = System.currentTimeMillis() - start;
        // The timing check only prints when the elapsed milliseconds exceed this threshold; the
        // result is returned unchanged either way.
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取一个Client
     */
    public ClientFactory.Client createClient() {
        long start = System.currentTimeMillis();
        // Each call builds a new client from the current fields, which are null after release().
        ClientFactory.Client client = ClientFactory.Client.newClient(context, requestQueue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * 释放资源
     */
    public void release() {
        long start = System.currentTimeMillis();
        RequestQueue queue = requestQueue;
        // After a first release() the queue is null, so a second call skips cancelling and only
        // nulls the context again.
        if (queue != null) {
            // 取消队列中的全部请求
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712891783498L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // Accepting every request makes cancelAll cancel the whole queue, including
                    // requests from other services sharing it.
                    return true;
                }
            });
            requestQueue = null;
        }
        context = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 直接使用model进行请求,执行post请求
     */
    public <T extends BaseModel> void requestModel(
            Object object,
            String path,
            Class<T> tClass,
            @Nullable Consumer<JSONObject> callbackJson,
            @NonNull Consumer<ModelResponse<T>> callback
    ) {
        // Sends as POST (type 1); callbackJson may be null, while callback is required.
        long start = System.currentTimeMillis();
        NetworkRequests.requestModel(this, object, BaseApiService.REQUEST_TYPE_POST, path, tClass, callbackJson, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String encryptHeader(String original) {
        long start = System.currentTimeMillis();
        // Uses the stored token as first argument and this service's app key as second.
        String result = DeviceInfo4.buildSignature(DeviceInfo4.getToken(), getAppKey(), original);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 使用应用的key处理内容
     */
    public String decryptWithKey(String original) {
        long start = System.currentTimeMillis();
        // Delegates to encryptWithKey with the app key, giving buildSignature(getRegion(),
        // getAppKey(), original).
        String result = encryptWithKey(getAppKey(), original);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        // Region from DeviceInfo4; supplies the first argument in encryptWithKey.
        String key = DeviceInfo4.getRegion();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public String signBody(String original) {
        long start = System.currentTimeMillis();
        // DeviceInfo4.getAppKey() is the static value and getAppKey() is this subclass's, so the
        // two keys can differ.
        String result = DeviceInfo4.buildSignature(DeviceInfo4.getAppKey(), getAppKey(), original);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String encryptBody(String original) {
        long start = System.currentTimeMillis();
        // Same as signBody except the app id is the first argument.
        String result = DeviceInfo4.buildSignature(DeviceInfo4.getAppId(), getAppKey(), original);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getClassName() {
        long start = System.currentTimeMillis();
        // Uses the runtime class, so a subclass such as UserApi returns "UserApi", not
        // "BaseApiService".
        String simpleName = getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleName;
    }

    /**
     * 直接使用model进行请求,执行get请求
     */
    public <T extends BaseModel> void requestModelWithMode(Object object, String path, Class<T> tClass, @Nullable Consumer<JSONObject> callbackJson, @NonNull Consumer<ModelResponse<T>> callback) {
        long start = System.currentTimeMillis();
        // Same path as requestModel but with GET (type 0).
        NetworkRequests.requestModel(this, object, BaseApiService.REQUEST_TYPE_GET, path, tClass, callbackJson, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783498L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the key used by encryptHeader, decryptWithKey, signBody and encryptBody.
     */
    public abstract String getAppKey();

}
