package unnamed;

/** A name of the hidden-string helper: hands on to {@link StringDecoder2}, which decodes nothing. */
public final class DecryptUtil2 {

    private DecryptUtil2() {
    }

    public static String decryptFunction(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
