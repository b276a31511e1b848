package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** Told how an Alipay sign-in ended: the Alipay user and auth code, a cancel, or an error. */
public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean bean);

    void onCancel();

    void onError(String message);
}
