package unnamed;

/**
 * The account's side of a WeChat sign-in: the user WeChat gave is sent to the account server
 * (AccountApi.updateUserInfo); a cancel or an error leaves the account as it is.
 */
public abstract class WeixinLoginCallback implements RequestCallback {

    @Override
    public void onSuccess(AuthResult authResult) {
        try {
            AccountApi.getInstance().updateUserInfo(authResult,
                    response -> LogUtils.info(TAG, String.valueOf(response)),
                    error -> LogUtils.warn(TAG, String.valueOf(error)));
        } catch (Exception e) {
            LogUtils.warn(TAG, String.valueOf(e));
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errorMsg) {
        LogUtils.warn(TAG, errorMsg);
    }
}
