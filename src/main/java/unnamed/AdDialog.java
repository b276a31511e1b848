package unnamed;

/** A dialog class that the app hands in through AdConfig2.Builder.setDialogClass. */
public interface AdDialog {
}
