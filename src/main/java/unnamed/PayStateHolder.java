package unnamed;

/** Keeps the callback of the WeChat payment under way until WeChat answers. */
public final class PayStateHolder {
    private static final PayStateHolder INSTANCE = new PayStateHolder();
    private PayCallback callback;

    private PayStateHolder() {
    }

    public static PayStateHolder getInstance() {
        return INSTANCE;
    }

    public PayCallback getCallback() {
        return callback;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
