package unnamed;

import android.content.Context;

/** The WeChat sign-in and its removal (LoginManager). */
public interface LoginHandler {
    void startWeixinLogin(Context context, RequestCallback listener);

    void startQuickLogin(Context context, RequestCallback listener);
}
