/*
 * Holds two shared string constants, each produced by StringDecoder2.decode when the interface is
 * initialized.
 */
package unnamed;

public interface EventKeys {

    String eventNameKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String eventValueKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
