package unnamed;

/** The app's callback to the SDK (AdConfig2.Builder#setCallback); the SDK asks nothing of it yet. */
public class AdListener2 implements AdCallback5 {
}
