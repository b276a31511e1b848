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


    public final static String STRING_01 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_02 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_03 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_04 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_05 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_06 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_07 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_08 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_09 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_10 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_11 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_12 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_13 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_14 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_15 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_16 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_17 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_18 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_19 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_20 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_21 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_22 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_23 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_24 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_25 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_26 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_27 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_28 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_29 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_30 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_31 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_32 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_33 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_34 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_35 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_36 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_37 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_38 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_39 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_40 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_41 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_42 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_43 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_44 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_45 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_46 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_47 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_48 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_49 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_50 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_51 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_52 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_53 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_54 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_55 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_56 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_57 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_58 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_59 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_60 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_61 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_62 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_63 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_64 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_65 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_66 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_67 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_68 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_69 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_70 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_71 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_72 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_73 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_74 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_75 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_76 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_77 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_78 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_79 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_80 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_81 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_82 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_83 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_84 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_85 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_86 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_87 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_88 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_89 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_90 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_91 = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public final static String STRING_92 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String STRING_93 = StringDecoder2.decode(new byte[] {}, new byte[] {});
}
