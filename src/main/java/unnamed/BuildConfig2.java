/*
 * Compile-time build constants: debug off, a fixed version code, and three strings decoded once,
 * when the class is first initialized.
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3010307;
    public static final String PAYLOAD_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PAYLOAD_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String PAYLOAD_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
