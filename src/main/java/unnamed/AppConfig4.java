package unnamed;

/**
 * App-related configuration parameters.
 */
public final class AppConfig4 {

    /**
     * App is in debug mode?
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * Build number.
     */
    public static final int BUILD_NUMBER = 5010517;

    /**
     * App constants A.
     */
    public static final String CONFIG_TEXT_A = StringDecoder2.decode(new byte[]{}, new byte[]{});


    /**
     * App constants B.
     */
    public static final String CONFIG_TEXT_B = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants C.
     */
    public static final String CONFIG_TEXT_C = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants D.
     */
    public static final String CONFIG_TEXT_D = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants E.
     */
    public static final String CONFIG_TEXT_E = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants F.
     */
    public static final String CONFIG_TEXT_F = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants G.
     */
    public static final String CONFIG_TEXT_G = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants H.
     */
    public static final String CONFIG_TEXT_H = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants I.
     */
    public static final String CONFIG_TEXT_I = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * App constants J.
     */
    public static final String CONFIG_TEXT_J = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
