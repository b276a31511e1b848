/*
 * Keeps one process-wide instance that decides whether a logout tip screen should be shown, and
 * stores settings taken from a server reply in a preference store. showLogoutTipIfNeeded first
 * asks ActivityGuard's gate. When the gate does not intercept, checkAndNotify reads a stored
 * boolean and either answers at once or requests the first page from ListRequest. handleResponse
 * turns that JSON reply into three saved settings and a callback result, and a true result starts
 * LogoutTipActivity on the given activity. fetchData is a separate pass-through to the same
 * loader's next-page request.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class SessionManager {
    private static final String keyName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static volatile SessionManager instance;
    /**
     * Built once from the application context and shared by checkAndNotify (first page) and
     * fetchData (next page), so both calls go through one ListRequest.
     */
    private final ListRequest dataLoader;

    /**
     * Private, so instances come only from getInstance; taking the application context keeps the
     * long-lived singleton from holding a passed-in Activity.
     */
    private SessionManager(Context context) {
        this.dataLoader = new ListRequest(context.getApplicationContext());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each creating one. Only the first caller's context is used; contexts passed on later calls
     * are ignored.
     */
    public static SessionManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (SessionManager.class) {
                    if (instance == null) {
                        instance = new SessionManager(context);
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783126L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        SessionManager result = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFeatureEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void checkAndNotify(Callback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // If the stored flag is true, the callback gets true synchronously and no request is made;
        // otherwise the answer arrives later on the loader's response listener.
        if (new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)) {
            callback.onResult(true);
        } else {
            // The error listener is null, so the callback runs only when a response arrives; the
            // raw response object is cast to JSONObject before handling.
            this.dataLoader.fetchFirstPage(new Response.Listener() {
                public final void onResponse(Object response) {
                    SessionManager.this.handleResponse(callback, (JSONObject) response);
                }
            }, (Response.ErrorListener) null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(Callback2 callback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        // optBoolean falls back to false for a missing or non-boolean field. For example, when the
        // first flag is absent, required is false, the version argument is forced to 0 without
        // reading the long field, the saved values are false, the second flag's value and 0, and
        // the callback gets false.
        boolean required = response.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        saveSettings(required, response.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false), required ? response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) : 0);
        callback.onResult(required);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh PreferenceStore on each call and writes required and queueStart as booleans
     * and version as a long, in that order.
     */
    public void saveSettings(boolean required, boolean queueStart, long version) {
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), required);
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), queueStart);
        store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), version);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike checkAndNotify, this asks the loader for the next page and passes both listeners
     * straight through, with no stored-flag check and no saved settings.
     */
    public void fetchData(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dataLoader.fetchNextPage(listener, errorListener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLogoutTipIfNeeded(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The gate's answer decides the rest: when intercepted is true nothing more runs;
        // otherwise checkAndNotify runs and, if it reports required, LogoutTipActivity is started
        // for the activity captured here. That result may come after a network reply, so the
        // activity can be used well after this method returns.
        ActivityGuard.getInstance().checkGate(new AgreementCallback() {
            public void onResult(boolean intercepted) {
                long startTime = System.currentTimeMillis();
                if (intercepted) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783126L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                SessionManager.this.checkAndNotify(new Callback2() {
                    public final void onResult(boolean required) {
                        long startTime = System.currentTimeMillis();
                        if (required) {
                            LogoutTipActivity.start(activity);
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712891783126L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783126L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Takes no action, so continuing through the gate triggers no check from this class.
            public void onContinue() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783126L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the required flag from checkAndNotify, either at once from the stored flag or later
     * from handleResponse.
     */
    public interface Callback2 {
        void onResult(boolean required);
    }
}
