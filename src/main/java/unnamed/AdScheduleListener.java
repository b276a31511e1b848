package unnamed;

/** How a bidding layer ({@link AdLoadController4}) decides when its group of loaders is done and what follows. */
public interface AdScheduleListener {
    /** The task that ends the group when its time is up. */
    Runnable getRetryTask();

    /** The group's prices are taken, once, and handed on. */
    void load();

    /** A loader of the group is done: false when the group is to end now. */
    boolean shouldLoad();

    /** Chooses the group's best loader again and hands on. */
    void updateLoaderState();

    /** The group's results are handed on. */
    void onFinish();

    /** The group is stopped. */
    void cancel();
}
