package unnamed;

/** The app's account service that the SDK hands the account result to (AdConfig2.Builder.setAdCallbacks). */
public interface AdCallbacks {
    void loadAccount(AdConfig result, BooleanCallback callback);

    interface BooleanCallback {
        void onResult(boolean result);
    }
}
