package unnamed;

import android.app.Activity;
import android.content.Context;

/** The Alipay module as InnerBuyManager asks it from the ModuleRegistry: pay an order, keep an auth code. */
public interface AlipayAuthApi extends AdEventListener {
    void authorize(Activity activity, String payData, String orderNo, PayCallback callback);

    void saveAuthCode(Context context, String authCode);
}
