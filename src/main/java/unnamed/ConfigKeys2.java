/*
 * Collects fifteen string constants computed by StringDecoder2.decode when the interface is first
 * initialized; other classes read them as ConfigKeys2.configKey01 and so on.
 */
package unnamed;

/**
 * Interface fields are implicitly public, static and final, so each value is computed once and
 * shared by every reader.
 */
public interface ConfigKeys2 {
    String configKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String configKey14 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String configKey15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
