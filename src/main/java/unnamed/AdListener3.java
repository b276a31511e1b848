package unnamed;

/** A loader listener that also hands on a value of type T. */
public interface AdListener3<T> extends AdListener5 {
    default void onResult(T value) {}
}
