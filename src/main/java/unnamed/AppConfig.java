/*
 * Holds fixed build settings and three strings decoded from byte arrays.
 */
package unnamed;

/**
 * App config. 应用配置
 */
public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final int versionCode = 30002;
    /**
     * These strings come from a method call, so they are not compile-time constants; decoding runs
     * once when the class initializes, and callers are not inlined with the value.
     */
    public static final String baseUrl = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
    public static final String apiKey = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
    public static final String channel = StringDecoder2.decode(
            new byte[]{}, new byte[]{});

}
