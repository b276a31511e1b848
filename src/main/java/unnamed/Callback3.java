package unnamed;

/**
 * Hands one result back to its caller.
 */
public interface Callback3<T> {
    void onResult(T t);
}
