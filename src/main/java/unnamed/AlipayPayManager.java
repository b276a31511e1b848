package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * The Alipay module (AlipayAuthApi) that the Application puts in the ModuleRegistry: pays an order with Alipay's
 * PayTask off the main thread and tells the result on it; keeps the auth code of an authorised order.
 */
public class AlipayPayManager extends ApplicationHolder implements AlipayAuthApi {
    // Alipay's result: its status, 9000 when the order was paid, and its note
    private static final String RESULT_STATUS = "resultStatus";
    private static final String PAID = "9000";
    private static final String MEMO = "memo";
    private static final String STORE = "alipay";
    private static final String AUTH_CODE = "auth_code";

    @Override
    public void authorize(Activity activity, String payData, String orderNo, PayCallback callback) {
        BackgroundExecutor2.execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payData, true);
            String status = result.get(RESULT_STATUS);
            BackgroundExecutor2.post(() -> {
                if (PAID.equals(status)) {
                    callback.onComplete();
                } else {
                    callback.onPayResult(parseStatus(status), result.get(MEMO));
                }
            });
        });
    }

    private static int parseStatus(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void saveAuthCode(Context context, String authCode) {
        MmkvHelper.getStore(STORE).encode(AUTH_CODE, authCode);
    }
}
