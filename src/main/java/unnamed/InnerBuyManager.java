/*
 * Runs the in-app purchase side of the app: membership lookup, goods and order queries, redemption
 * codes, and two payment channels. Every network call goes through the ApiClient3 held in api, and
 * each outcome is passed back through Callback4 and ErrorCallback. The membership state
 * (cachedEndTime, cachedToken, cachedTimestamp) lives in fields mirrored in MMKV stores.
 * attachApplication loads it; queryMemberInfo, redeemCode, pay and authorizePay read and refresh
 * it. attachApplication must run before any request method, because it creates api. setUserId
 * should come before orders and payments, which send userId.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most methods time their own body with System.currentTimeMillis and print the elapsed value only
 * when it exceeds a fixed threshold. These timing blocks never change a result or a callback.
 */
public class InnerBuyManager implements InnerBuyService {
    /**
     * Store name used by persistEndTime and clearCache. clearAll on this store removes every key
     * in it, so anything else written here is lost when queryMemberInfo detects a changed cache
     * key.
     */
    private static final String cacheStoreName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String endTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistEndTime stores buildCacheKey() beside the end time, tying the saved
     * end time to the device, server and test flag that produced it.
     */
    private static final String cacheKeyName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set only through setUserId and never persisted. It stays null until set, and that null is
     * passed as-is to queryUserOrders, pay and authorizePay.
     */
    private String userId;
    private Application application;
    /**
     * Created in attachApplication. With the no-argument constructor it stays null until that
     * call, so every request method depends on attachApplication having run.
     */
    private ApiClient3 api;
    /**
     * Membership end time. queryMemberInfo treats any positive value as a valid cached membership
     * and answers without a request; 0 means unknown or none.
     */
    private long cachedEndTime;
    /**
     * Token from the last member lookup or accepted redemption. An empty value means none is
     * known, and redeemCode then asks the server.
     */
    private String cachedToken;
    /**
     * Time in milliseconds of the last successful member lookup. queryMemberInfo reuses a lookup
     * made on the same server day even when the end time is 0.
     */
    private long cachedTimestamp;
    /**
     * Cache key read from the store at attach time. It is compared with buildCacheKey() to detect
     * that the device, server URL or test flag has changed, and is never reassigned afterwards.
     */
    private String cachedOwnerId;

    /** As the module registry creates it: the application comes with attachApplication. */
    public InnerBuyManager() {
    }

    /**
     * Attaches right away, so an instance built this way is ready for requests without a separate
     * attachApplication call.
     */
    public InnerBuyManager(Application app) {
        attachApplication(app);
    }

