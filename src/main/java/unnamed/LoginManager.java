/*
 * Routes account actions to the Alipay and WeChat helpers through one shared instance. The Alipay,
 * WeChat and quick-login entry points first turn the given Context into an Activity, falling back
 * to the top of ActivityStack. If neither yields one, they return without calling the listener.
 * The Alipay and WeChat paths then check that the matching app is installed and report through the
 * listener's onError if it is not, before handing the Activity to AlipayAuthHelper or
 * WeChatAuthHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginProvider, LoginHandler, AccountService {

    public static LoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initialises this holder class, and with it INSTANCE, only when getInstance is first
     * called. Because class initialisation is thread-safe, exactly one LoginManager is created
     * without any locking.
     */
    public static class SingletonHolder {

        private static final LoginManager INSTANCE = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    private LoginManager() {
    }

    @Override
    public void startLogin(Context context, AlipayAuthCallback listener) {
        // A null context returns without calling listener.
        if (context == null){
            return;
        }
        // When the context gives no Activity, the top Activity from ActivityStack is used instead.
        Activity rootActivity = ActivityUtils.getActivityByContext(context);
        if (rootActivity == null) {
            rootActivity  = ActivityStack.getInstance().getTopActivity();
            if (rootActivity == null){
                return;
            }
        }
        if (!AppHelper.isAlipayInstalled()){
            listener.onError(StringDecoder2.decode(new byte[]{},new byte[]{}));
            return;
        }
        AlipayAuthHelper.requestAlipayAuth(rootActivity, listener);
    }


    @Override
    public void logout(Context context, AlipayAuthCallback listener) {

    }

    @Override
    public void startWeixinLogin(Context context, RequestCallback listener) {
        if (context == null){
            return;
        }
        Activity rootActivity = ActivityUtils.getActivityByContext(context);
        if (rootActivity == null) {
            rootActivity  = ActivityStack.getInstance().getTopActivity();
            if (rootActivity == null){
                return;
            }
        }
        if (!AppHelper.isWeChatInstalled(rootActivity)){
            listener.onError(StringDecoder2.decode(new byte[]{},new byte[]{}));
            return;
        }
        WeChatAuthHelper.fetchWeChatUserInfo(rootActivity,listener);
    }

    @Override
    public void loginWithWeixin(String productId,Context context,@Nullable LoginCallback loginCallback) {
        // When WeChat is not installed nothing happens and loginCallback is never called, whereas
        // startWeixinLogin reports that case through onError.
        if (AppHelper.isWeChatInstalled(context)){
            if (loginCallback != null){
                loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            startWeixinLogin(context, new WeixinLoginCallback() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    // Success only runs the WeixinLoginCallback base behaviour, and loginCallback
                    // gets no call here.
                    super.onSuccess(authResult);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // Cancel and error both map to loginCallback.onError(), so the caller cannot
                    // tell them apart.
                    if (loginCallback != null){
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    if (loginCallback != null){
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void startQuickLogin(Context context, RequestCallback listener) {
        if (context == null){
            return;
        }
        Activity rootActivity = ActivityUtils.getActivityByContext(context);
        if (rootActivity == null) {
            rootActivity  = ActivityStack.getInstance().getTopActivity();
            if (rootActivity == null){
                return;
            }
        }
        // Unlike the Alipay and WeChat entry points, no app-installed check is made before calling
        // logoutWeChat.
        WeChatAuthHelper.logoutWeChat(rootActivity,listener);
    }


}
