package unnamed;

public class ClassNameMapper {
    private static void addMapping(Class<?> oldClass, Class<?> newClass) {
        String oldCanonicalName = oldClass.getCanonicalName();
        String newCanonicalName = newClass.getCanonicalName();
        ModuleRegistry.registerClass(oldCanonicalName, newClass);
    }

    public static void registerMappings() {
        addMapping(FirstModuleApi.class, FirstModuleImpl.class);
        addMapping(SecondModuleApi.class, SecondModuleImpl.class);
        addMapping(ThirdModuleApi.class, ThirdModuleImpl.class);
        addMapping(FourthModuleApi.class, FourthModuleImpl.class);
        addMapping(FifthModuleApi.class, FifthModuleImpl.class);
    }
}
