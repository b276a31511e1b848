package unnamed;

/** A callback that the app hands in through AdConfig2.Builder.setCallback. */
public interface AdCallback5 {
}
