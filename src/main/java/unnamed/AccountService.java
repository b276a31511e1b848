package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Signs the account in with WeChat (LoginManager). */
public interface AccountService {
    void loginWithWeixin(String productId, Context context, @Nullable LoginCallback loginCallback);
}
