/*
 * Holds app-wide constants: three texts that StringDecoder2 builds from byte arrays when the class
 * loads, a fixed version code of 30042, and a debug flag that is off.
 */
package unnamed;

public final class AdConstants4 {

    public static final String FIRST_TEXT = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String SECOND_TEXT =
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});

    public static final String THIRD_TEXT =
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});

    /**
     * 版本号
     * */
    public static final int VERSION_CODE = 30042;

    /**
     * 调试开关
     * */
    public static final boolean DEBUG = false;
}
