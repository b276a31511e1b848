package unnamed;

/** Told the result of the SDK's device-id lookup (SdkBootstrap). */
public interface AdListener4 {
    void onResult(boolean success, String id);
}
