/*
 * Holds 22 string constants, each decoded by StringDecoder when the interface is initialized.
 */
package unnamed;

public interface StringConstants7 {

/**
 * Interface fields are implicitly public static final; because each value comes from a method call
 * it is not a compile-time constant, so it is not inlined into users, and the first read of any
 * field runs all 22 decode calls in declaration order.
 */
String STRING_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});

String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
String STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
