package unnamed;

import java.lang.reflect.Field;

/** Reads a field, private or not, that a class declares, from an object of that class or a subclass. */
public final class FieldReader {
    private FieldReader() {
    }

    public static Object getFieldValue(Object target, Class<?> declaringClass, String name) throws Throwable {
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
