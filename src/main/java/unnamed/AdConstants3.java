/*
 * Holds compile-time constants: a disabled flag, three strings decoded by StringDecoder2 during
 * class initialization, and a numeric version code.
 */
package unnamed;

public final class AdConstants3 {
    public static final boolean ENABLED = false;
    public static final String STRING_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 30002;



}
