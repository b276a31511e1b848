/*
 * Fetches a device id through the shuzilm Main SDK and reports either one id or a status code to
 * an OpenIdCallback. init arms a main-thread timeout and configures Main. After START_DELAY_MS it
 * resets both ids on a background task and requests the open id, plus the HMS id when
 * DeviceInfo.isManufacturerMatchA() holds. Each SDK listener stores its id and calls complete,
 * which runs finishWithId. finishWithId waits until every requested id has left PLACEHOLDER_ID,
 * prefers a usable HMS id, cancels the timeout and then reports.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * 基于 shuzilm 的 id 加载器
 */
public class OpenIdLoader {

    /**
     * 超时的状态码
     */
    public static final int STATUS_TIMEOUT = 500;
    /**
     * 获取失败的状态码
     */
    public static final int STATUS_FAILED = -1;

    /**
     * id 的初始占位值
     */
    private static final String PLACEHOLDER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * If finishWithId has not cancelled it within this many milliseconds after init, onTimeout
     * reports STATUS_TIMEOUT.
     */
    private static final long TIMEOUT_MS = 3000;

    /**
     * 延迟加载 ID 的时间
     */
    public static final int START_DELAY_MS = 200;

    /**
     * This is set on the background task before the requests go out; finishWithId waits for hmsId
     * only when it is true.
     */
    private boolean hmsSupported = false;

    private String openId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String hmsId = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Handler timeoutHandler;
    private Runnable timeoutRunnable;

    private OpenIdCallback callback;

    public OpenIdLoader(OpenIdCallback callback) {
        this.callback = callback;
    }

    /**
     * 加载 id 的回调
     */
    public interface OpenIdCallback {
        /**
         * @param id openId
         */
        void onSuccess(@NonNull String id);

        /**
         * @param code 状态码
         */
        void onFailed(int code);
    }

    /**
     * 初始化
     *
     * @param appContext 应用上下文
     * @param appId 应用 id
     */
    public void init(Context appContext, String appId) {
        // 超时机制
        timeoutHandler = new Handler(Looper.getMainLooper());
        // The runnable is posted to the main looper, so onTimeout runs on the main thread.
        timeoutRunnable = () -> onTimeout();
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);

        Main.init(appContext, appId);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                // Both ids are reset before any request, so finishWithId does not reuse values
                // left from an earlier init.
                setOpenId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                setHmsId(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (DeviceInfo.isManufacturerMatchA()) {
                    // 支持 HMS id
                    setHmsSupported(true);
                    // The HMS request is issued before the open-id request, but either listener
                    // may answer first. The first complete call returns early while the other
                    // needed id is still pending.
                    Main.getHMSOpenAnmsID(appContext, new Listener() {
                        @Override
                        public void handler(String id) {
                            setHmsId(id);
                            complete(OpenIdLoader.this);
                        }
                    });
                } else {
                    setHmsSupported(false);
                }
                Main.getOpenAnmsID(appContext, new Listener() {
                    @Override
                    public void handler(String id) {
                        setOpenId(id);
                        complete(OpenIdLoader.this);
                    }
                });
            }
        }, START_DELAY_MS);
    }

    /**
     * 设置是否支持 hms
     *
     * @param hmsSupported 是否支持 hms
     */
    private boolean setHmsSupported(boolean hmsSupported) {

        this.hmsSupported = hmsSupported;
        return hmsSupported;
    }

    /**
     * 设置 hms id
     *
     * @param hmsId hms id
     */
    private String setHmsId(String hmsId) {

        this.hmsId = hmsId;
        return hmsId;
    }

    /**
     * 设置 openId
     *
     * @param openId openId
     */
    private String setOpenId(String openId) {


        this.openId = openId;
        return openId;
    }

    /**
     * id 是否无效
     *
     * @param id 需要判断的 id
     * @return id 是否无效
     */
    private boolean isInvalidId(String id) {

        boolean result = TextUtils.isEmpty(id) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id);

        return result;
    }

    /**
     * 获取到全部 id 时进行回调
     */
    private void finishWithId() {

        // While openId still equals PLACEHOLDER_ID, the call returns early and nothing is reported
        // or cancelled.
        if (PLACEHOLDER_ID.equals(openId)) {
            return;
        }
        if (hmsSupported && PLACEHOLDER_ID.equals(hmsId)) {
            return;
        }
        // Example: hmsSupported is true and both ids have arrived. A valid hmsId is chosen; if
        // isInvalidId(hmsId) holds, openId is used instead.
        String id = (PLACEHOLDER_ID.equals(hmsId) || isInvalidId(hmsId)) ? openId : hmsId;
        // 结束任务
        if (timeoutHandler != null) {
            // Removing the runnable before reporting keeps onTimeout from also sending
            // STATUS_TIMEOUT after a result.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
        }

        // The fallback openId can itself be invalid. In that case the caller gets STATUS_FAILED
        // instead of an id.
        if (isInvalidId(id)) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            if (callback != null) {
                callback.onFailed(STATUS_FAILED);
            }
        } else {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
            if (callback != null) {
                callback.onSuccess(id);
            }
        }

    }

    private void onTimeout() {

        if (callback == null) {
            return;
        }
        // The callback is cleared after it is notified, so a later finishWithId reports nothing
        // and the timeout outcome stands.
        callback.onFailed(STATUS_TIMEOUT);
        LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback = null;
    }

    /**
     * 当任意一个返回的时候调用
     */
    public static void complete(OpenIdLoader loader) {

        // Both SDK listeners use this static entry, which only forwards to finishWithId.
        loader.finishWithId();
    }


}
