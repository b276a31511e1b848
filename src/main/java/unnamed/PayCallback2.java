package unnamed;

/** Told how a WeChat payment ended: completed, or the code and message it failed with. */
public interface PayCallback2 {
    void onPayResult(int code, String message);

    void onComplete();
}
