/*
 * Holds a decoded app key and a port derived from a decoded number.
 */
package unnamed;

/**
 * Constants
 * <p>
 * 功能作用: 系统配置
 */
public interface Constants3 {
    interface Settings2 {
        String appKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        /**
         * A non-numeric decoded value throws during class initialization; a decoded 23 gives
         * 100023.
         */
        int port = Integer.parseInt(StringDecoder2.decode(new byte[]{},
                new byte[]{})) + 100000;
    }
}
