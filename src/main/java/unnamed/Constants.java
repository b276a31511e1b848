/*
 * Holds one shared label, decoded once when the nested interface is first initialized.
 */
package unnamed;

public interface Constants {

    public interface Labels {
        String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
