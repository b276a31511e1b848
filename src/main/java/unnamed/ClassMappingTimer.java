/*
 * Registers four fixed class pairs with ModuleRegistry, each keyed by the canonical name of the
 * first class and mapped to the second class object. Each registration and the whole batch are
 * timed, and a duration is printed only when it exceeds a fixed threshold.
 */
package unnamed;

public class ClassMappingTimer {
    private static void registerClassPairTimed(Class<?> cls1, Class<?> cls2) {
        long startTime = System.currentTimeMillis();

        // getCanonicalName returns null for local or anonymous classes, which would make the key
        // null.
        String key = cls1.getCanonicalName();
        cls2.getCanonicalName();
        ModuleRegistry.registerClass(key, cls2);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783372L) {
            System.out.println(duration+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllMappings() {
        long startTime = System.currentTimeMillis();

        registerClassPairTimed(AppHost.class, SdkInfoProvider.class);
        registerClassPairTimed(AdProviderInterface.class, AdConfigProvider.class);
        registerClassPairTimed(AccountService2.class, CacheDelegate.class);
        registerClassPairTimed(UserService.class, TimedUserService.class);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783372L) {
            System.out.println(duration+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
