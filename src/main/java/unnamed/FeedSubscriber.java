package unnamed;

/** An EventBus event that MainActivity subscribes to (EventBusSubscriberIndex); nothing in the tree posts it. */
public class FeedSubscriber {
}
