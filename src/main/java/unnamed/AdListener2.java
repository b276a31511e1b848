package unnamed;

/** The app's callback to the SDK (AdConfig2.Builder#setCallback): the app keeps nothing to drop on a revoke. */
public class AdListener2 implements AdCallback5 {
    @Override
    public void onDismiss() {
    }
}
