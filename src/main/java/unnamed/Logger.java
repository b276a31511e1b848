/*
 * Contract for event reporting by category, action and label, with a detailed variant and a submit
 * call returning an int.
 */
package unnamed;

public interface Logger {

    public static final String TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    void logEvent(String category, String action, String label);

    void logDetail(String category, String action, String label,
                   int value, String tag);

    int submit(String category, String action, String label, boolean flag, boolean background);
}
