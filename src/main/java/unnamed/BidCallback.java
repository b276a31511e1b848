package unnamed;

/** The answer of a request that runs in the background (a server bid, a config or strategy file). */
public interface BidCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}
