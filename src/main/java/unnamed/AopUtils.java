package unnamed;

/** A name of the hidden-string helper: hands on to {@link StringDecoder2}, which decodes nothing. */
public final class AopUtils {

    private AopUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
