/*
 * Sets a level once, at construction, by comparing a decoded model string against six decoded
 * values: a match gives a level from 7 down to 2, and no match leaves the level at 100.
 * isLevelAtLeast compares a caller's level against it.
 */
package unnamed;

public class PerformanceLevel {
    private final int baseLevel = 100;
    /**
     * Stays 100 when the model matches none of the six values, or when it is null.
     */
    private int level = 100;
    private final boolean debugMode = false;
    private final boolean enabled = true;

    public PerformanceLevel() {
        detectLevel();
    }

    private synchronized void detectLevel() {
        String model = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (model != null) {
            if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (model.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * True when the argument is at or above the detected level. With level 5, isLevelAtLeast(6) is
     * true and isLevelAtLeast(4) is false; with the default 100, only arguments of 100 or more
     * pass.
     */
    public final boolean isLevelAtLeast(int level) {
        return level >= this.level;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isDebug() {
        return debugMode;
    }
}
