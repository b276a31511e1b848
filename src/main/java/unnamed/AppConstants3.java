/*
 * Holds app-wide constants: three decoded strings for a tag prefix, key separator and URL prefix,
 * a fixed-off debug flag, and a version code.
 */
package unnamed;

public final class AppConstants3 {
    public static final String tagPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String keySeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String urlPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean debug = false;
    public static final int versionCode = 1000200;
}
