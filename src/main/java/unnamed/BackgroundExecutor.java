package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Used to offload execution to a single non-main thread pool executor.
 * <p>
 * Call {@link #executeOnBackground(Runnable)} to execute a task asynchronously on a
 * background thread.
 */
public class BackgroundExecutor {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public static class InstanceHolder {
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private InstanceHolder() {
    }

    public static BackgroundExecutor getInstance() {
      long start = System.currentTimeMillis();
      BackgroundExecutor instance = INSTANCE;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1712891783524L)
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return instance;
    }
  }

  /**
   * Execute immediate task on a background thread.
   * <p>
   * Important: This executor does not wait for the request to finish. It's fire and forget.
   */
  public static void executeOnBackground(Runnable command) {
    long start = System.currentTimeMillis();
    getInstance().execute(command);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712891783525L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
  }

  public static BackgroundExecutor getInstance() {
    long start = System.currentTimeMillis();
    BackgroundExecutor instance = InstanceHolder.getInstance();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712891783525L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    return instance;
  }

  public void execute(Runnable command) {
    long start = System.currentTimeMillis();
    executor.execute(command);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712891783525L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
  }

}
