/*
 * Exposes two string constants, each computed once at class load by StringDecoder2.decode.
 */
package unnamed;

public class AdStrings {
    public interface StringConstants {
        String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
