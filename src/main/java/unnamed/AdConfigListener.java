package unnamed;

import android.content.Context;

/** The user's consent as the server keeps it (ConsentProvider): asked once a day, dropped on reset. */
public interface AdConfigListener {
    void getConsent(Callback4<Boolean> callback);

    void reset(Context context);
}
