/*
 * Groups fixed values into nested interfaces: four integer level codes plus three sets of strings,
 * 25 primary, 10 secondary and 3 tertiary. Every string field is set by calling
 * StringDecoder2.decode on two byte arrays when its interface is initialized, so those values
 * exist only at run time. The level codes are plain literals instead. Interface fields are
 * implicitly public, static and final, so callers read them directly and nothing can reassign
 * them.
 */
package unnamed;

/**
 * 常量集合。
 */
public interface AdConstants {

    /**
     * 层级编号
     */
    interface LevelCodes {
        /**
         * The codes run consecutively from 1 to 4. As compile-time constants they are copied into
         * every class that reads them, so changing a value needs those classes rebuilt too.
         */
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
    }

    /**
     * These fields come from a method call, so they are not compile-time constants. All 25 decode
     * calls run once, the first time any field of this interface is read. If any call throws, the
     * whole interface fails to initialize and none of its fields can be used.
     */
    interface PrimaryStrings {

        String primaryText01 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText02 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText03 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText04 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText05 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText06 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText07 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText08 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText09 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText10 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText11 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText12 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText13 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText14 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText15 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText16 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText17 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText18 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText19 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText20 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText21 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText22 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText23 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText24 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String primaryText25 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }


    /**
     * Initialized on first access, separately from PrimaryStrings. Reading a secondary string
     * therefore runs only these ten decode calls.
     */
    interface SecondaryStrings {

        String secondaryText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText4 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText5 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText6 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText7 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText8 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText9 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String secondaryText10 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }


    /**
     * Same lazy, once-only initialization as the other string groups, covering three values.
     */
    interface TertiaryStrings {

        String tertiaryText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String tertiaryText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        String tertiaryText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

}
