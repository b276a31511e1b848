/*
 * Three string constants, each produced by StringDecoder once at interface initialization.
 */
package unnamed;

public interface ConfigKeys {
    String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

}
