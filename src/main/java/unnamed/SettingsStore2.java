/*
 * Persists one string setting in a PreferenceStore opened with the application context and a
 * decoded store name; read fetches and write stores the value under a decoded key.
 */
package unnamed;

public class SettingsStore2 {

    private final PreferenceStore store;

    /**
     * Each instance opens its own store, so AppBootstrap's application context must already be
     * available at construction.
     */
    public SettingsStore2() {
        this.store = new PreferenceStore(
                AppBootstrap.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public String read() {
        long startTime = System.currentTimeMillis();
        
        String retValue =  store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }return retValue;
    }

    public void write(String setting) {
        long startTime = System.currentTimeMillis();
        
        // The key is decoded on every call rather than held in a field.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), setting);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        if (elapsed > 1712891783410L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