    @Override
    public void attachApplication(Application app) {
        // Overwrites the application and API client each time it is called. Repeated calls reload
        // the cached fields from storage, replacing any values set in memory.
        this.application = app;
        this.api = new ApiClient3(app);

        MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // End time defaults to 0 when nothing is stored, which queryMemberInfo reads as no cached
        // membership.
        this.cachedEndTime = store.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        this.cachedTimestamp = store.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Token defaults to the empty string, so redeemCode falls through to a server request on
        // first use.
        this.cachedToken = store.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // No default is given here. queryMemberInfo checks this value with TextUtils.isEmpty,
        // which covers both null and empty.
        this.cachedOwnerId = store.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Context getContext() {
        // The Application doubles as the Context, so both getters return the same object.
        return application;
    }

    /**
     * Static entry point used from the payment callbacks inside pay to forward an outcome to
     * logEvent. On success the code is 200 and the message is empty.
     */
    public static void reportPayResult(InnerBuyManager manager, String orderNo, int payType, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        manager.logEvent(orderNo, payType, errorCode, message);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON object with the order number, pay type, error code and message, then sends it
     * through the AppHost module as one event.
     */
    private void logEvent(String orderNo, int payType, int errorCode, String message) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        // If a put throws, the remaining fields are skipped. The partly filled object is still
        // sent below, because the exception is only printed.
        try {
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderNo);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), payType);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The host module is looked up on every call rather than kept in a field.
        AppHost host = ModuleRegistry.getModule(AppHost.class);
        host.sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), params);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike assignEndTime, this writes the end time to storage as well as memory. It also records
     * the cache key that was current at the time of writing.
     */
    private void persistEndTime(long endTime) {
        long startTime = System.currentTimeMillis();
        cachedEndTime = endTime;
        MMKV store = MmkvHelper.getStore(cacheStoreName);
        store.encode(endTimeKey, endTime);
        // The key is rebuilt at each write, so it reflects the configuration at the moment the end
        // time was saved, not the one at attach time.
        store.encode(cacheKeyName, buildCacheKey());
        long endTimeMs = System.currentTimeMillis();
        long duration = endTimeMs - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Concatenates the device id, the server URL and the test-server flag rendered as "true" or
     * "false". For example, device "abc", server "srv" and no test server give "abcsrvfalse".
     * Changing any of the three gives a different key.
     */
    private String buildCacheKey() {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfo4.buildDeviceInfo(this.application);
        // optString returns an empty string when the field is missing. The key then depends only
        // on the server URL and the flag.
        String deviceId = deviceInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String serverUrl = AppBootstrap.getServerUrl();
        boolean isTrue = AppBootstrap.getConfig().isUseTestServer();
        String result = deviceId + serverUrl + isTrue;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets the end time in memory only and returns it unchanged. Compare setEndTime, which also
     * persists it.
     */
    public static long assignEndTime(InnerBuyManager manager, long endTime) {
        long startTime = System.currentTimeMillis();
        manager.cachedEndTime = endTime;
        long endTimeMs = System.currentTimeMillis();
        long duration = endTimeMs - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return endTime;
    }

    @Override
    public void queryMemberInfo(Callback4<MemberInfo> callback) {
        long startTime = System.currentTimeMillis();
        // Cached data stored under a different cache key is discarded.
        if (!TextUtils.isEmpty(cachedOwnerId) && !buildCacheKey().equals(cachedOwnerId)) {
            // Clears the whole cacheStoreName store and resets the in-memory values, so the
            // branches below fall through to a fresh request.
            clearCache();
            cachedEndTime = 0;
            cachedToken = "";
            cachedTimestamp = 0;
        }
        // A positive end time answers synchronously from memory. The callback runs before this
        // method returns, and no request is made.
        if (cachedEndTime > 0) {
            MemberInfo result = new MemberInfo();
            result.setEndTime(cachedEndTime);
            result.setToken(cachedToken);
            callback.onSuccess(result);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783113L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A lookup made on the same day is reused without a new request.
        if (cachedTimestamp > 0) {
            // This branch is reached only with an end time of 0 or less, because the branch above
            // returned for positive values. It reports that non-positive end time and the cached
            // token; for example, a lookup this morning that returned 0 returns 0 again until the
            // server day changes.
            if (ServerClock.isSameServerDay(System.currentTimeMillis(), cachedTimestamp)) {
                MemberInfo result = new MemberInfo();
                result.setEndTime(cachedEndTime);
                result.setToken(cachedToken);
                callback.onSuccess(result);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783113L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // A fresh lookup is reached when there is no positive end time and no lookup on the
        // current server day. The response fills the cache so the next call on the same day is
        // answered locally.
        api.fetchDefault(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // Missing fields give an empty token and an end time of 0 through optString and
                // optLong.
                String tokenValue = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long endValue = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A token equal to this fixed marker value is stored and reported as empty, so
                // redeemCode then treats it as no token.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(tokenValue)) {
                    tokenValue = "";
                }
                MemberInfo result = new MemberInfo();
                result.setEndTime(endValue);
                result.setToken(tokenValue);
                // Memory is updated through the static setters and then written to the store. The
                // timestamp is set to now, which enables the same-day reuse in queryMemberInfo.
                InnerBuyManager.assignEndTime(InnerBuyManager.this, endValue);
                InnerBuyManager.setCachedToken(InnerBuyManager.this, tokenValue);
                InnerBuyManager.setCachedTimestamp(InnerBuyManager.this, System.currentTimeMillis());
                MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), endValue);
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), tokenValue);
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyManager.getCachedTimestamp(InnerBuyManager.this));
                // Saves the current cache key with the values so a later change of device, server
                // or test flag can be detected.
                store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyManager.getCacheKey(InnerBuyManager.this));
                callback.onSuccess(result);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                // A failed request is reported through onSuccess with end time 0 and an empty
                // token. The callback never sees an error, and nothing is cached, so the next call
                // tries again.
                MemberInfo result = new MemberInfo();
                result.setEndTime(0);
                result.setToken("");
                callback.onSuccess(result);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783112L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryGoodsList(String data, final Callback4<JSONArray> callback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // data is passed through unchanged; queryDefaultGoodsList passes null here.
        api.queryWithOptionalData(data, response -> {
            long callbackStart = System.currentTimeMillis();
            // Only a JSON array under this field counts as success. A missing field or a value of
            // another type is reported as error -1 with a fixed message.
            JSONArray res = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (res != null) {
                callback.onSuccess(res);
            } else {
                int errorCode = -1;
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                errorCallback.onError(new NetworkErrorInfo(errorCode, message));
            }
            long callbackEnd = System.currentTimeMillis();
            long callbackDuration = callbackEnd - callbackStart;
            if (callbackDuration > 1712891783113L) {
                System.out.println(callbackDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long callbackStart = System.currentTimeMillis();
            // Network failures are converted by NetworkErrorInfo.fromVolleyError, so the error
            // code comes from that conversion rather than from this class.
            NetworkErrorInfo errInfo = NetworkErrorInfo.fromVolleyError(error);
            errorCallback.onError(errInfo);
            long callbackEnd = System.currentTimeMillis();
            long callbackDuration = callbackEnd - callbackStart;
            if (callbackDuration > 1712891783113L) {
                System.out.println(callbackDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void redeemCode(final String token, final Callback4<String> successCallback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Null and empty tokens are rejected before any cache check or request.
        if (TextUtils.isEmpty(token)) {
            // This branch checks errorCallback for null. The later branches of this method call it
            // without a check.
            if (errorCallback != null) {
                errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783113L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Once a token is known, redemption is decided locally. The same token succeeds and any
        // other token fails with code 2, the same code the server status 2 maps to below, and no
        // request is sent.
        if (!TextUtils.isEmpty(cachedToken)) {
            if (cachedToken.equals(token)) {
                successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new NetworkErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783113L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        api.submitRequired(token, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783112L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // optInt returns 0 when the status is missing or not numeric, so such a response
                // goes to the default branch with error code 0.
                int status = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                switch (status) {
                    case 1:
                        // Only status 1 caches the token, both in memory and in the store. Later
                        // calls with the same token then succeed without a request.
                        InnerBuyManager.setCachedToken(InnerBuyManager.this, token);
                        MMKV store = MmkvHelper.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        store.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
                        successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorCallback.onError(new NetworkErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                    // Server statuses 2 and 3 are passed on as error codes 2 and 3, each with its
                    // own message.
                    case 3:
                        errorCallback.onError(new NetworkErrorInfo(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorCallback.onError(new NetworkErrorInfo(0, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783112L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                // Request failures are reported with code 500 and the error's own message, which
                // is passed as-is even if it is null.
                errorCallback.onError(new NetworkErrorInfo(500, error.getMessage()));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783112L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        // Only stored in memory. It is read when the order and payment requests are built.
        this.userId = userId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783112L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String result = this.userId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void queryUserOrders(final Callback4<JSONArray> callback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Sends the current userId and reports results the same way as queryGoodsList: an array
        // under a fixed field succeeds, otherwise error -1.
        api.queryWithOptionalParam(userId, response -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray res = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (res != null) {
                callback.onSuccess(res);
            } else {
                int errorCode = -1;
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                errorCallback.onError(new NetworkErrorInfo(errorCode, message));
            }
            long callbackEnd = System.currentTimeMillis();
            long callbackDuration = callbackEnd - callbackStart;
            if (callbackDuration > 1712891783113L) {
                System.out.println(callbackDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long callbackStart = System.currentTimeMillis();
            NetworkErrorInfo errInfo = NetworkErrorInfo.fromVolleyError(error);
            errorCallback.onError(errInfo);
            long callbackEnd = System.currentTimeMillis();
            long callbackDuration = callbackEnd - callbackStart;
            if (callbackDuration > 1712891783113L) {
                System.out.println(callbackDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(final Activity activity, final int payType, final PayParams params, final Callback4<PayResult> callback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Only types 0, 1 and 2 are accepted. Any other type fails at once with error -1, and no
        // request is sent.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783113L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Type 0 is treated as type 1. For example, payType 0 sends 1 to the server and takes the
        // startPay branch below, so finalPayType is only ever 1 or 2.
        final int finalPayType = payType == 0 ? 1 : payType;
        // The extra field of params is sent with the request. params must be non-null, because its
        // getters are called here directly.
        api.submitFullRequest(userId, params.getProductId(), params.getProductName(), finalPayType, params.getExtra(), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783110L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // A null response is turned into error -1, before any field is read.
                if (response == null) {
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712891783110L) {
                        System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                final String orderNo = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String encryptedData = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // optLong yields 0 when the field is missing, and that 0 is still persisted on the
                // next line, replacing any cached end time.
                long endTime = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The end time is persisted before decryption, so it is saved even when decryption
                // or payment start fails below.
                InnerBuyManager.setEndTime(InnerBuyManager.this, endTime);
                try {
                    // Decryption happens inside the try, so a failure here is reported as error -1
                    // through the catch block and no payment is started.
                    String decryptedData = StringCipher2.decrypt(encryptedData);
                    if (finalPayType == 1) {
                        PayHandler handler = ModuleRegistry.getModule(PayHandler.class);
                        // Type 1 starts the payment with the Application, not the activity. The
                        // activity argument is used only by the type 2 branch.
                        handler.startPay(InnerBuyManager.getApplication(InnerBuyManager.this), decryptedData, new PayCallback2() {
                            @Override
                            public void onPayResult(int code, String message) {
                                long startTime = System.currentTimeMillis();
                                AdLogger.reportCode(code, message);
                                // Any result code from the payment module is treated as a failure
                                // and passed on unchanged. The same code and message are also
                                // logged through reportPayResult.
                                errorCallback.onError(new NetworkErrorInfo(code, message));
                                InnerBuyManager.reportPayResult(InnerBuyManager.this, orderNo, finalPayType, code, message);
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;
                                if (duration > 1712891783110L) {
                                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onComplete() {
                                long startTime = System.currentTimeMillis();
                                // Completion is the only success path: it reports the order number
                                // to the caller and logs the outcome with code 200 and an empty
                                // message.
                                AdLogger.reportEvent(orderNo);
                                PayResult result = new PayResult();
                                result.setOrderNo(orderNo);
                                callback.onSuccess(result);
                                InnerBuyManager.reportPayResult(InnerBuyManager.this, orderNo, finalPayType, 200, "");
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;
                                if (duration > 1712891783110L) {
                                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } else if (finalPayType == 2) {
                        AlipayAuthApi authApi = ModuleRegistry.getModule(AlipayAuthApi.class);
                        // Type 2 hands the caller's activity, the decrypted data and the order
                        // number to the authorization module. Its result and completion callbacks
                        // mirror the type 1 branch.
                        authApi.authorize(activity, decryptedData, orderNo, new PayCallback() {
                            @Override
                            public void onPayResult(int errorCode, String message) {
                                long startTime = System.currentTimeMillis();
                                AdLogger.reportCode(errorCode, message);
                                errorCallback.onError(new NetworkErrorInfo(errorCode, message));
                                InnerBuyManager.reportPayResult(InnerBuyManager.this, orderNo, finalPayType, errorCode, message);
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;
                                if (duration > 1712891783110L) {
                                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onComplete() {
                                long startTime = System.currentTimeMillis();
                                AdLogger.reportEvent(orderNo);
                                PayResult result = new PayResult();
                                result.setOrderNo(orderNo);
                                callback.onSuccess(result);
                                InnerBuyManager.reportPayResult(InnerBuyManager.this, orderNo, finalPayType, 200, "");
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;
                                if (duration > 1712891783110L) {
                                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Exceptions thrown while decrypting or while starting either payment module
                    // are reported as error -1 after being logged through AdLogger.
                    AdLogger.reportCode(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                long endTime2 = System.currentTimeMillis();
                long duration = endTime2 - startTime;
                if (duration > 1712891783110L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                NetworkErrorInfo errInfo = NetworkErrorInfo.fromVolleyError(error);
                // The logged message is a fixed prefix followed by the converted error's message.
                // The caller receives the converted error object unchanged.
                AdLogger.reportCode(errInfo.getErrorCode2(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errInfo.getMessage());
                errorCallback.onError(errInfo);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783113L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payWithDefaultType(PayParams param, Callback4<PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The top activity is only read by the type 2 branch of pay. Since type 1 is passed here,
        // a null top activity does not stop this call.
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, param, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void authorizePay(PayParams params, final Callback4<PayResult> callback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Fails with error -1 when a required package is not installed on the device, before any
        // request is made.
        if (!AppUtils3.isPackageInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712891783113L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Always requests type 2 with the current userId and the product id; no product name or
        // extra data is sent.
        api.submitTypedRequest(userId, params.getProductId(), 2, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                if (response == null) {
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1712891783111L) {
                        System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                String encryptedData = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String orderNo = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long endTime = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // As in pay, a missing end time is read as 0 and persisted before decryption is
                // attempted.
                InnerBuyManager.setEndTime(InnerBuyManager.this, endTime);
                try {
                    // The decrypted value is saved through the authorization module with the
                    // application context from AppBootstrap. Success returns only the order
                    // number, with no event logging as in pay.
                    String authCode = StringCipher2.decrypt(encryptedData);
                    AlipayAuthApi authApi = ModuleRegistry.getModule(AlipayAuthApi.class);
                    authApi.saveAuthCode(AppBootstrap.getAppContext(), authCode);
                    PayResult result = new PayResult();
                    result.setOrderNo(orderNo);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in decryption or saving gives error -1 after the stack trace is
                    // printed.
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                long endTime2 = System.currentTimeMillis();
                long duration = endTime2 - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                NetworkErrorInfo errInfo = NetworkErrorInfo.fromVolleyError(error);
                errorCallback.onError(errInfo);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783113L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String data, final Callback4<OrderStatus> callback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // data is passed through unchanged to the status request.
        api.queryWithOptionalToken(data, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                String jsonString = response.toString();
                // The whole response is re-serialized and mapped onto OrderStatus with fastjson,
                // so fields are matched by name rather than read one by one.
                OrderStatus status = JSON.parseObject(jsonString, OrderStatus.class);
                if (status != null) {
                    callback.onSuccess(status);
                } else {
                    // Only a null result from fastjson leads to this error -1 path.
                    int errorCode = -1;
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    errorCallback.onError(new NetworkErrorInfo(errorCode, message));
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                NetworkErrorInfo errInfo = NetworkErrorInfo.fromVolleyError(error);
                errorCallback.onError(errInfo);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712891783111L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryDefaultGoodsList(Callback4<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Passes null as the data, letting the API client use its default goods query.
        queryGoodsList(null, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes every key in the cacheStoreName store: the persisted end time, the cache key and
     * anything else kept there.
     */
    private void clearCache() {
        long startTime = System.currentTimeMillis();
        MMKV store = MmkvHelper.getStore(cacheStoreName);
        store.clearAll();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous listener in queryMemberInfo. The key is rebuilt on
     * each call, not cached.
     */
    public static String getCacheKey(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        String key = manager.buildCacheKey();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Memory-only setter that returns its argument. Callers write the token to storage themselves
     * when it must persist.
     */
    public static String setCachedToken(InnerBuyManager manager, String token) {
        long startTime = System.currentTimeMillis();
        manager.cachedToken = token;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Memory-only setter that returns its argument. queryMemberInfo persists the value separately
     * after calling it.
     */
    public static long setCachedTimestamp(InnerBuyManager manager, long timestamp) {
        long startTime = System.currentTimeMillis();
        manager.cachedTimestamp = timestamp;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Persisting counterpart of assignEndTime, used by pay and authorizePay so that a new end time
     * survives a restart.
     */
    public static void setEndTime(InnerBuyManager manager, long endTime) {
        long startTime = System.currentTimeMillis();
        manager.persistEndTime(endTime);
        long endTimeMs = System.currentTimeMillis();
        long duration = endTimeMs - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by the queryMemberInfo listener so that the stored timestamp matches the one just set
     * in memory.
     */
    public static long getCachedTimestamp(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        long timestamp = manager.cachedTimestamp;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Returns the Application that pay passes to the type 1 payment handler. It is null until
     * attachApplication has run.
     */
    public static Application getApplication(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        Application app = manager.application;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783113L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

}
