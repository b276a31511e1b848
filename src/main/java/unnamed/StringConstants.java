package unnamed;

/**
 * String constants decoded once when the class is loaded.
 */
public class StringConstants {

    public static final String constantString01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String constantString28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
