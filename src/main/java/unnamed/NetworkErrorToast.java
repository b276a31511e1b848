/*
 * Turns an exception into a short toast and reports whether it was a Volley error. showErrorIfAny
 * and showError both go through showNetworkError without a caller message. That method picks a
 * localized string for each Volley error type and falls back to the generic network-error string
 * for a null or blank message. It shows the toast on the main thread, posting it there when called
 * from another thread. A null context returns false and shows nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToast {
    public static boolean showErrorIfAny(Context context, Object error) {
        long currentTimeMillis = System.currentTimeMillis();
        // Anything that is not an Exception, null included, returns false without a toast.
        Exception exc = error != null && (error instanceof Exception) ? (Exception) error : null;
        boolean showNetworkError = exc != null && showNetworkError(context, exc, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783499L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return showNetworkError;
    }

    public static boolean showNetworkError(Context context, Exception exc, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no context, no string can be loaded and no toast shown, so the method returns
        // before anything else.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783499L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isVolleyError;
        // Non-Volley exceptions keep the caller's message; for example, an IOException passed
        // through showError has a null message, shows the generic text and returns false.
        if (exc == null || !(exc instanceof VolleyError)) {
            isVolleyError = false;
        } else {
            // YGServerError is tested first and uses its own message, so it wins over any later
            // branch it might also match; a blank message from it still falls back below.
            if (exc instanceof YGServerError) {
                message = exc.getMessage();
            } else if (exc instanceof TimeoutError) {
                message = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (exc instanceof ServerError) {
                message = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (exc instanceof ParseError) {
                message = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (exc instanceof NetworkError) {
                // NetworkError, AuthFailureError and any other VolleyError all share the generic
                // string.
                message = context.getString(R.string.yg_sdk_net_work_error);
            } else if (exc instanceof AuthFailureError) {
                message = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                message = context.getString(R.string.yg_sdk_net_work_error);
            }
            isVolleyError = true;
        }
        // Fall back to the generic network error text when there is no message
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = context.getString(R.string.yg_sdk_net_work_error);
        }
        // A final copy is needed because message is reassigned above, and the anonymous Runnable
        // can only capture effectively final locals.
        final String toastText = message;
        // On the main looper the toast shows at once; otherwise it is posted, so this method
        // returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper2.createToastFromText(context, toastText, 0).show();
        } else {
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Context toastContext = context;
                    if (toastContext != null) {
                        ToastHelper2.createToastFromText(toastContext, toastText, 0).show();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783499L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783499L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // True means the exception was a VolleyError, not that a toast was shown; with a non-null
        // context a toast is shown either way.
        return isVolleyError;
    }

    public static boolean showError(Context context, Exception exc) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes no message, so any non-Volley exception always gets the generic network-error
        // text.
        boolean showNetworkError = showNetworkError(context, exc, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783499L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return showNetworkError;
    }
}
