package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class AdReflectionHelper {


    public static LogConfigE[] getLogConfigs() {
        long startMillis = System.currentTimeMillis();
        LogConfigE[] configs;
        try {
            Class<?> targetClazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method configsMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            configsMethod.setAccessible(true);
            configs = (LogConfigE[]) configsMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            configs = null;
        }
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783333L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return configs;
    }

    public static int readConfigInt() {
        long startMillis = System.currentTimeMillis();
        try {
            String value = callStringMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (value != null) {
                int parseInt = Integer.parseInt(value);
                long usedMillis = System.currentTimeMillis() - startMillis;
                if (usedMillis > 1712891783334L){
                    String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println(usedMillis+label);
                }
                return parseInt;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783334L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return -1;
    }

    public static void initApplication(Application application) {
        long startMillis = System.currentTimeMillis();
        try {
            Class<?> targetClazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            instanceMethod.setAccessible(true);
            Object instance = instanceMethod.invoke(null);
            Method initMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}),Application.class);
            initMethod.setAccessible(true);
            initMethod.invoke(instance,application);

        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783333L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
    }

    private static String callStringMethod(String key, String defaultValue) {
        long startMillis = System.currentTimeMillis();
        String result;
        try {
            Class<?> targetClazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object instance = instanceMethod.invoke(null);
            Method stringMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            stringMethod.setAccessible(true);
            result = (String) stringMethod.invoke(instance, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783334L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return result;
    }

    public static void initActivity(Activity activity) {
        long startMillis = System.currentTimeMillis();
        try {
            Class<?> targetClazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Constructor<?> constructor = targetClazz.getDeclaredConstructor(Activity.class);
            Object instance = constructor.newInstance(activity);
            Method initMethod = targetClazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            initMethod.setAccessible(true);
            initMethod.invoke(instance);

        } catch (Exception e) {
            e.printStackTrace();
        }
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783333L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
    }

    public static String readConfigString(){
        long startMillis = System.currentTimeMillis();
        String value = callStringMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        long usedMillis = System.currentTimeMillis() - startMillis;
        if (usedMillis > 1712891783334L){
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println(usedMillis+label);
        }
        return value;
    }

}
