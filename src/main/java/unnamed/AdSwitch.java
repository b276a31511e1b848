/*
 * Stores one boolean entry in a PreferenceStore opened on the app context under a decoded store
 * name. isEnabled reads the entry and treats a missing value as true, and setEnabled writes it.
 * Each method also times itself and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

public class AdSwitch {
    private final PreferenceStore sharedPrefs = new PreferenceStore(AppBootstrap.getAppContext(),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Until setEnabled has stored a value, this returns true because that is the default
        // passed here.
        boolean enabled = sharedPrefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean enable) {
        long startTime = System.currentTimeMillis();
        sharedPrefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
