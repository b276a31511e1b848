package unnamed;

/** A stored on/off setting (SettingsStore). */
public interface BooleanSetting {

    boolean isEnabled();

    /** Stores the value; true when it was written. */
    boolean setEnabled(boolean enabled);
}
