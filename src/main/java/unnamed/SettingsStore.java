/*
 * Stores one on/off setting in the config preferences opened through PrefsHelper, under a single
 * decoded key, reading false when the key is unset. getInstance returns a shared instance created
 * by the holder idiom.
 */
package unnamed;

public class SettingsStore implements BooleanSetting {
    public static SettingsStore getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public boolean isEnabled() {
        PrefsHelper prefs = PrefsHelper.openConfigPrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        PrefsHelper editor = PrefsHelper.openConfigPrefs(AppHelper.getApplication());
        editor.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
        // The result of commit is returned so callers can tell whether the write was stored.
        return editor.commit();
    }

    /**
     * The JVM initializes this nested class on its first use, so the shared instance is created on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        private static final SettingsStore instance = new SettingsStore();

        private InstanceHolder() {
        }

        public static SettingsStore get() {
            return instance;
        }
    }
}
