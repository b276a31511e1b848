/*
 * Holds one shared label string, decoded once when the Strings interface is first initialized.
 */
package unnamed;

public interface ConstantHolder {

    interface Strings {
        String labelText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
