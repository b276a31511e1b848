/*
 * Holds a debug flag set to false and two key strings decoded once when the class loads.
 */
package unnamed;

public final class Constants4 {
    public static final boolean DEBUG = false;
    public static final String primaryKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
