/*
 * Runs the Alipay authorization login and reports its outcome to a caller-supplied callback.
 * AccountApi.fetchAuthInfo is asked for auth info; its success lambda takes a Base64 string from
 * the returned JSON, decodes and decrypts it with ByteCipher2, and hands the UTF-8 text to the
 * SDK's AuthTask.authV2. The raw SDK map is parsed by AlipayAuthResult, and its status fields
 * choose one of the three notify helpers. The fetch failure lambda and the outer catch also end in
 * notifyError, so every path reports only through those helpers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权登陆帮助类
 */
public class AlipayAuthHelper {
    
    private static final String RESPONSE_KEY = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * SUCCESS_CODE, CANCEL_CODE and FAILURE_CODE are matched against resultStatus, while
     * EXPECTED_STATUS and ERROR_STATUS are matched against the parsed alipayAccount value.
     */
    private static final String SUCCESS_CODE = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String CANCEL_CODE = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String FAILURE_CODE = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_KEY = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String EXPECTED_STATUS = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_STATUS = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String DEFAULT_KEY = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * 调用支付宝授权登陆，会弹出支付宝授权登陆界面，需要用户确认，返回授权结果
     *
     * @param activity 拉起支付宝授权登陆界面的Activity
     * @param callback 支付宝授权结果回调
     */
    public static void requestAlipayAuth( Activity activity, AlipayAuthCallback callback) {
        // This catch sees exceptions raised while fetchAuthInfo is being called; whether it also
        // sees exceptions from the lambdas depends on whether fetchAuthInfo runs them before
        // returning.
        try {
            AccountApi.getInstance().fetchAuthInfo(it -> {
                JSONObject dataObj = it.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                // Without the data object there is nothing to sign with, so the flow stops with an
                // error before the SDK is ever opened.
                if (dataObj == null) {
                    notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String signStr = dataObj.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                dataObj.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(signStr)) {
                    notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Base64.decode throws IllegalArgumentException on malformed input; the decoded
                // bytes are decrypted and read as UTF-8 to form the info string passed to authV2.
                byte[] rawBytes = ByteCipher2.decrypt(Base64.decode(signStr, Base64.DEFAULT));
                String srcStr = new String(rawBytes, StandardCharsets.UTF_8);
                
                // authV2 waits for the user to finish in the authorization screen and returns the
                // raw key/value map; the true argument asks the SDK to show its loading indicator.
                Map<String, String> rawResult = new AuthTask(activity).authV2(srcStr, true);
                // 解析支付宝返回的信息
                AlipayAuthResult result = new AlipayAuthResult(rawResult, true);
                
                String resultStatus = result.getResultStatus();
                
                // 两个状态码都匹配时代表授权成功
                if (TextUtils.equals(resultStatus, SUCCESS_CODE) && TextUtils.equals(result.getAlipayAccount(), EXPECTED_STATUS)) {
                    // Even when both codes match, a missing user id or auth code is reported as an
                    // error, because AlipayAuthBean needs both.
                    if (!TextUtils.isEmpty(result.getUserId())
                            && !TextUtils.isEmpty(result.getAuthCode())) {
                         notifySuccess(callback, new AlipayAuthBean(result.getUserId(), result.getAuthCode()));
                    } else {
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, CANCEL_CODE)) {
                    // 用户中途取消
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, FAILURE_CODE)) {
                    // 授权失败
                    notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                } else {

                    // For any other resultStatus, the alipayAccount value only decides which of
                    // two error messages is sent.
                    if (TextUtils.equals(result.getAlipayAccount(), ERROR_STATUS)) {
                        notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                        
                    } else {
                        notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, it -> notifyError(callback, it.getMessage()));

        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each notify helper does nothing when the callback is null, so a caller can pass null and
     * simply ignore the outcome.
     */
    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean bean) {
        if (callback != null) callback.onSuccess(bean);
    }

    private static void notifyError(AlipayAuthCallback callback, String msg) {
        if (callback != null) callback.onError(msg);
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) callback.onCancel();
    }
}
