/*
 * Creates Android toasts and shows text through one shared Toast held in a static field. The
 * create methods build a fresh toast on each call and pass it to ToastCompat.hookToast only on API
 * level 25. showText and showTextWithDuration hand a Runnable to ThreadUtils2.runOrPost. That
 * Runnable lazily creates the shared toast from the application context under the class lock, then
 * sets its text and shows it, so successive messages reuse the same toast.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastHelper2 {
    /**
     * Null until the first showText or showTextWithDuration run or a setToast call; after that,
     * show calls reuse this instance until it is set back to null.
     */
    private static Toast toast;

    /**
     * Resolves the resource id to text through the context's resources before delegating, so an
     * unknown id fails at getText rather than inside makeText.
     */
    public static Toast createToastFromResource(Context context, @StringRes int msgResId, int duration) {
        long startTime = System.currentTimeMillis();
        Toast toast = createToastFromText(context, context.getResources().getText(msgResId), duration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    /**
     * Returns a new toast that the caller must show itself; it is not stored in the shared field,
     * so it does not affect showText.
     */
    public static Toast createToastFromText(Context context, CharSequence text, int duration) {
        long startTime = System.currentTimeMillis();
        Toast created = Toast.makeText(context, text, duration);
        // The check is for exactly 25, so API levels above and below it skip the hook.
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat.hookToast(created);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return created;
    }

    /**
     * Returns its argument so the caller can chain on the stored toast; passing null makes the
     * next show call create a new one.
     */
    public static Toast setToast(Toast newToast) {
        long startTime = System.currentTimeMillis();
        toast = newToast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return newToast;
    }

    public static Toast getToast() {
        long startTime = System.currentTimeMillis();
        Toast current = toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public static void showText(final Context context, final String text) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOrPost(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (ToastHelper2.getToast() == null) {
                    synchronized (ToastHelper2.class) {
                        try {
                            // The shared toast is created only once
                            if (ToastHelper2.getToast() == null) {
                                // Duration 1 is Toast.LENGTH_LONG, and the toast is built from the
                                // application context rather than the context the caller passed.
                                ToastHelper2.setToast(Toast.makeText(context.getApplicationContext(), "", 1));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastCompat.hookToast(ToastHelper2.getToast());
                                }
                            }
                        } catch (Throwable throwable) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891783526L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            // The throwable is rethrown after the timing check, so a failure in
                            // makeText or in the hook reaches whatever code runs the Runnable.
                            throw throwable;
                        }
                    }
                }
                // Reuses the single shared instance, so the new text replaces the text it last
                // displayed.
                ToastHelper2.getToast().setText(text);
                ToastHelper2.getToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783526L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showTextWithDuration(final Context context, final String text, final boolean longDuration) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOrPost(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                if (ToastHelper2.getToast() == null) {
                    synchronized (ToastHelper2.class) {
                        try {
                            // The shared toast is created only once
                            if (ToastHelper2.getToast() == null) {
                                // The duration is fixed only when this call creates the toast. If
                                // showText ran first, the toast is already long, so a later call
                                // with longDuration false still shows it with the long duration; 0
                                // is Toast.LENGTH_SHORT.
                                ToastHelper2.setToast(Toast.makeText(context.getApplicationContext(), "", longDuration ? 1 : 0));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastCompat.hookToast(ToastHelper2.getToast());
                                }
                            }
                        } catch (Throwable throwable) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712891783526L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            throw throwable;
                        }
                    }
                }
                ToastHelper2.getToast().setText(text);
                ToastHelper2.getToast().show();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783526L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783526L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
