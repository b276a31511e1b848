/*
 * Builds string values once, when the class is initialized, by passing pairs of byte arrays to
 * StringDecoder2.decode, and exposes them as public static fields for other code to read. The
 * static block fills the fifty-one final fields in numbering order, and then the eleven
 * settingValue fields below it run their own initializers in declaration order. The nested
 * ConstantKeys interface is initialized separately, when one of its two fields is first read.
 * Every decode call in the file receives two empty arrays.
 */
package unnamed;

public class StringConstants8 {
    /**
     * These fields are final but are not compile-time constants, because their values come from a
     * method call. Code that reads them loads them at run time instead of inlining them, and the
     * first such read triggers initialization of this class.
     */
    public static final String encodedConstant01;
    public static final String encodedConstant02;
    public static final String encodedConstant03;
    public static final String encodedConstant04;
    public static final String encodedConstant05;
    public static final String encodedConstant06;
    public static final String encodedConstant07;
    public static final String encodedConstant08;
    public static final String encodedConstant09;
    public static final String encodedConstant10;
    public static final String encodedConstant11;
    public static final String encodedConstant12;
    public static final String encodedConstant13;
    public static final String encodedConstant14;
    public static final String encodedConstant15;
    public static final String encodedConstant16;
    public static final String encodedConstant17;
    public static final String encodedConstant18;
    public static final String encodedConstant19;
    public static final String encodedConstant20;
    public static final String encodedConstant21;
    public static final String encodedConstant22;
    public static final String encodedConstant23;
    public static final String encodedConstant24;
    public static final String encodedConstant25;
    public static final String encodedConstant26;
    public static final String encodedConstant27;
    public static final String encodedConstant28;
    public static final String encodedConstant29;
    public static final String encodedConstant30;
    public static final String encodedConstant31;
    public static final String encodedConstant32;
    public static final String encodedConstant33;
    public static final String encodedConstant34;
    public static final String encodedConstant35;
    public static final String encodedConstant36;
    public static final String encodedConstant37;
    public static final String encodedConstant38;
    public static final String encodedConstant39;
    public static final String encodedConstant40;
    public static final String encodedConstant41;
    public static final String encodedConstant42;
    public static final String encodedConstant43;
    public static final String encodedConstant44;
    public static final String encodedConstant45;
    public static final String encodedConstant46;
    public static final String encodedConstant47;
    public static final String encodedConstant48;
    public static final String encodedConstant49;
    public static final String encodedConstant50;
    public static final String encodedConstant51;

    static {
        // Each assignment finishes before the next one starts, so the fields are set strictly in
        // order from 01 to 51.
        encodedConstant01 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant02 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant03 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant04 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant05 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant06 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant07 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant08 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant09 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant10 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant11 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant12 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant13 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant14 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant15 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant16 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant17 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant18 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant19 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant20 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant21 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant22 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant23 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant24 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant25 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant26 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant27 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant28 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant29 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant30 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant31 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant32 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant33 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant34 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant35 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant36 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant37 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant38 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant39 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant40 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant41 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant42 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant43 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant44 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant45 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant46 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant47 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant48 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant49 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        encodedConstant50 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
        // Last assignment in the block. The compiler checks that all fifty-one final fields are
        // definitely assigned by the end of the block.
        encodedConstant51 = StringDecoder2.decode(
             new byte[] { }, 
             new byte[] { });
    }
    /**
     * Fields declared in an interface are implicitly public, static and final, so primaryKey and
     * secondaryKey cannot be reassigned. The interface is initialized separately from
     * StringConstants8. Initializing the outer class does not run these two decode calls, and
     * reading either field here does not run the outer static block.
     */
    public interface ConstantKeys {
        /**
         * Evaluated when ConstantKeys is initialized. Interface field initializers also run in
         * textual order, so this one runs before secondaryKey's.
         */
        String primaryKey = StringDecoder2.decode(
                new byte[] { }, 
                new byte[] { });
        String secondaryKey = StringDecoder2.decode(
                new byte[] { }, 
                new byte[] { });
    }
    
    /**
     * Unlike the fields above, the settingValue fields are not final, so any code may replace them
     * after initialization. The decoded result here is only their starting value. Their
     * initializers run after the static block because they appear after it in the source.
     */
    public static String settingValue01 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue02 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue03 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue04 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue05 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue06 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue07 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue08 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue09 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    public static String settingValue10 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });
    /**
     * Last initializer in the class. When it finishes, class initialization is complete and every
     * static field declared directly in StringConstants8 has been set.
     */
    public static String settingValue11 = StringDecoder2.decode(
            new byte[] { }, 
            new byte[] { });

}
