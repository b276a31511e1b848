package unnamed;

/** Told how a payment (WeChat through WxPayHelper, Alipay through AlipayAuthApi) ended. */
public interface PayCallback {
    void onPayResult(int code, String message);

    void onComplete();
}
