/*
 * Holds SDK-wide constants: name, version and tag strings decoded when the class loads, a numeric
 * version code and a debug flag fixed to false.
 */
package unnamed;

/**
 * SDK 常量
 */
public final class SdkConstants2 {

    public static final String SDK_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 30042;
    public static final String SDK_VERSION = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SDK_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

}
