/*
 * Holds one shared decoded string constant, computed when the interface initializes.
 */
package unnamed;

public interface ConfigConstants {

    String cipherKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
