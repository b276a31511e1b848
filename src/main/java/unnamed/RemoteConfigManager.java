/*
 * Fetches, caches and serves two remote configurations, a user config (UserInfo2) and an ad cache
 * config (AdCacheConfig), through a lazily created singleton, and also forwards login and user-id
 * updates. requestRemoteConfig fetches the ad cache config, keeps it in memory and MMKV and
 * reports back through BackgroundExecutor2.post. requestConfig hands off to requestConfig2 on
 * BackgroundExecutor2: a loaded config is returned at once, otherwise callbacks queue in
 * pendingCallbacks and the loading flag lets one fetch run until a completion handler clears it
 * and drains the queue. getConfig and getStoredCache fall back to MMKV when memory is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 网络请求
 * 统一请求配置管理类。
 * <p>
 * 本类负责管理应用的远程配置信息，包括：
 * 1. 发起网络请求获取配置
 * 2. 缓存配置信息到本地存储
 * 3. 处理请求回调和错误
 * <p>
 * 使用单例模式确保全局唯一实例
 */

public class RemoteConfigManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile RemoteConfigManager instance;
    private UserInfo2 config; // 全局配置数据
    private AdCacheConfig cacheConfig; // 广告缓存配置数据
    /**
     * Filled by requestConfig2 while a fetch is in flight and emptied in one pass by whichever
     * completion handler resets loading.
     */
    private List<ConfigCallback2> pendingCallbacks = new ArrayList<>(); // 待处理的回调列表
    /**
     * Set by compareAndSet in requestConfig2 so concurrent callers start one fetch; every
     * completion path sets it back to false before draining pendingCallbacks.
     */
    private AtomicBoolean loading = new AtomicBoolean(false); // 标记是否正在请求
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private RemoteConfigManager() {
    }

    /**
     * 重置缓存配置
     * 清空当前实例以便重新初始化
     */
    public static synchronized void reset() {
        // Only drops the singleton; its cached configs, queued callbacks and loading state go with
        // the old instance, which callers still holding it keep using.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 获取 RemoteConfigManager 单例实例
     *
     * @return RemoteConfigManager 实例
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求远程配置信息
     *
     * @param callback 配置请求回调接口
     */
    public void requestRemoteConfig(final ConfigRequestCallback callback) {
        try {
            // Parsing and saving in handleSuccessResponse run directly in the response listener,
            // while both outcomes reach the caller through BackgroundExecutor2.post.
            AccountApi.getInstance().requestCacheConfig(object -> {
                        handleSuccessResponse(callback, object);
                    }, volleyError -> {
                        if (callback != null) {
                            BackgroundExecutor2.post(() -> callback.onFailure(volleyError.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            // A synchronous exception reports failure directly on the calling thread, unlike the
            // listener paths, which post.
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 处理成功响应
     */
    private void handleSuccessResponse(final ConfigRequestCallback callback, JSONObject response) {
        // 解析响应数据
        AdCacheConfig configResponse = JSON.parseObject(response.optString(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )),
                AdCacheConfig.class
        );

        // 错误检查
        if (configResponse == null) {
            // A null parse result is reported as failure and nothing is cached or kept in memory.
            if (callback != null) {
                BackgroundExecutor2.post(() -> {
                    callback.onFailure(StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                });
            }
            return;
        }

        // 缓存配置数据
        saveCache(configResponse);

        // 通知成功回调
        if (callback != null) {
            BackgroundExecutor2.post(() -> {
                callback.onSuccess(configResponse);
            });
        }
    }

    /**
     * 保存广告缓存配置到本地存储
     */
    private void saveCache(AdCacheConfig response) {
        // The in-memory copy is replaced first so getStoredCache serves it without reading
        // storage.
        cacheConfig = response;
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ));
        String json = JSON.toJSON(cacheConfig).toString();
        String key = DeviceInfoCollector.getPrefixByFlag(DebugConfig.getFlag());
        // The key is a fixed decoded prefix plus the String hashCode of the device prefix, the
        // same form getStoredCache and the fallback in getConfig read.
        mmkv.putString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ) + key.hashCode(), json);
    }

    /**
     * 处理配置请求后的逻辑
     */
    private void handleConfigResponse(JSONObject response) {
        // 提取用户信息
        UserInfo2 userInfo = JSON.parseObject(response.optString(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )),
                UserInfo2.class
        );
        // A missing user object fails every queued callback through notifyDefaultFailure and
        // leaves config null, so a later request fetches again.
        if (userInfo == null) {
            notifyDefaultFailure();
            return;
        }
        // 保存配置到内存和存储中
        saveConfig(response.optString(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                ""), userInfo);

        // 更新请求状态
        loading.set(false);
        // 通知所有等待的回调
        for (ConfigCallback2 configCallback : pendingCallbacks) {
            if (configCallback != null) {
                configCallback.onSuccess(userInfo);
            }
        }
        // Emptied after delivery so each queued callback is notified once per fetch.
        pendingCallbacks.clear();
    }

    private void resetPushAndAds() {
        SensorsAnalyticsHelper.doNothing();
        // Resets the ad provider obtained from ComponentManager after the analytics helper call.
        ComponentManager.Companion.getInstance().getAdProvider().reset();
    }

    /**
     * 处理配置请求失败的逻辑
     */
    private void notifyDefaultFailure() {
        // 更新请求状态
        loading.set(false);

        // 通知所有等待的回调失败
        for (ConfigCallback2 config2Callback : pendingCallbacks) {
            if (config2Callback != null) {
                config2Callback.onFailure(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }

        pendingCallbacks.clear();
    }

    private void notifyFailure(VolleyError error) {
        // 更新请求状态
        loading.set(false);

        // 通知所有等待的回调失败
        for (ConfigCallback2 configCallback : pendingCallbacks) {
            if (configCallback != null) {
                // Unlike notifyDefaultFailure, each callback receives the Volley error message as
                // its failure text.
                configCallback.onFailure(error.getMessage());
            }
        }

        pendingCallbacks.clear();
    }

    /**
     * 投递响应处理
     */
    private void postResponse(JSONObject response) {
        // Posting moves parsing, saving and callback delivery off the Volley listener onto
        // BackgroundExecutor2.
        BackgroundExecutor2.post(() -> {
            handleConfigResponse(response);
        });
    }

    /**
     * 处理配置请求失败
     */
    private void onFetchError(VolleyError error) {
        BackgroundExecutor2.post(() -> {
            notifyFailure(error);
        });
    }

    /**
     * 保存配置信息到内存和本地存储
     */
    private void saveConfig(String prefix, UserInfo2 configResponse) {
        config = configResponse;
        // The user id is handed to the analytics helper before the config is persisted.
        SensorsAnalyticsHelper.setProfileOnce(configResponse.userId);

        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ));
        String json = JSON.toJSON(config).toString();
        // A non-empty prefix from the response is used as given; only an empty or null one falls
        // back to the device-derived prefix that getConfig reads with.
        String key = prefix;
        if (TextUtils.isEmpty(prefix)) {
            key = DeviceInfoCollector.getPrefixByFlag(DebugConfig.getFlag());
        }

        // The key is the fixed prefix plus the MD5 hex of the chosen key, unlike the hashCode form
        // used for the ad cache config.
        mmkv.putString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ) + HashUtils.md5Hex(key), json);
    }

    /**
     * 获取当前配置信息
     *
     * @return 当前的 UserInfo2 实例
     */
    public UserInfo2 getConfig() {
        // Memory wins; storage is read only while config is null, and a successful read is kept in
        // memory.
        if (config != null) {
            return config;
        }

        String key = DeviceInfoCollector.getPrefixByFlag(DebugConfig.getFlag());
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ));
        // First tries the MD5-keyed entry written by saveConfig, then an entry keyed by the String
        // hashCode; if both are missing, null is returned and the next call reads storage again.
        config = JSON.parseObject(mmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + HashUtils.md5Hex(key), null),
                UserInfo2.class);
        if (config == null) {
            config = JSON.parseObject(mmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key.hashCode(), null),
                    UserInfo2.class);
        }

        return config;
    }

    /**
     * 获取存储的广告缓存配置
     *
     * @return 当前的 AdCacheConfig 实例
     */
    public AdCacheConfig getStoredCache() {
        if (cacheConfig != null) {
            return cacheConfig;
        }

        String key = DeviceInfoCollector.getPrefixByFlag(DebugConfig.getFlag());
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ));
        // Reads the same hashCode key saveCache writes; a missing entry leaves cacheConfig null,
        // so the next call tries storage again.
        cacheConfig = JSON.parseObject(mmkv.getString(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ) + key.hashCode(), null),
                AdCacheConfig.class
        );
        return cacheConfig;
    }

    /**
     * 请求配置信息，如果内存中没有数据，则发起网络请求
     *
     * @param callback 配置请求回调接口
     */
    public void requestConfig(ConfigCallback2 callback) {
        // Work runs on BackgroundExecutor2 so the caller never blocks; the callback runs on that
        // executor, either at once or from a posted completion task.
        BackgroundExecutor2.execute(() -> {
            requestConfig2(callback);
        }, false);
    }

    /**
     * 请求配置信息的内部实现
     *
     * @param callback 配置请求回调接口
     */
    private void requestConfig2(ConfigCallback2 callback) {
        // Only the in-memory field is checked here, so a config stored in MMKV but not yet loaded
        // by getConfig still triggers a fetch.
        if (config != null) {
            // 如果配置已经加载，直接回调
            if (callback != null) {
                callback.onSuccess(config);
            }
            return;
        }

        // 将回调添加到待处理列表中
        if (callback != null) {
            // A null callback is not queued but can still start a fetch that fills config.
            pendingCallbacks.add(callback);
        }

        // 检查并设置请求状态
        if (loading.compareAndSet(false, true)) {
            try {
                AccountApi.getInstance().fetchUserInfo(
                        object -> {
                            postResponse(object);
                        }, volleyError -> {
                            onFetchError(volleyError);
                        }
                );
            } catch (Exception e) {
                BackgroundExecutor2.post(() -> {
                    notifyDefaultFailure();
                });
            }
        }
    }

    public void authenticate(Context context, RequestCallback callback) {
        // Wraps the caller's callback and forwards each outcome unchanged; callback must be
        // non-null because every forward dereferences it.
        LoginManager.getInstance().startWeixinLogin(context, new RequestCallback() {
            @Override
            public void onSuccess(AuthResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public void updateUserId(String userId) {
        // A null id is ignored, but an empty id skips the analytics event and is still written to
        // user prefs.
        if (userId == null) {
            return;
        }

        String oldId = ComponentManager.Companion.getInstance().getAccountProvider().getUserId();
        // Tracks an analytics event only when the id differs from the one the account provider
        // reports; an exception there is printed and the prefs write still happens.
        if (!TextUtils.isEmpty(userId) && !userId.equals(oldId)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ), userId);
                SensorsDataAPI.sharedInstance().track(
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ), properties
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PrefsHelper prefs = PrefsHelper.openUserPrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        ), userId);
        prefs.commit();
    }

    public void authorizeAlipay(Context context, AlipayAuthCallback callback) {
        // Same forwarding pattern as authenticate, for the Alipay flow started through startLogin.
        LoginManager.getInstance().startLogin(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public void loadConfigOnStart() {
        try {
            String config = PrefsHelper.openConfigPrefs(AppHelper.getApplication())
                    .getString(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ), null);
            // An empty value gets one retry 2000 ms later, and whatever that second read returns,
            // even null, goes to onConfigLoaded.
            if (TextUtils.isEmpty(config)) {
                // 首次读取为空时延迟再读一次
                BackgroundExecutor2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String config = PrefsHelper.openConfigPrefs(AppHelper.getApplication())
                                .getString(StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ), null);
                        onConfigLoaded(config);
                    }
                }, 2000);
            } else {
                onConfigLoaded(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked with the stored string, which may be null after the delayed retry in
     * loadConfigOnStart.
     */
    public void onConfigLoaded(String config) {

    }
}
