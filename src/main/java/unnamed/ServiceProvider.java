/*
 * Gives subclasses a getService that looks up the AppHost module in ModuleRegistry on every call,
 * without caching the result.
 */
package unnamed;

public abstract class ServiceProvider implements EventSink2 {

    public AppHost getService() {
        long startTime = System.currentTimeMillis();

        AppHost service = ModuleRegistry.getModule(AppHost.class);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783021L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        return service;
    }
}
