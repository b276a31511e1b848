/*
 * Holds the Application in a static field set by init and hands out its application context.
 * getContext throws IllegalStateException until init has run. init also refreshes the storage
 * paths, and each method measures its own duration and prints it when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 统一上下文工具类
 */
public class AppContext {
    
    /**
     * Stays null until init is called; nothing here clears it again.
     */
    private static Application application;
    
    public static void init(Application application) {
        long startTime = System.currentTimeMillis();
        
        AppContext.application = application;
        
        // 存储路径
        AppStorageConstants.StoragePaths.refreshPaths(application);
        
        // 耗时超过阈值时输出
        long diff = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are compared with a fixed limit; only a larger value is printed,
        // with a decoded suffix.
        if (diff > 1712891783483L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        
        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            long diff = System.currentTimeMillis() - startTime;
            if (diff > 1712891783483L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // The timing check runs before throwing, so the failing path is measured too.
            throw exception;
        }
        
        // Returns the application-level context rather than the Application object itself.
        Context context = application.getApplicationContext();
        
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712891783483L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
    
}
