/*
 * Registers each replacement class in ModuleRegistry under the canonical name of the class it
 * replaces, with registerMappings supplying five old-to-new pairs in a single pass.
 */
package unnamed;

public class ClassNameMapper {
    private static void addMapping(Class<?> oldClass, Class<?> newClass) {
        String oldCanonicalName = oldClass.getCanonicalName();
        String newCanonicalName = newClass.getCanonicalName();
        // The key is the old canonical name, which Java reports as null for anonymous and local
        // classes.
        ModuleRegistry.registerClass(oldCanonicalName, newClass);
    }

    public static void registerMappings() {
        addMapping(PayHandler.class, WeChatApiManager.class);
        addMapping(AlipayAuthApi.class, AlipayPayManager.class);
        addMapping(InnerBuyService.class, InnerBuyManager.class);
        addMapping(SdkLifecycleListener.class, SdkBootstrap2.class);
        addMapping(AdSettings.class, AppInitializer.class);
    }
}
