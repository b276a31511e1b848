package unnamed;

/** Callbacks that the app hands in through AdConfig2.Builder.setAdCallbacks. */
public interface AdCallbacks {
    interface BooleanCallback {
        void onResult(boolean result);
    }
}
