/*
 * Turns an error into a short toast and reports whether it was a Volley error. showToastIfError
 * and showExceptionToast both pass their input on to showErrorToast. showErrorToast picks a
 * message from the exception type and falls back to a default when the text is blank. It shows the
 * toast directly on the main thread and posts it to the main thread from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

public class ToastUtils2 {

    /**
     * 可以处理其余的异常, 这里只是处理了几个主要异常
     */
    public static boolean showToastIfError(final Context context, Object e) {
        // Any non-Exception object, including null, is passed on as null, so the caller gets the
        // default-message toast and a false result.
        return showErrorToast(context, e != null && e instanceof Exception ? (Exception) e : null, null);
    }

    /**
     * 可以处理其余的异常, 这里只是处理了几个主要异常
     * @return 是否进行了toast提示
     */
    public static boolean showErrorToast(Context context, Exception e, String errorMessage) {
        // Without a context nothing is shown and the result is false.
        if(context == null) return false;
        boolean toastNetworkError = false;
        // The checks run top to bottom and the first matching type wins. A CommonServerError shows
        // its own message, and every other Volley error shows a fixed text for its type. Any
        // Volley error sets the result to true.
        if (e != null && e instanceof VolleyError) {
            if (e instanceof CommonServerError) {
                errorMessage = ((CommonServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ServerError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof ParseError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof NetworkError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (e instanceof AuthFailureError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            toastNetworkError = true;
        }

        // A non-Volley exception keeps the caller's errorMessage. Null or whitespace-only text
        // becomes the default, so a toast is shown whenever context is non-null.
        if (errorMessage == null || TextUtils.isEmpty(errorMessage.trim())) {
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Toasts are created directly only on the main looper. From other threads the text is
        // copied to a final local and posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper2.createToastFromText(context, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            final String finalErrorMessage = errorMessage;
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastHelper2.createToastFromText(context, finalErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // The result tells whether a Volley error was handled, not whether a toast appeared, since
        // a toast is shown in both cases.
        return toastNetworkError;
    }

    public static boolean showExceptionToast(Context context, Exception e) {
        // Same as showErrorToast with no caller text, so non-Volley exceptions always show the
        // default message.
        return showErrorToast(context, e, null);
    }

}
