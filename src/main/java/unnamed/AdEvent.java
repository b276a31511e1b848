package unnamed;

/** An ad event that a loader hands on to its {@link AdErrorCallback}. */
public class AdEvent {
}
