/*
 * Reports process memory usage and offers a keyboard helper. The constructor fetches a system
 * service cast to ActivityManager, records this process id, and looks up by reflection a method
 * that takes an int array. getMemoryInfo invokes that method with the id and takes the first
 * Debug.MemoryInfo, and dumpMemory turns it, together with Runtime and native heap figures, into
 * one labelled string. The static hideSoftKeyboard works separately: it reflectively invokes an
 * InputMethodManager method with the window token and clears one of its fields.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 监控内存
 */
public class MemoryMonitor {

    /**
     * These fields stay null if the constructor fails part way, and getMemoryInfo then returns
     * null.
     */
    private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pids = null;


    public MemoryMonitor(Context context) {
        // Any exception is swallowed, so fields assigned before the failing step keep their values
        // and later ones stay null.
        try {
            this.activityManager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            this.pids = new int[]{android.os.Process.myPid()};
            this.memoryInfoMethod = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[]{int[].class});

        } catch (Exception e) {
            return;
        }
    }

    /**
     * Makes at most four attempts, because the counter is raised before the check and the method
     * leaves when it reaches 5. Each attempt swallows any exception and retries, and the first
     * attempt that finds the field sets it to null and returns.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null)
            return;
        int i = 0;
        while (true) {
            if (++i == 5)
                return;
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (inputMethodManager != null) {
                    Method method = InputMethodManager.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[]{IBinder.class});
                    if (method != null)
                        method.invoke(inputMethodManager, new Object[]{activity.getWindow().getDecorView().getWindowToken()});
                    Field field = InputMethodManager.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (field != null) {
                        field.setAccessible(true);
                        field.set(inputMethodManager, null);
                        return;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private Debug.MemoryInfo getMemoryInfo() {
        if (this.memoryInfoMethod != null)
            try {
                // The pid array holds only this process, so the first element of the returned
                // array is its info; any reflection failure gives null.
                Debug.MemoryInfo[] memoryInfos = (Debug.MemoryInfo[]) this.memoryInfoMethod.invoke(this.activityManager, new Object[]{this.pids});
                return memoryInfos[0];
            } catch (Exception e) {

            }
        return null;
    }

    /**
     * Returns null when the memory info could not be read.
     */
    public String dumpMemory() {
        String result = null;
        Debug.MemoryInfo memoryInfo = getMemoryInfo();
        if (memoryInfo != null) {
            String detail = StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativeSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{});
            // For the Java heap figures, total and used are divided by 1024 twice, while free is
            // divided only once.
            long totalHeap = Runtime.getRuntime().totalMemory();
            long freeHeap = Runtime.getRuntime().freeMemory();
            detail += StringDecoder2.decode(new byte[]{}, new byte[]{}) + ((totalHeap) / 1024.0F) / 1024.0F + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ((totalHeap - freeHeap) / 1024.0F) / 1024.0F + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (float) (freeHeap) / 1024.0F + StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Native heap sizes in bytes are shifted right by 10 to give KiB; for example, 3145728
            // becomes 3072.
            totalHeap = Debug.getNativeHeapSize() >> 10;
            long allocHeap = Debug.getNativeHeapAllocatedSize() >> 10;
            freeHeap = Debug.getNativeHeapFreeSize() >> 10;
            detail += StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalHeap + StringDecoder2.decode(new byte[]{}, new byte[]{}) + allocHeap + StringDecoder2.decode(new byte[]{}, new byte[]{}) + freeHeap + StringDecoder2.decode(new byte[]{}, new byte[]{});
            result = detail;
        } else {
            result = null;
        }
        return result;
    }


}
