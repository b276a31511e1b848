/*
 * Holds string constants, each computed by StringDecoder2.decode when the interface that owns it
 * is initialized, split across the top-level interface and two nested interfaces. Each initializer
 * is a method call, so none of these fields is a compile-time constant. Reading one at run time
 * triggers its interface's initialization, and the compiler does not inline the value.
 */
package unnamed;

public interface StringConstants10 {
    /**
     * Initializers run once, in textual order, when this interface is first initialized; an
     * exception from decode surfaces as ExceptionInInitializerError, and later accesses then fail
     * with NoClassDefFoundError.
     */
    public static final String TEXT_1 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_2 = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * Initialized independently of the enclosing interface, so reading MessageStrings.TEXT_5
     * decodes all twenty-seven fields here but neither of the outer two. Its TEXT_1 and TEXT_2
     * hide the outer fields of the same name, which inside this interface must be written as
     * StringConstants10.TEXT_1 and StringConstants10.TEXT_2.
     */
    interface MessageStrings {
        public static final String TEXT_1 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_2 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_3 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_4 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_5 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_6 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_7 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_8 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_9 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_10 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_11 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_12 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_13 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_14 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_15 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_16 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_17 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_18 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_19 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_20 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_21 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_22 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_23 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_24 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_25 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_26 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        public static final String TEXT_27 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Holds a single field; referencing ExtraStrings.TEXT_1 decodes only that value, and a class
     * implementing StringConstants10 still has to qualify it with the nested interface's name.
     */
    interface ExtraStrings {
        public static final String TEXT_1 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }
}
