/*
 * Holds one shared constant, Keys.VALUE, decoded when the Keys interface initializes.
 */
package unnamed;

public interface StringConstants3 {
    public interface Keys {
        String VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
}
