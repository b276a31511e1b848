package unnamed;

/** The app's callback (AdConfig2.Builder.setCallback): told when the user revokes the privacy policy. */
public interface AdCallback5 {
    void onDismiss();
}
