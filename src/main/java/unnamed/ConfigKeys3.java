/*
 * Holds one shared configuration key, decoded when the interface is first initialized.
 */
package unnamed;

public interface ConfigKeys3 {

    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
