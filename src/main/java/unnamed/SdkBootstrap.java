/*
 * Bootstraps a device-ID SDK through a lazily created singleton and turns the query ID it returns
 * into the app's user identity. init checks the config key, reopens storage for any saved user ID,
 * configures Main and asks for a query ID. The async callback treats an empty or all-'0' result as
 * failure and retries once. On success it switches storage to the new ID and either fetches user
 * info or parks the ID in pendingUserId until resumePendingRequest runs; the listener then gets
 * the outcome. The context, retryCount and pendingUserId fields carry state between these calls.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * @Description: 引导初始化逻辑（单例）
 */
public class SdkBootstrap {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance
     * to another thread.
     */
    private static volatile SdkBootstrap instance;

    /**
     * Set only by init after the key check passes; requestQueryId and the later callbacks rely on
     * it, so they must not run before a successful init.
     */
    private Context context;
    /**
     * Counts failed query-ID results over the singleton's whole life and is never reset, so only
     * the first failure ever gets a retry.
     */
    private int retryCount = 0;
    /**
     * Query ID that could not be fetched because no user info existed yet; resumePendingRequest
     * consumes it.
     */
    private String pendingUserId;

    public static SdkBootstrap getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SdkBootstrap.class) {
                if (instance == null) {
                    instance = new SdkBootstrap();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 初始化 SDK 并请求 queryId
     */
    public void init(Application app, AdConfig2 config) {
        long start = System.currentTimeMillis();
        // An empty flavor ends init at once with onResult(false, null), before the context is
        // stored or Main is initialised.
        String appKey = config.getFlavor();
        if (TextUtils.isEmpty(appKey)) {
            AdListener4 listener = config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783404L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.context = app;

        PreferenceStore preferenceStore = new PreferenceStore(app, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A saved user ID switches storage to that user before the new query ID arrives, so a
        // later comparison in applyDeviceId sees the previous identity.
        String userId = preferenceStore.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(userId)) {
            AppBootstrap.getStorageByKey(userId);
        }

        // Main must be initialised and configured before getQueryID runs in requestQueryId.
        Main.init(app, appKey);
        Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        requestQueryId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求 queryId
     */
    private void requestQueryId() {
        long start = System.currentTimeMillis();
        // The key sent here comes from AppBootstrap, not from the config passed to init; the
        // result arrives later through onQueryIdReceived.
        Main.getQueryID(context, AppBootstrap.getAppKey(), null, 1, queryId -> onQueryIdReceived(queryId));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取到 queryId 后的回调处理
     */
    private void onQueryIdReceived(String queryId) {
        long start = System.currentTimeMillis();
        boolean isSuccess = false;

        // 全为 '0' 的 queryId 视为无效
        if (!TextUtils.isEmpty(queryId)) {
            // Trimming first means "   " yields no characters and stays a failure, "0000" fails,
            // and " 00a0 " succeeds on the 'a'.
            for (char ch : queryId.trim().toCharArray()) {
                if (ch != '0') {
                    isSuccess = true;
                    break;
                }
            }
        }

        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryId);

        if (!isSuccess) {
            String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorMsg);

            // The toast shows only in debug mode with a network connection; the failure is logged
            // in any case.
            if (AppBootstrap.isDebugMode() && DeviceInfo.isNetworkConnected(context)) {
                ToastHelper2.showTextWithDuration(context, errorMsg, true);
            }

            // First failure: retryCount becomes 1, a second request goes out and the listener is
            // not told yet. Second failure: it becomes 2 and control falls through to report
            // false.
            if (++retryCount <= 1) {
                requestQueryId();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783404L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            applyDeviceId(queryId);
        }

        // Reached on success or after the retry has also failed; the user ID passed is whatever
        // storage holds after applyDeviceId.
        AdListener4 listener = AppBootstrap.getConfig().getListener();
        if (listener != null) {
            listener.onResult(isSuccess, AppBootstrap.getStorage().getUserId());
        }

        AdLogger.reportSdk(isSuccess);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用新的 queryId，并更新用户信息
     */
    private void applyDeviceId(String newQueryId) {
        long start = System.currentTimeMillis();

        // newQueryId is non-empty here because only a successful result reaches this method.
        boolean isUserChanged = !newQueryId.equals(AppBootstrap.getStorage().getUserId());

        if (!isUserChanged) {
            LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // Storage is switched to the new ID even when the user-info fetch has to wait.
            AppBootstrap.getStorageByKey(newQueryId);

            UserService userService = ModuleRegistry.getModule(UserService.class);
            // Without user info the fetch is deferred: the ID is saved and resumePendingRequest
            // must be called later to send it.
            if (userService.getUserInfo() == null) {
                pendingUserId = newQueryId;
                LogUtils.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783404L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            fetchUserInfo(newQueryId);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求用户信息
     */
    private void fetchUserInfo(final String userId) {
        long start = System.currentTimeMillis();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // On success the ID is saved; on error the network response is only logged, with no retry
        // and no listener call.
        userService.postJson(userId, (JSONObject response) -> saveUserInfo(userId, response), (VolleyError error) -> {
            long errorStart = System.currentTimeMillis();
            LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1712891783404L) {
                System.out.println(errorElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求成功后保存 ID
     */
    private void saveUserInfo(String userId, JSONObject response) {
        long start = System.currentTimeMillis();
        // The response body is not read; only the user ID is written to preferences.
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), userId);
        LogUtils.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送之前因缺少用户信息而挂起的请求
     */
    public void resumePendingRequest() {
        long start = System.currentTimeMillis();
        // The pending ID is cleared after the fetch is started, so repeated calls send at most one
        // request per deferred ID.
        if (!TextUtils.isEmpty(pendingUserId)) {
            fetchUserInfo(pendingUserId);
            pendingUserId = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
