/*
 * Declares groups of named constants under one interface. The top level and eight StringKeys
 * groups hold strings computed at run time. Each other nested group holds small int codes. The
 * same field names recur across groups with different values and types, so each use must be
 * qualified by its group. A class that implements two groups sharing a name cannot use that name
 * unqualified. There are no methods: int fields are compile-time constants, while string fields
 * are set when their own interface initializes.
 */
package unnamed;

import java.io.File;

/**
 * All fields here are implicitly public static final. Implementing this interface brings the three
 * outer names into scope, and inside a nested interface a field of the same name shadows the outer
 * one.
 */
public interface ObfuscatedKeys {

    // Encoded string constants, decoded when the interface is initialized
    String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the platform name-separator as a string, "/" on Unix-like systems and "\" on Windows.
     * Because it is read from File.separator at initialization, it is not a compile-time constant
     * and is not inlined into callers.
     */
    String decodedSlot01 = File.separator;

    /**
     * Reading either field initializes only this nested interface and runs its two decode calls.
     * The outer interface and other StringKeys groups initialize separately, each on first access.
     * If a decode call throws, the first access fails with ExceptionInInitializerError and later
     * ones with NoClassDefFoundError.
     */
    interface StringKeysA {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    interface StringKeysB {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Every int field in this and the other int groups has a literal initializer, so javac copies
     * its value into each class that reads it. Reading one does not initialize the interface, and
     * a changed value takes effect in a reading class only after that class is recompiled.
     */
    interface LevelCodes {
        int decodedSlot01 = 2;
        int flagThree = 1;
    }
    interface LevelCodesB {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }
    interface SingleCode {
        int flagThree = 1;
    }
    interface LevelCodesC {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }
    interface ModeCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        /**
         * Values here cover 1 to 6 and 9, leaving 7 and 8 unused. The same name takes 12 in
         * ModeCodesC and 8 in ModeCodesD, so a code must be compared against the group it came
         * from.
         */
        int stringSlot12 = 9;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }
    interface TwelveCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        /**
         * maxRetries is 8 and decodedSlot04 is 12 here, against 5 and 6 in ModeCodes.
         */
        int maxRetries = 8;
        int decodedSlot04 = 12;
        int AdResultHandler = 4;
    }
    interface ModeCodesC {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 12;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }
    interface ModeCodesD {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 8;
        int flagThree = 1;
        int maxRetries = 9;
        int decodedSlot04 = 10;
        int AdResultHandler = 4;
    }
    interface FlagCodes {
        int decodedSlot02 = 4;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }
    interface FlagCodesB {
        int decodedSlot02 = 4;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 9;
        int decodedSlot04 = 12;
        int AdResultHandler = 8;
    }
    interface FlagCodesC {
        int decodedSlot02 = 5;
        @Deprecated int decodedSlot01 = -1;
        int flagThree = 1;
        int AdResultHandler = 2;
    }
    interface FlagCodesD {
        int decodedSlot02 = 4;
        int decodedSlot01 = 2;
        int stringSlot12 = 12;
        int flagThree = 1;
        int maxRetries = 8;
        int decodedSlot04 = 9;
        int AdResultHandler = 5;
    }
    interface CountCodes {
        /**
         * decodedSlot01 and decodedSlot02 are 6 and 8 here, not the 2 and 3 most groups use.
         */
        int decodedSlot02 = 8;
        int decodedSlot01 = 6;
        int flagThree = 1;
    }
    interface CountCodesB {
        int decodedSlot02 = 4;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }
    interface TypeCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 7;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }

    /**
     * Shares field names with the int groups, but these are strings. StringKeysC.flagThree and
     * QuadCodes.flagThree are unrelated values of different types.
     */
    interface StringKeysC {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AdResultHandler = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringKeysD {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface SmallCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int AdResultHandler = 4;
    }

    /**
     * The only group containing 0. Both values are one less than the 1 and 2 these names hold in
     * PairCodes and LevelCodes, so codes from the two groups are not interchangeable.
     */
    interface SmallCodesB {
        int decodedSlot01 = 1;
        int flagThree = 0;
    }

    /**
     * Same single value as SingleCode and OneCodeB. As separate types, each caller is tied by name
     * to the one it references.
     */
    interface OneCode {
        int flagThree = 1;
    }

    interface OneCodeB {
        int flagThree = 1;
    }

    interface QuadCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int AdResultHandler = 4;
    }

    interface FiveCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int AdResultHandler = 4;
    }

    interface QuadCodesB {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int AdResultHandler = 4;
    }

    interface SixCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }

    interface QuadCodesC {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int AdResultHandler = 4;
    }

    /**
     * Values run from 1 to 11 with 8 missing. Fields are declared out of numeric order, so their
     * position says nothing about their value.
     */
    interface TenCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 7;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int stringSlot25 = 10;
        int stringSlot32 = 9;
        int AdSettings = 11;
        int AdResultHandler = 4;
    }

    interface BasicCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }

    interface SevenCodes {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 6;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 7;
        int AdResultHandler = 4;
    }

    interface SixCodesB {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }

    interface SixCodesC {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }

    interface SixCodesD {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int AdResultHandler = 4;
    }

    interface BasicCodesB {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
    }

    interface PairCodes {
        int decodedSlot01 = 2;
        int flagThree = 1;
    }

    interface FiveCodesB {
        int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int flagThree = 1;
        int maxRetries = 5;
        int AdResultHandler = 4;
    }

    /**
     * Values run from 1 to 11, but decodedSlot04 and the deprecated maxRetries both equal 5. A
     * switch over this group cannot list both as case labels, and a 5 read back matches either
     * name.
     */
    interface ElevenCodes {
        int maxPayloadBytes = 11;
        @Deprecated int decodedSlot02 = 3;
        int decodedSlot01 = 2;
        int stringSlot12 = 6;
        int stringSlot17 = 10;
        int flagThree = 1;
        @Deprecated int maxRetries = 5;
        int decodedSlot04 = 5;
        int stringSlot25 = 8;
        @Deprecated int stringSlot32 = 7;
        int AdSettings = 9;
        int AdResultHandler = 4;
    }

    /**
     * Each of the fourteen fields holds a different value from 2 to 15, one each. No code here is
     * 1, and flagThree is 2 rather than the 1 it holds in most groups.
     */
    interface FourteenCodes {
        int maxPayloadBytes = 13;
        int stringSlot02 = 15;
        @Deprecated int decodedSlot02 = 9;
        int flagOne = 14;
        int decodedSlot01 = 3;
        @Deprecated int stringSlot12 = 7;
        int stringSlot17 = 12;
        int flagThree = 2;
        int maxRetries = 5;
        int decodedSlot04 = 6;
        int stringSlot25 = 10;
        int stringSlot32 = 8;
        int AdSettings = 11;
        int AdResultHandler = 4;
    }

    /**
     * maxPayloadBytes is 17, but the largest value is stringSlot27 at 27. The values 3, 9 to 11,
     * 13, 14, 18, 19 and 24 are unused, so a new code can take one of them without clashing.
     */
    interface SeventeenCodes {
        int maxPayloadBytes = 17;
        int stringSlot02 = 21;
        int decodedSlot02 = 4;
        int flagOne = 20;
        int decodedSlot01 = 2;
        int flagTwo = 23;
        int stringSlot12 = 22;
        int stringSlot17 = 16;
        int flagThree = 1;
        int maxRetries = 6;
        int decodedSlot04 = 7;
        int stringSlot25 = 12;
        int zeroCount = 25;
        int stringSlot30 = 26;
        int stringSlot32 = 8;
        int stringSlot27 = 27;
        int AdSettings = 15;
        int AdResultHandler = 5;
    }

    /**
     * flagThree is 3 here and no field is 1, 2 or 4. decodedSlot04 is 22 and maxPayloadBytes 23,
     * leaving 14 to 21 unused.
     */
    interface TwentyThreeCodes {
        int maxPayloadBytes = 23;
        int decodedSlot02 = 6;
        int decodedSlot01 = 5;
        int stringSlot12 = 9;
        int stringSlot17 = 13;
        int flagThree = 3;
        int maxRetries = 8;
        int decodedSlot04 = 22;
        int stringSlot25 = 11;
        int stringSlot32 = 10;
        int AdSettings = 12;
        int AdResultHandler = 7;
    }

    /**
     * All 24 decode calls run in declaration order when this interface initializes, so the first
     * read of any one field pays for all of them. StringKeysH repeats this group's first 18 names
     * in the same order.
     */
    interface StringKeysE {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Deprecated like decodedSlot02 in ElevenCodes and FourteenCodes, yet still initialized
         * with the rest, so its decode call runs even if nothing reads it.
         */
        @Deprecated String decodedSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AdResultHandler = StringDecoder.decode(new byte[]{}, new byte[]{});
        String maxRetries = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AdSettings = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String maxPayloadBytes = StringDecoder.decode(new byte[]{}, new byte[]{});
        String flagOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String flagTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String zeroCount = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same two names as StringKeysA, StringKeysB and StringKeysG. Each group makes its own decode
     * calls and initializes on its own first access.
     */
    interface StringKeysF {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringKeysG {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Mirrors the first 18 fields of StringKeysE but initializes independently. Its decode calls
     * run again when it is first read, even after StringKeysE has initialized.
     */
    interface StringKeysH {
        String flagThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AdResultHandler = StringDecoder.decode(new byte[]{}, new byte[]{});
        String maxRetries = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decodedSlot04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AdSettings = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String maxPayloadBytes = StringDecoder.decode(new byte[]{}, new byte[]{});
        String flagOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String flagTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String zeroCount = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stringSlot27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
