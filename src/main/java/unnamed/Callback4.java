package unnamed;

/** Told a value once it is known (the server's consent answer, a pay result). */
public interface Callback4<T> {
    void onSuccess(T value);
}
