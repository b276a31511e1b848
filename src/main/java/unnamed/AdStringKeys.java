/*
 * Holds eight string keys, each computed by StringDecoder2.decode when the interface is
 * initialized rather than inlined at compile time, so the first read of any key runs all eight
 * decode calls.
 */
package unnamed;

public interface AdStringKeys {
    String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
