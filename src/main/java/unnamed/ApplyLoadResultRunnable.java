package unnamed;

public class ApplyLoadResultRunnable implements Runnable {
    public final LoadCallback loadCallback;
    public final boolean success;

    public ApplyLoadResultRunnable(LoadCallback loadCallback, boolean success) {
        this.loadCallback = loadCallback;
        this.success = success;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        LoadCallback callback = this.loadCallback;
        callback.accountManager.applyResult(callback.config, this.success);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
