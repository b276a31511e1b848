/*
 * Process-wide singleton that stores one string value in MediaStoreProperties under a fixed key.
 * setValue writes the value, and getValue reads it back.
 */
package unnamed;

public class SavedValueStore {
    /**
     * The key is decoded once, when the class is initialised, and is shared by setValue and
     * getValue.
     */
    private static final String KEY = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile SavedValueStore instance = null;

    private SavedValueStore() {
    }

    public static SavedValueStore getInstance() {
        if (instance == null) {
            synchronized (SavedValueStore.class) {
                if (instance == null) {
                    instance = new SavedValueStore();
                }
            }
        }
        return instance;
    }

    public void setValue(String value) {
        MediaStoreProperties.getInstance().putProperty(KEY, value);
    }

    public String getValue() {
        // If no value has been stored under KEY, the empty string default is returned.
        return MediaStoreProperties.getInstance().getProperty(KEY, "");
    }
}
