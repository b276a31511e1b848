package unnamed;

/** A name of the hidden-string helper: hands on to {@link StringDecoder2}, which decodes nothing. */
public final class ilI1 {

    private ilI1() {
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
