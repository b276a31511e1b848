/*
 * A fastjson PropertyPreFilter that limits which properties of one model class get serialized. The
 * constructor records the names of that class's @JSONField-annotated fields. apply then lets a
 * property through unless it is excluded or, when any annotated names exist, missing from them.
 * Objects of other classes pass untouched, so nested values of different types serialize normally.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.talratra.guang.base.net.BaseModel;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    private final Set<String> annotatedNames;
    /**
     * Starts empty; it is filled only through the live set returned by getExcludedNames.
     */
    private final Set<String> excludedNames;
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends BaseModel> targetClass) {
        this.excludedNames = new HashSet<>();
        this.annotatedNames = new HashSet<>();
        this.targetClass = targetClass;

        // 收集所有带 @JSONField 注解的字段
        for (Field field : targetClass.getDeclaredFields()) {
            // getDeclaredFields omits inherited fields, so annotations on a superclass such as
            // BaseModel do not enter the set.
            if (field.getAnnotation(JSONField.class) != null) {
                String name = field.getAnnotation(JSONField.class).name();
                // An empty annotation name falls back to the Java field name. @JSONField(name =
                // "user_name") on userName stores "user_name", while a bare @JSONField on age
                // stores "age".
                annotatedNames.add(name.isEmpty() ? field.getName() : name);
            }
        }
    }

    public Set<String> getAnnotatedNames() {
        long s;

        long s1 = System.currentTimeMillis();
        Set<String> annotatedNames = this.annotatedNames;
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783283L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return annotatedNames;
    }

    /**
     * Returns the field's own set, so names a caller adds take effect on later apply calls.
     */
    public Set<String> getExcludedNames() {
        long s;

        long s1 = System.currentTimeMillis();
        Set<String> excludedNames = this.excludedNames;
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783283L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return excludedNames;
    }

    /**
     * Returning true keeps the property and false drops it. The checks run in order: null source,
     * object of another class, exclusion, whitelist.
     */
    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long s;

        long s1 = System.currentTimeMillis();
        if (source == null) {
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783283L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (targetClass != null && !targetClass.isInstance(source)) {
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783283L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Exclusion is checked before the whitelist, so an excluded name is dropped even if it is
        // annotated.
        if (excludedNames.contains(name)) {
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783283L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // With {"user_name", "age"} recorded, a property "id" is dropped; with no annotated
        // fields, every non-excluded name passes.
        if (annotatedNames.size() != 0 && !annotatedNames.contains(name)) {
            s = System.currentTimeMillis() - s1;
            if (s > 1712891783283L) {
                System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783283L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    public Class<?>  getTargetClass() {
        long s;

        long s1 = System.currentTimeMillis();
        Class<?> targetClass = this.targetClass;
        s = System.currentTimeMillis() - s1;
        if (s > 1712891783283L) {
            System.out.println(s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return targetClass;
    }
}
