/*
 * Keeps a static name-to-class table filled by registerClass, and on initModules creates one
 * AdEventListener per entry through its no-argument constructor, attaches the Application and
 * stores it under the same name. getModule looks instances up by the requested class's canonical
 * name, so a lookup only finds a module if it was registered under that name. Each method prints
 * its elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, AdEventListener> modules = new HashMap<>();

    public static void registerClass(String className, Class<?> clazz) {
        long startTimeMillis = System.currentTimeMillis();
        classes.put(className, clazz);

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1712891783512L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs once in effect: after any module has been stored, later calls return at once, so
     * classes registered afterwards are never created. If every creation failed, the map is still
     * empty and the next call tries all of them again.
     */
    public static void initModules(Application application) {
        long startTimeMillis = System.currentTimeMillis();
        if (!modules.isEmpty()) {
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1712891783512L) {
                System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String key = entry.getKey();
            Class<?> value = entry.getValue();
            AdEventListener adEventListener = null;
            try {
                // Exceptions here, including a failed cast for a class that is not an
                // AdEventListener, are logged and that entry is skipped.
                adEventListener = (AdEventListener) value.newInstance();
            } catch (Exception e) {
                LogUtils.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (adEventListener != null) {
                adEventListener.attachApplication(application);
                modules.put(key, adEventListener);
            }
        }

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1712891783512L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends AdEventListener> T getModule(Class<T> moduleClass) {
        long startTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = modules.get(moduleClass.getCanonicalName());

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1712891783512L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return (T) adEventListener;
    }
}
