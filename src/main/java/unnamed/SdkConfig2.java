/*
 * Holds fixed SDK constants: three decoded string keys, a version code and a debug flag.
 */
package unnamed;

public final class SdkConfig2 {

    public static final String KEY_ONE = StringDecoder2.decode(new byte[]{},new byte[]{});

    public static final String KEY_TWO=StringDecoder2.decode(new byte[]{},new byte[]{});

    public static final String KEY_THREE=StringDecoder2.decode(new byte[]{},new byte[]{});


    public static final int VERSION_CODE =3020000;

    /**
     * A compile-time constant false, so code inside if (DEBUG) is left out of the build.
     */
    public static final boolean DEBUG =(false);
}
