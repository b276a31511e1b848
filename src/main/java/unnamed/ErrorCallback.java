package unnamed;

/** Told why a request of the pay API failed. */
public interface ErrorCallback {
    void onError(NetworkErrorInfo errorInfo);
}
