/*
 * Wraps two WeChat operations of the Umeng share SDK behind RequestCallback: removing the stored
 * authorization and fetching the user's profile. Each method hands an anonymous UMAuthListener to
 * UMShareAPI and maps its outcome to onSuccess, onError or onCancel, ignoring the start event. A
 * null callback is allowed, and every outcome is then dropped without notice. The methods keep no
 * state, so they can be called in any order.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeChatAuthHelper {

    /**
     * 注销微信登录.
     *
     * @param activity 上下文.
     * @param callback 回调.
     */
    public static void logoutWeChat(final Activity activity, final RequestCallback callback) {
        final UMShareAPI umShareApi = UMShareAPI.get(activity);
        // 删除微信授权信息
        umShareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 授权信息删除开始回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 授权信息删除完成回调
                if (callback != null) {
                    // Success carries no payload, so callers receive null.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // 授权信息删除出错回调
                if (callback != null) {
                    // The throwable and action code are dropped; only a fixed decoded message is
                    // reported.
                    callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 授权信息删除取消回调
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获取微信用户信息.
     *
     * @param activity 上下文.
     * @param callback 回调.
     */
    public static void fetchWeChatUserInfo(final Activity activity, final RequestCallback callback) {
        // 微信获取用户信息
        final UMShareAPI umShareApi = UMShareAPI.get(activity);
        // Unlike logoutWeChat, success here delivers an AuthResult built from the returned profile
        // map.
        umShareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // 获取微信信息开始回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 获取微信信息完成回调
                if (callback != null) {
                    // Each of the eleven fields is read from the data map under its own decoded
                    // key; Map.get returns null for an absent key, which leaves that field null
                    // rather than failing.
                    AuthResult result = new AuthResult();
                    result.value0 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value1 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value2 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value3 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value4 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value5 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value6 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value7 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value8 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value9 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.value10 = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // 获取微信信息出错回调
                if (callback != null) {
                    // The message is built from a decoded string, the numeric action, a second
                    // decoded string, and then the throwable's message, or an empty string when
                    // the throwable is null.
                    callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (t != null ? t.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 获取微信信息取消回调
                if (callback != null) {
                    // Cancellation passes no platform or action details to the callback.
                    callback.onCancel();
                }
            }
        });
    }
}
