/*
 * Serves ad consent settings by forwarding each consent query and reset to a ConsentProvider that
 * is created only once the application is attached, and measures each forwarded call's elapsed
 * time.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppInitializer extends ApplicationHolder implements AdSettings {
    /**
     * Null until attachApplication runs, so getConsent or reset must not be called before
     * attachment.
     */
    private ConsentProvider delegate;

    @Override
    public void getConsent(Callback4<Boolean> callback) {
        long time = System.currentTimeMillis();
        delegate.getConsent(callback);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783105L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachApplication(Application application) {
        long time = System.currentTimeMillis();
        super.attachApplication(application);
        // Created after super.attachApplication, so the holder has already received the
        // application when the provider is built.
        this.delegate = new ConsentProvider();
        time = System.currentTimeMillis() - time;
        if (time > 1712891783105L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset(Context context) {
        long time = System.currentTimeMillis();
        this.delegate.reset(context);
        time = System.currentTimeMillis() - time;
        if (time > 1712891783105L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
