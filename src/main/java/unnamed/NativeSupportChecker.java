/*
 * Reports support by reflectively calling a static no-argument accessor on a class named at
 * runtime, then a no-argument method on the instance it returns. Only a Boolean true result counts
 * as supported, and any failure gives false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 原生支持检查器
 */
public class NativeSupportChecker {
    
    /**
     * 通过反射获取某个类的实例，并读取其实例方法返回的布尔结果；任何失败均返回 false
     */
    public static boolean isSupported() {
        // Catching Throwable maps a missing class, a missing method and failures inside the
        // invoked code to false. Stack traces are printed only in debug builds.
        try {
            // 首先检查Android版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below API 21 the method answers false without any reflection.
                return false;
            }
            
            String className = StringDecoder2.decode(new byte[]{}, new byte[]{});
            Class<?> checkerClass = Class.forName(className);

            String methodName = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            Method getInstance = checkerClass.getDeclaredMethod(methodName);
            if (getInstance == null) {
                return false;
            }
            // Passing null as the receiver requires a static method. A non-static one throws,
            // which the catch turns into false.
            Object instance = getInstance.invoke(null);
            if (instance == null) {
                return false;
            }

            String methodName2 = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            Method checkMethod = checkerClass.getDeclaredMethod(methodName2);
            if (checkMethod == null) {
                return false;
            }
            Object result = checkMethod.invoke(instance);
            
            // A null result or one of any other type falls through to false.
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
        } catch (Throwable t) {
            if (DebugConfig.isDebug()) {
                t.printStackTrace();
            }
        }
        return false;
    }
    
}
