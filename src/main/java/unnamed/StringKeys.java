/*
 * Holds string constants that are decoded when the interface is initialised. The four top-level
 * keys use ByteStringDecoder, while NAME and the nested message keys use StringDecoder2. All
 * fields are implicitly public static final, so any class can read them without an instance.
 */
package unnamed;

/**
 * Describe: 该接口内定义了常量KEY
 */
public interface StringKeys {
    /**
     * KEY_1 to KEY_4 each run ByteStringDecoder.decode once, when StringKeys is first initialised.
     */
    String KEY_1 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_2 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_3 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_4 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});


    /** The constant NAME. */
    public static final String NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});


    /**
     * Groups eight message keys, KEY_A to KEY_H. All are decoded with StringDecoder2 when
     * MessageKeys is first initialised.
     */
    public interface MessageKeys {

        /** The constant KEY_A. */
        public static final String KEY_A = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_B. */
        public static final String KEY_B = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_C. */
        public static final String KEY_C = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_D. */
        public static final String KEY_D = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_E. */
        public static final String KEY_E = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_F. */
        public static final String KEY_F = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_G. */
        public static final String KEY_G = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        /** The constant KEY_H. */
        public static final String KEY_H = StringDecoder2.decode(new byte[]{},
                new byte[]{});

    }
}
