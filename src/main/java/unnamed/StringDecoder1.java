package unnamed;

/** A name of the hidden-string helper: hands on to {@link StringDecoder2}, which decodes nothing. */
public final class StringDecoder1 {

    private StringDecoder1() {
    }

    public static String decodeString(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
