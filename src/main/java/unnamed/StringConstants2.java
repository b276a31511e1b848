package unnamed;

/**
 * A collection of string constants.
 */
public interface StringConstants2 {

    interface Keys {
        String key = StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        );
    }
}
