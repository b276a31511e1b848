package unnamed;

/**
 * Holds shared constants: three string keys decoded once when the class initializes, a debug flag
 * fixed to false, and an integer result code.
 */
public final class AppConstants2 {
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[] {}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[] {}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[] {}, new byte[]{});
    public static final boolean DEBUG = false;
    public static final int RESULT_CODE = 0x7531;
}
