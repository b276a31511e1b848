package unnamed;

/** Makes the load channel of an ad source. */
public interface AdResolver {
    AdChannel resolve(String slotId);
}
