package unnamed;

/** The EventBus event that EventBusHelper.postEvent posts: a count. */
public class LoaderEvent {
    public final int count;

    public LoaderEvent(int count) {
        this.count = count;
    }
}
