/*
 * Holds a compile-time debug switch and two texts that StringDecoder2 resolves once, at class
 * initialization.
 */
package unnamed;

public final class ConfigConstants2 {
    public static final boolean DEBUG = false;
    public static final String PRIMARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
