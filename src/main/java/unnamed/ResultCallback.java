package unnamed;

public class ResultCallback implements AdCallbacks.BooleanCallback {
    public final JsonResponseHandler handler;
    public final AdResult result;

    public ResultCallback(JsonResponseHandler handler, AdResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onResult(boolean z) {
        long startTime = System.currentTimeMillis();
        this.result.synced = z;
        ThreadUtils2.runOnMainThread(new ApplyResultRunnable(this, z));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
