/*
 * Swaps the inner handler of a Toast through reflection. The static block resolves two private
 * fields once per class load, the second on the type of the first rather than on Toast, and
 * hookToast uses them to wrap a given toast's handler in a SafeHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        // If either lookup fails, the exception is ignored and the field stays null. hookToast
        // then throws inside its try, prints the trace and leaves the toast unchanged.
        try {
            tnField = Toast.class.getDeclaredField(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    // Replaces the toast's internal handler with a wrapping one
    public static void hookToast(Toast toast) {
        long startTime = System.currentTimeMillis();

        try {
            Object tn = tnField.get(toast);
            Handler originalHandler = (Handler) handlerField.get(tn);
            SafeHandler safeHandler = new SafeHandler(originalHandler);
            handlerField.set(tn, safeHandler);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712891783526L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
