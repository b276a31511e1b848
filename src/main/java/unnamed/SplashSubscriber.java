package unnamed;

/** An EventBus event that SplashScreen subscribes to (EventBusSubscriberIndex); nothing in the tree posts it. */
public class SplashSubscriber {
}
