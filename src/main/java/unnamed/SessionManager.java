package unnamed;

import com.android.volley.Response;
import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class SessionManager {
    private static final String keyName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static volatile SessionManager instance;
    private final ListRequest dataLoader;

    private SessionManager(Context context) {
        this.dataLoader = new ListRequest(context.getApplicationContext());
    }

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

    public void checkAndNotify(Callback2 il1l) {
        long currentTimeMillis = System.currentTimeMillis();
        if (new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)) {
            il1l.onResult(true);
        } else {
            this.dataLoader.fetchFirstPage(new Response.Listener() {
                public final void onResponse(Object obj) {
                    SessionManager.this.handleResponse(il1l, (JSONObject) obj);
                }
            }, (Response.ErrorListener) null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(Callback2 il1l, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean optBoolean = jSONObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        saveSettings(optBoolean, jSONObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false), optBoolean ? jSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) : 0);
        il1l.onResult(optBoolean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveSettings(boolean z, boolean z2, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore i1i = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        i1i.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), z);
        i1i.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), z2);
        i1i.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), j);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchData(Response.Listener<JSONObject> il1l, Response.ErrorListener iiil) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dataLoader.fetchNextPage(il1l, iiil);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLogoutTipIfNeeded(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        ActivityGuard.getInstance().checkGate(new AgreementCallback() {
            public void onResult(boolean z) {
                long currentTimeMillis1 = System.currentTimeMillis();
                if (z) {
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1712891783126L) {
                        System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                SessionManager.this.checkAndNotify(new Callback2() {
                    public final void onResult(boolean z) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        if (z) {
                            LogoutTipActivity.start(activity);
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l2 > 1712891783126L) {
                            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712891783126L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onContinue() {
                long currentTimeMillis1 = System.currentTimeMillis();
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712891783126L) {
                    System.out.println(l1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783127L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface Callback2 {
        void onResult(boolean z);
    }
}
