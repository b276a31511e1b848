/*
 * Fixed SDK settings: two compile-time constants and three strings decoded once when the class
 * loads, all read by other classes.
 */
package unnamed;

public final class SdkConstants {
    public static final String sdkAppId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String sdkChannel = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final boolean debugEnabled = false;
    public static final String sdkName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int sdkVersionCode = 5010308;
}
