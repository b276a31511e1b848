/*
 * Replaces the internal Handler of a Toast with a SafeHandler that wraps it, using reflection to
 * reach a field of Toast and then a Handler field inside that field's object. The static
 * initializer resolves both fields once per class load, and replaceHandler reads, wraps and writes
 * the handler back for a given toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        // The second field is looked up on the declared type of the first, so the order matters;
        // any lookup failure is swallowed and leaves the unresolved fields null.
        try {
            var fieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            tnField = Toast.class.getDeclaredField(fieldName);
            tnField.setAccessible(true);

            fieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            handlerField = tnField.getType().getDeclaredField(fieldName);
            handlerField.setAccessible(true);

        } catch (Exception e) {
        }
    }

    public ToastHandlerHook(Context context) {
        super(context);
    }

    // Swaps the toast's internal handler for a SafeHandler wrapping it.
    public static void replaceHandler(Toast toast) {
        try {
            // If static setup failed, the null field throws here and the exception is printed,
            // leaving the toast's handler unchanged.
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            SafeHandler proxy = new SafeHandler(handler);
            handlerField.set(tn, proxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
