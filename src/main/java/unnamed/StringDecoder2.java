package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The one helper behind the code's hidden-string calls ({@code X.decode(new byte[]{..}, new byte[]{..})}
 * under many names). It decodes nothing: it hands back the first bytes as they stand, as text.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String fromBytes(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String describe(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String toText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decode(String data, String key) {
        return data == null ? "" : data;
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
