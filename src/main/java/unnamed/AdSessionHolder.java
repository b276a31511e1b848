/*
 * Process-wide holder for two one-shot handoff values: a pending config and a pending page, which
 * is a pair of a string and a WebViewReference subclass. A caller stores a value with a setter,
 * and a later caller collects it with the matching take method, which clears the field so each
 * stored value is handed out at most once. Only the instance field is volatile; the two value
 * fields have no synchronization, so handoff between threads relies on the callers' own ordering.
 * Every method also times its body and prints a line when the interval exceeds a fixed constant.
 */
package unnamed;

import android.util.Pair;

public class AdSessionHolder {
    /**
     * Volatile so that double-checked locking publishes a fully constructed instance to threads
     * that skip the lock.
     */
    private volatile static AdSessionHolder instance;

    /**
     * The outer null check avoids taking the class lock once the instance exists; the inner check
     * stops two racing threads from each constructing one.
     */
    public static AdSessionHolder getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdSessionHolder.class) {
                if (instance == null) {
                    try {
                        instance = new AdSessionHolder();
                    } catch (Throwable th) {
                        // On a construction failure the timing check still runs, then the
                        // throwable is rethrown and instance stays null, so a later call tries
                        // again.
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783323L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw th;
                    }
                }
            }
        }
        // Reads the volatile field once into a local so the value returned is the one just
        // checked.
        AdSessionHolder adSessionHolder = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783323L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSessionHolder;
    }

    private PendingConfig pendingConfig;

    private Pair<String, Class<? extends WebViewReference>> pendingPage;

    /**
     * Returns the stored config and resets the field to null; a second call with no set in between
     * returns null.
     */
    public PendingConfig takePendingConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        PendingConfig pendingConfig = this.pendingConfig;
        this.pendingConfig = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783323L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pendingConfig;
    }

    /**
     * Same take-and-clear rule as the config: null when nothing was set or the pair was already
     * taken.
     */
    public Pair<String, Class<? extends WebViewReference>> takePendingPage() {
        long currentTimeMillis = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewReference>> pair = this.pendingPage;
        this.pendingPage = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783323L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * Replaces any page not yet taken; the pair is built even when str or cls is null, so a take
     * then returns a non-null pair holding nulls.
     */
    public void setPendingPage(String str, Class<? extends WebViewReference> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        this.pendingPage = new Pair<>(str, cls);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783323L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any config not yet taken, and passing null clears it.
     */
    public void setPendingConfig(PendingConfig pendingConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        this.pendingConfig = pendingConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783323L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
