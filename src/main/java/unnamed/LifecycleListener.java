package unnamed;

/** A timer that follows the app's foreground time (DurationTracker). */
public interface LifecycleListener {
    void start();

    void stop();

    void restart();

    void reset();
}
