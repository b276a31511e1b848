package unnamed;

/** Posted on EventBus by ActivityLifecycleTracker when the app comes to the foreground (1) or leaves it (2). */
public class VisibilityEvent {
    public final int state;

    public VisibilityEvent(int state) {
        this.state = state;
    }
}
