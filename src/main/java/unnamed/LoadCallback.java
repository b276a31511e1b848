package unnamed;

public class LoadCallback implements AdCallbacks.BooleanCallback {
    public final AccountManager accountManager;
    public final AdConfig config;

    public LoadCallback(AccountManager accountManager2, AdConfig config2) {
        this.accountManager = accountManager2;
        this.config = config2;
    }

    @Override
    public void onResult(boolean z) {
        long startTime = System.currentTimeMillis();
        this.config.loaded = z;
        ThreadUtils2.runOnMainThread(new ApplyLoadResultRunnable(this, z));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
