package unnamed;

/**
 * Describe: 该接口内定义了常量KEY
 */
public interface StringKeys {
    String KEY_1 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_2 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_3 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_4 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
}
