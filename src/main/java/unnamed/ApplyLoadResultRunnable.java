package unnamed;

public class ApplyLoadResultRunnable implements Runnable {
    public final LoadCallback loadCallback;
    public final boolean success;

    public ApplyLoadResultRunnable(LoadCallback loadCallback2, boolean z) {
        this.loadCallback = loadCallback2;
        this.success = z;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        LoadCallback loadCallback2 = this.loadCallback;
        loadCallback2.accountManager.applyResult(loadCallback2.config, this.success);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
