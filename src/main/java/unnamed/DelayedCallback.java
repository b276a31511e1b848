/*
 * Delivers a preset fallback value after a delay unless a real result comes first. The constructor
 * posts a main-thread task that will dispatch the value. A direct onResult call removes that
 * pending task, then forwards to the delegate if one exists. The finish action runs only on the
 * delayed path, after the delegate has been called.
 */
package unnamed;

public class DelayedCallback<T> implements Callback3<T> {
    private final Callback3<T> delegate;
    private final Runnable task;
    private Runnable finishAction;

    public DelayedCallback(Callback3<T> delegate, int delay, T t) {
        this.delegate = delegate;
        this.task = () -> dispatch(t);
        ThreadUtils2.postMainDelayed(task, delay);
    }

    private void dispatch(T t) {
        long time = System.currentTimeMillis();
        onResult(t);
        if (finishAction != null) {
            finishAction.run();
        }
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T t) {
        long time = System.currentTimeMillis();
        // Removing the task first means a direct call made before the delay stops the fallback.
        // Once the task has run, removal does nothing and the delegate is still called.
        ThreadUtils2.removeMainCallbacks(task);
        if (delegate != null) {
            delegate.onResult(t);
        }
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * finishAction is read only when the delayed task runs, so it must be set before then to take
     * effect.
     */
    public void setFinishAction(Runnable finishAction) {
        long time = System.currentTimeMillis();
        this.finishAction = finishAction;
        long time1 = System.currentTimeMillis();
        long cost = time1 - time;
        if (cost > 1712891783316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
