package unnamed;

/** Posted (sticky) on EventBus when SettingsManager's setting is saved while enabled. */
public class SettingStateEvent {
    public final boolean enabled;

    public SettingStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
