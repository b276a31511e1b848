/*
 * Starts a sign-in and a sign-out, each answering through the given auth callback.
 */
package unnamed;

import android.content.Context;

/** The Alipay sign-in (LoginManager). */
public interface LoginProvider {
    void startLogin(Context context, AlipayAuthCallback listener);

    void logout(Context context, AlipayAuthCallback listener);
}
