package unnamed;

import android.content.Context;

/** What the ad SDK asks of the app about its user (ModuleRegistry module; AdConfigProvider answers). */
public interface AdProviderInterface extends AdEventListener {
    int getPriority(Context context);

    String getCity();

    int getAdType(Context context);

    void requestConsent(Context context, BidCallback<Boolean> callback);
}
