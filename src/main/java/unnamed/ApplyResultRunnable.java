package unnamed;

public class ApplyResultRunnable implements Runnable {
    public final ResultCallback callback;
    public final boolean success;

    public ApplyResultRunnable(ResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        ResultCallback resultCallback = this.callback;
        resultCallback.handler.accountManager.applyLoginResult(resultCallback.result, this.success);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
