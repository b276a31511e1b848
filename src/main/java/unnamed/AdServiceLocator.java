/*
 * Lazily creates one shared EventSink2 using double-checked locking on a volatile field.
 * initInstance takes the sink class from the AppHost module and instantiates it reflectively,
 * falling back to JsonEventHandler when the host is disabled, names no class, or instantiation
 * fails.
 */
package unnamed;

public class AdServiceLocator {
    /**
     * volatile makes the unlocked first null check see a fully constructed sink once another
     * thread has published it.
     */
    private static volatile EventSink2 instance;

    public static EventSink2 getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            // The lock is taken on EventSink2.class rather than on this class, so any other code
            // locking that class object contends with this initialisation.
            synchronized (EventSink2.class) {
                try {
                    if (instance == null) {
                        initInstance();
                    }
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783022L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so a later call tries to initialise again.
                    throw th;
                }
            }
        }
        EventSink2 eventSink2 = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783022L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventSink2;
    }

    private static void initInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AppHost appHost = ModuleRegistry.getModule(AppHost.class);
        // appHost is dereferenced without a null check, so a missing module makes this throw out
        // of getInstance.
        if (appHost.isDisabled() || appHost.getSinkClass() == null) {
            instance = new JsonEventHandler();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783022L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Class<? extends EventSink2> sinkClass = appHost.getSinkClass();
        try {
            // Reflection needs an accessible no-argument constructor, and any Exception from it
            // leads to the JsonEventHandler fallback.
            instance = sinkClass.newInstance();
        } catch (Exception unused) {
            instance = new JsonEventHandler();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783022L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
