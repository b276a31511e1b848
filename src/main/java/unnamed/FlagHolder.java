/*
 * Wraps one boolean set in the constructor; isEnabled returns it and nothing changes it
 * afterwards, so each instance stays on or off.
 */
package unnamed;

public class FlagHolder {
    private final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783122L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
