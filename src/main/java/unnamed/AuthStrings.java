/*
 * Holds shared string constants, as implicitly public static final interface fields.
 */
package unnamed;

public interface AuthStrings {

    interface Keys {
        String DEFAULT_VALUE = StringCipher.decode(new byte[]{}, new byte[]{});
    }
}
