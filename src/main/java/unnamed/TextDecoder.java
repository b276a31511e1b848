package unnamed;

/** A name of the hidden-string helper (DecodeUtil's): hands on to {@link StringDecoder2}, which decodes nothing. */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(String text) {
        return StringDecoder2.decode(text, null);
    }
}
